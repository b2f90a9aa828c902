/*
 * Runs a four-page onboarding flow. MainPagerAdapter feeds the landing fragments into a
 * ViewPager2, and a TabLayout plus four separate indicator images in the layout track the current
 * page. One button moves forward a page at a time, and each page selection logs an analytics event
 * and restyles the indicators and the button label. Remote config decides whether a native ad
 * fills the constra container and whether an interstitial plays before leaving. The integer extra
 * read in onCreate picks the exit: 8 continues to InAppActivity through dotonextactivity, and any
 * other value just finishes.
 */
package com.pelveno.reader.LandingScreen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityLandingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LandingActivity : AppCompatActivity() {

    lateinit var binding: ActivityLandingBinding
    lateinit var adView: AdView
    /**
     * Built in onCreate and later dereferenced with !!, so the click handlers and dotonextactivity
     * rely on onCreate having run first.
     */
    var admobs : Admobs?=null
    /**
     * Koin resolves this lazily on its first access, which happens inside onCreate.
     */
    private val remoteViewModel by viewModel<RemoteConfigViewModel>()

    private lateinit var mainPagerAdapter: MainPagerAdapter
    /**
     * Copy of the EXTRA_INTEGER extra, or 0 when it is absent; only the value 8 changes where skip
     * and the last-page button lead.
     */
    var myIntegerValue: Int=0
    override fun onCreate(savedInstanceState: Bundle?) {

        val selectedLanguage = LocaleHelper.getSelectedLanguage(this)
        // The stored language is applied before super.onCreate and before inflation, so every view
        // below is built after the locale change.
        LocaleHelper.setLocale(this, selectedLanguage)

        // Forces light mode for the whole app, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide the status bar
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Hide the navigation bar
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        myIntegerValue = intent.getIntExtra("EXTRA_INTEGER", 0)
        admobs = Admobs(this,this)
        var remote= remoteViewModel.getRemoteConfig(this)
        // Safe calls turn a null config or a null flag into false, so those cases hide the ad
        // area. INVISIBLE keeps the container's space in the layout, where GONE would remove it.
        if (remote?.native_small_onboarding?.value == true) admobs!!.loadNativeLargeonboarding(binding.template1,binding.advgf) else binding.constra.visibility = View.INVISIBLE

        binding.TVskip.setOnClickListener {
            // Skip leaves from any page. With 8 it goes through the interstitial check, otherwise
            // it closes onboarding.
            if(myIntegerValue == 8) dotonextactivity() else finish()


        }

        binding.IVgotomain.setOnClickListener {

            // Example: on page 2, target 3 is below itemCount 4, so the pager advances. On page 3,
            // target 4 is not below it, so the flow exits.
            val targetPage = binding.viewPager.currentItem + 1
            // mainPagerAdapter is lateinit and assigned further down, but this only runs on a
            // click, after onCreate has finished.
            if (targetPage < mainPagerAdapter.itemCount) {
                binding.viewPager.currentItem = targetPage
            }

            else {
                if(myIntegerValue == 8){
                    if(myIntegerValue == 8) dotonextactivity() else finish()
                }
                else{
                    finish()
                }
            }

        }

        mainPagerAdapter = MainPagerAdapter(this)
        binding.viewPager.adapter = mainPagerAdapter


        // attach() calls this once per adapter page to build each tab. Only the tab at position 0
        // gets the coloured line; the rest keep tab_custom's default icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customTabView =
                layoutInflater.inflate(R.layout.tab_custom, null) // Inflate custom layout
            val tabIcon =
                customTabView.findViewById<ImageView>(R.id.tabIcon) // Reference the ImageView

            // The first page's tab starts with the coloured line. The button label is reset to
            // "next" whenever that tab is configured.
            if (position == 0) {
                tabIcon.setImageResource(R.drawable.linewithcolor)
                binding.IVgotomain.text = getString(R.string.next)
            }
            tab.customView = customTabView

        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val selectedTab = binding.tabLayout.getTabAt(position)
                selectedTab?.customView?.let { customTabView ->
                    val tabIcon = customTabView.findViewById<ImageView>(R.id.tabIcon)
                }
                // Every case picks one of the four indicator images to colour and logs an event
                // with an empty parameter. A position outside 0 to 3 matches no case and changes
                // nothing.
                when(position){
                    0->{
                        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this@LandingActivity)
                        logCustomEvent(
                            name = "OnBoarding1_Screen",
                            paramKey = "",
                            paramValue ="",
                            firebaseAnalytics =firebaseAnalytics
                        )

                        binding.tabIcon1.setImageResource(R.drawable.linewithcolor)
                        binding.tabIcon2.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon3.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon4.setImageResource(R.drawable.linewithoutcolor)

                        binding.IVgotomain.text = getString(R.string.next)
                        // On pages 0 to 2, skip is hidden.
                        binding.TVskip.visibility = View.GONE

                    }
                    1->{
                        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this@LandingActivity)
                        logCustomEvent(
                            name = "OnBoarding2_Screen",
                            paramKey = "",
                            paramValue ="",
                            firebaseAnalytics =firebaseAnalytics
                        )

                        binding.tabIcon1.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon2.setImageResource(R.drawable.linewithcolor)
                        binding.tabIcon3.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon4.setImageResource(R.drawable.linewithoutcolor)

                        binding.IVgotomain.text = getString(R.string.next)
                        binding.TVskip.visibility = View.GONE
                    }
                    2->{
                        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this@LandingActivity)
                        logCustomEvent(
                            name = "OnBoarding3_Screen",
                            paramKey = "",
                            paramValue ="",
                            firebaseAnalytics =firebaseAnalytics
                        )

                        binding.tabIcon1.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon2.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon3.setImageResource(R.drawable.linewithcolor)
                        binding.tabIcon4.setImageResource(R.drawable.linewithoutcolor)
                        binding.IVgotomain.text = getString(R.string.next)
                        binding.TVskip.visibility = View.GONE
                    }
                    3->{
                        var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this@LandingActivity)
                        logCustomEvent(
                            name = "OnBoarding4_Screen",
                            paramKey = "",
                            paramValue ="",
                            firebaseAnalytics =firebaseAnalytics
                        )

                        binding.tabIcon1.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon2.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon3.setImageResource(R.drawable.linewithoutcolor)
                        binding.tabIcon4.setImageResource(R.drawable.linewithcolor)
                        // Only the last page relabels the button to "get started". It leaves
                        // skip's visibility as the earlier pages set it.
                        binding.IVgotomain.visibility = View.VISIBLE
                        binding.IVgotomain.text = getString(R.string.getstarted)
                    }
                }
            }
        })

    }

    /**
     * Both branches open InAppActivity with EXTRA_INTEGER 8 and then finish this screen. The flag
     * only decides whether an interstitial plays before that happens.
     */
    fun dotonextactivity() {

        var remote= remoteViewModel.getRemoteConfig(this)


        // A missing config or flag skips the ad, so navigation never waits on an interstitial
        // unless remote config enables it.
        if(remote!=null&&remote!!.interstitial_onboarding_next!=null&&remote!!.interstitial_onboarding_next.value){

            // Navigation moves into the completion callback, so the next screen opens only after
            // the ad flow reports that it is done.
            admobs!!.loadAndShowInterNew(true, object :
                App.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    startActivity(
                        Intent(this@LandingActivity, InAppActivity::class.java)
                            .putExtra("EXTRA_INTEGER", 8)
                    )
                    // Finishing after the start removes onboarding from the back stack, so Back on
                    // InAppActivity cannot return here.
                    finish()
                }
            })
        }
        else{
            startActivity(
                Intent(this@LandingActivity, InAppActivity::class.java)
                    .putExtra("EXTRA_INTEGER", 8)
            )
            finish()
        }


    }

}
