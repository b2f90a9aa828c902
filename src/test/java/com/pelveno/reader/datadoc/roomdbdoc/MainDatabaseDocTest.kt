package com.pelveno.reader.datadoc.roomdbdoc

import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainDatabaseDocTest {
    @Test
    fun recentFileAndBookmarkAreStoredFoundAndRemoved() {
        val dao = MainDatabaseDoc.provideDao(MainDatabaseDoc.getDatabase(RuntimeEnvironment.getApplication()))
        val file = FileModelDoc("a.pdf", "/sdcard/a.pdf", 10L, 1700000000000L, "application/pdf", FileTypeDoc.TYPE_PDF, "file:///sdcard/a.pdf")

        assertTrue(dao.insertRecent(getRecentModelFromFileModel(file)) > 0)
        assertTrue(dao.insertBookmark(getBookmarkModelFromFileModel(file)) > 0)
        assertTrue(dao.isItemRecent(file.realPath) > 0)
        assertTrue(dao.isItemBookmark(file.realPath) > 0)
        assertEquals(listOf(file), dao.getAllRecents().map { getFileModelFromRecentModel(it) })
        assertEquals(listOf(file), dao.getAllBookmarks().map { getFileModelFromBookmarkModel(it) })

        assertEquals(1, dao.deleteRecentByPath(file.realPath))
        assertEquals(1, dao.deleteBookmarkByPath(file.realPath))
        assertEquals(0, dao.isItemRecent(file.realPath))
        assertEquals(0, dao.isItemBookmark(file.realPath))
    }
}
