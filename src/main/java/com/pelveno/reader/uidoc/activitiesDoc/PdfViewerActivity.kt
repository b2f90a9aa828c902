/*
 * Shows a PDF that comes either from another app's intent Uri or from the file selected in the
 * shared files view model, and wires the toolbar actions: share, print, jump to page, bookmark and
 * screenshot. onCreate stores intent.data in pdf, and that field decides which analytics event
 * fires, which remote-config key controls the banner, and how printing, bookmarking, sharing and
 * password reloads behave. For encrypted files a PasswordProtectedDialogFragment is shown; its
 * callback stores the password and reloads through configurePdfViewAndLoad, which passes the
 * password to the viewer. loadComplete records the page count that onPageSelected uses to check
 * jumps. Screenshots go either to the external cache directory, with FileProvider sharing, or to
 * MediaStore Pictures on Android 13 and later.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.listener.OnRenderListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.uidoc.dialogsdoc.GoToPageDialog
import com.pelveno.reader.uidoc.dialogsdoc.PasswordProtectedDialogFragment
import com.pelveno.reader.utilsDoc.beGone
import com.pelveno.reader.utilsDoc.shareFile
import com.pelveno.reader.utilsDoc.showToast

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityPdfViewerBinding

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.PDFDocumentAdapterDoc

class PdfViewerActivity : BaseActivity(),
    OnLoadCompleteListener, OnErrorListener, OnPageScrollListener,
    OnTapListener, OnRenderListener, GoToPageDialog.OnPageSelectedListener,
    PasswordProtectedDialogFragment.OnPasswordEnteredListener {
    /**
     * Assigned in doInit, which onCreate calls before any other access; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPdfViewerBinding
    private val remoteViewModel : RemoteConfigViewModel by viewModel()
    /**
     * Initialised only when the remote-config banner flag is true for the current branch.
     */
    lateinit var adView: AdView
    lateinit var file_path: String
    /**
     * Created in doInit; the banner and back-press interstitial dereference it with !!, so they
     * rely on doInit having run first.
     */
    var admobs: Admobs? = null
    /**
     * Stays 0 until loadComplete fires; while it is 0, onPageSelected rejects every page number
     * above 0.
     */
    var noOfPages = 0
    /**
     * Passed to swipeHorizontal on each load; nothing in this class changes it, so pages scroll
     * vertically.
     */
    var isHorizontal = false
    lateinit var dialog: GoToPageDialog
    /**
     * Non-null only when the activity was started with a data Uri from another app; that switches
     * analytics, banner key, print handler, bookmarking and the reload target in
     * onPasswordEntered.
     */
    private var pdf: Uri? = null
    private  val  REQUEST_PERMISSION_CODE = 101
    /**
     * Empty until the password dialog returns a value; every load passes it to the viewer, and
     * onError treats a non-empty value as a wrong-password failure.
     */
    var password=""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The selected language is applied before super.onCreate and before doInit inflates the
        // layout.
        val language: String = LocaleHelper.getSelectedLanguage(this@PdfViewerActivity)
        LocaleHelper.setLocale(this@PdfViewerActivity, language)
        super.onCreate(savedInstanceState)
        doInit()
        loadAds()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        binding.pdfView.visibility = View.VISIBLE
        var firebaseAnalytics:FirebaseAnalytics

        pdf = intent.data


        var file: File? = null
        if (pdf != null) {
            // Copies the external content into a cache file so the encryption check can work on a
            // file path rather than a content Uri.
            file = getFileFromUri(this@PdfViewerActivity, pdf!!)
        }
        if (pdf!=null){

            firebaseAnalytics = FirebaseAnalytics.getInstance(this@PdfViewerActivity)
            logCustomEvent("Pdfreader_WAppetc", "", "", firebaseAnalytics)
            configurePdfViewAndLoad(pdf!!)
            // Checks the cached copy made above, not the original Uri.
            if (isPDFEncrypted(file.toString())) {
                showPasswordDialog()
            } else {
                configurePdfViewAndLoad(pdf!!)
                // Banner for comming pdf file from outside Application
                if (remoteViewModel.getRemoteConfig(context =this@PdfViewerActivity)?.adaptive_pdfviewer_from_outside_direct?.value == true){
                    adView = AdView(this)
                    binding.adViewContainer.addView(adView)
                    admobs!!.loadBanner(
                        adView,
                        getString(R.string.adaptive_direct)
                    )
                }else{
                    binding.constra.visibility=View.GONE
                }

                // External files are not printed here; the button only shows a toast.
                binding.linearLayoutprint.setOnClickListener {

                    Toast.makeText(this,"Open all doc reader app to print file",Toast.LENGTH_SHORT).show()
                }


            }

        }


        else {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this@PdfViewerActivity)
            logCustomEvent("Pdfreader_FromActivity", "", "", firebaseAnalytics)



            // Banner for coomng pdf file from our application
            if (remoteViewModel.getRemoteConfig(context =this@PdfViewerActivity)?.adaptive_pdfviewer_from_app?.value == true){
                adView = AdView(this)
                binding.adViewContainer.addView(adView)
                admobs!!.loadBanner(
                    adView,
                    getString(R.string.Adoptive_View)
                )
            }else{
                binding.constra.visibility=View.GONE
            }
            // In-app files are checked by their stored path; for encrypted ones printing is
            // refused and loading waits for the password callback.
            if (isPDFEncrypted(getFilesViewModel().getSelectedFilePath())) {
                binding.linearLayoutprint.setOnClickListener {
                    Toast.makeText(this, getString(R.string.protected_file_can_not_print), Toast.LENGTH_SHORT).show()
                }
                showPasswordDialog()
            } else {
                // When the selected Uri is null nothing is loaded, and the title keeps its layout
                // default.
                getFilesViewModel().getSelectedFileUri()?.let { configurePdfViewAndLoad(it) }
                binding.linearLayoutprint.setOnClickListener {

                    Log.d("DeviceInfo", "Manufacturer: ${Build.MANUFACTURER}, Model: ${Build.MODEL}")

                    val printManager = getSystemService(Context.PRINT_SERVICE) as PrintManager
                    // Printing needs the file path because PDFDocumentAdapterDoc is built from a
                    // File; default PrintAttributes leave paper and layout choices to the system
                    // print dialog.
                    if (getFilesViewModel().getSelectedFilePath()!=null){
                        val pdfDoc = PDFDocumentAdapterDoc(File(getFilesViewModel().getSelectedFilePath()))
                        val printAttrs =
                            PrintAttributes.Builder().build()
                        Log.d("PdfPrint", "print doit: ${getFilesViewModel().getSelectedFilePath()}")

                        printManager.print("Document", pdfDoc, printAttrs)
                    }

                }
            }


        }

        // Prefers the in-app path helper; without a selected path it sends the intent Uri directly
        // as an EXTRA_STREAM.
        binding.linearLayoutshare.setOnClickListener {
            if (getFilesViewModel().getSelectedFilePath() != null) {
                shareFile(getFilesViewModel().getSelectedFilePath(), this)
            } else {
                val uri: Uri? = Uri.parse(pdf.toString())
                Log.d("PdfShare", "doInit: "+uri)

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, "Sharing PDF File")
                    putExtra(Intent.EXTRA_TEXT, "Check out this PDF file!")
                }
                startActivity(Intent.createChooser(shareIntent, "Share PDF via..."))
            }
        }

        // On Android 13 and later the capture is written through MediaStore without a storage
        // permission; older versions go through the WRITE_EXTERNAL_STORAGE check first.
        binding.linearLayoutsnip.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                takeScreenshot13()
            }else {
                takeScreenshot()
            }
        }



    }

    /**
     * Always writes to the same cacheDir/"tempFile", so each call overwrites the previous copy. If
     * the resolver returns a null stream, the copy is skipped but the File is still returned; only
     * an IOException yields null.
     */
    fun getFileFromUri(context: Context, uri: Uri): File? {
        val file: File = File(context.cacheDir, "tempFile")

        try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            return file
        }
        catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
    /**
     * Copies in 4096-byte chunks until read returns 0 or -1; the caller keeps ownership of ins and
     * must close it. Failures are logged and swallowed, so a partial destination file can remain.
     */
    fun createFileFromStream(ins: InputStream, destination: File) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4096)
                var length: Int
                while ((ins.read(buffer).also { length = it }) > 0) {
                    os.write(buffer, 0, length)
                }
                os.flush()
            }
        } catch (e: Exception) {
            Log.e("Save File", e.message!!)
            e.printStackTrace()
        }
    }

    /**
     * Assumes the query returns a cursor with at least one row and a DISPLAY_NAME column; a null
     * cursor throws at the !! on the next line.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }
   /**
    * This activity implements OnPasswordEnteredListener, and the entered value arrives in
    * onPasswordEntered, which reloads the document.
    */
   private fun showPasswordDialog() {
        val dialog = PasswordProtectedDialogFragment()
        dialog.show(supportFragmentManager, "PasswordDialog")
    }
    /**
     * Must run before anything reads binding or admobs, since it creates both.
     */
    private fun doInit() {
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        admobs = Admobs(this, this)

        // The selected page comes back through onPageSelected, which this activity implements.
        val goToPageDialog = GoToPageDialog()

        binding.linearLayoutjump.setOnClickListener {
            goToPageDialog.show(supportFragmentManager, "GoToPageDialog")
        }

        binding.linearLayoutfav.setOnClickListener {
            // A PDF from another app has no device file in the lists to bookmark.
            if (pdf == null) getFilesViewModel().getSelectedFile()?.let { getFilesViewModel().toggleBookmark(it) }
        }

        binding.ivBackIcon.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Reads the legacy DATA column for the Uri; returns null when the cursor is null or has no
     * rows.
     */
    private fun getFilePathFromContentUri(activity: PdfViewerActivity, contentUri: Uri): String? {
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        val cursor = activity.contentResolver.query(contentUri, projection, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                it.getString(columnIndex)
            } else {
                null
            }
        }
    }

    private fun configurePdfViewAndLoad(fileUri: Uri) {

        // True only for a non-null path that is empty or whitespace, e.g. "" or "   "; then
        // nothing loads and only a toast appears.
        if (getFilesViewModel().getSelectedFilePath() != null && getFilesViewModel().getSelectedFilePath().isNullOrBlank()){
            showToast(
                this,"Fail to Load")

        }else{
            val selectedFile = getFilesViewModel().getSelectedFilePath()
            if (selectedFile != null) {
                // The title comes from the Uri's display name when an in-app path exists,
                // otherwise the generic "Pdf Viewer".
                binding.tvPdf.setText( getFileNameFromUri(this,fileUri))
            }else{
                binding.tvPdf.setText("Pdf Viewer")
            }
            binding.pdfView.useBestQuality(true)
            // Each call rebuilds the view from page 0 with the current password, fit-to-width
            // pages and 23 spacing. Load, error, scroll, tap and render callbacks all route back
            // to this activity.
            binding.pdfView
                .fromUri(fileUri)
                .defaultPage(0)
                .password(password)
                .enableAnnotationRendering(true)
                .onPageScroll(this)
                .onLoad(this)
                .onError(this)
                .scrollHandle(DefaultScrollHandle(this))
                .autoSpacing(true)
                .fitEachPage(true)
                .onTap(this)
                .onRender(this)
                .enableAntialiasing(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .spacing(23)
                .swipeHorizontal(isHorizontal)
                .nightMode(false)
                .onPageError { page: Int, t: Throwable? ->
                    showToast(
                        this,
                        "Error at page: $page"
                    )
                }
                .load()
        }

    }

    /**
     * Only hides the small native layout for subscribers; it shows no ad itself.
     */
    private fun loadAds() {
        if (sharedPreferences.getIsSubscribed()) {
            beGone(binding.layoutNativeSmall)
        }
    }

    override fun loadComplete(nbPages: Int) {
        // The page count is 1-based, e.g. 12 for a 12-page file, and is the upper bound used by
        // onPageSelected.
        noOfPages = nbPages
    }

    override fun onError(t: Throwable) {
        // Load errors are acted on only after a password was entered; then the activity shows
        // wrong_password and closes. Errors with an empty password are ignored here.
        if (password.length>0){
            showToast(this,getString(R.string.wrong_password))
            Log.e("wrong", "onError: ", t.cause)
            finish()
        }

    }

    override fun onPageScrolled(page: Int, positionOffset: Float) {}
    override fun onTap(e: MotionEvent): Boolean {
        return false
    }

    override fun onInitiallyRendered(nbPages: Int) {}

    override fun onBackPressed() {
        // With the interstitial flag true, the activity closes only from the ad-complete callback;
        // otherwise the default back behaviour runs.
        if (remoteViewModel.getRemoteConfig(context =this@PdfViewerActivity)?.interstitial_pdfviewer_back?.value == true){
            admobs!!.loadAndShowInterNew(false, object :
                App.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    finish()
                }
            })
        }
        else {
            super.onBackPressed()

        }
    }

    /**
     * The authority must match a FileProvider declared with packageName + ".provider_paths", or
     * getUriForFile throws; the read grant lets the receiving app open the image.
     */
    private fun shareImage(imageFile: File) {
        val contentUri = FileProvider.getUriForFile(
            this,
            "$packageName.provider_paths",
            imageFile
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, contentUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "Share Image via..."))
    }

    override fun onPageSelected(pageNumber: Int) {
            // The user enters a 1-based page while jumpTo takes a zero-based index: with noOfPages
            // 10, entering 11 shows page_not_found and entering 10 jumps to index 9.
            if (pageNumber > noOfPages){
                showToast(this,getString(R.string.page_not_found))

            }else{
                binding.pdfView.jumpTo(pageNumber-1)
            }

    }

    override fun onPasswordEntered(password: String) {
        // Stored before reloading, because configurePdfViewAndLoad reads the field rather than
        // taking the password as an argument.
        this.password=password

        // The intent Uri, when there is one, takes priority over the in-app selected Uri when
        // reloading with the new password.
        if (pdf != null){
        pdf?.let { configurePdfViewAndLoad(it) }

    }
       else if (getFilesViewModel().getSelectedFileUri()!= null){
            getFilesViewModel().getSelectedFileUri()?.let { configurePdfViewAndLoad(it) }

        }
    }

    fun getFileNameFromUri(context: Context, uri: Uri): String? {
        var result: String? = null

        if (uri.scheme == "content") {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    if (result == null) {
                        result = uri.lastPathSegment
                    }
                }
            }
        } else if (uri.scheme == "file") {
            result = uri.lastPathSegment
        }

        return result
    }

    private fun takeScreenshot() {
        val permission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // When permission is missing, this call only requests it and captures nothing.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission to write to external storage
            // so we'll request it from the user
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_CODE
            )
        } else {
            // We have permission to write to external storage
            // so we can take the screenshot and save it
            captureScreen()
        }
    }

    /**
     * Used for MediaStore captures; "View" opens the saved image Uri with a temporary read grant.
     */
    private fun showScreenshotDialog(imageUri: Uri) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Screenshot")
        builder.setMessage("Screenshot Captured!")

        builder.setPositiveButton("View") { _, _ ->
            // Open the captured screenshot
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = imageUri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Used for cache-file captures; it previews the image and offers sharing through shareImage.
     */
    private fun showScreenshotDialog(imageFile: File) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Screenshot")

        val imageView = android.widget.ImageView(this)
        imageView.setImageURI(Uri.fromFile(imageFile))

        builder.setView(imageView)
        builder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setNegativeButton("share"){ _, _ ->
            shareImage(imageFile)
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun captureScreen() {
        val view = window.decorView.rootView
        // The drawing cache is enabled only long enough to copy it, since createBitmap makes an
        // independent bitmap before the cache is turned off.
        view.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        try {
            // The 14-digit timestamp has one-second resolution, so two captures within the same
            // second share a name and the later one overwrites the earlier.
            val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val currentDateAndTime = sdf.format(Date())
            val mPath = "${externalCacheDir?.toString()}/screenshot_$currentDateAndTime.png"
            val screenshotFile = File(mPath)
            // The stream is closed even if compress or flush throws.
            FileOutputStream(screenshotFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
            }
            showScreenshotDialog(screenshotFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Inserts a PNG row under Pictures, then writes the root view's bitmap into it. If insert or
     * openOutputStream returns null, nothing is captured and no dialog appears.
     */
    private fun takeScreenshot13() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            }

            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                val outputStream = contentResolver.openOutputStream(it)
                outputStream?.use { out ->
                    val view = window.decorView.rootView
                    view.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(view.drawingCache)
                    view.isDrawingCacheEnabled = false
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.close()
                    // Shown only after the compressed image has been written to the MediaStore
                    // Uri.
                    showScreenshotDialog(uri)
                }
            }
        }
    }
}
