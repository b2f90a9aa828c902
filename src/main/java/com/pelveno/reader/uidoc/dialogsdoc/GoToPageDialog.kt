/*
 * Bottom sheet that reads a page number typed by the user and passes it on. The Go button checks
 * the text, closes the sheet, then calls onPageSelected on the fragment's context when that
 * context implements OnPageSelectedListener; otherwise the number is dropped without notice.
 * Cancel only closes the sheet.
 */
package com.pelveno.reader.uidoc.dialogsdoc

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.LayoutGotoPageDialogBinding

class GoToPageDialog : BottomSheetDialogFragment() {

    lateinit var binding: LayoutGotoPageDialogBinding
    var admobs: Admobs? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.layout_goto_page_dialog, container, false)
    }

    /**
     * Receives the number exactly as parsed, with no check against a page count here, so "0" or
     * "-3" reach the listener unchanged.
     */
    interface OnPageSelectedListener {
        fun onPageSelected(pageNumber: Int)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LayoutGotoPageDialogBinding.bind(view)

        // Resizes the sheet when the keyboard opens, so the field and buttons stay in view.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )

        binding.btnGo.setOnClickListener {
            var page: String = binding.edtPageNumber.text.toString()
            if (page.isNotEmpty()) {
                try {
                    // Non-numeric or out-of-Int-range text throws NumberFormatException; the sheet
                    // then stays open and marks the field, as no such page exists.
                    val pageNumber = page.toInt()
                    // The sheet is dismissed before the listener runs. For example, "12" gives 12
                    // here, while "12a" never reaches this line.
                    dismiss()

                    if (context as? OnPageSelectedListener != null) {
                        (context as OnPageSelectedListener)?.onPageSelected(pageNumber)
                    }
                } catch (e: NumberFormatException) {
                    binding.edtPageNumber.error = getString(R.string.page_not_found)
                }
            } else {
                // Empty text marks the field and keeps the sheet open.
                binding.edtPageNumber.error = "Required"

            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        admobs = Admobs(requireContext(), context as Activity)

    }


}
