// Stand-in for the app's ad layer (an ad service, not rebuilt here): the native ad area, whose
// load always fails.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd;
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadNativeAd(Activity activity, String id, MyAdCallback callback) {
        MyAd.getInstance().loadNativeAd(activity, id, 0, this, null, callback);
    }
}
