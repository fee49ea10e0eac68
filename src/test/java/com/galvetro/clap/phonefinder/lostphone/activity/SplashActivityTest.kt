/*
 * Checks when and where the splash screen moves on. Nothing opens in the first 2 seconds of
 * main-looper time, and by 7 seconds the language screen has opened on a first run, or the content
 * screen once a language is set.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.os.Looper
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun nextScreenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return shadowOf(splash).nextStartedActivity.component?.className
    }

    @Test
    fun firstRunOpensLanguageAfterTheDelay() {
        assertEquals(LanguageActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun onceALanguageWasSetItOpensContent() {
        PrefManager(RuntimeEnvironment.getApplication()).languageLaunched(true)
        assertEquals(ContentActivity::class.java.name, nextScreenAfterSplash())
    }

    @Test
    fun leavingBeforeTheConfigArrivesStillMovesOn() {
        // The activity stays paused and stopped for the whole 5 seconds and is then brought back,
        // and the language screen must still open after the restart.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        splash.restart().start().resume()
        // With ?. a missing intent fails the assertion instead of throwing.
        assertEquals(LanguageActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity?.component?.className)
    }
}
