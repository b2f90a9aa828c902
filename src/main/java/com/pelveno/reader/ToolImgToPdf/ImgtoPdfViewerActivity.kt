/*
 * Shows a PDF named by a file path from the launching intent and offers toolbar actions to share,
 * jump to a page, bookmark, take a screenshot and print. onCreate reads the intent extras and
 * wires the buttons. It then either loads the document into the PDFView after a four-second delay,
 * deciding on a banner ad from remote config first, or opens a password dialog when the file is
 * reported encrypted. That dialog calls back into onPasswordEntered, which loads the file with the
 * password after five seconds. loadComplete stores the page count that onPageSelected checks jumps
 * against, and the stored password lets onError tell a rejected password from other load failures.
 */
package com.pelveno.reader.ToolImgToPdf

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.ads.AdView
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import com.pelveno.reader.uidoc.dialogsdoc.GoToPageDialog
import com.pelveno.reader.uidoc.dialogsdoc.PasswordProtectedDialogFragment
import com.pelveno.reader.utilsDoc.FileObjectConverterDoc
import com.pelveno.reader.utilsDoc.shareFile
import com.pelveno.reader.utilsDoc.showToast

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityPdfViewerBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.PDFDocumentAdapterDoc

/**
 * The activity is itself every viewer and dialog listener, so each builder call passes this and
 * the results arrive in the overrides at the bottom.
 */
class ImgtoPdfViewerActivity : BaseActivity(), OnLoadCompleteListener, OnErrorListener,
    OnPageScrollListener, OnTapListener, OnRenderListener, GoToPageDialog.OnPageSelectedListener,
    PasswordProtectedDialogFragment.OnPasswordEnteredListener {

    /**
     * Koin resolves this lazily; it is read when the document is loaded and again on back press.
     */
    private val remoteViewModel by viewModel<RemoteConfigViewModel>()

    /**
     * Request code sent with the storage permission request in takeScreenshot.
     */
    private val REQUEST_PERMISSION_CODE = 101
    lateinit var dialog: GoToPageDialog
    /**
     * Despite the name this holds a plain file path: every use wraps it in File(...), and only
     * sharing parses it as a Uri.
     */
    var fileUriString: String = ""
    /**
     * An empty key lets the file be printed and makes sharing use fileUriString; any other value
     * shares locked instead and blocks printing.
     */
    var key: String = ""
    var locked: String = ""
    var admobs: Admobs? = null
    private lateinit var binding: ActivityPdfViewerBinding
    private lateinit var pdfView: PDFView
    /**
     * Stays 0 until loadComplete runs, so before loading finishes every positive page number is
     * rejected by onPageSelected.
     */
    var noOfPages: Int = 0
    /**
     * Empty until onPasswordEntered sets it, which is how onError decides whether a failure means
     * a wrong password.
     */
    var password = ""
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Locale and night mode are applied before the layout is inflated below, so the inflated
        // views pick them up.
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage(this))
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The first assignment sets the fullscreen flags and the second ORs in the
        // navigation-hiding flags without dropping them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Adds hiding the navigation to the fullscreen flags set just above.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        admobs = Admobs(this, this)
        // A string template turns a missing extra into the text "null", so these fields are never
        // null, and a missing key never equals "".
        fileUriString = "${intent.getStringExtra("data_key")}"
        key = "${intent.getStringExtra("key")}"
        locked = "${intent.getStringExtra("locked")}"

        Log.d("pahath", "onCreate: $key")
        // The toolbar title is the last path segment, e.g. "/docs/scan.pdf" gives "scan.pdf".
        val fileName = getFileNameFromPath(fileUriString)
        var progressBar: ProgressBar = findViewById(R.id.progressBar)
        pdfView = findViewById(R.id.pdf_view)

        binding.linearLayoutshare.setOnClickListener {
            if (key == "") {
                shareFile(Uri.parse(fileUriString).toString(), this)
            } else {
                shareFile(Uri.parse(locked).toString(), this)
            }
        }

        binding.ivBackIcon.setOnClickListener {
            onBackPressed()
        }

        binding.tvPdf.text = fileName
        // One dialog instance serves every tap; the chosen page comes back through onPageSelected.
        val goToPageDialog = GoToPageDialog()

        binding.linearLayoutjump.setOnClickListener {
            goToPageDialog.show(supportFragmentManager, "GoToPageDialog")
        }

        binding.linearLayoutfav.setOnClickListener {
            // Toggles the bookmark on the file after converting it to the converted-file type the
            // files view model takes.
            getFilesViewModel().toggleBookmark(FileObjectConverterDoc.convertFilesToConvertedFiels(File(fileUriString)))
        }

        binding.linearLayoutsnip.setOnClickListener {
            // API 33 and later take the MediaStore path; older levels go through the
            // storage-permission path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                takeScreenshot13()
            } else {
                takeScreenshot()
            }
        }

        binding.linearLayoutprint.setOnClickListener {

            // Printing goes through the system PrintManager with an adapter built on the file, and
            // is refused with a toast for locked files.
            if (key == "") {
                val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
                val printAdapter = PDFDocumentAdapterDoc(File(fileUriString))
                printManager.print(
                    "Document", printAdapter, PrintAttributes.Builder().build()
                )
            } else Toast.makeText(
                this, getString(R.string.you_can_not_print_lock_file), Toast.LENGTH_SHORT
            ).show()
        }

        if (!isPDFEncrypted(fileUriString)) {
            val file = File(fileUriString)
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // declared FileProvider whose paths include the file.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider_paths", file)
            // Handler() binds to the current thread's Looper, here the main thread, so the delayed
            // block can touch views; the progress bar stays visible for the 4000 ms.
            Handler().postDelayed({
                val remoteConfig = remoteViewModel.getRemoteConfig(this@ImgtoPdfViewerActivity)
                // Comparing with true treats a null config or null flag as off; only an explicit
                // true adds a banner, otherwise the ad container is hidden.
                if (remoteConfig?.adaptive_img_to_pdf_viewer?.value == true) {
                    adView = AdView(this@ImgtoPdfViewerActivity)
                    binding.adViewContainer.addView(adView)
                    admobs!!.loadBanner(adView, getString(R.string.Adoptive_View))

                } else binding.constra.visibility = View.GONE

                progressBar.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                // defaultPage is zero-based, so 0 opens the first page; each page is fitted to the
                // view width with 23 spacing between pages, and a single bad page only raises a
                // toast with its index.
                pdfView.fromUri(uri).defaultPage(0).enableAnnotationRendering(true)
                    .onPageScroll(this).onLoad(this).onError(this)
                    .scrollHandle(DefaultScrollHandle(this)).autoSpacing(true)
                    .fitEachPage(true).onTap(this).onRender(this).enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH).spacing(23).nightMode(false).onPageError { page, _
                        ->
                        showToast(this, "Error at page: $page")
                    }.load()

            }, 4000)
        } else showPasswordDialog()
    }

    private fun showPasswordDialog() {
        val passwordDialog = PasswordProtectedDialogFragment()
        passwordDialog.show(supportFragmentManager, "PasswordDialog")
    }

    /**
     * Used below API 33; without the permission it only requests it, and a later tap captures once
     * permission has been granted.
     */
    private fun takeScreenshot() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permission
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_PERMISSION_CODE
            )
        } else {
            // Permission already granted, proceed with capturing screenshot
            captureScreen()
        }
    }


    /**
     * Snapshots the window through the drawing cache; createBitmap copies it before the cache is
     * switched off, so the bitmap outlives the cache.
     */
    private fun captureScreen() {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false
        try {
            // Locale.US keeps the stamp in ASCII digits whatever the app language; two captures in
            // the same second get the same name and the second overwrites the first.
            val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
            val imagePath = "${externalCacheDir}/screenshot_$timeStamp.png"
            val imageFile = File(imagePath)
            val fos = FileOutputStream(imageFile)
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
            showScreenshotDialog(imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the saved file inline, with a button that hands it to shareImage.
     */
    private fun showScreenshotDialog(imageFile: File) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Screenshot")
        val imageView = ImageView(this)
        imageView.setImageURI(Uri.fromFile(imageFile))
        builder.setView(imageView)
        builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
        builder.setNegativeButton("share") { _, _ ->
            shareImage(imageFile)
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Only called on API 33 and later, so the Q check always passes; the PNG goes into MediaStore
     * under Pictures, and a null row Uri or null stream ends silently with no message.
     */
    private fun takeScreenshot13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            }
            val uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let { imageUri ->
                val outputStream = contentResolver.openOutputStream(imageUri)
                outputStream?.let {
                    val rootView = window.decorView.rootView
                    rootView.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(rootView.drawingCache)
                    rootView.isDrawingCacheEnabled = false
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.close()
                    // Calls the Uri overload, which offers to open the image rather than preview
                    // it.
                    showScreenshotDialog(imageUri)
                }
            }
        }
    }

    /**
     * The image sits in externalCacheDir, so the provider's paths must cover that folder; the read
     * grant lets the receiving app open the content Uri.
     */
    private fun shareImage(imageFile: File) {
        val uri = FileProvider.getUriForFile(
            this, "$packageName.provider_paths", imageFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "Share Image via..."))
    }

    private fun showScreenshotDialog(imageUri: Uri) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Screenshot")
        builder.setMessage("Screenshot Captured!")
        // The read grant lets the viewer app open the MediaStore Uri.
        builder.setPositiveButton("View") { _, _ ->
            val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                data = imageUri
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(viewIntent)
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    override fun loadComplete(nbPages: Int) {
        // Saved for onPageSelected's bounds check.
        noOfPages = nbPages
    }

    fun getFileNameFromPath(filePath: String): String {
        // Returns the text after the last separator, or the whole string if there is none.
        return File(filePath).name
    }

    override fun onBackPressed() {
        // When the extra zxcv equals 64672 the activity just closes; otherwise the user is sent to
        // HomeActivity.
        if (intent.getIntExtra("zxcv",0) == 64672) {
            super.onBackPressed()
            finish()
        } else {
            val remoteConfig = remoteViewModel.getRemoteConfig(this@ImgtoPdfViewerActivity)
            if (remoteConfig?.interstitial_imgtopdf_back?.value == true) {
                // With the interstitial flag on, starting home and finishing wait for the ad's
                // completion callback; admobs is set in onCreate, before any back press can
                // arrive.
                admobs!!.loadAndShowInterNew(
                    false, object : App.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            startActivity(
                                Intent(
                                    this@ImgtoPdfViewerActivity, HomeActivity::class.java
                                )
                            )
                            finish()
                        }
                    })
            } else {
                startActivity(
                    Intent(
                        this@ImgtoPdfViewerActivity, HomeActivity::class.java
                    )
                )
                finish()
            }
        }

    }

    override fun onInitiallyRendered(nbPages: Int) {
    }

    override fun onPageScrolled(page: Int, positionOffset: Float) {
    }

    override fun onTap(e: MotionEvent?): Boolean {
        // Returning false leaves taps unconsumed by this listener.
        return false
    }

    override fun onPageSelected(pageNumber: Int) {
        // The dialog number is one-based and jumpTo is zero-based; with 10 pages, 10 jumps to
        // index 9 and 11 shows the not-found toast.
        if (pageNumber > noOfPages) {
            showToast(this, getString(R.string.page_not_found))
        } else {
            binding.pdfView.jumpTo(pageNumber - 1)
        }
    }

    /**
     * Checks encryption again, then stores the password before loading so that onError can
     * attribute a failure to it; this path waits 5000 ms and adds no banner.
     */
    override fun onPasswordEntered(password: String) {

        if (isPDFEncrypted(fileUriString)) {
            this.password = password
            val file = File(fileUriString)
            val uri = FileProvider.getUriForFile(this, "$packageName.provider_paths", file)
            Handler().postDelayed({
                var progressBar: ProgressBar = findViewById(R.id.progressBar)
                progressBar.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                pdfView.fromUri(uri).defaultPage(0).password(password).enableAnnotationRendering(true)
                    .onPageScroll(this).onLoad(this).onError(this)
                    .scrollHandle(DefaultScrollHandle(this)).autoSpacing(true)
                    .fitEachPage(true).onTap(this).onRender(this).enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH).spacing(23).nightMode(false).onPageError { page, _
                        -> showToast(this, "Error at page: $page")
                    }.load()
            }, 5000)
        }
    }

    override fun onError(t: Throwable?) {
        android.util.Log.e("PDFViewError", "Error occurred: ${t?.message}", t)
        // Errors with no password entered are only logged; after a password has been entered, any
        // error counts as a wrong password and closes the activity.
        if (password.length > 0) {
            showToast(this, getString(R.string.wrong_password))
            Log.e("wrong1", "onError: ", t?.cause)
            finish()
        }
    }
}
