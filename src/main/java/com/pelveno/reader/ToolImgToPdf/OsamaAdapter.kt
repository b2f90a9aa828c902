/*
 * Binds a list of image Uris to item_image rows, loading each with Glide, and keeps the marks by
 * position. Each tap flips the mark, passes the position to the listener, then rebinds only that
 * row so its tick updates. OrganizeImagesActivity's adapter reuses this ViewHolder, so both depend
 * on the image and tick ids in item_image.
 */
package com.pelveno.reader.ToolImgToPdf

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import itech.pdfreader.editor.alldocumentsreadernew.R

/**
 * Image grid of the image picker. A tap flips the image's selection mark and reports the
 * position to the listener, which keeps its own list of the chosen paths.
 */
class OsamaAdapter(
    private val context: Context,
    private val imageUris: List<Uri>,
    private var onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<OsamaAdapter.ViewHolder>() {

    /**
     * Marks are stored by position. The adapter itself never changes imageUris, so a position
     * keeps naming the same image.
     */
    private val selectedPositions = HashSet<Int>()

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val tick: ImageView = itemView.findViewById(R.id.tick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ViewHolder(view)
    }

    /**
     * The position is captured by the click listener below, which holds only while rows are never
     * inserted, removed or moved.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        Glide.with(context)
            .load(imageUris[position])
            .into(holder.image)

        holder.tick.visibility = if (selectedPositions.contains(position)) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            // remove returns false for an unmarked position, so a tap adds or drops the mark.
            if (!selectedPositions.remove(position)) {
                selectedPositions.add(position)
            }
            // The listener runs before the row is rebound. It can turn the position into a Uri
            // with getItem.
            onItemClickListener.onItemClick(position)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return imageUris.size
    }

    fun getItem(position: Int): Uri {
        return imageUris[position]
    }

    /**
     * Replaces the listener given to the constructor; later taps go to the new one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
