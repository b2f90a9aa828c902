/*
 * Possible states of a file list: loading, empty, permission denied, or one of two list-carrying
 * successes.
 */
package com.pelveno.reader.datadoc.filesdoc

sealed class FileStateDoc {
    object Loading : FileStateDoc()
    object Empty : FileStateDoc()
    object PermissionDenied : FileStateDoc()
    class Success(val list: ArrayList<FileModelDoc>) : FileStateDoc()
    class SuccessLowData(val list: ArrayList<FileModelDoc>) : FileStateDoc()
}
