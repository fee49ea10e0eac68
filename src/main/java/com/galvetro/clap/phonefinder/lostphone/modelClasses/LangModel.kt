/*
 * Holds one language option's image, label and code; extending BaseObservable lets data binding
 * observe it.
 */
package com.galvetro.clap.phonefinder.lostphone.modelClasses

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable

data class LangModel (
   val  langImages: Drawable,
    val langTxt: String,
   val langCode: String
): BaseObservable()
