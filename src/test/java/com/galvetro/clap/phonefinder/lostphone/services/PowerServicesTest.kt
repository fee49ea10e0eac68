/*
 * Checks the battery and charger services after startCommand, which every test calls before
 * sending a broadcast. Each case sends a system broadcast, runs idle() and counts the overlays.
 * The battery alert must come at the saved level. The charger alert comes on unplugging and ends
 * on a tap or when the duration runs out. Once the charger service is destroyed, later broadcasts
 * must not alert.
 */
package com.galvetro.clap.phonefinder.lostphone.services

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.activity.ChargerConnectionActivity
import com.galvetro.clap.phonefinder.lostphone.flashCamera
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.idle
import com.galvetro.clap.phonefinder.lostphone.knowAllSounds
import com.galvetro.clap.phonefinder.lostphone.overlays
import com.galvetro.clap.phonefinder.lostphone.playing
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
class PowerServicesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        knowAllSounds()
        // Every alert in this class uses the plain torch type.
        PrefManager(app).setFlashType("SimpleTorch")
    }

    @Test
    fun batteryAlertComesExactlyAtTheSavedLevel() {
        PrefManager(app).setBatteryLevel(20)
        val battery = shadowOf(app.getSystemService(BatteryManager::class.java))
        Robolectric.buildService(BatteryAlertService::class.java).create().startCommand(0, 1)

        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 21)
        // The intent carries no level extra, so the 20 shown in the alert comes from the capacity
        // set on the shadow BatteryManager.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        idle()
        // With level 20 saved and capacity at 21, one above it, there is no alert.
        assertTrue(overlays(app).isEmpty())

        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 20)
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED))
        idle()
        assertEquals("Battery Level \n 20%",
            overlays(app).single().findViewById<TextView>(R.id.tvOverLayMainText).text)
    }

    @Test
    fun pullingTheChargerOutAlertsUntilTappedOrTheSavedDurationEnds() {
        // Created before the service, so that its torch mode can be checked.
        val camera = flashCamera(app)
        val controller = Robolectric.buildService(ChargerMonitorService::class.java).create().startCommand(0, 1)
        val service = controller.get()

        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        // Plugging in raises no alert. Only the disconnect does.
        assertTrue(overlays(app).isEmpty())

        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idle()
        val overlay = overlays(app).single()
        assertEquals(app.getString(R.string.charger_disconnected),
            overlay.findViewById<TextView>(R.id.tvOverLayMainText).text)
        assertTrue(shadowOf(camera).getTorchMode("0"))
        assertTrue(playing(service))

        overlay.performClick()
        assertTrue(overlays(app).isEmpty())
        assertFalse(shadowOf(camera).getTorchMode("0"))
        assertFalse(playing(service))
        assertEquals(ChargerConnectionActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component?.className)

        // After a tap has ended the first alert, a second disconnect alerts again.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idle()
        assertEquals(1, overlays(app).size)
        // No duration is saved in this test, so the stored one must end within these 15 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(overlays(app).isEmpty())
        assertFalse(playing(service))

        // Once destroyed, the service must no longer react to the broadcast.
        controller.destroy()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idle()
        assertTrue(overlays(app).isEmpty())
    }
}
