/*
 * Gates a UI action behind a list of runtime permissions plus the draw-over-other-apps permission.
 * Callers add permissions, then call handleButtonClick, which runs the action only when both kinds
 * are granted and otherwise asks for whatever is missing. The activity must pass its permission
 * result to handlePermissionsResult, which accepts only REQUEST_CODE_PERMISSIONS. The two settings
 * screens opened here report nothing back, so their outcome is known only by checking again.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galvetro.clap.phonefinder.lostphone.dialogs.OverLayDialog

class PermissionsHelper(private val activity: Activity) {
    /**
     * This list only grows, so adding a permission twice puts it twice in the request array.
     */
    private val requiredPermissions = mutableListOf<String>()

    fun addPermission(permission: String) {
        requiredPermissions.add(permission);
    }

    fun addPermissions(permissions: List<String>) {
        requiredPermissions.addAll(permissions)
    }

    /**
     * An empty list counts as all granted.
     */
    private fun checkPermissions(): Boolean {
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private fun requestPermissions() {
        ActivityCompat.requestPermissions(activity, requiredPermissions.toTypedArray(), REQUEST_CODE_PERMISSIONS)
    }

    fun handlePermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ): Boolean {
        // Results for any other request code return false, and a single denied entry makes the
        // whole request fail, as does an empty result from a cancelled request.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return grantResults.isNotEmpty();
        }
        return false;
    }

     fun requestDisplayOverlayPermission() {
        // The "package:" URI opens the overlay screen for this app only, not the general list.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )
        activity.startActivity(intent)
    }

    fun isDisplayOverlayPermissionAvailable(): Boolean {
        // The answer comes from the system each time, so it picks up a grant made on the settings
        // screen.
        return Settings.canDrawOverlays(activity)
    }

     fun handleButtonClick(action: () -> Unit) {
        // There are four cases. With both granted, the action runs. With runtime granted but
        // overlay missing, a dialog leads to the overlay settings. With runtime missing but
        // overlay granted, only the request is made. With both missing, the next branch runs. The
        // action never runs in the same call as a request, so the user must click again after
        // granting.
        if (checkPermissions() && isDisplayOverlayPermissionAvailable()) {
            action()
        } else if (checkPermissions() && !isDisplayOverlayPermissionAvailable()) {
            val overLayDialog = OverLayDialog(
                activity,
                object : OverLayDialog.GrantOverlay {
                    override fun onGrantOverlay() {
                        requestDisplayOverlayPermission()
                    }
                })
            overLayDialog.show()
        } else if (!checkPermissions() && isDisplayOverlayPermissionAvailable()) {
            requestPermissions()
        } else {
            // The permission request and the overlay settings screen are launched back to back, so
            // both appear at once.
            requestPermissions()
            requestDisplayOverlayPermission()
        }
    }
    fun openPermissionSettings() {
        // This is the app's details page, where the user can grant permissions by hand after
        // denying them in the dialog.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:${activity.packageName}")
        activity.startActivity(intent)

    }

    companion object {
        const val REQUEST_CODE_PERMISSIONS = 1001
    }
}
