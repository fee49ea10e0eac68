/*
 * Builds the fixed list of nine alert sound cards. Each card pairs an icon drawable, a localized
 * title, a code string from alert_1 to alert_9 and a raw sound resource. createCardItems resolves
 * the titles, and createCardItem loads each drawable and assembles the CardItem.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvetro.clap.phonefinder.lostphone.R
import com.galvetro.clap.phonefinder.lostphone.modelClasses.CardItem

class CardItemUtil {
    companion object {
        /**
         * The list order follows the codes alert_1 to alert_9. Titles come from string resources
         * through the given context, so they match that context's locale.
         */
        fun createCardItems(context: Context): List<CardItem> {
            return listOf(
                createCardItem(context, R.drawable.ic_car_horn, context.getString(R.string.car_horn), "alert_1", R.raw.car_horn_alert),
                createCardItem(context, R.drawable.ic_dog_barking, context.getString(R.string.dog_barking), "alert_2", R.raw.dog_barking_alert),
                createCardItem(context, R.drawable.ic_door_bell, context.getString(R.string.door_bell), "alert_3", R.raw.door_bell_alert),
                createCardItem(context, R.drawable.ic_hello_man, context.getString(R.string.hello), "alert_4", R.raw.hello_alert),
                createCardItem(context, R.drawable.ic_party_horn, context.getString(R.string.party_horn), "alert_5", R.raw.party_horn_alert),
                createCardItem(context, R.drawable.ic_police_horn, context.getString(R.string.police_whistle), "alert_6", R.raw.police_whistle_alert),
                createCardItem(context, R.drawable.ic_whistle_1, context.getString(R.string.whistle), "alert_7", R.raw.whistle_alert),
                createCardItem(context, R.drawable.ic_gun_sound, context.getString(R.string.gun), "alert_8", R.raw.gun_alert),
                createCardItem(context, R.drawable.ic_cat_sound, context.getString(R.string.cat_meowing), "alert_9", R.raw.cat_meow_alert)
            )
        }

        private fun createCardItem(context: Context, drawableId: Int, title: String, songCode: String, songId: Int): CardItem {
            // The !! throws a NullPointerException if getDrawable returns null, so every icon id
            // passed here must resolve to a drawable.
            val drawable = ContextCompat.getDrawable(context, drawableId)!!
            return CardItem(drawable, title, songCode, songId)
        }
    }
}
