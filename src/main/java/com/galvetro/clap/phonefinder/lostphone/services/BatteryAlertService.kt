/*
 * Runs as a foreground service that watches battery-change broadcasts. When the charge percentage
 * equals the level stored in PrefManager, it raises a one-shot alert: a full-screen overlay
 * showing the level, either a repeated spoken announcement or a repeated alert sound, and a
 * flashlight mode chosen from preferences. The receiver is registered in onStartCommand, and the
 * alert runs on main-thread handlers. isOverlayDisplayed keeps the speech loop alive, and
 * isAlertTriggered stops the alert from firing again until the level moves off the target. The
 * overlay is removed either by tapping its image, which also opens BatteryAlertActivity, or by a
 * 15-second timer; both paths stop speech, stop the player if it was started, and call
 * FlashlightUtil.stopSosSignal.
 */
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
import android.os.BatteryManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.BatteryAlertActivity
import com.galvetro.clap.phonefinder.lostphone.helper.FlashlightUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

import java.util.Locale

class BatteryAlertService : Service() {

    /**
     * The engine's language is set in its asynchronous init callback, so speech waits for
     * isTTSInitialized rather than for this field being non-null.
     */
    private var mTTS: TextToSpeech? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var handler: Handler
    private lateinit var windowManager: WindowManager
    private lateinit var overlayView: View
    /**
     * Set when the alert player is first started and cleared when it is stopped or released; the
     * removal paths check it before calling stop on mediaPlayer.
     */
    private var isMediaPlayerInitialized: Boolean = false
    private var isTTSInitialized: Boolean = false
    /**
     * Set once the overlay is added and cleared by either removal path; the speech loop continues
     * only while this is true.
     */
    private var isOverlayDisplayed = false
    private lateinit var prefManager: PrefManager

    override fun onCreate() {
        super.onCreate()
        createNotification()
        // The speech loop and the overlay timeout are posted here, so onDestroy's
        // removeCallbacksAndMessages(null) cancels both.
        handler = Handler(Looper.getMainLooper())
        initializeTTS()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Passing 0 as flags raises the music stream to maximum without showing volume UI or
        // playing a sound.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state to
        // the receiver at once. START_STICKY asks the system to recreate the service with a null
        // intent after it is killed.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
        // Ends the speech loop and the pending overlay removal.
        handler.removeCallbacksAndMessages(null)
        // overlayView is inflated only on the first alert, so this check avoids touching an
        // uninitialized lateinit when no alert has fired.
        if (::overlayView.isInitialized) {
            if (overlayView.isAttachedToWindow) {
                windowManager.removeView(overlayView)
            }
        }

        mTTS?.let {
            it.stop()
            it.shutdown()
        }

        // The player is stopped only if it was started, but it is released in either case.
        mediaPlayer?.let {
            if (isMediaPlayerInitialized) {
                it.stop()
                isMediaPlayerInitialized = false
            }
            it.release()
        }
    }

    /**
     * Latch that holds after an alert while the level stays at the target, so repeated broadcasts
     * at that same level do not restart the alert.
     */
    private var isAlertTriggered: Boolean = false

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.let { ctx ->
                prefManager = PrefManager(ctx) // Initialize the prefManager instance variable
                FlashlightUtil.init(ctx)

                // Compared by exact equality: with 20 stored, a reading of 20 fires; a later 19
                // resets the latch, so returning to 20 while charging fires again.
                val lowLevel = prefManager.getBatteryLevel() // Access instance variable
                Log.e(TAG, "onReceive lowLevel: $lowLevel")
                // The level comes from BatteryManager's capacity property, not from the extras of
                // the received intent.
                val batteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                val batLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                Log.e(TAG, "onReceive batLevel: $batLevel")

                if (batLevel == lowLevel && !isOverlayDisplayed && !isAlertTriggered) {
                    // Inflated once and reused for every later alert.
                    if (!::overlayView.isInitialized) {
                        initializeOverlay(ctx)
                    }
                    // Exactly one of speech or sound is used for each alert.
                    if (prefManager.isAnnouncementEnabled()) {
                        speakContinuously(batLevel)
                    } else {
                        playAlertSound()
                    }
                    showOverlay(batLevel)
                    val type = prefManager.getFlashType()
                    Log.e(TAG, "onReceive: $type")
                    // Any other stored value turns on no flashlight.
                    when (type) {
                        "SOSTorch" -> {
                            FlashlightUtil.startSosSignal()
                        }
                        "SimpleTorch" -> {
                            FlashlightUtil.turnOnFlashlight()
                        }
                        "DISCOTorch" -> {
                            FlashlightUtil.startDiscoSignal()
                        }
                    }
                    isAlertTriggered = true
                } else if (batLevel != lowLevel) {
                    isAlertTriggered = false
                }
            }
        }
    }

    /**
     * Repeats are counted by integer division of 15000 by the clip length: a 4000 ms clip gives 3
     * starts, posted 4000 ms apart. A clip longer than 15 s gives 0, so the first tick releases
     * the player without playing.
     */
    private fun playAlertSound() {
        mediaPlayer = MediaPlayer.create(this, R.raw.battery_alert)
        mediaPlayer?.let { mp ->
            val soundDuration = mp.duration
            val totalDuration = 15000
            val repeatCount = totalDuration / soundDuration
            val handler = Handler(Looper.getMainLooper())
            var currentRepeat = 0

            val playSoundRunnable = object : Runnable {
                override fun run() {
                    try {
                        // Tests the field rather than mp, so the loop ends once another path has
                        // set mediaPlayer to null.
                        if (currentRepeat < repeatCount && mediaPlayer != null) {
                            // A tick counts as one repeat even when the clip is still playing and
                            // start is skipped.
                            if (!mp.isPlaying) {
                                mp.start()
                                isMediaPlayerInitialized = true
                            }
                            currentRepeat++
                            handler.postDelayed(this, soundDuration.toLong())
                        } else {
                            mp.release()  // Release the MediaPlayer after completing the repeats
                            mediaPlayer = null
                            isMediaPlayerInitialized = false
                        }
                    } catch (e: IllegalStateException) {
                        Log.e(TAG, "IllegalStateException - ${e.message}")
                        mp.release()
                        mediaPlayer = null
                        isMediaPlayerInitialized = false
                    }
                }
            }

            // Releases after the final playback if it finishes before the runnable's next tick.
            mp.setOnCompletionListener {
                if (currentRepeat >= repeatCount) {
                    Log.e(TAG, "Completed after $currentRepeat repetitions")
                    mp.release()
                    mediaPlayer = null
                    isMediaPlayerInitialized = false
                }
            }

            handler.post(playSoundRunnable)
        } ?: run {
            Log.e(TAG, "MediaPlayer creation failed")
        }
    }

    /**
     * The channel must exist on O and later before it can be used, and startForeground runs from
     * onCreate, so the service is in the foreground before onStartCommand registers the receiver.
     */
    private fun createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                "ForegroundServiceChannel",
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_MIN
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(serviceChannel)
        }

        val notification = NotificationCompat.Builder(this, "ForegroundServiceChannel")
            .setContentTitle("Clap To Find Device")
            .setContentText("Monitoring battery level...")
            .setSmallIcon(R.drawable.s_logo_512)
            .build()

        startForeground(1, notification)
    }

    private var wakeLock: PowerManager.WakeLock? = null

    private fun initializeOverlay(context: Context) {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with a null parent because the view is attached straight to the WindowManager.
        overlayView = layoutInflater.inflate(R.layout.activity_lock_screen, null)

        val clickImageView = overlayView.findViewById<ImageView>(R.id.ivConnectionImage)
        clickImageView.setImageResource(R.drawable.ic_battery_alert)

        // Alert teardown happens only if the overlay is attached; the wake-lock check runs on
        // every tap.
        clickImageView.setOnClickListener {
            if (overlayView.isAttachedToWindow) {
                isOverlayDisplayed = false
                stopSpeaking()
                if (isMediaPlayerInitialized) {
                    mediaPlayer!!.stop()
                    isMediaPlayerInitialized = false
                }
                FlashlightUtil.stopSosSignal()

                val intent = Intent(this, BatteryAlertActivity::class.java)
                // NEW_TASK is required to start an activity from a service context; CLEAR_TOP
                // reuses an existing BatteryAlertActivity on that task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("key", "value")
                startActivity(intent)

                windowManager.removeView(overlayView)
            }

            // Release the WakeLock
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                    Log.e(TAG, "Wake lock released")
                }
            }
        }
    }

    private fun showOverlay(batLevel: Int) {
        val alertTextView = overlayView.findViewById<TextView>(R.id.tvOverLayMainText)
        alertTextView.text = "Battery Level \n $batLevel%"

        // Full-screen translucent window; TYPE_APPLICATION_OVERLAY is used on O and later,
        // TYPE_PHONE before that. FLAG_NOT_FOCUSABLE keeps key input away from the overlay.
        val overlayParams = WindowManager.LayoutParams(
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
        ).apply {
            gravity = Gravity.CENTER
        }
        // Guards against adding the same view twice, which WindowManager rejects.
        if (!overlayView.isAttachedToWindow) {
            windowManager.addView(overlayView, overlayParams)
        }

        // speakContinuously only posts its runnable, so that runnable runs after onReceive
        // returns, and by then this flag is already true.
        isOverlayDisplayed = true

        // The 15000 ms timeout matches totalDuration in playAlertSound, so the overlay and the
        // sound end at about the same time.
        handler.postDelayed({
            if (overlayView.isAttachedToWindow) {
                windowManager.removeView(overlayView)
                isOverlayDisplayed = false
                stopSpeaking()
                if (isMediaPlayerInitialized) {
                    mediaPlayer!!.stop()
                    isMediaPlayerInitialized = false
                }
                FlashlightUtil.stopSosSignal()
            }

            // Release the WakeLock
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                    Log.e(TAG, "Wake lock released")
                }
            }

        }, 15000)
    }

    private fun initializeTTS() {
        mTTS = TextToSpeech(applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // isTTSInitialized becomes true only if the engine starts and US English is
                // available; otherwise speech never starts.
                val result = mTTS!!.setLanguage(Locale("en", "US"))
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e(TAG, "Language not supported")
                } else {
                    isTTSInitialized = true
                }
            } else {
                Log.e(TAG, "Initialization failed")
            }
        }
    }

    /**
     * Speaks every 4000 ms with QUEUE_FLUSH, so an utterance still playing after 4 s is cut off by
     * the next one. While the engine is not ready, it re-posts itself at once, repeatedly, until
     * the overlay is gone.
     */
    private fun speakContinuously(batLevel: Int) {
        val message = "Current Battery level is $batLevel percent"
        handler.post(object : Runnable {
            override fun run() {
                if (isOverlayDisplayed && isTTSInitialized) {
                    mTTS?.speak(message, TextToSpeech.QUEUE_FLUSH, null, null)
                    handler.postDelayed(this, 4000)
                } else if (isOverlayDisplayed) {
                    // Wait for the TTS engine while the overlay is still shown
                    speakContinuously(batLevel)
                    Log.e(TAG, "run: not initialized")
                }
            }
        })
    }

    private fun stopSpeaking() {
        // This halts only the current utterance; the loop itself ends because callers clear
        // isOverlayDisplayed first.
        mTTS?.stop()
    }

    companion object {
        private const val TAG = "BatteryAlertService"
    }
}
