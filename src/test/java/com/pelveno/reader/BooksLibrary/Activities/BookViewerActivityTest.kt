/*
 * Opens BookViewerActivity three ways: a bundled asset named by the "book" extra, a downloaded
 * file passed as "data_key", and a password-locked download. Each time the viewer's page count is
 * compared with iText's own reading of the same file. The bundled book is also jumped in, shared,
 * printed through the PrintJobs shadow and snapped. The shared and printed bytes must equal the
 * asset byte for byte.
 */
package com.pelveno.reader.BooksLibrary.Activities

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.github.barteksc.pdfviewer.PDFView
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.Documents
import com.pelveno.reader.Host
import com.pelveno.reader.PrintJobs
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** J17: a bundled or downloaded book opens with its pages; jump, share, print and screenshot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintJobs::class])
class BookViewerActivityTest {
    /**
     * PrintJobs.adapters lives in a companion object and so outlasts a test; it is emptied so that
     * lastPrinted can never reach an earlier test's job.
     */
    @After fun end() { stopKoin(); PrintJobs.adapters.clear() }

    /**
     * Gives the viewer 2 seconds of looper time to load and render the document before anything is
     * checked.
     */
    private fun open(intent: Intent) = Host.start(BookViewerActivity::class.java, intent).also { Host.idle(2000) }

    private fun shared(viewer: BookViewerActivity): ByteArray {
        Host.click(viewer, R.id.linearLayoutshare)
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The share intent is a chooser, and the file URI inside it is read back through the
        // content resolver, the same way a receiving app would read it.
        return viewer.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes()
    }

    @Test
    fun homesBundledBookOpensAndIsJumpedSharedPrintedAndSnapped() {
        Host.prepare()
        val viewer = open(Intent().putExtra("book", "book1"))
        val book = viewer.assets.open("book1.pdf").readBytes()
        assertEquals(PdfReader(book).numberOfPages, viewer.noOfPages)
        assertTrue(Host.texts(viewer).contains("Crime and Punishment"))

        Host.goToPage(viewer, "2")
        // The user types the one-based page "2"; PDFView counts pages from zero, so it lands on 1.
        assertEquals(1, viewer.findViewById<PDFView>(R.id.pdf_view).currentPage)

        assertArrayEquals(book, shared(viewer))
        Host.click(viewer, R.id.linearLayoutprint)
        // lastPrinted makes the last print adapter write every page into printed.pdf; equal bytes
        // mean the book is printed unchanged.
        assertArrayEquals(book, PrintJobs.lastPrinted(File(viewer.cacheDir, "printed.pdf")))
        Host.click(viewer, R.id.linearLayoutsnip)
        // single() fails if the snip wrote no picture or more than one.
        assertTrue(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).listFiles()!!.single().length() > 0)
    }

    @Test
    fun aDownloadedBookOpensFromItsFile() {
        Host.prepare()
        val book = File(Host.app.getExternalFilesDir(null), "documentbooklibrary/the_night_ferry.pdf")
        // The file comes from the book server folder named by the bookserver.dir property, which
        // must be set or the !! throws.
        File(System.getProperty("bookserver.dir")!!, "books/the_night_ferry.pdf").copyTo(book)
        // The extras BookAdapter puts once the download is done.
        val viewer = open(Intent().putExtra("data_key", book.path).putExtra("key", ""))
        assertEquals(PdfReader(book.path).numberOfPages, viewer.noOfPages)
        assertTrue(Host.texts(viewer).contains("the_night_ferry.pdf"))
        assertArrayEquals(book.readBytes(), shared(viewer))
    }

    @Test
    fun aLockedDownloadedBookAsksForItsPasswordAndOpensWithIt() {
        Host.prepare()
        val book = Documents.pdf(File(Host.app.getExternalFilesDir(null), "documentbooklibrary/locked.pdf"), "one", "two", password = "1234")
        val viewer = open(Intent().putExtra("data_key", book.path).putExtra("key", ""))
        // A locked file makes the viewer show a "PasswordDialog" fragment; its view is found by
        // tag and filled in as a user would.
        val sheet = (viewer.supportFragmentManager.findFragmentByTag("PasswordDialog") as DialogFragment).requireView()
        sheet.findViewById<EditText>(R.id.edtPageNumber).setText("1234")
        sheet.findViewById<View>(R.id.btnGo).performClick()
        Host.idle(5000)
        // Documents.pdf wrote the two pages "one" and "two", so a count of 2 shows the password
        // opened the whole file.
        assertEquals(2, viewer.noOfPages)
    }
}
