/*
 * Applies the saved language and night mode to every subclass screen before the framework creates
 * it. Subclasses reach the same PrefManager through the field or through getPrefManager.
 */
package com.galvetro.clap.phonefinder.lostphone.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.galvetro.clap.phonefinder.lostphone.helper.PrefManager;

/**
 * Every screen that extends this one is created in the saved language and night mode, so a choice
 * made in LanguageActivity or SettingActivity shows on the next screen or after a recreate.
 */
public class BaseActivity extends AppCompatActivity {
    protected PrefManager prefManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        prefManager = new PrefManager(this);
        prefManager.setLocale(prefManager.getSelectedLang());
        AppCompatDelegate.setDefaultNightMode(prefManager.getAppTheme());
        // Comes after both settings, so the activity is built with the locale and night mode
        // already in place.
        super.onCreate(savedInstanceState);
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }
}
