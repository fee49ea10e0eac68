/*
 * Runs the app's main screen, where the user turns clap detection on or off and opens the whistle,
 * clap sound, battery, charger and settings screens. Clap toggling goes through PermissionsHelper
 * and ServiceHelper, and the on/off icon, label and animation are set to match the service state
 * each time the user toggles and on every resume. Whistle, battery and charger navigation may show
 * an interstitial first, using shared state in AdUtils. In onCreate, showUpdateApp must run
 * because it initializes mAppUpdateManager, which the install listener, the snackbar action and
 * onDestroy all use. Back presses ask for a rating until one is stored, and after that they ask
 * the user to confirm exit.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.databinding.ContentMainBinding
import com.galvetro.clap.phonefinder.lostphone.dialogs.AlertDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.ExitDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.PermissionDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.RatingDialog
import com.galvetro.clap.phonefinder.lostphone.helper.PermissionsHelper
import com.galvetro.clap.phonefinder.lostphone.helper.ServiceHelper
import com.galvetro.clap.phonefinder.lostphone.services.ClapDetectionService
import com.galvetro.clap.phonefinder.lostphone.services.WhistleDetectionService
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * binding is filled in onCreate before anything reads it. The lateinit helpers are also only valid
 * after onCreate has run.
 */
class ContentActivity : BaseActivity() {

    private lateinit var serviceHelper: ServiceHelper
    private lateinit var permissionsHelper: PermissionsHelper
    private lateinit var binding: ContentMainBinding

    private lateinit var mAppUpdateManager: AppUpdateManager

    /**
     * Registered in showUpdateApp before update info is requested, so download progress is seen.
     * It unregisters itself once the install reports INSTALLED, and onDestroy unregisters it too.
     */
    private val installStateUpdatedListener = object : InstallStateUpdatedListener {
        // DOWNLOADED can arrive more than once, for example from this listener and again from the
        // success check in showUpdateApp, so the snackbar may be shown again.
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                mAppUpdateManager.unregisterListener(this)
            }
        }
    }


    /**
     * The order matters here. binding is inflated before googleBanner, which touches binding
     * views. The helpers are built before permissions are added to them. showUpdateApp assigns
     * mAppUpdateManager, which onDestroy later reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.hover)
        window.navigationBarColor = getColor(R.color.screen_bg)

        // Setting both flags to false makes the system bar icons draw light, to suit the colors
        // set above.
        WindowCompat.getInsetsController(window, window.decorView).let {
            it.isAppearanceLightStatusBars = false
            it.isAppearanceLightNavigationBars = false
        }
        binding = ContentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        googleBanner()
        serviceHelper = ServiceHelper(this)
        permissionsHelper = PermissionsHelper(this)
        // Add permissions required for the app
        permissionsHelper.addPermission(Manifest.permission.RECORD_AUDIO)

        // Add POST_NOTIFICATIONS permission if the Android version is 13 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions it
            // is never added to the helper.
            postNotification()
        }

        initializeView()
        showUpdateApp()
        onBackPressedDispatcher.addCallback(this, createOnBackPressCallBack())
    }

    private fun postNotification() {
        permissionsHelper.addPermission(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The clap controls are set again from the actual service state rather than kept from the last
     * tap, because the service can change while this screen is not in front.
     */
    override fun onResume() {
        super.onResume()

        if (serviceHelper.isServiceRunning(ClapDetectionService::class.java)) {
            binding.ivClapFindState.setImageResource(R.drawable.ic_on)
            binding.tvClapActiveState.text = getString(R.string.tap_to_deactivate)
            binding.tapActiveAnim.visibility = View.GONE
        } else {
            binding.ivClapFindState.setImageResource(R.drawable.ic_off)
            binding.tvClapActiveState.text = getString(R.string.tap_to_activate)
            binding.tapActiveAnim.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener may already have unregistered itself on INSTALLED. This call still runs
        // here so that it is removed on every destroy.
        mAppUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /**
     * The clap button passes the toggle to handleButtonClick as a lambda. The whistle, battery and
     * charger screens go through showInter and may get an ad first. The clap sounds and settings
     * screens open directly.
     */
    private fun initializeView() {
        binding.ivClapFindState.setOnClickListener {
            permissionsHelper.handleButtonClick {
                startFirstActivity()
            }
        }
        binding.whistleFindLayout.setOnClickListener {
            showInter(WhistleActivity::class.java)

        }
        binding.llClapSounds.setOnClickListener {
            startActivity(Intent(this, ClapActivity::class.java))
        }
        binding.ivDrawerIcon.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.llBatteryAlert.setOnClickListener {
            showInter(BatteryAlertActivity::class.java)

        }
        binding.llChargerConnection.setOnClickListener {
            showInter(ChargerConnectionActivity::class.java)
        }
    }

    /**
     * This screen never starts clap detection while whistle detection is running. If whistle is
     * on, the dialog must confirm: offOtherService stops whistle and then toggles clap. Dismissing
     * the dialog leaves both services unchanged.
     */
    private fun startFirstActivity() {
        if (serviceHelper.isServiceRunning(WhistleDetectionService::class.java)) {
            AlertDialog(this, object : AlertDialog.ServiceEndCallBack {
                override fun offOtherService() {
                    serviceHelper.stopForegroundService(WhistleDetectionService::class.java)
                    toggleForegroundService(ClapDetectionService::class.java)
                }
            }).show()
        } else {
            toggleForegroundService(ClapDetectionService::class.java)
        }
    }

    /**
     * The UI is changed before the service call, using the same three view states that onResume
     * applies. Starting the service also opens ActivitySuccessActivation with the "From" extra,
     * but stopping it opens nothing.
     */
    private fun toggleForegroundService(serviceClass: Class<*>) {
        if (serviceHelper.isServiceRunning(serviceClass)) {
            binding.ivClapFindState.setImageResource(R.drawable.ic_off)
            binding.tvClapActiveState.text = getString(R.string.tap_to_activate)
            binding.tapActiveAnim.visibility = View.VISIBLE
            serviceHelper.stopForegroundService(serviceClass)
        } else {
            binding.ivClapFindState.setImageResource(R.drawable.ic_on)
            binding.tvClapActiveState.text = getString(R.string.tap_to_deactivate)
            binding.tapActiveAnim.visibility = View.GONE
            serviceHelper.startForegroundService(serviceClass, "ChargerConnectionActivity")
            val intent = Intent(this, ActivitySuccessActivation::class.java)
            intent.putExtra("From", "ContentActivity")
            startActivity(intent)

        }
    }

    /**
     * Whenever handlePermissionsResult returns false, a dialog is shown whose action sends the
     * user to the app's permission settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionsHelper.handlePermissionsResult(requestCode, permissions, grantResults)) {
            Log.d(TAG, "onRequestPermissionsResult: granted")
        } else {
            PermissionDialog(this, object : PermissionDialog.GrantPermission {
                override fun onPermissionGrant() {
                    permissionsHelper.openPermissionSettings()
                }
            }).show()
        }
    }

    /**
     * The callback is created enabled, so it replaces the default back behavior completely and the
     * activity never closes through plain back.
     */
    private fun createOnBackPressCallBack(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Until a rating is stored, every back press shows the rating dialog again. If the
                // user answers with hasRating false, nothing is saved, so the dialog appears again
                // on the next back press.
                if (!prefManager.hasAppRated()) {
                    RatingDialog(this@ContentActivity, object : RatingDialog.OnRatingGiven {
                        override fun setRating(rating: Int, hasRating: Boolean) {
                            if (hasRating) {
                                when (rating) {
                                    in 1..3 -> {
                                        // A rating from 1 to 3 is stored as rated at once, without
                                        // opening the Play review. For example, a rating of 2
                                        // stores rated and shows the toast, so the next back press
                                        // shows the exit dialog.
                                        prefManager.setAppRated(true)
                                        Toast.makeText(
                                            this@ContentActivity,
                                            "Thanks For Rating !!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                    in 4..5 -> {
                                        Log.d(TAG, "setRating: 5")
                                        // A rating of 4 or 5 is only stored as rated once the
                                        // review flow completes, which happens inside showRateApp.
                                        showRateApp()
                                    }

                                    else -> {
                                        prefManager.setAppRated(false)
                                    }
                                }
                            }
                        }
                    }).show()
                } else {
                    ExitDialog(this@ContentActivity, object : ExitDialog.ConfirmExit {
                        override fun setExiting() {
                            // finishAffinity closes this activity and the activities below it in
                            // the same task.
                            finishAffinity()
                        }
                    }).show()
                }
            }
        }

    }

    /**
     * Both steps are asynchronous. The review info is requested first, and only if that succeeds
     * is the flow launched. If the request fails, the rated flag stays unset and the rating dialog
     * returns on the next back press.
     */
    fun showRateApp() {

        val manager = ReviewManagerFactory.create(this)
        val reviewInfoTask: Task<ReviewInfo> = manager.requestReviewFlow()

        reviewInfoTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result

                val flow: Task<Void> = manager.launchReviewFlow(this, reviewInfo)
                // This fires when the flow finishes whether or not a review was actually left,
                // because the Play review API does not report that. Either way the app is stored
                // as rated.
                flow.addOnCompleteListener {
                    Log.d(TAG, "showRateApp: ")
                    prefManager.setAppRated(true)
                }
            }
        }

    }


    /**
     * The listener is registered before update info is requested, so no install state change is
     * missed.
     */
    private fun showUpdateApp() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this)
        mAppUpdateManager.registerListener(installStateUpdatedListener)
        val appUpdateInfoTask = mAppUpdateManager.appUpdateInfo

        // If a flexible update is available, the update flow is started under RC_APP_UPDATE. If
        // instead a download from an earlier flow has already finished, only the install prompt is
        // shown.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.FLEXIBLE, this, RC_APP_UPDATE
                    )

                } catch (e: IntentSender.SendIntentException) {
                    Log.d(TAG, "showUpdateApp: " + e.message)
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackBarForCompleteUpdate()
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the bar on screen until its action is used. completeUpdate then
     * installs the downloaded update.
     */
    private fun popupSnackBarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content), "New app is ready!", Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") { mAppUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.text_color))
        snackbar.show()
    }


    /**
     * The bottom banner container is hidden when the device is offline, when no banner id is set,
     * or when the ad fails to load or to show. It stays visible only while a banner can appear.
     */
    private fun googleBanner() {
        if (AdUtils.isOnline(this)) {
            if (!AdUtils.Google_Banner.equals("")) {
                binding.MybannerView.loadBanner(this,
                    AdUtils.Google_Banner,
                    object : MyAdCallback() {
                        override fun onAdFailedToLoad(adError: com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            binding.relativeBottom.visibility = View.GONE
                        }

                        override fun onAdFailedToShow(adError: com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError?) {
                            super.onAdFailedToShow(adError)
                            binding.relativeBottom.visibility = View.GONE
                        }
                    })
            } else {
                binding.relativeBottom.visibility = View.GONE
            }
        } else {
            binding.relativeBottom.visibility = View.GONE
        }
    }

    /**
     * When an ad is ready, navigation happens in onNextAction, after the ad path has finished.
     * When no ad is ready, a load is started and navigation happens immediately. Offline, or with
     * an empty interstitial id, it just navigates.
     */
    private fun showInter(activityClass: Class<*>) {
        val context = this
        if (AdUtils.isOnline(context) && !AdUtils.Google_Interstitial.equals("")) {
            if (AdUtils.mInterstitialAd.isReady) {
                MyAd.getInstance().showInterstitialAdByTimes(context, AdUtils.mInterstitialAd, object :
                    MyAdCallback() {
                    override fun onNextAction() {
                        Log.d("check_Inter", "onNextAction: start content and finish main")
                        startActivity(Intent(context, activityClass))
                    }

                    override fun onAdFailedToShow(adError: com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.d("check_Inter", "onAdFailedToShow:" + adError!!.message)
                    }

                    override fun onInterstitialShow() {
                        super.onInterstitialShow()
                        Log.d("check_Inter", "onInterstitialShow")

                    }
                }, true)
            } else {
                // isAdLoading makes sure repeated taps start only one load. The new ad object is
                // stored in AdUtils so that a later tap can show it once isReady is true.
                if (!AdUtils.isAdLoading) {
                    AdUtils.mInterstitialAd =
                        MyAd.getInstance().getInterstitialAds(context, AdUtils.Google_Interstitial)
                    AdUtils.isAdLoading = true
                }
                Log.d("check_Inter", "onClick:Noready ")
                startActivity(Intent(context, activityClass))
            }
        } else {
            startActivity(Intent(context, activityClass))
        }
    }

    companion object {
        /**
         * This is the request code passed to startUpdateFlowForResult for the flexible update
         * flow.
         */
        private const val RC_APP_UPDATE = 11
        private const val TAG = "ContentActivity"
    }

}
