/*
 * Runs the launch sequence: reads ad settings from Firebase Remote Config, gathers ad consent,
 * starts the Mobile Ads SDK and then opens the next screen. On the main thread, fetchRemoteConfig
 * leads to requestConsent after a 3 s delay whether the fetch succeeds or fails. From there,
 * requestConsent leads either to initializeMobileSdk or straight to goNext, and offline devices
 * skip both steps and reach goNext after 3 s. Ad unit ids and flags are shared with the rest of
 * the app through static fields on AdUtils, so what this screen writes there is what later ad code
 * reads.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager

import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : BaseActivity() {
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * getAndSet(true) in initializeMobileSdk lets only the first call on this instance initialize
     * the SDK and navigate; later calls return at once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    companion object{
        private const val TAG = "SplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColor(android.R.color.transparent)
            window.navigationBarColor = getColor(android.R.color.transparent)
            val insetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = false
          insetsController.isAppearanceLightNavigationBars = false

        setContentView(R.layout.activity_splash)
        Log.d(TAG, "onCreate: you are in release mode")
        // onCreate already runs on the UI thread, so runOnUiThread executes fetchRemoteConfig
        // immediately rather than queuing it.
        runOnUiThread{
            fetchRemoteConfig()
        }
    }

    /**
     * path only marks which branch led here (0 offline, 3 ads not allowed, 4 SDK started) and is only
     * logged. finish() keeps the splash screen out of the back stack.
     */
    private fun goNext(path: Int) {
        Log.d(TAG, "go net $path")
        Log.d(TAG, "onComplete AdIds.googleBanner: " + AdUtils.Google_Banner)
        Log.d(TAG, "onComplete AdIds.googleNative: " + AdUtils.Google_Native)
        Log.d(TAG, "onComplete AdIds.googleAppOpen: " + AdUtils.Google_App_Resume)
        Log.d(TAG, "onComplete AdIds.googleNativeBanner: " + AdUtils.Google_Native_Banner)
        // Until the preference reports the language screen as launched, startup goes to
        // LanguageActivity instead of ContentActivity.
        val intent = if (!prefManager.isLanguageLaunched()) {
            Intent(
                this@SplashActivity,
                LanguageActivity::class.java
            )
        } else {
            Intent(this, ContentActivity::class.java)
        }

        startActivity(intent)
        finish()
    }

    private fun loadAdInterstitial() {
        // AdUtils.isAdLoading is set before the request, so later calls do nothing while it stays
        // true; nothing here clears it.
        if (!AdUtils.isAdLoading) {
            AdUtils.isAdLoading = true
           AdUtils.mInterstitialAd = MyAd.getInstance().getInterstitialAds(this, AdUtils.Google_Interstitial)
        }
    }

    private fun fetchRemoteConfig() {
        val isOnline = AdUtils.isOnline(this)
        if (!isOnline) {
            Handler(Looper.getMainLooper()).postDelayed({
                goNext(0)
            }, 3000)
            return
        }

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // With a 3600 s minimum interval, a fetch within an hour of the last successful one is
        // served from cached values.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // The listener is not bound to this activity, so a fetch that completes while the
        // activity is stopped still moves on.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "onComplete: " + task.result)
                AdUtils.Ads_status = firebaseRemoteConfig.getBoolean("Ads_status")
                Log.d(
                    TAG,
                    "fetchRemoteConfig: " + firebaseRemoteConfig.getBoolean("Ads_status")
                )
                // When Ads_status is false, the ad unit ids keep whatever AdUtils already held;
                // only a true flag overwrites all five.
                if (AdUtils.Ads_status) {
                    AdUtils.Google_Banner = firebaseRemoteConfig.getString("Banner_All")
                    AdUtils.Google_Interstitial = firebaseRemoteConfig.getString("Interstitial_All")
                    AdUtils.Google_Native = firebaseRemoteConfig.getString("Native_Big_All")
                    AdUtils.Google_Native_Banner = firebaseRemoteConfig.getString("Native_Banner_All")
                    AdUtils.Google_App_Resume = firebaseRemoteConfig.getString("Appopen_Resume")
                }

                Handler(mainLooper).postDelayed({
                    requestConsent()
                }, 3000)
            } else {
                // A failed fetch still moves on to consent after the same delay, with AdUtils
                // keeping the values it held before.
                Handler(mainLooper).postDelayed({
                    requestConsent()
                }, 3000)
                Log.d(TAG, "Config params failed: " )
            }
        }
    }

    private fun requestConsent() {
        Log.d(TAG, "requestConsent: ")
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        googleMobileAdsConsentManager.gatherConsent { error ->
            error?.let {
                Log.d(TAG, it.message)
            }

            // An error from gatherConsent is only logged; the branch taken depends solely on
            // canRequestAds().
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileSdk()
            } else {
                // Sets the canRequest preference to true when it is not already true, then moves
                // on without starting the SDK.
                if (!prefManager.canRequest()) {
                    prefManager.setCanRequest(true)
                }
                goNext(3)
            }
        }
    }

    private fun initializeMobileSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this) {
            loadAdInterstitial()
            Log.d(TAG, "Mobile Ads initialization complete")
        }
        // Navigation does not wait for MobileAds.initialize, so its callback, and the interstitial
        // load inside it, may run after this activity has finished.
        goNext(4)
    }

}
