/*
 * Base activity that gives its subclasses Koin-supplied files and tabs view models, lazily built
 * preferences and small checks. The bookmark and recent checks only forward to the files view
 * model, while the encryption check opens the PDF with iText.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import androidx.appcompat.app.AppCompatActivity

import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.FilesViewModelNew
import com.pelveno.reader.datadoc.tabsdoc.TabsViewModel
import com.pelveno.reader.utilsDoc.MySharedPreferencesDoc

import java.io.IOException

import org.koin.androidx.viewmodel.ext.android.viewModel

open class BaseActivity : AppCompatActivity() {

    val filesViewModel: FilesViewModelNew by viewModel()
    val tabsViewModel: TabsViewModel by viewModel()
    /**
     * JvmName renames these JVM methods so they don't clash with the getFilesViewModel and
     * getTabsViewModel getters Kotlin already generates for the properties.
     */
    @JvmName("filesViewModelOf") fun getFilesViewModel() = filesViewModel
    @JvmName("tabsViewModelOf") fun getTabsViewModel() = tabsViewModel
    val sharedPreferences: MySharedPreferencesDoc by lazy { MySharedPreferencesDoc(this)}


    fun isItemBookmark(item: FileModelDoc): Boolean {
        return filesViewModel.isItemBookmark(item)
    }
    fun isItemBookmark1(item: FileModelDoc): Boolean {
        return filesViewModel.isItemBookmark(item)
    }

    // A file that cannot be read is treated as encrypted.
    fun isPDFEncrypted(path: String?): Boolean {
        var reader: PdfReader? = null
        var isEncrpted = false
        try {
            // Only IOException maps to true; any other exception passes to the caller, and the
            // finally block still closes the reader whenever one was built.
            reader = PdfReader(path)
            isEncrpted = reader.isEncrypted
        } catch (e: IOException) {
            isEncrpted = true
        } finally {
            reader?.close()
        }
        return isEncrpted
    }

    fun isItemRecent(item: FileModelDoc): Boolean {
        return filesViewModel.isItemRecent(item)
    }
}
