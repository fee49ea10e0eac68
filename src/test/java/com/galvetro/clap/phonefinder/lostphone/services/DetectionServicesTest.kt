/*
 * Runs the clap and whistle detection services on scripted microphone input built from pieces of
 * silence, claps and tones, and checks the alert each one raises. That alert is one overlay, the
 * torch on camera 0, the saved song playing and the music stream at the saved volume. Tapping the
 * overlay must undo all of these and open the service's own screen: ContentActivity for claps,
 * WhistleActivity for whistles. Each test sets its input, and the camera where the torch is
 * checked, before the service is created, then calls awaitDispatcher() before asserting.
 */
package com.galvetro.clap.phonefinder.lostphone.services

import android.media.AudioManager
import android.os.Looper
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.ContentActivity
import com.galvetro.clap.phonefinder.lostphone.activity.WhistleActivity
import com.galvetro.clap.phonefinder.lostphone.awaitDispatcher
import com.galvetro.clap.phonefinder.lostphone.clap
import com.galvetro.clap.phonefinder.lostphone.flashCamera
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.knowAllSounds
import com.galvetro.clap.phonefinder.lostphone.microphone
import com.galvetro.clap.phonefinder.lostphone.overlays
import com.galvetro.clap.phonefinder.lostphone.playing
import com.galvetro.clap.phonefinder.lostphone.silence
import com.galvetro.clap.phonefinder.lostphone.tone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetectionServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        knowAllSounds()
        // Saved before any service is created, so every alert in this class uses this torch type,
        // volume 5 and the dog barking song.
        PrefManager(app).apply {
            setFlashType("SimpleTorch")
            setVolume(5)
            setSong(R.raw.dog_barking_alert)
        }
    }

    @Test
    fun threeClapsRingTheSavedAlertUntilTheOverlayIsTapped() {
        val camera = flashCamera(app)
        microphone(silence(0.2) + clap() + clap() + clap())
        val service = Robolectric.buildService(ClapDetectionService::class.java).create().get()
        awaitDispatcher()

        val overlay = overlays(app).single()
        assertTrue(shadowOf(camera).getTorchMode("0"))
        assertTrue(playing(service))
        // The 5 saved in setUp, read back from the music stream.
        assertEquals(5, app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC))

        overlay.performClick()
        assertTrue(overlays(app).isEmpty())
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertFalse(playing(service))
        assertEquals(ContentActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun oneClapSpeechOrASteadyToneDoNotAlert() {
        // One clap, a short 300 Hz tone and a 2-second 1000 Hz tone must not alert on their own,
        // and must not add up to an alert together.
        microphone(silence(0.2) + clap() + tone(300.0, 0.3, 0.3) + silence(0.3) + tone(1000.0, 2.0) + silence(0.3))
        Robolectric.buildService(ClapDetectionService::class.java).create()
        awaitDispatcher()
        assertTrue(overlays(app).isEmpty())
    }

    @Test
    fun aWhistleAbove1250HzAlertsALowerToneDoesNot() {
        // 500 Hz gives no alert and 2000 Hz does. The first service is not destroyed before the
        // second one is built.
        microphone(tone(500.0, 1.0) + silence(0.2))
        Robolectric.buildService(WhistleDetectionService::class.java).create()
        awaitDispatcher()
        assertTrue(overlays(app).isEmpty())

        val camera = flashCamera(app)
        microphone(tone(2000.0, 0.5) + silence(0.2))
        val service = Robolectric.buildService(WhistleDetectionService::class.java).create().get()
        awaitDispatcher()
        val overlay = overlays(app).single()
        assertTrue(shadowOf(camera).getTorchMode("0"))
        assertTrue(playing(service))

        overlay.performClick()
        assertTrue(overlays(app).isEmpty())
        assertEquals(WhistleActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aSongLongerThanTheAlertPlaysUntilTheAlertEnds() {
        // Stored in seconds, as the setting screen stores one minute as 60, so the alert ends
        // within the 2 seconds idled below.
        PrefManager(app).setAlertDuration(2)
        microphone(tone(2000.0, 0.5) + silence(0.2))
        val service = Robolectric.buildService(WhistleDetectionService::class.java).create().get()
        awaitDispatcher()
        assertTrue(playing(service))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(playing(service))
        assertTrue(overlays(app).isEmpty())
    }
}
