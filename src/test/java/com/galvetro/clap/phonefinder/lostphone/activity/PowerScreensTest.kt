/*
 * Tests the battery alert and charger screens. The battery screen saves the SeekBar level and the
 * announcement switch, shows OverLayDialog until overlays are allowed, and then starts
 * BatteryAlertService. The charger screen reacts to sticky battery broadcasts with a percentage, a
 * charging label and an image, and starts ChargerMonitorService. Both start buttons go through the
 * same throttle check.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.dialogs.OverLayDialog
import com.galvetro.clap.phonefinder.lostphone.drawableId
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.idle
import com.galvetro.clap.phonefinder.lostphone.services.BatteryAlertService
import com.galvetro.clap.phonefinder.lostphone.services.ChargerMonitorService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PowerScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Two quick taps start the service once; a tap a second later goes through again. */
    private fun assertThrottledToggle(button: View, service: Class<*>) {
        button.performClick()
        button.performClick()
        assertEquals(service.name, shadowOf(app).nextStartedService.component?.className)
        // The second tap, made right after the first, started nothing.
        assertNull(shadowOf(app).nextStartedService)
        // A second of looper time ends the throttle, so the next tap counts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        button.performClick()
        assertEquals(service.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun batteryScreenSavesLevelAndAnnouncementAndTogglesTheService() {
        val activity = Robolectric.buildActivity(BatteryAlertActivity::class.java).setup().get()
        val prefs = PrefManager(app)
        // Setting progress in code is enough to save the level and update the label, with no touch
        // needed.
        activity.findViewById<SeekBar>(R.id.batteryAlertLevel).progress = 35
        assertEquals(35, prefs.getBatteryLevel())
        assertEquals("35%", activity.findViewById<TextView>(R.id.tvBatteryPercentage).text)

        val announcer = activity.findViewById<ImageView>(R.id.batteryAnnouncerBtn)
        announcer.performClick()
        assertTrue(prefs.isAnnouncementEnabled())
        assertEquals(R.drawable.ic_switch_on, drawableId(announcer))
        // A second tap switches the announcement back off.
        announcer.performClick()
        assertFalse(prefs.isAnnouncementEnabled())

        activity.findViewById<View>(R.id.batteryAlertBtn).performClick()
        // Without the overlay setting, the button only shows the dialog.
        assertTrue(ShadowDialog.getLatestDialog() is OverLayDialog)
        assertNull(shadowOf(app).nextStartedService)
        ShadowSettings.setCanDrawOverlays(true)
        assertThrottledToggle(activity.findViewById(R.id.batteryAlertBtn), BatteryAlertService::class.java)
    }

    @Test
    fun chargerScreenShowsTheBatteryAndTogglesTheService() {
        val activity = Robolectric.buildActivity(ChargerConnectionActivity::class.java).setup().get()
        fun battery(level: Int, status: Int) {
            // The level is read against a scale of 100, so the level equals the percentage shown.
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status))
            idle()
        }
        val percentage = activity.findViewById<TextView>(R.id.tvPercentage)
        val state = activity.findViewById<TextView>(R.id.tvChargingStatus)
        battery(45, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals("45%", percentage.text)
        assertEquals(app.getString(R.string.charging), state.text)
        // At 45% the screen shows the battery_50 image.
        assertEquals(R.drawable.battery_50, drawableId(activity.findViewById(R.id.ivBattery)))
        battery(100, BatteryManager.BATTERY_STATUS_FULL)
        assertEquals("100%", percentage.text)
        // A full battery still shows the charging label.
        assertEquals(app.getString(R.string.charging), state.text)
        battery(8, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals(app.getString(R.string.not_charging), state.text)
        // At 8%, discharging, the label changes and the image becomes battery_10.
        assertEquals(R.drawable.battery_10, drawableId(activity.findViewById(R.id.ivBattery)))

        ShadowSettings.setCanDrawOverlays(true)
        val button = activity.findViewById<TextView>(R.id.btnStartChargingState)
        assertThrottledToggle(button, ChargerMonitorService::class.java)
        // After starting, the button offers to disable the service.
        assertEquals(app.getString(R.string.disable), button.text)
    }
}
