/*
 * onCreateView inflates the sheet, fills the header from the stored details and wires every row.
 * Rows read the listener only when tapped, so it can be set at any time before a tap. Each row
 * sends the localized text of its string resource, so callers must compare against getString of
 * that same resource; with no listener set, a tap only dismisses the sheet.
 */
package com.pelveno.reader.datadoc.drawer_itemdoc

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.BsheetnewBinding

/**
 * A file row's menu. The row's adapter puts the file's details in the "MyPrefs" preferences
 * (fileName, size, date, type) before showing it; a tapped row hands its title to the listener,
 * which the adapters compare with the same string resources, and the sheet closes.
 */
class FileOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: BsheetnewBinding

    interface OnMenuItemClickListener {
        fun onMenuItemClicked(itemTitle: String)
    }

    private var onMenuItemClickListener: OnMenuItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BsheetnewBinding.inflate(inflater, container, false)

        showFileDetails()
        setupClickListeners()

        return binding.root
    }

    private fun showFileDetails() {
        val sharedPref = requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        // Size and date are stored as strings. A missing or unparseable value becomes 0, which
        // shows as zero bytes and the epoch date.
        val size = sharedPref.getString("size", null)?.toLongOrNull() ?: 0L
        val date = sharedPref.getString("date", null)?.toLongOrNull() ?: 0L
        val type = sharedPref.getString("type", "") ?: ""

        binding.TVfile.text = sharedPref.getString("fileName", "")
        // The second header line joins the short formatted size, the formatted date and the raw
        // type with " | ".
        binding.date.text = listOf(
            Formatter.formatShortFileSize(requireContext(), size),
            DateFormat.format("MMM dd, yyyy", date).toString(),
            type
        ).joinToString(" | ")
        binding.IVfile.setImageResource(
            when {
                type.contains("pdf") -> R.drawable.iconpdf
                type.contains("word") -> R.drawable.icondoc
                type.contains("excel") || type.contains("sheet") -> R.drawable.iconxlx
                type.contains("powerpoint") || type.contains("presentation") -> R.drawable.iconppt
                type.contains("csv") -> R.drawable.iconcsv
                type.contains("rtf") -> R.drawable.iconrtf
                type.contains("text") -> R.drawable.icontxt
                else -> R.drawable.iconpdf
            }
        )
    }

    private fun setupClickListeners() {
        // The close icon dismisses the sheet without calling the listener.
        binding.imageView4.setOnClickListener {
            dismiss()
        }

        setupRow(binding.LLName, R.string.filename)
        // The row's id and the title it sends differ in name; callers only ever see the title.
        setupRow(binding.LLbysize, R.string.add_to_bookmarks)
        setupRow(binding.LLlastmodified, R.string.protect)
        setupRow(binding.LLassending, R.string.share_file)
        // The rename row has no id of its own; its label's parent is the row.
        setupRow(binding.yourTextViewId.parent as View, R.string.rename_file)
        setupRow(binding.LLdelete, R.string.delete_file)
        setupRow(binding.LLinfo, R.string.info)
    }

    private fun setupRow(row: View, title: Int) {
        row.setOnClickListener {
            // getString needs the fragment to be attached, which holds while its rows can be
            // tapped. The listener is called before the sheet dismisses.
            onMenuItemClickListener?.onMenuItemClicked(getString(title))
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnMenuItemClickListener(listener: OnMenuItemClickListener) {
        onMenuItemClickListener = listener
    }
}
