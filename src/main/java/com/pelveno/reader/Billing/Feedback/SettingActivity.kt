/*
 * Builds the settings screen. It forces light mode and the stored locale, shows the saved language
 * name, and wires each row and icon to a navigation, sharing or rating action. The protect and
 * favourites rows check the remote config on every tap. When their interstitial flag is true, the
 * navigation and the analytics event run inside the Admobs ad callback instead of directly. The
 * view binding and the Admobs instance are created in onCreate and must exist before any click
 * handler runs.
 */
package com.pelveno.reader.Billing.Feedback

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteClient
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.LandingScreen.LandingActivity
import com.pelveno.reader.Language.LanguageActivity
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.ViewerData.BookMarkdocActivity
import com.pelveno.reader.applink
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.privacy_link
import com.pelveno.reader.rateUs
import com.pelveno.reader.shareIt
import com.pelveno.reader.uidoc.activitiesDoc.PdfLockActivityDoc
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivitySttingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingActivity : AppCompatActivity()
{
    /**
     * Koin's viewModel delegate is lazy, so the view model is resolved on the first tap that reads
     * the remote config, not when the activity is constructed.
     */
    private val remoteViewModel:RemoteConfigViewModel by viewModel()
    /**
     * Stays null until onCreate assigns it. The ad branches dereference it with !!, which holds
     * because click listeners can only fire after that assignment.
     */
    private var admobs: Admobs? = null

    /**
     * Assigned in onCreate before setContentView, and every listener below reaches its views
     * through it.
     */
    lateinit var binding:ActivitySttingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and locale are applied before super.onCreate, so the activity is created and
        // the layout inflated with the forced light theme and the stored language.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val language = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, language)
        super.onCreate(savedInstanceState)
        binding = ActivitySttingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sharedPreferences: SharedPreferences =getSharedPreferences("language_prefs", MODE_PRIVATE)
        // Shows "English" when no name has been saved under this key, so the label has text on
        // first launch.
        val lname = sharedPreferences.getString("name", "English")
        binding.languagename.text = lname

        admobs = Admobs(this, this)
        binding.incluf.inapp.setOnClickListener {
            startActivity(Intent(this, InAppActivity::class.java))
        }

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION


        binding.IVbackbtn.setOnClickListener {
            finish()
        }

        binding.TVdictionary.setOnClickListener {
            // The config is read again on every tap. A null config, a missing flag and a false
            // value all fail the == true test, so in each of those cases the user goes straight to
            // the lock screen with no ad.
            val remoteConfig: RemoteClient.RemoteConfig? = remoteViewModel.getRemoteConfig(this)
            if (remoteConfig?.interstitial_setting_protected?.value == true) {
                // In the ad path, both the navigation and the "Settings_Protect" event happen only
                // inside onShowAdComplete, so nothing opens until the ad flow reports completion.
                admobs!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        startActivity(Intent(this@SettingActivity, PdfLockActivityDoc::class.java))
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(this@SettingActivity)
                        logCustomEvent("Settings_Protect", "", "", firebaseAnalytics)
                    }
                })
            } else {
                startActivity(Intent(this, PdfLockActivityDoc::class.java))
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                logCustomEvent("Settings_Protect", "", "", firebaseAnalytics)
            }
        }

        binding.TVguide.setOnClickListener {
            startActivity(Intent(this, LandingActivity::class.java))
        }

        binding.tvlanguage.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
            // Unlike the other rows, this one also finishes the settings screen, so Back from the
            // language screen does not return to this instance with its old label and locale.
            finish()
        }

        binding.TVfeedback.setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }

        binding.TVfav.setOnClickListener {
            // Uses the same gating as the protect row, keyed on the favourites flag and logging
            // "Settings_favourite" in either branch.
            val remoteConfig: RemoteClient.RemoteConfig? = remoteViewModel.getRemoteConfig(this)
            if (remoteConfig?.interstitial_setting_favourite?.value == true) {
                admobs!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        startActivity(Intent(this@SettingActivity, BookMarkdocActivity::class.java))
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(this@SettingActivity)
                        logCustomEvent("Settings_favourite", "", "", firebaseAnalytics)
                    }
                })
            } else {
                startActivity(Intent(this, BookMarkdocActivity::class.java))
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                logCustomEvent("Settings_favourite", "", "", firebaseAnalytics)
            }
        }
        binding.TVrateus.setOnClickListener {
            rateUs(this)
        }

        binding.TVshare.setOnClickListener {
            shareIt(this,this)
        }

        binding.TVprivacy.setOnClickListener {
            privacy_link(this,this)
        }

        // Each of these four icons passes a fixed store-listing URL to applink. The URL, not the
        // view id, decides which listing opens.
        binding.IVgps.setOnClickListener {
            applink(this, "https://play.google.com/store/apps/details?id=com.plant.identifier.diagnoser&hl=en")
        }

        binding.IVdocreader.setOnClickListener {
            applink(this, "https://play.google.com/store/apps/details?id=com.voice.gps.navigation.maps.location.routefinder&hl=en")
        }
        binding.pdf.setOnClickListener {
            applink(this, "https://play.google.com/store/apps/details?id=com.pelveno.pdfreader.pdfviewer.pdfmerge.imagetopdf.imgtopdf&hl=en")
        }
        binding.IVpdf.setOnClickListener {
            applink(this, "https://play.google.com/store/apps/details?id=com.all.language.speech.text.voice.translator.apps&hl=en")
        }
    }
}
