// Stand-in for the app's ad layer (an ad service, not rebuilt here): the callbacks the screens
// override.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.ads;

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError;

public class MyAdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onInterstitialShow() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }
}
