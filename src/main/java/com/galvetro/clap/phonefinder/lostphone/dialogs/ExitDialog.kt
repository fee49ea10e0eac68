/*
 * Shows a bottom sheet whose exit button calls setExiting() and then dismisses, with a native ad
 * area underneath when one can load. Construction runs initializeUI. It sets the content, wires
 * the button, stretches the window to full width at the bottom, and either starts a native ad load
 * or hides relativeAdsViews. It then shows the sheet. onStart and onStop later swap the window
 * animation between the open and close styles.
 */
package com.galvetro.clap.phonefinder.lostphone.dialogs

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAd
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.MyAdCallback
import com.galvetro.clap.phonefinder.lostphone.GooleAds.ads.wrapper.ApAdError
import com.galvetro.clap.phonefinder.lostphone.GooleAds.application.AdUtils
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.DialogExitBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExitDialog(
    context: Activity,
    private val callback: ConfirmExit
) : BottomSheetDialog(context, R.style.DialogAnimation) {
    /**
     * Declared above the init block, so it is already assigned when initializeUI runs from the
     * constructor.
     */
    private var activity:Activity = context
    private val binding: DialogExitBinding by lazy { DialogExitBinding.inflate(layoutInflater) }

    init {
        initializeUI()
    }

    private fun initializeUI() {
        // Must come before the findViewById calls below, which search this dialog's content view.
        setContentView(binding.root)
        binding.tvExit.setOnClickListener {
            callback.setExiting()
            dismiss()
        }
        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM)
        }
        // When offline, or when no native ad unit id is set, the ad area is hidden and no request
        // is made.
        if (AdUtils.isOnline(activity)) {
            if (AdUtils.Google_Native != "") {
                val flAdplaceholder = findViewById<FrameLayout>(R.id.fl_adplaceholder)
                val shimmerContainerNative = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
                MyAd.getInstance().loadNativeAd(activity, AdUtils.Google_Native, R.layout.custom_native_admob_free_size, flAdplaceholder, shimmerContainerNative, object : MyAdCallback() {
                    // Both failure callbacks hide the whole ad area instead of leaving an empty
                    // placeholder on screen.
                    override fun onAdFailedToLoad(adError: ApAdError) {
                        super.onAdFailedToLoad(adError)
                        binding.relativeAdsViews.visibility = View.GONE
                    }

                    override fun onAdFailedToShow(adError: ApAdError) {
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
        show()
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = attributes
            // Dims what lies behind the sheet by 0.6. Assigning the attributes back makes the
            // window apply the changed values.
            params.dimAmount = 0.6f
            params.windowAnimations = R.style.DialogAnimation_Open
            attributes = params
        }
    }

    override fun onStop() {
        super.onStop()
        window?.attributes?.windowAnimations = R.style.DialogAnimation_Close
    }

    interface ConfirmExit {
        fun setExiting()
    }
}
