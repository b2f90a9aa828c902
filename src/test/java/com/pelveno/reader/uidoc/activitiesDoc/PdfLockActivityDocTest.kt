/*
 * Exercises the PDF lock screen, which writes a password-protected copy named "locked_" plus the
 * file name into "PDF Reader/PdfLock" on external storage. Each lock starts by typing the password
 * twice and tapping create. The copy is written in the background, so the test polls by reopening
 * it with iText until the new password works. It also checks that a copy which cannot be written
 * ends with one failure toast. The locked files are then listed, searched, opened, renamed and
 * deleted from the next screen.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.exceptions.BadPasswordException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.DeviceFiles
import com.pelveno.reader.Host
import com.pelveno.reader.datadoc.drawer_itemdoc.lockActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class PdfLockActivityDocTest {
    @After
    fun stopApp() = stopKoin()

    private val lockFolder get() = File(Environment.getExternalStorageDirectory(), "PDF Reader/PdfLock")

    private fun setPassword(screen: Activity, password: String, confirmation: String) {
        screen.findViewById<EditText>(R.id.edtPassword).setText(password)
        screen.findViewById<EditText>(R.id.edtConfirmPassword).setText(confirmation)
        Host.click(screen, R.id.btnCreatePassword)
    }

    /** Waits for the background encryption to finish writing [file]. */
    private fun waitFor(file: File, password: String) {
        // Makes up to 300 attempts, 20 ms apart. Opening fails while the copy is absent, half
        // written or still under an earlier password. After relocking with "again", the wait lasts
        // until the file opens with "again".
        repeat(300) { if (runCatching { PdfReader(file.path, password.toByteArray()).close() }.isSuccess) return Host.idle(); Thread.sleep(20) }
    }

    /** Locks with [password] where no locked copy can be written: the screen says so, and only so. */
    private fun refused(screen: Activity, password: String) {
        ShadowToast.reset()
        setPassword(screen, password, password)
        // Polls until a first toast appears. The further 200 ms idle gives a second toast time to
        // show, and the count of exactly one rules it out.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) Host.idle(50) }
        Host.idle(200)
        assertEquals("Something went wrong" to 1, ShadowToast.getTextOfLatestToast() to ShadowToast.shownToastCount())
    }

    private fun assertLockedWith(file: File, password: String) {
        // Without a password iText refuses the file; with the right one it opens and reports
        // encryption.
        assertTrue(runCatching { PdfReader(file.path) }.exceptionOrNull() is BadPasswordException)
        assertTrue(PdfReader(file.path, password.toByteArray()).isEncrypted)
    }

    @Test
    fun protectsPdfsWithTheTypedPasswordAndListsSearchesRenamesAndDeletesThem() {
        Host.prepare()
        val alpha = DeviceFiles.pdf("alpha.pdf", 1, 1_700_000_000_000)
        val beta = DeviceFiles.pdf("Beta.pdf", 2, 1_600_000_000_000)
        val lock = Host.start(lockActivity::class.java, Intent().putExtra("fileName", alpha.name).putExtra("path", alpha.path))

        // The two fields differ ("secret" and "secrets"), so no copy may be written.
        setPassword(lock, "secret", "secrets")
        assertEquals(lock.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast())
        assertFalse(lockFolder.exists() && lockFolder.list()!!.isNotEmpty())
        // A file where the lock folder's parent goes keeps the folder from being made.
        val blocker = lockFolder.parentFile!!.apply { writeText("") }
        refused(lock, "secret")
        blocker.delete()
        setPassword(lock, "secret", "secret")
        val lockedAlpha = File(lockFolder, "locked_alpha.pdf")
        waitFor(lockedAlpha, "secret")
        assertLockedWith(lockedAlpha, "secret")
        // The screen keeps its file: another password locks it again.
        setPassword(lock, "again", "again")
        waitFor(lockedAlpha, "again")
        assertLockedWith(lockedAlpha, "again")

        // The next screen started after the lock screen is the list of locked files.
        val screen = Host.next(lock) as PdfLockActivityDoc
        Host.click(screen, R.id.btnSelectPdf)
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Picking a file asks for any "application/pdf" content; the result hands back Beta.pdf's
        // file Uri.
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, "application/pdf"), listOf(pick.intent.action, pick.intent.type))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(beta)))
        Host.idle()
        // A directory at the copy's own path keeps the copy from being written.
        val taken = File(lockFolder, "locked_Beta.pdf").apply { mkdirs() }
        refused(screen, "other")
        taken.delete()
        setPassword(screen, "other", "other")
        val lockedBeta = File(lockFolder, "locked_Beta.pdf")
        waitFor(lockedBeta, "other")
        assertLockedWith(lockedBeta, "other")

        val rows = screen.findViewById<RecyclerView>(R.id.lockedPdfRv)
        // The titles are sorted because the list's own order is not checked.
        assertEquals(listOf("locked_Beta.pdf", "locked_alpha.pdf"), DeviceFiles.titles(rows).sorted())
        Host.click(screen, R.id.IVsearch)
        // "BETA" finds "locked_Beta.pdf", so the search ignores case.
        screen.findViewById<EditText>(R.id.ed_search1).setText("BETA")
        Host.idle(500)
        assertEquals(listOf("locked_Beta.pdf"), DeviceFiles.titles(screen.findViewById(R.id.lockedPdfRv)))

        Host.clickRow(screen.findViewById(R.id.lockedPdfRv), 0)
        assertEquals(PdfViewerActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        screen.findViewById<RecyclerView>(R.id.lockedPdfRv).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        Host.idle()
        (screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.your_text_view_id).parent as View).performClick()
        Host.idle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText("mine")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        // The list is refreshed after a real-time wait.
        Thread.sleep(2300)
        Host.idle()
        assertFalse(lockedBeta.exists())
        // The renamed file keeps its content: it still opens only with "other".
        assertLockedWith(File(lockFolder, "mine.pdf"), "other")

        screen.findViewById<RecyclerView>(R.id.lockedPdfRv).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_more).performClick()
        Host.idle()
        screen.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.LLdelete).performClick()
        Host.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        Host.idle()
        // One of the two locked copies is left after the delete.
        assertEquals(1, lockFolder.list()!!.size)

        // A PDF that only its owner may change cannot be stamped: that is said, and no copy is left.
        val restricted = File(DeviceFiles.folder, "restricted.pdf")
        // This copy gets only an owner password, with a null user password and printing as its
        // sole permission. It therefore opens without a password but cannot be stamped.
        PdfStamper(PdfReader(alpha.path), FileOutputStream(restricted)).apply { setEncryption(null, "owner".toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128); close() }
        refused(Host.start(lockActivity::class.java, Intent().putExtra("fileName", restricted.name).putExtra("path", restricted.path)), "secret")
        // Still one entry: the refused lock wrote nothing into the folder.
        assertEquals(1, lockFolder.list()!!.size)
    }
}
