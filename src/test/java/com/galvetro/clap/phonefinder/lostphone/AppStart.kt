/*
 * Walks the app as a user would see it from the launcher. Each activity named by an intent is
 * built through Robolectric; its name is printed and its window is drawn to a PNG. Ten seconds of
 * main-looper time then pass, so that delayed posts such as a splash timer can fire. The next
 * activity the screen started becomes the following step, and the loop ends when a screen starts
 * none within that time.
 */
package com.galvetro.clap.phonefinder.lostphone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.galvetro.clap.phonefinder.lostphone.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start on its host here (README: the start command, not part of the test run): launches
 * SplashActivity as the launcher would, lets the main looper run its timers, follows each activity
 * the app starts, and prints and saves a PNG of each screen it reaches under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.galvetro.clap.phonefinder.lostphone", SplashActivity::class.java.name)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity from create to visible, so its window is attached before
            // save() draws it.
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            println("Screen: ${screen.simpleName}")
            save(activity)
            // This is virtual looper time, not a real wait. Only activities started within these
            // ten seconds are followed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // Only the first pending started activity is followed, and null ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun save(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Files are named by class, so a screen reached twice overwrites its earlier picture.
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        // The quality value does not matter for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
