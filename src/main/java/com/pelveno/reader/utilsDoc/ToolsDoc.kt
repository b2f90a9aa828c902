package com.pelveno.reader.utilsDoc

import android.webkit.MimeTypeMap

import java.io.File

object ToolsDoc {
    /**
     * MIME type from the file's extension, or "" when the extension is unknown.
     */
    fun getMimeType(path: String): String {
        // Lowercased first, so "Scan.PDF" is looked up as "pdf".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension.lowercase()) ?: ""
    }
}
