/*
 * Holds one card's drawable and label, plus a song code and id that can be changed.
 */
package com.galvetro.clap.phonefinder.lostphone.modelClasses

import android.graphics.drawable.Drawable

data class CardItem(val imageRes: Drawable, val text: String, var songCode:String, var songId:Int)
