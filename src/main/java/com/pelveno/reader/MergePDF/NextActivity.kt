/*
 * Runs the last step of merging PDFs: it shows the chosen files in a list, joins them into one
 * file in list order, asks for a file name and an optional password, and opens the result in a
 * viewer. The path list comes from the launching intent and is shared with the list adapter, so
 * reordering or removing rows changes what gets merged. The merge writes a timestamped file to the
 * external storage root and stores its path in `output`. The name sheet then renames that file and
 * may first write an encrypted copy on a background coroutine. When ads are on, a dialog offering
 * a paid unlock or a rewarded ad sits between the merge and the name sheet.
 */
package com.pelveno.reader.MergePDF

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.ToolImgToPdf.ImgtoPdfViewerActivity
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.utilsDoc.showToast
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityNextBinding
import itech.pdfreader.editor.alldocumentsreadernew.databinding.CustomDialogLayoutBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NextActivity : AppCompatActivity(), FilePathsAdapter.OnItemClickListener ,OnUserEarnedRewardListener{

    lateinit  var back:ImageView
    lateinit  var finish:ImageView
    lateinit var tick:ImageView

    /**
     * Nothing in this class reads or writes this list; the files to merge live in
     * selectedFilePaths.
     */
    private val inputPaths: List<String> = ArrayList()
    /**
     * The adapter gets this same list instance, so the swaps and removals in the options sheet are
     * seen by both the list and the merge loop.
     */
    private var selectedFilePaths: ArrayList<String> = ArrayList()
    private  lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FilePathsAdapter
    lateinit var textInputEditText: TextInputEditText
    lateinit var passwordEditText: TextInputEditText
    lateinit var binding : ActivityNextBinding
    /**
     * Both are set from the same password text in the OK handler, just before encryptPdf reads
     * them; reading either before then throws.
     */
    lateinit var OWNER: ByteArray
    lateinit var USER: ByteArray
    /**
     * Empty until encryptPdf builds the path of the locked copy, which is then passed to the
     * viewer as "locked".
     */
    var  lockedPath : String = ""
    /**
     * Set only when renameFile succeeds; if a rename fails, the viewer gets the previous value, or
     * an empty string the first time.
     */
    var  newpath : String = ""
    /**
     * Path of the merged file, set by mergeSelectedPDFs and later read by the name sheet's rename
     * and encryption steps.
     */
    var output: String = ""
    var admobs: Admobs? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Written by onUserEarnedReward with the reward amount.
     */
    var reward = 0
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null

    @SuppressLint("MissingInflatedId", "WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The locale is applied before super.onCreate so that the layout inflated below uses the
        // chosen language.
        val selectedLanguage = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, selectedLanguage)
        super.onCreate(savedInstanceState)
        binding = ActivityNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        // The activity is passed twice, as both context and reward listener, since it implements
        // OnUserEarnedRewardListener.
        admobs = Admobs(this, this)

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("MergePdf4_Screen", "", "", firebaseAnalytics)


        tick = findViewById(R.id.IVtick)
        back = findViewById(R.id.IVtoodlebtn)
        finish = findViewById(R.id.finish)

        finish.setOnClickListener {
            finish()
        }

        back.setOnClickListener {
            finish()
        }

        // The launching intent must carry "selectedFilePaths"; without it the !! throws and the
        // screen crashes.
        selectedFilePaths = intent.getStringArrayListExtra("selectedFilePaths")!!
        tick.setOnClickListener {
            val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("MergePdf4_Screen_done", "", "", firebaseAnalytics)

            // A merge needs at least two files, so a list of one, or one left after removals, only
            // shows a hint.
            if (selectedFilePaths.size <= 1){
                Toast.makeText(this, "click plus icon to add more file upto 10", Toast.LENGTH_SHORT).show()

            }else{
                mergeSelectedPDFs()
            }

        }
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter holds a reference to selectedFilePaths and reports row taps back through
        // onItemClick.
        adapter = FilePathsAdapter(this, selectedFilePaths)
        adapter.onItemClickListener = this // Set the item click listener
        recyclerView.adapter = adapter
    }

    /**
     * Each tap opens the options sheet for that row's current index.
     */
    override fun onItemClick(position: Int) {
        showBottomSheetForFileOptions(position)
    }


    private fun mergeSelectedPDFs() {

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("MergePdf6 _Screen", "", "", firebaseAnalytics)

        val currentTimeMillis = System.currentTimeMillis()

         // The name uses the current millisecond time, for example "merged1700000000000.pdf" in
         // the storage root, so repeated merges do not reuse a name.
         output  = Environment.getExternalStorageDirectory().toString() + "/merged" + currentTimeMillis + ".pdf"
        val document = Document()
        try {
            // PdfCopy appends every page of each added document in turn, so the list order becomes
            // the page order of the output.
            val copy = PdfCopy(document, FileOutputStream(output))
            document.open()

            for (filePath in selectedFilePaths) {
                val reader = PdfReader(filePath)
                copy.addDocument(reader)
                // Each reader is closed once its pages are copied, so only one source file is open
                // at a time.
                reader.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Error while merging PDF files.", Toast.LENGTH_SHORT).show()
            return
        }

        // Closing the document finishes writing the merged file; it is already on disk before any
        // dialog below appears.
        document.close()
        Log.d("MergedPDF", "Merged PDF saved at: $output")

        // With ads on, the name sheet opens only after the free path's ad has finished; the paid
        // path opens the purchase screen instead.
        if (App.isShowAds) {
            customDialog = BottomSheetDialog(this)
            bottomSheetBinding = CustomDialogLayoutBinding.inflate(layoutInflater, binding.root as ViewGroup, false)
            customDialog = BottomSheetDialog(this)
            customDialog.setContentView(bottomSheetBinding.root)
            bottomSheetBinding.IVcross.setOnClickListener {
                customDialog.dismiss()
            }

            customDialog.show()

            val tvtitledi: TextView? = customDialog.findViewById(R.id.TVtitledi)
            tvtitledi?.text = getString(R.string.watch_an_ad_to_protect_pdf_filee)

            val freeOfferText: TextView? = customDialog.findViewById(R.id.removeadtv)
            freeOfferText?.text = getString(R.string.free_protect_pdfe)

            //Paid
            val unlock: ConstraintLayout? = customDialog.findViewById(R.id.unlock)
            unlock?.setOnClickListener {
                val intent = Intent(this@NextActivity, InAppActivity::class.java)
                startActivity(intent)

            }

            //Unlock For Free
            val freeunlock: ConstraintLayout? = customDialog.findViewById(R.id.freeunlock)
            freeunlock?.setOnClickListener {

                // The completion callback dismisses the offer dialog and then shows the name
                // sheet, so a finished ad leads straight to naming.
                admobs!!.rewardedInterstitialAd(this, object : App.OnShowAdCompleteListener {

                    override fun onShowAdComplete() {
                        customDialog.dismiss()
                        showFileNameBottomSheet()

                    }

                })
            }
        }

        else{
           // Without ads, naming follows the merge at once.
           showFileNameBottomSheet()
        }

    }









    /**
     * Builds the sheet that names the merged file and optionally protects it; it relies on
     * mergeSelectedPDFs having set `output` first.
     */
    @SuppressLint("ResourceAsColor")
    fun showFileNameBottomSheet() {

        val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_layout, null)
        textInputEditText = bottomSheetView.findViewById(R.id.input_text)
        val okButton = bottomSheetView.findViewById<TextView>(R.id.ok_button)
        val cancelButton = bottomSheetView.findViewById<TextView>(R.id.cancel_button)

        // The default name is only the stem. ".pdf" is appended on both paths.
        val inittext = "merged${System.currentTimeMillis()}"
        textInputEditText.setText(inittext)
        textInputEditText.setSelectAllOnFocus(true)
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()

        val radioGroup = bottomSheetDialog.findViewById<RadioGroup>(R.id.password_protection_radio_group)
        // The sheet layout must contain the password field, or the !! throws as the sheet opens.
        passwordEditText = bottomSheetDialog.findViewById(R.id.password)!!

        // Choosing "yes" shows the password field and choosing "no" hides it; with ads on, "yes"
        // also builds the offer dialog.
        radioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = group?.findViewById<RadioButton>(checkedId)
            if (selectedRadioButton != null && selectedRadioButton.id == R.id.password_protection_yes && App.isShowAds) {


                customDialog = BottomSheetDialog(this)
                bottomSheetBinding = CustomDialogLayoutBinding.inflate(layoutInflater, binding.root as ViewGroup, false)
                customDialog = BottomSheetDialog(this)
                customDialog.setContentView(bottomSheetBinding.root)
                bottomSheetBinding.IVcross.setOnClickListener {
                    customDialog.dismiss()
                }

                passwordEditText.visibility = View.VISIBLE

                val tvtitledi: TextView? = customDialog.findViewById(R.id.TVtitledi)
                tvtitledi?.text = getString(R.string.watch_an_ad_to_protect_pdf_filee)

                val freeOfferText: TextView? = customDialog.findViewById(R.id.removeadtv)
                freeOfferText?.text = getString(R.string.free_protect_pdfe)

                //Paid
                val unlock: ConstraintLayout? = customDialog.findViewById(R.id.unlock)
                unlock?.setOnClickListener {
                    val intent = Intent(this@NextActivity, InAppActivity::class.java)
                    startActivity(intent)
                }

                //Unlock For Free
                val freeunlock: ConstraintLayout? = customDialog.findViewById(R.id.freeunlock)
                freeunlock?.setOnClickListener {
                    customDialog.findViewById<ConstraintLayout>(R.id.freeunlock)?.setOnClickListener {
                        passwordEditText.visibility = View.VISIBLE

                    }


                }
            }else if (selectedRadioButton?.id == R.id.password_protection_yes ){
                passwordEditText.visibility = View.VISIBLE



            }
            else if (selectedRadioButton?.id == R.id.password_protection_no){
                passwordEditText.visibility = View.GONE
            }

        }

        okButton.setOnClickListener {

            // An empty password means no protection: the merged file is renamed and opened with an
            // empty key.
            if (passwordEditText.text.toString().isEmpty()) {
                val password = passwordEditText.text.toString()
                val enteredFileName = textInputEditText.text.toString() + ".pdf"
                renameFile(output, enteredFileName)
                renameFile(output, enteredFileName)
                val intent = Intent(this@NextActivity, ImgtoPdfViewerActivity::class.java)
                intent.putExtra("data_key", newpath)
                intent.putExtra("key", password)
                Log.d("mergeDebug", "two: "+password)
                startActivity(intent)
                bottomSheetDialog.dismiss()
            }
            else if (passwordEditText.text.toString().trim()
                !=passwordEditText.text.toString().trim()){
                showToast(this@NextActivity, getString(R.string.password_not_match))
            } else {

                // The same password is used as both user and owner password, so one entry opens
                // the file with either role.
                USER = passwordEditText.text.toString().toByteArray()
                OWNER = passwordEditText.text.toString().toByteArray()

                // The stream is read into a PdfReader and closed by `use` once the reader is
                // built.
                val reader = FileInputStream(output).use { PdfReader(it) }
                Log.d("paath", "onCreate: $reader")
                var locked = false
                // Encryption runs on the Default dispatcher; invokeOnCompletion fires after the
                // coroutine ends, so it reads `locked` after encryptPdf has set it.
                CoroutineScope(Dispatchers.Default).launch {
                    locked = encryptPdf(reader)

                }.invokeOnCompletion {
                    // A failed lock has shown its message; the sheet stays for another try.
                    if (!locked) return@invokeOnCompletion
                    // UI work and the rename go back to the main dispatcher, since the completion
                    // handler may run on a background thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(
                            this@NextActivity, getString(R.string.now_file_is_protected),
                            Toast.LENGTH_SHORT
                        ).show()
                        val enteredFileName = textInputEditText.text.toString() + ".pdf" // Get the new filename from the input
                        // The unencrypted merged file is the one renamed; the locked copy stays in
                        // the PdfLock folder under its own name.
                        renameFile(output, enteredFileName)

                        val intent = Intent(this@NextActivity, ImgtoPdfViewerActivity::class.java)
                        intent.putExtra("data_key", newpath)
                        intent.putExtra("key", passwordEditText.text.toString())
                        intent.putExtra("locked", lockedPath)
                        Log.d("mergeDebug", "one: ***")
                        startActivity(intent)
                        bottomSheetDialog.dismiss()
                    }
                }
            }
        }

        cancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }


    /**
     * Moves the file to a new name within the same folder and reports whether that worked; on
     * success it also updates newpath.
     */
    fun renameFile(currentFilePath: String, newFileName: String): Boolean {
        val currentFile = File(currentFilePath)
        // Only the name changes, never the folder: for example "<root>/merged123.pdf" with
        // "report.pdf" becomes "<root>/report.pdf".
        val newFile = File(currentFile.parent, newFileName)

        // renameTo returns false when the target exists or the move is refused, and then nothing
        // is broadcast and newpath stays as it was.
        if (currentFile.renameTo(newFile)) {
            // Broadcast a message to trigger rescanning of the media file
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.fromFile(newFile)
            sendBroadcast(intent)
            newpath = newFile.absolutePath

            return true
        }
        return false
    }


    /**
     * Hides the soft keyboard for the focused window; with nothing focused the token is null.
     */
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }


    /**
     * Opens a sheet of actions for one row; the position is fixed when the sheet opens, and each
     * action works on that index in the shared list.
     */
    private fun showBottomSheetForFileOptions(position: Int) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_sheet_file_options, null)

        val moveUpRow: LinearLayout = view.findViewById(R.id.LLName)
        val moveDownRow: LinearLayout = view.findViewById(R.id.LLbysize)
        val removeRow: LinearLayout = view.findViewById(R.id.LLassending)
        val previewRow: LinearLayout = view.findViewById(R.id.LLlastmodified)

        val fileNameTextView: TextView = view.findViewById(R.id.TVfile)
        val closeIcon: ImageView = view.findViewById(R.id.imageView4)

        // Titles the sheet with the name of the tapped file.
        fileNameTextView.text = getFileNameFromPath(selectedFilePaths[position])

        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()

        moveUpRow.setOnClickListener {
            // The first row cannot move up; for example position 2 swaps with 1, and the adapter
            // is told that the item moved from 2 to 1.
            if (position > 0) {
                val newPosition = position - 1
                Collections.swap(selectedFilePaths, position, newPosition)
                adapter.notifyItemMoved(position, newPosition)
                bottomSheetDialog.dismiss()
            }
        }

        closeIcon.setOnClickListener {
            bottomSheetDialog.dismiss()
        }


        moveDownRow.setOnClickListener {
            // The last row cannot move down; with five files, position 4 does nothing here.
            if (position < selectedFilePaths.size - 1) {
                val newPosition = position + 1
                Collections.swap(selectedFilePaths, position, newPosition)
                adapter.notifyItemMoved(position, newPosition)
                bottomSheetDialog.dismiss()
            }
        }
        previewRow.setOnClickListener {
            // The bounds check guards against the list having shrunk since the sheet opened.
            if (position >= 0 && position < selectedFilePaths.size) {
                val selectedFileToPreview = selectedFilePaths[position]
                val intent = Intent(this@NextActivity, ImgtoPdfViewerActivity::class.java)
                intent.putExtra("data_key", selectedFileToPreview)
                // Sends a fixed integer extra under "zxcv" along with the file path to the viewer.
                intent.putExtra("zxcv", 64672)
                startActivity(intent)

                bottomSheetDialog.dismiss()
            }
        }
        removeRow.setOnClickListener {
            if (position >= 0 && position < selectedFilePaths.size) {
                // Removing a row removes that file from the merge, since the adapter and the merge
                // share this list.
                selectedFilePaths.removeAt(position)
                adapter.notifyItemRemoved(position)
                bottomSheetDialog.dismiss()
            }
        }
    }


    @SuppressLint("SuspiciousIndentation")
    fun getFileNameFromPath(filePath: String): String {
        val file = File(filePath)
        return file.name
    }
    /**
     * Both are assigned just before the offer dialog is built, in mergeSelectedPDFs and in the
     * radio listener; reading them earlier throws.
     */
    private lateinit var customDialog: BottomSheetDialog
    private lateinit var bottomSheetBinding: CustomDialogLayoutBinding


    /**
     * Writes an AES-128 encrypted copy to "PDF Reader/PdfLock/locked_<name>.pdf" under external
     * storage. The only permission granted is printing. The merged file itself is left
     * unencrypted. False when the copy could not be written.
     */
    internal fun encryptPdf(reader: PdfReader): Boolean {
        val pdfDirPath =
            Environment.getExternalStorageDirectory().path + "/PDF Reader/" + "PdfLock"
        val myDir = File(pdfDirPath)
        // mkdirs creates any missing parent folders and does nothing if the folder already exists;
        // its result is not checked.
        myDir.mkdirs()
         // The locked copy takes the typed name with a prefix: typing "report" gives
         // ".../PdfLock/locked_report.pdf".
         lockedPath =
            myDir.toString() + "/" + "locked_" + textInputEditText.text.toString() + ".pdf"
        Log.d("name", "encryptPdf: $lockedPath")
        try {

            // The stamper writes a full copy of the reader's content to the new path, and close()
            // finishes that file.
            val stamper = PdfStamper(
                reader,
                FileOutputStream(lockedPath)
            )
            // USER and OWNER must already be set by the OK handler, because they are read here.
            stamper.setEncryption(
                USER,
                OWNER,
                PdfWriter.ALLOW_PRINTING,
                PdfWriter.ENCRYPTION_AES_128
            )
            stamper.close()
            reader.close()
        } catch (e: FileNotFoundException) {
            // Runs in a background coroutine, so the toast goes through the UI thread.
            runOnUiThread {
                Toast.makeText(
                    this, "Something went wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
            return false
        }
        return true
    }


    /**
     * Called by the ads SDK when a rewarded ad grants its reward; it stores the granted amount.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        reward = rewardItem.amount


        Log.d("rewardinterstitial", "User earned reward." + reward)
    }
}
