/*
 * Sends a file to the print framework unchanged. onLayout reports it as one document, and onWrite
 * copies its bytes into the destination the framework supplies.
 */
package unnamed

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo

import java.io.File
import java.io.FileOutputStream

/**
 * Prints one document by handing the print framework the bytes of the file.
 */
class PDFDocumentAdapterDoc(private val file: File) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        val info = PrintDocumentInfo.Builder(file.name)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // true says the layout changed; no page count is set, so the framework is not told one.
        callback.onLayoutFinished(info, true)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            // The file is copied byte for byte with no rendering; use closes both streams even
            // when the copy throws.
            file.inputStream().use { input ->
                FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
            }
            // All pages are reported as written, whatever range was asked for, since the whole
            // file is always sent.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any exception, a missing or unreadable file included, is passed on as a failure with
            // its message.
            callback.onWriteFailed(e.message)
        }
    }
}
