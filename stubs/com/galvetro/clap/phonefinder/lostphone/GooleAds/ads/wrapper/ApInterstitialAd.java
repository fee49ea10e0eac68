// Stand-in for the app's ad layer (an ad service, not rebuilt here): an interstitial that never
// becomes ready.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
