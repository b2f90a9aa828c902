package com.pelveno.reader.TextToPDF

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.WebView
import com.pelveno.reader.Host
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

/** J11: an RTF row opens in the bundled RTF page of the web view; share, screenshot and delete it. */
@RunWith(RobolectricTestRunner::class)
class DOCViewerTest {
    @After fun end() { stopKoin() }

    @Test
    fun anRtfRowOpensInTheRtfPageAndIsSharedSnappedAndDeleted() {
        val root = Environment.getExternalStorageDirectory()
        val rtf = File(root, "Documents/notes.rtf").apply { parentFile!!.mkdirs(); writeText("{\\rtf1 Hello}") }
        Host.prepare()
        // The extras BaseFragmentdoc puts for an RTF row.
        val viewer = Host.start(DOCViewer::class.java, Intent().putExtra("file", rtf.path)
            .putExtra("FileName", rtf.name).putExtra("type", "application/rtf"))

        val page = "file:///android_asset/rtfviewer/index.html?file="
        val url = shadowOf(viewer.findViewById<WebView>(R.id.browser)).lastLoadedUrl
        assertTrue(url, url.startsWith(page))
        assertEquals("file://" + rtf.path, Uri.decode(url.removePrefix(page)))
        assertFalse(url.removePrefix(page).contains("/"))

        Host.click(viewer, R.id.linearLayoutshare)
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(rtf.path, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path)

        Host.click(viewer, R.id.linearLayoutsnip)
        assertTrue(File(root, Environment.DIRECTORY_PICTURES).listFiles()!!.single().length() > 0)

        // The fourth button deletes the file and goes back to the document list.
        Host.click(viewer, R.id.linearLayoutprint)
        assertFalse(rtf.exists())
        assertEquals("file deleted", ShadowToast.getTextOfLatestToast())
        assertEquals("com.pelveno.reader.uidoc.activitiesDoc.MainActivity", shadowOf(viewer).nextStartedActivity.component!!.className)
    }
}
