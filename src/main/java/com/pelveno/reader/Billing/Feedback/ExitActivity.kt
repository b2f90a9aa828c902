/*
 * Shows an exit screen that applies light mode and the saved locale, then loads a large native ad
 * only when the remote config flag native_large_exit is true. A five-second countdown shows the
 * remaining seconds on the exit button. When the countdown finishes, the button gets a click
 * listener that closes every activity in the task. The rating bar opens this app's store listing,
 * cancel closes just this screen, and the try-now button opens the Image screen and logs an
 * analytics event.
 */
package com.pelveno.reader.Billing.Feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.RemoteConfig.Image
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.DialogExitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExitActivity : AppCompatActivity() {
    lateinit var binding: DialogExitBinding

    private var admobs: Admobs? = null


    private val remoteViewModel: RemoteConfigViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and locale are applied before super.onCreate, so the layout inflated below is
        // built with them.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage(this))




        super.onCreate(savedInstanceState)

        binding = DialogExitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        admobs = Admobs(this, this)


        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION


        // A null config or a missing flag makes the check below false, so the ad area is hidden.
        val data = remoteViewModel.getRemoteConfig(this)

        if (data?.native_large_exit?.value == true) {
            admobs!!.loadNativeLarge(
                binding.template,
                binding.adv,
                false
            )

        } else {
            // INVISIBLE keeps the ad area's space in the layout, where GONE would collapse it.
            binding.adview.visibility = View.INVISIBLE

        }





        // The exit button only becomes usable after these five seconds.
        startCountdown(5)


        // Any rating change opens this app's page through the market: scheme, and a toast is shown
        // when no installed app can handle that link.
        binding.simpleRatingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating >= 3) {
                val uri = Uri.parse("market://details?id=" + packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
                }
            } else {
                val uri = Uri.parse("market://details?id=" + packageName)
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
                }
            }
        }

        // Cancel closes only this activity and returns to the previous screen, whereas exit closes
        // the whole task.
        binding.cancel.setOnClickListener {
            finish()
        }

        // Cross-sell Image to PDF
        binding.TVtrynow.setOnClickListener {
            // The Image screen is started first, then the event is logged with empty extra
            // parameters.
            startActivity(Intent(this@ExitActivity, Image::class.java))
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent(
                "ImagetoPdf1_ExitScreen",
                "",
                "",
                mFirebaseAnalytics
            )
        }


    }


    /**
     * The timer ticks once per second for the given number of seconds; for example, 5 gives a 5000
     * ms countdown.
     */
    private fun startCountdown(seconds: Int) {
        object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds left; for example, 4300 ms left displays
                // "4".
                binding.exit.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                binding.exit.text = getString(R.string.exit)

                // This class attaches the click listener only here, so taps on the button during
                // the countdown do nothing from this code.
                binding.exit.setOnClickListener {
                    if (binding.exit.text.toString() == getString(R.string.exit)) {
                        App.setShowOpenAd(false)
                        // finishAffinity closes this activity and every activity below it in the
                        // same task.
                        finishAffinity()
                    }
                }
            }
        }.start()
    }

}
