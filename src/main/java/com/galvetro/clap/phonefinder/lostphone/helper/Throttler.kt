/*
 * Drops any action that comes sooner than intervalMillis after the last one it ran, and dropped
 * calls do not move lastRun. With 1000, a run at uptime 5000 skips a call at 5600 and allows one
 * at 6000.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

import android.os.SystemClock

/**
 * Runs an action only when intervalMillis have passed since the last run it allowed, so a quick
 * second tap does nothing.
 */
class Throttler(private val intervalMillis: Long) {
    private var lastRun: Long? = null

    fun throttle(action: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        val last = lastRun
        if (last == null || now - last >= intervalMillis) {
            lastRun = now
            action()
        }
    }
}
