package com.pelveno.reader.TextToPDF

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.uidoc.dialogsdoc.GoToPageDialog

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.WebviewBinding

/**
 * Shared full-screen WebView setup, open so other screens can extend it. The progress view shows
 * for a fixed time, and noOfPages is filled in once a page finishes.
 */
open class WebViewBaseActivity : AppCompatActivity() {
    // WebView instance
    protected lateinit var wv: WebView

    // View binding for WebView layout
    lateinit var binding: WebviewBinding

    // Dialog for navigating to a specific page
    lateinit var dialog: GoToPageDialog

    // Total number of pages
    var noOfPages: Int = 0

    // Permission request code
    val REQUEST_PERMISSION_CODE = 101

    // Ads integration for Admob
    var admobs: Admobs? = null

    // Custom WebView client to handle resource loading and errors
    inner class MyClient : WebViewClient() {

        // Override URL loading to load within WebView
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link loads in this same WebView, so navigation never leaves the activity.
            view.loadUrl(url)
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Example: contentHeight 3000 at scale 2.0 in a view 1500 high gives 4 pages. Content
         * shorter than the view rounds down to 0 and becomes 1.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // One page a screenful of the loaded content, and at least one.
            noOfPages = maxOf(1, (view.contentHeight * view.scale / view.height).toInt())
        }

        // Handles URL loading errors
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            // Error logging for debugging
            Log.e("DOCViewerqwe", "WebView Error: " + error?.description)
        }
    }

    // Called when the activity is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize binding for layout inflation
        binding = WebviewBinding.inflate(layoutInflater)
        // The layout must be set before the findViewById call for wv below.
        setContentView(binding.root)


        // Hide the status bar
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                )

        // Hide the navigation bar in sticky immersive mode
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )


        // Initialize Admob
        admobs = Admobs(this, this)

        // Set window flag for hardware acceleration
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        // After 3s hide the progress indicator and show the WebView
        Handler(Looper.getMainLooper()).postDelayed({
            // The reveal is timed rather than tied to onPageFinished, so a slow page can still be
            // loading when shown.
            binding.progress.visibility = View.GONE
            binding.browser.visibility = View.VISIBLE
        }, 3000)

        // Initialize WebView and assign WebViewClient
        wv = findViewById(R.id.browser)
        // Only MyClient updates noOfPages. Swapping in another client leaves noOfPages at its last
        // value.
        wv.webViewClient = MyClient()
        wv.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        wv.isScrollbarFadingEnabled = true
        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null) // Hardware acceleration for smooth rendering

        // Setup WebChromeClient
        wv.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }

        // Configure WebView settings
        wv.settings.apply {
            javaScriptEnabled = true  // Enable JavaScript
            cacheMode = WebSettings.LOAD_NO_CACHE  // Disable cache for fresh content
            domStorageEnabled = true  // Enable local storage
            setRenderPriority(WebSettings.RenderPriority.HIGH)  // High priority for smoother rendering
            loadWithOverviewMode = true  // Load content in overview mode
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  // Optimize for single column layout
            domStorageEnabled = true
            allowFileAccess = true  // Allow file access from local storage
            allowContentAccess = true  // Allow content access from various sources
            databaseEnabled = true  // Enable database storage
            pluginState = WebSettings.PluginState.ON  // Enable plugins
            allowFileAccessFromFileURLs = false  // A file page reads no other file URL unless its screen allows it
            allowUniversalAccessFromFileURLs = false  // Keep file URLs restricted to file content
            mediaPlaybackRequiresUserGesture = false  // Disable restriction for media playback
        }
    }

    // Handle back button press for navigation
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back walks the page history first. The activity only handles it once there is no history
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            wv.goBack()  // Navigate to the previous page within WebView
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    // Called when the activity comes to foreground
    override fun onResume() {
        // wv is assigned in onCreate, which always runs before onResume, onPause and onDestroy.
        wv.onResume()
        super.onResume()
    }

    // Called when the activity moves to background
    override fun onPause() {
        wv.onPause()
        super.onPause()
    }

    // Clean up WebView when activity is destroyed
    override fun onDestroy() {
        // Child views are removed before destroy, and both happen before super.onDestroy.
        wv.removeAllViews()
        wv.destroy()  // Clear WebView resources and remove references
        super.onDestroy()
    }
}
