package com.pelveno.reader.ToolImgToPdf

import android.content.Intent
import android.os.Environment
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Host
import com.pelveno.reader.PrintJobs
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** J15: images on storage picked in the image grid become one PDF, which is shown, shared and printed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintJobs::class])
class ImagesToPdfTest {
    @After fun end() { stopKoin(); PrintJobs.adapters.clear() }

    private fun image(file: File, format: String) = file.apply { parentFile!!.mkdirs(); ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, this) }

    @Test
    fun imagesOnStorageArePickedAndTheirPdfIsShownSharedAndPrinted() {
        val root = Environment.getExternalStorageDirectory()
        val images = setOf(image(File(root, "Pictures/shot.png"), "png").path, image(File(root, "DCIM/Camera/photo.jpg"), "jpg").path)
        Host.prepare()
        val intro = Host.start(ImgtopdffirstScreen::class.java)
        Host.click(intro, R.id.IVPlus)
        val picker = Host.next(intro)!!
        assertEquals("All", picker.findViewById<Spinner>(R.id.spinner_img_directories).selectedItem)
        Host.click(picker, R.id.select)
        assertEquals("select 1 to 10 images", ShadowToast.getTextOfLatestToast())

        val grid = picker.findViewById<RecyclerView>(R.id.recycler_view_select_images)
        assertEquals(2, grid.adapter!!.itemCount)
        Host.clickRow(grid, 0)
        Host.clickRow(grid, 1)
        Host.click(picker, R.id.select)
        val organize = Host.next(picker)!!
        assertEquals(images, organize.intent.getStringArrayListExtra("com.example.alldoc.IMAGE_URIS")!!.toSet())

        Host.click(organize, R.id.fab_save)
        var open: Intent? = null
        repeat(100) { if (open == null) { Host.idle(50); open = shadowOf(organize).nextStartedActivity } }
        val pdf = File(open!!.getStringExtra("data_key")!!)
        val viewer = Host.start(ImgtoPdfViewerActivity::class.java, open!!)
        Host.idle(4000)
        assertEquals(2, viewer.noOfPages)

        Host.click(viewer, R.id.linearLayoutshare)
        val share = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertArrayEquals(pdf.readBytes(), viewer.contentResolver.openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.readBytes())
        Host.click(viewer, R.id.linearLayoutprint)
        assertArrayEquals(pdf.readBytes(), PrintJobs.lastPrinted(File(viewer.cacheDir, "printed.pdf")))
    }
}
