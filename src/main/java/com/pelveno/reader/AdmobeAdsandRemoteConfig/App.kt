/*
 * Application entry point that sets up process-wide services and decides whether ads are shown.
 * onCreate applies the saved locale, starts Koin with viewModelModule, starts a billing
 * connection, and registers lifecycle callbacks. When ads are enabled it also observes the process
 * lifecycle and creates an AppOpenAdManager. The billing listeners write isShowAds, which onStart
 * and any other reader of the companion consult. onActivityStarted and onActivityDestroyed keep
 * currentActivity pointing at the foreground activity, so onStart can show an app-open ad on it or
 * preload one.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.isNetworkAvailable
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteClient
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigRepository
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.datadoc.filesdoc.FilesRepositoryNewDoc
import com.pelveno.reader.datadoc.filesdoc.FilesViewModelNew
import com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
import com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc
import com.pelveno.reader.datadoc.tabsdoc.TabsRepository
import com.pelveno.reader.datadoc.tabsdoc.TabsViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

class App : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Process-wide state read and written from any activity, shared through the single App
     * instance set in onCreate.
     */
    companion object {
        private var mFirebaseAnalytics: FirebaseAnalytics? = null
        var billingClass: BillingClass? = null
        var isFirstSetLocalLanguage = false

        lateinit var instance: App
            private set
        var isShowAds = true
        /**
         * Without these JvmName overrides, the explicit setter and getter would collide on the JVM
         * with the accessors Kotlin generates for isShowAds and instance (setShowAds,
         * getInstance), so Java callers see putShowAds and instanceOf.
         */
        @JvmName("putShowAds") fun setShowAds(value: Boolean) { isShowAds = value }
        @JvmName("instanceOf") fun getInstance() = instance

        var currentActivity: Activity? = null

        private var billingClient: BillingClient? = null
        var showOpenAd = false
        @JvmName("putShowOpenAd") fun setShowOpenAd(value: Boolean) { showOpenAd = value }

        var resultCounter = 0

    }

    /**
     * Stays null when ads were off during onCreate; onStart and onActivityStarted both null-check
     * it.
     */
    var appOpenAdManager: AppOpenAdManager? = null

    override fun onCreate() {
        super<Application>.onCreate()
        // Assigned first so anything started below can reach the App through the companion.
        instance = this

        val lang = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, lang)


        // viewModelModule is a property initializer, so it is already built during construction,
        // before onCreate runs.
        startKoin {
            androidContext(this@App)
            androidLogger(Level.ERROR)


            modules(
                listOf(
                    viewModelModule
                )
            )
        }

        billingClass = BillingClass(this, null)
        billingClass?.monthlyAndWeeklyAndYearlyPrice()


        // Only starts an asynchronous connection, so the isShowAds check below sees whatever value
        // it holds before the billing callbacks arrive.
        checkInAppPurchase()

        this.registerActivityLifecycleCallbacks(this)
        if (isShowAds) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            appOpenAdManager = AppOpenAdManager(this)
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        isFirstSetLocalLanguage = true

        // The topic name is the package name, so each application id gets its own push topic.
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
    }

    //    in app purchases
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Only ever turns ads off; a non-OK result, a null list, or pending purchases
                // leave isShowAds unchanged.
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        isShowAds = false
                    }
                }
            }
        }

    private fun checkInAppPurchase() {


        billingClient = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On a failed setup no query runs and isShowAds keeps its current value.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkCached()
                }
            }

            // Nothing reconnects here, so checkCached does not run again after a disconnect.
            override fun onBillingServiceDisconnected() {

            }
        })
    }


    /**
     * Sets isShowAds from the cached subscriptions (SUBS, what the app sells) alone: any PURCHASED item turns ads off, none
     * turns them back on. The response code is not checked, so an empty list from a failed query
     * also enables ads.
     */
    private val listenerInApp =
        PurchasesResponseListener { billingResult: BillingResult, purchases: List<Purchase> ->
            if (purchases.none { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                isShowAds = true
            } else {
                isShowAds = false
            }


        }

    private fun checkCached() {
        // Only subscriptions are queried; one-time in-app products are not consulted.
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams
                .newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            listenerInApp
        )
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }


    /**
     * Runs when the whole process comes to the foreground. If showOpenAd is true it shows an ad on
     * currentActivity, skipping when none is tracked. If showOpenAd is false it loads one instead,
     * passing currentActivity even when null. Both branches need network and isShowAds.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        if (isNetworkAvailable(this) == true && isShowAds) {
            if (appOpenAdManager != null && showOpenAd) {
                if (currentActivity != null) {
                    appOpenAdManager!!.showAdIfAvailable(currentActivity!!)
                }
            }
        }
        if (isNetworkAvailable(this) == true && isShowAds) {
            if (appOpenAdManager != null && !showOpenAd) {
                appOpenAdManager!!.loadAd(currentActivity, true)
            }
        }
    }

    // Activity Lifecycle methods
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Track the foreground activity unless an ad is being shown.
        if (appOpenAdManager != null && !appOpenAdManager!!.isShowingAd) {
            // While an ad is showing, the ad's own activity is not recorded, so currentActivity
            // keeps pointing at the app screen beneath it.
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The reference comparison means destroying a background activity does not clear the
        // tracked foreground one, while a destroyed current activity is not kept alive.
        if (currentActivity === activity) currentActivity = null
    }
    override fun onActivityPaused(activity: Activity) {}


    /**
     * Koin resolves each get() by type when first requested, so declaration order here does not
     * matter. For example, RemoteConfigRepository receives the FirebaseRemoteConfig single, and
     * the Context comes from androidContext. Singles are shared for the process; viewModel entries
     * give a new instance per owner.
     */
    private val viewModelModule = module {
        single<RemoteConfigRepository> { RemoteConfigRepository(remoteData = get()) }
        single<FirebaseRemoteConfig> { RemoteClient().init(context = get()) }
        viewModel<RemoteConfigViewModel> {
            RemoteConfigViewModel(
                application = get(),
                repository = get()
            )
        }

        single<FilesRepositoryNewDoc> { FilesRepositoryNewDoc(get()) }
        single<TabsRepository> { TabsRepository(get()) }
        single<MainDatabaseDoc> { MainDatabaseDoc.getDatabase(get()) }
        single<DatabaseDao> { MainDatabaseDoc.provideDao(get()) }
        viewModel<FilesViewModelNew> { (FilesViewModelNew(get(), get())) }
        viewModel<TabsViewModel> { (TabsViewModel(get())) }
    }


}
