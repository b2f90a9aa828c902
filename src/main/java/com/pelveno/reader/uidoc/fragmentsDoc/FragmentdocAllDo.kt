/*
 * Maps each state of the view model's all-documents LiveData to the inherited UI display methods,
 * starting once initObserver is called.
 */
package com.pelveno.reader.uidoc.fragmentsDoc

import com.pelveno.reader.datadoc.filesdoc.FileStateDoc
import com.pelveno.reader.datadoc.filesdoc.FragmentTypeDoc

class FragmentdocAllDo : BaseFragmentdoc() {

    /**
     * Lateinit, so reading it before assignment throws.
     */
    lateinit var  fragmentTypeDoc: FragmentTypeDoc
    override fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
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
