/*
 * Builds the settings screen from view binding and wires each row to its action: a theme toggle,
 * links to the flash and language screens, the store page, the privacy page and a share sheet. On
 * create it loads a bottom banner through googleBanner, which hides the banner area whenever no ad
 * can be shown. The dark mode switch image is drawn from AppCompat's current default night mode. A
 * tap flips the mode stored in prefManager and then calls recreate(), so onCreate runs again and
 * redraws the switch. The language row shows a display name mapped from the stored language code.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatDelegate

import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutSettingsBinding

class SettingActivity : BaseActivity() {
    private lateinit var binding: LayoutSettingsBinding
    companion object {
        private const val TAG = "SettingActivity"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        googleBanner()

        // The icon follows the process-wide default night mode, not the stored preference; any
        // other mode, including follow-system, shows the off image.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            binding.ivDarkMode.setImageResource(R.drawable.ic_switch_on)
        } else {
            binding.ivDarkMode.setImageResource(R.drawable.ic_switch_off)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llModeSwitching.setOnClickListener {

            // The stored theme is toggled: MODE_NIGHT_YES becomes MODE_NIGHT_NO, and any other
            // stored value becomes MODE_NIGHT_YES. The icon is set here, but recreate() below
            // rebuilds the activity and onCreate sets it again.
            if (prefManager.getAppTheme() == AppCompatDelegate.MODE_NIGHT_YES) {
                prefManager.setAppTheme(AppCompatDelegate.MODE_NIGHT_NO)
                binding.ivDarkMode.setImageResource(R.drawable.ic_switch_off)
            } else {
                prefManager.setAppTheme(AppCompatDelegate.MODE_NIGHT_YES)
                binding.ivDarkMode.setImageResource(R.drawable.ic_switch_on)
            }
            recreate()
        }

        binding.tvCurLang.text = language()

        binding.llFlashSetting.setOnClickListener {
            startActivity(Intent(this@SettingActivity, FlashActivity::class.java))
        }

        binding.languageLayout.setOnClickListener {
            startActivity(
                Intent(
                    this@SettingActivity,
                    LanguageActivity::class.java
                )
            )
        }
        binding.llRateUs.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
            // Asks the system to start the store page in its own task rather than in this screen's
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        binding.llPrivacyPolicy.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-policy.example/privacy")
                )
            )
        }

        binding.llshareApp.setOnClickListener {
            val share = Intent()
            share.action = Intent.ACTION_SEND
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=" + "com.galvetro.clap.phonefinder.lostphone"
            )
            share.type = "text/html"
            startActivity(share)
        }


    }
    private fun language(): String {
        val code = prefManager.getSelectedLang()
        Log.d(TAG, "onCreate: $code")
        // Unlisted codes and "en" both fall back to the English name; for example, a stored "pt"
        // shows R.string.portuguese, while "it" shows R.string.english.
        return when (code) {
            "hi" -> getString(R.string.hindi)
            "in" -> getString(R.string.indonesian)
            "es" -> getString(R.string.spanish)
            "ru" -> getString(R.string.russian)
            "pt" -> getString(R.string.portuguese)
            "fr" -> getString(R.string.french)
            "de" -> getString(R.string.german)
            "en" -> getString(R.string.english)
            else -> getString(R.string.english)
        }
    }
    /**
     * Hides relativeBottom whenever no banner can appear: when the device is offline, when
     * Google_Banner is an empty string, or when the callback reports a load or show failure. Only
     * an online device with a non-empty id keeps the area visible while loadBanner works.
     */
    private fun googleBanner() {
        val isOnline = AdUtils.isOnline(this)
        if (isOnline) {
        if (AdUtils.Google_Banner != "") {
                binding.MybannerView.loadBanner(this, AdUtils.Google_Banner, object : MyAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError) {
                            super.onAdFailedToLoad(adError)
                            binding.relativeBottom.setVisibility(View.GONE)
                        }

                        override fun onAdFailedToShow(adError: ApAdError) {
                            super.onAdFailedToShow(adError)
                            binding.relativeBottom.setVisibility(View.GONE)
                        }
                    })
        } else {
                binding.relativeBottom.setVisibility(View.GONE)
            }
        } else {
           binding.relativeBottom.setVisibility(View.GONE)
        }
    }
}
