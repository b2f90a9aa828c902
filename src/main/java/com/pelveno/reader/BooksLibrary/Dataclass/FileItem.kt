/*
 * Closed set of file kinds, each variant wrapping one File.
 */
package com.pelveno.reader.BooksLibrary.Dataclass

import java.io.File

sealed class FileItem {
    data class PdfFile(val file: File) : FileItem()
    data class ImageFile(val file: File) : FileItem()
}
