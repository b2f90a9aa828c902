/*
 * getSelectedLanguage returns the stored code, or "en" when none is saved. The shown activities
 * pass it to setLocale before super.onCreate so their views inflate with the chosen language.
 */
package com.pelveno.reader.Language

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/**
 * Reads the language code LanguageActivity saves and applies it to a context's resources.
 */
object LocaleHelper {
    fun getSelectedLanguage(context: Context): String {
        return context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
            .getString("selected_language", "en") ?: "en"
    }

    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        // Changes the process-wide default locale as well, which affects formatting anywhere else
        // in the app.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
