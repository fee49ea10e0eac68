/*
 * Tests of the main screen, ContentActivity. They cover starting clap detection and the screens
 * that follow it, the fallback when the overlay permission is missing, stopping a whistle service
 * that is already running, releasing the app-update listener when the screen closes, and the
 * rating and exit dialogs on back. Each test sets up permissions, the overlay setting and the list
 * of running services through shadows before building the activity. The shadow application's
 * started and stopped service lists act as queues: each next… call takes one entry off them.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.dialogs.AlertDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.ExitDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.OverLayDialog
import com.galvetro.clap.phonefinder.lostphone.dialogs.RatingDialog
import com.galvetro.clap.phonefinder.lostphone.drawableId
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.idle
import com.galvetro.clap.phonefinder.lostphone.services.ClapDetectionService
import com.galvetro.clap.phonefinder.lostphone.services.WhistleDetectionService
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContentActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Without the overlay setting, a tap on the toggle shows OverLayDialog and starts nothing.
     */
    private fun grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun running(service: Class<*>) {
        // Replaces the ActivityManager's list of running services with just this one, so the
        // screen sees it as running.
        val info = ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, service) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(info))
    }

    @Test
    fun clapToggleStartsDetectionAndLeadsThroughActivationToTheSounds() {
        grantAll()
        val activity = Robolectric.buildActivity(ContentActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.relativeBottom).visibility)

        activity.findViewById<View>(R.id.iv_clap_find_state).performClick()
        // The start of the service is recorded on the shadow application, and nextStartedService
        // takes it off the queue.
        assertEquals(ClapDetectionService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertEquals(R.drawable.ic_on, drawableId(activity.findViewById<ImageView>(R.id.iv_clap_find_state)))
        val success = shadowOf(activity).nextStartedActivity
        // The success screen learns through the "From" extra which screen started it.
        assertEquals("ContentActivity", success.getStringExtra("From"))

        // The activation screen is built from that same intent, so it reads the same extra.
        val activation = Robolectric.buildActivity(ActivitySuccessActivation::class.java, success).setup().get()
        activation.findViewById<View>(R.id.tvShowDialog).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDialogDone).performClick()
        assertEquals(ClapActivity::class.java.name, shadowOf(activation).nextStartedActivity.component?.className)
    }

    /** The install-state listeners that the app-update library keeps for the whole process. */
    private fun updateListeners(): Set<*> {
        val manager = AppUpdateManagerFactory.create(app)
        // Takes the first field value of the manager whose class's superclass declares a field of
        // type Set; that value is treated as the listener registry.
        val registry = manager.javaClass.declaredFields.onEach { it.isAccessible = true }.map { it.get(manager) }
            .first { it?.javaClass?.superclass?.declaredFields?.any { f -> f.type == Set::class.java } == true }
        // Returns the live set, so its size changes as listeners come and go.
        val listeners = registry.javaClass.superclass.declaredFields.first { it.type == Set::class.java }
        return listeners.apply { isAccessible = true }.get(registry) as Set<*>
    }

    @Test
    fun closingTheScreenReleasesTheUpdateListener() {
        // The set is shared by the whole process, so the test compares sizes rather than absolute
        // counts.
        val before = updateListeners().size
        val screen = Robolectric.buildActivity(ContentActivity::class.java).setup()
        // Setting up the screen adds exactly one listener, and destroying it must take that
        // listener away again.
        assertEquals(before + 1, updateListeners().size)
        screen.pause().stop().destroy()
        assertEquals(before, updateListeners().size)
    }

    @Test
    fun withoutTheOverlayPermissionTheOverlayDialogShowsInstead() {
        // Permissions are granted but the overlay setting is not.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(ContentActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_clap_find_state).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is OverLayDialog)
        // null means the service queue is empty: nothing was started.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun runningWhistleDetectionIsStoppedFirst() {
        grantAll()
        running(WhistleDetectionService::class.java)
        val activity = Robolectric.buildActivity(ContentActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_clap_find_state).performClick()
        // With whistle detection running, the toggle first asks through AlertDialog. Confirming
        // stops the whistle service and starts clap detection.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.tvOffService)!!.performClick()
        assertEquals(WhistleDetectionService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertEquals(ClapDetectionService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun backAsksForARatingUntilOneIsRecordedThenOffersExit() {
        val activity = Robolectric.buildActivity(ContentActivity::class.java).setup().get()
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val rating = ShadowDialog.getLatestDialog() as RatingDialog
        // Tapping rate with no star chosen keeps the dialog open and records nothing.
        rating.findViewById<View>(R.id.rate)!!.performClick()
        assertTrue(rating.isShowing)
        assertFalse(PrefManager(app).hasAppRated())

        rating.findViewById<View>(R.id.star3)!!.performClick()
        rating.findViewById<View>(R.id.rate)!!.performClick()
        // idle() runs the posted work, such as the dismissal and the toast, before the checks.
        idle()
        assertFalse(rating.isShowing)
        assertTrue(PrefManager(app).hasAppRated())
        assertEquals("Thanks For Rating !!", ShadowToast.getTextOfLatestToast())

        // Once a rating is recorded, back offers the exit dialog instead of the rating dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as ExitDialog
        exit.findViewById<View>(R.id.tvExit)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
