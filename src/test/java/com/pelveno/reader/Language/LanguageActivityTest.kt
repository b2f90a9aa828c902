/*
 * Robolectric tests cover LanguageActivity's language list, reached on the first run and from
 * SettingActivity. Picking a row and tapping the tick saves the language code under
 * "selected_language" in "language_prefs". It also sets the JVM default locale and the activity's
 * resource configuration. It then moves on: to LandingActivity on the first run, keeping the
 * "EXTRA_INTEGER" value, or to HomeActivity when opened from Settings. SettingActivity then shows
 * the saved pick's label.
 */
package com.pelveno.reader.Language

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Billing.Feedback.SettingActivity
import com.pelveno.reader.Host
import com.pelveno.reader.LandingScreen.LandingActivity
import com.pelveno.reader.ViewerData.HomeActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** J2: choosing the language on the first run and from Settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class LanguageActivityTest {
    /**
     * These are the exact row labels, double space included, in list order. The tests rely on
     * position 4 being Portuguese ("pt") and position 8 being German ("de").
     */
    private val languages = listOf("English  (Us)", "Arabic (العربية)", "Chinese (中国人)", "Hindi (हिन्दी)",
        "Portuguese (Português)", "Russian (Русский)", "Indonesian (Bahasa Indonesia)", "Korean (한국어)",
        "German (Deutsch)", "Turkish (Türkçe)", "Malay (Bahasa Melayu)")

    @Before fun host() = Host.prepare()
    /**
     * A pick changes the process-wide default locale, so it is set back to US here, or later tests
     * would run in Portuguese or German.
     */
    @After fun end() { stopKoin(); Locale.setDefault(Locale.US) }

    private fun pick(screen: LanguageActivity, position: Int) {
        // Choosing a row alone does nothing visible; the tick button commits it.
        Host.clickRow(screen.findViewById<RecyclerView>(R.id.recyclerview), position)
        Host.click(screen, R.id.tick)
    }

    @Test
    fun theFirstRunShowsElevenLanguagesAndSavesAppliesAndNamesThePick() {
        val screen = Host.start(LanguageActivity::class.java, Intent().putExtra("EXTRA_INTEGER", 8))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(languages, Host.texts(list))
        pick(screen, 4)

        val prefs = screen.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
        assertEquals("pt", prefs.getString("selected_language", null))
        assertEquals("pt", Locale.getDefault().language)
        // The pick must reach both the JVM default and the activity's own resources for translated
        // strings to load.
        assertEquals("pt", screen.resources.configuration.locales[0].language)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, next.component!!.className)
        assertEquals(8, next.getIntExtra("EXTRA_INTEGER", 0))
        // A second null poll shows exactly one activity was started.
        assertNull(shadowOf(screen).nextStartedActivity)
        val settings = Host.start(SettingActivity::class.java)
        // A fresh Settings screen reads the stored code back and maps it to the same label the
        // list showed.
        assertEquals("Portuguese (Português)", settings.findViewById<TextView>(R.id.languagename).text.toString())
    }

    @Test
    fun fromSettingsThePickLeadsHome() {
        val settings = Host.start(SettingActivity::class.java)
        Host.click(settings, R.id.tvlanguage)
        // Host.next gives the activity that Settings' language row started.
        val screen = Host.next(settings) as LanguageActivity
        pick(screen, 8)
        // LocaleHelper reads back the stored code; "de" is the code for row 8.
        assertEquals("de", LocaleHelper.getSelectedLanguage(screen))
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
