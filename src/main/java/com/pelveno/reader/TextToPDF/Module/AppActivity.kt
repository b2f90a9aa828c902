package com.pelveno.reader.TextToPDF.Module

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.reader.Language.LocaleHelper
import itech.pdfreader.editor.alldocumentsreadernew.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.extractor.ExtractorFactory

/**
 * Viewer for the DOC, DOCX, XLS, XLSX, PPT, PPTX, TXT and CSV files that the document lists open
 * with the "filePath" and "FileName" extras. Plain text and CSV are shown as they are; office
 * files show the text that Apache POI extracts from them.
 */
class AppActivity : AppCompatActivity() {

    lateinit var textView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate so that the views and strings resolve in the
        // chosen language.
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage(this))
        super.onCreate(savedInstanceState)
        val filePath = intent.getStringExtra("filePath")
        title = intent.getStringExtra("FileName")

        textView = TextView(this)
        textView.setTextIsSelectable(true)
        // This converts 16 dp to pixels. For example, density 2.0 gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        textView.setPadding(padding, padding, padding, padding)
        val scrollView = ScrollView(this)
        scrollView.addView(textView)
        setContentView(scrollView)

        // The file is read off the main thread; a missing or unreadable file shows the error text.
        CoroutineScope(Dispatchers.Main).launch {
            val text = withContext(Dispatchers.IO) {
                try {
                    // A missing extra throws inside the try, so it also ends in the error text.
                    readText(File(filePath!!))
                } catch (e: Exception) {
                    null
                }
            }
            // This runs back on the main thread, after the read has finished or failed.
            textView.text = text ?: getString(R.string.wentwrong)
        }
    }

    /**
     * Only .txt and .csv are read as plain text, ignoring case. Every other extension goes through
     * POI, and a format POI cannot read throws here.
     */
    private fun readText(file: File): String {
        return when (file.extension.lowercase()) {
            "txt", "csv" -> file.readText()
            else -> ExtractorFactory.createExtractor(file).use { it.text }
        }
    }
}
