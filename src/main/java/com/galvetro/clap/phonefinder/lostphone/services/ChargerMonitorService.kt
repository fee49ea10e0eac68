/*
 * Runs as a foreground service that starts LockScreenAlert every time the charger is unplugged.
 * onCreate posts the notification, builds the alert with a tap action that opens
 * ChargerConnectionActivity, and registers the receiver. onDestroy undoes both.
 */
package com.galvetro.clap.phonefinder.lostphone.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.ChargerConnectionActivity

/**
 * Alerts when the charger is pulled out while it runs: the lock-screen overlay, the saved alert
 * sound at the saved volume for the saved duration, and the saved flash mode. Plugging back in
 * does not alert.
 */
class ChargerMonitorService : Service() {

    private lateinit var alert: LockScreenAlert

    override fun onCreate() {
        super.onCreate()
        // Runs first, so startForeground is called as early as possible after the service starts.
        createNotification()
        alert = LockScreenAlert(this, R.drawable.ic_charger_disconnect, getString(R.string.charger_disconnected)) {
            val intent = Intent(this, ChargerConnectionActivity::class.java)
            // NEW_TASK is required to start an activity from a service context. CLEAR_TOP reuses
            // an open ChargerConnectionActivity and closes the screens above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_POWER_DISCONNECTED))
    }

    /**
     * START_STICKY lets the system recreate the service after killing it, which runs onCreate
     * again and re-registers the receiver.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(powerReceiver)
        // Once the receiver is gone, no new unplug can start the alert, and stop ends an alert
        // that is still playing.
        alert.stop()
    }

    private val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_POWER_DISCONNECTED) {
                alert.start()
            }
        }
    }

    private fun createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "ForegroundServiceChannel",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_MIN
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(serviceChannel)
        }

        val notification = NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setContentTitle("Clap To Find Device")
            .setContentText("Monitoring charger connection...")
            .setSmallIcon(R.drawable.s_logo_512)
            .build()

        // startForeground requires a non-zero notification id.
        startForeground(1, notification)
    }
}
