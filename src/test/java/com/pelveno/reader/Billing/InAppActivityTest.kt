/*
 * Starts the premium screen while Play Billing cannot reach a store. With no store there are no
 * stored plan prices, the purchase tap starts nothing, and ads stay on. The cross goes to Home
 * when the screen was opened with EXTRA_INTEGER 8. When it was opened without that extra, the
 * cross only finishes the screen.
 */
package com.pelveno.reader.Billing

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.Host
import com.pelveno.reader.ViewerData.HomeActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4: the premium screen with Play Billing and no store to reach. */
@RunWith(RobolectricTestRunner::class)
class InAppActivityTest {
    @Before fun host() = Host.prepare()
    @After fun end() { stopKoin() }

    @Test
    fun withNoStoreThereAreNoPricesAndAPurchaseLeavesAdsOn() {
        val screen = Host.start(InAppActivity::class.java, Intent().putExtra("EXTRA_INTEGER", 8))
        // A preference whose key ends in "_plan" would be a price that was saved; none may be
        // present while the billing client is not ready (checked below).
        assertEquals(emptyMap<String, Any>(), screen.getSharedPreferences("SPARTAN_QR_PREF", Context.MODE_PRIVATE).all
            .filterKeys { it.endsWith("_plan") })
        // With no prices fetched, the plan labels keep their plain names.
        assertEquals(listOf("Weekly", "Monthly", "Yearly"),
            listOf(R.id.TVweekly, R.id.TVmonthly, R.id.TVyearly).map { screen.findViewById<TextView>(it).text.toString() })

        Host.click(screen, R.id.IVYearly)
        Host.click(screen, R.id.btnpurchase)
        // The purchase tap runs against a client that never became ready, which is why no purchase
        // flow starts.
        assertFalse(screen.billingClass!!.billingClient!!.isReady)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(App.isShowAds)

        Host.click(screen, R.id.cross)
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromTheAppTheCrossGoesBack() {
        // No EXTRA_INTEGER here, unlike the first test, which changes what the cross does.
        val screen = Host.start(InAppActivity::class.java)
        Host.click(screen, R.id.cross)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
