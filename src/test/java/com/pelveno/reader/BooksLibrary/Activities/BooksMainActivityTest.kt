/*
 * Drives the book library against a catalogue and book files kept in the folder named by
 * bookserver.dir. It covers five behaviours. Each tab filters the shelves by isfiction or
 * isreligious. A pro book shows a sheet and downloads nothing. A tapped book downloads, opens and
 * then appears in My books. With the back ad flag off, back leaves the library from any tab. A row
 * rebound to another book updates its download icon. Shelves are read through each adapter's
 * private "books" field by reflection. Rows are reached by laying each list out at 1080×1920, so
 * the wanted holder exists.
 */
package com.pelveno.reader.BooksLibrary.Activities

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelveno.reader.Host
import com.pelveno.reader.BooksLibrary.Dataclass.Book
import com.pelveno.reader.BooksLibrary.Dataclass.RecomendBook
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J16: the library's tabs list the catalogue by its flags; a tap downloads and opens a book; pro books wait behind a sheet. */
@RunWith(RobolectricTestRunner::class)
class BooksMainActivityTest {
    /**
     * Read when the test class is built; without the property every test fails here before it
     * starts.
     */
    private val server = File(System.getProperty("bookserver.dir")!!)

    @After fun end() { stopKoin() }

    /** The names of the books a shelf (row of covers) holds, in its order. */
    private fun shelf(list: RecyclerView): List<String> = list.adapter!!.let { adapter ->
        (adapter.javaClass.getDeclaredField("books").apply { isAccessible = true }.get(adapter) as List<*>)
            .map { (it as? Book)?.name ?: (it as RecomendBook).name }
    }

    /** The cover at [position], scrolled into view (each cover fills the shelf's width). */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // Scrolling alone does not place the row; the measure and layout after it make the list
        // bind the holder that findViewHolderForAdapterPosition then returns.
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Taps the cover at [position] and gives back its row. */
    private fun tap(list: RecyclerView, position: Int): View = row(list, position).itemView.also { it.performClick(); Host.idle() }

    /**
     * A name that is not on the shelf gives -1, which is no position, so the lookup that follows
     * fails.
     */
    private fun tap(list: RecyclerView, name: String) = tap(list, shelf(list).indexOf(name))

    @Test
    fun eachTabListsTheCataloguesBooksByTheirFlags() {
        // The catalogue has four arrays: books and recomandbooks feed the first three tabs, and
        // the two religious-and-kids arrays feed the last two.
        val catalogue = JsonParser.parseString(File(server, "catalogue.json").readText()).asJsonObject
        // With no filter, names keeps every entry; a filter such as fiction keeps only the entries
        // whose flag is true.
        fun names(node: String, keep: (JsonObject) -> Boolean = { true }) =
            catalogue[node].asJsonArray.map { it.asJsonObject }.filter(keep).map { it["name"].asString }
        val fiction = { book: JsonObject -> book["isfiction"].asBoolean }
        val religious = { book: JsonObject -> book["isreligious"].asBoolean }
        Host.prepare()
        val library = Host.start(BooksMainActivity::class.java)
        // Each tab maps to a pair: the names expected on the top shelf, then those on the
        // recommended shelf. For example, tab 3 expects the books and recomandbooks entries whose
        // isfiction is false. Tab 1 expects both main arrays together on its top shelf.
        mapOf(
            R.id.tabIcon1 to (names("books") + names("religiosandkidsbooks") to names("recomandbooks")),
            R.id.tabIcon2 to (names("books", fiction) to names("recomandbooks", fiction)),
            R.id.tabIcon3 to (names("books") { !fiction(it) } to names("recomandbooks") { !fiction(it) }),
            R.id.tabIcon4 to (names("religiosandkidsbooks", religious) to names("recomendedreligiousandkidsbook", religious)),
            R.id.tabIcon5 to (names("religiosandkidsbooks") { !religious(it) } to names("recomendedreligiousandkidsbook") { !religious(it) })
        ).forEach { (tab, expected) ->
            Host.click(library, tab)
            val shown = shelf(library.findViewById(R.id.RVbooks)).sorted() to shelf(library.findViewById(R.id.RVbooks1)).sorted()
            // Both sides are sorted, so only which books appear matters, not their order.
            assertEquals(expected.first.sorted() to expected.second.sorted(), shown)
        }
    }

    @Test
    fun aProBookWaitsBehindTheBuyOrWatchSheet() {
        Host.prepare()
        val library = Host.start(BooksMainActivity::class.java)
        // Tapping this pro book must open the sheet below rather than start a download.
        tap(library.findViewById(R.id.RVbooks), "the_clockmakers_garden.pdf")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        assertEquals(library.getString(R.string.watch_an_ad_to_protect_pdf_filee), sheet.findViewById<TextView>(R.id.TVtitledi).text.toString())
        // No file for the pro book may exist while the sheet is showing.
        assertFalse(File(library.getExternalFilesDir(null), "documentbooklibrary/the_clockmakers_garden.pdf").exists())
        sheet.findViewById<View>(R.id.unlock).performClick()
        // Unlock leads to the premium screen; the name is compared as a string, so this file does
        // not depend on that class.
        assertEquals("com.pelveno.reader.Billing.InAppActivity", shadowOf(library).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTappedBookIsDownloadedAndOpenedAndMyBooksListsIt() {
        Host.prepare()
        val library = Host.start(BooksMainActivity::class.java)
        val books = library.findViewById<RecyclerView>(R.id.RVbooks)
        // tap idles after the click, which gives the download time to finish before the file is
        // read.
        val row = tap(books, "harbour_lights.pdf")
        val book = File(library.getExternalFilesDir(null), "documentbooklibrary/harbour_lights.pdf")
        assertArrayEquals(File(server, "books/harbour_lights.pdf").readBytes(), book.readBytes())
        // A finished download leaves the row's progress bar at 100.
        assertEquals(100, row.findViewById<ProgressBar>(R.id.progressBar).progress)
        val open = shadowOf(library).nextStartedActivity
        // The viewer is started with the downloaded file's path, the same extra BookViewerActivity
        // reads.
        assertEquals(BookViewerActivity::class.java.name to book.path, open.component!!.className to open.getStringExtra("data_key"))

        // A second library screen reads the download folder again, so My books (RVbooks11) now
        // lists the book.
        val again = Host.start(BooksMainActivity::class.java)
        val mine = again.findViewById<RecyclerView>(R.id.RVbooks11)
        assertEquals(2, mine.adapter!!.itemCount) // the book and its cover
        (0..1).forEach {
            tap(mine, it)
            // Both rows must open the same downloaded file.
            assertEquals(book.path, shadowOf(again).nextStartedActivity.getStringExtra("data_key"))
        }
    }

    @Test
    fun withTheBackAdOffBackLeavesTheLibraryFromAnyTab() {
        Host.prepare()
        val opened = Host.start(BooksMainActivity::class.java)
        // The remote flag interstitial_book_main_back off, as the remote config can serve it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(Host.app.getString(R.string.remotevalue) to """{"interstitial_book_main_back":{"value":false}}"""))
        Host.click(opened, R.id.IVtoodlebtn)
        assertTrue(opened.isFinishing)
        val switched = Host.start(BooksMainActivity::class.java)
        // Switching to another tab first checks that back still leaves instead of returning to an
        // earlier tab.
        Host.click(switched, R.id.tabIcon2)
        Host.click(switched, R.id.tabIcon5)
        Host.click(switched, R.id.IVtoodlebtn)
        assertTrue(switched.isFinishing)
    }

    @Test
    fun aRowReusedForABookNotYetDownloadedShowsItsDownloadIcon() {
        Host.prepare()
        val folder = File(Host.app.getExternalFilesDir(null), "documentbooklibrary")
        // Copying two books in before the screen starts makes their rows start out downloaded.
        listOf("harbour_lights.pdf", "the_night_ferry.pdf").forEach { File(server, "books/$it").copyTo(File(folder, it)) }
        val library = Host.start(BooksMainActivity::class.java)
        mapOf(R.id.RVbooks to ("harbour_lights.pdf" to "field_notes_on_rivers.pdf"), R.id.RVbooks1 to ("the_night_ferry.pdf" to "bread_and_salt.pdf"))
            .forEach { (id, books) ->
                val list = library.findViewById<RecyclerView>(id)
                val holder = row(list, shelf(list).indexOf(books.first))
                val download = holder.itemView.findViewById<View>(R.id.download)
                // A row whose book is already on disk hides its download icon.
                assertEquals(View.GONE, download.visibility)
                // What the list does with a row scrolled away: binds it to another book.
                @Suppress("UNCHECKED_CAST")
                (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, shelf(list).indexOf(books.second))
                // Bound again to a book that is not downloaded, the same row must show the icon,
                // so the adapter has to set visibility in both directions.
                assertEquals(View.VISIBLE, download.visibility)
            }
    }
}
