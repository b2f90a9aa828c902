/*
 * Robolectric tests step through LandingActivity's four onboarding pages by tapping its Next
 * button, then check where the activity goes after the last page. On the first run, marked by an
 * "EXTRA_INTEGER" extra, the last tap starts InAppActivity and passes that number on. Without the
 * extra, the last tap only finishes the activity. Host.prepare sets up each test, and Koin is
 * stopped afterwards so the next preparation can start it again.
 */
package com.pelveno.reader.LandingScreen

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.viewpager2.widget.ViewPager2
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.Host
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: the four onboarding pages, on the first run and as "How to use". */
@RunWith(RobolectricTestRunner::class)
class LandingActivityTest {
    @Before fun host() = Host.prepare()
    @After fun end() { stopKoin() }

    /** Taps Next through the pages; gives the button's label on each page. */
    private fun walk(screen: LandingActivity): List<String> {
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        val button = screen.findViewById<TextView>(R.id.IVgotomain)
        // The loop below is hard-wired to four pages, so the adapter count is checked first.
        assertEquals(4, pager.adapter!!.itemCount)
        return (0 until 4).map { page ->
            assertEquals(page, pager.currentItem)
            button.text.toString().also { Host.click(screen, R.id.IVgotomain) }
        }
    }

    @Test
    fun theFirstRunPagesOnToThePremiumScreen() {
        val screen = Host.start(LandingActivity::class.java, Intent().putExtra("EXTRA_INTEGER", 8))
        // The skip control is hidden, so a first-run user must page through.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.TVskip).visibility)
        val firstTab = screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.customView!!
        // createdFromResId proves that the first tab's icon was set from this drawable resource.
        assertEquals(R.drawable.linewithcolor, shadowOf(firstTab.findViewById<ImageView>(R.id.tabIcon).drawable).createdFromResId)
        assertEquals(listOf("Next", "Next", "Next", "Get started"), walk(screen))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(InAppActivity::class.java.name, next.component!!.className)
        assertEquals(8, next.getIntExtra("EXTRA_INTEGER", 0))
        // The premium screen replaces onboarding instead of stacking on top of it.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun howToUseEndsBackWhereItCameFrom() {
        val screen = Host.start(LandingActivity::class.java)
        walk(screen)
        // A null next activity shows that "How to use" only finishes and returns to whatever
        // screen opened it.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
