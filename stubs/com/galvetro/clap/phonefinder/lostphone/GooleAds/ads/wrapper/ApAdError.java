// Stand-in for the app's ad layer (an ad service, not rebuilt here): why an ad did not load.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
