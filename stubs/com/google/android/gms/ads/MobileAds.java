// Stand-in for the Mobile Ads SDK (an ad service, not served here): initialising completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once with null, unlike the SDK, which passes an initialization
        // status.
        listener.onInitializationComplete(null);
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(Object initializationStatus);
    }
}
