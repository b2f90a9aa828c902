/*
 * Sets up the app's Firebase Remote Config instance and gives one parameter a JSON default.
 * RemoteClient.init takes the shared instance and sets a 10-second minimum fetch interval. It then
 * registers, under a key read from a string resource, the Gson serialization of a RemoteConfig
 * whose flags all default to true. RemoteConfig gathers per-placement ad flags. Each flag is a
 * RemoteDefaultVal that holds a boolean and a string.
 */
package com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import itech.pdfreader.editor.alldocumentsreadernew.R

class RemoteClient {

    /**
     * Assigned only inside init. Because it is lateinit, any read before init has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Both configuration calls below return Tasks that are not awaited. The returned instance may
     * therefore still have the settings or defaults pending when the caller first uses it.
     */
    fun init(context: Context): FirebaseRemoteConfig {

        // getInstance returns the instance for the default Firebase app, so calling init again
        // reconfigures that same object rather than creating a new one.
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Cached values older than 10 seconds are treated as stale, so a fetch made after that
        // goes back to the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()

        // Settings are applied before defaults. The whole default object is stored as a single
        // JSON string value, so callers must parse that string rather than read separate keys.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Set default values
        remoteConfig.setDefaultsAsync(
            mapOf( context.getString(R.string.remotevalue)
                to Gson().toJson(RemoteConfig())

            )
        )
        // Returned so callers can fetch, activate and read values without holding a RemoteClient.
        return remoteConfig
    }

    /**
     * Gson writes each property under its SerializedName key, producing JSON such as
     * {"native_large_splash":{"value":true,"string":""},...}. Every flag here passes value = true
     * explicitly, so until the server sends something else, every placement reads as enabled.
     */
    data class RemoteConfig (
        @SerializedName("native_large_splash")
        val native_large_splash: RemoteDefaultVal = RemoteDefaultVal(value = true),
        @SerializedName("open_splash")
        val open_splash: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("adaptive_language")
        val adaptive_language: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("native_small_onboarding")
        val native_small_onboarding: RemoteDefaultVal = RemoteDefaultVal(value = true),

        @SerializedName("c_baner_book_main")
        val c_baner_book_main: RemoteDefaultVal = RemoteDefaultVal(value = true),
        @SerializedName("adaptive_rtf_viewer")
        val adaptive_rtf_viewer: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("adaptive_img_to_pdf_viewer")
        val adaptive_img_to_pdf_viewer: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("adaptive_pdfviewer_from_app")
        val adaptive_pdfviewer_from_app: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("adaptive_pdfviewer_from_outside_direct")
        val adaptive_pdfviewer_from_outside_direct: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("c_banner_main")
        val c_banner_main: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("c_banner_home")
        val c_banner_home: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("adaptive_doc_viewer_direct")
        val adaptive_doc_viewer_direct: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("adaptive_doc_viewer_from_app")
        val adaptive_doc_viewer_from_app: RemoteDefaultVal = RemoteDefaultVal(value = true),
        @SerializedName("adaptive_book_viewer")
        val adaptive_book_viewer: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("native_large_exit")
        val native_large_exit: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("native_large_mergepdf")
        val native_large_mergepdf: RemoteDefaultVal = RemoteDefaultVal(value = true),
        @SerializedName("native_large_imgetopdf")
        val native_large_imgetopdf: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("native_large_seeall")
        val native_large_seeall: RemoteDefaultVal = RemoteDefaultVal(value = true),
        @SerializedName("interstitial_setting_protected")
        val interstitial_setting_protected: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("interstitial_setting_favourite")
        val interstitial_setting_favourite: RemoteDefaultVal = RemoteDefaultVal(value = true),
        @SerializedName("interstitial_book_main_back")
        val interstitial_book_main_back: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("interstitial_book_itemclick")
        val interstitial_book_itemclick: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("interstitial_seeall_item")
        val interstitial_seeall_item: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("interstitial_home_protect_pdf")
        val interstitial_home_protect_pdf: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("interstitial_home_seeall")
        val interstitial_home_seeall: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("interstitial_home_itemclick")
        val interstitial_home_itemclick: RemoteDefaultVal = RemoteDefaultVal(value = true),

        @SerializedName("interstitial_imgtopdf_back")
        val interstitial_imgtopdf_back: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("interstitial_onboarding_next")
        val interstitial_onboarding_next: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("interstitial_pdfviewer_back")
        val interstitial_pdfviewer_back: RemoteDefaultVal = RemoteDefaultVal(value= true),
        @SerializedName("interstitial_docreader_back")
        val interstitial_docreader_back: RemoteDefaultVal = RemoteDefaultVal(value= true),

        @SerializedName("interstitial_inapp")
        val interstitial_inapp: RemoteDefaultVal = RemoteDefaultVal(value = true)

    )
    /**
     * The boolean defaults to false here, unlike the explicit true used in RemoteConfig. The
     * string field has no SerializedName, so Gson uses the property name "string". Every parameter
     * has a default, so Kotlin also emits a no-argument constructor.
     */
    data class RemoteDefaultVal(@SerializedName("value") val value: Boolean = false, val string: String = "")
}
