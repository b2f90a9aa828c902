/*
 * Robolectric tests for DOCViewer, which shows documents in a WebView. An RTF file is opened from
 * the document browser's list. It loads through the bundled RTF page with the file URL encoded as
 * a query parameter, and its page jump scrolls by script. The bottom buttons bookmark, share,
 * screenshot and delete the file, and delete returns to the browser. Any other type is loaded
 * straight from its file URL.
 */
package com.pelveno.reader.TextToPDF

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelveno.reader.Host
import com.pelveno.reader.datadoc.roomdbdoc.MainDatabaseDoc
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J11: an RTF row opens in the bundled RTF page of the web view; jump, bookmark, share, screenshot and delete it. */
@RunWith(RobolectricTestRunner::class)
class DOCViewerTest {
    @After fun end() { stopKoin() }

    @Test
    fun anRtfRowOpensInTheRtfPageAndIsSharedSnappedAndDeleted() {
        val root = Environment.getExternalStorageDirectory()
        // A minimal RTF body. The share test later reads these exact bytes back.
        val rtf = File(root, "Documents/notes.rtf").apply { parentFile!!.mkdirs(); writeText("{\\rtf1 Hello}") }
        Host.prepare()
        // The browser opened on its RTF tab, as Home's RTF tile opens it.
        val browser = Host.start(MainActivity::class.java, Intent().putExtra("clickedPosition", 7))
        // ViewPager2's fragment adapter tags each page fragment "f" plus its position, which finds
        // the RTF tab's list.
        val rows = browser.supportFragmentManager.findFragmentByTag("f" + browser.findViewById<ViewPager2>(R.id.view_pager).currentItem)!!
            .requireView().findViewById<RecyclerView>(R.id.rv_files)
        // The list fills asynchronously; this polls up to 300 × 100 ms until it has a row.
        repeat(300) { if ((rows.adapter?.itemCount ?: 0) == 0) Host.idle(100) }
        Host.clickRow(rows, 0)
        val viewer = Host.next(browser) as DOCViewer

        val page = "file:///android_asset/rtfviewer/index.html?file="
        val web = viewer.findViewById<WebView>(R.id.browser)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(page))
        assertEquals("file://" + rtf.path, Uri.decode(url.removePrefix(page)))
        // No "/" after the prefix shows that the file URL was percent-encoded as a single query
        // value.
        assertFalse(url.removePrefix(page).contains("/"))

        // The web view reports the page loaded: the content fits one screen, so there is one page.
        shadowOf(web).webViewClient.onPageFinished(web, url)
        Host.goToPage(viewer, "1")
        // With one page, jumping to page 1 scrolls to the fraction (1 − 1) / 1 of the body height,
        // which is 0.
        assertEquals("window.scrollTo(0, document.body.scrollHeight * 0 / 1);", shadowOf(web).lastEvaluatedJavascript)
        Host.goToPage(viewer, "2")
        // Page 2 exceeds the one-page count, so the viewer refuses it with a toast instead of
        // scrolling.
        assertEquals(viewer.getString(R.string.page_not_found), ShadowToast.getTextOfLatestToast())

        val dao = MainDatabaseDoc.provideDao(MainDatabaseDoc.getDatabase(Host.app))
        Host.click(viewer, R.id.linearLayoutfav)
        assertTrue(dao.isItemBookmark(rtf.path) > 0)
        // A second tap toggles the bookmark off, so the count for the path falls back to 0.
        Host.click(viewer, R.id.linearLayoutfav)
        assertEquals(0, dao.isItemBookmark(rtf.path))

        Host.click(viewer, R.id.linearLayoutshare)
        // The share goes through a chooser; the ACTION_SEND intent sits inside it as EXTRA_INTENT.
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The shared stream resolves through the content resolver to the file's own bytes.
        assertEquals("{\\rtf1 Hello}", viewer.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.reader().readText())

        Host.click(viewer, R.id.linearLayoutsnip)
        // The screenshot lands as the only file in Pictures, and it is non-empty.
        assertTrue(File(root, Environment.DIRECTORY_PICTURES).listFiles()!!.single().length() > 0)

        // The fourth button, labelled for it, deletes the file and goes back to the document list.
        assertEquals(viewer.getString(R.string.delete), viewer.findViewById<TextView>(R.id.TVprint).text.toString())
        Host.click(viewer, R.id.linearLayoutprint)
        assertFalse(rtf.exists())
        assertEquals("file deleted", ShadowToast.getTextOfLatestToast())
        // The file is removed from disk and the user is sent back to the browser.
        assertEquals(MainActivity::class.java.name, shadowOf(viewer).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDocumentOfAnotherTypeLoadsFromItsFileUrl() {
        val text = File(Environment.getExternalStorageDirectory(), "Documents/notes.txt").apply { parentFile!!.mkdirs(); writeText("Hello") }
        Host.prepare()
        val viewer = Host.start(DOCViewer::class.java, Intent().putExtra("file", text.path).putExtra("type", "text/plain"))
        assertEquals("file://" + text.path, shadowOf(viewer.findViewById<WebView>(R.id.browser)).lastLoadedUrl)
    }
}
