/*
 * Shows a screen of book categories, where five tab views each swap a category fragment into one
 * container, log an analytics event and restyle all five tabs so only the clicked one has the
 * selected background and white text. onCreate applies the saved language and light mode before
 * super.onCreate, inflates the binding, and reads remote config to either load a collapsible
 * banner or hide its area. It then shows the all-books fragment and wires the tabs, the back icon
 * and the billing icon. The Admobs instance made in onCreate is reused by onBackPressed, which may
 * show an interstitial before finishing. Tab loads are never added to the back stack.
 */
package com.pelveno.reader.BooksLibrary.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.BooksLibrary.Fragments.AllBooksFragment
import com.pelveno.reader.BooksLibrary.Fragments.FictionBooksFragment
import com.pelveno.reader.BooksLibrary.Fragments.KidsBooksFragment
import com.pelveno.reader.BooksLibrary.Fragments.NonFictionBooksFragment
import com.pelveno.reader.BooksLibrary.Fragments.RelegiousBooksFragment
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityBooksMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BooksMainActivity : AppCompatActivity() {
    lateinit var binding: ActivityBooksMainBinding
    var myIntegerValue: Int = 0
    lateinit var adView: AdView
    private val remoteViewModel: RemoteConfigViewModel by viewModel()

    lateinit var abmob: Admobs
    /**
     * Nullable but assigned in onCreate before any listener can fire; onBackPressed dereferences
     * it with !!, so it must not be reset to null.
     */
    var admobs: Admobs? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate and before inflation, so resources read
        // while inflating the layout see whatever locale LocaleHelper sets.
        val selectedLanguage = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, selectedLanguage)
        // Forced before super.onCreate so the activity is built with non-night resources, whatever
        // the system theme is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityBooksMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        )
        window.decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )


        // Falls back to 0 when the starting intent carries no "EXTRA_INTEGER" extra.
        myIntegerValue = intent.getIntExtra("EXTRA_INTEGER", 0)
        admobs = Admobs(this@BooksMainActivity, this@BooksMainActivity)
        // The ?. chain makes a null config, a null flag or a false value all take the else branch,
        // which hides binding.constra so no empty banner space stays on screen.
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.c_baner_book_main?.value == true) {
            // Only the adArea container is handed to Admobs; the false, false arguments are passed
            // through unchanged and their meaning lies in Admobs.
            admobs!!.loadCollapsibleBanner(binding.adArea, false, false)
        }else{
            binding.constra.visibility = View.GONE
        }

        // All books is the first category shown; the tab highlight for it is not set here, so the
        // layout's initial tab styling has to match this choice.
        loadFragment(AllBooksFragment())
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("eBook_Screen", "", "", firebaseAnalytics)
        // Routed through onBackPressed rather than finish(), so the interstitial flag applies to
        // the toolbar icon as well as to the system back key.
        binding.IVtoodlebtn.setOnClickListener {
            onBackPressed()
        }
        binding.IVbilling.setOnClickListener {
            startActivity(Intent(this, InAppActivity::class.java))
        }
        binding.tabIcon1.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("eBook_All", "", "", firebaseAnalytics)
            // A new fragment instance is made on every click, even when the tab is already
            // selected, and it replaces the shown one.
            loadFragment(AllBooksFragment())
            // Each listener resets all five tabs by hand; adding or removing a tab means editing
            // the background and text color calls in every listener, or a stale highlight remains
            // on another tab.
            binding.tabIcon1.setBackgroundResource(R.drawable.bgselectedfb)
            binding.tabIcon2.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon3.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon1.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabIcon2.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon3.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon4.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon5.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon4.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon5.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
        }
        binding.tabIcon2.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("eBook_Fiction", "", "", firebaseAnalytics)
            // Logs "eBook_Fiction" before the fragment swap, so the event is recorded on every
            // click, including repeat clicks on the already selected tab.
            loadFragment(FictionBooksFragment())
            binding.tabIcon1.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon2.setBackgroundResource(R.drawable.bgselectedfb)
            binding.tabIcon3.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon2.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabIcon1.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon3.setTextColor(ContextCompat.getColor(this, R.color.uncheck))

            binding.tabIcon4.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon5.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon4.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon5.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
        }
        // The order of the style calls does not matter, as each tab view gets exactly one
        // background and one text color per click.
        binding.tabIcon3.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("eBook_NonFiction", "", "", firebaseAnalytics)
            loadFragment(NonFictionBooksFragment())
            binding.tabIcon1.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon2.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon4.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon5.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon3.setBackgroundResource(R.drawable.bgselectedfb)
            binding.tabIcon3.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabIcon1.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon2.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon4.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon5.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
        }
        binding.tabIcon4.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("eBook_Religious", "", "", firebaseAnalytics)
            // The class name RelegiousBooksFragment is spelled this way in its own package and
            // must stay so for the import to resolve.
            loadFragment(RelegiousBooksFragment())
            binding.tabIcon1.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon2.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon4.setBackgroundResource(R.drawable.bgselectedfb)
            binding.tabIcon3.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon5.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon3.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon4.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabIcon1.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon2.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon5.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
        }
        binding.tabIcon5.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("eBook_Kids", "", "", firebaseAnalytics)
            // Kids tab: logs "eBook_Kids", then gives tabIcon5 bgselectedfb and white text while
            // the other four get cornerbgfb and uncheck.
            loadFragment(KidsBooksFragment())
            binding.tabIcon1.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon2.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon4.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon5.setBackgroundResource(R.drawable.bgselectedfb)
            binding.tabIcon3.setBackgroundResource(R.drawable.cornerbgfb)
            binding.tabIcon3.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon5.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.tabIcon1.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon2.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
            binding.tabIcon4.setTextColor(ContextCompat.getColor(this, R.color.uncheck))
        }
    }

    private fun loadFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // R.id.viewPager is used only as the container view here, and each call replaces whatever
        // fragment it holds. No load goes on the back stack, so back leaves the screen from any tab
        // rather than showing an earlier tab under the last clicked tab's highlight.
        transaction.replace(R.id.viewPager, fragment)
        // commit() schedules the transaction to run later on the main thread rather than at once;
        // calling it after the activity state is saved throws IllegalStateException, which clicks
        // on a resumed screen do not hit.
        transaction.commit()
    }

    /**
     * Back with the remote flag interstitial_book_main_back true shows an interstitial and then
     * calls finish(), so the whole screen closes. With the flag false or the config null,
     * super.onBackPressed() closes it as well, as no tab is on the back stack.
     */
    override fun onBackPressed() {
        // The config is read again on every back press rather than cached from onCreate, so the
        // interstitial decision uses whatever getRemoteConfig returns at that moment.
        val remoteConfig = remoteViewModel.getRemoteConfig(this)
        if (remoteConfig?.interstitial_book_main_back?.value == true) {
            // finish() runs only inside onShowAdComplete, so the activity stays open until Admobs
            // calls that listener; if it never does, this back press leaves the screen in place.
            admobs!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    finish()
                }
            })
        } else {
            super.onBackPressed()
        }
    }
}
