// Stand-in for the app's ad layer (an ad service, not rebuilt here): the ad unit ids start empty
// and no ad ever loads; isOnline is a real connectivity check.
package com.galvetro.clap.phonefinder.lostphone.GooleAds.application;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApInterstitialAd;

public class AdUtils {
    public static String Google_Banner = "";
    public static String Google_Interstitial = "";
    public static String Google_Native = "";
    public static String Google_Native_Banner = "";
    public static String Google_App_Resume = "";
    public static boolean Ads_status = false;
    public static boolean isAdLoading = false;
    public static ApInterstitialAd mInterstitialAd = new ApInterstitialAd();

    public static boolean isOnline(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
