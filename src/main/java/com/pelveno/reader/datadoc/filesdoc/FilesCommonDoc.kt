/*
 * Defines the shared names this package uses for logging, list actions, sort options, tab
 * positions and document MIME types, and maps a MIME type to a FileTypeDoc category. The sort
 * label strings are also the sortName of the repository's SortModel entries and its activeSortType
 * value, so changing a label changes both. getFileType is where a MIME string from the media query
 * becomes a category, and anything it does not recognise becomes TYPE_OTHER.
 */
package com.pelveno.reader.datadoc.filesdoc

import android.webkit.MimeTypeMap
import timber.log.Timber

const val filesLog = "filesLog"

/**
 * Writes a debug line under the filesLog tag, so all of this package's logging can be filtered by
 * that one tag.
 */
fun showFilesLog(message: String) {
    Timber.tag(filesLog).d(message)
}


const val actionOpen = "actionOpen"
const val actionAddBookmark = "actionAddBookmark"
const val actionRemoveBookmark = "actionRemoveBookmark"
const val actionShare = "actionShare"
const val actionRename = "actionRename"
const val actionDelete = "actionDelete"
const val actionSelect = "actionSelect"

const val sortByDate = "Sort By Date"
const val sortByName = "Sort By Name"
const val sortBySize = "Sort By Size"
const val sortByAscending = "Sort Ascending"
const val sortByDescending = "Sort Descending"

/**
 * Tab indexes run from 0 to 3, and documentsPos is the default tab in LoadFilesModelDoc.
 */
const val documentsPos = 0
const val recentsPos = 1
const val bookmarkPos = 2
const val morePos = 3

const val mimeTypePdf = "application/pdf"
const val mimeTypeDoc = "application/msword"
const val mimeTypeDocx =
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
const val mimeTypeDotx =
    "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
const val mimeTypeDocM = "application/vnd.ms-word.document.macroEnabled.12"
const val mimeTypePpt = "application/vnd.ms-powerpoint"
const val mimeTypePptx =
    "application/vnd.openxmlformats-officedocument.presentationml.presentation"
const val mimeTypePptm =
    "application/vnd.ms-powerpoint.presentation.macroEnabled.12"
const val mimeTypePpsm =
    "application/vnd.ms-powerpoint.slideshow.macroEnabled.12"
const val mimeTypeXltx =
    "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
const val mimeTypeXls = "application/vnd.ms-excel"
const val mimeTypeXlsx =
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
const val mimeTypePotm =
    "application/vnd.ms-powerpoint.template.macroEnabled.12"
const val mimeTypePpam =
    "application/vnd.ms-powerpoint.addin.macroEnabled.12"
const val mimeTypeXlsm =
    "application/vnd.ms-excel.sheet.macroEnabled.12"
/**
 * This is read from the platform extension map on every access rather than fixed. If the map has
 * no csv entry, toString turns the null into the text "null".
 */
val mimeTypeCSV get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv").toString()
const val mimeTypeTxt = "text/plain"
val mimeTypeRTF get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf").toString()
const val mimeTypeRAR = "application/rar"
const val mimeTypeZIP = "application/zip"
const val mimeTypeMdb = "application/vnd.ms-access"




/**
 * Branches are tried top to bottom and compared with equals, and the first match wins. For
 * example, "application/vnd.ms-access" lands in TYPE_EXCEL and "image/png" lands in TYPE_OTHER.
 */
fun getFileType(mimeType: String): FileTypeDoc {
    return when (mimeType) {

        mimeTypePdf -> {
            FileTypeDoc.TYPE_PDF
        }
        mimeTypeDoc, mimeTypeDocx,
        mimeTypeDocM, mimeTypeDotx -> {
            FileTypeDoc.TYPE_WORD
        }
        mimeTypePpt, mimeTypePptx,
        mimeTypePptm, mimeTypePotm,
        mimeTypePpam, mimeTypePpsm -> {
            FileTypeDoc.TYPE_PPT
        }
        mimeTypeXlsx, mimeTypeXlsm,
        mimeTypeXltx, mimeTypeXls,
        mimeTypeMdb -> {
            FileTypeDoc.TYPE_EXCEL
        }

        mimeTypeCSV -> {
            FileTypeDoc.TYPE_CSV
        }
        mimeTypeTxt -> {
            FileTypeDoc.TYPE_TXT
        }
        mimeTypeRTF -> {
            FileTypeDoc.TYPE_RTF
        }
        mimeTypeRAR -> {
            FileTypeDoc.TYPE_RAR
        }
        mimeTypeZIP -> {
            FileTypeDoc.TYPE_ZIP
        }
        else -> {
            FileTypeDoc.TYPE_OTHER
        }
    }
}
