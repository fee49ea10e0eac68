/*
 * Data-binding adapters that turn an alert code string into the matching icon, looping Lottie
 * animation and display name for layouts using app:alertImage, app:alertAnimation and
 * app:AlertSoundName. The three adapters map the same nine codes, "alert_1" to "alert_9", so a new
 * code has to be added to each of them. A null or unknown code falls back to the car horn entries
 * in all three, so the bound view always gets content.
 */
package com.galvetro.clap.phonefinder.lostphone.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.galvetro.clap.phonefinder.lostphone.R

object BindingAdapters {

    @BindingAdapter("app:alertImage")
    @JvmStatic
    fun ImageView.loadImage(alertCode: String?) {
        // For example, "alert_3" yields ic_door_bell, while null or "alert_10" yields ic_car_horn.
        val drawable = when (alertCode) {
            "alert_1" -> ContextCompat.getDrawable(context, R.drawable.ic_car_horn)
            "alert_2" -> ContextCompat.getDrawable(context, R.drawable.ic_dog_barking)
            "alert_3" -> ContextCompat.getDrawable(context, R.drawable.ic_door_bell)
            "alert_4" -> ContextCompat.getDrawable(context, R.drawable.ic_hello_man)
            "alert_5" -> ContextCompat.getDrawable(context, R.drawable.ic_party_horn)
            "alert_6" -> ContextCompat.getDrawable(context, R.drawable.ic_police_horn)
            "alert_7" -> ContextCompat.getDrawable(context, R.drawable.ic_whistle_1)
            "alert_8" -> ContextCompat.getDrawable(context, R.drawable.ic_gun_sound)
            "alert_9" -> ContextCompat.getDrawable(context, R.drawable.ic_cat_sound)
            else -> ContextCompat.getDrawable(context, R.drawable.ic_car_horn)
        }
        setImageDrawable(drawable)
    }

    @BindingAdapter("app:alertAnimation")
    @JvmStatic
    fun LottieAnimationView.loadAnimation(alertCode: String?) {
        val animationResId = when (alertCode) {
            "alert_1" -> R.raw.car_horn_alert_lottie
            "alert_2" -> R.raw.dog_barking_alert_lottie
            "alert_3" -> R.raw.door_bell_alert_lottie
            "alert_4" -> R.raw.hello_alert_lottie
            "alert_5" -> R.raw.party
            "alert_6" -> R.raw.police_alert_lottie
            "alert_7" -> R.raw.data
            "alert_8" -> R.raw.gun_alert_lottie
            "alert_9" -> R.raw.cat_alert_lottie
            else -> R.raw.car_horn_alert_lottie
        }
        // The whistle animation loads its images from the "images" assets folder
        if (alertCode == "alert_7") {
            setImageAssetsFolder("images")
        }
        // Called after the assets folder is set so the whistle composition can find its images.
        // loop(true) makes every chosen animation repeat.
        setAnimation(animationResId)
        loop(true)
    }



    @BindingAdapter("app:AlertSoundName")
    @JvmStatic
    fun TextView.setAlertSoundName(alertCode: String?) {
        // Names are resolved through the view's own context, so they follow its resources. For
        // example, "alert_6" shows the police_whistle string, and null shows car_horn, as in the
        // other adapters.
        text = when (alertCode) {
            "alert_1" -> context.getString(R.string.car_horn)
            "alert_2" -> context.getString(R.string.dog_barking)
            "alert_3" -> context.getString(R.string.door_bell)
            "alert_4" -> context.getString(R.string.hello)
            "alert_5" -> context.getString(R.string.party_horn)
            "alert_6" -> context.getString(R.string.police_whistle)
            "alert_7" -> context.getString(R.string.whistle)
            "alert_8" -> context.getString(R.string.gun)
            "alert_9" -> context.getString(R.string.cat_meowing)
            else ->context.getString(R.string.car_horn)
        }

    }
}
