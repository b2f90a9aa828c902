/*
 * Lets the user pick a password for one PDF, passed in through the "path" and "fileName" extras,
 * and writes an AES-128 protected copy to a fixed folder in external storage. The create button
 * checks that both fields match and are not blank, then reads the source into a PdfReader and runs
 * encryptPdf on a background coroutine while a blocking loading dialog is shown. On success, a
 * completion handler shows a toast, rebuilds the list of locked files and clears the fields. The
 * list is built by updateFilesList from filesList, which getDataFromStorage and the rename refresh
 * fill from root. That list's click handler shares, opens, deletes or renames an entry, and a
 * rename re-lists root after a short wait.
 */
package com.pelveno.reader.datadoc.drawer_itemdoc

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.AdmobeAdsandRemoteConfig.SharePrefs
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.LoadFilesModelDoc
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import com.pelveno.reader.uidoc.activitiesDoc.PdfLockActivityDoc
import com.pelveno.reader.uidoc.activitiesDoc.PdfViewerActivity
import com.pelveno.reader.uidoc.adaptersDoc.LockedFilesAdapterdoc
import com.pelveno.reader.uidoc.dialogsdoc.DeleteDialog
import com.pelveno.reader.uidoc.dialogsdoc.RenameDialogdoc
import com.pelveno.reader.utilsDoc.FileObjectConverterDoc
import com.pelveno.reader.utilsDoc.isInternetConnected
import com.pelveno.reader.utilsDoc.shareFile
import com.pelveno.reader.utilsDoc.showToast
import com.pelveno.reader.utilsDoc.startNewActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityLockBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class lockActivity : BaseActivity() {


    /**
     * Each field's reveal state for the eye icon; the touch listeners read it to choose between
     * hiding and showing, then flip it.
     */
    var passwordShow: Boolean = false
    var confirmPasswordShow: Boolean = false
    var fileName: String? = null
    private var resultCounter = 0
    /**
     * The last listing of root; getDataFromStorage and the rename refresh write it, then pass it
     * to updateFilesList, so when root is null it keeps its previous contents.
     */
    private var filesList: List<File> = ArrayList()

    /**
     * Filled on every create press just before encryptPdf reads them; calling encryptPdf before
     * any press would throw because they are lateinit.
     */
    lateinit var USER: ByteArray
    lateinit var OWNER: ByteArray
    lateinit var binding: ActivityLockBinding
    var dialog: Dialog? = null
    var deleteDialog: DeleteDialog? = null
    var renameDialogdoc: RenameDialogdoc? = null
    var myFiles = ArrayList<FileModelDoc>()
    /**
     * Folder whose listing fills the locked-files list; while it is null, listFiles is skipped and
     * filesList is reused unchanged.
     */
    var root: File? = null
    lateinit var adapter: LockedFilesAdapterdoc
    /**
     * Raised by one on every open from the list.
     */
    var convertedAdCount = 0

    var prefs: SharePrefs? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Asks the shared view model for file data with an empty keyword, before any UI wiring, so
        // loading can start early.
        filesViewModel.getFilesData(
            LoadFilesModelDoc(
                isPostNeeded = true,
                keyWord = "",
                activeTabPos = 2
            )
        )

        // One blocking dialog is built here and reused for every create press;
        // setCancelable(false) keeps it up until the completion handler dismisses it.
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_full_screen_loading)
        dialog?.findViewById<TextView>(R.id.title)?.text = "Setting Password"
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The file name is only displayed and used to build the output name; the source is read
        // from path.
        fileName = intent.getStringExtra("fileName")
        var path: String? = intent.getStringExtra("path")
        Log.d("ooooooo", "onCreate: " + path)

        binding.selectedPdfNameTv.text = fileName


        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }
        // Matching fields with a blank password (for example three spaces in each) pass the first
        // check but fail the trimmed length check, so nothing happens and no message shows; the
        // mismatch toast is only for differing text.
        binding.btnCreatePassword.setOnClickListener {

            // The typed text, as it becomes the password bytes below, must match its confirmation.
            if (binding.edtPassword.text.toString() == binding.edtConfirmPassword.text.toString()
            ) {
                if (binding.edtPassword.text.toString().trim().length > 0) {
                    dialog?.show()

                    // USER and OWNER get the same bytes, so the one password both opens the copy
                    // and carries owner rights over its permissions.
                    USER = binding.edtPassword.text.toString().toByteArray(Charsets.UTF_8)
                    OWNER = binding.edtPassword.text.toString().toByteArray(Charsets.UTF_8)
                    // The reader is built inside use, so the input stream closes once the
                    // constructor returns; encryptPdf then works from the reader alone.
                    val reader = FileInputStream(path).use { PdfReader(it) }
                    Log.d("paath", "onCreate: " + reader)
                    // Written by the background coroutine and read in its completion handler,
                    // which runs after the coroutine body has finished.
                    var locked = false
                    // Encryption runs off the main thread so the loading dialog stays responsive
                    // while the copy is written.
                    CoroutineScope(Dispatchers.Default).launch {
                        locked = encryptPdf(reader)
                    }.invokeOnCompletion {
                        dialog?.dismiss()
                        // A failed encryption has shown its message; the form stays for another try.
                        if (!locked) return@invokeOnCompletion
                        // Toast, list refresh and clearing the fields touch views, so they are
                        // sent to the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            Toast.makeText(
                                this@lockActivity,
                                getString(R.string.now_file_is_protected),
                                Toast.LENGTH_SHORT
                            ).show()
                            getDataFromStorage()

                            // The fields are cleared after success; the screen keeps its file, so
                            // another password locks it again.
                            binding.edtPassword.setText(null)
                            binding.edtConfirmPassword.setText(null)
                        }


                        // This call sits in the completion handler itself, not in the
                        // main-dispatcher block, so it does not wait for the toast or list refresh
                        // above.
                        startActivity(Intent(this@lockActivity, PdfLockActivityDoc::class.java))

                    }
                }
            } else {
                showToast(this@lockActivity, getString(R.string.password_not_match))
            }

        }
        // A tap on the right-hand icon toggles between hidden and visible text; taps elsewhere are
        // passed on so normal editing still works.
        binding.edtPassword.setOnTouchListener(object : View.OnTouchListener {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right-hand
            // eye icon.
            private val DRAWABLE_RIGHT = 2
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // The hit area is the icon's width measured in from the field's right edge:
                    // with right at 1000 and a 60-pixel icon, a release at rawX 940 or more
                    // counts.
                    if (event.rawX >= (binding.edtPassword.right - binding.edtPassword.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                        val selected: Int = binding.edtPassword.selectionStart
                        val selectedEnd: Int = binding.edtPassword.selectionEnd
                        if (passwordShow) {
                            // hide password
                            passwordShow = false
                            binding.edtPassword.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            // The font is set back after switching to the password type so the
                            // hidden text keeps the same typeface as before.
                            binding.edtPassword.typeface = Typeface.SANS_SERIF
                            binding.edtPassword.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                R.drawable.ic_show_password,
                                0
                            )
                        } else {
                            // show password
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
                        // Changing inputType can move the cursor, so the selection saved before
                        // the switch is put back.
                        binding.edtPassword.setSelection(selected, selectedEnd)

                        // Returning true consumes the release so it is not also handled as a
                        // normal tap on the text.
                        return true
                    }
                }
                return false
            }
        })
        // Same toggle as the password field, driven by confirmPasswordShow and applied to the
        // confirmation field.
        binding.edtConfirmPassword.setOnTouchListener(object : View.OnTouchListener {
            private val DRAWABLE_RIGHT = 2
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.rawX >= (binding.edtConfirmPassword.right - binding.edtConfirmPassword.compoundDrawables[DRAWABLE_RIGHT].bounds.width())) {
                        val selected: Int = binding.edtConfirmPassword.selectionStart
                        val selectedEnd: Int = binding.edtConfirmPassword.selectionEnd
                        if (confirmPasswordShow) {
                            // hide password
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
                            // show password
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
                        binding.edtConfirmPassword.setSelection(selected, selectedEnd)

                        return true
                    }
                }
                return false
            }
        })
    }


    /**
     * Writes "locked_<fileName>", with one ".pdf", under "/PDF Reader/PdfLock" in external
     * storage, allowing printing only, with AES-128; false when it could not.
     */
    private fun encryptPdf(reader: PdfReader): Boolean {
        // The output folder is fixed under the external storage root; mkdirs creates any missing
        // parts and does nothing when they exist.
        val dest =
            Environment.getExternalStorageDirectory().path + "/PDF Reader/PdfLock"
        val folder = File(dest)
        folder.mkdirs()
        // fileName is null when the "fileName" extra is absent, in which case the output name
        // reads "locked_null.pdf".
        var name = folder.toString() + "/" + "locked_" + fileName?.removeSuffix(".pdf") + ".pdf"
        Log.d("name", "encryptPdf: $name")
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(name)
            // The stamper copies the reader's pages to the output stream; the encryption settings
            // must be set before close, because close writes the file.
            val stamper = PdfStamper(reader, output)
            stamper.setEncryption(
                USER,
                OWNER,
                PdfWriter.ALLOW_PRINTING,
                PdfWriter.ENCRYPTION_AES_128
            )
            // Closing the stamper finishes the file and closes output as well, so the success path
            // has no separate close.
            stamper.close()
            reader.close()
        } catch (e: Exception) {
            // What was written is no protected copy, so it goes; the streams close.
            output?.run { close(); File(name).delete() }
            reader.close()
            // called from a background coroutine, so the toast has to go through the UI thread
            runOnUiThread {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
            return false
        }
        return true
    }


    /**
     * Rebuilds the adapter from a file list on the main dispatcher; a new adapter and click
     * handler are made on every call.
     */
    private fun updateFilesList(files: List<File>) {
        CoroutineScope(Dispatchers.Main).launch {

            myFiles =
                FileObjectConverterDoc.convertFilesListToConvertedFiles(files)

            // When the converted list is empty, no adapter is made or changed, so whatever list
            // was shown before stays on screen.
            if (myFiles.isNotEmpty()) {

                adapter = LockedFilesAdapterdoc(this@lockActivity)

                adapter.setData(
                    "TAG",
                    true,
                    false,
                    myFiles,
                    isInternetConnected(this@lockActivity),
                    0,
                    5,
                    this@lockActivity
                )


                // Actions arrive as strings; "actionSelect" is accepted and ignored, and any other
                // string matches no branch.
                adapter.setOnClick { item, i, action, mBinding ->

                    Log.e("TAG", "initAdapter: ${item.realPath}")

                    when (action) {

                        "actionSelect" -> {

                        }

                        "actionShare" -> {
                            shareFile(item.realPath, this@lockActivity)
                        }

                        "actionOpen" -> {
                            // Opening goes through performOpenAction so the counter and the
                            // selected file are updated before the viewer starts.
                            performOpenAction(item)
                        }

                        "actionDelete" -> {
                            // Both dialog fields are nullable, so while deleteDialog is null a
                            // delete tap shows nothing and deletes nothing.
                            deleteDialog?.showDialog(
                                getString(R.string.delete_file),
                                getString(R.string.are_you_want_to_delte_this_file)
                            ) {

                                val file = File(item.realPath)

                                if (file.exists()) {

                                    // The entry leaves myFiles only when the file is really gone;
                                    // a failed delete shows a toast and keeps the list as it was.
                                    val isDeleted = file.delete()
                                    if (isDeleted) {
                                        // The media scanner is told about the removed path so
                                        // other apps stop listing it.
                                        MediaScannerConnection.scanFile(
                                            this@lockActivity,
                                            arrayOf(file.path.toString()),
                                            null, null
                                        )

                                        myFiles.remove(item)
                                        adapter.notifyDataSetChanged()

                                    } else {
                                        Toast.makeText(
                                            this@lockActivity,
                                            "file not deleted",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                } else {
                                    Log.e("TAG", "file not exist: ")
                                }
                            }


                        }

                        "actionRename" -> {

                            // The typed name gets the old extension added: renaming "/x/a.pdf" to
                            // "b" gives "/x/b.pdf".
                            renameDialogdoc?.showDialog { newName ->
                                val extension: String = "." + File(item.realPath).extension
                                val oldFile: File = File(item.realPath)
                                val newPath = oldFile.parent + File.separator + newName + extension
                                val newFile: File = File(newPath)

                                // An existing target is refused with a toast rather than
                                // overwritten by renameTo.
                                if (newFile.exists()) {
                                    showToast(
                                        this@lockActivity,
                                        getString(R.string.file_name_already_exist)
                                    )
                                } else {
                                    // renameTo reports failure only by returning false, which is
                                    // logged here with no message to the user.
                                    if (oldFile.renameTo(newFile)) {

                                        val loadingView = LayoutInflater.from(this@lockActivity)
                                            .inflate(R.layout.layout_loading_dialog, null)

                                        // A non-cancelable loading dialog covers the wait before
                                        // the list is refreshed.
                                        val loadingDialog = MaterialAlertDialogBuilder(this@lockActivity)
                                            .setView(loadingView)
                                            .setCancelable(false)
                                            .create()

                                        loadingDialog.show()


                                        // Both a scan and a broadcast are sent for the new path so
                                        // the renamed file is indexed under its new name.
                                        MediaScannerConnection.scanFile(
                                            this@lockActivity,
                                            arrayOf(newPath),
                                            null,
                                            null
                                        )
                                        sendBroadcast(
                                            Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(newFile)
                                            )
                                        )


                                        CoroutineScope(Dispatchers.Default).launch {
                                            // The two-second pause gives the scan time to run
                                            // before root is listed again.
                                            delay(2000)
                                            root?.listFiles()?.let { filesArray ->
                                                filesList = filesArray.toMutableList()
                                            }
                                            Log.e("TAG", "initAdapter: deafult")
                                        }.invokeOnCompletion {

                                            // The list rebuild and the dialog dismissal run on the
                                            // main dispatcher once the background listing has
                                            // finished, whether or not root was set.
                                            CoroutineScope(Dispatchers.Main).launch {
                                                Log.e("TAG", "initAdapter: Complt")
                                                updateFilesList(filesList)
                                                loadingDialog.dismiss()

                                            }
                                        }
                                    } else {
                                        Log.e(
                                            "TAG",
                                            "initAdapter:not renmame $newPath",
                                        )
                                    }
                                }


                            }


                        }

                    }
                }


            }
        }
    }


    /**
     * Increments the open counter, stores the item as the shared selected file, then starts the
     * viewer, in that order.
     */
    private fun performOpenAction(item: FileModelDoc) {
        convertedAdCount += 1

        filesViewModel.setSelectedFile(item)

        startNewActivity(this, PdfViewerActivity::class.java)
    }


    /**
     * Re-lists root into filesList and rebuilds the list; a null root or a failed listing leaves
     * filesList as it was, and the old contents are shown again.
     */
    private fun getDataFromStorage() {
        root?.listFiles()?.let { filesArray ->
            filesList = filesArray.toMutableList()
        }
        updateFilesList(filesList)


    }

}
