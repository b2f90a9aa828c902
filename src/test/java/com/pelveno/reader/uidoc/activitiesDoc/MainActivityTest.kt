/*
 * Exercises MainActivity, the file browser, on a fixed set of device files. Each test starts it on
 * the PDF tab with an empty database, then taps rows, stars, sort and menu sheets and dialogs. It
 * checks the list titles, the database, the files on disk and the screens started. The helpers
 * share one order: a tap, then settle, which spins the main looper until the view model's file
 * state leaves Loading, then a read of the visible page's RecyclerView. Row menu actions are
 * reached through the bottom sheet that iv_more opens.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.DeviceFiles
import com.pelveno.reader.Host
import com.pelveno.reader.datadoc.drawer_itemdoc.lockActivity
import com.pelveno.reader.datadoc.filesdoc.FileStateDoc
import com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun stopApp() = stopKoin()

    private lateinit var main: MainActivity
    /**
     * A getter, so each use fetches the DAO of the database that Host.app holds at that moment.
     */
    private val dao get() = MainDatabaseDoc.provideDao(MainDatabaseDoc.getDatabase(Host.app))
    private fun path(name: String) = File(DeviceFiles.folder, name).path

    @Before
    fun openBrowserOnPdfTab() {
        Host.prepare()
        MainDatabaseDoc.getDatabase(Host.app).clearAllTables()
        DeviceFiles.oneOfEach()
        // "clickedPosition" 1 is the PDF tile's position, so the browser opens on the three PDFs.
        main = Host.start(MainActivity::class.java, Intent().putExtra("clickedPosition", 1))
        Host.idle(4500)
        settle()
    }

    /** Runs the main looper until the files the screen asked for have been posted. */
    private fun settle() {
        Host.idle()
        // Runs up to 300 rounds. Once the state has left Loading, one more idle lets the screen
        // bind the posted list before returning.
        repeat(300) { if (main.filesViewModel.allDocumentsData.value != FileStateDoc.Loading) return Host.idle(); Host.idle() }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id, so
     * the current page's list is found by that tag.
     */
    private fun list(): RecyclerView = main.supportFragmentManager
        .findFragmentByTag("f" + main.findViewById<ViewPager2>(R.id.view_pager).currentItem)!!.requireView().findViewById(R.id.rv_files)
    private fun titles() = DeviceFiles.titles(list())
    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then fails the test. The titles are read first on the same RecyclerView.
     */
    private fun row(position: Int) = list().let { DeviceFiles.titles(it); it.findViewHolderForAdapterPosition(position)!!.itemView }
    private fun header() = main.findViewById<TextView>(R.id.tvheader1).text.toString()

    /** Taps a row of the bottom sheet on top (sort options or a file's menu). */
    private fun sheetRow(id: Int) {
        // The last fragment added is the sheet shown on top. For your_text_view_id the tap goes to
        // the view's parent rather than to the text view itself.
        val row = main.supportFragmentManager.fragments.last().requireView().findViewById<View>(id)
        (if (id == R.id.your_text_view_id) row.parent as View else row).performClick()
        settle()
    }

    private fun menu(position: Int, id: Int) {
        row(position).findViewById<View>(R.id.iv_more).performClick()
        // The sheet opened by iv_more must be shown before its row can be looked up.
        Host.idle()
        sheetRow(id)
    }

    private fun answerDialog(button: Int, name: String? = null) {
        val dialog = ShadowDialog.getLatestDialog()
        name?.let { dialog.findViewById<EditText>(R.id.edtName).setText(it) }
        dialog.findViewById<View>(button).performClick()
        settle()
    }

    /**
     * Each call takes the next recorded started intent, so successive calls walk through the
     * screens in the order they started. It is null when none is left.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun listsDeviceFilesOfATypeSortsAndSearches() {
        // The header counts the listed files: three PDFs.
        assertEquals("PDF Files (3)", header())
        assertEquals(listOf("alpha.pdf", "Beta.pdf", "gamma.pdf"), titles())
        Host.click(main, R.id.iv_sort)
        sheetRow(R.id.LLbysize)
        assertEquals(listOf("alpha.pdf", "gamma.pdf", "Beta.pdf"), titles())
        Host.click(main, R.id.iv_sort)
        sheetRow(R.id.LLdecending)
        assertEquals(listOf("Beta.pdf", "gamma.pdf", "alpha.pdf"), titles())
        Host.click(main, R.id.iv_sort)
        sheetRow(R.id.LLlastmodified)
        // Picking "last modified" also stores the label "From old to new" under "textAscending" in
        // the activity's preferences.
        assertEquals("From old to new", main.getPreferences(Context.MODE_PRIVATE).getString("textAscending", null))

        Host.click(main, R.id.IVsearch)
        main.findViewById<EditText>(R.id.ed_search1).setText("AMM")
        settle()
        // The search ignores case: "AMM" matches only "gamma.pdf".
        assertEquals(listOf("gamma.pdf"), titles())

        // Tab 2 of the type tabs is DOC, so the header and list switch to the single .doc file.
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        settle()
        assertEquals("DOC Files (1)", header())
        assertEquals(listOf("report.doc"), titles())
    }

    @Test
    fun theDocTileOpensOnTheDocTabMarkedSelected() {
        val docs = Host.start(MainActivity::class.java, Intent().putExtra("clickedPosition", 2))
        val tab = docs.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.customView!!
        // The tab for the screen's starting position shows the selected DOC icon.
        assertEquals(R.drawable.selecteddoc, shadowOf(tab.findViewById<ImageView>(R.id.tabIcon).drawable).createdFromResId)
    }

    @Test
    fun openingRecordsARecentAndTheStarABookmarkBothListedInTheirTabs() {
        // Opening a row both starts the viewer and records the file as a recent.
        row(0).performClick()
        assertEquals(PdfViewerActivity::class.java.name, started().component!!.className)
        assertTrue(dao.isItemRecent(path("alpha.pdf")) > 0)

        row(0).findViewById<View>(R.id.star).performClick()
        assertTrue(dao.isItemBookmark(path("alpha.pdf")) > 0)
        row(0).findViewById<View>(R.id.star).performClick()
        settle()
        assertEquals(0, dao.isItemBookmark(path("alpha.pdf")))
        // A file bookmarked from its menu shows a filled star, which takes the bookmark off.
        menu(1, R.id.LLbysize)
        row(1).findViewById<View>(R.id.star).performClick()
        assertEquals(0, dao.isItemBookmark(path("Beta.pdf")))
        // gamma.pdf becomes the only bookmark, since the bookmarks on alpha.pdf and Beta.pdf were
        // taken off.
        row(2).findViewById<View>(R.id.star).performClick()

        // Bottom tab 1 lists recents, which hold only the opened alpha.pdf; tab 2 lists bookmarks.
        Host.clickRow(main.findViewById(R.id.rv_tabs), 1)
        settle()
        assertEquals(listOf("alpha.pdf"), titles())
        Host.clickRow(main.findViewById(R.id.rv_tabs), 2)
        settle()
        assertEquals(listOf("gamma.pdf"), titles())

        // More hides the sort button; back on Recent or Documents the list can be sorted again.
        for (tab in listOf(1, 0)) {
            // Bottom tab 3 is More; the loop returns from it to Recent and then to Documents.
            Host.clickRow(main.findViewById(R.id.rv_tabs), 3)
            Host.clickRow(main.findViewById(R.id.rv_tabs), tab)
            settle()
            assertTrue(main.findViewById<View>(R.id.iv_sort).isShown)
        }
    }

    @Test
    fun rowMenuActionsWorkOnTheRealFile() {
        // In the row menu, LLinfo opens a dialog with the file's name and MIME type.
        menu(0, R.id.LLinfo)
        assertEquals(listOf("alpha.pdf", "application/pdf"),
            listOf(R.id.fileNameValueTextView, R.id.fileTypeValueTextView).map { ShadowDialog.getLatestDialog().findViewById<TextView>(it).text.toString() })

        menu(0, R.id.LLassending)
        // The share is wrapped in a chooser, so the ACTION_SEND intent is its EXTRA_INTENT. Its
        // stream Uri comes from the app's FileProvider authority.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(main.packageName + ".provider_paths", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        // LLName opens the file in the viewer.
        menu(0, R.id.LLName)
        assertEquals(PdfViewerActivity::class.java.name, started().component!!.className)

        menu(0, R.id.LLbysize)
        assertTrue(dao.isItemBookmark(path("alpha.pdf")) > 0)
        menu(0, R.id.your_text_view_id)
        // your_text_view_id renames. On a bookmarked file it only shows this toast and leaves the
        // file in place.
        assertEquals(main.getString(R.string.firstly_remove_bookmark), ShadowToast.getTextOfLatestToast())
        assertTrue(File(path("alpha.pdf")).exists())

        // App.isShowAds is a static flag shared by every test, so it is restored in finally even
        // if the tap throws. With it false, the protect action (LLlastmodified) is expected to
        // have started lockActivity.
        App.isShowAds = false
        try {
            menu(0, R.id.LLlastmodified)
        } finally {
            App.isShowAds = true
        }
        val protect = started()
        assertEquals(lockActivity::class.java.name, protect.component!!.className)
        // The lock screen receives the file's name and full path as extras.
        assertEquals(listOf("alpha.pdf", path("alpha.pdf")), listOf(protect.getStringExtra("fileName"), protect.getStringExtra("path")))

        menu(2, R.id.your_text_view_id)
        answerDialog(R.id.btn_yes, "renamed")
        assertFalse(File(path("gamma.pdf")).exists())
        // Only the base name is typed; the ".pdf" extension is kept.
        assertTrue(File(path("renamed.pdf")).exists())
        // The browser is started again only after a real-time wait, which the sleep lets pass
        // before the looper is run.
        Thread.sleep(3300)
        Host.idle()
        assertEquals(MainActivity::class.java.name, started().component!!.className)

        menu(1, R.id.LLdelete)
        answerDialog(R.id.btn_yes)
        assertFalse(File(path("Beta.pdf")).exists())
    }

    @Test
    fun aRenameWhoseScreenTurnsDuringTheReloadEndsWithoutACrash() {
        // Built through an ActivityController so the same screen can be recreated partway through
        // the test.
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(Host.app, MainActivity::class.java).putExtra("clickedPosition", 1)).setup()
        main = screen.get()
        Host.idle(4500)
        settle()
        val crashes = ArrayList<Throwable>()
        // Any throwable reaching this thread's uncaught handler is collected instead of ending the
        // run. The handler is removed in finally.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            menu(2, R.id.your_text_view_id)
            answerDialog(R.id.btn_yes, "renamed")
            // The screen is recreated after the rename is answered but before the delayed reload
            // runs, so that reload meets the new screen.
            screen.recreate()
            Thread.sleep(3300)
            Host.idle()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(File(path("renamed.pdf")).exists())
    }
}
