/*
 * Bundles a load request: post flag, type filter, keyword and tab.
 */
package com.pelveno.reader.datadoc.filesdoc

data class LoadFilesModelDoc(
    val isPostNeeded: Boolean = false,
    val listType: FileTypeDoc? = null,
    val keyWord: String = "",
    val activeTabPos: Int = documentsPos
)
