/*
 * A Robolectric test for BookMarkdocActivity, which lists bookmarked device files in type tabs.
 * Bookmarks are written to Room before the screen starts. The test then checks that search filters
 * the list, refresh and star taps change it, and rename and protect behave as shown in the row
 * menu. Delete takes only the bookmark off and leaves the file. settle waits for the view model to
 * leave its loading state; rows finds the current tab's list; menu opens a row's options sheet and
 * taps one entry.
 */
package com.pelveno.reader.ViewerData

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.pelveno.reader.DeviceFiles
import com.pelveno.reader.Host
import com.pelveno.reader.datadoc.filesdoc.FileStateDoc
import com.pelveno.reader.datadoc.filesdoc.FilesRepositoryNewDoc
import com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc
import com.pelveno.reader.datadoc.roomdbdoc.getBookmarkModelFromFileModel
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BookMarkdocActivityTest {
    @After
    fun stopApp() = stopKoin()

    /**
     * Set in the test before settle, rows or menu are called, since all three read it.
     */
    private lateinit var screen: BookMarkdocActivity

    private fun settle() {
        Host.idle()
        // Idles up to 300 rounds while the documents state is Loading. Once it leaves Loading, one
        // more idle lets the list show the data, and the early return ends settle there.
        repeat(300) { if (screen.filesViewModel.allDocumentsData.value != FileStateDoc.Loading) return Host.idle(); Host.idle() }
    }

    /**
     * Finds the current tab's fragment by ViewPager2's "f" plus position tag and returns its file
     * list.
     */
    private fun rows(): RecyclerView = screen.supportFragmentManager
        .findFragmentByTag("f" + screen.findViewById<ViewPager2>(R.id.view_pager).currentItem)!!.requireView().findViewById(R.id.rv_files)

    private fun menu(position: Int, id: Int) {
        DeviceFiles.titles(rows())
        rows().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        Host.idle()
        // The options sheet is the last fragment added. For the rename entry the click goes to the
        // text view's parent, the tappable row; other entries are clicked directly.
        val row = screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(id)
        (if (id == R.id.your_text_view_id) row.parent as View else row).performClick()
        Host.idle()
    }

    @Test
    fun listsBookmarkedFilesByTypeSearchesRefreshesAndActsOnRows() {
        Host.prepare()
        DeviceFiles.oneOfEach()
        // Reads the device files through the repository so bookmarks can be built from real file
        // models, keyed by name.
        val device = FilesRepositoryNewDoc(Host.app).apply { loadDataFromDevice() }.mainFileList.associateBy { it.fileName }
        // Clearing all tables first leaves exactly these three bookmarks.
        MainDatabaseDoc.getDatabase(Host.app).clearAllTables()
        val dao = MainDatabaseDoc.provideDao(MainDatabaseDoc.getDatabase(Host.app))
        listOf("Beta.pdf", "report.doc", "notes.txt").forEach { dao.insertBookmark(getBookmarkModelFromFileModel(device.getValue(it))) }

        screen = Host.start(BookMarkdocActivity::class.java)
        settle()
        // The rows come out alphabetical, not in insertion order (Beta, report, notes).
        assertEquals(listOf("Beta.pdf", "notes.txt", "report.doc"), DeviceFiles.titles(rows()))

        screen.findViewById<EditText>(R.id.ed_search1).setText("REP")
        settle()
        // "REP" matches report.doc, so the search ignores case.
        assertEquals(listOf("report.doc"), DeviceFiles.titles(rows()))
        // The private listener is read by reflection and called as a swipe would call it;
        // afterwards all three rows are listed again.
        val refresh = screen.findViewById<SwipeRefreshLayout>(R.id.refreshayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle()
        assertEquals(3, DeviceFiles.titles(rows()).size)
        // A listed file's star takes its bookmark off.
        rows().findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.star).performClick()
        settle()
        // Row 2 is report.doc, so its star removes that bookmark and the list drops to two.
        assertEquals(0, dao.isItemBookmark(device.getValue("report.doc").realPath))
        assertEquals(listOf("Beta.pdf", "notes.txt"), DeviceFiles.titles(rows()))
        // A listed file whose bookmark a viewer's Favourite button took off is renamed, and the device's files are read again.
        dao.deleteBookmarkByPath(device.getValue("notes.txt").realPath)
        // Row 1 is notes.txt, whose bookmark was just deleted, so renaming it must still work.
        menu(1, R.id.your_text_view_id)
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText("renamed")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        val files = GlobalContext.get().get<FilesRepositoryNewDoc>().mainFileList
        // Polls the repository that Koin holds, since the device list is reloaded in the
        // background.
        repeat(100) { if (files.none { it.fileName == "renamed.txt" }) Host.idle() }
        assertTrue(files.any { it.fileName == "renamed.txt" })

        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        settle()
        screen.findViewById<EditText>(R.id.ed_search1).setText("")
        settle()
        // With the search cleared, the second tab lists only Beta.pdf.
        assertEquals(listOf("Beta.pdf"), DeviceFiles.titles(rows()))

        menu(0, R.id.LLlastmodified)
        // Protecting from this screen is refused with a toast.
        assertEquals(screen.getString(R.string.you_can_not_protect_file_from_favorite), ShadowToast.getTextOfLatestToast())
        menu(0, R.id.LLdelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        settle()
        assertEquals(0, dao.isItemBookmark(device.getValue("Beta.pdf").realPath))
        // Deleting here takes only the bookmark off; the file stays on disk.
        assertTrue(File(device.getValue("Beta.pdf").realPath).exists())
    }
}
