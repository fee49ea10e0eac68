/*
 * Tests the language screen. The first row starts out marked, and tapping row 1 moves the mark to
 * it. Confirming saves "hi", records that the language screen has been seen and opens
 * ContentActivity. That next screen, and the settings screen, must then show Hindi even though the
 * device language is English.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager
import com.galvetro.clap.phonefinder.lostphone.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {
    @Test
    fun choosingHindiSavesAndAppliesItForTheNextScreens() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.relativeAdsViews).visibility)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerLanguage)
        // Rows show the selection through the tint of their background, not through a checked
        // state.
        fun rowColor(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.backgroundTintList
        val marked = ColorStateList.valueOf(activity.getColor(R.color.lang_selected_card))
        assertEquals(marked, rowColor(0))

        // Row 1 is the language saved as "hi".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(marked, rowColor(1))
        assertEquals(ColorStateList.valueOf(activity.getColor(R.color.lang_card_color)), rowColor(0))

        activity.findViewById<View>(R.id.ivSetLang).performClick()
        val prefs = PrefManager(activity)
        assertEquals("hi", prefs.getSelectedLang())
        assertTrue(prefs.isLanguageLaunched())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, next.component?.className)

        // The next start comes up in the device's language; the saved one is applied over it.
        RuntimeEnvironment.setQualifiers("en")
        // The activity is built from the intent that the language screen sent.
        val content = Robolectric.buildActivity(ContentActivity::class.java, next).setup().get()
        // The saved language is applied over the device's "en", so the screen's first locale is
        // "hi".
        assertEquals("hi", content.resources.configuration.locales[0].language)
        assertEquals("सक्रिय करने के लिए टैप करें", content.findViewById<TextView>(R.id.tv_clap_active_state).text)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("हिन्दी", settings.findViewById<TextView>(R.id.tvCurLang).text)
    }
}
