/*
 * Keeps ad unit ids, ad on/off switches, plan price strings and a few app flags in one private
 * SharedPreferences file, behind a single shared SharePrefs object. init must run first, because
 * it creates the object, opens the file and stores the Context whose string resources supply the
 * fallback ad ids. Setters write one key each, with either apply (asynchronous) or commit
 * (synchronous). Getters read the same key back, with a literal or resource default. Most
 * accessors dereference sharedPref or context with !!, so they throw NullPointerException before
 * init, while a few use safe calls plus toString instead.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import itech.pdfreader.editor.alldocumentsreadernew.R

/**
 * Only init creates the shared object; every accessor reads the companion-level sharedPref and
 * context, so all instances see the same data.
 */
class SharePrefs {
    companion object {
        private const val SHARE_PREF_NAME = "SPARTAN_QR_PREF"
        /**
         * Null until the first init call, then fixed for the life of the process.
         */
        private var sharedPref: SharedPreferences? = null
        private const val WHATS_APP_MODE = "WHATS_APP_MODE"
        private const val SELECTED_PACKAGE_NAME = "SELECTED_PACKAGE_NAME"
        private const val SELECTED_ROOT_NAME = "SELECTED_ROOT_NAME"
        private const val IS_FIRST_TIME = "IS_FIRST_TIME"

        const val ADS_CONTROL_Inapp = "ADS_CONTROLInapp"
        const val  ADS_CONTROL = "ADS_CONTROL"
        const val SSX_AD_PREF = "SSX_AD_PREF"

        const val ADR_KEY_NATIVE_LARGE_IDS = "ADR_KEY_NATIVE_LARGE_IDS"
        /**
         * The constant's name and its stored key text differ, so searching saved data needs the
         * string value, not the constant name.
         */
        const val ADR_KEY_NATIVE_LARGE_IDS_language = "ADR_KEY_NATIVE_LANG_IDS"
        const val ADR_KEY_NATIVE_LARGE_IDS_UP = "ADR_KEY_NATIVE_LARGE_IDS_UP"
        const  val ADR_KEY_NATIVE_SMALL_IDS = "ADR_KEY_NATIVE_SMALL_IDS"
        const  val ADR_KEY_NATIVE_BANNER_IDS = "ADR_KEY_NATIVE_BANNER_IDS"

        const val ADR_KEY_COLLAPSIBLE_BANNER_IDS = "ADR_KEY_COLLAPSIBLE_BANNER_IDS"
        const val ADR_KEY_COLLAPSIBLE_BANNER_IDS_onboarding = "ADR_KEY_COLLAPSIBLE_BANNER_START_IDS"
        const val ADR_KEY_SMART_BANNER_IDS = "ADR_KEY_SMART_BANNER_IDS"
        const val ADR_KEY_MED_VIDEO_INTERSITIAL = "ADR_KEY_MED_VIDEO_INTERSITIAL"

        /**
         * These keys share their names with instance properties further down, which is why those
         * accessors write SharePrefs.ShowInter and similar to reach the key string.
         */
        const val ShowInter = "ShowInter"
        const val ShowBannerNative = "ShowBannerNative"
        const val ShowOpen = "ShowOpen"
        const val CheckedIndex = "CheckedIndex"

        const val ADR_KEY_INTERSTITIAL_IDS = "ADR_KEY_INTERSTITIAL_IDS"
        const val ADR_KEY_INTERSTITIAL_IDS_START = "ADR_KEY_INTERSTITIAL_IDS_START"
        const val ADR_KEY_APPOPEN_IDS = "ADR_KEY_APPOPEN_IDS"
        const val ADR_KEY_APPOPEN_Splash = "ADR_KEY_APPOPEN_SPLASH_IDS"
        const val Rewardad = "ADR_KEY_Rewarded"

        const val ADR_KEY_APP_IDS = "ADR_KEY_APP_IDS"
        const val ADR_KEY_MED_RECT_IDS = "ADR_KEY_MED_RECT_IDS"
        const val SHOW_ADS = "SHOW_ADS"
        /**
         * Shadowed inside the class by the instance properties of the same name, so the price
         * accessors qualify these with SharePrefs.
         */
        const val YEARLY_PRICE = "yearly_plan"
        const val WEEKLY_PRICE = "weekly_plan"
        const val MONTHLY_PRICE = "monthly_plan"
        private var instance: SharePrefs? = null
        private val editor: SharedPreferences.Editor? = null
        /**
         * Overwritten on every init call, so resource defaults come from the Context passed most
         * recently.
         */
        var context: Context? = null

        @JvmStatic
        fun init(mContex: Context): SharePrefs? {
            // Example: init(a) then init(b) returns the same object and keeps the file opened
            // through a, but context becomes b.
            if(instance == null) {
                instance = SharePrefs()
                sharedPref = mContex.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE)
            }
            context = mContex
            return instance
        }
        const val oneTimePermission = "oneTimePermission"

    }

    /**
     * Reads true when the key was never written; assigning null throws at value!! before anything
     * is saved.
     */
    var isFirstTime: Boolean?
        get() = sharedPref!!.getBoolean(IS_FIRST_TIME, true)
        set(value) {
            sharedPref!!.edit().putBoolean(IS_FIRST_TIME, value!!).apply()
        }

    /**
     * The price defaults apply only while the key is absent; putString with null removes the key,
     * so the default shows again afterwards.
     */
    var YEARLY_PRICE: String?
        get() = sharedPref!!.getString(SharePrefs.YEARLY_PRICE, "$24")
        set(id) {
            sharedPref!!.edit().putString(SharePrefs.YEARLY_PRICE, id).apply()
        }
    var WEEKLY_PRICE: String?
        get() = sharedPref!!.getString(SharePrefs.WEEKLY_PRICE, "$8")
        set(id) {
            sharedPref!!.edit().putString(SharePrefs.WEEKLY_PRICE, id).apply()
        }
    var MONTHLY_PRICE: String?
        get() = sharedPref!!.getString(SharePrefs.MONTHLY_PRICE, "$12")
        set(id) {
            sharedPref!!.edit().putString(SharePrefs.MONTHLY_PRICE, id).apply()
        }
    /**
     * commit writes synchronously; its success result is dropped, and a null appId removes the key
     * so getAdMobAppId falls back to the resource.
     */
    fun setAdMobAppId(appId: String?) {
        sharedPref!!.edit().putString(ADR_KEY_APP_IDS, appId).commit()
    }

    fun setVPXMessageKeyVideoInterstitialIds(id:String?){
        sharedPref!!.edit().putString(ADR_KEY_MED_VIDEO_INTERSITIAL,id).commit()
    }
    fun getSSX_MESSAGE_KEY_Video_Intersitial(): String? {
        return ""
    }
    /**
     * Reads "nomode" until a value is written.
     */
    var Mode: String?
        get() = sharedPref!!.getString(WHATS_APP_MODE, "nomode")
        set(id) {
            sharedPref!!.edit().putString(WHATS_APP_MODE, id).commit();
        }
    /**
     * Written asynchronously with apply.
     */
    fun setShowAds(value: Boolean) {
        sharedPref!!.edit().putBoolean(SHOW_ADS, value).apply()
    }

    /**
     * Defaults to false; assigning null throws at id!!.
     */
    var OneTimePermission: Boolean?
        get() = sharedPref!!.getBoolean(oneTimePermission, false)
        set(id) {
            sharedPref!!.edit().putBoolean(oneTimePermission, id!!).commit();
        }
    var SelectedPackageName: String?
        get() = sharedPref!!.getString(SELECTED_PACKAGE_NAME, "whatsapp")
        set(id) {
            sharedPref!!.edit().putString(SELECTED_PACKAGE_NAME, id).commit();
        }
    var SelectedRootName: String?
        get() = sharedPref!!.getString(SELECTED_ROOT_NAME, "WhatsApp")
        set(id) {
            sharedPref!!.edit().putString(SELECTED_ROOT_NAME, id).commit();
        }

    /**
     * The log call's s!! throws on null before anything is written, so these id setters never
     * store or remove a key for null input.
     */
    fun setVPXMessageKeyInterstitialIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_INTERSTITIAL_IDS, s).commit()
    }
    fun setVPXMessageKeyRewardIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(Rewardad, s).commit()
    }
    fun setVPXMessageKeyInterstitialIdsStart(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_INTERSTITIAL_IDS_START, s).commit()
    }
    fun setVPXMessageKeyAppopenIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_APPOPEN_IDS, s).commit()
    }
    fun setVPXMessageKeyAppopenIdsSplash(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_APPOPEN_Splash, s).commit()
    }
    fun setVPXMessageKeyNativeLargeIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_NATIVE_LARGE_IDS, s).commit()
    }
    fun setVPXMessageKeyNativeLargeIdslanguage(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_NATIVE_LARGE_IDS_language, s).commit()
    }
    fun setVPXMessageKeyNativeSmallIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_NATIVE_SMALL_IDS, s).commit()
    }
    fun setVPXMessageKeyNativeLargeIdsUP(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_NATIVE_LARGE_IDS_UP, s).commit()
    }
    fun setVPXMessageKeyNativeBannerIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_NATIVE_BANNER_IDS, s).commit()
    }
    fun setVPXMessageKeyCollapsableBannerIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_COLLAPSIBLE_BANNER_IDS, s).commit()
    }

    fun setVPXMessageKeyCollapsableBannerIdsonboarding(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_COLLAPSIBLE_BANNER_IDS_onboarding, s).commit()
    }
    /**
     * The same null rejection applies here, but this setter saves with apply rather than commit.
     */
    fun setVPXMessageKeySmartBannerIds(s: String?) {
        Log.d("ADD ID", s!!)
        sharedPref!!.edit().putString(ADR_KEY_SMART_BANNER_IDS, s).apply()
    }
    /**
     * No null check here, so null removes the stored medium rectangle id.
     */
    fun setVPX_MESSAGE_KEY_MED_RECT_IDS(mediumRectId: String?) {
        sharedPref!!.edit().putString(ADR_KEY_MED_RECT_IDS, mediumRectId).apply()
    }
    fun setVPXAdPref(s: String?) {
        sharedPref!!.edit().putString(SSX_AD_PREF, s).commit()
    }
    /**
     * Returns "FACEBOOK" until setVPXAdPref stores something else.
     */
    fun getSSXAdPref(): String? {
        return sharedPref!!.getString(SSX_AD_PREF, "FACEBOOK")
    }
    /**
     * The resource fallback is looked up on every call, so it needs context set even when a stored
     * value exists.
     */
    fun getSSXMessageKeyInterstitialIds(): String? {
        return sharedPref!!.getString(ADR_KEY_INTERSTITIAL_IDS, context!!.resources.getString(
                R.string.Interstitial
        ))
    }
    /**
     * Property form of the reward-id getter; it falls back to R.string.Rewarded.
     */
    val sSXMessageKeyRewardIds: String? get() {
        return sharedPref!!.getString(Rewardad, context!!.resources.getString(
            R.string.Rewarded
        ))
    }
    fun getSSXMessageKeyInterstitialIdsStart(): String {
        // Safe calls here mean that, before init, this yields the text "null" from toString()
        // instead of throwing.
        // toString() on a null String? returns "null", so callers always receive a non-null
        // String.
        return sharedPref?.getString(ADR_KEY_INTERSTITIAL_IDS_START,
            context?.resources?.getString(R.string.Interstitial)
        ).toString()
    }
    /**
     * Falls back to R.string.Open_Resume, while the splash variant below uses
     * R.string.Open_Splash.
     */
    fun getSSXMessageKeyAppopenIds(): String? {
        return sharedPref!!.getString(ADR_KEY_APPOPEN_IDS, context!!.resources.getString(
                R.string.Open_Resume
        ))
    }
    fun getSSXMessageKeyAppopenSplash(): String? {
        return sharedPref!!.getString(ADR_KEY_APPOPEN_Splash, context!!.resources.getString(
                R.string.Open_Splash
        ))
    }

    val sSXMessageKeyNativeLargeIds: String? get() {
        return sharedPref!!.getString(ADR_KEY_NATIVE_LARGE_IDS, context!!.resources.getString(
                R.string.Native_Large
        ))
    }

    /**
     * Uses the same R.string.NativeSmall_OnBoard fallback as the small native id getter below.
     */
    fun getSSXMessageKeyNativeLargeIdsLanguage(): String? {
        return sharedPref!!.getString(ADR_KEY_NATIVE_LARGE_IDS_language, context!!.resources.getString(
                R.string.NativeSmall_OnBoard
        ))
    }
    fun getSSXMessageKeySmallLargeIds(): String? {
        return sharedPref!!.getString(ADR_KEY_NATIVE_SMALL_IDS, context!!.resources.getString(
                R.string.NativeSmall_OnBoard
        ))
    }

    /**
     * Works like getSSXMessageKeyInterstitialIdsStart: before init this gives the text "null"
     * rather than throwing.
     */
    val sSXMessageKeyNativeLargeIdsUP: String get() {

        return sharedPref?.getString(ADR_KEY_NATIVE_LARGE_IDS_UP,
            context?.resources?.getString(R.string.Native_Large)
        ).toString()
    }
    /**
     * Safe-call form with the NativeSmall_OnBoard fallback, so it always returns a non-null
     * String.
     */
    fun getSSXMessageKeyNativeBannerIds(): String {
        return sharedPref?.getString(ADR_KEY_NATIVE_BANNER_IDS,
            context?.resources?.getString(R.string.NativeSmall_OnBoard)
        ).toString()
    }
    /**
     * Falls back to R.string.Collapsible_Main, which the onboarding variant below shares.
     */
    val sSXMessageKeyCollapsableBannerIds: String get() {
        return sharedPref?.getString(ADR_KEY_COLLAPSIBLE_BANNER_IDS,
            context?.resources?.getString(R.string.Collapsible_Main)
        ).toString()
    }
    fun getSSXMessageKeyCollapsableBannerIdsonboarging(): String {
        return sharedPref?.getString(ADR_KEY_COLLAPSIBLE_BANNER_IDS_onboarding,
            context?.resources?.getString(R.string.Collapsible_Main)
        ).toString()
    }
    // Always the bundled resource id; the stored smart banner id is not read.
    val sSXMessageKeySmartBannerIds: String get() {
        // context!! throws if init has not run.
        return context!!.resources.getString(R.string.Collapsible_Main)
    }
    val sSX_MESSAGE_KEY_MED_RECT_IDS: String get() {
        return ""
    }
    /**
     * Falls back to R.string.ADR_AppID while setAdMobAppId has not stored a value.
     */
    fun getAdMobAppId(): String? {
        return sharedPref!!.getString(ADR_KEY_APP_IDS, context!!.resources.getString(R.string.ADR_AppID)
        )
    }
    /**
     * Ads default to enabled (true) until a false is committed.
     */
    var adControl: Boolean
        get() = sharedPref!!.getBoolean(ADS_CONTROL, true)
        set(id) {
            sharedPref!!.edit().putBoolean(ADS_CONTROL, id).commit();
        }

    /**
     * Stored under "ADS_CONTROLInapp" and defaults to true, independent of adControl.
     */
    var AdControlinapp: Boolean
        get() = sharedPref!!.getBoolean(ADS_CONTROL_Inapp, true)
        set(id) {
            sharedPref!!.edit().putBoolean(ADS_CONTROL_Inapp, id).commit();
        }

    /**
     * Returns 0 when never set; saved with apply.
     */
    var CheckedIndex: Int
        get() = sharedPref!!.getInt(SharePrefs.CheckedIndex, 0)
        set(value) {
            sharedPref!!.edit().putInt(SharePrefs.CheckedIndex, value).apply()
        }

    /**
     * Defaults to false and is saved with apply, unlike ShowInter and ShowBannerNative, which
     * commit.
     */
    var ShowOpen: Boolean
        get() = sharedPref!!.getBoolean(SharePrefs.ShowOpen, false)
        set(value) {
            sharedPref!!.edit().putBoolean(SharePrefs.ShowOpen, value).apply()
        }

    /**
     * Defaults to false; commit makes the write synchronous.
     */
    var ShowInter: Boolean
        get() = sharedPref!!.getBoolean(SharePrefs.ShowInter, false)
        set(value) {
            sharedPref!!.edit().putBoolean(SharePrefs.ShowInter, value).commit();
        }

    /**
     * Defaults to false and is committed synchronously like ShowInter.
     */
    var ShowBannerNative: Boolean
        get() = sharedPref!!.getBoolean(SharePrefs.ShowBannerNative, false)
        set(value) {
            sharedPref!!.edit().putBoolean(SharePrefs.ShowBannerNative, value).commit();
        }
}
