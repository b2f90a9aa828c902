/*
 * Shows a bottom sheet for choosing a sort field (date, name or size) and a sort direction,
 * reports each tap to a registered listener, and remembers the choice in the hosting activity's
 * private preferences. onCreateView inflates the binding, opens the preferences and wires the
 * taps; onViewCreated then restores the saved choice and tints it red. Each tap updates one of the
 * two selections, tints that row, saves both selections together with the current direction
 * labels, and dismisses the sheet. The selections live in fields shared by the tap handlers,
 * saveSelectedOptions and loadSelectedOptions.
 */
package com.pelveno.reader.TextToPDF

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelveno.reader.uidoc.dialogsdoc.custom_popup.SortModel

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.BottomSheetSortOptionsBinding

class SortOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSortOptionsBinding
    private lateinit var sharedPreferences: SharedPreferences

    private val firstThreeOptions = listOf("lastModified", "name", "size")
    private val lastTwoOptions = listOf("ascending", "descending")

    private var selectedFirstOption = ""
    private var selectedSecondOption = ""

    interface SortOptionClickListener {
        fun onSortOptionClicked(sortOption: SortModel)
    }

    private var sortOptionClickListener: SortOptionClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSortOptionsBinding.inflate(inflater, container, false)
        // getPreferences returns the preference file of this activity, so the saved sort choice is
        // only seen by code that reads the same activity's preferences.
        sharedPreferences = requireActivity().getPreferences(Context.MODE_PRIVATE)

        // The handlers are wired before the view is returned, and loadSelectedOptions runs later
        // in onViewCreated, which relies on binding and sharedPreferences being set here.
        setupClickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSelectedOptions()
    }

    private fun setupClickListeners() {

        val lastmodified = binding.LLlastmodified
        val name = binding.LLName
        val size = binding.LLbysize
        val ascending = binding.LLassending
        val descending = binding.LLdecending

        binding.imageView4.setOnClickListener {
            dismiss()
        }

        lastmodified.setOnClickListener {
            // The listener call is null-safe, so with no listener registered the tap still updates
            // the selection, saves it and dismisses the sheet.
            sortOptionClickListener?.onSortOptionClicked(SortModel("Sort By Date",false,true))
            selectedFirstOption = "lastModified"
            updateViewColors(binding.TVlastmodified,binding.IVlastmodified)

            // The direction labels are rewritten to suit the chosen field so that
            // saveSelectedOptions stores them; for example, after a date tap the next opening
            // shows "From old to new" and "From new to old".
            binding.tvassending.text = "From old to new"
            binding.tvdecending.text = "From new to old"

            saveSelectedOptions()
            dismiss()

        }

        name.setOnClickListener {
            sortOptionClickListener?.onSortOptionClicked(SortModel("Sort By Name",true,false))
            selectedFirstOption = "name"
            updateViewColors(binding.tvname,binding.ivname)
            binding.tvassending.text = "A-Z"
            binding.tvdecending.text = "Z-A"
            saveSelectedOptions()
            dismiss()

        }

        size.setOnClickListener {
            sortOptionClickListener?.onSortOptionClicked(SortModel("Sort By Size",false,false))

            binding.tvassending.text = "From small to large"
            binding.tvdecending.text = "From large to small"
            selectedFirstOption = "size"
            updateViewColors(binding.tvsize,binding.ivsize)
            saveSelectedOptions()
            dismiss()
        }

        ascending.setOnClickListener {
            sortOptionClickListener?.onSortOptionClicked(SortModel("Sort Ascending",true,false))
            selectedSecondOption = "ascending"
            updateViewColors(binding.tvassending,binding.ivassending)
            saveSelectedOptions()
            dismiss()
        }

        descending.setOnClickListener {
            sortOptionClickListener?.onSortOptionClicked(SortModel("Sort Descending",false,false))
            selectedSecondOption = "descending"
            updateViewColors(binding.tvdecending,binding.ivdecending)
            saveSelectedOptions()
            dismiss()
        }
    }

    /**
     * Only adds the red tint to the given text and icon; no code here clears the tint from any
     * other row.
     */
    private fun updateViewColors(textView: TextView, imageView: ImageView) {
        val color = ContextCompat.getColor(requireContext(), R.color.red)
        textView.setTextColor(color)
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Both selections are written on every tap, so a field tap also stores the direction last
     * loaded or chosen. apply updates the in-memory values at once and writes to disk in the
     * background.
     */
    private fun saveSelectedOptions() {
        with(sharedPreferences.edit()) {
            putString("selectedFirstOption", selectedFirstOption)
            putString("selectedSecondOption", selectedSecondOption)
            putString("textAscending", binding.tvassending.text.toString())
            putString("textDescending", binding.tvdecending.text.toString())
            apply()
        }
    }

    private fun loadSelectedOptions() {
        // Load selected options from SharedPreferences
        selectedFirstOption = sharedPreferences.getString("selectedFirstOption", "") ?: ""
        selectedSecondOption = sharedPreferences.getString("selectedSecondOption", "") ?: ""

        // An empty value means nothing has been saved yet, so the defaults are name and ascending,
        // which match the A-Z and Z-A fallback labels below.
        if (selectedFirstOption.isEmpty()) {
            selectedFirstOption = "name"
            updateViewColors(binding.tvname,binding.ivname)
        }
        if (selectedSecondOption.isEmpty()) {
            selectedSecondOption = "ascending"
            updateViewColors(binding.tvassending,binding.ivassending)
        }

        val ascendingText = sharedPreferences.getString("textAscending", "")
        val descendingText = sharedPreferences.getString("textDescending", "")

        // Saved labels win over the defaults; a missing or empty saved label falls back to A-Z or
        // Z-A.
        binding.tvassending.text = ascendingText?.takeIf { it.isNotEmpty() } ?: "A-Z"
        binding.tvdecending.text = descendingText?.takeIf { it.isNotEmpty() } ?: "Z-A"

        // A stored value other than these three leaves no field row tinted.
        when (selectedFirstOption) {
            "name" -> updateViewColors(binding.tvname, binding.ivname)
            "size" -> updateViewColors(binding.tvsize, binding.ivsize)
            "lastModified" -> updateViewColors(binding.TVlastmodified, binding.IVlastmodified)
        }

        // The text and icon are paired so that the let below can tint both; for an unknown
        // direction the result is null and nothing is tinted.
        val selectedSecondView = when (selectedSecondOption) {
            "ascending" -> binding.tvassending to binding.ivassending
            "descending" -> binding.tvdecending to binding.ivdecending
            else -> null
        }

        selectedSecondView?.let { (textView, imageView) ->
            updateViewColors(textView, imageView)
        }
    }

    /**
     * The listener is kept until it is replaced, and taps made before it is set are not reported.
     */
    fun setSortOptionClickListener(listener: SortOptionClickListener) {
        sortOptionClickListener = listener
    }
}
