/*
 * Queries the device's MediaStore for PDF files and publishes them as a list of FileItem through
 * LiveData. A caller passes a ContentResolver to loadFilteredFilespdf. That method runs the query
 * synchronously on the caller's thread and posts the result, so observers of filteredFiles receive
 * it on the main thread.
 */
package com.pelveno.reader.ViewerData

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File

class FileViewModel(application: Application) : AndroidViewModel(application) {
    private val _filteredFiles = MutableLiveData<List<FileItem>>()
    val filteredFiles: LiveData<List<FileItem>> = _filteredFiles


    /**
     * postValue allows this to be called from a background thread. If it is called twice in quick
     * succession, observers may see only the later list.
     */
    fun loadFilteredFilespdf(contentResolver: ContentResolver) {
        val files = getAllPDFFiles(contentResolver)
        _filteredFiles.postValue(files)
    }

    private fun getAllPDFFiles(contentResolver: ContentResolver): List<FileItem> {
        val pdfFiles = mutableListOf<FileItem>()
        val uri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )

        val selection = "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?, ?, ?, ?)"
        val selectionArgs = arrayOf(
            "application/pdf"
        )

        // A null cursor from the provider yields an empty list. The use block closes the cursor
        // even if reading throws.
        val cursor: Cursor? = contentResolver.query(uri, projection, selection, selectionArgs, null)

        cursor?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val dateModifiedColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val path = cursor.getString(dataColumn)
                val contentUri = ContentUris.withAppendedId(uri, id)
                val size = cursor.getLong(sizeColumn)
                // MediaStore gives DATE_MODIFIED in seconds since the epoch and SIZE in bytes, and
                // both are copied unchanged into the FileItem.
                val dateModified = cursor.getLong(dateModifiedColumn)
                // Takes the last path segment; for example, /storage/emulated/0/Docs/report.pdf
                // gives report.pdf.
                val fileName = File(path).name

                pdfFiles.add(
                    FileItem(
                        name = fileName,
                        path = path,
                        dateModified = dateModified,
                        size = size
                    )
                )
            }
        }

        return pdfFiles
    }

}
