/*
 * Checks PdfViewerActivity for a PDF chosen in the app's lists and for PDFs handed over by another
 * app as a file Uri. For a list file, the selected file is set through FilesViewModelNew first and
 * the viewer is started without data. The viewer then shows the page count, jumps to pages,
 * shares, prints through the PrintJobs shadow, saves a screenshot and toggles a bookmark. For a
 * file from another app, it reads the page count and asks locked files for a password through the
 * "PasswordDialog" fragment. It finishes on a wrong password.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.github.barteksc.pdfviewer.PDFView
import com.pelveno.reader.Documents
import com.pelveno.reader.Host
import com.pelveno.reader.PrintJobs
import com.pelveno.reader.datadoc.filesdoc.FilesRepositoryNewDoc
import com.pelveno.reader.datadoc.filesdoc.FilesViewModelNew
import com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J10: a PDF opened from its row or from another app: pages, password, go to page, share, print, screenshot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintJobs::class])
class PdfViewerActivityTest {
    private val root get() = Environment.getExternalStorageDirectory()

    /**
     * Print adapters collected by the PrintJobs shadow persist across tests, so they are cleared
     * along with Koin.
     */
    @After fun end() { stopKoin(); PrintJobs.adapters.clear() }

    @Test
    fun aPdfRowOpensWithItsPagesGoesToAPageAndSharesPrintsAndSnapsIt() {
        // Each text becomes one page, so this file has three pages.
        val pdf = Documents.pdf(File(root, "Download/report.pdf"), "one", "two", "three")
        Host.prepare()
        openFromItsRow(pdf)
        val viewer = Host.start(PdfViewerActivity::class.java)
        assertEquals(3, viewer.noOfPages)
        assertTrue(Host.texts(viewer).contains("report.pdf"))

        Host.goToPage(viewer, "2")
        // The typed page counts from 1 and the view's currentPage from 0, so "2" lands on index 1.
        assertEquals(1, viewer.findViewById<PDFView>(R.id.pdf_view).currentPage)
        Host.goToPage(viewer, "4")
        // "4" is past the last of the three pages.
        assertEquals(viewer.getString(R.string.page_not_found), ShadowToast.getTextOfLatestToast())

        Host.click(viewer, R.id.linearLayoutshare)
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "application/pdf", share.action to share.type)
        // The shared Uri reads back byte for byte the same file.
        assertEquals(pdf.readBytes().toList(), viewer.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes().toList())

        Host.click(viewer, R.id.linearLayoutprint)
        // The printed bytes, written to "printed.pdf" in the cache, equal the original file.
        assertArrayEquals(pdf.readBytes(), PrintJobs.lastPrinted(File(viewer.cacheDir, "printed.pdf")))

        Host.click(viewer, R.id.linearLayoutsnip)
        // single() fails unless exactly one picture was saved.
        val shot = File(root, Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        assertTrue(shot.name.endsWith(".png") && shot.length() > 0)

        Host.click(viewer, R.id.linearLayoutfav)
        assertTrue(dao.isItemBookmark(pdf.path) > 0)
        Host.click(viewer, R.id.linearLayoutfav)
        assertEquals(0, dao.isItemBookmark(pdf.path))
    }

    @Test
    fun aPdfFromAnotherAppOpensAndALockedOneRefusesAWrongPasswordAndOpensWithTheRightOne() {
        val plain = Documents.pdf(File(root, "Download/plain.pdf"), "a", "b")
        val locked = Documents.pdf(File(root, "Download/locked.pdf"), "x", "y", "z", password = "secret")
        val long = Documents.pdf(File(root, "Download/long.pdf"), "p", password = "a longer secret")
        Host.prepare()
        // A PDF opened from a list earlier stays the app's selected file.
        val listed = Documents.pdf(File(root, "Download/listed.pdf"), "1", "2", "3", "4", "5")
        openFromItsRow(listed)
        fun viewOf(file: File) = Host.start(PdfViewerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file)))

        val opened = viewOf(plain)
        // Opened from another app, the plain file shows its two pages without a password.
        assertEquals(2, opened.noOfPages)
        Host.click(opened, R.id.linearLayoutprint)
        // Printing a file opened from another app shows this toast instead.
        assertEquals("Open all doc reader app to print file", ShadowToast.getTextOfLatestToast())

        val refused = viewOf(locked)
        // A locked file shows no pages until its password is entered.
        assertEquals(0, refused.noOfPages)
        enterPassword(refused, "wrong")
        assertEquals(refused.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast())
        // A wrong password closes the screen.
        assertTrue(refused.isFinishing)

        val unlocked = viewOf(locked)
        enterPassword(unlocked, "secret")
        assertEquals(3, unlocked.noOfPages)
        assertTrue(!unlocked.isFinishing)

        // The eye at the field's end shows the password in a text field, and a long one is taken whole.
        val shown = viewOf(long)
        val field = dialog(shown, "PasswordDialog").requireView().findViewById<EditText>(R.id.edtPageNumber)
        // An ACTION_UP at the field's right edge lands on the eye drawn there.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right.toFloat(), 1f, 0))
        assertTrue(field.transformationMethod !is PasswordTransformationMethod)
        // The field's input class is plain text, so the typed password is shown as text.
        assertEquals(InputType.TYPE_CLASS_TEXT, EditorInfo().also { field.onCreateInputConnection(it) }.inputType and InputType.TYPE_MASK_CLASS)
        enterPassword(shown, "a longer secret")
        assertEquals(1, shown.noOfPages)
        // It has no device file in the lists: the favourite button bookmarks nothing.
        Host.click(unlocked, R.id.linearLayoutfav)
        // The viewer holds a file from another app, so tapping favourite does not bookmark the
        // listed file still selected in the app.
        assertEquals(0, dao.isItemBookmark(listed.path))
    }

    private val dao get() = MainDatabaseDoc.provideDao(MainDatabaseDoc.getDatabase(Host.app))

    /** What BaseFragmentdoc does for a PDF row: the row becomes the selected file. */
    private fun openFromItsRow(pdf: File) {
        val repository = GlobalContext.get().get<FilesRepositoryNewDoc>()
        repository.loadDataFromDevice()
        // single throws unless exactly one loaded device file has this path.
        FilesViewModelNew(repository, GlobalContext.get().get()).setSelectedFile(repository.mainFileList.single { it.realPath == pdf.path })
    }

    /**
     * The cast throws if no fragment carries the tag.
     */
    private fun dialog(activity: Activity, tag: String) =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    private fun enterPassword(viewer: Activity, password: String) {
        val sheet = dialog(viewer, "PasswordDialog").requireView()
        // The password dialog's field has the id edtPageNumber.
        sheet.findViewById<EditText>(R.id.edtPageNumber).setText(password)
        sheet.findViewById<android.view.View>(R.id.btnGo).performClick()
        Host.idle()
    }
}
