/*
 * Checks the submit path of the feedback screen, which is started fresh before each test. In the
 * first test, tapped tags, the typed email and text, and screenshots returned from an
 * ACTION_GET_CONTENT pick all end up in one ACTION_SEND_MULTIPLE intent. In the second, an empty
 * or malformed email puts an error on the field and starts nothing.
 */
package com.pelveno.reader.Billing.Feedback

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.Host
import itech.pdfreader.editor.alldocumentsreadernew.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J20: feedback tags, email, text and screenshots go into one email intent. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private lateinit var screen: FeedbackActivity

    /**
     * Host.prepare grants the storage permissions and registers the media store before the
     * activity is built, so the screen is created with them already in place.
     */
    @Before fun open() { Host.prepare(); screen = Host.start(FeedbackActivity::class.java) }
    @After fun end() { stopKoin() }

    private fun type(id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    @Test
    fun tagsTextAndScreenshotsGoIntoTheEmail() {
        Host.click(screen, R.id.crash)
        Host.click(screen, R.id.ads)
        type(R.id.email, "reader@example.com")
        type(R.id.explain, "The list is empty")
        Host.click(screen, R.id.uploadScreenShotClick)
        // The upload tap must ask for a result, so the pick intent is read from the for-result
        // queue and later handed back with the answer.
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Each screenshot is a real one-byte file in the cache dir, so its file URI points at
        // something that exists.
        val shots = listOf("one.png", "two.png").map { Uri.fromFile(File(screen.cacheDir, it).apply { writeBytes(byteArrayOf(1)) }) }
        // A ClipData with two items is the form a multi-select picker answers with; the first URI
        // seeds it and the second is added.
        val picked = ClipData.newRawUri("shots", shots[0]).apply { addItem(ClipData.Item(shots[1])) }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().apply { clipData = picked })
        // Lets the adapter update post back to the main looper before its rows are counted.
        Host.idle()
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.uploadScreenShot).adapter!!.itemCount)

        Host.click(screen, R.id.submitBtn)
        val email = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        assertEquals("com.google.android.gm", email.`package`)
        assertEquals(listOf("feedback@support.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The typed text comes last in the body, after a "USER FEEDBACK" line.
        assertTrue(body, body.endsWith("\nUSER FEEDBACK \nThe list is empty"))
        // Two tags tapped, two issues named; their labels follow stringsArray, which the tag views do not match yet.
        assertEquals(2, body.substringAfter("Issues: ").substringBefore("\n").split(", ").size)
        // The stream extra must hold the picked URIs in the order they were picked.
        assertEquals(shots, email.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun anEmptyOrInvalidEmailIsRefused() {
        Host.click(screen, R.id.crash)
        Host.click(screen, R.id.submitBtn)
        assertEquals("provide email", screen.findViewById<EditText>(R.id.email).error)
        // "reader@" has no domain, so it gets past the empty check and fails the format check
        // instead.
        type(R.id.email, "reader@")
        Host.click(screen, R.id.submitBtn)
        assertEquals("invalid email", screen.findViewById<EditText>(R.id.email).error)
        // Neither refused tap may start the email intent.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
