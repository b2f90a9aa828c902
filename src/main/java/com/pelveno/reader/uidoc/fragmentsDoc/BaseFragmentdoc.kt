/*
 * Shows a list of device files in a RecyclerView and turns each row's callback into an action:
 * opening the file in a viewer picked by its type, adding or removing a bookmark, deleting,
 * renaming or sharing. onCreateView inflates the layout. onViewCreated then builds the dialogs,
 * the adapter, the database-state observer and the subclass observers, in that order, so the
 * adapter exists before any data reaches it. File state lives in the activity-scoped
 * FilesViewModelNew, which the delete and rename paths update after changing the disk. Subclass
 * observers call the show*Ui methods, which switch between the loading, list and empty views and
 * also toggle static views held on MainActivity.
 */
package com.pelveno.reader.uidoc.fragmentsDoc

import android.content.Intent
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.TextToPDF.DOCViewer
import com.pelveno.reader.TextToPDF.Module.AppActivity
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc
import com.pelveno.reader.datadoc.filesdoc.FilesViewModelNew
import com.pelveno.reader.datadoc.filesdoc.LoadFilesModelDoc
import com.pelveno.reader.datadoc.roomdbdoc.DbActionState
import com.pelveno.reader.datadoc.roomdbdoc.getBookmarkModelFromFileModel
import com.pelveno.reader.datadoc.roomdbdoc.getRecentModelFromFileModel
import com.pelveno.reader.datadoc.tabsdoc.TabsViewModel
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import com.pelveno.reader.uidoc.activitiesDoc.PdfViewerActivity
import com.pelveno.reader.uidoc.adaptersDoc.FileListAdaptorDoc
import com.pelveno.reader.uidoc.dialogsdoc.DeleteDialog
import com.pelveno.reader.uidoc.dialogsdoc.RenameDialogdoc
import com.pelveno.reader.utilsDoc.beGone
import com.pelveno.reader.utilsDoc.beVisible
import com.pelveno.reader.utilsDoc.isInternetConnected
import com.pelveno.reader.utilsDoc.isMultipleSelectionEnabled
import com.pelveno.reader.utilsDoc.selectedTab
import com.pelveno.reader.utilsDoc.shareFile
import com.pelveno.reader.utilsDoc.showToast
import com.pelveno.reader.utilsDoc.printMessage
import com.pelveno.reader.utilsDoc.MySharedPreferencesDoc

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.FragmentAllDocumentBinding

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

// Base fragment for the file-list screens. Owns the RecyclerView adapter, uses the
// activity-scoped view models (sharedViewModel) and leaves observation of the file data
// to the abstract initObserver() hook.
abstract class BaseFragmentdoc : Fragment() {

    /**
     * Set in onCreateView; every show*Ui method reads it, so calling one before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAllDocumentBinding

    /**
     * Built on first access with requireContext(), so that first access must happen while the
     * fragment is attached.
     */
    val sharedPreferences : MySharedPreferencesDoc by lazy {
        MySharedPreferencesDoc(requireContext())

    }
    /**
     * sharedViewModel scopes this to the host activity, so every fragment of that activity gets
     * the same instance and sees the same file list.
     */
    val filesViewModel: FilesViewModelNew by sharedViewModel()
    /**
     * Created in onViewCreated; the delete branch uses it with no null check, so it relies on that
     * having run first.
     */
    private lateinit var dialog: DeleteDialog
    /**
     * Nullable, so a rename request before onViewCreated is skipped by the safe call rather than
     * crashing.
     */
    private var renameDialogdoc: RenameDialogdoc? = null

    /**
     * Stays null when initAdapter finds no context; every caller in this class goes through safe
     * calls except the rename completion block.
     */
    internal var fileAdapter: FileListAdaptorDoc? = null

    /**
     * Only used to pass the active tab position into LoadFilesModelDoc when a bookmark is removed.
     */
    private val tabsViewModel: TabsViewModel by sharedViewModel()



    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAllDocumentBinding.inflate(layoutInflater, container, false)
        // The stored language is read and applied to the context each time the view is created.
        val language = LocaleHelper.getSelectedLanguage(requireContext())
        LocaleHelper.setLocale(requireContext(), language)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! is non-null here because onViewCreated only runs while the fragment is
        // attached.
        dialog = DeleteDialog(context!!)
        renameDialogdoc = RenameDialogdoc(context!!)


        // The adapter must exist before initObserver runs, or data posted at once to a subclass
        // observer would hit a null fileAdapter and be dropped by the safe calls.
        initAdapter()
        initStateObserver()
        initObserver()
    }

    private fun initStateObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not register a second one.
        filesViewModel.dbActionState.observe(viewLifecycleOwner) {
            when (it) {
                DbActionState.InsertBookmarkSuccessful -> {
              }

                DbActionState.DeleteBookmarkSuccessful -> {
                    context?.printMessage("")

                }

                else -> {}
            }
        }
    }




    /**
     * The let returns null when there is no context, and then neither the adapter nor the
     * RecyclerView binding is set up.
     */
    private fun initAdapter() = context?.let {

        fileAdapter = FileListAdaptorDoc(it)
        // The callback gets the file, its adapter position, an action string and the row binding;
        // the strings below must match exactly what the adapter sends, and an unknown string does
        // nothing.
        fileAdapter?.onClick = { fileModel, position, action, mBinding ->
            when (action) {
                "actionOpen" -> {

                    performOpenAction(fileModel)
                }

                "actionSelect" -> {

                    // Only the first select enters multi-selection mode; while the global flag is
                    // set, later "actionSelect" events are ignored here.
                    if (!isMultipleSelectionEnabled) {

                        (activity as MainActivity).showToolbarDeleteButton()

                        isMultipleSelectionEnabled = true
                        fileAdapter?.apply {
                            visibleSelectionLayout(mBinding)
                            // The flag is set on the model first, then notifyItemChanged redraws
                            // the row, so the row binds with the selected state.
                            listData[position].isSelected = true
                            notifyItemChanged(position)
                            selectItemAtPosition(position)
                        }
                    }
                }

                "actionAddBookmark" -> {

                    // The bookmark row is derived from the file model, so it carries the same path
                    // used by isItemBookmark.
                    filesViewModel.insertBookmark(getBookmarkModelFromFileModel(fileModel))
                }

                "actionRemoveBookmark" -> {
                    // Passes an empty keyword and the current tab position; unlike the delete
                    // path, no listType is given.
                    filesViewModel.removeBookmark(
                        itemModel = getBookmarkModelFromFileModel(fileModel),
                        loadFilesModel = LoadFilesModelDoc(
                            isPostNeeded = true,
                            keyWord = "",
                            activeTabPos = tabsViewModel.getActiveTabPos()
                        )
                    )
                }

                "actionDelete" -> {
                    val title =
                        it.getString(R.string.delete_file)
                    val msg =
                        it.getString(
                            R.string.are_you_want_to_delte_this_file
                        )




                    // The lambda runs only when the user confirms the dialog.
                    dialog.showDialog(title, msg) {
                        (activity as? MainActivity)?.let { mainActivity ->
                            if (filesViewModel.isItemBookmark(fileModel)) {
                                // A bookmarked file first has its bookmark removed, with the
                                // current file type as listType, and is then deleted exactly as in
                                // the other branch.
                                filesViewModel.removeBookmark(
                                    itemModel = getBookmarkModelFromFileModel(fileModel),
                                    loadFilesModel = LoadFilesModelDoc(
                                        isPostNeeded = true,
                                        listType = mainActivity.getCurrentFileType(),
                                        keyWord = "",
                                        activeTabPos = tabsViewModel.getActiveTabPos()
                                    )
                                )


                                // The path is checked and deleted on the disk directly; only a
                                // successful delete changes the list.
                                val file = File(fileModel.realPath)


                                if (file.exists()) {
                                    if (file.delete()) {

                                        // Scanning the now-missing path tells the media store that
                                        // the entry is gone.
                                        MediaScannerConnection.scanFile(
                                            context, arrayOf(file.path.toString()), null, null
                                        )


                                        // The row is removed at the callback's position before
                                        // removeData updates the view model's list.
                                        fileAdapter?.notifyItemRemoved(position)
                                        filesViewModel.removeData(fileModel)


                                    }


                                } else {
                                    // A missing file is only logged; the row stays in the list.
                                    Log.e("TAG", "file not exist: ")
                                }

                                (activity as MainActivity).showToolbarDeleteButton()
                            } else {

                                val file = File(fileModel.realPath)


                                if (file.exists()) {
                                    if (file.delete()) {

                                        MediaScannerConnection.scanFile(
                                            context, arrayOf(file.path.toString()), null, null
                                        )


                                        fileAdapter?.notifyItemRemoved(position)
                                        filesViewModel.removeData(fileModel)


                                    }


                                } else {
                                    Log.e("TAG", "file not exist: ")
                                }

                                (activity as MainActivity).showToolbarDeleteButton()
                            }
                        }
                    }
                }

                "actionRename" -> {
                    // Bookmarked files cannot be renamed; the user is told to remove the bookmark
                    // first.
                    if (filesViewModel.isItemBookmark(fileModel)) {

                        Toast.makeText(
                            context,
                            it.getString(R.string.firstly_remove_bookmark),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        renameDialogdoc?.showDialog { newName ->
                            val extension = "." + File(fileModel.realPath).extension
                            val file = File(fileModel.realPath)
                            val newPath = file.parent + File.separator + newName + extension
                            // If a file already exists at the new path, a toast is shown and
                            // nothing is renamed.
                            if (!File(newPath).exists()) {





                                // Runs before renameTo, so it takes effect even when the rename
                                // then fails.
                                filesViewModel.removeBookmark(
                                    itemModel = getBookmarkModelFromFileModel(fileModel),
                                    loadFilesModel = LoadFilesModelDoc(
                                        isPostNeeded = true,
                                        keyWord = "",
                                        activeTabPos = tabsViewModel.getActiveTabPos(),

                                        )
                                )

                                // renameTo returns false on failure, and that case is only logged.
                                if (file.renameTo(File(newPath))) {


                                    // The loading dialog cannot be cancelled, so it blocks input
                                    // until the delayed reload below dismisses it.
                                    val view = LayoutInflater.from(activity)
                                        .inflate(R.layout.layout_loading_dialog, /* root */ null)
                                    val builder = MaterialAlertDialogBuilder(requireContext())

                                    builder.setView(view).setCancelable(false)
                                    val loadingDialog = builder.create()
                                    loadingDialog.show()

                                    // Only the new path is reported, through two scanFile calls
                                    // and the ACTION_MEDIA_SCANNER_SCAN_FILE broadcast.
                                    MediaScannerConnection.scanFile(
                                        context,
                                        Array(1) { newPath },
                                        null,
                                        null
                                    )



                                    it.sendBroadcast(
                                        Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(File(newPath))
                                        )
                                    )

                                    MediaScannerConnection.scanFile(
                                        context,
                                        arrayOf(newPath.toString()),
                                        null,
                                        null
                                    )


                                    // Waits 3000 ms off the main thread, then reloads every file
                                    // from the device.
                                    CoroutineScope(Dispatchers.Default).launch {
                                        delay(3000)
                                        filesViewModel.loadDataFromDevice()
                                    }.invokeOnCompletion { _ ->
                                        CoroutineScope(Dispatchers.Main).launch {
                                            // A screen turned or left during the pause has its own
                                            // list, loaded afresh; this fragment has no activity.
                                            if (activity == null) return@launch
                                            loadingDialog.dismiss()
                                            (activity as MainActivity).showToolbarDeleteButton()

                                            // The notify calls are followed at once by a restart
                                            // of MainActivity and a finish() of the current
                                            // activity, which rebuilds the whole screen.
                                            fileAdapter!!.notifyItemChanged(position)
                                            fileAdapter!!.notifyDataSetChanged()


                                            startActivity(
                                                Intent(
                                                    context as MainActivity,
                                                    MainActivity::class.java
                                                )
                                            )

                                            activity!!.finish()
                                        }

                                    }

                                } else
                                    Log.e("TAG", "initAdapter:not renmame $newPath")
                            } else
                                it.showToast(it.getString(R.string.file_name_already_exist))
                        }
                    }
                }

                "actionShare" -> {
                    // Passes only the path; shareFile builds the share intent.
                    shareFile(fileModel.realPath , requireContext())
                }


            }
        }







        binding.rvFiles.adapter = fileAdapter
    }



    /**
     * Records the file in the recent list once (isItemRecent guards duplicates), then picks a
     * viewer by file type.
     */
    private fun performOpenAction(fileModel: FileModelDoc) {
        if (!filesViewModel.isItemRecent(fileModel)) {
            filesViewModel.insertRecent(getRecentModelFromFileModel(fileModel))
        }

        if (fileModel.fileTypeDoc == FileTypeDoc.TYPE_PDF) {
            // PDFs get no intent extras; the file reaches the viewer only through the view model's
            // selected file.
            filesViewModel.setSelectedFile(fileModel)



            Intent().apply {
                setClass(requireActivity(), PdfViewerActivity::class.java)
                startActivity(this)
            }

        }


       else if (fileModel.fileTypeDoc == FileTypeDoc.TYPE_RTF) {
            // RTF files go to DOCViewer with the keys "file", "FileName" and "type".
            Intent().apply {
                setClass(requireActivity(), DOCViewer::class.java)
                putExtra("file", fileModel.realPath)
                putExtra("FileName", fileModel.fileName)
                putExtra("type", fileModel.mimeType)
                startActivity(this)
            }
        }

        else {
            // Every other type goes to AppActivity, which gets the path under "filePath" rather
            // than "file".
            Intent().apply {
                setClass(requireActivity(), AppActivity::class.java)
                putExtra("filePath", fileModel.realPath)
                putExtra("FileName", fileModel.fileName)
                startActivity(this)
            }

        }

    }

    // Implemented by subclasses to register their own observers; called from onViewCreated.
    abstract fun initObserver()

    /**
     * Hides the placeholders, shows the list and hands the adapter the new data together with the
     * current network state. This differs from showLowDataUi only in what_to_show true and
     * adsplace 1.
     */
    fun showSuccessUi(updatedList: ArrayList<FileModelDoc>) {


        binding.animationView.beGone()
        binding.layoutNativeSmall.beGone()
        binding.ivNoData.beGone()
        binding.tvNoData.beGone()
        MainActivity.frameLayout.beGone()
        binding.rvFiles.beVisible()
        // With no context the adapter keeps its old data, although the visibility changes above
        // have already been applied.
        context?.let { ctx ->
            val network = ctx.isInternetConnected()
            fileAdapter?.setData(
                from = "updatedList",
                what_to_show = true,
                is_preview = false,
                updatedList = updatedList,
                networkState = network,
                isLowDevice = 0,
                adsplace = 1,
                fragmentActivity =requireActivity()
            )
        }

        MainActivity.adview.visibility=View.VISIBLE


    }


    /**
     * Same as showSuccessUi except that it sends what_to_show false and adsplace 0 to the adapter.
     */
    fun showLowDataUi(updatedList: ArrayList<FileModelDoc>) {
        binding.animationView.beGone()
        binding.layoutNativeSmall.beGone()
        binding.ivNoData.beGone()
        binding.tvNoData.beGone()
        MainActivity.frameLayout.beGone()
        binding.rvFiles.beVisible()
        context?.let { ctx ->
            val network = ctx.isInternetConnected()
            fileAdapter?.setData(
                from = "updatedList",
                what_to_show = false,
                is_preview = false,
                updatedList = updatedList,
                networkState = network,
                isLowDevice = 0,
                adsplace = 0,
                fragmentActivity =requireActivity()
            )
        }

        MainActivity.adview.visibility=View.VISIBLE

    }

    /**
     * Hides the list and the placeholders; animationView is left as it is.
     */
    fun showLoadingUi() {
        binding.layoutNativeSmall.beGone()
        binding.ivNoData.beGone()
        binding.tvNoData.beGone()
        binding.rvFiles.beGone()
        MainActivity.frameLayout.beGone()
        MainActivity.adview.visibility=View.VISIBLE

    }

    /**
     * Tints the placeholder by selectedTab; any other tab value keeps the previous tint.
     */
    fun showEmptyUi() {
        when(selectedTab){
            "all"-> {
                binding.ivNoData.setColorFilter(Color.parseColor("#E91406"))
                binding.tvNoData.setTextColor(Color.parseColor("#E91406"))
            }

            "pdf"-> {
                binding.ivNoData.setColorFilter(Color.parseColor("#E91406"))
                binding.tvNoData.setTextColor(Color.parseColor("#E91406"))
            }

            "ppt"-> {
                binding.ivNoData.setColorFilter(Color.parseColor("#B7472A"))
                binding.tvNoData.setTextColor(Color.parseColor("#B7472A"))
            }

            "word"-> {
                binding.ivNoData.setColorFilter(Color.parseColor("#2B579A"))
                binding.tvNoData.setTextColor(Color.parseColor("#2B579A"))
            }

            "excel"-> {
                binding.ivNoData.setColorFilter(Color.parseColor("#217346"))
                binding.tvNoData.setTextColor(Color.parseColor("#217346"))
            }
        }
        // All of the fragment's own views are hidden, so the empty state is shown only through
        // MainActivity.frameLayout.
        binding.animationView.beGone()
        binding.layoutNativeSmall.beGone()
        binding.ivNoData.beGone()
        binding.tvNoData.beGone()
        binding.rvFiles.beGone()


            MainActivity.frameLayout.beVisible()
        // The show methods here never set this flag back to false.
        MainActivity.empty=true
        MainActivity.adview.visibility=View.VISIBLE
    }
}
