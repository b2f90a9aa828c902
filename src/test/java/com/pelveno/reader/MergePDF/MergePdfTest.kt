/*
 * Robolectric tests for merging PDFs, from picking files in FirstActivityMerge's picker, through
 * NextActivity's row options and naming sheet, to ImgtoPdfViewerActivity showing the result. Each
 * test writes its own PDFs with Documents.pdf before Host.prepare. Each then checks the merged
 * file's page texts, with Documents.pageTexts, to prove the page order. The helpers below lay out
 * the row list, open row option sheets, and get past the ad sheet to the naming dialog. One test
 * also writes a password-locked copy, and another moves external storage away to force the merge
 * error.
 */
package com.pelveno.reader.MergePDF

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.Documents
import com.pelveno.reader.Host
import com.pelveno.reader.ToolImgToPdf.ImgtoPdfViewerActivity
import com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J14: pick PDFs, reorder and remove them, merge them in that order under a name, optionally locked, and open the result. */
@RunWith(RobolectricTestRunner::class)
class MergePdfTest {
    /**
     * This is a getter, so every use reads the storage directory Robolectric currently reports,
     * not one captured at construction.
     */
    private val root get() = Environment.getExternalStorageDirectory()

    @After fun end() { stopKoin() }

    @Test
    fun pickedPdfsAreReorderedTrimmedAndMergedInThatOrderUnderTheGivenName() {
        val a = Documents.pdf(File(root, "Download/a.pdf"), "A1", "A2")
        Documents.pdf(File(root, "Download/b.pdf"), "B1")
        Documents.pdf(File(root, "Download/c.pdf"), "C1")
        Host.prepare()
        val intro = Host.start(FirstActivityMerge::class.java)
        Host.click(intro, R.id.IVPlus)
        val picker = Host.next(intro)!!
        val files = picker.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = files.adapter as MergeListAdapter
        // Rows are found by file name, since the picker's order is not assumed. Each call toggles
        // that one row.
        fun pick(name: String) = Host.clickRow(files, (0 until adapter.itemCount).first { adapter.getItem(it).name == name })

        pick("a.pdf")
        Host.click(picker, R.id.IVtick)
        // With one file selected the tick is refused with the 2-to-10 message and nothing starts.
        assertEquals(picker.getString(R.string.select_file_2_to_10), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(picker).nextStartedActivity)
        pick("b.pdf")
        pick("c.pdf")
        Host.click(picker, R.id.IVtick)

        val next = Host.next(picker)!!
        val rows = next.findViewById<RecyclerView>(R.id.recyclerView)
        // The three picked files start in pick order a, b, c. After these two options only b.pdf
        // and a.pdf remain, with b first.
        choose(rows, 2, R.id.LLassending)
        choose(rows, 1, R.id.LLName)
        assertEquals(listOf("b.pdf", "a.pdf"), names(rows))
        choose(rows, 1, R.id.LLlastmodified)
        // Row 1 now holds a.pdf, so its preview option opens the viewer on a.pdf's path.
        val preview = shadowOf(next).nextStartedActivity
        assertEquals(ImgtoPdfViewerActivity::class.java.name to a.path, preview.component!!.className to preview.getStringExtra("data_key"))

        val sheet = mergeAndName(next, "joined")
        sheet.findViewById<View>(R.id.ok_button)!!.performClick()
        Host.idle()
        val merged = File(root, "joined.pdf")
        // The merged file's pages follow the row order: b's one page, then a's two.
        assertEquals(listOf("B1", "A1", "A2"), Documents.pageTexts(merged))
        val open = shadowOf(next).nextStartedActivity
        assertEquals(merged.path, open.getStringExtra("data_key"))
        val viewer = Host.start(ImgtoPdfViewerActivity::class.java, open)
        // The viewer is given time to count pages before noOfPages is read.
        Host.idle(4000)
        assertEquals(3, (viewer as ImgtoPdfViewerActivity).noOfPages)
        Host.click(viewer, R.id.linearLayoutfav)
        // The viewer's Favourite button stores the merged path as a bookmark in the Room database.
        assertTrue(MainDatabaseDoc.provideDao(MainDatabaseDoc.getDatabase(Host.app)).isItemBookmark(merged.path) > 0)
    }

    @Test
    fun aMergeGivenAPasswordIsAlsoWrittenLockedWithIt() {
        val paths = arrayListOf(Documents.pdf(File(root, "a.pdf"), "A1").path, Documents.pdf(File(root, "b.pdf"), "B1").path)
        Host.prepare()
        val next = Host.start(NextActivity::class.java, Intent().putStringArrayListExtra("selectedFilePaths", paths))
        val sheet = mergeAndName(next, "safe")
        sheet.findViewById<View>(R.id.password_protection_yes)!!.performClick()
        sheet.findViewById<EditText>(R.id.password)!!.setText("pw1234")
        // While a file holds the lock folder's parent name, no locked copy can be written: that is said and nothing opens.
        val blocker = File(root, "PDF Reader").apply { writeText("") }
        sheet.findViewById<View>(R.id.ok_button)!!.performClick()
        // Waits up to 100 rounds of 50 ms for the failure toast. The extra idle gives any late
        // activity start a chance to appear before the null check.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) Host.idle(50) }
        Host.idle(200)
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(next).nextStartedActivity)
        blocker.delete()
        sheet.findViewById<View>(R.id.ok_button)!!.performClick()
        var open: Intent? = null
        // After the blocker is removed the same sheet is tapped again; this polls up to 100 × 50
        // ms for the viewer intent.
        repeat(100) { if (open == null) { Host.idle(50); open = shadowOf(next).nextStartedActivity } }

        val locked = File(root, "PDF Reader/PdfLock/locked_safe.pdf")
        // The locked copy goes under "PDF Reader/PdfLock" with a "locked_" prefix, and the intent
        // carries both its path and the password.
        assertEquals(locked.path to "pw1234", open!!.getStringExtra("locked") to open!!.getStringExtra("key"))
        // data_key still points at the unlocked merge in the storage root.
        assertEquals(File(root, "safe.pdf").path, open!!.getStringExtra("data_key"))
        assertTrue(PdfReader(locked.path, "pw1234".toByteArray()).isEncrypted)
        // Opening with the password gives the pages in selection order, A then B.
        assertEquals(listOf("A1", "B1"), Documents.pageTexts(locked, "pw1234"))
    }

    @Test
    fun aMergeWhereTheStorageIsNotThereSaysSo() {
        val paths = arrayListOf(Documents.pdf(File(root, "a.pdf"), "A1").path, Documents.pdf(File(root, "b.pdf"), "B1").path)
        Host.prepare()
        // Storage is pointed at a folder that was never created, so the merge cannot write and the
        // tick alone reports the error.
        ShadowEnvironment.setExternalStorageDirectory(File(root, "unmounted").toPath())
        val next = Host.start(NextActivity::class.java, Intent().putStringArrayListExtra("selectedFilePaths", paths))
        Host.click(next, R.id.IVtick)
        assertEquals("Error while merging PDF files.", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Measures and lays out at a fixed 1080×1920 so the RecyclerView attaches child views; without
     * this, view holder lookups return null.
     */
    private fun laidOut(rows: RecyclerView) = rows.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Reads titles from attached children in order, so it covers only rows that fit in the 1920 px
     * layout.
     */
    private fun names(rows: RecyclerView) = laidOut(rows).let { (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(R.id.tv_title).text.toString() } }

    /** Opens a row's options sheet from its more button and picks [option] there. */
    private fun choose(rows: RecyclerView, position: Int, option: Int) {
        laidOut(rows).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        // The options sheet is the most recent dialog; idling lets the chosen action's effects
        // land.
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
        Host.idle()
    }

    /** Merges; as an unpaid user, takes the free way past the ad sheet (the ad fails to load) to the naming sheet. */
    private fun mergeAndName(next: android.app.Activity, name: String): android.app.Dialog {
        Host.click(next, R.id.IVtick)
        // The first dialog after the tick is the ad sheet; after the free choice and an idle, the
        // latest dialog is the naming sheet.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.freeunlock).performClick()
        Host.idle()
        return ShadowDialog.getLatestDialog().also { it.findViewById<EditText>(R.id.input_text).setText(name) }
    }
}
