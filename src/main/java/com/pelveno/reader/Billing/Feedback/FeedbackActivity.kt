/*
 * Runs a feedback screen where the user picks issue chips, writes an optional explanation, gives
 * an email and attaches up to about twenty screenshots, then sends it all as one multi-attachment
 * send intent. Chip taps toggle both the chip's look and an index in issuesSelected, and these
 * indices map into stringsArray. Images come back through an activity-result launcher, go into
 * wholeList and are shown in a horizontal list whose adapter reports thumbnail taps back here for
 * removal. On submit, the fields are checked in order, a text body is built from device details,
 * issue labels and free text, and it is handed to feedBackShare with wholeList.
 */
package com.pelveno.reader.Billing.Feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentFeedbackHomeBinding
import java.util.Date

/**
 * Acts as the thumbnail adapter's click listener, so tapping an attached image calls
 * itemClickedForFeedBack with its position.
 */
@Suppress("DEPRECATION")
class FeedbackActivity : AppCompatActivity(), FeedbackHorizontalAdapter.ItemClickListener {
    /**
     * Issue labels indexed by the numbers that the chip listeners pass to setTags. addStringValues
     * fills it in onCreate, so it is null until then.
     */
    private var stringsArray: Array<String?>? = null
    private lateinit var feedbackHomeBinding: FragmentFeedbackHomeBinding
    /**
     * Attached image URIs. The picker callback, the adapter, the removal handler and the share
     * step all use this one list.
     */
    private val wholeList = ArrayList<Uri>()
    lateinit var admobs: Admobs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedbackHomeBinding = FragmentFeedbackHomeBinding.inflate(layoutInflater)
        setContentView(feedbackHomeBinding.root)
        admobs = Admobs(this, this@FeedbackActivity)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Labels and the launcher are set up before any listener can fire.
        // registerForActivityResult has to run during creation, before the activity is started,
        // and the lateinit launcher would throw if a click came first.
        addStringValues()
        initStartForResult()
        val activity = this@FeedbackActivity
        feedbackHomeBinding.ivBack.setOnClickListener {
                activity.finish()
            }
        // Each chip passes its fixed index, 0 to 8, in the same order as the labels in
        // addStringValues. A second tap on the same chip deselects it.
        feedbackHomeBinding.crash.setOnClickListener {
                setTags(feedbackHomeBinding.crash, 0)

            }
        feedbackHomeBinding.appNotResponsive.setOnClickListener {
                setTags(feedbackHomeBinding.appNotResponsive, 1)
            }
        feedbackHomeBinding.ads.setOnClickListener {
                setTags(feedbackHomeBinding.ads, 2)
            }
        feedbackHomeBinding.functionDisable.setOnClickListener {
                setTags(feedbackHomeBinding.functionDisable, 3)
            }
        feedbackHomeBinding.filterNotApplied.setOnClickListener {
                setTags(feedbackHomeBinding.filterNotApplied, 4)
            }
        feedbackHomeBinding.premiumNotWorking.setOnClickListener {
                setTags(feedbackHomeBinding.premiumNotWorking, 5)
            }
        feedbackHomeBinding.dontKnowUse.setOnClickListener {
                setTags(feedbackHomeBinding.dontKnowUse, 6)
            }
        feedbackHomeBinding.suggestion.setOnClickListener {
                setTags(feedbackHomeBinding.suggestion, 7)
            }
        feedbackHomeBinding.others.setOnClickListener {
                setTags(feedbackHomeBinding.others, 8)
            }
        // Multiple selection is allowed. The limit on how many images are kept is applied in the
        // result callback, not here.
        feedbackHomeBinding.uploadScreenShotClick.setOnClickListener {
                if (activity.wholeList.size <= 20) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    Intent.createChooser(
                        intent,
                        "Select Picture"
                    )
                    startForResult.launch(intent)
                }

            }
        feedbackHomeBinding.submitBtn.setOnClickListener {
                // The checks run in order: email present, email format, then at least one issue or
                // some explanation. Each failure sets an error on its field and returns without
                // sharing.
                if (activity.feedbackHomeBinding.email.text.toString().isEmpty()) {
                    activity.feedbackHomeBinding.email.error = "provide email"
                    return@setOnClickListener
                }
                if (!isEmailValid(activity.feedbackHomeBinding.email.text.toString())) {
                    activity.feedbackHomeBinding.email.error = "invalid email"
                    return@setOnClickListener
                }


                var subject = "" + getString(R.string.email) + ": feedback@support.example \n"

                if (issuesSelected.isEmpty() && activity.feedbackHomeBinding.explain.text!!.isEmpty()) {
                    activity.feedbackHomeBinding.explain.error = "Please add feedback"
                    return@setOnClickListener
                }
                // Labels are joined in click order with ", " between them and none after the last,
                // and indices outside stringsArray are skipped. For example, selecting 2 and then
                // 0 gives "Issues: " + label 2 + ", " + label 0.
                var issuesText = "Issues: "
                run {
                    var i = 0
                    for (item in issuesSelected) {
                        if (i == issuesSelected.size - 1) {
                            if (item < stringsArray?.size!! && item >= 0) {
                                issuesText += stringsArray!![item]
                            }
                        } else {
                            if (item < stringsArray?.size!! && item >= 0) {
                                issuesText += "${stringsArray!![item]}, "
                            }
                        }
                        i++
                    }
                }
                // The body is built as timestamp, manufacturer and model on separate lines, then
                // the issues line, then the free text only if some was entered.
                subject = Date(System.currentTimeMillis()).toString() + "\n"

                subject += Build.MANUFACTURER + "\n"
                subject += Build.MODEL + "\n"

                subject = "$subject$issuesText"


                if (activity.feedbackHomeBinding.explain.text != null &&
                    activity.feedbackHomeBinding.explain.text!!.isNotEmpty()
                ) {
                    subject += "\nUSER FEEDBACK \n"
                    subject += "${activity.feedbackHomeBinding.explain.text}"

                }
                feedBackShare(activity, subject, wholeList)


            }

    }

    private fun addStringValues() {
        stringsArray =
            arrayOf<String?>(
                resources.getString(R.string.tv_feedback_message10),
                resources.getString(R.string.notrespond),
                resources.getString(R.string.tv_feedback_message2),
                resources.getString(R.string.tv_feedback_message3),
                resources.getString(R.string.tv_feedback_message4),
                resources.getString(R.string.tv_feedback_message5),
                resources.getString(R.string.tv_feedback_message6),
                resources.getString(R.string.tv_feedback_message7),
                resources.getString(R.string.tv_feedback_message8)
            )
    }

    /**
     * Chip indices in the order they were selected. Toggling in setTags keeps each index at most
     * once.
     */
    private val issuesSelected: MutableList<Int> = ArrayList()


    /**
     * The whole string has to match the platform's email pattern, not just a part of it.
     */
    private fun isEmailValid(email: CharSequence?): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private lateinit var startForResult: ActivityResultLauncher<Intent>
    /**
     * Multi-select results arrive in clipData and a single pick arrives in data, so both are
     * handled. A cancelled pick does nothing.
     */
    private fun initStartForResult() {
        startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    try {
                        val clipData =
                            result.data?.clipData
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                // The limit is checked before each add, so part of a batch can be
                                // kept. For example, with 18 already attached and 5 picked, 2 are
                                // added, then the toast shows and the loop stops.
                                if (wholeList.size >= 20) {
                                    Toast.makeText(
                                        this,
                                        "Only twenty Pics allowed",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    break
                                }

                                // Items whose URI is null are skipped without counting toward the
                                // limit.
                                result.data?.clipData?.getItemAt(i)?.uri.let { uri ->
                                    if (uri != null) {
                                        wholeList.add(uri)
                                    }
                                }
                            }
                            addImages()


                        } else {

                            val imageUri: Uri? = result.data?.data
                            // A single pick is dropped silently when 20 images are already
                            // attached.
                            if (imageUri != null && wholeList.size < 20) {
                                wholeList.add(imageUri)
                                addImages()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception while reading the result ends the callback. URIs already
                        // added stay in wholeList, but the list is not refreshed for them.
                        return@registerForActivityResult
                    }
                }
            }
    }

    private var recyclerImgHorizontalAdapter: FeedbackHorizontalAdapter? = null
    /**
     * Builds the adapter over the given list with this activity as its click listener and lays it
     * out horizontally.
     */
    private fun setAdapterHorizontal(paths: MutableList<Uri>) {
        recyclerImgHorizontalAdapter =
            FeedbackHorizontalAdapter(this@FeedbackActivity,
                paths,
                this
            )
        feedbackHomeBinding.uploadScreenShot.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        feedbackHomeBinding.uploadScreenShot.setHasFixedSize(true)
        feedbackHomeBinding.uploadScreenShot.adapter = recyclerImgHorizontalAdapter
    }

    /**
     * The adapter is created on the first batch and given wholeList itself. Later batches hand the
     * same list to addNewData.
     */
    private fun addImages() {
        if (recyclerImgHorizontalAdapter != null) {
            recyclerImgHorizontalAdapter!!.addNewData(wholeList)
        } else {
            setAdapterHorizontal(wholeList)
        }
    }

    /**
     * The bounds check ignores stale or out-of-range positions. The URI is removed from wholeList
     * first, and then the adapter is told to remove the same position.
     */
    override fun itemClickedForFeedBack(position: Int) {
        if (position < wholeList.size && position >= 0) {
            wholeList.removeAt(position)
            if (recyclerImgHorizontalAdapter != null) {
                recyclerImgHorizontalAdapter!!.removeItem(position)
            }
        }
    }

    /**
     * Uses the window token of the view that has focus. Nothing happens if no view has focus.
     */
    private fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Sends the text plus all URIs as EXTRA_STREAM attachments with a fixed recipient and subject,
     * limited by setPackage to a single app. If that app is missing, startActivity throws
     * ActivityNotFoundException, which is caught and printed, so the user sees nothing.
     */
    fun feedBackShare(context: Context, feedBacksString: String, uris: ArrayList<Uri>) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.type = "*/*"
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("feedback@support.example")
            )
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                "All Document Reader Feedback"
            )
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedBacksString)
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            emailIntent.setPackage("com.google.android.gm")
            context.startActivity(emailIntent)
        } catch (e: Exception) {
            print(e.toString())
        }
    }


    /**
     * The chip's state lives in its tag string. Only the exact value "Unchecked" counts as
     * unselected, so any other tag, including null, sends the chip to the unchecked look. The
     * index list is toggled separately from the tag.
     */
    private fun setTags(view: TextView?, no: Int) {
        if (view?.tag == "Unchecked") {
            view?.tag = "Checked"

            view?.setTextColor(
                ContextCompat.getColor(view.context, R.color.feedbackselectclr)
            )
            view?.backgroundTintList = resources.getColorStateList(R.color.check)
        } else {
            view?.tag = "Unchecked"
            view?.backgroundTintList = resources.getColorStateList(R.color.uncheckedcolr)
            view?.setTextColor(
                ContextCompat.getColor(view.context, R.color.landingtxtclr)
            )
        }
        // On a MutableList<Int>, remove(no) removes the value, not the position. For example, with
        // [3, 0], tapping chip 0 removes the value 0 and leaves [3].
        if (issuesSelected.isNotEmpty()) {
            if (issuesSelected.contains(no)) {
                issuesSelected.remove(no)
            } else {
                issuesSelected.add(no)
            }
        } else {
            issuesSelected.add(no)
        }

    }

    /**
     * The keyboard is hidden while the window still exists, before the superclass tears the
     * activity down.
     */
    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }


}
