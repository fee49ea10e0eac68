/*
 * Helpers that the Robolectric tests share. Some read state out of the app through reflection
 * (whether a sound is playing). Others fake the platform through shadows: the main looper, media
 * players, a camera with a flash, overlay windows and the microphone. The sample generators all
 * assume 16-bit audio at 22050 Hz, the rate that microphone() serves. A test calls microphone()
 * and knowAllSounds() before it starts a service that reads audio or opens sounds, and it calls
 * awaitDispatcher() before checking the results.
 */
package com.galvetro.clap.phonefinder.lostphone

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import kotlin.math.PI
import kotlin.math.sin

/** Whether the service's alert sound (its own, or its alert's) is playing. */
fun playing(owner: Any): Boolean {
    // Only fields declared on the exact class are seen, not inherited ones.
    val fields = owner.javaClass.declaredFields.onEach { it.isAccessible = true }
    // A service that has an "alert" field is checked through that object's own mediaPlayer, one
    // level down.
    fields.find { it.name == "alert" }?.let { return playing(it.get(owner)) }
    // A null player counts as not playing; first() throws if the class has no field named
    // "mediaPlayer".
    return (fields.first { it.name == "mediaPlayer" }.get(owner) as android.media.MediaPlayer?)?.isPlaying == true
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Gives the resource id the shown drawable was loaded from, so tests can compare it with
 * R.drawable ids.
 */
fun drawableId(view: ImageView) = shadowOf(view.drawable).createdFromResId

/** Every sound the app opens is known to the player, three seconds long. */
fun knowAllSounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }

/** A camera with a flash unit, whose torch the tests read. */
fun flashCamera(context: Context): CameraManager {
    val manager = context.getSystemService(CameraManager::class.java)
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    // Declaring a flash unit on camera "0" is what lets the tests read the torch with
    // getTorchMode("0").
    shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
    shadowOf(manager).addCamera("0", characteristics)
    return manager
}

fun overlays(context: Context): List<View> =
    Shadow.extract<ShadowWindowManagerImpl>(context.getSystemService(WindowManager::class.java)).views

/** The microphone gives these 16-bit samples at 22050 Hz, then no more. */
fun microphone(samples: ShortArray) {
    // position lives across calls, so each read carries on where the last one stopped.
    var position = 0
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(data: ShortArray, offset: Int, size: Int, isBlocking: Boolean): Int {
            // Once the array is used up, count is 0. Example: 1000 samples read 512 at a time give
            // 512, then 488, then 0.
            val count = minOf(size, samples.size - position)
            System.arraycopy(samples, position, data, offset, count)
            position += count
            return count
        }
    })
}

/** Waits until the detection services' dispatcher threads have read all the samples. */
fun awaitDispatcher() {
    // Each join waits at most ten seconds and returns even if the thread is still running. idle()
    // then runs what those threads posted to the main looper.
    Thread.getAllStackTraces().keys.filter { it.name == "Audio Dispatcher" }.forEach { it.join(10000) }
    idle()
}

/**
 * Example: 0.4 seconds is 8820 zero samples.
 */
fun silence(seconds: Double) = ShortArray((seconds * 22050).toInt())

fun tone(hz: Double, seconds: Double, amplitude: Double = 0.5) =
    ShortArray((seconds * 22050).toInt()) { (amplitude * 32767 * sin(2 * PI * hz * it / 22050)).toInt().toShort() }

/** A clap: 20 ms of loud noise that dies away, then silence. */
fun clap(): ShortArray {
    // The fixed seed makes every clap the same, so test results repeat.
    val random = java.util.Random(7)
    // 441 samples is 20 ms at 22050 Hz. The envelope falls linearly from 30000 toward zero and
    // multiplies random values in −1..1.
    val burst = ShortArray(441) { (30000 * (1 - it / 441.0) * (random.nextDouble() * 2 - 1)).toInt().toShort() }
    return burst + silence(0.4)
}
