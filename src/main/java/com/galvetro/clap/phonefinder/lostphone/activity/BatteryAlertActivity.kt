/*
 * Screen for switching the battery alert foreground service and the battery announcement on or
 * off, and for choosing the alert threshold with a seek bar. onCreate inflates the binding, starts
 * the native ad load, builds the helpers and then wires the listeners in initializeView. onResume
 * re-reads the service state and the announcement flag so both switch icons match changes made
 * while the screen was away. The threshold is saved on every progress change. The ad container is
 * hidden when the device is offline, no native ad id is set, or the ad fails.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutBatteryAlertBinding
import com.galvetro.clap.phonefinder.lostphone.dialogs.OverLayDialog
import com.galvetro.clap.phonefinder.lostphone.helper.PermissionsHelper
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.helper.ServiceHelper
import com.galvetro.clap.phonefinder.lostphone.helper.Throttler
import com.galvetro.clap.phonefinder.lostphone.services.BatteryAlertService

class BatteryAlertActivity : AppCompatActivity() {
    private lateinit var binding: LayoutBatteryAlertBinding
    private lateinit var serviceHelper: ServiceHelper
    lateinit var permissionsHelper: PermissionsHelper
    lateinit var prefManager: PrefManager
    /**
     * Used only by the alert switch listener, which wraps its toggleForegroundService call in it.
     */
    private val throttler = Throttler(1000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBatteryAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs right after setContentView because googleNative reads views through binding and
        // findViewById, and both need the inflated layout.
        googleNative()
        serviceHelper = ServiceHelper(this)
        prefManager = PrefManager(this)
        permissionsHelper = PermissionsHelper(this)
        // Must come after the helpers are assigned, because its listeners and the initial seek bar
        // value read lateinit fields that would throw if unset.
        initializeView()
    }

    override fun onResume() {
        super.onResume()
        // The service state is queried on every resume, not remembered, so the icon stays correct
        // after returning from the overlay permission screen or after the service stops elsewhere.
        if (serviceHelper.isServiceRunning(BatteryAlertService::class.java)) {
            binding.batteryAlertBtn.setImageResource(R.drawable.ic_switch_on)
        } else {
            binding.batteryAlertBtn.setImageResource(R.drawable.ic_switch_off)
        }
        if (prefManager.isAnnouncementEnabled())
            binding.batteryAnnouncerBtn.setImageResource(R.drawable.ic_switch_on)
        else
            binding.batteryAnnouncerBtn.setImageResource(R.drawable.ic_switch_off)
    }

    private fun initializeView() {

        binding.batteryAlertBtn.setOnClickListener {
            // Without the overlay permission the switch does not toggle at all. The dialog
            // callback only opens the permission request, so the user must tap again after
            // granting it.
            if (permissionsHelper.isDisplayOverlayPermissionAvailable()) {
                throttler.throttle {
                    toggleForegroundService(BatteryAlertService::class.java)
                }
            } else {
                OverLayDialog(this, object : OverLayDialog.GrantOverlay {
                    override fun onGrantOverlay() {
                        permissionsHelper.requestDisplayOverlayPermission()
                    }
                }).show()
            }
        }

        binding.batteryAnnouncerBtn.setOnClickListener { toggleAnnouncement() }

        binding.ivBackBatteryScreen.setOnClickListener {
            finish()
        }
        // SeekBar.setMin is only available from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below API 26 the minimum stays at 0, so a threshold of 0% can be chosen and saved
            // there.
            binding.batteryAlertLevel.min = 1
        }
        val batteryLevel = prefManager.getBatteryLevel()

        // Progress is set before the listener is attached, so restoring the saved level does not
        // write it back; for that reason the label is filled in by hand.
        binding.batteryAlertLevel.progress = batteryLevel
        binding.tvBatteryPercentage.text = "$batteryLevel%"
        binding.batteryAlertLevel.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.tvBatteryPercentage.text = "$progress%"
                // Saves on every change during a drag, not only when tracking stops, and fromUser
                // is not checked, so changes made in code are saved too.
                prefManager.setBatteryLevel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun toggleAnnouncement() {
        if (prefManager.isAnnouncementEnabled()) {
            prefManager.setAnnouncement(false)
            binding.batteryAnnouncerBtn.setImageResource(R.drawable.ic_switch_off)
        } else {
            prefManager.setAnnouncement(true)
            binding.batteryAnnouncerBtn.setImageResource(R.drawable.ic_switch_on)
        }
    }

    /**
     * Decides from the real running state rather than the icon, then updates the icon before
     * starting or stopping. It accepts any service class but always changes batteryAlertBtn's
     * image.
     */
    internal fun toggleForegroundService(serviceClass: Class<*>) {
        if (serviceHelper.isServiceRunning(serviceClass)) {
            binding.batteryAlertBtn.setImageResource(R.drawable.ic_switch_off)
            serviceHelper.stopForegroundService(serviceClass)
        } else {
            binding.batteryAlertBtn.setImageResource(R.drawable.ic_switch_on)
            serviceHelper.startForegroundService(
                serviceClass,
                "ChargerConnectionActivity"
            )
        }
    }

    /**
     * There are three outcomes. Offline or an empty AdUtils.Google_Native hides relativeAdsViews
     * at once. Otherwise MyAd loads into fl_adplaceholder with the shimmer view, and either
     * failure callback hides the container so no blank ad space remains.
     */
    private fun googleNative() {

        if (AdUtils.isOnline(this@BatteryAlertActivity)) {
            if (AdUtils.Google_Native == "") {

                binding.relativeAdsViews.visibility =
                    View.GONE;
            } else {
                val adplaceholder = findViewById<FrameLayout>(R.id.fl_adplaceholder)
                val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(
                    R.id.shimmer_container_native
                )

                MyAd.getInstance().loadNativeAd(
                    this@BatteryAlertActivity,
                    AdUtils.Google_Native,
                    R.layout.custom_native_admob_free_size,
                    adplaceholder,
                    shimmerFrameLayout, object : MyAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            binding.relativeAdsViews.visibility = View.GONE;
                        }

                        override fun onAdFailedToShow(adError: ApAdError?) {
                            super.onAdFailedToShow(adError)
                            binding.relativeAdsViews.visibility = View.GONE;

                        }
                    })
            }
        } else {
            binding.relativeAdsViews.visibility =
                View.GONE;
        }

    }
}
