/*
 * Writes eight one-byte files of different types to external storage, starts SeeAllActivity and
 * reads the label and count of every tile. It then taps the ZIP tile, which only shows a toast,
 * and the first eight tiles in turn. Each of those eight starts MainActivity with its own position
 * as the "clickedPosition" extra.
 */
package com.pelveno.reader.ViewerData

import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Host
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J6: See all's ten tiles with their counts; each document tile opens the browser on its type. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SeeAllActivityTest {
    /**
     * Koin's context is global, so stopping it lets the next test's application start Koin again.
     */
    @After fun end() { stopKoin() }

    @Test
    fun tenTilesCountTheFilesAndOpenTheBrowserOnTheirType() {
        val root = Environment.getExternalStorageDirectory()
        listOf("a.pdf", "b.doc", "c.doc", "d.ppt", "e.csv", "f.rtf", "g.rar", "h.zip").forEach { File(root, it).writeText("x") }
        Host.prepare()
        val screen = Host.start(SeeAllActivity::class.java)
        val tiles = screen.findViewById<RecyclerView>(R.id.recyclerViewmain)
        // Position 9 is the ZIP tile, the last of the ten.
        Host.clickRow(tiles, 9)
        // "All files" counts 6, the sum of the seven document tiles (1 PDF + 2 DOC + 0 XLS + 1 PPT
        // + 0 TEXT + 1 CSV + 1 RTF). The .rar and .zip files appear only on their own tiles.
        assertEquals(listOf("All files", "6 Files", "PDF", "1 Files", "DOC", "2 Files", "XLS", "0 Files", "PPT", "1 Files",
            "TEXT", "0 Files", "CSV", "1 Files", "RTF", "1 Files", "RAR", "1 Files", "ZIP", "1 Files"), Host.texts(tiles))
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null here, so the ZIP tap started no screen.
        assertNull(shadowOf(screen).nextStartedActivity)
        (0 until 8).forEach { position ->
            Host.clickRow(tiles, position)
            val intent = shadowOf(screen).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            // Positions 0 to 7 run from All files to RTF; RAR at position 8 is not tapped.
            assertEquals(position, intent.getIntExtra("clickedPosition", -1))
        }
    }
}
