// Stand-in for the app's ad layer (an ad service, not rebuilt here): the banner area, whose load
// always fails.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.bannerAds;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd;
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBanner(Activity activity, String id, MyAdCallback callback) {
        MyAd.getInstance().loadBanner(activity, id, callback);
    }
}
