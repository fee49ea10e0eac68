/*
 * Runs one alert: it sets the torch to the saved flash mode, loops the saved sound at the saved
 * volume and lays a full-screen view over other apps. A main-looper timer calls stop() after the
 * saved number of seconds. The overlay view is inflated once in the constructor, and start() and
 * stop() add and remove that same view. Checks on its parent keep a repeated start() or stop()
 * from adding or removing it twice. A tap, the timer and an outside caller can all reach stop(),
 * so it must tolerate being called more than once.
 */
package com.galvetro.clap.phonefinder.lostphone.services

import android.content.Context
import android.graphics.PixelFormat
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.helper.FlashlightUtil
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager

/**
 * The alert of ClapDetectionService and ChargerMonitorService: the saved flash mode, the saved
 * sound at the saved volume and the lock-screen overlay, until the saved duration ends or stop()
 * is called. A tap on the overlay stops it and then calls onTap.
 */
internal class LockScreenAlert(
    private val context: Context,
    imageRes: Int,
    text: String,
    onTap: () -> Unit
) {
    private val prefManager = PrefManager(context)
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so that removeCallbacks in start() and stop() can find and cancel the
     * pending timeout.
     */
    private val stopRunnable = Runnable { stop() }
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Inflated with no parent and reused, so the image and text are set only once, whatever the
     * number of start() calls.
     */
    private val overlayView: View =
        LayoutInflater.from(context).inflate(R.layout.activity_lock_screen, null).apply {
            findViewById<ImageView>(R.id.ivConnectionImage).setImageResource(imageRes)
            findViewById<TextView>(R.id.tvOverLayMainText).text = text
            setOnClickListener {
                // stop() runs before onTap, so the overlay is already detached and the player
                // released when the caller reacts.
                stop()
                onTap()
            }
        }

    init {
        // FlashlightUtil is initialised here, before start() asks it for any flash mode.
        FlashlightUtil.init(context)
    }

    fun start() {
        // A saved value outside these three, such as "OffTorch", leaves the torch untouched.
        when (prefManager.getFlashType()) {
            "SOSTorch" -> FlashlightUtil.startSosSignal()
            "SimpleTorch" -> FlashlightUtil.turnOnFlashlight()
            "DISCOTorch" -> FlashlightUtil.startDiscoSignal()
        }

        // 100 stands for the stream's maximum, as in WhistleDetectionService.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var volume = prefManager.getVolume()
        // Other values are passed on as a stream index. Example: a saved 100 on a stream whose
        // maximum is 15 becomes 15, while a saved 7 stays 7.
        if (volume == 100) {
            volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        // Releasing any earlier player keeps a second start() from leaving the first one looping
        // with no reference to it.
        mediaPlayer?.release()
        // create gives null when the sound cannot be opened. mediaPlayer then stays null, and the
        // flash and overlay still go ahead.
        mediaPlayer = MediaPlayer.create(context, prefManager.getSong())?.apply {
            isLooping = true
            start()
        }

        // The flags keep the overlay from taking key focus (FLAG_NOT_FOCUSABLE) and let touches
        // outside it reach the windows behind (FLAG_NOT_TOUCH_MODAL).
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
        // WindowManager throws if a view that is already attached is added again, so a repeated
        // start() skips addView.
        if (overlayView.parent == null) {
            windowManager.addView(overlayView, params)
        }
        // A repeated start() restarts the countdown. Example: a saved duration of 30 stops the
        // alert 30000 ms after the last start().
        handler.removeCallbacks(stopRunnable)
        handler.postDelayed(stopRunnable, prefManager.getAlertDuration() * 1000L)
    }

    fun stop() {
        // Cancels the timeout so that a tap does not lead to a second, late stop().
        handler.removeCallbacks(stopRunnable)
        FlashlightUtil.stopSosSignal()
        mediaPlayer?.release()
        mediaPlayer = null
        // A second stop() finds no parent and does not call removeView.
        if (overlayView.parent != null) {
            windowManager.removeView(overlayView)
        }
    }
}
