/*
 * Drives the exit screen in the Robolectric host and checks three things in order. Setting the
 * rating bar starts a store intent, and "Try now" starts the Image activity. The exit view
 * finishes the screen only once its countdown text has turned into "Exit". Each started intent is
 * popped from the activity's shadow queue, so every check reads the intent of the step just before
 * it.
 */
package com.pelveno.reader.Billing.Feedback

import android.widget.RatingBar
import android.widget.TextView
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.Host
import com.pelveno.reader.RemoteConfig.Image
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J21: the exit screen's rating, its "Try now" and the countdown to Exit. */
@RunWith(RobolectricTestRunner::class)
class ExitActivityTest {
    /**
     * Stops the Koin context after each test, so the next test's application can start its own.
     */
    @After fun end() { stopKoin() }

    @Test
    fun ratingOpensTheStoreTryNowOpensImagesToPdfAndExitWaitsForTheCountdown() {
        Host.prepare()
        val screen = Host.start(ExitActivity::class.java)
        screen.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 2f
        assertEquals("market://details?id=${screen.packageName}", shadowOf(screen).nextStartedActivity.dataString)
        Host.click(screen, R.id.TVtrynow)
        assertEquals(Image::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        val exit = screen.findViewById<TextView>(R.id.exit)
        Host.idle(1500)
        // The text is also the failure message, so a countdown that shows something other than a
        // number says what it showed.
        assertTrue(exit.text.toString(), exit.text.toString().toInt() in 1..4)
        Host.click(screen, R.id.exit)
        assertFalse(screen.isFinishing)
        // With the earlier 1.5 s this makes 5.5 s of looper time, past the end of the countdown; a
        // tap before that must leave the screen open.
        Host.idle(4000)
        assertEquals("Exit", exit.text.toString())
        Host.click(screen, R.id.exit)
        assertTrue(screen.isFinishing)
        assertFalse(App.showOpenAd)
    }
}
