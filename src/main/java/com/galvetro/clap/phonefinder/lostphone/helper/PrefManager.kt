/*
 * Stores the app's alert, battery, flash, theme, language and prompt settings in one private
 * SharedPreferences file through typed getters and setters. Each getter supplies its own default
 * when its key is absent. Every setter writes through one editor created in init; all use apply
 * except the theme setter, which uses commit. setLocale also changes the JVM default locale and
 * the configuration of the given context's resources.
 */
package com.galvetro.clap.phonefinder.lostphone.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import com.galvetro.clap.phonefinder.lostphone.R
import java.util.Locale

class PrefManager(context: Context) {

    private var mContext: Context = context
    private var preferences: SharedPreferences
    /**
     * One editor is shared by every setter, so each apply or commit also writes any edits still
     * pending on it.
     */
    private var editor: SharedPreferences.Editor
    private var privateMode = Context.MODE_PRIVATE
    private val prefName = "clap_find_pref"
    private val alertSoundName = "sound_name"
    private val alertVolume = "volume_percentage"
    private val batteryAlert = "battery_percentage"
    private val selectedLangCode = "selectedLangCode"
    private val selectedSongId = "selectedSongId"
    private val batteryAnnouncer = "batteryAnnouncer"
    private val selectedFlashType = "selectedFlashType"
    private val currentAppTheme = "CurrentAppTheme"
    private val alertSoundDuration = "alertSoundDuration"
    private val hasAppGotRating = "hasAppGotRating"
    private val languageLaunched = "languageLaunched"


    init {
        preferences = context.getSharedPreferences(prefName, privateMode)
        editor = preferences.edit()
    }

  fun getSongCode():String{
        // getString returns "alert_1" when the key is absent.
        return  preferences.getString(alertSoundName, "alert_1")!!
  }  fun setSongCode(songName: String) {
            editor.putString(alertSoundName, songName)
            editor.apply()
  }  fun setSong(songId:Int) {
            editor.putInt(selectedSongId, songId)
            editor.apply()
  }  fun getSong():Int{
        // The stored value is a raw resource ID, and resource IDs are generated at build time.
        return  preferences.getInt(selectedSongId, R.raw.car_horn_alert)
  }  fun setVolume(volume:Int) {
            editor.putInt(alertVolume, volume)
            editor.apply()
  }  fun getVolume():Int{
        return  preferences.getInt(alertVolume, 100)
  }

    /**
     * The code is persisted before the resources are updated. Only mContext's resources change, so
     * screens already created keep their old text until recreated. setLayoutDirection makes
     * right-to-left languages mirror the layout.
     */
    fun setLocale(languageCode: String) {
        persist(languageCode)
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = mContext.resources
        val displayMetrics = resources.displayMetrics
        val config = resources.configuration
        config.setLayoutDirection(locale)
        config.locale = locale
        resources.updateConfiguration(config, displayMetrics)
    }

   private fun persist(languageCode: String?) {
       editor.putString(selectedLangCode, languageCode)
        editor.apply()
    }

    fun getSelectedLang(): String? {
        // Returns "en" when no language has been chosen yet.
        return preferences.getString(selectedLangCode, "en")
    }
    fun setBatteryLevel(percent:Int){
        editor.putInt(batteryAlert, percent)
        editor.apply()

    }
    fun getBatteryLevel():Int{
        // Defaults to 20 until a level is set.
        return preferences.getInt(batteryAlert, 20)
    }

    fun isAnnouncementEnabled():Boolean{
        return preferences.getBoolean(batteryAnnouncer, false)
    }
    fun setAnnouncement(announcement:Boolean) {
        editor.putBoolean(batteryAnnouncer, announcement)
        editor.apply()
    }
    fun getFlashType():String?{
        // Returns "SOSTorch" until a flash type is stored.
        return preferences.getString(selectedFlashType,"SOSTorch")

    }
    fun setFlashType(flashType: String){
        editor.putString(selectedFlashType,flashType)
        editor.apply()
    }
    fun getAppTheme():Int{
        // MODE_NIGHT_NO is an AppCompatDelegate night-mode constant, so the stored value is meant
        // for that API.
        return preferences.getInt(currentAppTheme,MODE_NIGHT_NO)
    }
    fun setAppTheme(appTheme:Int){
        editor.putInt(currentAppTheme,appTheme)
        // Unlike the other setters, commit writes to disk before it returns. Its success result is
        // discarded.
        editor.commit()
    }

    fun getAlertDuration():Int{
        // Defaults to 15 until a duration is stored.
        return preferences.getInt(alertSoundDuration,15)
    }
    fun setAlertDuration(durationTime:Int){
        editor.putInt(alertSoundDuration,durationTime)
        editor.apply()
    }

    fun hasAppRated():Boolean{
        // Stays false until setAppRated(true) is called.
        return preferences.getBoolean(hasAppGotRating,false)
    }
    fun setAppRated(rated:Boolean){
        editor.putBoolean(hasAppGotRating,rated)
        editor.apply()
    }
    fun isLanguageLaunched(): Boolean {
        return preferences.getBoolean(languageLaunched, false)
    }

    fun languageLaunched(isLaunch :Boolean){
        editor.putBoolean(languageLaunched, isLaunch)
        editor.apply()
    }

    fun canRequest(): Boolean {
        // This key is a bare literal rather than a field, so the setter below must use the same
        // "Start" string.
        return preferences.getBoolean("Start", false)
    }

    fun setCanRequest(canRequest: Boolean) {
        editor.putBoolean("Start", canRequest)
        editor.apply()
    }
}
