package com.pelveno.reader

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import itech.pdfreader.editor.alldocumentsreadernew.R
import java.io.File
import java.io.FileOutputStream

/** Files as a user has them on the device's storage. */
object DeviceFiles {
    /**
     * A getter, so it follows the current test's storage directory. mkdirs does nothing when the
     * folder exists.
     */
    val folder get() = File(Environment.getExternalStorageDirectory(), "Documents").apply { mkdirs() }

    fun pdf(name: String, pages: Int, modified: Long): File = File(folder, name).also { file ->
        val document = Document()
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        // More pages make a larger file, so the sizes run alpha (1 page) < gamma (2) < Beta (3).
        repeat(pages) { document.add(Paragraph("page $it of $name")); document.newPage() }
        document.close()
        // Set after close, since writing the file updates its time. In ms, Beta 1.5e12 < gamma
        // 1.6e12 < alpha 1.7e12.
        file.setLastModified(modified)
    }

    fun text(name: String): File = File(folder, name).apply { writeText("content of $name") }

    /** Three PDFs (sizes alpha < gamma < Beta, dates Beta < gamma < alpha) and one file of each other type. */
    fun oneOfEach() {
        pdf("alpha.pdf", 1, 1_700_000_000_000)
        pdf("Beta.pdf", 3, 1_500_000_000_000)
        pdf("gamma.pdf", 2, 1_600_000_000_000)
        listOf("report.doc", "sheet.xls", "budget.xlsx", "slides.ppt", "notes.txt", "table.csv", "letter.rtf").forEach { text(it) }
    }

    /** The titles of a list's rows, laid out as the screen lays them out. */
    fun titles(list: RecyclerView): List<String> {
        // Only rows within the 1080x1920 pass are bound. A list longer than that fails on !!
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
    }
}
