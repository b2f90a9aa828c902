package com.pelveno.reader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.LandingScreen.LandingActivity
import com.pelveno.reader.Language.LanguageActivity
import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.uidoc.activitiesDoc.PdfViewerActivity
import com.pelveno.reader.uidoc.activitiesDoc.SplashActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Starts the app in its host, Robolectric, and prints each screen it reaches: not part of the
 * test suite. `mvn -q test -Dtest=AppRunner` runs the launcher from the splash to Home, first run
 * and a later run; `-Dopen=<file.pdf>` opens that file through ACTION_VIEW instead.
 */
@RunWith(RobolectricTestRunner::class)
class AppRunner {
    @Test
    fun run() {
        Host.prepare()
        // Read from -Dopen; null or empty means the launcher walk.
        val open = System.getProperty("open")
        if (!open.isNullOrEmpty()) {
            // Made absolute so the file URI does not depend on how the path was typed.
            val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(open).absoluteFile), "application/pdf")
            val viewer = Host.start(PdfViewerActivity::class.java, view)
            // Five seconds for the viewer to load before printing.
            Host.idle(5000)
            show(viewer)
            println("   page count: ${viewer.noOfPages}")
            return
        }
        println("== first run")
        launch()
        println("== a later run")
        // The second launch keeps what the first left, so it takes the later-run path.
        launch()
    }

    private fun launch() {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var screen: Activity = Host.start(SplashActivity::class.java, main)
        // Eight screens at most; a walk that has not reached Home by then stops without failing.
        repeat(8) {
            show(screen)
            if (screen is HomeActivity) return
            act(screen)
            // Fails the run when a screen's action starts no next screen.
            screen = Host.next(screen) ?: error("${screen.javaClass.simpleName} went nowhere")
        }
    }

    /** What a user does on each screen of the way. */
    private fun act(screen: Activity) {
        // Screens not listed get no action before Host.next.
        when (screen) {
            is SplashActivity -> { Host.idle(6000); Host.click(screen, R.id.constraintLayout3) }
            is LanguageActivity -> { Host.clickRow(screen.findViewById<RecyclerView>(R.id.recyclerview), 0); Host.click(screen, R.id.tick) }
            is LandingActivity -> repeat(4) { Host.click(screen, R.id.IVgotomain) }
            is InAppActivity -> Host.click(screen, R.id.cross)
        }
    }

    private fun show(screen: Activity) {
        println("-- ${screen.javaClass.name}")
        Host.texts(screen).forEach { println("   $it") }
    }
}
