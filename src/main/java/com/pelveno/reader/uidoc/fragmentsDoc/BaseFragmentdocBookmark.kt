/*
 * Shows a list of bookmarked documents and handles every per-item action the list raises. Once the
 * view is created, an adapter is built whose single onClick callback dispatches on a source
 * string: bookmarking, unbookmarking, confirmed removal, renaming the file on disk, entering
 * multi-selection, sharing, and opening the file in a viewer chosen by its type. Bookmark and
 * recent records, and file reloads, go through a FilesViewModelNew shared with the host activity,
 * and the active tab position comes from a shared TabsViewModel. Subclasses supply initObserver
 * and call the showXxxUi methods to switch the screen between loading, empty and list states.
 */
package com.pelveno.reader.uidoc.fragmentsDoc

import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pelveno.reader.TextToPDF.DOCViewer
import com.pelveno.reader.TextToPDF.Module.AppActivity
import com.pelveno.reader.ViewerData.BookMarkdocActivity
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc
import com.pelveno.reader.datadoc.filesdoc.FilesViewModelNew
import com.pelveno.reader.datadoc.filesdoc.LoadFilesModelDoc
import com.pelveno.reader.datadoc.roomdbdoc.DbActionState
import com.pelveno.reader.datadoc.roomdbdoc.getBookmarkModelFromFileModel
import com.pelveno.reader.datadoc.roomdbdoc.getRecentModelFromFileModel
import com.pelveno.reader.datadoc.tabsdoc.TabsViewModel
import com.pelveno.reader.uidoc.activitiesDoc.PdfViewerActivity
import com.pelveno.reader.uidoc.adaptersDoc.FileListAdaptorDocBookmark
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
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseFragmentdocBookmark : Fragment() {

    /**
     * Assigned in onCreateView, so every method that touches the views must run after it; an
     * earlier call throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAllDocumentBinding

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so sibling fragments
     * see the same bookmark, recent and tab state.
     */
    val filesViewModel: FilesViewModelNew by sharedViewModel()
    internal val tabsViewModel: TabsViewModel by sharedViewModel()

    /**
     * Built on first access, which needs the fragment attached because requireContext throws
     * otherwise.
     */
    val sharedPreferences by lazy {
        MySharedPreferencesDoc(requireContext())
    }

    private lateinit var dialog: DeleteDialog
    private var renameDialogdoc: RenameDialogdoc? = null
    internal var fileAdapter: FileListAdaptorDocBookmark? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAllDocumentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both dialogs need a context; if the fragment is detached here, the !! throws
        // NullPointerException. The order afterwards matters: initObserver runs last, so the
        // adapter already exists when subclass observers call showSuccessUi or showLowDataUi.
        dialog = context?.let { DeleteDialog(it) }!!
        renameDialogdoc = context?.let { RenameDialogdoc(it) }!!

        initAdapter()
        initStateObserver()
        initObserver()
    }

    private fun initStateObserver() {
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed
        // and is not registered twice if the view is recreated.
        filesViewModel.dbActionState.observe(viewLifecycleOwner) {
            when (it) {
                DbActionState.InsertBookmarkSuccessful -> {
                }
                DbActionState.DeleteBookmarkSuccessful -> {
                    // The elvis return skips the message when the fragment has no context at the
                    // moment the state arrives.
                    printMessage(context ?: return@observe, "")
                }
                else -> {}
            }
        }
    }


    private fun initAdapter() {
        context?.let { cnt ->
            fileAdapter =
                FileListAdaptorDocBookmark(cnt).apply {
                    // One callback serves every row control: item is the row's FileModelDoc, pos
                    // its adapter position, source names the action and mBinding is the row
                    // binding. A source not listed in the when is ignored.
                    onClick = { item, pos, source, mBinding ->
                        when (source) {
                            "actionAddBookmark" -> {
                                filesViewModel.insertBookmark(getBookmarkModelFromFileModel(item))
                            }

                            "actionRemoveBookmark" -> {
                                // The LoadFilesModelDoc built here carries the active tab position
                                // taken from tabsViewModel at click time.
                                filesViewModel.removeBookmark(
                                    getBookmarkModelFromFileModel(
                                        item
                                    ), LoadFilesModelDoc(true, null, "", tabsViewModel.getActiveTabPos())
                                )
                                    (activity as BookMarkdocActivity).showToolbarDeleteButton()

                            }

                            "actionDelete" -> {
                                // The confirm callback only removes the bookmark, and only when
                                // the item is still bookmarked; the shown code does not touch the
                                // file on disk.
                                dialog.showDialog(
                                    cnt.getString(R.string.delete_file), cnt.getString(R.string.are_you_want_to_delte_this_file)
                                ) {
                                    if (filesViewModel.isItemBookmark(item)) {
                                        filesViewModel.removeBookmark(
                                            getBookmarkModelFromFileModel(
                                                item
                                            ), LoadFilesModelDoc(true, null, "", tabsViewModel.getActiveTabPos())
                                        )
                                        (activity as BookMarkdocActivity).showToolbarDeleteButton()
                                    }

                                }
                            }
                            "actionRename" -> {
                                // Renaming is refused while the item is bookmarked; the user is
                                // told to remove the bookmark first.
                                if (filesViewModel.isItemBookmark(item)) {
                                    Toast.makeText(
                                        context,
                                        cnt.getString(R.string.firstly_remove_bookmark),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    renameDialogdoc?.showDialog { newName ->
                                        /* * 1. get new name by rename dialog
                                        * 2. rename file physically in realPath from  old name to new name */

                                        val extension = "." + (File(item.realPath).extension)
                                        val oldFile = File(item.realPath)
                                        val newPath = "${File(item.realPath).parent}${File.separator}${newName}${extension}"

                                        // An existing file at newPath is never overwritten; the
                                        // user gets the name-exists toast instead.
                                        if (File(newPath).exists().not()) {
                                            filesViewModel.removeBookmark(
                                                getBookmarkModelFromFileModel(
                                                    item
                                                ), LoadFilesModelDoc(true, null, "", tabsViewModel.getActiveTabPos())
                                            )
                                            // File.renameTo returns false rather than throwing
                                            // when the move fails, so that case only writes the
                                            // error log in the else branch.
                                            if (oldFile.renameTo(File(newPath))) {
                                                val dialogView = LayoutInflater.from(activity).inflate(
                                                    itech.pdfreader.editor.alldocumentsreadernew.R.layout.layout_loading_dialog, null
                                                )

                                                // The loading dialog cannot be cancelled by the
                                                // user, so it stays up until the completion handler
                                                // below dismisses it.
                                                val builder = MaterialAlertDialogBuilder(requireContext())
                                                builder.setView(dialogView)
                                                    .setCancelable(false)

                                                val loadingDialog = builder.create()
                                                loadingDialog.show()



// Use MediaScannerConnection to update the gallery
                                                MediaScannerConnection.scanFile(
                                                    context,
                                                    arrayOf(newPath),
                                                    null,
                                                    null
                                                )
                                                // Sends the legacy scan broadcast in addition to
                                                // scanFile, so the new path is reported to the media
                                                // store both ways.
                                                cnt.sendBroadcast(
                                                    Intent(
                                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                        Uri.fromFile(File(newPath))
                                                    )
                                                )

                                                // Runs on the main thread, the only one that may
                                                // notify the adapter; loadDataFromDevice reads the
                                                // files in the background. When it finishes,
                                                // invokeOnCompletion hands the UI work back to the
                                                // main thread, so the loading dialog is dismissed
                                                // only after loadDataFromDevice returns.
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    // Notify adapter data changed.
                                                    fileAdapter!!.notifyDataSetChanged()

                                                    // Update files after rename
                                                    filesViewModel.loadDataFromDevice()
                                                    Log.d("bbbbbbmmmmmmmmmmmmm", "mmmmmmm")
                                                }.invokeOnCompletion {
                                                    // A completion handler may run on any thread, so the
                                                    // UI calls are launched on Main again.
                                                    CoroutineScope(Dispatchers.Main).launch {

                                                        loadingDialog.dismiss()
                                                        (activity as BookMarkdocActivity).showToolbarDeleteButton()
                                                        // pos is the position captured when the rename was
                                                        // clicked, not one looked up again after the reload.
                                                        fileAdapter!!.notifyItemChanged(pos)
                                                    }



                                                }

                                            } else {
                                                Log.e("TAG", "initAdapter:not renmame $newPath")
                                            }
                                        } else {
                                            showToast(
                                                cnt, cnt.getString(R.string.file_name_already_exist)
                                            )
                                        }
                                    }
                                }
                            }

                            "actionSelect" -> {
                                // Only the first select while multi-selection is off does
                                // anything. It turns on the shared isMultipleSelectionEnabled
                                // flag, marks the tapped row selected and redraws it; later select
                                // events are ignored here.
                                if (!isMultipleSelectionEnabled) {
                                    (activity as BookMarkdocActivity).showToolbarDeleteButton()
                                    isMultipleSelectionEnabled = true
                                    fileAdapter?.apply {
                                        visibleSelectionLayout(mBinding)
                                        listData[pos].isSelected = true
                                        notifyItemChanged(pos)

                                        selectItemAtPosition(pos)
                                    }
                                }
                            }

                            "actionShare" -> {

                                shareFile(item.realPath, requireContext())
                            }

                            "actionOpen" -> { performOpenAction(item) }
                        }
                    }
                }
            // The adapter is attached only if the fragment had a context; otherwise fileAdapter
            // stays null and every fileAdapter?. call becomes a no-op.
            binding.rvFiles.adapter = fileAdapter
        }
    }

    /**
     * Records the item in recents, then starts a viewer activity chosen by fileTypeDoc.
     */
    private fun performOpenAction(item: FileModelDoc) {
        // insert to recents
        if (!filesViewModel.isItemRecent(item)) {
            filesViewModel.insertRecent(getRecentModelFromFileModel(item))

        }
        // open file related activity
        when (item.fileTypeDoc) {
            FileTypeDoc.TYPE_PDF -> {
                // The PDF branch is the only one that calls setSelectedFile, and it adds no extras
                // to the intent.
                filesViewModel.setSelectedFile(item)
                Intent().apply {
                    setClass(requireActivity(), PdfViewerActivity::class.java)
                    startActivity(this)
                }
            }

            // RTF files go to DOCViewer with the path, the display name and the MIME type as
            // extras.
            FileTypeDoc.TYPE_RTF -> {
                Intent().apply {
                    setClass(
                        requireActivity(),
                        DOCViewer::class.java
                    )
                    putExtra("file", item.realPath)
                    putExtra("FileName", item.fileName)
                    putExtra(
                        "type", item.mimeType
                    )
                    startActivity(this)
                }
            }

            else -> {
                // Every other type goes to AppActivity with only the path and the name.
                Intent().apply {
                    setClass(
                        requireActivity(),
                        AppActivity::class.java
                    )
                    putExtra("filePath", item.realPath)
                    putExtra("FileName", item.fileName)

                    startActivity(this)
                }
            }
        }
    }

    /**
     * Hides the loading, ad, and no-data views and shows the list. If the fragment is detached,
     * the elvis return exits after the visibility changes but before setData runs.
     */
    fun showSuccessUi(updatedList: ArrayList<FileModelDoc>) {
        beGone(binding.animationView)
        beGone(binding.layoutNativeSmall)
        beGone(binding.ivNoData)
        beGone(binding.tvNoData)
        beVisible(binding.rvFiles)
        fileAdapter?.setData(
            "updatedList",
            true,
            false,
            updatedList,
            isInternetConnected(context ?: return),
            0,
            5,
            requireActivity()
        )
    }

    /**
     * Same visibility changes as showSuccessUi; the only differences are the second boolean
     * (false) and the last int (0 instead of 5) passed to setData.
     */
    fun showLowDataUi(updatedList: ArrayList<FileModelDoc>) {
        beGone(binding.animationView)
        beGone(binding.layoutNativeSmall)
        beGone(binding.ivNoData)
        beGone(binding.tvNoData)
        beVisible(binding.rvFiles)
        fileAdapter?.setData(
            "updatedList",
            false,
            false,
            updatedList,
            isInternetConnected(context ?: return),
            0,
            0,
            requireActivity()
        )
    }

    /**
     * Hides the list, ad and no-data views and leaves animationView in whatever visibility it
     * already had.
     */
    fun showLoadingUi() {
        beGone(binding.layoutNativeSmall)
        beGone(binding.ivNoData)
        beGone(binding.tvNoData)
        beGone(binding.rvFiles)
    }

    /**
     * Tints the no-data icon and text by the shared selectedTab value. A tab name outside the five
     * cases keeps the previous tint. The visibility changes after the when apply in every case.
     */
    fun showEmptyUi() {
        when (selectedTab) {
            "all" -> {
                binding.ivNoData.setColorFilter(
                    Color.parseColor("#E91406")
                )
                binding.tvNoData.setTextColor(
                    Color.parseColor("#E91406")
                )
            }

            "pdf" -> {
                binding.ivNoData.setColorFilter(
                    Color.parseColor("#E91406")
                )
                binding.tvNoData.setTextColor(
                    Color.parseColor("#E91406")
                )
            }

            "ppt" -> {
                binding.ivNoData.setColorFilter(
                    Color.parseColor("#B7472A")
                )
                binding.tvNoData.setTextColor(
                    Color.parseColor("#B7472A")
                )
            }

            "word" -> {
                binding.ivNoData.setColorFilter(
                    Color.parseColor("#2B579A")
                )
                binding.tvNoData.setTextColor(
                    Color.parseColor("#2B579A")
                )
            }

            "excel" -> {
                binding.ivNoData.setColorFilter(
                    Color.parseColor("#217346")
                )
                binding.tvNoData.setTextColor(
                    Color.parseColor("#217346")
                )
            }
        }
        beGone(binding.animationView)
        beGone(binding.layoutNativeSmall)
        beVisible(binding.ivNoData)
        beVisible(binding.tvNoData)
        beGone(binding.rvFiles)
    }

    /**
     * Called last in onViewCreated, after the adapter exists; subclasses register their observers
     * here.
     */
    abstract fun initObserver()
}
