/*
 * Starts Settings once and taps its rows in turn, reading the intent that each tap started from
 * the activity's shadow. Five rows must start a named activity whose EXTRA_INTEGER is 0 or absent.
 * The others open the store, a share chooser, a view intent and the language screen. isFinishing
 * is checked only after every tap, so it does not show which row finished the screen.
 */
package com.pelveno.reader.Billing.Feedback

import android.content.Intent
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.Host
import com.pelveno.reader.LandingScreen.LandingActivity
import com.pelveno.reader.Language.LanguageActivity
import com.pelveno.reader.ViewerData.BookMarkdocActivity
import com.pelveno.reader.uidoc.activitiesDoc.PdfLockActivityDoc
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J18: where each row of Settings leads. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @After fun end() { stopKoin() }

    @Test
    fun eachRowLeadsWhereItSays() {
        Host.prepare()
        val settings = Host.start(SettingActivity::class.java)
        // Pops the next started intent; a tap that started nothing yields null, and the declared
        // Intent return type then fails on the spot.
        fun leadsTo(id: Int): Intent { Host.click(settings, id); return shadowOf(settings).nextStartedActivity }
        mapOf(R.id.TVdictionary to PdfLockActivityDoc::class.java, R.id.TVfav to BookMarkdocActivity::class.java,
            R.id.TVguide to LandingActivity::class.java, R.id.TVfeedback to FeedbackActivity::class.java,
            R.id.inapp to InAppActivity::class.java).forEach { (id, target) ->
            val intent = leadsTo(id)
            assertEquals(target.name, intent.component!!.className)
            // getIntExtra falls back to 0, so this passes whether the extra is missing or set to
            // 0.
            assertEquals(0, intent.getIntExtra("EXTRA_INTEGER", 0))
        }
        val pkg = settings.packageName
        assertEquals("market://details?id=$pkg", leadsTo(R.id.TVrateus).dataString)
        // The share row starts a chooser, and the send intent with the store link sits inside it
        // under EXTRA_INTENT.
        val share = leadsTo(R.id.TVshare).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=$pkg", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(Intent.ACTION_VIEW, leadsTo(R.id.TVprivacy).action)
        assertEquals(LanguageActivity::class.java.name, leadsTo(R.id.tvlanguage).component!!.className)
        assertTrue(settings.isFinishing)
    }
}
