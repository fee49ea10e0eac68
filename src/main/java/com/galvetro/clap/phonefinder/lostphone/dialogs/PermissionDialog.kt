/*
 * Shows a dialog with a transparent background as soon as it is built, with cancel and grant
 * choices. Cancel only dismisses it. The grant button calls onPermissionGrant() on the callback
 * and then dismisses, so the callback runs while the dialog is still open.
 */
package com.galvetro.clap.phonefinder.lostphone.dialogs

import android.app.Activity
import android.app.Dialog

import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutPermissionDialogBinding

class PermissionDialog(activity: Activity, private val callBack: GrantPermission) : Dialog(activity) {

    private val binding = LayoutPermissionDialogBinding.inflate(activity.layoutInflater)
    init {
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvGrantPermission.setOnClickListener {
            callBack.onPermissionGrant()
            dismiss()
        }
        show()
    }

    interface GrantPermission {
        fun onPermissionGrant()
    }
}
