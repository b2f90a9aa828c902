package com.pelveno.reader.datadoc.filesdoc

/**
 * One file of the device, of the recent/bookmark tables or of the locked list. Equality covers the
 * constructor fields only, so a selected item still equals its unselected copy for list.remove.
 */
data class FileModelDoc(
    val fileName: String,
    val realPath: String,
    val fileSize: Long,
    val dateModified: Long,
    val mimeType: String,
    val fileType: FileTypeDoc,
    val fileUri: String
) {
    /**
     * Always returns fileType, which is non-null, so this nullable getter never yields null in
     * practice.
     */
    val fileTypeDoc: FileTypeDoc? get() = fileType
    var isSelected = false
    var filelistsize = 0
}
