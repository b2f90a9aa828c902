/*
 * Robolectric tests that run the app's screens with ads unreachable and check that the flow still
 * goes on. The first test moves from the splash screen to home and checks the stored default flags
 * and the empty banner area. It then checks that the tool button shows a dialog that closes before
 * the lock screen starts. The second test checks that both rewarded-ad calls finish at once when
 * ads are switched off.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.pelveno.reader.Host
import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.isNetworkAvailable
import com.pelveno.reader.uidoc.activitiesDoc.PdfLockActivityDoc
import com.pelveno.reader.uidoc.activitiesDoc.SplashActivity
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
import org.robolectric.shadows.ShadowDialog

/** J22: with no ad service every ad call ends in its failure path; the remote-config flags are the defaults. */
@RunWith(RobolectricTestRunner::class)
class AdsAndRemoteConfigTest {
    /**
     * Koin refuses a second start while one is running, so it is stopped after each test for the
     * next Host.prepare.
     */
    @After fun end() { stopKoin() }

    @Test
    fun adsFailAndTheScreensGoOnWithTheDefaultFlags() {
        Host.prepare()
        assertTrue(isNetworkAvailable(Host.app))
        val splash = Host.start(SplashActivity::class.java)
        // Gives the splash screen's delayed work time to finish before its layout is checked.
        Host.idle(6000)
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.constraintLayout3).visibility)

        val home = Host.start(HomeActivity::class.java)
        // All three flags must read true even though the lookup default is false, so each was
        // actually written.
        assertEquals(listOf(true, true, true), listOf("c_banner_doc_viewer", "banner_doc_viewer", "interstitial_docreader_back")
            .map { home.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean(it, false) })
        val banner = home.findViewById<ViewGroup>(R.id.adArea)
        // With no ad service, no AdView is added to the banner area.
        assertTrue((0 until banner.childCount).none { banner.getChildAt(it) is AdView })
        home.findViewById<View>(R.id.IVpdftool).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Host.idle()
        // After idling, the dialog shown on the click is closed again, and the lock screen has
        // been started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(PdfLockActivityDoc::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun withAdsOffTheRewardedAdsCompleteAtOnce() {
        Host.prepare()
        val home = Host.start(HomeActivity::class.java)
        val admobs = Admobs(home, home)
        var completed = 0
        // The finally block restores the ads flag so tests that run later in this process see ads
        // on again.
        App.setShowAds(false)
        try {
            admobs.rewaredvideo({}) { completed++ }
            admobs.rewardedInterstitialAd({}) { completed++ }
        } finally { App.setShowAds(true) }
        // Each of the two completion callbacks ran exactly once.
        assertEquals(2, completed)
    }
}
