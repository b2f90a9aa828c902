/*
 * Shows one document in the inherited web view, taking its path and type from the "file" and
 * "type" intent extras. onCreate sets the saved locale before super, then shows a banner or hides
 * the ad area depending on remote config. It wires the toolbar to a page-jump dialog, bookmark
 * toggling, screenshots, file deletion, sharing and closing, and finally loads the document. RTF
 * goes through a bundled asset page, and every other type loads its file URL directly. The
 * screenshot path splits by API level, and onPageSelected converts the dialog's page number into a
 * scroll offset using noOfPages.
 */
package com.pelveno.reader.TextToPDF

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.ads.AdView
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.datadoc.filesdoc.FilesViewModelNew
import com.pelveno.reader.datadoc.filesdoc.mimeTypeRTF
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import com.pelveno.reader.uidoc.dialogsdoc.GoToPageDialog
import com.pelveno.reader.utilsDoc.FileObjectConverterDoc
import com.pelveno.reader.utilsDoc.showToast

import itech.pdfreader.editor.alldocumentsreadernew.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

class DOCViewer : WebViewBaseActivity(), GoToPageDialog.OnPageSelectedListener {
    private val remoteViewModel : RemoteConfigViewModel by viewModel()
    private val filesViewModel: FilesViewModelNew by viewModel()
    lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale has to be applied before super.onCreate so the resources inflated by the base
        // activity use the chosen language.
        val language = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, language)
        super.onCreate(savedInstanceState)
        var file_path = intent.getStringExtra("file")
        // Unencoded path for the delete and share actions
        val sourcePath = file_path
        var file_type = intent.getStringExtra("type")
        // Remote Config  For Ad Show and hide  /////////////////////////////////////////
        val configEntity = remoteViewModel.getRemoteConfig(this)
        // A null config entity, a missing flag or a false value all take the else branch, so the
        // ad area is hidden unless the flag is explicitly true.
        if (configEntity?.adaptive_rtf_viewer?.value == true) {
                 adView = AdView(this)
                 binding.adViewContainer.addView(adView)
                admobs!!.loadBanner(
                adView,
                getString(R.string.Adoptive_View))
        }
        else {
            binding.adArea.visibility = View.GONE
        }
        // Remote Config  For Ad Show and hide  //////////////////////////////

        val pageJumpDialog = GoToPageDialog()

        binding.linearLayoutjump.setOnClickListener {
            pageJumpDialog.show(supportFragmentManager, "GoToPageDialog")
        }

        binding.linearLayoutfav.setOnClickListener {
            // Requires the "file" extra: sourcePath!! throws a NullPointerException when the extra
            // was absent, and the same holds for the delete and share handlers.
            filesViewModel.toggleBookmark(FileObjectConverterDoc.convertFilesToConvertedFiels(File(sourcePath!!)))
        }

        binding.linearLayoutsnip.setOnClickListener {
            // API 33 and later save through MediaStore; older levels take the permission path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                takeScreenshot13()
            } else {
                takeScreenshot()
            }

        }
        // This button deletes the opened file. A missing file does nothing and shows no toast, and
        // only a successful delete navigates to MainActivity.
        binding.linearLayoutprint.setOnClickListener {
            val file = File(sourcePath!!)
            if (file.exists()) {
                // Delete the file
                if (file.delete()) {
                    Toast.makeText(this, "file deleted", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, MainActivity::class.java))
                } else {
                    Toast.makeText(this, "file not deleted", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.linearLayoutshare.setOnClickListener {

            // The file goes out through the app's FileProvider, readable by the app that takes it
            val pdfUri: Uri = FileProvider.getUriForFile(this, "$packageName.provider_paths", File(sourcePath!!))

            // Create an intent to share the PDF
            val shareIntent: Intent = Intent(Intent.ACTION_SEND)
            // The MIME type is fixed at "application/pdf" whatever the "type" extra was.
            shareIntent.type = "application/pdf"
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing PDF File")
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this PDF file!")

            // Start the activity
            startActivity(Intent.createChooser(shareIntent, "Share PDF via..."))

        }

        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }

        try {
            file_path = Uri.encode("file://$file_path", "UTF-8")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("DOCViewer", "File Path: \$file_path$file_path$file_type")
        // RTF goes through the bundled asset viewer, which receives the encoded path in its "file"
        // parameter and reads that file URL; other types load the file's URL directly.
        if (file_type == mimeTypeRTF) {
            wv.settings.allowFileAccessFromFileURLs = true
            wv!!.loadUrl("file:///android_asset/rtfviewer/index.html?file=$file_path")
        } else {
            wv!!.loadUrl("file://$sourcePath")
        }

    }
    /**
     * Below API 33 the capture needs WRITE_EXTERNAL_STORAGE. When it is not yet granted, this
     * method requests it and returns without capturing.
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
     * Enabling the drawing cache renders the whole window. createBitmap copies that cache, so the
     * image survives the cache being disabled on the next line.
     */
    private fun captureScreen() {
        val rootView = window.decorView.rootView
        rootView.isDrawingCacheEnabled = true
        val bitmap = Bitmap.createBitmap(rootView.drawingCache)
        rootView.isDrawingCacheEnabled = false

        try {
            // The 14-digit second-resolution stamp names the file, so two captures within the same
            // second write to the same path.
            val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
            val imagePath = "${externalCacheDir}/screenshot_$timestamp.png"
            val imageFile = File(imagePath)
            FileOutputStream(imageFile).apply {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                flush()
                close()
            }
            // The image lands in the app's external cache directory, not the shared gallery, and
            // the dialog only previews it.
            showScreenshotDialog(imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * This is the File overload, used by the older-API path; it shows the saved PNG inline with a
     * single OK button.
     */
    private fun showScreenshotDialog(imageFile: File) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Screenshot")
        val imageView = ImageView(this).apply {
            setImageURI(Uri.fromFile(imageFile))
        }
        alertDialogBuilder.setView(imageView)

        alertDialogBuilder.setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }
    /**
     * Only called on API 33 and later. The row gets a Pictures relative path and a PNG type but no
     * display name, so MediaStore chooses the file name.
     */
    private fun takeScreenshot13() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 and above
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }

            val resolver = contentResolver
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            // If insert returns null or the output stream cannot be opened, nothing is captured
            // and no dialog appears.
            imageUri?.let { uri ->
                resolver.openOutputStream(uri)?.let { outputStream ->
                    val rootView = window.decorView.rootView
                    rootView.isDrawingCacheEnabled = true
                    val bitmap = Bitmap.createBitmap(rootView.drawingCache)
                    rootView.isDrawingCacheEnabled = false
                    // PNG is lossless, so the quality argument of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.close()

                    // Show the image URI in the dialog
                    showScreenshotDialog(uri)
                }
            }
        }
    }

    /**
     * This is the Uri overload, used by the MediaStore path; "View" hands the content Uri to an
     * outside viewer with a read grant.
     */
    private fun showScreenshotDialog(imageUri: Uri) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("Screenshot")
        alertDialogBuilder.setMessage("Screenshot Captured!")

        alertDialogBuilder.setPositiveButton("View") { _, _ ->
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = imageUri
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(intent)
        }

        alertDialogBuilder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

     override fun onPageSelected(pageNumber: Int) {
        // The target offset assumes pages of equal height, for example noOfPages 10 and page 3
        // scroll to 2/10 of the body height, the top of the third tenth.
        if (pageNumber > noOfPages) {
            showToast(this@DOCViewer,getString(R.string.page_not_found))
        }
          else
              binding.browser.evaluateJavascript("window.scrollTo(0, document.body.scrollHeight * ${pageNumber - 1} / $noOfPages);",null)

    }
}
