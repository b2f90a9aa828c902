/*
 * Collects app-wide helpers. It holds mutable top-level state that screens read and write, View
 * and Context extensions, and plain-function twins of several extensions for Java callers. Other
 * helpers resolve theme colors, run work off the main thread and deliver the result on it, check
 * storage permission and connectivity, share a file through a content URI, build storage folder
 * paths and format timestamps. The top-level vars are the only shared state, and any caller in the
 * process can change them.
 */
@file:JvmName("CommonKt")

package com.pelveno.reader.utilsDoc

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * These are shared process-wide by every caller as plain strings, so readers and writers must use
 * the same literal values.
 */
var selectedTab = "all"
var currentFragment: String = "Documents"
var actionFrom = "splash"

/**
 * The JVM name differs because the var actionFrom already compiles to a Java setter named
 * setActionFrom(String), and this function's signature would collide with it.
 */
@JvmName("putActionFrom")
fun setActionFrom(from: String) {
    actionFrom = from
}

var isMultipleSelectionEnabled: Boolean = false

var toolsAdCounter: Int = 0

var recreatedActivity: Boolean = false


fun View.beGone() {
    this.visibility = View.GONE
}

fun View.beVisible() {
    this.visibility = View.VISIBLE
}

fun View.beInVisible() {
    this.visibility = View.INVISIBLE
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.printMessage(message: String) {
    print(message)
}

fun Context.startNewActivity(activityName: Class<*>) {
    Intent(this, activityName).also {
        startActivity(it)
    }
}
/**
 * Each extension above compiles to a static method that takes the receiver as its first parameter,
 * which is the same JVM signature as these plain versions. The distinct JvmName values let both
 * exist.
 */
@JvmName("beGoneOf") fun beGone(view: View) = view.beGone()
@JvmName("beVisibleOf") fun beVisible(view: View) = view.beVisible()
@JvmName("showToastIn") fun showToast(context: Context, message: String) = context.showToast(message)
@JvmName("printMessageIn") fun printMessage(context: Context, message: String) = context.printMessage(message)
@JvmName("startNewActivityFrom") fun startNewActivity(context: Context, activityName: Class<*>) = context.startNewActivity(activityName)
@JvmName("isInternetConnectedIn") fun isInternetConnected(context: Context) = context.isInternetConnected()

/**
 * Passing true follows attribute references to the final value, so for a color attribute data
 * holds the packed ARGB int. If the attribute is absent from the theme, data keeps its default of
 * 0.
 */
fun resolveColorAttr(@AttrRes colorAttr: Int, context: Context): Int {
    val typedValue = TypedValue()
    val theme = context.theme
    theme.resolveAttribute(colorAttr, typedValue, true)
    return typedValue.data
}

/**
 * Returns a 30 by 30 ARGB_8888 bitmap in which every pixel is the resolved theme color.
 */
fun getBitmapAttr(@AttrRes colorAttr: Int, context: Context): Bitmap {
    val bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)
    // Create a canvas to draw on the bitmap
    val canvas = Canvas(bitmap)
    // Set the fill color of the canvas
    canvas.drawColor(resolveColorAttr(colorAttr, context))
    return bitmap
}

/**
 * Launches on the main dispatcher, runs work on the Default pool through async, and suspends at
 * await without blocking the main thread. The callback then runs on the main thread with the
 * result. If work throws, await rethrows inside the launched coroutine and the callback is
 * skipped. The returned Job covers only the outer coroutine, because the async runs in its own
 * scope.
 */
fun <T> defaultThenMain(
    work: suspend () -> T,
    callback: (T) -> Unit
): Job = CoroutineScope(Dispatchers.Main).launch {
    callback(CoroutineScope(Dispatchers.Default).async {
        work()
    }.await())
}

/**
 * On Android 11 and above this checks all-files access. Below that it checks the runtime
 * WRITE_EXTERNAL_STORAGE grant.
 */
fun Context.alreadyHavePermission() = if (androidVersionIs11OrAbove()) Environment.isExternalStorageManager()
    else ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED

/**
 * Sends the file as a PDF through the system chooser. The URI comes from a FileProvider whose
 * authority is the package name plus .provider_paths, and that authority must match a provider
 * declared for the app. getUriForFile throws IllegalArgumentException when the file lies outside
 * that provider's configured paths.
 */
fun shareFile(mPath: String?,context:Context) {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.type = "application/pdf"

    Log.e("TAG", "shareFile2: $mPath")
    Log.e("TAG", "shareFile2 : ${context}.packageName")
    val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider_paths",
            File(mPath.toString()))
    Log.e("TAG", "shareFile2: $uri")
    emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
    emailIntent.putExtra(Intent.EXTRA_TEXT , "Sharing File...")
    context.startActivity(Intent.createChooser(emailIntent, "Share File"))

}

/**
 * Scales the screen width in pixels and truncates. A 1080-pixel width with percent 0.5 gives 540,
 * and with 0.33 gives 356.
 */
fun Context.getWindowWidth(percent:Float = 1F):Int {
    val displayMetrics = resources.displayMetrics
    return (displayMetrics.widthPixels*percent).toInt()
}
/**
 * Returns false when there is no active network or its capabilities are unavailable. Otherwise it
 * returns true only for Wi-Fi or cellular transport, so an Ethernet-only link reports false.
 */
fun Context.isInternetConnected(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        else -> false
    }
}
/**
 * The path is recomputed on each read, with the folder work done in getStorage.
 */
val Context.tempFolderPath get(): String {
    return getStorage(".temp")
}
/**
 * Creates Documents/PDF Reader/<folderName> in shared storage. It then returns the app-specific
 * external files directory for the same folder name, which getExternalFilesDir also creates; the
 * two are separate locations.
 */
private fun Context.getStorage(folderName: String): String {
    Log.e(
        "privatePath", this.getExternalFilesDir(
            folderName
        ).toString()
    )
    val path =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) // Documents Folder
    val newpath = File(path.absolutePath + "/PDF Reader/" + "$folderName")
    Log.e(
        "TAG",
        "newpath: $newpath"
    )
    if (newpath.mkdirs().not()) {
        File(newpath.toString()).mkdirs()
    }
    return this.getExternalFilesDir(folderName).toString()
}

/**
 * The Calendar only carries the millis across, so the resulting Date is the same instant whatever
 * the time zone.
 */
fun Long.millisToDate(): Date {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this
    return cal.time
}
/**
 * A new formatter is made on each call. The ENGLISH locale keeps month abbreviations such as Jan
 * fixed whatever the device language, between a two-digit day and a four-digit year.
 */
fun Date.formatToDMY() : String {
    val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
    return formatter.format(this)
}

/**
 * Matching is case-sensitive and by suffix only. A name like report.PDF, or one with no extension,
 * falls through to the PDF type.
 */
private fun getMimeTypeFromExt(file: String): String {
    return when {
        file.endsWith(".pdf") -> pdfMimeType
        file.endsWith(".doc") || file.endsWith(".docx") -> docMimeType
        file.endsWith(".xls") || file.endsWith(".xlsx") -> xlsMimeType
        file.endsWith(".ppt") || file.endsWith(".pptx") -> PPTxMimeType
        else -> pdfMimeType
    }
}

/**
 * Each of these is looked up on every read. If the platform map has no entry for the extension,
 * toString turns the null into the literal string null.
 */
val PPTxMimeType get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx").toString()
val xlsMimeType get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls").toString()
val pdfMimeType get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf").toString()
val docMimeType get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc").toString()

/**
 * Android 11 and above use a folder under the shared Documents directory, and older versions use
 * one at the external storage root. An existing directory is returned unchanged. The result is
 * null only when the directory had to be created and mkdirs failed.
 */
fun commonDocumentDirPath(FolderName: String): File? {
    val dir: File = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + "/" + FolderName)
    } else File(Environment.getExternalStorageDirectory().toString() + "/" + FolderName)



    if (!dir.exists()) {
        val isDirectoryCreated = dir.mkdirs()
        if (!isDirectoryCreated) return null
    }
    return dir
}

/**
 * R is API level 30, which is Android 11.
 */
fun androidVersionIs11OrAbove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R


const val ZERO_SUB_FILES = 0
const val CAN_NOT_HAVE_SUB_FILE = -1
