// Stand-in for the app's ad layer (an ad service, not rebuilt here): every load reports its
// failure, the interstitial is never ready, and showing one goes straight to onNextAction.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError;
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApInterstitialAd;

public class MyAd {
    private static final ApAdError NO_AD = new ApAdError("No ad service");
    private static final MyAd INSTANCE = new MyAd();

    public static MyAd getInstance() {
        return INSTANCE;
    }

    public ApInterstitialAd getInterstitialAds(Context context, String id) {
        return new ApInterstitialAd();
    }

    public void showInterstitialAdByTimes(Context context, ApInterstitialAd ad,
            MyAdCallback callback, boolean reload) {
        callback.onNextAction();
    }

    public void loadBanner(Activity activity, String id, MyAdCallback callback) {
        callback.onAdFailedToLoad(NO_AD);
    }

    public void loadNativeAd(Activity activity, String id, int layoutId, FrameLayout placeholder,
            ShimmerFrameLayout shimmer, MyAdCallback callback) {
        callback.onAdFailedToLoad(NO_AD);
    }
}
