/*
 * Shows a dialog with a transparent background as soon as it is built, offering to grant the
 * overlay permission. Cancel only closes it. The grant button calls onGrantOverlay() on the
 * callback before closing, which leaves the real request to the caller.
 */
package com.galvetro.clap.phonefinder.lostphone.dialogs

import android.app.Activity
import android.app.Dialog

import com.galvetro.clap.phonefinder.lostphone.databinding.DialogPermissionOverlayBinding

class OverLayDialog(activity: Activity, private val callBack: GrantOverlay) : Dialog(activity) {

    private val binding = DialogPermissionOverlayBinding.inflate(activity.layoutInflater)
    init {
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvGrantOverlay.setOnClickListener {
            callBack.onGrantOverlay()
            dismiss()
        }
        show()
    }

    interface GrantOverlay {
        fun onGrantOverlay()
    }
}
