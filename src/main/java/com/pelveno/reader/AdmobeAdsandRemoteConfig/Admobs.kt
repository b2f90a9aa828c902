/*
 * Loads and shows Google Mobile Ads formats for one activity: native ads drawn into a TemplateView
 * or an inflated NativeAdView, banner, collapsible and medium-rectangle AdViews added to a
 * RelativeLayout once loaded, and interstitial, rewarded and rewarded-interstitial full-screen
 * ads. Most loaders first check App.isShowAds, the adControl flag from SharePrefs and
 * isNetworkAvailable, and do nothing when any of them says no. The full-screen flows share one
 * translucent Dialog. showAdAnimation shows it before a request, and the load-failure,
 * show-failure and dismissal paths dismiss it and call onShowAdComplete so the caller can
 * continue. Loaded full-screen ads are held in fields until their callbacks clear them, and
 * mContext must be an Activity wherever a full-screen ad is shown.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.pelveno.reader.isNetworkAvailable

import itech.pdfreader.editor.alldocumentsreadernew.R

@Suppress("DEPRECATION")
class Admobs(private val mContext: Context, activity: Activity) {
    /**
     * Assigned in the init block from the constructor parameter. It is separate from the private
     * activity field in the companion object.
     */
    private val activity: Activity
    /**
     * Holds the last native ad placed by loadNativeLargeAdmob so that it can be destroyed when a
     * newer ad replaces it.
     */
    private var admobNativeAd: NativeAd? = null
    /**
     * Set when RewardedInterstitialAd.load succeeds. It is reset to null on dismissal, on failure
     * to show and on failure to load.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set in rewaredvideo's onAdLoaded and cleared by rewardedcallback's dismissal and
     * show-failure handlers, or by a load failure.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * One full-screen translucent dialog per instance. It is built in init and reused by
     * showAdAnimation for every full-screen load.
     */
    val dialog: Dialog
    /**
     * Holds the ad for loadAndShowInterNew and showInterNew. It is non-null only between a
     * successful load and either dismissal or failure to show.
     */
    private var interAd: InterstitialAd? = null
    /**
     * True while an interstitial request is in flight. A second load cannot start until onAdLoaded
     * or onAdFailedToLoad clears it.
     */
    private var isLoadingInterAd = false
    /**
     * True from show() until the interstitial is dismissed or fails to show. While it is true,
     * showInterNew returns early.
     */
    private var isShowingInterAd = false
    private var adUnitId: String? = null
    /**
     * Requests one native ad and, on success, inflates adLayout, fills it and makes it the only
     * child of frameLayout. adArea is hidden when an ad arrives and shown again if loading fails.
     * adLayout must inflate to a NativeAdView that contains the IDs looked up by
     * populateUnifiedNativeLargeAdView.
     */
    fun loadNativeLargeAdmob(frameLayout: FrameLayout, adArea: TextView, adLayout: Int) {
        // Only App.isShowAds gates this loader; adControl and the network are not checked here.
        if (App.isShowAds) {
            // The ad unit ID is read from SharePrefs and asserted non-null, so a missing ID throws
            // before any request is made.
            val builder = AdLoader.Builder(
                mContext,
                SharePrefs.init(mContext)!!.sSXMessageKeyNativeLargeIdsUP!!
            )
            // Runs once per delivered ad. The try only covers hiding adArea, so the rest of the
            // block runs even if that step throws.
            builder.forNativeAd { nativeAd ->
                try {
                    Log.d("nnnnn", "Loadnative: ")
                    adArea.visibility = View.GONE
                } catch (e: Exception) {
                }
                //to check that destroy activity
                if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
                    nativeAd.destroy()
                    return@forNativeAd
                }

                //if ad is exist, then destroy ad first
                if (admobNativeAd != null) {
                    admobNativeAd!!.destroy()
                }
                admobNativeAd = nativeAd
                val adView =
                    activity.layoutInflater.inflate(adLayout, null) as NativeAdView
                populateUnifiedNativeLargeAdView(nativeAd, adView)
                frameLayout.visibility = View.VISIBLE
                // Clearing the container before addView keeps it to exactly one ad view across
                // repeated loads.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            val adOptions = NativeAdOptions.Builder().build()
            builder.withAdListener(object : AdListener() {
                // A failed load only logs and makes adArea visible again; frameLayout keeps
                // whatever it already showed.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adArea.visibility = View.VISIBLE
                    Log.e("nnnnn", "onAdFailedToLoadnative: " + adError.message)
                    Log.e("nnnnn", "onAdFailedToLoadnative: " + adError.code)
                }
            })
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // With ads turned off, the container is hidden and no request is sent.
            frameLayout.visibility = View.GONE
        }
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives. onShowAdComplete is called when
     * offline, when ads or adControl are off, and when loading fails; later it is called from
     * showInterNew's callbacks. If a request is already running or an ad is already held, the call
     * does nothing and the listener is not called.
     */
    fun loadAndShowInterNew(
        isSplashAd: Boolean,
        onShowAdCompleteListener: App.OnShowAdCompleteListener,
    ) {
        // The network is checked before the ad flags, so an offline user moves on at once even
        // with ads enabled.
        if (!isNetworkAvailable(mContext)!!) {
            onShowAdCompleteListener.onShowAdComplete()
            return
        } else {
            if (App.isShowAds && SharePrefs.init(mContext)!!.adControl) {

                var interstitialAdId: String
                // The flag is set before load() so that a call arriving during the request starts
                // no second one.
                if (!isLoadingInterAd && interAd == null) {
                    isLoadingInterAd = true
                    val adRequest = AdRequest.Builder().build()
                    // Both branches show the loading dialog and read the same Interstitial string,
                    // so isSplashAd only travels on to showInterNew.
                    if (isSplashAd) {
                        showAdAnimation()
                        interstitialAdId = mContext.getString(R.string.Interstitial)
                    } else {
                        showAdAnimation()
                        interstitialAdId = mContext.getString(R.string.Interstitial)
                    }
                    InterstitialAd.load(
                        mContext,
                        interstitialAdId,
                        adRequest,
                        object : InterstitialAdLoadCallback() {
                            // The ad is stored and shown at once. The dialog stays up until the ad
                            // is dismissed or fails to show.
                            override fun onAdLoaded(interad: InterstitialAd) {
                                interAd = interad
                                isLoadingInterAd = false
                                showInterNew(onShowAdCompleteListener, isSplashAd)
                            }


                            // Clears the loading flag so a later call can retry, tells the caller
                            // to continue, then closes the dialog shown before the request.
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                isLoadingInterAd = false
                                onShowAdCompleteListener.onShowAdComplete()
                                dialog.dismiss()
                            }
                        },
                    )
                }
            } else {
                onShowAdCompleteListener.onShowAdComplete()
            }
        }
    }

    /**
     * Shows the held interstitial. With none held, it calls loadAndShowInterNew, whose onAdLoaded
     * calls back here, so a call with nothing loaded becomes load-then-show. The callback is
     * installed before show() so that both dismissal and failure are seen.
     */
    fun showInterNew(
        onShowAdCompleteListener: App.OnShowAdCompleteListener,
        isSplashAd: Boolean,
    ) {
        if (interAd == null) {
            loadAndShowInterNew(isSplashAd, onShowAdCompleteListener)
            return
        }

        // Rejects a second show() while one is on screen; the listener is not called for the
        // rejected request.
        if (isShowingInterAd) {
            return
        }
        // Every exit path sets interAd to null and clears isShowingInterAd, because an
        // interstitial is shown only once and the next call must load a fresh one.
        interAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                interAd = null
                isShowingInterAd = false
                onShowAdCompleteListener.onShowAdComplete()
                dialog.dismiss()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                // The open-ad flag is false while the interstitial covers the screen and is set
                // back to true on dismissal. On failure to show, the flag is left unchanged,
                // because this handler never ran.
                App.setShowOpenAd(false)
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                App.setShowOpenAd(true)
                interAd = null
                isShowingInterAd = false
                onShowAdCompleteListener.onShowAdComplete()
                dialog.dismiss()
            }
        }

        // Set before show() so that a call made during presentation is rejected. mContext must be
        // an Activity, or the cast throws ClassCastException.
        isShowingInterAd = true
        interAd!!.show(mContext as Activity)
    }

    /**
     * Installs full-screen callbacks on the already loaded rewardedInterstitialAd and shows it,
     * sending the reward to onUserEarnedRewardListener. It is called from rewardedInterstitialAd's
     * onAdLoaded. If the field is null, only a log line is written and onShowAdComplete is not
     * called.
     */
    fun rewardedInterstitialCallback(
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        onShowAdCompleteListener: App.OnShowAdCompleteListener,
    ) {
        rewardedInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                /**
                 * Called when fullscreen content is dismissed.
                 */
                override fun onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Log.d("rewardInterstitial", "Ad dismissed fullscreen content.")
                    // Dismissal releases the ad, lets the caller continue, closes the loading
                    // dialog and sets back the open-ad flag cleared when the ad was shown.
                    rewardedInterstitialAd = null
                    onShowAdCompleteListener.onShowAdComplete()
                    dialog.dismiss()
                    App.setShowOpenAd(true)
                }

                /**
                 * Called when fullscreen content failed to show.
                 */
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when fullscreen content failed to show.
                    Log.e("rewardInterstitial", "Ad failed to show fullscreen content.")
                    // Failure to show does the same cleanup but leaves the open-ad flag alone,
                    // because onAdShowedFullScreenContent never ran.
                    rewardedInterstitialAd = null
                    onShowAdCompleteListener.onShowAdComplete()
                    dialog.dismiss()
                }

                /**
                 * Called when an impression is recorded for an ad.
                 */
                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d("rewardInterstitial", "Ad recorded an impression.")
                }

                /**
                 * Called when ad is shown.
                 */
                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    App.setShowOpenAd(false)
                    Log.d("rewardInterstitial", "Ad showed fullscreen content.")
                }

                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d("rewardInterstitial", "Ad was clicked.")
                }
            }
        rewardedInterstitialAd?.let { ad ->
            ad.show(mContext as Activity, onUserEarnedRewardListener)
        } ?: run {
            Log.d("rewardInterstitial", "The rewarded interstitial ad wasn't ready yet.")
        }
    }

    /**
     * Shows the shared dialog across the whole window with the custom_ad_animation layout.
     * setCancelable(false) stops Back from closing it, so each caller must reach a path that calls
     * dialog.dismiss(). Calling this again while the dialog is up applies the same layout to the
     * same dialog.
     */
    fun showAdAnimation() {
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.setContentView(R.layout.custom_ad_animation)
        dialog.setCancelable(false)
        dialog.window
        dialog.show()
    }

    /**
     * Binds the asset views of the inflated layout to nativeAd. Each view is registered on the
     * NativeAdView first and filled afterwards, and setNativeAd comes last so the SDK picks up the
     * registered views. The layout must contain every looked-up ID, or a cast or a !! throws.
     */
    private fun populateUnifiedNativeLargeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent)
        // Missing text assets are made INVISIBLE so the layout keeps their space. Only the icon
        // uses GONE, so its slot collapses.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
        // mediaContent is asserted non-null here. The video callback only forwards onVideoEnd to
        // the base class.
        val vc = nativeAd.mediaContent!!.videoController
        if (vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }

    /**
     * Builds a new AdView for the Collapsible_Main unit, sized by adSize, and asks for a banner
     * that collapses toward the top or bottom through the collapsible network extra. The view
     * joins relativeLayout only after it loads, centred in the parent; a failed load leaves the
     * layout untouched.
     */
    fun loadCollapsibleBanner(
        relativeLayout: RelativeLayout,
        isCollapsibleTop: Boolean,
        isonboarding: Boolean
    ) {
        if (SharePrefs.init(mContext)!!.adControl && App.isShowAds && isNetworkAvailable(mContext)!!) {
            val adView = AdView(mContext)
            adView.adSize = adSize
            adView.adUnitId = mContext.getString(R.string.Collapsible_Main)
            val extras = Bundle()
            if (isCollapsibleTop) {
                extras.putString("collapsible", "top")
            } else {
                extras.putString("collapsible", "bottom")
            }
            val adRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The AdView is added first, so its layoutParams already exist as
                    // RelativeLayout.LayoutParams and can take the centring rule.
                    relativeLayout.addView(adView)
                    val position = adView.layoutParams as RelativeLayout.LayoutParams
                    position.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                    adView.layoutParams = position
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            }
            adView.loadAd(adRequest)
        }
    }

    /**
     * Loads a small native ad from the NativeSmall_OnBoard unit into template. The template
     * becomes visible both when the ad is delivered and in onAdLoaded; a failure leaves its
     * visibility as it was.
     */
    fun loadBannerNative(template: TemplateView) {
        if (SharePrefs.init(mContext)!!.adControl && App.isShowAds && isNetworkAvailable(mContext)!!) {
            val adLoader: AdLoader
            val adId = mContext.getString(R.string.NativeSmall_OnBoard)
            adLoader = AdLoader.Builder(mContext, adId!!).forNativeAd { nativeAd ->
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)
            }.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    template.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Same flow as loadBannerNative but with the Native_Large unit. adv is hidden with GONE once
     * an ad arrives.
     */
    fun loadNativeLarge(template: TemplateView, adv: TextView, main: Boolean) {
        if (isNetworkAvailable(mContext)!! && SharePrefs.init(mContext)!!.adControl && App.isShowAds) {
            val adLoader: AdLoader
            val adId = mContext.getString(R.string.Native_Large)
            adLoader = AdLoader.Builder(mContext, adId!!).forNativeAd { nativeAd ->
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)
                adv.visibility = View.GONE
            }.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    template.visibility = View.VISIBLE
                    adv.visibility = View.GONE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Same flow with the NativeSmall_OnBoard unit. adv becomes INVISIBLE rather than GONE, so its
     * space in the layout is kept.
     */
    fun loadNativeLargeonboarding(template: TemplateView, adv: TextView) {
        if (isNetworkAvailable(mContext)!! && SharePrefs.init(mContext)!!.adControl && App.isShowAds) {
            val adLoader: AdLoader
            val adId = mContext.getString(R.string.NativeSmall_OnBoard)
            adLoader = AdLoader.Builder(mContext, adId!!).forNativeAd { nativeAd ->
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)
                adv.visibility = View.INVISIBLE
            }.withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    template.visibility = View.VISIBLE
                    adv.visibility = View.INVISIBLE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Builds a fixed LARGE_BANNER AdView with the smart-banner ID from SharePrefs and adds it to
     * relativeLayout once loaded. There is no network check; an offline request ends in
     * onAdFailedToLoad, which adds nothing.
     */
    fun bannerAds(relativeLayout: RelativeLayout) {
        if (SharePrefs.init(mContext)!!.adControl && App.isShowAds) {
            val adView = AdView(mContext)
            adView.setAdSize(AdSize.LARGE_BANNER)
            adView.setAdUnitId(SharePrefs.init(mContext)!!.sSXMessageKeySmartBannerIds!!)
            val request = AdRequest.Builder()
                .build()
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    relativeLayout.addView(adView)
                }
            }
            adView.loadAd(request)
        }
    }

    /**
     * Sets up an AdView supplied by the caller and loads it when online. The SDK allows the ad
     * unit and size to be set only once per AdView, so this suits an AdView whose unit and size
     * are still unset. App.isShowAds and adControl are not consulted.
     */
    fun loadBanner(adView: AdView, adid: String) {
        if (isNetworkAvailable(mContext)!!) {
            adView.adUnitId = adid
            adView.adSize = adSize
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * Same as bannerAds but uses SMART_BANNER, whose width follows the screen.
     */
    fun SmartbannerAds(relativeLayout: RelativeLayout) {
        if (SharePrefs.init(mContext)!!.adControl && App.isShowAds) {
            val adView = AdView(mContext)
            adView.setAdSize(AdSize.SMART_BANNER)
            adView.setAdUnitId(SharePrefs.init(mContext)!!.sSXMessageKeySmartBannerIds!!)
            val request = AdRequest.Builder()
                .build()
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    relativeLayout.addView(adView)
                }
            }
            adView.loadAd(request)
        }
    }

    /**
     * Determine the adaptive ad size based on the ad container width.
     */
    private val adSize: AdSize
        /**
         * Converts the display width to density-independent pixels and asks for an anchored
         * adaptive banner of that width in the current orientation. For example, a 1080-pixel-wide
         * screen at density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp. The getter runs
         * on every access, so each new banner uses the current orientation.
         */
        private get() {
            // Determine the screen width (less decorations) to use for the ad width.
            val display: Display = if (activity != null) {
                activity.windowManager.defaultDisplay
            } else {
                (mContext as Activity).windowManager.defaultDisplay
            }
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density
            val adWidth = (widthPixels / density).toInt()
            // Get adaptive banner for orientation and width.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth)
        }

    /**
     * showNextScreenBool is shared by every instance and is the only member here that other code
     * can read or change; the rest are private.
     */
    companion object {
        private const val TAG = "RewardedInterstitialAdHelper"
        private val activity: Activity? = null
        private const val isShowingAd = false
        var showNextScreenBool = true
    }

    /**
     * Loads a collapsible banner for the SharePrefs collapsable-banner ID with no ads, adControl
     * or network check. onAdLoaded can fire again when the banner refreshes, so the view is
     * removed before it is added. Adding a view that already has a parent throws
     * IllegalStateException.
     */
    fun loadAdaptiveBannerAds(relativeLayout: RelativeLayout?, isCollapsibleTop: Boolean) {
        val extras = Bundle()
        if (isCollapsibleTop) {
            extras.putString("collapsible", "top")
        } else {
            extras.putString("collapsible", "bottom")
        }
        val mAdView = AdView(mContext)

        mAdView.adSize = adSize
        mAdView.setAdUnitId(SharePrefs.init(mContext)!!.sSXMessageKeyCollapsableBannerIds!!)
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            extras
        ).build()
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                if (relativeLayout != null) {
                    relativeLayout.removeView(mAdView)
                }
                relativeLayout!!.addView(mAdView)
                val position = mAdView.layoutParams as RelativeLayout.LayoutParams
                position.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                mAdView.layoutParams = position
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }
        mAdView.loadAd(adRequest)
    }

    /**
     * Loads a MEDIUM_RECTANGLE AdView with its own SharePrefs ID and adds it after loading, under
     * the same adControl and isShowAds check as bannerAds.
     */
    fun loadAdmobMediumRectangle(relativeLayout: RelativeLayout) {
        if (SharePrefs.init(mContext)!!.adControl && App.isShowAds) {
            val adView = AdView(mContext)
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
            adView.setAdUnitId(SharePrefs.init(mContext)!!.sSX_MESSAGE_KEY_MED_RECT_IDS!!)
            val request = AdRequest.Builder()
                .build()
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    relativeLayout.addView(adView)
                }
            }
            adView.loadAd(request)
        }
    }

    /**
     * Adds an adControl check in front of loadBannerNative, which checks it again along with
     * isShowAds and the network.
     */
    fun loadNativeWithFbBanner(template: TemplateView) {
        if (SharePrefs.init(mContext)!!.adControl) {
            loadBannerNative(template)
        }
    }

    /**
     * Loads a large native ad from the SharePrefs NativeLargeIds key with no network check. The
     * native callback only fills template; it is made visible from onAdLoaded.
     */
    fun loadBannerNativeLarge(template: TemplateView) {
        if (SharePrefs.init(mContext)!!.adControl) {
            if (App.isShowAds) {
                val adLoader: AdLoader
                val adId = SharePrefs.init(mContext)!!.sSXMessageKeyNativeLargeIds
                adLoader = AdLoader.Builder(mContext!!, adId!!).forNativeAd { nativeAd ->
                    template.setNativeAd(nativeAd)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        template.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Same flow as loadBannerNativeLarge but reads the UP variant of the native ID, the same key
     * loadNativeLargeAdmob uses.
     */
    fun loadBannerNativeLargeUP(template: TemplateView) {
        if (SharePrefs.init(mContext)!!.adControl) {
            if (App.isShowAds) {
                val adLoader: AdLoader
                val adId = SharePrefs.init(mContext)!!.sSXMessageKeyNativeLargeIdsUP
                adLoader = AdLoader.Builder(mContext!!, adId!!).forNativeAd { nativeAd ->
                    template.setNativeAd(nativeAd)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        template.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Same request as loadBannerNativeLarge, with the same ID and the same visibility handling,
     * for the exit-dialog template.
     */
    fun loadNativeExitDialog(template: TemplateView) {
        if (SharePrefs.init(mContext)!!.adControl) {
            if (App.isShowAds) {
                val adLoader: AdLoader
                val adId = SharePrefs.init(mContext)!!.sSXMessageKeyNativeLargeIds
                adLoader = AdLoader.Builder(mContext!!, adId!!).forNativeAd { nativeAd ->
                    template.setNativeAd(nativeAd)
                }.withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        template.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                    }
                }).build()
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Loads a rewarded ad with the Rewarded string and shows it at once through rewardedcallback.
     * The loading dialog goes up before the request and comes down on load failure or when the ad
     * closes. Each call starts a new request; only App.isShowAds and the network are checked, not
     * adControl.
     */
    fun rewaredvideo(
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        onShowAdCompleteListener: App.OnShowAdCompleteListener,
    ) {

        // With ads off, onShowAdComplete is called at once, as when offline.
        if (App.isShowAds) {
            if (!isNetworkAvailable(mContext)!!) {
                onShowAdCompleteListener.onShowAdComplete()
                return
            } else {
                val adRequest = AdRequest.Builder().build()
                showAdAnimation()

                RewardedAd.load(mContext,mContext.getString(R.string.Rewarded), adRequest, object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("reward", adError.toString())
                        onShowAdCompleteListener.onShowAdComplete()
                        rewardedAd = null
                        dialog.dismiss()
                    }

                    // The dialog stays visible here and is dismissed by rewardedcallback's
                    // dismissal or show-failure handler.
                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                        rewardedcallback(onUserEarnedRewardListener, onShowAdCompleteListener)
                        Log.d("reward", "Ad was loaded.")
                    }
                })
            }
        } else {
            onShowAdCompleteListener.onShowAdComplete()
        }
    }

    /**
     * Installs cleanup callbacks on rewardedAd and shows it with the reward listener. Unlike the
     * interstitial and rewarded-interstitial callbacks, these never call App.setShowOpenAd. If
     * rewardedAd is null, it only logs and onShowAdComplete is not called.
     */
    fun rewardedcallback(
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        onShowAdCompleteListener: App.OnShowAdCompleteListener
    ) {
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // onShowAdComplete fires once per ad, on dismiss or on failure to show.
            override fun onAdShowedFullScreenContent() {
                Log.d("reward", "Ad showed fullscreen content.")
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e("reward", "Ad failed to show fullscreen content.")
                rewardedAd = null
                onShowAdCompleteListener.onShowAdComplete()
                dialog.dismiss()
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d("reward", "Ad dismissed fullscreen content.")
                rewardedAd = null
                onShowAdCompleteListener.onShowAdComplete()
                dialog.dismiss()
            }

            override fun onAdImpression() {
                Log.d("reward", "Ad recorded an impression.")
            }

            override fun onAdClicked() {
                Log.d("reward", "Ad was clicked.")
            }
        }
        rewardedAd?.let { ad ->
            ad.show(mContext as Activity, onUserEarnedRewardListener)
        } ?: run {
            Log.d("RewardedInterstitialAdHelper", "The rewarded ad wasn't ready yet.")
        }
    }
    /**
     * activity and dialog are declared without initializers, so both are assigned here during
     * construction. The Dialog is built on the Activity rather than mContext, so it attaches to
     * that activity's window.
     */
    init {
        this.activity = activity
        dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
    }

    /**
     * Rewarded-interstitial counterpart of rewaredvideo, with the same checks and dialog handling.
     * It loads with the same Rewarded string resource and then shows through
     * rewardedInterstitialCallback.
     */
    fun rewardedInterstitialAd(
        onUserEarnedRewardListener: OnUserEarnedRewardListener,
        onShowAdCompleteListener: App.OnShowAdCompleteListener,
    ) {
        // As in rewaredvideo, when App.isShowAds is false onShowAdComplete is called at once.
        if (App.isShowAds) {
            if (!isNetworkAvailable(mContext)!!) {
                onShowAdCompleteListener.onShowAdComplete()
                return
            } else {
                val adRequest = AdRequest.Builder().build()

                showAdAnimation()
                RewardedInterstitialAd.load(mContext,mContext.getString(R.string.Rewarded), adRequest, object : RewardedInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("rewardInterstitial", adError.toString())
                        onShowAdCompleteListener.onShowAdComplete()
                        rewardedInterstitialAd = null
                        dialog.dismiss()
                    }

                    // The ad is stored before rewardedInterstitialCallback runs, because that
                    // method reads the field to install callbacks and call show().
                    override fun onAdLoaded(ad: RewardedInterstitialAd) {
                        rewardedInterstitialAd = ad
                        rewardedInterstitialCallback(
                            onUserEarnedRewardListener, onShowAdCompleteListener)
                        Log.d("rewardInterstitial", "Ad was loaded.")
                    }
                })
            }
        } else {
            onShowAdCompleteListener.onShowAdComplete()
        }
    }
}
