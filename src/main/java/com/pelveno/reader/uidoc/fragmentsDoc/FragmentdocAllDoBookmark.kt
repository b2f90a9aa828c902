/*
 * Drives the bookmark fragment's UI from the same all-documents LiveData, sending each loading,
 * empty or data state to the matching inherited display method.
 */
package com.pelveno.reader.uidoc.fragmentsDoc

import com.pelveno.reader.datadoc.filesdoc.FileStateDoc
import com.pelveno.reader.datadoc.filesdoc.FragmentTypeDoc

class FragmentdocAllDoBookmark : BaseFragmentdocBookmark() {

    /**
     * Reading this before it is assigned throws, since it is lateinit.
     */
    lateinit var  fragmentTypeDoc: FragmentTypeDoc

    override fun initObserver() {
        // Observation follows the view lifecycle, not the fragment's.
        filesViewModel.allDocumentsData.observe(viewLifecycleOwner) { result ->
            when(result){
                is FileStateDoc.Loading-> showLoadingUi()
                is FileStateDoc.Empty-> showEmptyUi()
                is FileStateDoc.SuccessLowData-> {
                    showLowDataUi(result.list)
                }
                is FileStateDoc.Success-> {
                    showSuccessUi(result.list)
                }
                FileStateDoc.PermissionDenied -> {
                    // no UI change for this state
                }
            }
        }
    }

}
