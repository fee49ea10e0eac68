package com.galvetro.clap.phonefinder.lostphone.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioEvent
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.ContentActivity
import com.galvetro.clap.phonefinder.lostphone.helper.FlashlightUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

import kotlin.math.sqrt

/**
 * Listens to the microphone and, on the third clap within a few seconds, rings the saved alert at
 * the saved volume for the saved duration, runs the saved flash mode and shows the lock-screen
 * overlay. A tap on the overlay ends the alert and opens ContentActivity.
 */
class ClapDetectionService : Service() {

    private lateinit var dispatcher: AudioDispatcher
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var windowManager: WindowManager
    private lateinit var overlayView: View
    private lateinit var prefManager: PrefManager
    private var wakeLock: PowerManager.WakeLock? = null
    private val handler = Handler(Looper.getMainLooper())
    private val stopAlertRunnable = Runnable { stopAlert() }

    companion object {
        private const val SAMPLE_RATE = 22050
        private const val BUFFER_SIZE = 1024
    }

    override fun onCreate() {
        super.onCreate()
        FlashlightUtil.init(this)
        prefManager = PrefManager(this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        overlayView = LayoutInflater.from(this).inflate(R.layout.activity_lock_screen, null)
        overlayView.findViewById<ImageView>(R.id.ivConnectionImage)
            .setImageResource(R.drawable.ic_clap_to_find_alert)
        overlayView.findViewById<TextView>(R.id.tvOverLayMainText).text =
            getString(R.string.clap_to_find_phone)
        overlayView.setOnClickListener {
            stopAlert()
            startActivity(Intent(this, ContentActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE,
            "ClapDetectionService::WakeLock"
        )

        startForegroundService()
        startAudioProcessing()
    }

    private fun startForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "ForegroundServiceChannel",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(serviceChannel)
        }

        val notification = NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setContentTitle("Clap Detector")
            .setContentText("Detecting claps...")
            .setSmallIcon(R.drawable.s_logo_512)
            .build()

        startForeground(1, notification)
    }

    private fun startAudioProcessing() {
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(SAMPLE_RATE, BUFFER_SIZE, 0)
        var lastDetectionTime: Long = 0
        // As for whistles, a further alert waits one alert length.
        val cooldownPeriod = (prefManager.getAlertDuration() * 1000).toLong()

        dispatcher.addAudioProcessor(ClapCounter(SAMPLE_RATE.toFloat() / BUFFER_SIZE) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastDetectionTime > cooldownPeriod) {
                lastDetectionTime = currentTime
                // Called on the "Audio Dispatcher" thread; the alert runs on the main looper.
                handler.post { startAlert() }
            }
        })
        Thread(dispatcher, "Audio Dispatcher").start()
    }

    private fun startAlert() {
        wakeLock?.let { if (!it.isHeld) it.acquire(10000) }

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

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.CENTER
        if (overlayView.parent == null) {
            windowManager.addView(overlayView, params)
        }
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
        wakeLock?.let { if (it.isHeld) it.release() }
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatcher.stop()
        stopAlert()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}

/**
 * Counts claps: a sharp rise to a loud level that falls back within MAX_CLAP_BUFFERS (about 90 ms).
 * Speech and steady sound stay loud for longer, so they do not count. The third clap within
 * CLAP_WINDOW_SECONDS calls onClaps.
 */
internal class ClapCounter(
    private val buffersPerSecond: Float,
    private val onClaps: () -> Unit
) : AudioProcessor {
    private var previousRms = 0f
    // Buffers in the current loud run, -1 for a loud run that did not start with a sharp rise.
    private var loudBuffers = 0
    private var buffers = 0
    private val clapTimes = ArrayDeque<Float>()

    companion object {
        private const val LOUD_RMS = 0.1f
        private const val ONSET_RATIO = 4f
        private const val MAX_CLAP_BUFFERS = 2
        private const val CLAPS_TO_ALERT = 3
        private const val CLAP_WINDOW_SECONDS = 3f
    }

    override fun process(audioEvent: AudioEvent): Boolean {
        val samples = audioEvent.floatBuffer
        val rms = sqrt(samples.sumOf { (it * it).toDouble() } / samples.size).toFloat()
        val seconds = buffers++ / buffersPerSecond
        if (rms >= LOUD_RMS) {
            if (loudBuffers == 0) {
                loudBuffers = if (rms >= ONSET_RATIO * previousRms) 1 else -1
            } else if (loudBuffers > 0) {
                loudBuffers++
            }
        } else {
            if (loudBuffers in 1..MAX_CLAP_BUFFERS) {
                countClap(seconds)
            }
            loudBuffers = 0
        }
        previousRms = rms
        return true
    }

    private fun countClap(seconds: Float) {
        clapTimes.addLast(seconds)
        while (seconds - clapTimes.first() > CLAP_WINDOW_SECONDS) {
            clapTimes.removeFirst()
        }
        if (clapTimes.size >= CLAPS_TO_ALERT) {
            clapTimes.clear()
            onClaps()
        }
    }

    override fun processingFinished() {}
}
