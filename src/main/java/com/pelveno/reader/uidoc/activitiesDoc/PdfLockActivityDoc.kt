/*
 * Lets the user pick a PDF, set a password on it, and browse the password-protected copies kept in
 * a PdfLock folder on external storage. Picking a file through pickPdf stores its path and name
 * and swaps the main layout for the password form. The create button checks that the two fields
 * match, then encryptPdf writes an AES-128 copy named locked_ plus the original name on a
 * background coroutine, while a loading dialog blocks input. On success getDataFromStorage lists
 * the folder again and feeds updateFilesList, which rebuilds the adapter and handles each row's
 * open, bookmark, rename, share and delete actions. filesList holds the last folder listing, and
 * the search box filters that list without reading storage again.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.ViewerData.HomeActivity
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.LoadFilesModelDoc
import com.pelveno.reader.datadoc.roomdbdoc.getBookmarkModelFromFileModel
import com.pelveno.reader.uidoc.adaptersDoc.LockedFilesAdapterdoc
import com.pelveno.reader.uidoc.dialogsdoc.DeleteDialog
import com.pelveno.reader.uidoc.dialogsdoc.RenameDialogdoc
import com.pelveno.reader.utilsDoc.FileObjectConverterDoc
import com.pelveno.reader.utilsDoc.isInternetConnected
import com.pelveno.reader.utilsDoc.showToast
import com.pelveno.reader.utilsDoc.shareFile
import com.pelveno.reader.utilsDoc.startNewActivity
import com.pelveno.reader.utilsDoc.toolsAdCounter

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityPdfLockBinding

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.io.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the state for one lock-and-list screen; path and fileName describe the PDF being locked
 * until a successful encryption clears them.
 */
class PdfLockActivityDoc : BaseActivity() {

    lateinit var binding: ActivityPdfLockBinding
    /**
     * Name of the picked PDF; encryptPdf puts locked_ in front of it to form the output name. It
     * is null before a pick and after a successful lock.
     */
    var fileName: String? = null
    /**
     * Filesystem path of the picked PDF as resolved in pickPdf; the create button opens this path
     * to build the PdfReader.
     */
    var path: String? = null
    /**
     * Password bytes handed to setEncryption. They are assigned only in the create-password click,
     * so encryptPdf must not run before that click or the lateinit read throws.
     */
    lateinit var USER: ByteArray
    lateinit var OWNER: ByteArray
    /**
     * Records whether each field currently shows its text; each touch listener flips only its own
     * flag.
     */
    var passwordShow = false
    var confirmPasswordShow = false
    private var fileAdapter: LockedFilesAdapterdoc? = null
    /**
     * Full-screen loading dialog that stays up while encryption runs.
     */
    var dialog : Dialog? = null
    /**
     * The PdfLock folder; getDataFromStorage lists it.
     */
    var root : File? = null
    /**
     * Last full listing of root; the search filter works on this list and never reads storage.
     */
    var filesList: MutableList<File> = mutableListOf()
    /**
     * Models for the files currently shown; the delete action removes the deleted item from it.
     */
    var myFiles: ArrayList<FileModelDoc> = ArrayList()
    lateinit var adapter: LockedFilesAdapterdoc
    var deleteDialog: DeleteDialog? = null
    var renameDialogdoc: RenameDialogdoc? = null
    /**
     * Counts opens made through performOpenAction.
     */
    var convertedAdCount: Int = 0
    /**
     * Sets up the layout, the search bar and the loading dialog, then points root at the folder
     * and lists it before wiring the buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolsAdCounter % 2
        binding = ActivityPdfLockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Hides the navigation bar; sticky immersive mode lets a swipe show it for a moment before
        // it hides again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        applySearchListener()
         
        // Search Bar
        binding.IVsearch.setOnClickListener {

            // Swaps the title bar for the search card.
            binding.cons.visibility = View.GONE
            binding.cvSearch.visibility = View.VISIBLE
            binding.IVback.visibility = View.VISIBLE
        }

        binding.IVback.setOnClickListener {
            binding.cons.visibility = View.VISIBLE
            binding.cvSearch.visibility = View.GONE
            binding.IVsearch.visibility = View.VISIBLE
            binding.IVback.visibility = View.GONE
            // Clearing the text fires afterTextChanged with an empty query, which matches every
            // name and so restores the full list.
            binding.edSearch1.setText("")
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard, using the back icon's window token.
            imm.hideSoftInputFromWindow(binding.IVback.windowToken, 0)
        }
         dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_full_screen_loading)
        dialog?.findViewById<TextView>(R.id.title)?.text = "Setting Password"
        // The dialog cannot be cancelled, so the back button does not dismiss it in the middle of
        // encryption.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        deleteDialog = DeleteDialog(this)
        renameDialogdoc = RenameDialogdoc(this)
        // This must stay the same path that encryptPdf writes to, or new locked copies would not
        // appear in the list.
        val folderPath = Environment.getExternalStorageDirectory().path + "/PDF Reader/PdfLock"
         root = File(folderPath)
        // root must be set before this call, because getDataFromStorage lists it.
        getDataFromStorage()
        setListeners()


    }
    /**
     * Reads the PdfLock folder into filesList and shows it. listFiles returns null when the folder
     * is missing or unreadable; filesList then keeps its previous contents (empty at first), and
     * updateFilesList shows the empty-state views.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getDataFromStorage(){

        root?.listFiles()?.toMutableList()?.let {

                    filesList = it
        }

        updateFilesList(filesList)

    }
    /**
     * Re-filters the list on every text change, always starting from the last full listing.
     */
    private fun applySearchListener() {

        binding.edSearch1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("MissingPermission")
            override fun afterTextChanged(s: Editable?) {

                // Does a case-insensitive substring match: typing "rep" keeps both "Report.pdf"
                // and "locked_rep.pdf", and an empty query keeps every file.
                updateFilesList(filesList.filter {
                    it.name!!.contains(s.toString(), ignoreCase = true)
                })

            }
        })
    }

    // The picked PDF gives path and fileName, then the password form shows.
    private val pickPdf = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // Asks the content resolver for the DATA column. When the query returns no cursor, no row,
        // or a null value, the URI's own path is used instead.
        path = contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.path
        // Only the last path segment is kept, so "/x/y/report.pdf" gives "report.pdf".
        fileName = File(path!!).name
        // Hides the list and shows the password form for the picked file.
        binding.mainLayout.visibility = View.GONE
        binding.resultlayout.visibility = View.VISIBLE
    }

    private fun setListeners() {
        binding.btnSelectPdf.setOnClickListener {
            // Limits the picker to PDF content.
            pickPdf.launch("application/pdf")
        }


        binding.btnBack.setOnClickListener {

            // Calls the overridden onBackPressed below, which opens HomeActivity.
            onBackPressed()

        }

        binding.btnCreatePassword.setOnClickListener {
            // The password used is the typed text of the first field, so it must match its confirmation.
            if (binding.edtPassword.text.toString() == binding.edtConfirmPassword.text.toString()){
           //encrypt document


                dialog?.show()
                // Both passwords get the same UTF-8 bytes of the typed text. Two empty fields also
                // pass the match check, which gives an empty password.
                USER = binding.edtPassword.text.toString().toByteArray()
                OWNER = binding.edtPassword.text.toString().toByteArray()
                // The input stream closes as soon as the reader is built. The reader itself goes
                // to encryptPdf, which closes it whether encryption succeeds or fails.
                val pdfReader: PdfReader = FileInputStream(path).use { PdfReader(it) }
                // The background job writes this flag and only invokeOnCompletion reads it; that
                // handler runs after the job has finished, so the result is already set.
                var locked = false


                    // Encryption runs off the main thread while the loading dialog blocks input.
                    CoroutineScope(Dispatchers.Default).launch {
                        locked = encryptPdf(pdfReader)
                    }.invokeOnCompletion {
                        dialog?.dismiss()
                        // A failed encryption has shown its message; the form stays for another try.
                        if (!locked) return@invokeOnCompletion


                        // UI updates are posted to the main dispatcher because the completion
                        // handler runs on whichever thread completed the job.
                        CoroutineScope(Dispatchers.Main).launch {

                            Toast.makeText(
                                this@PdfLockActivityDoc,
                                getString(R.string.now_file_is_password_protected),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Lists the folder again so the new locked_ copy appears, then returns
                            // to the main layout and clears the form so the next pick starts
                            // empty.
                            getDataFromStorage()
                            binding.mainLayout.visibility = View.VISIBLE
                            binding.resultlayout.visibility = View.GONE
                            fileName = null
                            binding.edtPassword.setText(null)
                            binding.edtConfirmPassword.setText(null)
                            path = null
                        }

                    }






        }else{

                // On a mismatch, only a toast is shown; the typed text and the picked file stay as
                // they are.
                showToast(
                    this,
                    getString(R.string.password_not_match)
                )



        }
        }

        // Toggles visibility when a tap ends over the right-hand compound drawable (index 2 of
        // left, top, right, bottom). With right at 1000 and a 60-pixel icon, a release at rawX 940
        // or more toggles the field.
        binding.edtPassword.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= binding.edtPassword.right - binding.edtPassword.compoundDrawables.get(
                            2
                        ).bounds.width()
                    ) {
                        // Switching back to hidden restores the password type and then resets the
                        // font, because a password input type can change the field's typeface. The
                        // icon flips to the matching show or hide image.
                        if (passwordShow) {
                            passwordShow = false
                            binding.edtPassword.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            binding.edtPassword.typeface = Typeface.SANS_SERIF
                            binding.edtPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_show_password,
                                0
                            )
                        } else {
                            passwordShow = true
                            binding.edtPassword.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            binding.edtPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_hide_password,
                                0
                            )

                        }

                        // Consumes the tap so the field does not also handle it. Taps elsewhere
                        // return false and reach the field as usual.
                        return true
                    }
                }
                return false
            }
        })


        // Uses the same icon-tap toggle as the password field, driven by confirmPasswordShow.
        binding.edtConfirmPassword.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= binding.edtConfirmPassword.right - binding.edtConfirmPassword.compoundDrawables.get(
                            2
                        ).bounds.width()
                    ) {
                        if (confirmPasswordShow) {
                            confirmPasswordShow = false
                            binding.edtConfirmPassword.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            binding.edtConfirmPassword.typeface = Typeface.SANS_SERIF
                            binding.edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_show_password,
                                0
                            )
                        } else {
                            confirmPasswordShow = true
                            binding.edtConfirmPassword.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            binding.edtConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_hide_password,
                                0
                            )

                        }

                        return true
                    }
                }
                return false
            }
        })


    }

    /**
     * Starts HomeActivity without calling super, so this method does not finish the activity; it
     * stays below the new one in the task.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, HomeActivity::class.java))

    }

    /** Writes the locked copy; false when it could not. */
    fun encryptPdf(pdfReader: PdfReader): Boolean {

        // Uses the same folder as root, so a copy written here shows up in the list.
        val folderPath = Environment.getExternalStorageDirectory().path + "/PDF Reader/PdfLock"
        val folder = File(folderPath)
        // Creates any missing parent folders; when they already exist, mkdirs returns false, and
        // that result is not checked.
        folder.mkdirs()


        // For a picked "report.pdf", this gives ".../PDF Reader/PdfLock/locked_report.pdf". An
        // existing file with that name is overwritten by FileOutputStream.
        val myfile = "$folder/locked_$fileName"
        var output: FileOutputStream? = null
        try {

            output = FileOutputStream(myfile)
            val stamper =
                PdfStamper(pdfReader, output)
            // Applies AES-128 with both password byte arrays and grants only the printing
            // permission.
            stamper.setEncryption(
                USER,
                OWNER, PdfWriter.ALLOW_PRINTING,
                PdfWriter.ENCRYPTION_AES_128
            )
            // Closing the stamper finishes writing the encrypted copy; the reader is closed after
            // it.
            stamper.close()
            pdfReader.close()


        } catch (e: Exception) {
            // What was written is no protected copy, so it goes; the streams close.
            output?.run { close(); File(myfile).delete() }
            pdfReader.close()
            // Runs in a background coroutine, so the toast goes through the UI thread.
            runOnUiThread { Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show() }
            return false
        }

        // True is returned only when the stamper and the reader both closed without an exception.
        return true
    }
    /**
     * Converts the given files to models on the main dispatcher and builds a new adapter on every
     * call. A non-empty result shows the list; an empty one, including a search with no match,
     * shows the no-data image and text.
     */
    fun updateFilesList(listOfFiles: List<File>) {
        CoroutineScope(Dispatchers.Main).launch {
            myFiles =
                FileObjectConverterDoc.convertFilesListToConvertedFiles(listOfFiles)
            if (myFiles.size > 0) {
                adapter = LockedFilesAdapterdoc(this@PdfLockActivityDoc)
                binding.lockedPdfRv.visibility = View.VISIBLE
                binding.ivNoData.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.lockedPdfRv.adapter = adapter
                adapter.setData("TAG", true, false, myFiles, isInternetConnected(this@PdfLockActivityDoc), 0, 5, this@PdfLockActivityDoc)

                // Each row action arrives with the item, its position and an action name; any name
                // not matched below is ignored.
                adapter.setOnClick { item, i, action, mBinding ->
                    Log.e("TAG", "initAdapter: " + item.realPath)
                    when (action) {
                        "actionOpen" -> {
                            performOpenAction(item)
                        }

                        "actionRemoveBookmark" -> {
                            // Removes the item's bookmark; the model passed along is built from
                            // the active tab position.
                            filesViewModel.removeBookmark(
                                getBookmarkModelFromFileModel(
                                    item
                                ),
                                LoadFilesModelDoc(true, null, "", tabsViewModel.getActiveTabPos())
                            )

                        }

                        "actionRename" -> {

                            // A bookmarked file is not renamed here; the user is asked to remove
                            // the bookmark first.
                            if (filesViewModel.isItemBookmark(item)) {

                                Toast.makeText(
                                    this@PdfLockActivityDoc,
                                    "first remove from bookmark",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {


                               // The new name keeps the old extension and the same folder, so
                               // renaming "locked_a.pdf" to "b" gives "b.pdf" beside it.
                               renameDialogdoc?.showDialog { newName ->

                                   val extension = "." + File(item.realPath).extension
                                   val oldFile = File(item.realPath)
                                   val newPath =
                                       oldFile.parent + File.separator + newName + extension

                                   val newFile = File(newPath)
                                   //check if file with name already exist or not
                                   if (!newFile.exists()) {
                                       // renameTo returns false instead of throwing when the move
                                       // fails; that case is only logged.
                                       if (oldFile.renameTo(newFile)) {
                                           // notify to gallery

                                           val ll_alert_view =
                                               LayoutInflater.from(this@PdfLockActivityDoc)
                                                   .inflate(
                                                       R.layout.layout_loading_dialog,
                                                       null
                                                   )
                                           // A dialog that cannot be cancelled covers the screen
                                           // until the list refresh below dismisses it.
                                           val builder: AlertDialog.Builder =
                                               MaterialAlertDialogBuilder(this@PdfLockActivityDoc)
                                           builder.setView(ll_alert_view).setCancelable(false)
                                           val alertDialog: AlertDialog = builder.create()
                                           alertDialog.show()
                                           // Tells the media scanner about the new path, both
                                           // through MediaScannerConnection and through the
                                           // scan-file broadcast.
                                           MediaScannerConnection.scanFile(
                                               this@PdfLockActivityDoc,
                                               arrayOf(newPath),
                                               null,
                                               null
                                           )
                                           this@PdfLockActivityDoc.sendBroadcast(
                                               Intent(
                                                   Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                   Uri.fromFile(File(newPath))
                                               )
                                           )

                                           // Waits two seconds off the main thread, then lists the
                                           // folder again. The completion handler refreshes the
                                           // list on the main dispatcher and closes the dialog,
                                           // showing the full listing rather than any filtered
                                           // view.
                                           CoroutineScope(Dispatchers.Default).launch {
                                               delay(2000)
                                               root?.listFiles()?.toMutableList()?.let {
                                                   filesList = it
                                               }
                                               Log.e("TAG", "initAdapter: deafult")
                                           }.invokeOnCompletion {
                                               CoroutineScope(Dispatchers.Main).launch {
                                                   Log.e("TAG", "initAdapter: Complt")

                                                   updateFilesList(filesList)
                                                   alertDialog.dismiss()
                                               }
                                           }

                                       } else {
                                           Log.e("TAG", "initAdapter:not renmame " + newPath)
                                       }
                                   } else {
                                       //file already exist
                                       showToast(
                                           this@PdfLockActivityDoc,
                                           getString(R.string.file_name_already_exist)
                                       )
                                   }
                               }
                            }


                        }

                        "actionAddBookmark" -> {
                            // Saves a bookmark built from the row's file model.
                            filesViewModel.insertBookmark(getBookmarkModelFromFileModel(item))

                        }

                        "actionShare" -> {
                            // Shares the file at the row's real path.
                            shareFile(item.realPath, this@PdfLockActivityDoc)
                        }

                        "actionSelect" -> {

                        }

                        "actionDelete" -> {
                            // The delete runs only after the user confirms. A bookmarked file
                            // loses its bookmark first; after that, both branches delete the file
                            // the same way.
                            deleteDialog?.showDialog(
                                getString(R.string.delete_file),
                                getString(R.string.are_you_want_to_delte_this_file)
                            ) {
                                if (filesViewModel.isItemBookmark(item)) {

                                    filesViewModel.removeBookmark(
                                        getBookmarkModelFromFileModel(
                                            item
                                        ),
                                        LoadFilesModelDoc(true, null, "", tabsViewModel.getActiveTabPos())
                                    )
                                    val myfile = File(item.realPath)
                                    if (myfile.exists()) {
                                        // When the delete succeeds, the scanner is told about the
                                        // path, the item leaves myFiles, and the activity restarts
                                        // with its own intent, so onCreate rebuilds the list from
                                        // storage.
                                        if (myfile.delete()) {
                                            MediaScannerConnection.scanFile(
                                                this@PdfLockActivityDoc,
                                                arrayOf(myfile.path.toString()),
                                                null,
                                                null
                                            )
                                            //remove from list
                                            myFiles.remove(item)
                                            runOnUiThread {
                                                adapter.notifyItemRemoved(i)
                                                val intent = getIntent()
                                                finish()
                                                startActivity(intent)
                                            }
                                        } else {
                                            // When delete returns false, the file and its row stay
                                            // and a toast reports it.
                                            Toast.makeText(
                                                this@PdfLockActivityDoc,
                                                "File not deleted",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    } else {
                                        // A file that no longer exists is only logged; its row
                                        // stays in the list.
                                        Log.e("TAG", "File not exist: ")
                                    }
                                } else {
                                    // Follows the same steps as the branch above, for a file that
                                    // has no bookmark.
                                    val myfile = File(item.realPath)
                                    if (myfile.exists()) {
                                        if (myfile.delete()) {
                                            MediaScannerConnection.scanFile(
                                                this@PdfLockActivityDoc,
                                                arrayOf(myfile.path.toString()),
                                                null,
                                                null
                                            )
                                            //remove from list
                                            myFiles.remove(item)
                                            runOnUiThread {
                                                adapter.notifyItemRemoved(i)
                                                val intent = getIntent()
                                                finish()
                                                startActivity(intent)
                                            }
                                        } else {
                                            Toast.makeText(
                                                this@PdfLockActivityDoc,
                                                "File not deleted",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }

                                    } else {
                                        Log.e("TAG", "File not exist: ")
                                    }
                                }
                            }
                        }

                        else -> {}
                    }


                }
            } else {
                // Hides the list and shows the no-data image and text.
                binding.lockedPdfRv.visibility = View.GONE
                binding.ivNoData.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Counts the open and stores the item as the selected file before starting the viewer, so the
     * selection is already in place when the viewer starts.
     */
    fun performOpenAction(item: FileModelDoc) {
        this@PdfLockActivityDoc.convertedAdCount++
        this@PdfLockActivityDoc.filesViewModel.setSelectedFile(item)
        startNewActivity(this@PdfLockActivityDoc, PdfViewerActivity::class.java)

    }


}
