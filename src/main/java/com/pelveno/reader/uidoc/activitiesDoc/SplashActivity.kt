/*
 * Runs the launch screen. It sets light mode and the saved language, shows the splash layout,
 * starts loading device documents, fetches remote config and gathers ad consent. Every consent
 * outcome funnels into initializeMobileAdsSdk, which runs once and schedules a large native ad
 * after 3 seconds and the continue button after 5 seconds. Tapping the continue area reads the
 * open_splash flag to decide whether an app-open ad is shown before moving on. The next screen is
 * LanguageActivity on the first launch and HomeActivity afterwards, chosen by a one-shot
 * preference flag.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.Language.LanguageActivity
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.datadoc.filesdoc.FileStateDoc
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivitySplashBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : BaseActivity() {
    var admobs: Admobs? = null
    private var consentInformation: ConsentInformation? = null
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    private var handlerConfiguration: Handler? = null
    private var endTime = 6000L
    private lateinit var binding: ActivitySplashBinding
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    /**
     * Several paths can call initializeMobileAdsSdk: both consent callbacks and the check at the
     * end of requestForm. This flag makes the SDK setup and its delayed tasks happen only once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and locale are set before super.onCreate, so the layout inflated in doInit
        // already uses light mode and the chosen language.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage(this))

        super.onCreate(savedInstanceState)
        // doInit must come first because it assigns the lateinit binding. The click listener,
        // showContinueButton and the delayed ad tasks all read binding, and reading it earlier
        // would throw.
        doInit()
        checkSubscription()
        initObserver()
        requestForm()
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("Splash_Screen", "", "", mFirebaseAnalytics)
        initRemoteConfig()


        binding.constraintLayout3.setOnClickListener {
           // A missing config or flag counts as false, so the user is sent on without an ad.
           val value = remoteViewModel.getRemoteConfig(this@SplashActivity)?.open_splash?.value?:false
              if (value) {
                    gotoNextWithAds()
                } else {
                     gotoNextWithOutAds()
                }
        }
    }

    /**
     * In both branches the next activity is started inside the callback given to
     * showAdIfAvailable, so navigation waits until that callback runs.
     */
    private fun gotoNextWithAds() {
        // isFirstTimeUser clears its flag when it is called, so only the very first tap on a fresh
        // install goes to LanguageActivity.
        if (isFirstTimeUser()) {
            App.getInstance().appOpenAdManager?.showAdIfAvailable(this@SplashActivity) {
                val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
                intent.putExtra("EXTRA_INTEGER", 8)
                val mFirebaseAnalytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(this@SplashActivity)
                logCustomEvent(
                    "Splash_Firsttime",
                    "Splas_Firsttime",
                    "Splas_Firsttime",
                    mFirebaseAnalytics
                )
                startActivity(intent)
            }

        } else {
            App.getInstance().appOpenAdManager?.showAdIfAvailable(this@SplashActivity) {
                val intent = Intent(this@SplashActivity, HomeActivity::class.java)
                val mFirebaseAnalytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(this@SplashActivity)
                logCustomEvent("Splash_Not_Firsttime", "", "", mFirebaseAnalytics)
                startActivity(intent)

            }
        }
    }

    /**
     * Follows the same branching and logs the same analytics events as gotoNextWithAds, but starts
     * the next activity immediately.
     */
    private fun gotoNextWithOutAds() {
        if (isFirstTimeUser()) {
            val intent = Intent(this@SplashActivity, LanguageActivity::class.java)
            intent.putExtra("EXTRA_INTEGER", 8)
            val mFirebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(this@SplashActivity)
            logCustomEvent(
                "Splash_Firsttime",
                "Splas_Firsttime",
                "Splas_Firsttime",
                mFirebaseAnalytics
            )
            startActivity(intent)
        } else {

            val intent = Intent(this@SplashActivity, HomeActivity::class.java)
            val mFirebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(this@SplashActivity)
            logCustomEvent("Splash_Not_Firsttime", "", "", mFirebaseAnalytics)
            startActivity(intent)
        }
    }

    private fun remoteConfiguration() {
         showContinueButton()
        FirebaseMessaging.getInstance().subscribeToTopic(this.packageName)
    }

    /**
     * getPreferences uses a private preference file tied to this activity. The default is true, so
     * the first call returns true and stores false, and every later call returns false. apply
     * writes in the background, but the stored value is readable at once.
     */
    private fun isFirstTimeUser(): Boolean {
        val sharedPreferences = getPreferences(MODE_PRIVATE)
        val isFirstTime = sharedPreferences.getBoolean("isFirstTime", true)
        if (isFirstTime) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("isFirstTime", false)
            editor.apply()
        }
        return isFirstTime
    }


    private fun initObserver() {
        // Reacts only to the Empty, Success and SuccessLowData results of the loading started in
        // onStart, and only once the view model reports that the splash time has completed. Other
        // states are ignored.
        filesViewModel.allDocumentsData.observe(this) {
            when (it) {
                is FileStateDoc.Empty,
                is FileStateDoc.Success,
                is FileStateDoc.SuccessLowData -> {
                    if (filesViewModel.isSplashTimeCompleted()) {// check if splash time is completed or not
                       print("ok")
                    }
                }
                else -> {}
            }
        }
    }

    private fun checkSubscription() {
        // Subscribed users get an endTime of 2000 ms instead of the default 6000 ms.
        if (sharedPreferences.getIsSubscribed()) {
            endTime = 2000
        }
    }

    private fun doInit() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the activity starts, and its results reach the observer set up in
        // initObserver.
        filesViewModel.loadDataFromDevice() // start loading data
    }

    private fun requestForm() {
        // The consent request is not tagged as coming from a user under the age of consent.
        val params: ConsentRequestParameters =  ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The update runs asynchronously. On success, the consent form is loaded and shown only if
        // required, and ads start if that step fails or ads are allowed. On failure, the error is
        // logged and ads start anyway.
        consentInformation!!.requestConsentInfoUpdate(this@SplashActivity, params,
            {
                // The consent information state was updated.
                // You are now ready to check if a form is available.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        // Consent gathering failed.
                        Log.w(
                            "TAG", String.format(
                                "%s: %s",
                                loadAndShowError.errorCode,
                                loadAndShowError.message
                            )
                        )
                        initializeMobileAdsSdk()
                    }
                    // Consent has been gathered.
                    if (consentInformation!!.canRequestAds()) {
                        initializeMobileAdsSdk()
                    }
                }
            }
        ) { requestConsentError -> // Consent gathering failed.
            Log.w(
                "TAG", String.format(
                    "%s: %s",
                    requestConsentError.errorCode,
                    requestConsentError.message
                )
            )
            initializeMobileAdsSdk()
        }

        // This checks consent saved from an earlier session right away, so ads can start before
        // the update returns. The AtomicBoolean stops a second setup.
        if (consentInformation!!.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }



    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value: the first call sees false and continues, and later
        // calls see true and return.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this@SplashActivity) {}
        admobs = Admobs(this@SplashActivity, this@SplashActivity)
        // The handler uses the calling thread's looper. Both delayed tasks touch views, so this
        // runs on the main thread.
        handlerConfiguration = Handler(Looper.myLooper()!!)
        handlerConfiguration!!.postDelayed({
            // Show the large native ad only when enabled in the remote config
            val value = remoteViewModel.getRemoteConfig(this@SplashActivity)?.native_large_splash?.value
            // A null or false flag leaves the large native ad unloaded and hides the ad view.
            if (value==true) {
                admobs!!.loadNativeLarge(binding.template, binding.adv, false);
            } else {
                binding.adview.visibility = View.INVISIBLE
            }
        }, 3000)
        // The continue area appears 5000 ms after SDK setup, whatever happened with the ad.
        handlerConfiguration!!.postDelayed({
            showContinueButton()
        }, 5000)
    }

    override fun onDestroy() {
        // Removes both pending delayed tasks so they cannot touch the views after the activity is
        // destroyed.
        handlerConfiguration?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Hides constraintLayout2 and shows constraintLayout3, which is the tap target wired up in
     * onCreate.
     */
    fun showContinueButton() {
        binding.constraintLayout2.visibility = View.INVISIBLE
        binding.constraintLayout3.visibility = View.VISIBLE
    }

    private fun initRemoteConfig() {
       // The empty observer keeps the LiveData active, and the config is read on demand through
       // getRemoteConfig when the ad and tap decisions are made.
       remoteViewModel.remoteConfig.observe(this, Observer {
        })
        remoteViewModel.getRemoteConfigSplash(this)

    }
    /**
     * Because super is not called, pressing back does nothing on this screen.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on the splash screen
    }

}
