/*
 * Shows the device's battery level and charging state, and lets the user start or stop
 * ChargerMonitorService from one button. Battery data arrives through a receiver registered in
 * onCreate and unregistered in onDestroy, which writes straight into views that initialiseView
 * must bind first. The button's label and colours always show the opposite of the service's state,
 * and toggling is reached only when overlay permission is present. A native ad fills the ad area,
 * which is hidden when offline, when the ad id is empty, or when loading or showing fails.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutChargerBinding
import com.galvetro.clap.phonefinder.lostphone.dialogs.OverLayDialog
import com.galvetro.clap.phonefinder.lostphone.helper.PermissionsHelper
import com.galvetro.clap.phonefinder.lostphone.helper.ServiceHelper
import com.galvetro.clap.phonefinder.lostphone.helper.Throttler
import com.galvetro.clap.phonefinder.lostphone.services.ChargerMonitorService

class ChargerConnectionActivity : AppCompatActivity() {
    private lateinit var binding : LayoutChargerBinding

    private lateinit var serviceHelper: ServiceHelper
    lateinit var permissionsHelper: PermissionsHelper
    private lateinit var ivBattery: ImageView
    private lateinit var tvPercentage: TextView

    private lateinit var tvChargingStatus: TextView

    /**
     * One shared instance, so repeated button taps pass through the same Throttler.
     */
    private val throttler = Throttler(1000)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutChargerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        serviceHelper = ServiceHelper(this)
        permissionsHelper = PermissionsHelper(this)
        initialiseView()



        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state
        // at once. That fills the views before any real change happens. It must follow
        // initialiseView because onReceive writes to the lateinit views.
        registerReceiver(broadcastReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        googleNativeBanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(broadcastReceiver)
    }


    /**
     * Reads whether the service is running and flips it. A running service is stopped and the
     * button shows "enable"; otherwise the service is started and the button shows "disable".
     * These two stylings duplicate the branches in initialiseView, so both places must change
     * together.
     */
    private fun toggleForegroundService(serviceClass: Class<*>) {
        if (serviceHelper.isServiceRunning(serviceClass)) {
            binding.btnStartChargingState.text = this.getString(R.string.enable)
            binding.btnStartChargingState.setTextColor(resources.getColor(R.color.white))
            binding.btnStartChargingState.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.hover))


            serviceHelper.stopForegroundService(serviceClass)
        } else {

            binding.btnStartChargingState.text = this.getString(R.string.disable)
            binding.btnStartChargingState.setTextColor(resources.getColor(R.color.disable_text))
            binding.btnStartChargingState.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.disable_btn))


            serviceHelper.startForegroundService(serviceClass, "ChargerConnectionActivity")

        }
    }

    private fun initialiseView() {
        tvPercentage = binding.tvPercentage
        tvChargingStatus = binding.tvChargingStatus
        ivBattery = binding.ivBattery
        binding.ivBackIcon.setOnClickListener { finish() }

        // Sets the first button look from the service's real state, so reopening the screen
        // matches a service that is already running.
        if (serviceHelper.isServiceRunning(ChargerMonitorService::class.java)) {
            binding.btnStartChargingState.text = getString(R.string.disable)
            binding.btnStartChargingState.setTextColor(resources.getColor(R.color.disable_text))
            binding.btnStartChargingState.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.disable_btn))
        } else {
            binding.btnStartChargingState.text = getString(R.string.enable)
            binding.btnStartChargingState.setTextColor(resources.getColor(R.color.white))
            binding.btnStartChargingState.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.hover))
        }

        binding.btnStartChargingState.setOnClickListener {
            // Without overlay permission the toggle is never reached. The dialog only requests the
            // permission, so the user has to tap again after granting it.
            if (permissionsHelper.isDisplayOverlayPermissionAvailable()) {
                throttler.throttle {
                    toggleForegroundService(ChargerMonitorService::class.java)
                }
            } else {
                OverLayDialog(this, object : OverLayDialog.GrantOverlay {
                    override fun onGrantOverlay() {
                        permissionsHelper.requestDisplayOverlayPermission()
                    }
                })

                    .show()


            }

        }
    }

    private val broadcastReceiver= object: BroadcastReceiver(){

        override fun onReceive(context: Context, intent: Intent?) {
            // getIntExtra returns -1 when the extra is missing. A null intent yields null here,
            // and the !! below then throws.
            val batLevel:Int? = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL,-1)
            val batScale:Int? = intent?.getIntExtra(BatteryManager.EXTRA_SCALE,-1)

            // The level is turned into a Float first, so the division is not integer division. For
            // example, level 45 with scale 100 gives 45.0.
            val batteryPercentage= batLevel!!.toFloat() /batScale!! * 100

            // The ranges are closed and checked in order, so a value on a shared boundary goes to
            // the earlier bucket: 10.0 gives battery_10, 50.0 gives battery_50 and 99.0 gives
            // battery_80. A value outside 0..100, such as level -1 with scale 100 (-1.0), falls
            // through to battery_0.
            if (batteryPercentage in (0.0..10.0)){
                ivBattery.setImageResource(R.drawable.battery_10)
            }
            else if (batteryPercentage in (10.0..50.0)){
                ivBattery.setImageResource(R.drawable.battery_50)
            }
            else if (batteryPercentage in (50.0..99.0)){
                ivBattery.setImageResource(R.drawable.battery_80)
            }
            else if (batteryPercentage in (99.0..100.0)){
                ivBattery.setImageResource(R.drawable.battery_100)
            }
            else
                ivBattery.setImageResource(R.drawable.battery_0)

            // toInt truncates, so 45.9 is shown as "45%".
            tvPercentage.text="${batteryPercentage.toInt()}%"

            val status = intent?.getIntExtra(
                BatteryManager.EXTRA_STATUS,
                -1
            )
            // A full battery counts as charging. Every other status, including the -1 default,
            // shows as not charging.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL


            tvChargingStatus.text = if (isCharging) getString(R.string.charging) else getString(R.string.not_charging)

        }
    }



    private fun googleNativeBanner() {
        // All three failure paths (offline, empty ad id, or a failed load or show) end with the ad
        // container set to GONE, so no empty space is left.
        if (AdUtils.isOnline(this)) {
            if (!AdUtils.Google_Native_Banner.equals("")) {

                binding.MyAdNativeAds.loadNativeAd(this, AdUtils.Google_Native_Banner, object : MyAdCallback() {
                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        binding.relativeAdsViews.visibility = View.GONE
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        binding.relativeAdsViews.visibility = View.GONE
                    }
                })

            } else {
                binding.relativeAdsViews.visibility = View.GONE
            }
        } else {
            binding.relativeAdsViews.visibility = View.GONE
        }
    }
}
