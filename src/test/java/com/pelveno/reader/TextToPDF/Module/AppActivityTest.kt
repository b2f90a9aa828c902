/*
 * Robolectric tests open AppActivity on a file, passing the same path and name extras the document
 * list uses, and read back the text it shows. The text arrives after startup, so shownText polls
 * the main looper until the view is filled or 20 seconds pass. A DOCX built with Apache POI must
 * show its paragraphs' text, and a CSV must show its bytes unchanged.
 */
package com.pelveno.reader.TextToPDF.Module

import android.app.Application
import android.content.Intent
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The plain Application replaces the app's own Application class for these tests, so none of its
 * startup runs, and no Koin stop follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppActivityTest {

    private fun shownText(file: File): String {
        // The extras BaseFragmentdoc puts when it opens a non-PDF, non-RTF row.
        val intent = Intent(RuntimeEnvironment.getApplication(), AppActivity::class.java)
            .putExtra("filePath", file.absolutePath)
            .putExtra("FileName", file.name)
        // setup() takes the activity through create, start and resume before polling.
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20000
        // Sleeps in real time and drains the main looper each round, so posted work can fill the
        // view; the 20 s deadline bounds the wait.
        while (activity.textView.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // On a timeout this returns an empty string, which then fails the callers' assertions.
        return activity.textView.text.toString()
    }

    @Test
    fun aDocxFileIsShownAsItsText() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "report.docx")
        // Builds a real DOCX with two one-run paragraphs, so the activity's extraction is checked
        // against known text.
        XWPFDocument().use { document ->
            document.createParagraph().createRun().setText("First paragraph")
            document.createParagraph().createRun().setText("Second paragraph")
            FileOutputStream(file).use { document.write(it) }
        }
        val text = shownText(file)
        assertTrue(text, text.contains("First paragraph"))
        assertTrue(text, text.contains("Second paragraph"))
    }

    @Test
    fun aCsvFileIsShownAsItIs() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "table.csv")
        file.writeText("name,size\nreport,12\n")
        // The exact comparison, trailing newline included, shows the CSV is neither parsed nor
        // trimmed.
        assertEquals("name,size\nreport,12\n", shownText(file))
    }
}
