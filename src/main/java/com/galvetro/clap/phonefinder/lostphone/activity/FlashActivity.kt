/*
 * Runs a torch screen with three modes (steady, SOS and disco) through FlashlightUtil, and keeps
 * the chosen mode in the preference manager as one of the strings "SimpleTorch", "SOSTorch",
 * "DISCOTorch" or "OffTorch". The three mode buttons toggle. Pressing the button of the stored
 * mode stops it and stores "OffTorch", and pressing any other mode's button starts that mode and
 * stores it. The large torch icon leaves the stored mode alone and only switches it on or off,
 * based on FlashlightUtil.isFlashlightOn(). After each mode button, the handler pushes the new
 * preference into the binding's flashValue.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutFlashBinding
import com.galvetro.clap.phonefinder.lostphone.helper.FlashlightUtil

class FlashActivity : BaseActivity() {

    private lateinit var binding: LayoutFlashBinding
    /**
     * Each mode-button handler reloads this from preferences before comparing, so it carries no
     * state from one click to the next.
     */
    private var flashType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // color the system bars and use light icons on them
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColor(R.color.color_5)
        window.navigationBarColor = getColor(R.color.color_5)

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false

        binding = DataBindingUtil.setContentView(this, R.layout.layout_flash)

        // Initialised here, before any click handler can call into FlashlightUtil.
        FlashlightUtil.init(this@FlashActivity)
        val flash = getPrefManager().getFlashType()
        // The binding gets the stored mode and the three mode-name strings. The mode-button
        // handlers below set flashValue again after each preference change, so the bound views see
        // the new mode.
        binding.flashValue = flash
        binding.setSOSTorch("SOSTorch")
        binding.setDISCOTorch("DISCOTorch")
        binding.setSimpleTorch("SimpleTorch")

        // Acts on whatever mode is stored and never writes the preference. If "OffTorch" or any
        // other unmatched value is stored, no branch runs and the tap does nothing.
        binding.ivTorch.setOnClickListener {
            val flashLightValue = getPrefManager().getFlashType()
            if (flashLightValue == "SimpleTorch") {
                if (!FlashlightUtil.isFlashlightOn()) {
                    FlashlightUtil.turnOnFlashlight()
                    binding.ivTorch.setImageResource(R.drawable.on_torch)
                } else {
                    FlashlightUtil.turnOffFlashlight()
                    binding.ivTorch.setImageResource(R.drawable.off_torch)
                }
            } else if (flashLightValue == "SOSTorch") {
                if (!FlashlightUtil.isFlashlightOn()) {
                    binding.ivTorch.setImageResource(R.drawable.on_torch)
                    FlashlightUtil.startSosSignal()
                } else {
                    binding.ivTorch.setImageResource(R.drawable.off_torch)
                    FlashlightUtil.stopSosSignal()
                }
            } else if (flashLightValue == "DISCOTorch") {
                if (!FlashlightUtil.isFlashlightOn()) {
                    binding.ivTorch.setImageResource(R.drawable.on_torch)
                    FlashlightUtil.startDiscoSignal()
                } else {
                    binding.ivTorch.setImageResource(R.drawable.off_torch)
                    FlashlightUtil.stopSosSignal()
                }
            }

        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // For example, with "SimpleTorch" stored the value differs from "SOSTorch", so SOS starts
        // and "SOSTorch" is saved. A second tap finds "SOSTorch", stops the signal and saves
        // "OffTorch".
        binding.btnSOS.setOnClickListener {
            flashType = getPrefManager().getFlashType()
            if (flashType != "SOSTorch") {
                FlashlightUtil.startSosSignal()
                binding.ivTorch.setImageResource(R.drawable.on_torch)
                getPrefManager().setFlashType("SOSTorch")
            } else {
                FlashlightUtil.stopSosSignal()
                binding.ivTorch.setImageResource(R.drawable.off_torch)
                getPrefManager().setFlashType("OffTorch")
            }
            val flash = getPrefManager().getFlashType()
            binding.flashValue = flash
        }

        binding.btnFlash.setOnClickListener {
            // Runs on every tap before the stored mode is checked, so it runs on both the turn-on
            // and the turn-off path.
            FlashlightUtil.stopSosSignal()
            flashType = getPrefManager().getFlashType()
            if (flashType != "SimpleTorch") {
                FlashlightUtil.turnOnFlashlight()
                binding.ivTorch.setImageResource(R.drawable.on_torch)
                getPrefManager().setFlashType("SimpleTorch")
            } else {
                FlashlightUtil.turnOffFlashlight()
                binding.ivTorch.setImageResource(R.drawable.off_torch)
                getPrefManager().setFlashType("OffTorch")
            }
            val flash = getPrefManager().getFlashType()
            binding.flashValue = flash

        }

        // Same toggle pattern as the SOS button, keyed on "DISCOTorch", and the off branch also
        // stores "OffTorch".
        binding.btnDisco.setOnClickListener {
            flashType = getPrefManager().getFlashType()
            if (flashType != "DISCOTorch") {
                FlashlightUtil.startDiscoSignal()
                binding.ivTorch.setImageResource(R.drawable.on_torch)
                getPrefManager().setFlashType("DISCOTorch")
            } else {
                FlashlightUtil.stopSosSignal()
                binding.ivTorch.setImageResource(R.drawable.off_torch)
                getPrefManager().setFlashType("OffTorch")
            }
            val flash = getPrefManager().getFlashType()
            binding.flashValue = flash
        }
    }

    /**
     * Leaving the screen calls stopSosSignal but keeps the stored mode, so the next onCreate binds
     * that earlier value again.
     */
    override fun onPause() {
        super.onPause()
        FlashlightUtil.stopSosSignal()
    }

}
