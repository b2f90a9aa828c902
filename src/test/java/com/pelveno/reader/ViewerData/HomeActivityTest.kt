/*
 * Robolectric tests for HomeActivity. Without all-files access a sheet asks for it, and Home
 * restarts itself once access is granted. With files on external storage, the tiles show per-type
 * counts. Each tile and control is then tapped to check which activity it starts and with which
 * extras, and back leads to ExitActivity.
 */
package com.pelveno.reader.ViewerData

import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Process
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Billing.Feedback.ExitActivity
import com.pelveno.reader.Billing.Feedback.SettingActivity
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.BooksLibrary.Activities.BookViewerActivity
import com.pelveno.reader.BooksLibrary.Activities.BooksMainActivity
import com.pelveno.reader.Host
import com.pelveno.reader.MergePDF.FirstActivityMerge
import com.pelveno.reader.ToolImgToPdf.ImgtopdffirstScreen
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import com.pelveno.reader.uidoc.activitiesDoc.PdfLockActivityDoc
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J5: Home's permission sheet, its per-type counts of the device's files, and where each control leads. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @After fun end() { stopKoin() }

    @Test
    fun withoutStorageAccessTheSheetAsksForItAndHomeRestartsOnceGranted() {
        Host.prepare()
        val appOps = shadowOf(Host.app.getSystemService(AppOpsManager::class.java))
        // MODE_DEFAULT for all-files access leaves storage unreadable, so Home shows its
        // permission sheet on start.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), Host.app.packageName, AppOpsManager.MODE_DEFAULT)
        val home = Host.start(HomeActivity::class.java)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<TextView>(R.id.btn_allow_permission).performClick()
        // The allow button opens the system's all-files access settings for a result.
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)

        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), Host.app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(home).receiveResult(settings.intent, 0, null)
        // Once access is allowed, returning from settings starts a new HomeActivity and finishes
        // this one.
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun tilesCountTheDevicesFilesByTypeAndEachControlLeadsOn() {
        val root = Environment.getExternalStorageDirectory()
        // Ten files are written, one in a subfolder. The ".md" file matches no tile, so "All
        // files" counts 9. PDF counts 2, including Download/b.pdf, and XLS counts 2, one ".xls"
        // and one ".xlsx".
        listOf("a.pdf", "Download/b.pdf", "c.docx", "d.txt", "e.csv", "f.rtf", "g.xls", "g2.xlsx", "h.pptx", "notes.md")
            .forEach { File(root, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        Host.prepare()
        val home = Host.start(HomeActivity::class.java)
        val tiles = home.findViewById<RecyclerView>(R.id.recyclerViewmain)
        assertEquals(listOf("All files", "9 Files", "PDF", "2 Files", "DOC", "1 Files", "XLS", "2 Files", "PPT", "1 Files",
            "TEXT", "1 Files", "CSV", "1 Files", "RTF", "1 Files"), Host.texts(tiles))

        // Clicks the view, idles, and returns whatever activity the click started.
        fun leadsTo(id: Int) = home.findViewById<android.view.View>(id).performClick().let { Host.idle(); shadowOf(home).nextStartedActivity }
        (0 until 8).forEach { position ->
            Host.clickRow(tiles, position)
            // Tiles 0 to 7, All files to RTF, each open MainActivity with their own position as
            // "clickedPosition".
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            assertEquals(position, intent.getIntExtra("clickedPosition", -1))
        }
        // Each header and tool control maps to the activity its tap starts.
        mapOf(R.id.CLseeall to SeeAllActivity::class.java, R.id.clt to BooksMainActivity::class.java,
            R.id.IVmerge to FirstActivityMerge::class.java, R.id.IVimgtopdf to ImgtopdffirstScreen::class.java,
            R.id.IVpdftool to PdfLockActivityDoc::class.java, R.id.IVtoodlebtn to SettingActivity::class.java,
            R.id.IVbilling to InAppActivity::class.java).forEach { (id, target) ->
            assertEquals(target.name, leadsTo(id).component!!.className)
        }
        // Each tool's label, under its icon, names what the tap opens.
        fun label(id: Int) = home.findViewById<android.view.View>(id).let { icon ->
            (icon.parent as ViewGroup).let { (it.getChildAt(it.indexOfChild(icon) + 1) as? TextView)?.text?.toString() } }
        // The labels are read from the TextView placed right after each icon in its parent.
        assertEquals(listOf("Image to PDF", "Merge PDF", "Protect PDF", "Translator"),
            listOf(R.id.IVimgtopdf, R.id.IVmerge, R.id.IVpdftool, R.id.IVprotectpdf).map { label(it) })
        val book = leadsTo(R.id.book3)
        // A book cover opens the book viewer with its id passed in the "book" extra.
        assertEquals(BookViewerActivity::class.java.name to "book3", book.component!!.className to book.getStringExtra("book"))
        // The icon labelled Translator starts an ACTION_VIEW intent instead of an app screen.
        assertEquals(Intent.ACTION_VIEW, leadsTo(R.id.IVprotectpdf).action)
        home.onBackPressed()
        // Back on Home starts ExitActivity instead of simply closing.
        assertEquals(ExitActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
