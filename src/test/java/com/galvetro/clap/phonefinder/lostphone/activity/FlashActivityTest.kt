/*
 * Tests the flash settings screen against a shadow camera that has a flash. Choosing a mode saves
 * it, highlights its button and sets the torch. The torch button switches the light off and on,
 * and tapping the chosen mode again saves "OffTorch" and turns everything off.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.flashCamera
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlashActivityTest {
    @Test
    fun modesAreSavedAndHighlightedAndTheTorchButtonSwitchesTheTorch() {
        val app = RuntimeEnvironment.getApplication()
        // The camera must be registered before the activity is built, so the screen finds a flash
        // unit.
        val camera = shadowOf(flashCamera(app))
        val activity = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        fun color(button: TextView) = button.currentTextColor
        val buttons = activity.findViewById<ViewGroup>(R.id.llBtns)
        // Buttons are taken by their position in llBtns: the first is SOS, the second steady.
        val sos = buttons.getChildAt(0) as TextView
        val steady = buttons.getChildAt(1) as TextView
        val prefs = PrefManager(app)
        // With nothing saved yet, SOS is the highlighted mode.
        assertEquals(app.getColor(R.color.hover), color(sos))
        assertEquals(app.getColor(R.color.white), color(steady))

        steady.performClick()
        // idle() lets posted torch work run before the camera is read.
        idle()
        assertEquals("SimpleTorch", prefs.getFlashType())
        assertEquals(app.getColor(R.color.hover), color(steady))
        assertEquals(app.getColor(R.color.white), color(sos))
        assertTrue(camera.getTorchMode("0"))

        val torch = activity.findViewById<View>(R.id.ivTorch)
        torch.performClick()
        assertFalse(camera.getTorchMode("0"))
        torch.performClick()
        assertTrue(camera.getTorchMode("0"))

        // A second tap on the chosen mode turns it off instead of choosing it again.
        steady.performClick()
        idle()
        assertEquals("OffTorch", prefs.getFlashType())
        assertEquals(app.getColor(R.color.white), color(steady))
        assertFalse(camera.getTorchMode("0"))
    }
}
