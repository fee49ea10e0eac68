/*
 * Starts, stops and checks a service by its class through the activity it wraps. The start path
 * tags the intent with the caller's name under the "From" extra. It uses ContextCompat, which does
 * a foreground start on Android 8.0 and later and a plain start before that.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

class ServiceHelper(private val mActivity: Activity) {

    fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Matches the fully qualified class name against each running service the
            // ActivityManager lists, and returns false when none match.
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


    fun startForegroundService(serviceClass: Class<*>, activityName: String) {
        val mIntent = Intent(mActivity, serviceClass)
        mIntent.putExtra("From", activityName)
        ContextCompat.startForegroundService(mActivity, mIntent)
    }

    fun stopForegroundService(serviceClass: Class<*>) {
        val mIntent = Intent(mActivity, serviceClass)

        mActivity.stopService(mIntent)
    }


}
