/*
 * Turns java.io.File objects into FileModelDoc records, taking each file's name, path, byte
 * length, modification time, MIME type, file type and file URI. The list method builds one record
 * per input in the same order, so an empty list yields an empty result.
 */
package com.pelveno.reader.utilsDoc

import android.net.Uri
import android.text.format.DateFormat

import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.getFileType

import java.io.File
import java.util.Date

object FileObjectConverterDoc {
    fun convertFilesListToConvertedFiles(files: List<File>): ArrayList<FileModelDoc> {
        val fileList: ArrayList<FileModelDoc> = ArrayList()
        for (file in files) {
            fileList.add(convertFilesToConvertedFiels(file))
        }
        return fileList
    }

    fun convertFilesToConvertedFiels(file: File): FileModelDoc {
        if (file.isDirectory) {
            file.listFiles()?.let {
                it.size
            }
        }
        val fileType = getFileType(ToolsDoc.getMimeType(file.absolutePath))


        // length() returns 0 when the file does not exist.
        val size = File(file.path).length()


        val lastModified = Date(File(file.path).lastModified())


        val lastModifiedDate = DateFormat.format("dd-MM-yyyy hh:mm a", lastModified)
        val name = file.name
        val absolutePath = file.absolutePath
        val date = file.lastModified()
        val mimeType = ToolsDoc.getMimeType(file.absolutePath)
        val uri = Uri.fromFile(file.absoluteFile).toString()
       return FileModelDoc(
            name,
            absolutePath,
            size,
            date,
            mimeType,
            fileType = fileType,
            uri,

        )


    }
}
