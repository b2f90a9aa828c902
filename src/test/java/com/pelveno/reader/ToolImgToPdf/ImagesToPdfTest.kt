package com.pelveno.reader.ToolImgToPdf

import android.os.Environment
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.Host
import com.pelveno.reader.RemoteConfig.Image
import itech.pdfreader.editor.alldocumentsreadernew.R
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImagesToPdfTest {

    private fun png(name: String, width: Int, height: Int): File {
        val dir = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }
        return File(dir, name).also {
            ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", it)
        }
    }

    @Test
    fun twoPickedImagesBecomeATwoPagePdfInThePickedOrder() {
        Host.prepare()
        val wide = png("wide.png", 80, 40)
        val tall = png("tall.png", 30, 90)

        val intro = Host.start(ImgtopdffirstScreen::class.java)
        Host.click(intro, R.id.IVPlus)
        val picker = Host.next(intro) as Image
        Host.idle(500)
        val paths = (0 until picker.osamaAdapter.itemCount).map { picker.osamaAdapter.getItem(it).path }
        Host.clickRow(picker.imageRecyclerView, paths.indexOf(tall.path))
        Host.clickRow(picker.imageRecyclerView, paths.indexOf(wide.path))
        Host.click(picker, R.id.select)

        val organize = Host.next(picker) as OrganizeImagesActivity
        assertEquals(listOf(tall.path, wide.path), organize.imagePaths)
        Host.click(organize, R.id.fab_save)
        var viewerIntent = shadowOf(organize).nextStartedActivity
        for (i in 0 until 100) {
            if (viewerIntent != null) break
            Host.idle(100)
            viewerIntent = shadowOf(organize).nextStartedActivity
        }

        assertEquals(ImgtoPdfViewerActivity::class.java.name, viewerIntent.component!!.className)
        assertEquals("", viewerIntent.getStringExtra("key"))
        val pdf = File(viewerIntent.getStringExtra("data_key")!!)
        assertEquals(Environment.getExternalStorageDirectory(), pdf.parentFile)
        val reader = PdfReader(pdf.path)
        assertEquals(2, reader.numberOfPages)
        assertEquals(90f, reader.getPageSize(1).height)
        assertEquals(80f, reader.getPageSize(2).width)
        reader.close()
    }
}
