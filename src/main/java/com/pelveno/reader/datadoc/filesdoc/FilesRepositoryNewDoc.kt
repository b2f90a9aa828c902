/*
 * Queries the shared MediaStore files table for ten document MIME types and turns each row into a
 * FileModelDoc. A row is kept in mainFileList only when its category is known and the file still
 * exists on disk. The class also holds the sort menu state: five SortModel objects plus
 * isSortAscending and activeSortType, which start as sort by name, ascending.
 * getCurrentSortDataOfFiles and doInactiveOtherSorts both work on that one set of objects.
 */
package com.pelveno.reader.datadoc.filesdoc

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap

import com.pelveno.reader.uidoc.dialogsdoc.custom_popup.SortModel
import com.pelveno.reader.utilsDoc.alreadyHavePermission

import java.io.File

class FilesRepositoryNewDoc(val context: Context) {
    var dataLoaded = false
    var selectedFile: FileModelDoc? = null
    var splashTimeCompleted = false

    // Sorting Types
    var sortDate = SortModel(
        sortName = sortByDate,
        isActive = false,
        showSeparator = true
    )
    var sortName = SortModel(
        sortName = sortByName,
        isActive = true,
        showSeparator = false
    )
    var sortSize = SortModel(
        sortName = sortBySize,
        isActive = false,
        showSeparator = false
    )
    var sortAscending = SortModel(
        sortName = sortByAscending,
        isActive = true,
        showSeparator = false
    )
    var sortDescending = SortModel(
        sortName = sortByDescending,
        isActive = false,
        showSeparator = false
    )
    /**
     * This starts in step with the models above, where sortName and sortAscending are the ones
     * with isActive true.
     */
    var isSortAscending = true
    var activeSortType: String = sortByName

    var dataFileList = arrayListOf<FileModelDoc>()
    val mainFileList = arrayListOf<FileModelDoc>()



    /**
     * Clears mainFileList first, so each call replaces the list rather than appending to it, and
     * dataFileList is not touched.
     */
    fun loadDataFromDevice() {
        mainFileList.clear()
        showFilesLog("Loading Files ...")

        // Each extension is resolved through the platform map, and the ten results become the
        // query arguments in this order.
        val mimeTypes = arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"))



        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns._ID
        )
        // There are ten OR-joined placeholders, one per entry in mimeTypes. Adding an extension
        // needs both a new entry and a new placeholder, or the argument count will not match.
        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR " +
                "${MediaStore.Files.FileColumns.MIME_TYPE}=?"
        val selectionArgs = mimeTypes

        context.contentResolver.query(
                collection,
                projection,
                selection,
                selectionArgs,
                null
        )!!.let { cursor ->




            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)

            while (cursor.moveToNext()) {



                val filePath = cursor.getString(dataColumn)
                // Takes the text after the last slash, so
                // "/storage/emulated/0/Download/report.pdf" gives "report.pdf". A path with no
                // slash gives lastIndexOf -1 and keeps the whole string.
                val title = filePath.substring(filePath.lastIndexOf("/") + 1)
                val mimeType = cursor.getString(mimeTypeColumn)
                // MediaStore gives this value in seconds, and multiplying by 1000 gives
                // milliseconds, so 1700000000 becomes 1700000000000.
                val date = cursor.getLong(dateModifiedColumn).times(1000)
                val size = cursor.getLong(sizeColumn)
                Log.e("TAGdsfdsz","File: "+filePath)
                val contentUri = ContentUris.withAppendedId(collection, cursor.getLong(idColumn))
                val fileType = getFileType(mimeType)

                if (fileType != FileTypeDoc.TYPE_OTHER){
                    val fileModelNew = FileModelDoc(
                        realPath = filePath,
                        fileName = title,
                        fileSize = size,
                        dateModified = date,
                        mimeType = mimeType,
                        fileType = fileType,
                        fileUri = contentUri.toString())

                    Log.e("bbbbbb","loadDataFromDevice repo: "+9)

                    // Rows whose file is gone from disk are skipped, even though MediaStore still
                    // lists them.
                    if (File(filePath).exists()){
                        mainFileList.add(fileModelNew)
                    }
                }
            }
            cursor.close()
        }
    }

    fun alreadyHavePermission(): Boolean {
        return context.alreadyHavePermission()
    }


    /**
     * Builds a new list on each call, but the list holds the repository's own SortModel objects,
     * so flags changed through it change this state.
     */
    fun getCurrentSortDataOfFiles(): ArrayList<SortModel> {
        return arrayListOf(
            sortName,
            sortSize,
            sortDate,
            sortAscending,
            sortDescending
        )
    }




    /**
     * Clears isActive on the three sort keys only; sortAscending and sortDescending keep their
     * flags.
     */
    fun doInactiveOtherSorts() {
        sortName.isActive = false
        sortSize.isActive = false
        sortDate.isActive = false
    }

    /**
     * Removes the first entry equal to item from mainFileList, and if none matches the list is
     * unchanged.
     */
    fun deleteItem(item: FileModelDoc){
        mainFileList.remove(item)
    }
}
