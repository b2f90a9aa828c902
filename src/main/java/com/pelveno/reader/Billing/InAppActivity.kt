/*
 * Shows a subscription screen: it fills the three plan prices from SharedPreferences, lets the
 * user pick weekly, monthly or yearly by tapping a tile, and passes the pick to BillingClass when
 * the purchase button is pressed. The chosen plan lives in variable, which the tile listeners
 * write and the purchase listener reads. How the screen closes depends on EXTRA_INTEGER and on the
 * interstitial_inapp remote-config flag checked in onBackPressed. Each user action also logs a
 * Firebase Analytics event.
 */
package com.pelveno.reader.Billing

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.BillingClass
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.term_link
import com.pelveno.reader.privacy_link
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityinappmainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InAppActivity : AppCompatActivity() {
    var admobe: Admobs? = null
    /**
     * Holds EXTRA_INTEGER from the launching intent, or 0 when the extra is absent.
     */
    var myinteger = 0
    /**
     * Selected plan key: empty until a tile is tapped, then "weekly", "monthly" or "yearly".
     */
    var variable: String = ""
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    var billingClass: BillingClass? = null
    private var sharedPref: SharedPreferences? = null
    lateinit var binding: ActivityinappmainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityinappmainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myinteger = intent.getIntExtra("EXTRA_INTEGER",0)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION


        var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("InApp _Screen", "", "", mFirebaseAnalytics)
        admobe = Admobs(this, (this))
        sharedPref = getSharedPreferences("SPARTAN_QR_PREF", MODE_PRIVATE)
        // Stored price strings are shown as they are; a missing key returns null and leaves the
        // layout's own text in place.
        val yearlyPlanPrice = sharedPref!!.getString("yearly_plan", null)
        val weeklyPrice = sharedPref!!.getString("weekly_plan", null)
        val monthyPrice = sharedPref!!.getString("monthly_plan", null)
        if (yearlyPlanPrice != null) {
            binding.TVyearly.text = (yearlyPlanPrice)
        }

        if (weeklyPrice != null) {
            binding.TVweekly.text = (weeklyPrice)
        }

        if (monthyPrice != null) {
            binding.TVmonthly.text = (monthyPrice)
        }



        // When the caller passed 8, the continue option and view2 are hidden and the cross opens
        // HomeActivity. This activity is not finished in that case, so it stays on the back stack.
        if (myinteger == 8) {
            binding.continueads.visibility = View.GONE
            binding.view2.visibility = View.GONE
            binding.cross.setOnClickListener {
                startActivity(Intent(this, HomeActivity::class.java))
                var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                logCustomEvent("InApp_Exit", "", "", mFirebaseAnalytics)
            }
            binding.continueads.setOnClickListener {
                startActivity(Intent(this, HomeActivity::class.java))
                var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                logCustomEvent("InApp_Continue", "", "", mFirebaseAnalytics)
            }
        } else {
            // In every other case both buttons log their event and go through onBackPressed, so an
            // interstitial may show before the screen closes.
            binding.cross.setOnClickListener {
                var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                logCustomEvent("InApp_Exit", "", "", mFirebaseAnalytics)

                onBackPressed()
            }
            binding.continueads.setOnClickListener {
                var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                logCustomEvent("InApp_Continue", "", "", mFirebaseAnalytics)

                onBackPressed()
            }
        }
        binding.term.setOnClickListener {
            term_link(this, this)
        }
        binding.privacy.setOnClickListener {
            privacy_link(this, this)
        }
        billingClass = BillingClass(this, null)
        // Each tile listener resets all three images so that only the tapped tile shows its
        // selected look, then stores the choice.
        binding.IVYearly.setOnClickListener {
            binding.IVYearly.setImageResource(R.drawable.y)
            binding.IVmonthly.setImageResource(R.drawable.m)
            binding.IVweekly.setImageResource(R.drawable.weekly)
            variable = "yearly"

        }
        binding.IVmonthly.setOnClickListener {
            binding.IVmonthly.setImageResource(R.drawable.moonthly)
            binding.IVYearly.setImageResource(R.drawable.yearly)
            binding.IVweekly.setImageResource(R.drawable.weekly)
            variable = "monthly"


        }

        binding.IVweekly.setOnClickListener {
            binding.IVweekly.setImageResource(R.drawable.w)
            binding.IVYearly.setImageResource(R.drawable.yearly)
            binding.IVmonthly.setImageResource(R.drawable.m)
            variable = "weekly"


        }




        binding.btnpurchase.setOnClickListener {
            var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("InApp_PurchaseNow", "", "", mFirebaseAnalytics)



            // Example: if no tile was tapped, variable is empty and the monthly flow starts;
            // tapping weekly and then purchase calls initPurchaseWeekly. Only these four values
            // are ever assigned, so every press reaches one branch.
            when (variable) {
                "weekly" -> {
                    billingClass!!.initPurchaseWeekly(this)

                }
                "yearly" -> {
                    billingClass!!.initPurchaseYearly(this)

                }
                "monthly" -> {
                    billingClass!!.initPurchaseMonthly(this)

                }
                // No plan picked yet: fall back to monthly
                "" -> {
                    billingClass!!.initPurchaseMonthly(this)

                }
            }

        }


    }

    override fun onBackPressed() {
        // The ?. chain turns a null config or null flag into a failed check, so the default back
        // handling runs.
        if (remoteViewModel.getRemoteConfig(this)?.interstitial_inapp?.value == true) {
            // finish runs only inside the completion callback, so the activity closes once the ad
            // step reports done, and the back-press event is logged at that point.
            admobe!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    var mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@InAppActivity)
                    logCustomEvent("IN_App_Back_press", "", "", mFirebaseAnalytics)
                    finish()
                }
            })
        } else {
            // With the flag off, the normal back handling closes the screen without an ad or an
            // analytics event.
            super.onBackPressed()

        }
    }
}
