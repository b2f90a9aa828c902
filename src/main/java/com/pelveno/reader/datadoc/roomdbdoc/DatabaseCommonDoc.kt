/*
 * Converts between the shared file model and the two Room row types, copying the same six fields
 * in each direction.
 */
package com.pelveno.reader.datadoc.roomdbdoc

import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.getFileType

/**
 * Name passed to Room's database builder, so it is also the name of the on-disk database file.
 */
const val mainDatabase = "mainDatabase"

/**
 * The id stays 0, which Room treats as unset, so each insert gets a fresh key.
 */
fun getRecentModelFromFileModel(fileModelDoc: FileModelDoc): RecentModelDoc {
    return RecentModelDoc(
        fileName = fileModelDoc.fileName,
        realPath = fileModelDoc.realPath,
        fileSize = fileModelDoc.fileSize,
        dateModified = fileModelDoc.dateModified,
        mimeType = fileModelDoc.mimeType,
        fileUri = fileModelDoc.fileUri
    )
}
/**
 * The row does not store the file type, so it is derived again from the MIME type, and the row id
 * is dropped.
 */
fun getFileModelFromRecentModel(recentModelDoc: RecentModelDoc): FileModelDoc {
    return FileModelDoc(
        fileName = recentModelDoc.fileName,
        realPath = recentModelDoc.realPath,
        fileSize = recentModelDoc.fileSize,
        dateModified = recentModelDoc.dateModified,
        mimeType = recentModelDoc.mimeType,
        fileType = getFileType(recentModelDoc.mimeType),
        fileUri = recentModelDoc.fileUri
    )
}

/**
 * This is the same copy as the recent conversion, and the id stays 0 so Room assigns one.
 */
fun getBookmarkModelFromFileModel(fileModelDoc: FileModelDoc): BookmarkModelDoc {
    return BookmarkModelDoc(
        fileName = fileModelDoc.fileName,
        realPath = fileModelDoc.realPath,
        fileSize = fileModelDoc.fileSize,
        dateModified = fileModelDoc.dateModified,
        mimeType = fileModelDoc.mimeType,
        fileUri = fileModelDoc.fileUri
    )
}
fun getFileModelFromBookmarkModel(bookmarkModelDoc: BookmarkModelDoc): FileModelDoc {
    return FileModelDoc(
        fileName = bookmarkModelDoc.fileName,
        realPath = bookmarkModelDoc.realPath,
        fileSize = bookmarkModelDoc.fileSize,
        dateModified = bookmarkModelDoc.dateModified,
        mimeType = bookmarkModelDoc.mimeType,
        fileType = getFileType(bookmarkModelDoc.mimeType),
        fileUri = bookmarkModelDoc.fileUri
    )
}
