/*
 * Shows a dialog with a transparent background as soon as it is constructed, offering two choices.
 * Cancel only closes it. The off-service button calls offOtherService() on the callback first and
 * then closes it.
 */
package com.galvetro.clap.phonefinder.lostphone.dialogs

import android.app.Activity
import android.app.Dialog

import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutAlertDialogBinding

class AlertDialog(activity: Activity, private val callBack: ServiceEndCallBack) : Dialog(activity) {

    private val binding = LayoutAlertDialogBinding.inflate(activity.layoutInflater)
    init {
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvOffService.setOnClickListener {
            callBack.offOtherService()
            dismiss()
        }
        show()
    }

    interface ServiceEndCallBack {
        fun offOtherService()
    }
}
