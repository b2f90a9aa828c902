/*
 * Shows a full-screen placeholder whose progress indicator is replaced by a text view after two
 * seconds; the back icon closes it.
 */
package com.pelveno.reader.Billing

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityDummyBinding

class DummyActivity : AppCompatActivity() {
    lateinit var binding: ActivityDummyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDummyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        binding.ivBackIcon.setOnClickListener {
            finish()

        }

        // The Handler binds to the looper of the main thread, where onCreate runs, so the
        // visibility change runs on the UI thread 2000 ms later.
        Handler().postDelayed({
            binding.text.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE

        }, 2000)

    }
}
