// Stand-in for the splash screen's consent manager over the User Messaging Platform (an ad
// service, not rebuilt here): consent is gathered with no error, and ads may not be requested.
package com.galvetro.clap.phonefinder.lostphone.activity;

import android.app.Activity;

import com.google.android.ump.FormError;

public class GoogleMobileAdsConsentManager {
    public GoogleMobileAdsConsentManager(Activity activity) {
    }

    public void gatherConsent(OnConsentGatheringCompleteListener listener) {
        listener.consentGatheringComplete(null);
    }

    public boolean canRequestAds() {
        return false;
    }

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }
}
