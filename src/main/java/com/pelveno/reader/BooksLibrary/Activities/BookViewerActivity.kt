/*
 * Shows a PDF with the PDFView library, either a bundled book copied from assets or a file whose
 * path arrives in the launching intent. onCreate reads the intent extras, picks the title and
 * asset name, and wires the share, jump, screenshot and print buttons. After a fixed delay it
 * loads the document in one of two ways: by a FileProvider URI when isPDFEncrypted reports the
 * file as not encrypted, or from assets for a bundled book. Any other file opens the password
 * dialog, whose answer comes back through onPasswordEntered. The fields fileUriString, assetsfile,
 * password and noOfPages carry state between onCreate, the PDFView callbacks and the dialog
 * callbacks.
 */
package com.pelveno.reader.BooksLibrary.Activities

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
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import com.pelveno.reader.uidoc.dialogsdoc.GoToPageDialog
import com.pelveno.reader.uidoc.dialogsdoc.PasswordProtectedDialogFragment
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
 * Implements the PDFView listeners so that one instance receives load, error, scroll, tap and
 * render events. It also implements the two dialog callbacks, which is how the page number and the
 * password get back here.
 */
class BookViewerActivity : BaseActivity(), OnLoadCompleteListener, OnErrorListener, OnPageScrollListener,
    OnTapListener, OnRenderListener, GoToPageDialog.OnPageSelectedListener,
    PasswordProtectedDialogFragment.OnPasswordEnteredListener {
    private lateinit var binding: ActivityPdfViewerBinding
    private lateinit var pdfView: PDFView
    private val REQUEST_PERMISSION_CODE = 101
    /**
     * Stays empty until onPasswordEntered sets it. onError uses a non-empty value to tell a failed
     * password attempt from any other load error.
     */
    var password = ""
    /**
     * Filled from the "data_key" extra. It is used as a plain filesystem path for File,
     * FileProvider and printing.
     */
    var fileUriString = ""
    var key = ""
    var locked = ""
    var admobs: Admobs? = null
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    var book: String? = null
    lateinit var adView: com.google.android.gms.ads.AdView
    lateinit var dialog: GoToPageDialog
    /**
     * Page count reported by loadComplete. It stays 0 until a document finishes loading, so every
     * jump is rejected as out of range before then.
     */
    var noOfPages = 0
    /**
     * Asset name of a bundled book. An empty value means the viewer is showing an external file.
     */
    var assetsfile: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val languageCode = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, languageCode)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        admobs = Admobs(this, this)

        // The string templates turn a missing extra into the text "null", not into an empty
        // string. So these fields are never null, and a missing extra does not compare equal to
        // "".
        fileUriString = "${intent.getStringExtra("data_key")}"

        key = "${intent.getStringExtra("key")}"
        locked = "${intent.getStringExtra("locked")}"
        book = "${intent.getStringExtra("book")}"

        Log.d("pahath", "onCreate: " + key)


        // Takes the last path segment as the display name. For example,
        // "/sdcard/Download/notes.pdf" gives "notes.pdf". It is shown only when book matches none
        // of the bundled ids.
        val fileName: String = getFileNameFromPath(fileUriString)
        val bar = findViewById<ProgressBar>(R.id.progressBar)



        // Maps each bundled book id to its asset file and a fixed title. assetsfile stays empty
        // for any other id, and the later branch uses that to decide between asset and file
        // loading.
        if (book=="book1") {
             assetsfile="book1.pdf"
            binding.tvPdf.text = "Crime and Punishment"
        } else if (book=="book2") {
            assetsfile="book2.pdf"
            binding.tvPdf.text = "One hundred years of solitude"
        }else if (book=="book3") {
            assetsfile="book3.pdf"
            binding.tvPdf.text = "Hamlet Prince of Denmark"
        }else if (book=="book4") {
            assetsfile="book4.pdf"
            binding.tvPdf.text = "Anna Karenina"
        }
        else {
            binding.tvPdf.text = fileName
        }

        pdfView = findViewById(R.id.pdf_view)

        if (key=="") {
            if (fileUriString=="") {

            }
        }


        // A bundled book is first copied from assets into the cache so that shareFile gets a real
        // path. Other files pass the stored path string through Uri.parse unchanged.
        binding.linearLayoutshare.setOnClickListener {
            logCustomEvent("BookPreview_share", "", "", FirebaseAnalytics.getInstance(this))
            when (book) {
                "book1", "book2","book3","book4" -> {
                    shareFile(getTempFileFromAssets(assetsfile).toString(), this)
                }
                else -> {
                    shareFile(Uri.parse(fileUriString).toString(), this)
                }
            }
        }

        binding.ivBackIcon.setOnClickListener {
            finish()
        }
        // A single dialog instance is created here and shown again on every jump tap. The chosen
        // page comes back through onPageSelected.
        val dialog = GoToPageDialog()
        logCustomEvent("BookPreview_Screen", "", "", FirebaseAnalytics.getInstance(this))
        binding.linearLayoutjump.setOnClickListener {
            dialog.show(supportFragmentManager, "GoToPageDialog")
            logCustomEvent("BookPreview_jump", "", "", FirebaseAnalytics.getInstance(this))
        }

        // On Android 13 and later the screenshot is written through MediaStore. Older versions go
        // through the storage-permission check and write to the app's external cache.
        binding.linearLayoutsnip.setOnClickListener {
            logCustomEvent("BookPreview_Snap", "", "", FirebaseAnalytics.getInstance(this))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                takeScreenshot13()
            } else {
                takeScreenshot()
            }
        }

        binding.linearLayoutprint.setOnClickListener {

            logCustomEvent("BookPreview_Print", "", "", FirebaseAnalytics.getInstance(this))
            // Bundled books are printed from a cache copy of the asset. The !! throws if
            // getTempFileFromAssets returned null after a failed copy.
            when(book){
                "book1", "book2","book3","book4" -> {
                    val file = getTempFileFromAssets(assetsfile)
                    val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val pdfDocumentAdapter = PDFDocumentAdapterDoc(file!!)
                    val printAttributes = PrintAttributes.Builder().build()
                    printManager.print("Document", pdfDocumentAdapter, printAttributes)
                }
                else -> {
                    val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
                    // External files are handed to the print adapter by their raw path.
                    val pdfFile = File(fileUriString)
                    val pdfDocumentAdapter = PDFDocumentAdapterDoc(pdfFile)
                    val printAttributes = PrintAttributes.Builder().build()
                    printManager.print("Document", pdfDocumentAdapter, printAttributes)
                }
            }


        }



        // An unencrypted file is loaded through a content URI from this app's FileProvider
        // authority. getUriForFile throws IllegalArgumentException if the path lies outside the
        // provider's configured roots.
        if (!isPDFEncrypted(fileUriString)) {
            val file = File(fileUriString!!)
            val contentUri = FileProvider.getUriForFile(this, "$packageName.provider_paths", file)
            // Runs 2000 ms later on the main thread, and only then hides the progress bar and
            // starts loading. The ad container is set up inside the same callback.
            Handler().postDelayed({

                // The remote-config flag chooses between adding an adaptive banner to the
                // container and just showing the constra view. A missing config counts as false.
                if (remoteViewModel.getRemoteConfig(this)?.adaptive_book_viewer?.value == true) {
                    adView = com.google.android.gms.ads.AdView(this).apply {

                    }
                    binding.adViewContainer.addView(adView)
                    admobs!!.loadBanner(adView, getString(R.string.Adoptive_View))
                } else {
                    binding.constra.visibility = View.VISIBLE

                }

                bar.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                // Opens on page 0 with horizontal swiping, each page fitted to its width, and 23
                // of spacing. This activity receives load, error, scroll, tap and render events. A
                // page that fails to render shows a toast with its page number instead of aborting
                // the whole document.
                pdfView.fromUri(contentUri)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .onPageScroll(this)
                    .onLoad(this)
                    .onError(this)
                    .scrollHandle(DefaultScrollHandle(this))
                    .autoSpacing(true)
                    .swipeHorizontal(true)
                    .fitEachPage(true)
                    .onTap(this)
                    .onRender(this)
                    .enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .spacing(23)
                    .nightMode(false)
                    .onPageError { page, t ->
                        showToast(this, getString(R.string.error_at_page, page.toString()))
                    }
                    .load()

            }, 2000)


        } else {
            // A bundled book (assetsfile set) loads from assets; any other file read as encrypted
            // asks for its password first.
            if (assetsfile != "") {
                // Follows the same delayed sequence as the file branch, but the document comes
                // straight from the assets folder, so no FileProvider URI is needed.
                Handler().postDelayed({

                    if (remoteViewModel.getRemoteConfig(this)?.adaptive_book_viewer?.value == true) {
                        adView = com.google.android.gms.ads.AdView(this).apply {

                        }
                        binding.adViewContainer.addView(adView)
                        admobs!!.loadBanner(adView, getString(R.string.Adoptive_View))
                    } else {
                        binding.constra.visibility = View.VISIBLE

                    }

                    bar.visibility = View.GONE
                    binding.pdfView.visibility = View.VISIBLE
                    pdfView.fromAsset(assetsfile)
                        .defaultPage(0)
                        .enableAnnotationRendering(true)
                        .onPageScroll(this)
                        .onLoad(this)
                        .onError(this)
                        .scrollHandle(DefaultScrollHandle(this))
                        .autoSpacing(true)
                        .swipeHorizontal(true)
                        .fitEachPage(true)
                        .onTap(this)
                        .onRender(this)
                        .enableAntialiasing(true)
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .spacing(23)
                        .nightMode(false)
                        .onPageError { page, t ->
                            showToast(this, getString(R.string.error_at_page, page.toString()))
                        }
                        .load()
                }, 2000)
            } else {
                // No load starts here. The document is only opened after the dialog returns a
                // password to onPasswordEntered.
                showPasswordDialog()
            }
        }
    }

    /**
     * Shares a PDF by wrapping the file in a FileProvider URI. The URI goes into an ACTION_SEND
     * chooser with a read grant so the receiving app can open it.
     */
    private fun sharePdf(file: File) {
        val contentUri = FileProvider.getUriForFile(this, "$packageName.provider_paths", file)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(Intent.createChooser(shareIntent, "Share PDF"))
    }


    private fun showPasswordDialog() {
        val passwordDialog = PasswordProtectedDialogFragment()
        passwordDialog.show(supportFragmentManager, "PasswordDialog")
    }

    /**
     * Path used before Android 13. If write permission is missing it only requests it and returns;
     * the capture runs only on a tap where the check already passes.
     */
    private fun takeScreenshot() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CODE
            )
        } else {
            captureScreen()
        }


    }

    /**
     * Copies an asset into cacheDir under the same name, overwriting any earlier copy, so callers
     * that need a real File can use it. On IOException it returns null, and callers must handle
     * that.
     */
    private fun getTempFileFromAssets(assetFileName: String): File? {
        val file = File(cacheDir, assetFileName)
        try {
            assets.open(assetFileName).use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // The loop reads in 1024-byte chunks until read stops returning a positive
                    // count, which it does at end of stream (-1). For example, a 2500-byte asset
                    // is written as 1024, 1024 and 452 bytes.
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return file
    }

    /**
     * Captures the whole window, including the toolbar and any banner, not just the PDF page, and
     * saves it as a PNG in the external cache.
     */
    private fun captureScreen() {
        val view = window.decorView.rootView
        view.isDrawingCacheEnabled = true
        // createBitmap copies the cached drawing, so the cache can be switched off right after
        // without affecting the bitmap.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        try {
            // The pattern yields a 14-digit local timestamp, which makes each file name unique
            // down to the second. Locale.US keeps the digits ASCII whatever the app language is.
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val timestamp = dateFormat.format(Date())
            val file = "$externalCacheDir/screenshot_$timestamp.png"
            val screenshot = File(file)
            val outputStream = FileOutputStream(screenshot)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            showScreenshotDialog(screenshot)
        } catch (e: IOException) {
            e.printStackTrace()
            showToast(this, getString(R.string.wentwrong))
        }
    }

    /**
     * Previews the saved cache file inside the dialog. "share" hands it to shareImage, and "OK"
     * only dismisses.
     */
    private fun showScreenshotDialog(screenshot: File) {
        val dialogBuilder = AlertDialog.Builder(this@BookViewerActivity)
        dialogBuilder.setTitle("Screenshot")

        val imageView = ImageView(this@BookViewerActivity)
        val uri = Uri.fromFile(screenshot)
        imageView.setImageURI(uri)

        dialogBuilder.setView(imageView)
        dialogBuilder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }

        dialogBuilder.setNegativeButton("share") { _, _ ->
            shareImage(screenshot)
        }

        val dialog = dialogBuilder.create()
        dialog.show()

    }


    /**
     * Inserts a new image entry under Pictures and streams the PNG straight into it, so no storage
     * permission is needed. If insert or openOutputStream returns null, nothing is written and no
     * dialog appears.
     */
    private fun takeScreenshot13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }

            val imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageUri?.let { uri ->
                val outputStream = contentResolver.openOutputStream(uri)
                outputStream?.let { stream ->
                    val view = window.decorView.rootView
                    view.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(view.drawingCache)
                    view.isDrawingCacheEnabled = false
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    stream.close()

                    // Show dialog with options
                    showScreenshotDialog(uri)
                }
            }
        }
    }


    /**
     * The screenshot lives in the external cache, so it is exposed through the same FileProvider
     * authority. setFlags leaves only the read grant on the intent.
     */
    private fun shareImage(screenshot: File) {
        val contentUri = FileProvider.getUriForFile(this, "$packageName.provider_paths", screenshot)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(Intent.createChooser(shareIntent, "Share Image via..."))
    }



    /**
     * Overload for MediaStore images. "View" opens the saved URI in another app with a read grant.
     */
    private fun showScreenshotDialog(imageUri: Uri) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setTitle("Screenshot")
        dialogBuilder.setMessage("Screenshot Captured!")

        dialogBuilder.setPositiveButton("View") { _, _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = imageUri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }
        dialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Saves the page count that onPageSelected checks requested jumps against.
     */
    override fun loadComplete(nbPages: Int) {
        noOfPages = nbPages
    }

    /**
     * Reacts only after a password was entered, treating any load failure then as a wrong password
     * and closing the viewer. Errors while password is still empty are ignored here.
     */
    override fun onError(t: Throwable?) {
        if (password.length > 0) {
            showToast(this, getString(R.string.wrong_password))
            finish()
        }
    }

    override fun onInitiallyRendered(nbPages: Int) {
    }

    override fun onPageScrolled(page: Int, positionOffset: Float) {
    }

    /**
     * Returning false leaves the tap to PDFView's own default handling.
     */
    override fun onTap(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * File.name returns the part after the last separator, or the whole string if there is none.
     */
    fun getFileNameFromPath(filePath: String): String {
        val file = File(filePath)
        return file.name
    }

    /**
     * Closes the viewer directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The dialog gives a 1-based page number and jumpTo takes a 0-based index. With 10 pages, 10
     * jumps to index 9 and 11 shows "page not found". Only the upper bound is checked.
     */
    override fun onPageSelected(pageNumber: Int) {
        if (pageNumber > noOfPages) {
            showToast(this, getString(R.string.page_not_found))
        } else {
            binding.pdfView.jumpTo(pageNumber - 1)
        }
    }

    /**
     * Stores the password before loading so that onError can report a rejected password. If
     * isPDFEncrypted now reports the file as not encrypted, the callback does nothing.
     */
    override fun onPasswordEntered(password: String) {
        if (isPDFEncrypted(fileUriString)) {
            this.password = password
            val file = File(fileUriString!!)
            val contentUri = FileProvider.getUriForFile(this, "$packageName.provider_paths", file)

            // Waits 5000 ms before loading. The view settings match the unencrypted path, with the
            // entered password added to the request.
            Handler().postDelayed({
                val bar = findViewById<ProgressBar>(R.id.progressBar)
                bar.visibility = View.GONE
                binding.pdfView.visibility = View.VISIBLE
                pdfView.fromUri(contentUri)
                    .defaultPage(0)
                    .password(password)
                    .enableAnnotationRendering(true)
                    .onPageScroll(this)
                    .onLoad(this)
                    .onError(this)
                    .scrollHandle(DefaultScrollHandle(this))
                    .autoSpacing(true)
                    .fitEachPage(true)
                    .swipeHorizontal(true)
                    .onTap(this)
                    .onRender(this)
                    .enableAntialiasing(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .spacing(23)
                    .nightMode(false)
                    .onPageError { page, t ->
                        showToast(this, getString(R.string.error_at_page, page.toString()))
                    }
                    .load()

            }, 5000)

        }
    }
}
