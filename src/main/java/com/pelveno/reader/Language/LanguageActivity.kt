/*
 * Lets the user pick one of eleven app languages, applies and saves the choice, then opens the
 * next screen. onCreate reapplies the language LocaleHelper reports, sets up the banner according
 * to remote config and fills the RecyclerView. Row taps come back to onItemClick. Each tap rewires
 * the tick button so that pressing it maps the row index to a language code, applies and stores
 * it, and goes through handleTickClick to navigateToMainActivity. The EXTRA_INTEGER value steers
 * the flow: 8 blocks leaving without a choice and leads to LandingActivity, while -1 leaves the
 * list empty. loadAd shows a rewarded interstitial whose reward amount lands in
 * onUserEarnedReward.
 */
package com.pelveno.reader.Language

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.AdmobeAdsandRemoteConfig.SharePrefs
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.LandingScreen.LandingActivity
import com.pelveno.reader.ViewerData.HomeActivity

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityLanguageBinding
import itech.pdfreader.editor.alldocumentsreadernew.databinding.CustomDialogLayoutBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NAME_SHADOWING")
class LanguageActivity : AppCompatActivity(), OnItemClickListener,
    OnUserEarnedRewardListener {
    var admobs: Admobs? = null
    /**
     * Assigned only inside the tick listener set by onItemClick, so reading it before a row has
     * been confirmed throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedLanguage: String
    lateinit var adView: AdView
    private lateinit var customDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: CustomDialogLayoutBinding
    /**
     * Row order here is the index order that onItemClick maps to language codes, so both must
     * change together.
     */
    private val list = ArrayList<LanguageModel>()
    private var mRewardedAd: RewardedAd? = null

    private var mainIntent: Intent? = null
    /**
     * Flow mode taken from the EXTRA_INTEGER extra: 8 forces a selection (back and IVtoodlebtn are
     * blocked, tick goes to LandingActivity), -1 leaves the list empty and disables saving, and
     * any other value gives the normal list with tick going to HomeActivity.
     */
    var myIntegerValue = 0
    var reward = 0
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    lateinit var binding: ActivityLanguageBinding

    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        /**
         * onItemClick reveals the tick only while this flag is true; being in a companion, its
         * value is shared by every instance and outlives each activity.
         */
        var check: Boolean = false
    }

    private val remoteViewModel by viewModel<RemoteConfigViewModel>()

    /**
     * The local selectedLanguage below shadows the lateinit field of the same name, hence the
     * suppression; the field stays unset here.
     */
    @Suppress("NAME_SHADOWING")
    override fun onCreate(savedInstanceState: Bundle?) {
        val selectedLanguage = LocaleHelper.getSelectedLanguage(this)
        // The locale is applied before super.onCreate and setContentView so that the layout
        // inflated below resolves strings in that language.
        LocaleHelper.setLocale(this, selectedLanguage)
        // Forces light mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        admobs = Admobs(this, this)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        customDialog = BottomSheetDialog(this)

        bottomSheetBinding = CustomDialogLayoutBinding.inflate(
            layoutInflater,
            binding.root, false
        )
        customDialog = BottomSheetDialog(this)
        customDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.IVcross.setOnClickListener {
            customDialog.dismiss()
        }

        // myIntegerValue is read when the button is clicked, not when this listener is created, so
        // it already holds the extra assigned a few lines below.
        binding.IVtoodlebtn.setOnClickListener {
            if (myIntegerValue == 8) {
                Toast.makeText(this, "select language first", Toast.LENGTH_SHORT).show()
            } else {
                finish()
            }
        }

        // A missing extra defaults to 0, which matches neither 8 nor -1. The list is then filled
        // and tick leads to HomeActivity.
        myIntegerValue = intent.getIntExtra("EXTRA_INTEGER", 0)
        sharedPreferences = getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
        sharedPreferences.getBoolean("language_shown", false)

        mainIntent = Intent(this, InAppActivity::class.java)

        val remoteConfig = remoteViewModel.getRemoteConfig(this)

        // The ?. chain treats a null config or a null flag like false, so no banner is loaded and
        // textView7 is hidden.
        if (remoteConfig?.adaptive_language?.value == true) {
            adView = AdView(this)
            binding.adViewContainer.addView(adView)
            admobs!!.loadBanner(adView, getString(R.string.Adoptive_Langugae))

        } else {
            binding.textView7.visibility = View.GONE
        }
        // With -1 the list stays empty and IVtoodlebtn stays visible, so that button is the way
        // out of the screen.
        if (myIntegerValue != -1) {
            binding.IVtoodlebtn.visibility = View.INVISIBLE
            // Add items to the list
            list.add(LanguageModel(R.drawable.english, "English  (Us)", 0))
            list.add(LanguageModel(R.drawable.arabic, "Arabic (العربية)", 0))
            list.add(LanguageModel(R.drawable.cn, "Chinese (中国人)", 0))
            list.add(LanguageModel(R.drawable.hindi, "Hindi (हिन्दी)", 0))
            list.add(LanguageModel(R.drawable.portuguese, "Portuguese (Português)", 0))
            list.add(LanguageModel(R.drawable.russian, "Russian (Русский)", 0))
            list.add(LanguageModel(R.drawable.id, "Indonesian (Bahasa Indonesia)", 0))
            list.add(LanguageModel(R.drawable.kp, "Korean (한국어)", 0))
            list.add(LanguageModel(R.drawable.germani, "German (Deutsch)", 0))
            list.add(LanguageModel(R.drawable.turkey, "Turkish (Türkçe)", 0))
            list.add(LanguageModel(R.drawable.malay, "Malay (Bahasa Melayu)", 0))
        }


        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The activity is passed as the OnItemClickListener, so each row tap calls onItemClick
        // with that row's index.
        val adapter = LanguageAdapter(list, this, this)
        binding.recyclerview.adapter = adapter


        // This first listener navigates without saving any language. onItemClick replaces it once
        // a row is tapped.
        binding.tick.setOnClickListener {
            handleTickClick()
        }

    }

    /**
     * Each tap installs a fresh tick listener that captures this position, so only the most
     * recently tapped row counts when tick is pressed.
     */
    override fun onItemClick(position: Int) {

        if (check) {
            binding.tick.visibility = View.VISIBLE
        }
        binding.tick.setOnClickListener {

            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("Language_Screen", "", "", mFirebaseAnalytics)

            if (myIntegerValue != -1) {
                // The indices follow the list order built in onCreate, for example tapping row 8
                // (German) yields "de" and row 6 yields "in" for Indonesian. Any index beyond 10
                // falls back to "en".
                selectedLanguage = when (position) {
                    0 -> "en" // English
                    1 -> "ar" // Arabic
                    2 -> "zh" // Chinese
                    3 -> "hi" // Hindi
                    4 -> "pt" // Portuguese
                    5 -> "ru" // Russian
                    6 -> "in" // Indonesian
                    7 -> "ko" // Korean
                    8 -> "de" // German
                    9 -> "tr" // Turkish
                    10 -> "ms" // Malay
                    else -> "en" // Default to English if no match found
                }
                LocaleHelper.setLocale(this, selectedLanguage)

                // apply updates the in-memory preferences at once, so the read in handleTickClick
                // already sees the new code even though the disk write happens in the background.
                sharedPreferences.edit().putString("selected_language", selectedLanguage)
                    .putString("name", list[position].name).apply()
                handleTickClick()

            }
        }

    }


    private fun handleTickClick() {
        // The default string "null" is logged when tick is pressed before any row has been
        // confirmed.
        Log.d("hhf", "handleTickClick: ${sharedPreferences.getString("selected_language", "null")}")
        navigateToMainActivity()
    }

    /**
     * This activity is not finished here, so it stays on the back stack behind the screen that is
     * started.
     */
    private fun navigateToMainActivity() {
        if (myIntegerValue == 8) {
            val intent = Intent(this@LanguageActivity, LandingActivity::class.java)
            intent.putExtra("EXTRA_INTEGER", 8)
            startActivity(intent)
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
        }
    }


    override fun onBackPressed() {
        // In mode 8 back is swallowed with a toast, so the only way forward is picking a language
        // and pressing tick.
        if (myIntegerValue == 8) {
            Toast.makeText(this, "select language", Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    private fun loadAd() {
        // Both !! operators throw if SharePrefs.init returns null or if no ad unit id has been
        // stored.
        RewardedInterstitialAd.load(this, SharePrefs.init(this)!!.sSXMessageKeyRewardIds!!,
            AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("reward interstitial", adError.toString())
                    rewardedInterstitialAd = null
                    // admobs is assigned in onCreate, so this !! holds once the activity has been
                    // created. Dismissing the dialog ends the wait on both the success and the
                    // failure path.
                    admobs!!.dialog.dismiss()

                    App.setShowOpenAd(true)
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterstitialAd = ad
                    admobs!!.dialog.dismiss()

                    // setShowOpenAd is set to false while this full-screen ad is up. It is set
                    // back to true when the ad fails to load, fails to show or is dismissed.
                    App.setShowOpenAd(false)
                    // Passing the activity as the reward listener routes the earned reward to
                    // onUserEarnedReward.
                    rewardedInterstitialAd?.show(this@LanguageActivity, this@LanguageActivity)

                    rewardedInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {
                            // Called when a click is recorded for an ad.
                            Log.d("reward interstitial", "Ad was clicked.")
                        }

                        override fun onAdDismissedFullScreenContent() {
                            App.setShowOpenAd(true)
                            Log.d("reward interstitial", "Ad dismissed fullscreen content.")
                            // The ad reference is cleared after use, so a later loadAd call must
                            // fetch a new ad before anything can be shown again.
                            rewardedInterstitialAd = null
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.e("reward interstitial", "Ad failed to show fullscreen content.")
                            rewardedInterstitialAd = null
                            App.setShowOpenAd(true)
                        }

                        override fun onAdImpression() {
                            // Called when an impression is recorded for an ad.

                            Log.d("reward interstitial", "Ad recorded an impression.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            // Called when an ad is shown.

                            Log.d("reward interstitial", "Ad showed fullscreen content.")
                            App.setShowOpenAd(false)
                        }
                    }
                }
            })
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // Only the last earned amount is kept. Each reward overwrites the previous value rather
        // than adding to it.
        reward = rewardItem.amount
        Log.d("rewardinterstitial", "User earned reward.$reward")
    }
}
