package com.galvetro.clap.phonefinder.lostphone.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.ChargerConnectionActivity
import com.galvetro.clap.phonefinder.lostphone.helper.FlashlightUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

/**
 * Alerts when the charger is pulled out while it runs: the lock-screen overlay, the saved alert
 * sound at the saved volume for the saved duration, and the saved flash mode. Plugging back in
 * does not alert.
 */
class ChargerMonitorService : Service() {

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var handler: Handler
    private lateinit var windowManager: WindowManager
    private lateinit var overlayView: View
    private lateinit var prefManager: PrefManager
    private val stopAlertRunnable = Runnable { stopAlert() }

    override fun onCreate() {
        super.onCreate()
        createNotification()
        handler = Handler(Looper.getMainLooper())
        prefManager = PrefManager(this)
        FlashlightUtil.init(this)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        overlayView = LayoutInflater.from(this).inflate(R.layout.activity_lock_screen, null)
        overlayView.findViewById<ImageView>(R.id.ivConnectionImage)
            .setImageResource(R.drawable.ic_charger_disconnect)
        overlayView.findViewById<TextView>(R.id.tvOverLayMainText).text =
            getString(R.string.charger_disconnected)
        overlayView.setOnClickListener {
            stopAlert()
            val intent = Intent(this, ChargerConnectionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        registerReceiver(powerReceiver, IntentFilter(Intent.ACTION_POWER_DISCONNECTED))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(powerReceiver)
        stopAlert()
    }

    private val powerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_POWER_DISCONNECTED) {
                startAlert()
            }
        }
    }

    private fun startAlert() {
        when (prefManager.getFlashType()) {
            "SOSTorch" -> FlashlightUtil.startSosSignal()
            "SimpleTorch" -> FlashlightUtil.turnOnFlashlight()
            "DISCOTorch" -> FlashlightUtil.startDiscoSignal()
        }

        // 100 stands for the stream's maximum, as in WhistleDetectionService.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var volume = prefManager.getVolume()
        if (volume == 100) {
            volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer.create(this, prefManager.getSong())?.apply {
            isLooping = true
            start()
        }

        val overlayParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.CENTER
        }
        if (overlayView.parent == null) {
            windowManager.addView(overlayView, overlayParams)
        }
        handler.removeCallbacks(stopAlertRunnable)
        handler.postDelayed(stopAlertRunnable, prefManager.getAlertDuration() * 1000L)
    }

    private fun stopAlert() {
        handler.removeCallbacks(stopAlertRunnable)
        FlashlightUtil.stopSosSignal()
        mediaPlayer?.release()
        mediaPlayer = null
        if (overlayView.parent != null) {
            windowManager.removeView(overlayView)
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

        startForeground(1, notification)
    }
}
