/*
 * Screen that turns a whistle-detection foreground service on and off and lets the user pick an
 * alert sound from a three-column grid. onCreate registers the microphone permission, plus the
 * notification permission on Android 13 and later, with PermissionsHelper. The main button hands
 * startWhistleService to that helper's handleButtonClick. onResume reloads the saved sound code,
 * rebuilds the grid and sets the on/off icon from whether the service is actually running, and
 * toggleForegroundService flips both the icon and the service. Picking a sound may show an
 * interstitial ad before AlertSettingActivity opens, and a failed permission result shows a dialog
 * that leads to the app settings.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.adapters.GridAdapter
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutWhistleFindBinding
import com.galvetro.clap.phonefinder.lostphone.dialogs.AlertDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.PermissionDialog
import com.galvetro.clap.phonefinder.lostphone.helper.CardItemUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PermissionsHelper
import com.galvetro.clap.phonefinder.lostphone.helper.ServiceHelper
import com.galvetro.clap.phonefinder.lostphone.services.ClapDetectionService
import com.galvetro.clap.phonefinder.lostphone.services.WhistleDetectionService

/** @noinspection SpellCheckingInspection*/
class WhistleActivity : BaseActivity() {

    private lateinit var adapter: GridAdapter
    private lateinit var binding: LayoutWhistleFindBinding
    /**
     * Set in onResume before setupRecyclerView reads it, then overwritten on each grid tap, so
     * reading it before the first onResume throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAlertCode: String

    // Helpers
    private lateinit var serviceHelper: ServiceHelper
    private lateinit var permissionsHelper: PermissionsHelper

    companion object {
        /**
         * Used only for the permission-result log line.
         */
        private const val TAG = "WhistleActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutWhistleFindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serviceHelper = ServiceHelper(this)

        // Initialize PermissionsHelper with the microphone permission
        permissionsHelper = PermissionsHelper(this)
        // Added first, and postNotification adds to the same helper, so on Android 13 and later
        // the helper holds both permissions.
        permissionsHelper.addPermission(Manifest.permission.RECORD_AUDIO)

        // for Android 13++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // request post notification permission
            postNotification()
        }

        binding.ivFinishWhistle.setOnClickListener { finish() }
        // Whether startWhistleService runs is left to handleButtonClick, which receives it as a
        // lambda.
        binding.btnLayout.setOnClickListener {
            permissionsHelper.handleButtonClick {
                startWhistleService()
            }
        }

        binding.ivUserManual.setOnClickListener {
            // Assigns to the Activity's own intent property, so later reads of intent in this
            // activity return this new Intent rather than the one that launched the screen.
            intent = Intent(this, UserManualActivity::class.java)
            intent.putExtra("From", "WhistleActivity")
            startActivity(intent)
        }
    }

    private fun postNotification() {
        permissionsHelper.addPermission(Manifest.permission.POST_NOTIFICATIONS)

    }

    /**
     * If the clap service is not running, the whistle service is toggled at once. Otherwise
     * nothing changes until the user confirms in the dialog, which stops the clap service first,
     * so the two detection services are not left running together from this screen.
     */
    fun startWhistleService() {
        // if the clap service is running, ask to stop it before toggling the whistle service
        if (!serviceHelper.isServiceRunning(ClapDetectionService::class.java)) {
            toggleForegroundService(WhistleDetectionService::class.java)
        } else {
            AlertDialog(
                this@WhistleActivity,
                object : AlertDialog.ServiceEndCallBack {
                    override fun offOtherService() {
                        serviceHelper.stopForegroundService(ClapDetectionService::class.java)
                        // Toggles rather than starts, so if the whistle service was already
                        // running it is stopped here.
                        toggleForegroundService(WhistleDetectionService::class.java)
                    }
                }).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so a code changed in AlertSettingActivity is shown on return.
        selectedAlertCode = prefManager.getSongCode()

        // Must come after selectedAlertCode is loaded, since the new adapter is built with that
        // code.
        setupRecyclerView()

        // The icon state comes from the service itself rather than a stored flag, so a service
        // stopped elsewhere shows as off on return.
        if (serviceHelper.isServiceRunning(WhistleDetectionService::class.java)) {
            binding.ivClapFindState.setImageResource(R.drawable.ic_on)
            binding.tvClapActiveState.text = getString(R.string.tap_to_deactivate)
            binding.tapActiveAnim.visibility = View.GONE
        } else {
            binding.ivClapFindState.setImageResource(R.drawable.ic_off)
            binding.tvClapActiveState.text = getString(R.string.tap_to_activate)
            binding.tapActiveAnim.visibility = View.VISIBLE
        }

    }


    // Function to set up RecyclerView with shared data
    private fun setupRecyclerView() {
        val cardItems = CardItemUtil.createCardItems(this)
        // Each tap first records the item's songCode, then opens AlertSettingActivity with
        // ALERT_SOUND set to songId and ALERT_CODE set to that new code. This happens at once, or
        // after the ad in the ad-ready branch.
        adapter = GridAdapter(cardItems, selectedAlertCode) { item ->
            selectedAlertCode = item.songCode
            // An ad is considered only when the device is online and an interstitial id is
            // configured. Otherwise the else branch navigates straight away.
            if (AdUtils.isOnline(this@WhistleActivity)&& AdUtils.Google_Interstitial!="") {
                if (AdUtils.mInterstitialAd.isReady) {
                    // Navigation is deferred to onNextAction, so AlertSettingActivity opens only
                    // once the ad flow calls it back.
                    MyAd.getInstance().showInterstitialAdByTimes(this@WhistleActivity,
                        AdUtils.mInterstitialAd,
                        object : MyAdCallback() {
                            override fun onNextAction() {
                                Log.d("check_Inter", "onNextAction: start content and finish main")
                                startActivity(
                                    Intent(
                                        this@WhistleActivity,
                                        AlertSettingActivity::class.java
                                    ).putExtra(
                                        "ALERT_SOUND",
                                        item.songId
                                    ).putExtra("ALERT_CODE", selectedAlertCode)
                                )
                            }

                            override fun onAdFailedToShow(adError: ApAdError?) {
                                super.onAdFailedToShow(adError)
                                Log.d("check_Inter", "onAdFailedToShow:" + adError!!.message)

                            }

                            override fun onInterstitialShow() {
                                super.onInterstitialShow()
                                Log.d("check_Inter", "onInterstitialShow")
                            }

                        }, true
                    );
                } else {
                    // With no ready ad, a new load starts only if none is flagged as loading, and
                    // the flag is set so repeated taps do not stack loads. The screen then opens
                    // without waiting for the ad.
                    if (!AdUtils.isAdLoading) {
                        AdUtils.mInterstitialAd = MyAd.getInstance().getInterstitialAds(this, AdUtils.Google_Interstitial)
                        AdUtils.isAdLoading=true
                    }
                    Log.d("check_Inter", "onClick:Noready ")
                    startActivity(
                        Intent(
                            this@WhistleActivity,
                            AlertSettingActivity::class.java
                        ).putExtra(
                            "ALERT_SOUND",
                            item.songId
                        ).putExtra("ALERT_CODE", selectedAlertCode)
                    )
                }
            } else {
                startActivity(
                    Intent(
                        this@WhistleActivity,
                        AlertSettingActivity::class.java
                    ).putExtra(
                        "ALERT_SOUND",
                        item.songId
                    ).putExtra("ALERT_CODE", selectedAlertCode)
                )
            }
        }
        // Three columns, so for example nine sounds fill three rows.
        binding.rvWhistleSounds.layoutManager = GridLayoutManager(this, 3)
        binding.rvWhistleSounds.adapter = adapter
    }

    /**
     * Decides from the current running state of serviceClass. The views are updated before the
     * service call, and only the start path opens the success screen.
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

            // "WhistleActivity" is passed as the caller's name, and the same value goes into the
            // success screen's "From" extra.
            serviceHelper.startForegroundService(serviceClass, "WhistleActivity")
            startActivity(
                Intent(
                    this@WhistleActivity,
                    ActivitySuccessActivation::class.java
                ).putExtra("From", "WhistleActivity")
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A true result only logs, and nothing is started here. A false result shows
        // PermissionDialog, whose confirmation asks the helper to open the permission settings.
        if (permissionsHelper.handlePermissionsResult(requestCode, permissions, grantResults)) {
            Log.d(TAG, "onRequestPermissionsResult: granted")

        } else {
            PermissionDialog(this@WhistleActivity, object : PermissionDialog.GrantPermission {
                override fun onPermissionGrant() {
                    permissionsHelper.openPermissionSettings()
                }
            }).show()
        }
    }


}
