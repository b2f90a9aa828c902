package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads one app-open ad at a time and shows it over the given activity. Every show request ends
 * in the completion listener, at once when no ad is loaded or one is already showing.
 */
class AppOpenAdManager(private val myApplication: App) {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    /**
     * isResume picks the resume ad unit instead of the splash one; a null context loads through
     * the application.
     */
    fun loadAd(context: Context?, isResume: Boolean) {
        // Only one ad is held or loading at a time, so a call while either is true does nothing.
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        val adContext = context ?: myApplication
        val prefs = SharePrefs.init(adContext)!!
        val adUnitId = if (isResume) prefs.getSSXMessageKeyAppopenIds() else prefs.getSSXMessageKeyAppopenSplash()
        // This is set before the request so that a repeat call during loading returns early. Both
        // load callbacks clear it.
        isLoadingAd = true
        AppOpenAd.load(adContext, adUnitId!!, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: App.OnShowAdCompleteListener = App.OnShowAdCompleteListener {}
    ) {
        // A request made while an ad is on screen is not queued. Its listener is called at once.
        if (isShowingAd) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        val ad = appOpenAd
        if (ad == null) {
            onShowAdCompleteListener.onShowAdComplete()
            // The caller goes on straight away, and the next resume ad starts loading for a later
            // request.
            loadAd(activity, true)
            return
        }
        // Dismissal and failure do the same four steps. The used ad is dropped, the flag is
        // cleared, the listener is called once and the next resume ad is loaded.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity, true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                onShowAdCompleteListener.onShowAdComplete()
                loadAd(activity, true)
            }
        }
        // This is set before show() so that a request arriving while the ad is up completes at
        // once.
        isShowingAd = true
        ad.show(activity)
    }
}
