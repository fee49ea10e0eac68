/*
 * Counts claps in microphone audio on a background thread and raises LockScreenAlert when three
 * arrive within three seconds. onCreate sets up the preferences, the alert and a wake lock that
 * turns the screen on, then goes foreground and starts the dispatcher thread. On that thread,
 * ClapCounter measures each buffer's loudness. A detection is posted to the main looper, which
 * takes the wake lock and starts the alert, unless the last detection is less than one alert
 * length old.
 */
package com.galvetro.clap.phonefinder.lostphone.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import androidx.core.app.NotificationCompat

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.AudioEvent
import be.tarsos.dsp.AudioProcessor
import be.tarsos.dsp.io.android.AudioDispatcherFactory

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.ContentActivity
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

import kotlin.math.sqrt

/**
 * Listens to the microphone and, on the third clap within a few seconds, rings the saved alert at
 * the saved volume for the saved duration, runs the saved flash mode and shows the lock-screen
 * overlay. A tap on the overlay ends the alert and opens ContentActivity.
 */
class ClapDetectionService : Service() {

    private lateinit var dispatcher: AudioDispatcher
    private lateinit var alert: LockScreenAlert
    private lateinit var prefManager: PrefManager
    private var wakeLock: PowerManager.WakeLock? = null
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        private const val SAMPLE_RATE = 22050
        private const val BUFFER_SIZE = 1024
    }

    override fun onCreate() {
        super.onCreate()
        prefManager = PrefManager(this)
        alert = LockScreenAlert(this, R.drawable.ic_clap_to_find_alert, getString(R.string.clap_to_find_phone)) {
            releaseWakeLock()
            startActivity(Intent(this, ContentActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, and ON_AFTER_RELEASE
        // keeps it on briefly after release. The lock is only created here; it is taken when a
        // detection fires.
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
        // 1024-sample buffers at 22050 Hz with no overlap give about 21.53 buffers a second,
        // roughly 46 ms each.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(SAMPLE_RATE, BUFFER_SIZE, 0)
        // Starts at 0, so the first detection always passes. The cooldown is read from preferences
        // once, here, so a 10 s duration means 10000 ms until the service restarts.
        var lastDetectionTime: Long = 0
        // As for whistles, a further alert waits one alert length.
        val cooldownPeriod = (prefManager.getAlertDuration() * 1000).toLong()

        dispatcher.addAudioProcessor(ClapCounter(SAMPLE_RATE.toFloat() / BUFFER_SIZE) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastDetectionTime > cooldownPeriod) {
                lastDetectionTime = currentTime
                // Called on the "Audio Dispatcher" thread; the alert runs on the main looper.
                handler.post {
                    // The 10000 ms timeout releases the lock by itself if the overlay is never
                    // tapped. The isHeld check avoids taking it twice.
                    wakeLock?.let { if (!it.isHeld) it.acquire(10000) }
                    alert.start()
                }
            }
        })
        Thread(dispatcher, "Audio Dispatcher").start()
    }

    private fun releaseWakeLock() {
        wakeLock?.let { if (it.isHeld) it.release() }
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatcher.stop()
        alert.stop()
        releaseWakeLock()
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
    /**
     * Loudness of the previous buffer, used to tell a sharp rise from a gradual one. Starting at 0
     * makes any loud first buffer count as a rise.
     */
    private var previousRms = 0f
    // Buffers in the current loud run, -1 for a loud run that did not start with a sharp rise.
    private var loudBuffers = 0
    /**
     * The buffer count serves as the clock, so clap timing follows the audio stream, not wall
     * time.
     */
    private var buffers = 0
    private val clapTimes = ArrayDeque<Float>()

    companion object {
        // RMS threshold for samples in the range -1 to 1; a buffer at or above 0.1 counts as loud.
        private const val LOUD_RMS = 0.1f
        private const val ONSET_RATIO = 4f
        private const val MAX_CLAP_BUFFERS = 2
        private const val CLAPS_TO_ALERT = 3
        private const val CLAP_WINDOW_SECONDS = 3f
    }

    override fun process(audioEvent: AudioEvent): Boolean {
        val samples = audioEvent.floatBuffer
        val rms = sqrt(samples.sumOf { (it * it).toDouble() } / samples.size).toFloat()
        // Post-increment makes the first buffer 0 s; buffer index 43 is about 2.0 s.
        val seconds = buffers++ / buffersPerSecond
        if (rms >= LOUD_RMS) {
            if (loudBuffers == 0) {
                // Example: a previous RMS of 0.03 and a current one of 0.15 passes, since 0.15 >=
                // 0.12, giving 1. A previous RMS of 0.05 would need 0.2, so that run is marked -1
                // and is never counted as a clap.
                loudBuffers = if (rms >= ONSET_RATIO * previousRms) 1 else -1
            } else if (loudBuffers > 0) {
                loudBuffers++
            }
        } else {
            // A run of 1 or 2 loud buffers that ends in quiet is a clap, timed at this quiet
            // buffer. A third loud buffer makes the count 3, and the run is dropped.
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
        // Drops claps more than 3 s older than the newest. Claps at 0.5, 2.0 and 4.0 leave 2.0 and
        // 4.0. One more at 5.0 keeps 2.0, since the gap of 3.0 is not over the window, so three
        // claps are reached. first() always has an element because the new time was just added.
        while (seconds - clapTimes.first() > CLAP_WINDOW_SECONDS) {
            clapTimes.removeFirst()
        }
        if (clapTimes.size >= CLAPS_TO_ALERT) {
            // Cleared, so the next alert needs three fresh claps rather than one more.
            clapTimes.clear()
            onClaps()
        }
    }

    override fun processingFinished() {}
}
