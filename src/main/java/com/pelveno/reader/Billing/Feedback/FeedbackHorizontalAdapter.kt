/*
 * Shows a horizontal row of image Uris, each with a cross button. A tap on the cross reports the
 * row's current position to the listener, which decides whether to call removeItem. Rows are drawn
 * from a private copy of the list that is filled at construction and replaced by addNewData, so
 * later edits to imagePath do not change what is shown.
 */
package com.pelveno.reader.Billing.Feedback

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import itech.pdfreader.editor.alldocumentsreadernew.R

class FeedbackHorizontalAdapter(
    val context: Context,
    var imagePath: MutableList<Uri>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<FeedbackHorizontalAdapter.FilterHolder>() {
    /**
     * Every count, bind and removal reads this copy, not imagePath.
     */
    private val filterList: MutableList<Uri> = ArrayList()

    init {
        filterList.clear()
        filterList.addAll(imagePath)
    }

    inner class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val cross: ImageView = view.findViewById(R.id.cross)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.feedbackitem, parent, false)
        return FilterHolder(view)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {

        // Setting clipToOutline clips the loaded image to the outline of the button_back1
        // background.
        holder.image.background = ContextCompat.getDrawable(context, R.drawable.button_back1)
        holder.image.clipToOutline = true
        // The toast fires on every bind of a position from 20 up; for example, the 21st image
        // toasts each time it scrolls into view.
        if (position > 19) {
            Toast.makeText(context, "Only twenty stickers allowed", Toast.LENGTH_SHORT).show()
        }
        // Ensure the position is within bounds
        if (position < filterList.size && position >= 0) {
            // Load the image from the filtered list using Glide
            Glide.with(context)
                .load(filterList[position])
                .thumbnail(0.5f)
                .into(holder.image)
        }
        holder.cross.setOnClickListener {
            // The holder's current position, not the one from binding time, since removeItem
            // shifts rows without rebinding them.
            listener.itemClickedForFeedBack(holder.bindingAdapterPosition)

        }



    }

    /**
     * The whole list is replaced, so every row is redrawn.
     */
    fun addNewData(newPath: MutableList<Uri>) {
        filterList.clear()
        filterList.addAll(newPath)
        notifyDataSetChanged()
    }

    /**
     * Out-of-range positions are ignored, including -1, which bindingAdapterPosition returns for a
     * row that is no longer bound.
     */
    fun removeItem(position: Int) {
        if (position >= 0 && position < filterList.size) {
            filterList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Implemented by the owner to react to a cross tap at the given position.
     */
    interface ItemClickListener {
        fun itemClickedForFeedBack(position: Int)

    }
}
