/*
 * Runs as a foreground service that listens to the microphone and treats any pitch above 1250 Hz
 * as a whistle, then raises an alert: it wakes the screen, runs the flashlight pattern chosen in
 * preferences, repeats the chosen sound and shows a full-screen overlay. onCreate builds the
 * overlay view and wake lock once, posts the foreground notification and starts a TarsosDSP
 * dispatcher on its own thread. Pitch callbacks arrive on that thread and hand detection to the
 * main looper, so the overlay, player and wake lock are changed from the main thread. An alert
 * ends when its duration elapses (removeOverlay) or when the overlay is tapped, which also opens
 * WhistleActivity.
 */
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
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import be.tarsos.dsp.AudioDispatcher
import be.tarsos.dsp.io.android.AudioDispatcherFactory
import be.tarsos.dsp.pitch.PitchDetectionHandler
import be.tarsos.dsp.pitch.PitchProcessor

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.WhistleActivity
import com.galvetro.clap.phonefinder.lostphone.helper.FlashlightUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

class WhistleDetectionService : Service() {

    /**
     * Assigned in startAudioProcessing during onCreate and stopped in onDestroy.
     */
    private lateinit var dispatcher: AudioDispatcher
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True once playback has started, and reset to false wherever the player is released.
     */
    var isMediaPlayerInitialized: Boolean = false
    private var isOverlayDisplayed = false
    private lateinit var windowManager: WindowManager
    /**
     * Inflated once and reused for every detection; whether it is showing is read from
     * isAttachedToWindow.
     */
    private lateinit var overlayView: View
    private lateinit var prefManager: PrefManager
    /**
     * Created in onCreate but only held between a detection and the end of its alert.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {
        private const val TAG = "WhistleDetectionService"
    }

    override fun onCreate() {
        super.onCreate()
        Log.e(TAG, "onCreate: ")
        FlashlightUtil.init(this)
        prefManager =  PrefManager(this)
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        val inflater = LayoutInflater.from(this)
        // Inflated without a parent because the window layout comes from the LayoutParams built in
        // initializeOverlay.
        val view = inflater.inflate(R.layout.activity_lock_screen, null)
        val ivPhoneRing = view.findViewById<ImageView>(R.id.ivConnectionImage)
        ivPhoneRing.setImageResource(R.drawable.ic_clap_to_find_alert)
        val tvMainText = view.findViewById<TextView>(R.id.tvOverLayMainText)
        tvMainText.text = "Whistle to Find\n Phone Alert"
        view.setOnClickListener {
            handleOverlayClick()
        }
        overlayView = view

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time;
        // ON_AFTER_RELEASE keeps it lit briefly after release.
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE,
            "WhistleDetectionService::WakeLock"
        )

        // The service becomes foreground before microphone capture begins.
        startForegroundService()
        startAudioProcessing()
    }
    private fun setAudioManagerVolume() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The stored value is used directly as a stream index except 100, which maps to the stream
        // maximum, so other values must lie within 0..getStreamMaxVolume.
        var volume = prefManager.getVolume()

        if(volume == 100){
            volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        // Flag 0 changes the volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0) // Set media stream volume
    }



    private fun startForegroundService() {
        // Notification channels exist only from API 26; on older releases the builder's channel id
        // is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "ForegroundServiceChannel",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }

        val notification = NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setContentTitle("Clap Detector")
            .setContentText("Detecting whistles...")
            .setSmallIcon(R.drawable.s_logo_512)
            .build()

        startForeground(1, notification)
    }

    private fun startAudioProcessing() {
        // 22050 Hz, 1024-sample buffers, no overlap: each buffer covers about 46 ms. The
        // PitchProcessor must use the same rate and size.
        dispatcher = AudioDispatcherFactory.fromDefaultMicrophone(22050, 1024, 0)
        // Captured by the handler lambda, so it persists across callbacks and is only touched on
        // the dispatcher thread.
        var lastDetectionTime: Long = 0
        val alertTime =  prefManager.getAlertDuration()
        // Read once when processing starts. Example: an alert duration of 10 gives 10000 ms,
        // matching how long the overlay stays up.
        val cooldownPeriod = (alertTime * 1000).toLong() // Cooldown period in milliseconds

        val pitchDetectionHandler = PitchDetectionHandler { result, _ ->
            val pitchInHz = result.pitch
            if (pitchInHz > 1250) {
                val currentTime = System.currentTimeMillis()
                // With a detection at t=0 and a 10000 ms cooldown, a whistle at 5000 is ignored
                // and one at 10001 triggers again.
                if (currentTime - lastDetectionTime > cooldownPeriod) {
                    lastDetectionTime = currentTime
                    // The callback runs on the dispatcher thread, but the overlay and player work
                    // must happen on the main thread.
                    runOnUiThread {
                        Log.e(TAG, "Whistle Detected ${pitchInHz}")
                        handleWhistleDetection()
                    }
                }
            }
        }

        val pitchProcessor = PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.YIN, 22050f, 1024, pitchDetectionHandler)
        dispatcher.addAudioProcessor(pitchProcessor)
        // The dispatcher's run loop blocks on microphone reads, so it needs its own thread.
        Thread(dispatcher, "Audio Dispatcher").start()
        Log.e(TAG, "Audio dispatcher started")
    }

    private fun handleWhistleDetection() {
        acquireWakeLock() // Acquire wake lock to turn on screen

        // Any other flash type value leaves the flashlight off.
        when (prefManager.getFlashType()) {
            "SOSTorch" -> FlashlightUtil.startSosSignal()
            "SimpleTorch" -> FlashlightUtil.turnOnFlashlight()
            "DISCOTorch" -> FlashlightUtil.startDiscoSignal()
        }

        // getSong supplies the raw resource id that MediaPlayer.create loads.
        playAlertSound(this, prefManager.getSong(), prefManager.getAlertDuration())
        initializeOverlay(this)
    }

    private fun acquireWakeLock() {
        wakeLock?.let {
            if (!it.isHeld) {
                // The 10 s timeout lets the lock lapse by itself; releaseWakeLock checks isHeld,
                // so a lapsed lock is not released twice.
                it.acquire(10000) // Acquire wake lock for 10 seconds
                Log.e(TAG, "Wake lock acquired")
            }
        }
    }

    private fun runOnUiThread(action: Runnable) {
        Handler(Looper.getMainLooper()).post(action)
    }

    private fun initializeOverlay(context: Context) {
        // TYPE_APPLICATION_OVERLAY is required from API 26; earlier releases use TYPE_PHONE.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.CENTER

        // Prevents adding the same view twice, since WindowManager rejects a view that is already
        // attached.
        if (!overlayView.isAttachedToWindow) {
            windowManager.addView(overlayView, params)
        }

        isOverlayDisplayed = true

        // Each alert schedules its own removal; the attached check skips it when a tap has already
        // removed the overlay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (overlayView.isAttachedToWindow) {
                removeOverlay()
            }
        }, (prefManager.getAlertDuration() * 1000).toLong())
    }

    private fun handleOverlayClick() {
        FlashlightUtil.stopSosSignal()
        if (overlayView.isAttachedToWindow) {
            isOverlayDisplayed = false
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            isMediaPlayerInitialized = false

            // Launch WhistleActivity
            val intent = Intent(this, WhistleActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("key", "value")
            }
            startActivity(intent)

            // Removing the overlay after startActivity leaves the launched screen visible once the
            // overlay is gone.
            windowManager.removeView(overlayView)
            releaseWakeLock()
        }
    }

    private fun removeOverlay() {
        FlashlightUtil.stopSosSignal()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isMediaPlayerInitialized = false
        // Reached only from the delayed check in initializeOverlay, which confirms the view is
        // attached first.
        windowManager.removeView(overlayView)
        releaseWakeLock()
    }

    private fun releaseWakeLock() {
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
                Log.e(TAG, "Wake lock released")
            }
        }
    }

    private fun playAlertSound(context: Context, soundResId: Int, durationInSeconds: Int) {
        // Volume is applied before the player is created so the first play is already at the
        // chosen level.
        setAudioManagerVolume() // Set audio manager volume from prefManager

        mediaPlayer = MediaPlayer.create(context, soundResId)
        mediaPlayer?.let { player ->
            val duration = player.duration
            // Integer division: a 10 s alert with a 3000 ms clip gives 3 plays (9 s). A clip
            // longer than the alert plays once, until removeOverlay stops it.
            val repetitions = maxOf(1, (durationInSeconds * 1000) / duration) // Calculate how many times the song needs to be played

            // Both the runnable and the completion listener run on the main looper, so repeatCount
            // needs no locking.
            val handler = Handler(Looper.getMainLooper())
            var repeatCount = 0

            // Runs every clip length. With 3 repetitions and a 3000 ms clip it starts playback at
            // 0, 3000 and 6000 ms, then at 9000 ms releases the player.
            val playSong = object : Runnable {
                override fun run() {
                    try {
                        // A null mediaPlayer means removeOverlay or a tap has already released it,
                        // so the loop stops instead of restarting.
                        if (repeatCount < repetitions && mediaPlayer != null) {
                            if (!player.isPlaying) {
                                player.start()
                                isMediaPlayerInitialized = true
                            }
                            repeatCount++
                            handler.postDelayed(this, duration.toLong())
                        } else {
                            player.release()
                            mediaPlayer = null
                            isMediaPlayerInitialized = false
                        }
                    }catch (e: IllegalStateException){
                        Log.e(TAG, "IllegalStateException - ${e.message}")
                        player.release()
                        mediaPlayer = null
                        isMediaPlayerInitialized = false
                    }
                }
            }

            // Releases after the last repetition finishes, covering clips that end before the next
            // scheduled tick.
            player.setOnCompletionListener {
                if (repeatCount >= repetitions) {
                    Log.e(TAG, "Completed after $repeatCount repetitions")
                    player.release()
                    mediaPlayer = null
                    isMediaPlayerInitialized = false
                }
            }

            handler.post(playSong)
        } ?: Log.e(TAG, "MediaPlayer creation failed")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the dispatcher ends its run loop, letting the audio thread exit.
        dispatcher.stop()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        isMediaPlayerInitialized = false
        releaseWakeLock()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which reruns
     * onCreate and restarts listening.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
