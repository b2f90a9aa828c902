/*
 * Applies the saved language and shows the intro layout with the navigation bar hidden, then logs
 * a screen event. The picture and the plus button both go through openImagePicker, and the back
 * button simply finishes.
 */
package com.pelveno.reader.ToolImgToPdf

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.RemoteConfig.Image

import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityImgtopdffirstScreenBinding

/**
 * Image-to-PDF intro screen; the image and the plus button lead to the image picker.
 */
class ImgtopdffirstScreen : AppCompatActivity() {
    lateinit var binding: ActivityImgtopdffirstScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout inflates with resources in the selected
        // language.
        val locale: String = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, locale)
        super.onCreate(savedInstanceState)
        binding = ActivityImgtopdffirstScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hides the navigation bar. With the sticky immersive flag, a swipe brings it back only
        // for a moment.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }

        logCustomEvent(
            "ImagetoPdf1_Screen",
            "",
            "",
            FirebaseAnalytics.getInstance(this)
        )

        binding.imageView.setOnClickListener {
            openImagePicker()
        }

        binding.IVPlus.setOnClickListener {
            openImagePicker()
        }
    }

    private fun openImagePicker() {
        // This screen is not finished, so leaving the picker returns here. The add event is logged
        // after the picker has been started.
        startActivity(Intent(this, Image::class.java))
        logCustomEvent(
            "ImagetoPdf1_AddButton",
            "",
            "",
            FirebaseAnalytics.getInstance(this)
        )
    }
}
