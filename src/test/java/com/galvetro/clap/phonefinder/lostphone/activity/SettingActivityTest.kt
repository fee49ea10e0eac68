/*
 * Tests the settings screen. Switching dark mode changes AppCompat's default night mode, which
 * recreates the screen, and the switch image must match the mode after each recreate. Each
 * settings row must open its target: the language and flash screens, a store page, an https
 * privacy page and a share intent that ends with the package name. The setup step clears
 * AppCompat's static list of delegates before each test.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.drawableId
import com.galvetro.clap.phonefinder.lostphone.idle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Before
    fun forgetScreensOfEarlierTests() {
        // A night-mode change recreates every open screen, and earlier tests in this JVM left theirs open.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    @Test
    fun darkModeFlipsAndStaysAfterTheRecreate() {
        // The controller is kept because the recreate swaps the activity, so each check asks
        // controller.get() again.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertEquals(R.drawable.ic_switch_off, drawableId(controller.get().findViewById<ImageView>(R.id.ivDarkMode)))

        controller.get().findViewById<View>(R.id.llModeSwitching).performClick()
        // idle() lets the recreate that the night-mode change triggers finish before the checks.
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.ic_switch_on, drawableId(controller.get().findViewById<ImageView>(R.id.ivDarkMode)))

        controller.get().findViewById<View>(R.id.llModeSwitching).performClick()
        idle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(R.drawable.ic_switch_off, drawableId(controller.get().findViewById<ImageView>(R.id.ivDarkMode)))
    }

    @Test
    fun linksOpenLanguageFlashStorePrivacyAndShare() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Each tap returns the intent that the screen started, taken off the shadow's queue.
        fun tap(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(LanguageActivity::class.java.name, tap(R.id.languageLayout).component?.className)
        assertEquals(FlashActivity::class.java.name, tap(R.id.llFlashSetting).component?.className)
        val rate = tap(R.id.llRateUs)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The store link is built from the running package name.
        assertEquals("http://play.google.com/store/apps/details?id=${activity.packageName}", rate.dataString)
        val privacy = tap(R.id.llPrivacy_policy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https", privacy.data?.scheme)
        val share = tap(R.id.llshareApp)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with this app's package name.
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT)?.endsWith(activity.packageName))
    }
}
