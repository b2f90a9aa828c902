/*
 * Shows the languages as radio-style rows and keeps the single chosen row in a private
 * SharedPreferences file, keyed by row position rather than by language. Each bind reads
 * "selected_state<position>" to pick the checked or unchecked look. A tap clears the flag of the
 * position stored under "last_selected_position", writes the tapped row's new state and position,
 * rebinds every row and reports the position to the listener. The choice survives recreation of
 * the adapter, but it stays with the position if the list order changes.
 */
package com.pelveno.reader.Language

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import itech.pdfreader.editor.alldocumentsreadernew.R

import java.util.ArrayList

/**
 * mList supplies the rows by position, listener receives each tapped position, and context is used
 * for both the preference file and the color lookups.
 */
class LanguageAdapter(
    private val mList: ArrayList<LanguageModel>,
    private val listener: OnItemClickListener,
    private val context: Context
) :
    RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_card_design, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.cname.text = item.name
        holder.image.setImageResource(item.image)
        holder.remove.setImageResource(item.pro)

        val sharedPreferences =
            context.getSharedPreferences("your_preference_name", Context.MODE_PRIVATE)
        // A missing key reads as false, so with nothing stored every row starts unchecked.
        val isSelected = sharedPreferences.getBoolean("selected_state$position", false)

        if (isSelected) {
            holder.check.setImageResource(R.drawable.checkradio)
            holder.cname.setTextColor(context.resources.getColor(R.color.red))
            holder.background.setBackgroundColor(context.resources.getColor(R.color.itembgselect))
        } else {
            holder.check.setImageResource(R.drawable.radiolanguage)
            holder.cname.setTextColor(context.resources.getColor(R.color.item))
            holder.background.setBackgroundColor(context.resources.getColor(com.wxiwei.office.officereader.R.color.white))
        }

        // Set click listener
        holder.itemView.setOnClickListener {
            // isSelected was captured at bind time, and notifyDataSetChanged below rebinds the row
            // from the stored value, so a second tap on a checked row turns it off.
            val newState = !isSelected

            // Deselect the previous item if any
            clearPreviousSelection(sharedPreferences)

            // Sets the static check flag on LanguageActivity on every tap, including one that
            // unchecks a row.
            LanguageActivity.check = true

            // Update UI for the current item
            if (newState) {
                holder.check.setImageResource(R.drawable.checkradio)
                holder.cname.setTextColor(context.resources.getColor(R.color.red))
                holder.background.setBackgroundColor(context.resources.getColor(R.color.itembgselect))
            } else {
                holder.check.setImageResource(R.drawable.radiolanguage)
                holder.cname.setTextColor(context.resources.getColor(R.color.item))
                holder.background.setBackgroundColor(context.resources.getColor(com.wxiwei.office.officereader.R.color.white))
            }

            // Update SharedPreferences for the current item
            saveSelectedStateToPrefs(context, position, newState)

            // Notify the adapter to refresh UI for the affected items
            notifyDataSetChanged()

            // Notify the listener
            listener.onItemClick(position)
        }
    }

    /**
     * Removes only the flag of the last saved position, so at most one row reads as selected.
     * Example: row 2 is saved and row 5 is tapped, so selected_state2 is removed, then row 5 is
     * saved as true with last position 5. If the tapped row is the last one, its key is removed
     * here and written again right after.
     */
    private fun clearPreviousSelection(sharedPreferences: SharedPreferences) {
        val lastSelectedPosition = sharedPreferences.getInt("last_selected_position", -1)
        // -1 is the default when no position has been saved yet, and then nothing is removed.
        if (lastSelectedPosition != -1) {
            // Deselect the item in SharedPreferences
            val editor = sharedPreferences.edit()
            editor.remove("selected_state$lastSelectedPosition")
            editor.apply()
        }
    }

    /**
     * Records the position as last selected even when the flag is false, so the next clear targets
     * this row.
     */
    private fun saveSelectedStateToPrefs(context: Context, position: Int, isSelected: Boolean) {
        val sharedPreferences =
            context.getSharedPreferences("your_preference_name", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("selected_state$position", isSelected)
        editor.putInt("last_selected_position", position)  // Save the current selected position
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the rebind that follows already reads the new values.
        editor.apply()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Looks up the row's views once per inflated row; the image23 view shows the model's pro
     * drawable.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val image: CircleImageView = itemView.findViewById(R.id.image)
        val check: ImageView = itemView.findViewById(R.id.image2)
        val cname: TextView = itemView.findViewById(R.id.cname)
        val remove: ImageView = itemView.findViewById(R.id.image23)
        val background: ConstraintLayout = itemView.findViewById(R.id.background)

    }

}
