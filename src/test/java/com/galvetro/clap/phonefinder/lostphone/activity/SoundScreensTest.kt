/*
 * Robolectric tests of the sound screens. Each test builds a real activity with setup(), clicks
 * its views, and then checks either the intents that the shadows recorded or the values stored in
 * PrefManager. Preferences are the state the tests share: a test writes them before building the
 * screen that reads them, or reads them back after a click that writes them.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.drawableId
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.idle
import com.galvetro.clap.phonefinder.lostphone.knowAllSounds
import com.galvetro.clap.phonefinder.lostphone.services.WhistleDetectionService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class SoundScreensTest {
    /**
     * The application that the shadows, PrefManager and intents all share, so permissions and
     * preferences set on it are seen by the activities built later.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun whistleToggleStartsDetectionAndASoundCardOpensItsSetting() {
        // Granted before the activity is built, because the assertions below expect the toggle
        // click to go straight to starting the service and a screen.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(WhistleActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.btn_layout).performClick()
        assertEquals(WhistleDetectionService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // Reading an intent takes it off the shadow's queue, so the card click below is checked
        // against the intent it starts and not this one.
        assertEquals("WhistleActivity", shadowOf(activity).nextStartedActivity.getStringExtra("From"))

        // The third card, at position 2, must carry the door bell sound and code alert_3, and the
        // !! fails the test if that holder was not laid out.
        activity.findViewById<RecyclerView>(R.id.rvWhistleSounds).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val setting = shadowOf(activity).nextStartedActivity
        assertEquals(AlertSettingActivity::class.java.name, setting.component?.className)
        // Defaulting to 0 makes a missing extra fail, since resource ids are not 0.
        assertEquals(R.raw.door_bell_alert, setting.getIntExtra("ALERT_SOUND", 0))
        assertEquals("alert_3", setting.getStringExtra("ALERT_CODE"))
    }

    @Test
    fun clapSoundsMarkTheSavedSound() {
        // Saved before the activity is built, so the grid shows it from its first bind. alert_3 is
        // the third card here too.
        PrefManager(app).setSongCode("alert_3")
        val activity = Robolectric.buildActivity(ClapActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rvSounds)
        fun cardColor(position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView.backgroundTintList
        // Only the saved card takes the hover tint, and card 0 keeps the plain card colour.
        assertEquals(ColorStateList.valueOf(activity.getColor(R.color.hover)), cardColor(2))
        assertEquals(ColorStateList.valueOf(activity.getColor(R.color.sound_card_bg)), cardColor(0))
    }

    @Test
    fun alertSettingPreviewsAndAppliesSoundCodeVolumeAndDuration() {
        knowAllSounds()
        val intent = Intent(app, AlertSettingActivity::class.java)
            .putExtra("ALERT_SOUND", R.raw.gun_alert).putExtra("ALERT_CODE", "alert_8")
        val activity = Robolectric.buildActivity(AlertSettingActivity::class.java, intent).setup().get()
        // The title is read as the action bar's second child, so this check breaks if that
        // layout's order changes.
        val header = activity.findViewById<ViewGroup>(R.id.llActionBar).getChildAt(1) as TextView
        assertEquals(app.getString(R.string.gun), header.text)

        val preview = activity.findViewById<ImageView>(R.id.ivPreviewBtn)
        preview.performClick()
        // Two clicks check that the icon toggles and is not just set once.
        assertEquals(R.drawable.ic_play_image, drawableId(preview))
        preview.performClick()
        assertEquals(R.drawable.ic_pause_image, drawableId(preview))

        // The one-minute option is stored as 60, so durations are saved in seconds.
        activity.findViewById<View>(R.id.tv1min).performClick()
        activity.findViewById<SeekBar>(R.id.seekBarForVolume).progress = 4
        activity.findViewById<View>(R.id.tvApplySettings).performClick()

        val prefs = PrefManager(app)
        assertEquals(R.raw.gun_alert, prefs.getSong())
        assertEquals("alert_8", prefs.getSongCode())
        assertEquals(4, prefs.getVolume())
        assertEquals(60, prefs.getAlertDuration())
        assertEquals(ContentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theManualShowsTheClapOrTheWhistleVariant() {
        val clap = Robolectric.buildActivity(ClapActivity::class.java).setup().get()
        clap.findViewById<View>(R.id.ivUserManual).performClick()
        // The manual is built from the exact intent the clap screen started, so only that intent's
        // extras can pick the clap text.
        val clapManual = Robolectric.buildActivity(UserManualActivity::class.java, shadowOf(clap).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.double_clap_when_lost_your_mobile), clapManual.findViewById<TextView>(R.id.tvClapText).text)

        val whistle = Robolectric.buildActivity(WhistleActivity::class.java).setup().get()
        whistle.findViewById<View>(R.id.ivUserManual).performClick()
        val whistleManual = Robolectric.buildActivity(UserManualActivity::class.java, shadowOf(whistle).nextStartedActivity).setup().get()
        // The view id is the same and the string differs, so the screen that opened the manual
        // chooses the variant.
        assertEquals(app.getString(R.string.whistle_when_lost_your_mobile), whistleManual.findViewById<TextView>(R.id.tvClapText).text)
    }
}
