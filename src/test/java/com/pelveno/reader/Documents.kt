package com.pelveno.reader

import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.io.FileOutputStream

/** The documents a user's device holds, written with iText, and what a written PDF says page by page. */
object Documents {
    /** A PDF with one page per text; with [password] it is locked (AES-128, printing allowed) as the app locks. */
    fun pdf(file: File, vararg pages: String, password: String? = null): File {
        // FileOutputStream fails when the parent folder is missing.
        file.parentFile!!.mkdirs()
        val document = Document()
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        // The same password serves as user and owner password, and only printing is allowed.
        password?.let { writer.setEncryption(it.toByteArray(), it.toByteArray(), PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128) }
        document.open()
        // A new page goes before every text but the first, so N texts give N pages.
        pages.forEachIndexed { index, text -> if (index > 0) document.newPage(); document.add(Paragraph(text)) }
        document.close()
        return file
    }

    fun pageTexts(file: File, password: String? = null): List<String> {
        // An encrypted file needs its password to be opened at all.
        val reader = if (password == null) PdfReader(file.path) else PdfReader(file.path, password.toByteArray())
        // iText numbers pages from 1. Texts are trimmed, and the reader is closed once all pages
        // are read.
        return (1..reader.numberOfPages).map { PdfTextExtractor.getTextFromPage(reader, it).trim() }.also { reader.close() }
    }
}

/** Android's print framework as far as the app reaches it: the jobs handed to PrintManager.print (Robolectric has no print service). */
@Implements(PrintManager::class)
class PrintJobs {
    @Implementation
    protected fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        adapters += documentAdapter
        return null
    }

    companion object {
        /**
         * Static, so jobs accumulate across tests in the same JVM unless cleared.
         */
        val adapters = ArrayList<PrintDocumentAdapter>()

        /** The bytes the last job sends to the printer, as the print spooler asks for them. */
        fun lastPrinted(into: File): ByteArray {
            // Creates the file if needed. The empty callback ignores results, and the file is read
            // once onWrite returns, so only what the adapter wrote by then is seen. last() throws
            // when nothing was printed.
            ParcelFileDescriptor.open(into, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY).use {
                adapters.last().onWrite(arrayOf(PageRange.ALL_PAGES), it, null, object : PrintDocumentAdapter.WriteResultCallback() {})
            }
            return into.readBytes()
        }
    }
}
