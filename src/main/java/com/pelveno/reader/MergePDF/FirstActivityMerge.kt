/*
 * Entry screen for merging PDFs, which reuses the image-to-PDF first-screen layout with merge text
 * and a PDF icon and a plus icon. It applies the saved language before creation, hides the system
 * bars and logs a screen event. The PDF image and the plus button both open MergePdfActivity and
 * log the same add-button event, and the back icon closes the screen.
 */
package com.pelveno.reader.MergePDF

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.Language.LocaleHelper

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityImgtopdffirstScreenBinding

class FirstActivityMerge : AppCompatActivity() {
    lateinit var binding: ActivityImgtopdffirstScreenBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        // The language is read and passed to LocaleHelper.setLocale before super.onCreate and
        // layout inflation, so it is already in place when the views are created.
        val locale: String = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, locale)
        super.onCreate(savedInstanceState)
        binding = ActivityImgtopdffirstScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each assignment replaces the whole flag set, so only the second one stays in effect:
        // immersive sticky with the navigation hidden.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }

        binding.TVjump.setText(getString(R.string.merge_pdf))

        binding.imageView.setImageResource(R.drawable.iconpdf)
        binding.IVPlus.setImageResource(R.drawable.plusssred)
        // Logged once per creation, so a rotation or a recreation after the activity is destroyed
        // logs it again.
        logCustomEvent(
            "MergePdf2_Screen",
            "",
            "",
            FirebaseAnalytics.getInstance(this)
        )

        // Starts MergePdfActivity without finishing this one, so back returns here.
        binding.imageView.setOnClickListener {
            val intent = Intent(this, MergePdfActivity::class.java)
            startActivity(intent)
            logCustomEvent(
                "MergePdf1_AddButton",
                "",
                "",
                FirebaseAnalytics.getInstance(this)
            )
        }

        // Same action and event name as the image tap, so the analytics data cannot tell the two
        // apart.
        binding.IVPlus.setOnClickListener {
            val intent = Intent(this, MergePdfActivity::class.java)
            startActivity(intent)
            logCustomEvent(
                "MergePdf1_AddButton",
                "",
                "",
                FirebaseAnalytics.getInstance(this)
            )
        }

        binding.TVchoosefile.setText(getString(R.string.to_select_pdf_files))
    }
}
