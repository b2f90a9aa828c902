/*
 * Drives FilesViewModelNew through a real BaseActivity once the device files are loaded. Each
 * listing asks getFilesData for one type, search word and tab, spins the main looper until
 * allDocumentsData leaves Loading, and reads the file names out of the posted state. Sort choices
 * go in through a real sort sheet whose listener calls selectSortOfFiles, and the view model keeps
 * that order for later listings. Recents and bookmarks are written through the view model and then
 * listed on their own tabs.
 */
package com.pelveno.reader.datadoc.filesdoc

import android.view.View
import com.pelveno.reader.DeviceFiles
import com.pelveno.reader.Host
import com.pelveno.reader.TextToPDF.SortOptionsBottomSheetFragment
import com.pelveno.reader.datadoc.roomdbdoc.getBookmarkModelFromFileModel
import com.pelveno.reader.datadoc.roomdbdoc.getRecentModelFromFileModel
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import com.pelveno.reader.uidoc.dialogsdoc.custom_popup.SortModel
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilesViewModelNewTest {
    @After
    fun stopApp() = stopKoin()

    private lateinit var screen: BaseActivity

    /**
     * Both Success and SuccessLowData carry a list. Any other state yields an empty list, so a
     * failed listing shows up as a mismatched assertion rather than a cast error.
     */
    private fun list(type: FileTypeDoc?, keyWord: String = "", tab: Int = documentsPos): List<String> {
        screen.filesViewModel.getFilesData(LoadFilesModelDoc(true, type, keyWord, tab))
        settle { screen.filesViewModel.allDocumentsData.value != FileStateDoc.Loading }
        return when (val state = screen.filesViewModel.allDocumentsData.value) {
            is FileStateDoc.Success -> state.list
            is FileStateDoc.SuccessLowData -> state.list
            else -> emptyList()
        }.map { it.fileName }
    }

    /** Runs the main looper until the background work has posted its answer. */
    private fun settle(done: () -> Boolean) {
        // Gives up silently after 500 rounds; a state that never settles then fails at the next
        // assertion.
        repeat(500) { Host.idle(); if (done()) return }
    }

    /** Taps a row of the sort sheet, which hands its choice to the view model as the browser does. */
    private fun sortBy(row: Int) {
        val sheet = SortOptionsBottomSheetFragment()
        sheet.setSortOptionClickListener(object : SortOptionsBottomSheetFragment.SortOptionClickListener {
            override fun onSortOptionClicked(sortOption: SortModel) =
                screen.filesViewModel.selectSortOfFiles(sortOption, LoadFilesModelDoc(true, FileTypeDoc.TYPE_PDF, "", documentsPos))
        })
        // The sheet's view exists only after the fragment manager has run the show transaction,
        // hence the idle before requireView.
        sheet.show(screen.supportFragmentManager, null)
        Host.idle()
        sheet.requireView().findViewById<View>(row).performClick()
        settle { screen.filesViewModel.allDocumentsData.value != FileStateDoc.Loading }
    }

    @Test
    fun deviceFilesAreListedByTypeSearchedAndSortedAndRecentsAndBookmarksListed() {
        Host.prepare()
        // Clearing the shared database empties the recents and bookmarks tabs, so their later
        // listings hold only what this test inserts.
        com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc.getDatabase(Host.app).clearAllTables()
        DeviceFiles.oneOfEach()
        screen = Host.start(BaseActivity::class.java)
        screen.filesViewModel.loadDataFromDevice()
        // Listing before the device scan has finished would read an incomplete file list.
        settle { screen.filesViewModel.isDataLoaded() }

        // With no type every file is listed, ordered by name without regard to case: "Beta.pdf"
        // falls between "alpha.pdf" and "budget.xlsx".
        assertEquals(listOf("alpha.pdf", "Beta.pdf", "budget.xlsx", "gamma.pdf", "letter.rtf", "notes.txt", "report.doc", "sheet.xls",
            "slides.ppt", "table.csv"), list(null))
        assertEquals(listOf("alpha.pdf", "Beta.pdf", "gamma.pdf"), list(FileTypeDoc.TYPE_PDF))
        val others = listOf(FileTypeDoc.TYPE_WORD, FileTypeDoc.TYPE_EXCEL, FileTypeDoc.TYPE_PPT, FileTypeDoc.TYPE_TXT,
            FileTypeDoc.TYPE_CSV, FileTypeDoc.TYPE_RTF)
        // The Excel type takes both "budget.xlsx" and "sheet.xls".
        assertEquals(listOf("report.doc", "budget.xlsx", "sheet.xls", "slides.ppt", "notes.txt", "table.csv", "letter.rtf"), others.flatMap { list(it) })
        // The search ignores case: "BET" finds "Beta.pdf".
        assertEquals(listOf("Beta.pdf"), list(FileTypeDoc.TYPE_PDF, "BET"))

        sortBy(R.id.LLbysize)
        // The sort picked on the sheet stays in the view model, so this fresh listing comes back
        // in that order.
        assertEquals(listOf("alpha.pdf", "gamma.pdf", "Beta.pdf"), list(FileTypeDoc.TYPE_PDF))
        sortBy(R.id.LLdecending)
        assertEquals(listOf("Beta.pdf", "gamma.pdf", "alpha.pdf"), list(FileTypeDoc.TYPE_PDF))
        sortBy(R.id.LLlastmodified)
        assertEquals(listOf("alpha.pdf", "gamma.pdf", "Beta.pdf"), list(FileTypeDoc.TYPE_PDF))
        sortBy(R.id.LLassending)
        assertEquals(listOf("Beta.pdf", "gamma.pdf", "alpha.pdf"), list(FileTypeDoc.TYPE_PDF))
        sortBy(R.id.LLName)
        // Sorting by name restores the order seen at the start.
        assertEquals(listOf("alpha.pdf", "Beta.pdf", "gamma.pdf"), list(FileTypeDoc.TYPE_PDF))

        val device = screen.filesViewModel.getFilesData(LoadFilesModelDoc(true, null, "", documentsPos)).let {
            // The cast holds because the Documents tab with no type posts Success. The recents tab
            // posts SuccessLowData instead.
            settle { screen.filesViewModel.allDocumentsData.value != FileStateDoc.Loading }; (screen.filesViewModel.allDocumentsData.value as FileStateDoc.Success).list.associateBy { it.fileName }
        }
        screen.filesViewModel.insertRecent(getRecentModelFromFileModel(device.getValue("notes.txt")))
        screen.filesViewModel.insertBookmark(getBookmarkModelFromFileModel(device.getValue("gamma.pdf")))
        assertEquals(listOf("notes.txt"), list(null, tab = recentsPos))
        // The recents list on screen stays as shown when the bookmarks are listed next.
        val shown = (screen.filesViewModel.allDocumentsData.value as FileStateDoc.SuccessLowData).list
        assertEquals(listOf("gamma.pdf"), list(null, tab = bookmarkPos))
        assertEquals(listOf("notes.txt"), shown.map { it.fileName })
        // The type filter applies on the bookmarks tab too. The only bookmark is a PDF, so asking
        // for text files gives nothing.
        assertEquals(emptyList<String>(), list(FileTypeDoc.TYPE_TXT, tab = bookmarkPos))
    }
}
