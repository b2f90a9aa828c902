/*
 * Holds one listed file's name, path, modification time and size, plus a mutable selection flag.
 */
package com.pelveno.reader.ViewerData

data class FileItem(
    val name: String,
    val path: String,
    val dateModified: Long,
    val size: Long,
    var selected: Boolean = false
)
