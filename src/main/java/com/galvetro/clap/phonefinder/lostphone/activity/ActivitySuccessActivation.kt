/*
 * Shows a confirmation screen whose button opens an ActivationDialog, then routes onward when that
 * dialog reports the service started. The "From" intent extra picks both the dialog mode and the
 * next screen: ClapActivity, or AlertSettingActivity with the sound and code saved in prefManager.
 * Either way the screen finishes, so it does not stay on the back stack. On its own, it loads a
 * native ad into the placeholder when online and an ad id is set, and hides the ad area otherwise
 * or when the ad fails.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutServiceActiveAnimBinding
import com.galvetro.clap.phonefinder.lostphone.dialogs.ActivationDialog

class ActivitySuccessActivation : BaseActivity() {
    private lateinit var binding: LayoutServiceActiveAnimBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutServiceActiveAnimBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // Read once at creation; any value other than "ContentActivity", including null when the
        // extra is missing, takes the whistle branch.
        val from = intent.getStringExtra("From")

        binding.tvShowDialog.setOnClickListener {
            if (from == "ContentActivity") {
                ActivationDialog(this, "ContentActivity",
                    object : ActivationDialog.ServiceStartCallBack {
                        // Runs only when the dialog signals the service started; finish()
                        // afterwards keeps Back from returning to this screen.
                        override fun started() {
                            startActivity(Intent(
                                this@ActivitySuccessActivation,
                                ClapActivity::class.java
                            ))
                            finish()
                        }
                    })
            } else {
                ActivationDialog(this, "WhistleActivity",
                    object : ActivationDialog.ServiceStartCallBack {
                        override fun started() {
                            startActivity(
                                Intent(
                                    this@ActivitySuccessActivation,
                                    AlertSettingActivity::class.java
                                )
                                    .putExtra("ALERT_SOUND", prefManager.getSong())
                                    .putExtra("ALERT_CODE", prefManager.getSongCode())
                            )
                            finish()
                        }
                    })
            }
        }

        if (AdUtils.isOnline(this)) {
            // An empty ad unit id counts as no native ad configured, so the ad area is hidden the
            // same way as when offline.
            if (AdUtils.Google_Native != "") {
                val flAdplaceholder = findViewById<FrameLayout>(R.id.fl_adplaceholder)
                val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
                MyAd.getInstance().loadNativeAd(this,
                    AdUtils.Google_Native,
                    R.layout.custom_native_admob_free_size,
                    flAdplaceholder,
                    shimmerFrameLayout,
                    object : MyAdCallback() {
                        // Both failure callbacks call the base handler first, then collapse
                        // relativeAdsViews so no empty ad space remains.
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
