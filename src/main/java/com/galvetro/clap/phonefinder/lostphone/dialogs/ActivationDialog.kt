/*
 * Builds and at once shows a dialog with a transparent background that confirms a detection mode.
 * The activityName string chooses the variant: exactly "ContentActivity" shows congoAnim2 and the
 * clap hint, and any other value shows congoAnim and the whistle hint. Pressing the done area
 * calls started() on the callback, then closes the dialog.
 */
package com.galvetro.clap.phonefinder.lostphone.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.View

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.databinding.LayoutStartServiceBinding

class ActivationDialog(activity: Activity, activityName: String, private val callBack: ServiceStartCallBack) : Dialog(activity) {

    private val binding = LayoutStartServiceBinding.inflate(activity.layoutInflater)
    init {
        setContentView(binding.root)

        window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (activityName == "ContentActivity") {
            binding.congoAnim2.visibility = View.VISIBLE
            binding.congoAnim.visibility = View.GONE
            binding.tvSuggestion.text = context.getString(R.string.three_claps_to_find_your_phone)
        } else {
            binding.congoAnim2.visibility = View.GONE
            binding.congoAnim.visibility = View.VISIBLE
            binding.tvSuggestion.text = context.getString(R.string.whistle_to_find_your_phone)
        }
        binding.llDialogDone.setOnClickListener {
            callBack.started()
            dismiss()
        }
        // Because show() runs inside init, constructing the dialog is enough to display it.
        show()
    }

    interface ServiceStartCallBack {
        fun started()
    }
}
