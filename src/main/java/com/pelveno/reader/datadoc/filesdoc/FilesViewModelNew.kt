/*
 * Keeps the state of the document lists: it loads files from the device through the repository,
 * builds the list for the active tab from device files, recents or bookmarks, filters it by
 * keyword and type, sorts it, and posts it as a FileStateDoc. The repository holds the shared
 * state: the main and working lists, the sort type and direction, the sort models' active flags,
 * the loaded and splash flags, and the selected file. getFilesData cancels the previous filtering
 * job before it starts a new one. Bookmark and recent inserts and deletes report through
 * dbActionState, and a delete reloads the list when its tab is active.
 */
package com.pelveno.reader.datadoc.filesdoc

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelveno.reader.datadoc.roomdbdoc.BookmarkModelDoc
import com.pelveno.reader.datadoc.roomdbdoc.DatabaseDao
import com.pelveno.reader.datadoc.roomdbdoc.DbActionState
import com.pelveno.reader.datadoc.roomdbdoc.RecentModelDoc
import com.pelveno.reader.datadoc.roomdbdoc.getBookmarkModelFromFileModel
import com.pelveno.reader.datadoc.roomdbdoc.getFileModelFromBookmarkModel
import com.pelveno.reader.datadoc.roomdbdoc.getFileModelFromRecentModel
import com.pelveno.reader.uidoc.dialogsdoc.custom_popup.SortModel
import com.pelveno.reader.utilsDoc.defaultThenMain
import kotlinx.coroutines.Job

class FilesViewModelNew(private val repository: FilesRepositoryNewDoc, private val dao : DatabaseDao) : ViewModel() {

    /**
     * Job of the latest getFilesData call, kept so the next call can cancel it.
     */
    private var jobFilteringData: Job? = null

    /**
     * Starts as Empty, then takes Loading, PermissionDenied, Empty, SuccessLowData or Success.
     */
    var allDocumentsData = MutableLiveData<FileStateDoc>(FileStateDoc.Empty)

    /**
     * Outcome of the last bookmark or recent insert or delete.
     */
    val dbActionState = MutableLiveData<DbActionState>()

    val wordFilesList = ArrayList<FileModelDoc>()

    private fun setDataLoaded(value: Boolean) {
        repository.dataLoaded = value
    }

    /**
     * Without permission it only posts PermissionDenied. With permission it clears the loaded flag
     * and posts Loading before the scan, then sets the flag after the scan; the list is rebuilt
     * only when model.isPostNeeded is set.
     */
    fun loadDataFromDevice(model: LoadFilesModelDoc = LoadFilesModelDoc()) {
        if (repository.alreadyHavePermission()) {

            setDataLoaded(false)
            allDocumentsData.postValue(FileStateDoc.Loading)
            defaultThenMain({
                if (!repository.dataLoaded) Log.e("mTAG", "loadDataFromDevice: ")
                repository.loadDataFromDevice()
            }) {
                setDataLoaded(true)
                if (model.isPostNeeded) getFilesData(model)
            }
        } else {
            allDocumentsData.postValue(FileStateDoc.PermissionDenied)
        }
    }

    /**
     * Each call rebuilds the tab's list: it is copied or converted into a new dataFileList,
     * filtered, sorted, and then posted by postFinalData. An activeTabPos that matches none of the
     * three tab constants leaves dataFileList as it was, and that list is posted.
     */
    fun getFilesData(model: LoadFilesModelDoc) {
        allDocumentsData.postValue(FileStateDoc.Loading)
        jobFilteringData?.cancel()
        jobFilteringData = defaultThenMain(work = {
            when (model.activeTabPos) {
                documentsPos -> {
                    Log.e("TAG", "getFilesData: documents")
                    repository.dataFileList = ArrayList(repository.mainFileList)
                    filterFileList(model)
                    sortFileList()
                }
                recentsPos -> {
                    // A new list, as for tab 0, so the list posted before is left as it was shown.
                    repository.dataFileList = ArrayList()
                    val recents = dao.getAllRecents() as ArrayList<RecentModelDoc>
                    recents.forEach { repository.dataFileList.add(getFileModelFromRecentModel(it)) }
                    filterFileList(model)
                    sortFileList()
                }
                bookmarkPos -> {
                    repository.dataFileList = ArrayList()
                    val bookmarks = dao.getAllBookmarks() as ArrayList<BookmarkModelDoc>
                    bookmarks.forEach { repository.dataFileList.add(getFileModelFromBookmarkModel(it)) }
                    filterFileList(model)
                    sortFileList()
                }
            }
        }) {
            postFinalData()
        }
    }


    /**
     * Sorts dataFileList in place and marks the matching sort models active, so getCurrentSortData
     * reports the sort that was applied. If activeSortType matches none of the three names, the
     * order is left alone, but the direction flags below are still set.
     */
    fun sortFileList() {
        when (repository.activeSortType) {
            "Sort By Date" -> {
                repository.doInactiveOtherSorts()
                repository.sortDate.isActive = true
                if (repository.isSortAscending)
                    repository.dataFileList.sortBy { it.dateModified }
                else
                    repository.dataFileList.sortByDescending { it.dateModified }
            }
            "Sort By Name" -> {
                repository.doInactiveOtherSorts()
                repository.sortName.isActive = true
                if (repository.isSortAscending)
                    // Lowercasing makes the order ignore case; ascending puts "beta" before
                    // "Gamma".
                    repository.dataFileList.sortBy { it.fileName.lowercase() }
                else
                    repository.dataFileList.sortByDescending { it.fileName.lowercase() }
            }
            "Sort By Size" -> {
                repository.doInactiveOtherSorts()
                repository.sortSize.isActive = true
                if (repository.isSortAscending)
                    repository.dataFileList.sortBy { it.fileSize }
                else
                    repository.dataFileList.sortByDescending { it.fileSize }
            }
        }
        // Runs for every sort type, so exactly one of the two direction models is active
        // afterwards.
        if (repository.isSortAscending) {
            repository.sortDescending.isActive = false
            repository.sortAscending.isActive = true
        } else {
            repository.sortAscending.isActive = false
            repository.sortDescending.isActive = true
        }
    }

    /**
     * Keeps an entry only when its name contains keyWord, ignoring case, and its type equals
     * listType; a null listType lets every type through. For example, keyWord "rep" with TYPE_PDF
     * keeps a PDF named "Report.pdf" and drops "Report.docx".
     */
    fun filterFileList(model: LoadFilesModelDoc) {
        Log.e("TAG", "filterFileList: ${model.listType} ")
        repository.dataFileList = repository.dataFileList.filter {
            (it.fileName.contains(model.keyWord, true) && (model.listType == null || it.fileTypeDoc == model.listType))
        } as ArrayList<FileModelDoc>
    }


    private fun postFinalData() {
        // For example, a list of 2 files gives SuccessLowData, and a list of 3 or more gives
        // Success. The list instance is posted as it is; a later request builds a new one.
        when (repository.dataFileList.size) {
            0 -> allDocumentsData.postValue(FileStateDoc.Empty)
            1 -> allDocumentsData.postValue(FileStateDoc.SuccessLowData(repository.dataFileList))
            2 -> allDocumentsData.postValue(FileStateDoc.SuccessLowData(repository.dataFileList))
            else -> allDocumentsData.postValue(FileStateDoc.Success(repository.dataFileList))
        }
    }

    /**
     * A count above zero for the file's realPath means it is bookmarked; isItemRecent uses the
     * same rule.
     */
    fun isItemBookmark(item: FileModelDoc) = dao.isItemBookmark(item.realPath) > 0

    fun isItemRecent(item: FileModelDoc) = dao.isItemRecent(item.realPath) > 0

    fun getCurrentSortData() = repository.getCurrentSortDataOfFiles()

    /**
     * A null item does nothing. The two direction entries flip isSortAscending, and any other name
     * becomes the sort type. A reload happens only on a change, so picking "Sort Ascending" while
     * already ascending posts nothing.
     */
    fun selectSortOfFiles(item: SortModel?, model: LoadFilesModelDoc) {
        item?.let {
            when (it.sortName) {
                "Sort Ascending" -> {
                    if (!repository.isSortAscending) {
                        repository.isSortAscending = true
                        getFilesData(model)
                    }
                }
                "Sort Descending" -> {
                    if (repository.isSortAscending) {
                        repository.isSortAscending = false
                        getFilesData(model)
                    }
                }
                else -> {
                    if (repository.activeSortType != item.sortName) {
                        repository.activeSortType = item.sortName
                        getFilesData(model)
                    }
                }
            }
        }
    }


    fun insertRecent(item: RecentModelDoc) {
        // A result above zero counts as success; insertBookmark uses the same rule.
        if (dao.insertRecent(item) > 0) dbActionState.postValue(DbActionState.InsertRecentSuccessful)
        else dbActionState.postValue(DbActionState.InsertRecentFail)
    }

    /**
     * After a delete, the list is reloaded only when the recents tab is active, so the removed
     * entry leaves the list on screen.
     */
    fun removeRecents(fileModel: RecentModelDoc, model: LoadFilesModelDoc) {
        if (dao.deleteRecentByPath(fileModel.realPath) > 0) {
            dbActionState.postValue(DbActionState.DeleteRecentSuccessful)
            if (model.activeTabPos == recentsPos) getFilesData(model)
        } else dbActionState.postValue(DbActionState.DeleteRecentFail)
    }


    fun insertBookmark(item: BookmarkModelDoc) {
        if (dao.insertBookmark(item) > 0) dbActionState.postValue(DbActionState.InsertBookmarkSuccessful)
        else dbActionState.postValue(DbActionState.InsertBookmarkFail)
    }

    /**
     * Same as removeRecents, but for bookmarks and the bookmark tab.
     */
    fun removeBookmark(itemModel: BookmarkModelDoc, loadFilesModel: LoadFilesModelDoc) {
        if (dao.deleteBookmarkByPath(itemModel.realPath) > 0) {
            dbActionState.postValue(DbActionState.DeleteBookmarkSuccessful)
            if (loadFilesModel.activeTabPos == bookmarkPos) getFilesData(loadFilesModel)
        } else dbActionState.postValue(DbActionState.DeleteBookmarkFail)
    }

    /**
     * A viewer's Favourite button: bookmarks the file, or removes its bookmark when it is one, with
     * the calls of a row's star.
     */
    fun toggleBookmark(item: FileModelDoc) {
        // The removal passes a default LoadFilesModelDoc, so the reload depends on whether its
        // default activeTabPos equals bookmarkPos.
        if (isItemBookmark(item)) removeBookmark(getBookmarkModelFromFileModel(item), LoadFilesModelDoc())
        else insertBookmark(getBookmarkModelFromFileModel(item))
    }

    fun isDataLoaded() = repository.dataLoaded

    fun isSplashTimeCompleted() = repository.splashTimeCompleted

    /**
     * Only ever set to true here; isSplashTimeCompleted reads it back.
     */
    fun setSplashTimeCompleted() {
        repository.splashTimeCompleted = true
    }

    fun alreadyHavePermission() = repository.alreadyHavePermission()

    /**
     * Maps a screen type to the filter type used by filterFileList. TYPE_ALL gives null, which
     * means no type filter, and TYPE_DOC maps to TYPE_WORD.
     */
    fun getCurrentListType(type: FragmentTypeDoc): FileTypeDoc? = when (type) {
        FragmentTypeDoc.TYPE_ALL -> null
        FragmentTypeDoc.TYPE_PDF -> FileTypeDoc.TYPE_PDF
        FragmentTypeDoc.TYPE_DOC -> FileTypeDoc.TYPE_WORD
        FragmentTypeDoc.TYPE_EXCEL -> FileTypeDoc.TYPE_EXCEL
        FragmentTypeDoc.TYPE_PPT -> FileTypeDoc.TYPE_PPT
        FragmentTypeDoc.TYPE_TXT -> FileTypeDoc.TYPE_TXT
        FragmentTypeDoc.TYPE_CSV -> FileTypeDoc.TYPE_CSV
        FragmentTypeDoc.TYPE_RTF -> FileTypeDoc.TYPE_RTF
        FragmentTypeDoc.TYPE_RAR -> FileTypeDoc.TYPE_RAR
        FragmentTypeDoc.TYPE_ZIP -> FileTypeDoc.TYPE_ZIP
    }


    fun getSelectedFile() = repository.selectedFile

    fun setSelectedFile(file: FileModelDoc) {
        repository.selectedFile = file
    }

    /**
     * Null when no file is selected or the file has no fileUri; otherwise the stored string is
     * parsed into a Uri.
     */
    fun getSelectedFileUri(): Uri? = getSelectedFile()?.fileUri?.let { Uri.parse(it) }

    fun getSelectedFilePath(): String? = getSelectedFile()?.realPath

    /**
     * The repository performs the deletion; the posted list is not rebuilt here, so a getFilesData
     * call is needed to show the change.
     */
    fun removeData(item: FileModelDoc) {
        repository.deleteItem(item)
    }

    fun getFileCount(item: FileModelDoc): Int {
        item.filelistsize

        return 0
    }
}
