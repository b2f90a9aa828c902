package com.pelveno.reader

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/** The host's part, as Android does it for the app: permissions, the media store, starting and idling activities. */
object Host {
    /**
     * A getter, so each test gets its own application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /** Grants what a user grants on the permission screens and registers the media store over the emulated storage. */
    fun prepare() {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS
        )
        // Android lists the primary external storage among the user's external dirs.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().absolutePath)
        // Allows all-files access, as the user's toggle in settings would.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        // Registers the media provider under MediaStore.AUTHORITY, so the app's media queries
        // resolve.
        Robolectric.buildContentProvider(MediaProvider::class.java).create(MediaStore.AUTHORITY)
        // Android reads a FileProvider's roots once a process; each test is a new process, with new storage folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * setClass points any given intent, such as one taken from nextStartedActivity, at cls.
     * setup() runs the activity up to resumed.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get().also { idle() }

    /** Starts the activity that [from] asked for, or returns null when it asked for none. */
    fun next(from: Activity): Activity? {
        // The activity is checked first, then the application, since a start may go through either
        // context.
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** Lets the main looper run for [millis] of clock time, with background work given a moment to post back. */
    fun idle(millis: Long = 0) {
        // Each round sleeps 20 ms of real time so background threads can post, then advances the
        // clock by at most 500 ms. For 1200 that is 500, 500, 200. For 0 it is one round of 0.
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        do {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(minOf(left, 500)))
            left -= 500
        } while (left > 0)
        // Runs whatever the last round left due now.
        looper.idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Types [page] into the sheet that a viewer's jump button opens, and goes. */
    fun goToPage(viewer: Activity, page: String) {
        click(viewer, R.id.linearLayoutjump)
        // requireView throws if the sheet did not open under that tag.
        val sheet = (viewer as AppCompatActivity).supportFragmentManager.findFragmentByTag("GoToPageDialog")!!.requireView()
        sheet.findViewById<EditText>(R.id.edtPageNumber).setText(page)
        sheet.findViewById<View>(R.id.btnGo).performClick()
        idle()
    }

    /** Taps the row at [position] of a list, laying the list out first as the screen would. */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /** The texts a user sees on the screen. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Hidden views and blank texts give nothing. The order is depth-first, as children are laid
     * out.
     */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
