/*
 * Exposes the tab bar to the UI through LiveData. populateTabs builds the tabs and posts the
 * documents state, and selectTab updates the repository and then posts the state for the chosen
 * tab. Every posted state holds the repository's own list, so later selection changes show through
 * earlier states.
 */
package com.pelveno.reader.datadoc.tabsdoc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelveno.reader.datadoc.filesdoc.bookmarkPos
import com.pelveno.reader.datadoc.filesdoc.documentsPos
import com.pelveno.reader.datadoc.filesdoc.morePos
import com.pelveno.reader.datadoc.filesdoc.recentsPos

class TabsViewModel(private val repository: TabsRepository): ViewModel() {
       /**
        * postValue can be called from any thread, and delivery happens on the main thread. If
        * several values are posted before delivery, only the latest one is kept.
        */
       var allHomeTabs=MutableLiveData<HomeTabStateDoc>()

    /**
     * Always posts the documents state, even when selectedTabPos holds another tab.
     */
    fun populateTabs() {
        repository.addAllTabs()
        allHomeTabs.postValue(
            HomeTabStateDoc.StateDocumentsDoc(
                allTabs = repository.allTabs,
                selectedPos = repository.selectedTabPos
            )
        )
    }

    fun selectTab(pos:Int) {
        repository.selectTab(pos)
        // A pos that matches none of the four constants still updates the repository but posts
        // nothing.
        when(pos) {
            documentsPos -> {
                allHomeTabs.postValue(
                    HomeTabStateDoc.StateDocumentsDoc(
                        allTabs = repository.allTabs,
                        selectedPos = repository.selectedTabPos
                    )
                )
            }
            recentsPos -> {
                allHomeTabs.postValue(
                    HomeTabStateDoc.StateRecentDoc(
                        allTabs = repository.allTabs,
                        selectedPos = repository.selectedTabPos
                    )
                )
            }
            bookmarkPos -> {
                allHomeTabs.postValue(
                    HomeTabStateDoc.StateBookmarksDoc(
                        allTabs = repository.allTabs,
                        selectedPos = repository.selectedTabPos
                    )
                )
            }
            morePos -> {
                allHomeTabs.postValue(
                    HomeTabStateDoc.StateMoreDoc(
                        allTabs = repository.allTabs,
                        selectedPos = repository.selectedTabPos
                    )
                )
            }
        }
    }

    fun getActiveTabPos() = repository.selectedTabPos
}
