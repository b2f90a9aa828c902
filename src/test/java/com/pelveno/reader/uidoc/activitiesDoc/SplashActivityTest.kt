/*
 * Runs the launcher flow twice in one test. The first launch must pass the language, landing and
 * premium screens to reach Home, and the second must go straight to Home. Koin's global context is
 * stopped after each test so that a started one does not carry over into the next.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.Host
import com.pelveno.reader.LandingScreen.LandingActivity
import com.pelveno.reader.Language.LanguageActivity
import com.pelveno.reader.ViewerData.HomeActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J1: the launcher's way to Home, on the first run and on a later one. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before fun host() = Host.prepare()
    @After fun end() { stopKoin() }

    /**
     * Each launch idles for 6000 ms and then clicks constraintLayout3 on the splash screen, and
     * returns that splash activity so Host.next can fetch what it opened.
     */
    private fun launch() = Host.start(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        .also { Host.idle(6000); Host.click(it, R.id.constraintLayout3) }

    @Test
    fun firstRunGoesThroughLanguageOnboardingAndPremiumToHomeAndALaterRunStraightToHome() {
        val language = Host.next(launch()) as LanguageActivity
        // A missing extra reads as the default 0, so this fails unless 8 is passed. The premium
        // screen gets the same check.
        assertEquals(8, language.intent.getIntExtra("EXTRA_INTEGER", 0))
        Host.clickRow(language.findViewById<RecyclerView>(R.id.recyclerview), 0)
        Host.click(language, R.id.tick)
        val landing = Host.next(language) as LandingActivity
        // The test expects exactly four taps on IVgotomain before the landing screen hands over.
        repeat(4) { Host.click(landing, R.id.IVgotomain) }
        val premium = Host.next(landing) as InAppActivity
        assertEquals(8, premium.intent.getIntExtra("EXTRA_INTEGER", 0))
        Host.click(premium, R.id.cross)
        assertEquals(HomeActivity::class.java, Host.next(premium)!!.javaClass)

        // This launch runs in the same test, so going straight to Home depends on state the first
        // pass left behind.
        val later: Activity? = Host.next(launch())
        assertEquals(HomeActivity::class.java, later!!.javaClass)
    }
}
