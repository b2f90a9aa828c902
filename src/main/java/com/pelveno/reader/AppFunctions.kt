/*
 * Shared top-level helpers: network checks that delegate to isInternetConnected, intents that open
 * web links, the store page or a share chooser, and per-type file counts. Each document count
 * creates a new FilesRepositoryNewDoc, calls loadDataFromDevice on it and filters its
 * mainFileList, so every call repeats the device load. Archive counts skip the repository and
 * count media-store rows whose MIME type matches.
 */
package com.pelveno.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc
import com.pelveno.reader.datadoc.filesdoc.FilesRepositoryNewDoc
import com.pelveno.reader.utilsDoc.isInternetConnected

const val privacyPolicyLink = "https://privacy-policy.example/"
const val termsOfUseLink = "https://terms-of-use.example/"

fun isNetworkAvailable(context: Context): Boolean = context.isInternetConnected()

/**
 * Both functions would compile to a static isNetworkAvailable(Context), because the extension
 * receiver becomes the first parameter. The JvmName keeps the two JVM signatures apart.
 */
@JvmName("isNetworkAvailableOf")
fun Context.isNetworkAvailable(): Boolean = isInternetConnected()

/**
 * Opens link with whichever app handles ACTION_VIEW for its scheme.
 */
fun applink(context: Context, link: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

fun term_link(context: Context, activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsOfUseLink)))
}

fun privacy_link(context: Context, activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyLink)))
}

/**
 * Opens the app's own store listing, as the exit screen's rating bar does.
 */
fun rateUs(context: Context) {
    // The market: scheme is handled by the store app and targets this app's package name.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
}

fun shareIt(context: Context, activity: Activity) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    // A text/plain type makes the chooser list apps that accept shared text. The shared text is
    // the web store link for this package.
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.packageName)
    // A null chooser title leaves the system's default title.
    activity.startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * Counts the device files of one type (all types for null) with the query of FilesRepositoryNewDoc.
 */
private fun getDeviceFileCount(context: Context, fileType: FileTypeDoc?): Int {
    val repository = FilesRepositoryNewDoc(context)
    repository.loadDataFromDevice()
    // A null fileType matches every entry, which is how getallFileCount counts the whole list.
    return repository.mainFileList.count { fileType == null || it.fileType == fileType }
}

fun getPdfFileCount(context: Context, activity: Activity): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_PDF)
/**
 * Counts entries tagged TYPE_WORD, the same set that the Word page of the lists filters.
 */
fun getwordFileCount(context: Context): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_WORD)
fun getexcelFileCount(context: Context, activity: Activity): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_EXCEL)
fun getpptFileCount(context: Context, activity: Activity): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_PPT)
fun gettxtFileCount(context: Context, activity: Activity): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_TXT)
fun getcsvFileCount(context: Context, activity: Activity): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_CSV)
fun getrtfFileCount(context: Context, activity: Activity): Int = getDeviceFileCount(context, FileTypeDoc.TYPE_RTF)

/**
 * Counts the device's archives of one extension straight from the media store: the document
 * query leaves archives out of the lists.
 */
private fun getDeviceArchiveCount(context: Context, extension: String): Int = context.contentResolver.query(
    MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns._ID),
    "${MediaStore.Files.FileColumns.MIME_TYPE}=?", arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)), null
)?.use { it.count } ?: 0

/**
 * The extension is mapped to a MIME type by MimeTypeMap, and rows with exactly that MIME_TYPE are
 * counted. A null cursor gives 0, and use closes the cursor after its count is read.
 */
fun getrarFileCount(context: Context, activity: Activity): Int = getDeviceArchiveCount(context, "rar")
fun getzipFileCount(context: Context, activity: Activity): Int = getDeviceArchiveCount(context, "zip")
/**
 * Passing null counts every document the repository found.
 */
fun getallFileCount(context: Context): Int = getDeviceFileCount(context, null)
