/*
 * Binds a list of MenuItemMain entries to item_menu rows that show an icon, a title and a file
 * count, and reports clicks to the caller's listener. A click records the item's id in
 * selectedPosition and redraws all rows. setData swaps the whole list and redraws.
 */
package com.pelveno.reader.ViewerData

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import itech.pdfreader.editor.alldocumentsreadernew.R

class MenuAdapter(
    private var items: List<MenuItemMain>,
    private val onMenuItemClick: OnMenuItemClickListener,
) :
    RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder>() {
    /**
     * Callback that receives the adapter position of the clicked row.
     */
    interface OnMenuItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Holds the id of the last clicked item, not its adapter position, and stays -1 until a row is
     * clicked.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false)
        return MenuItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val item = items[position]
        holder.iconImageView.setImageResource(item.iconResId)
        holder.title.text = item.title
        holder.totalfile.text = item.totalfiles
        // The position captured at bind time is passed to the listener before selectedPosition
        // changes, and notifyDataSetChanged then rebinds every row.
        holder.itemView.setOnClickListener {

            onMenuItemClick.onItemClick(position)
            selectedPosition = item.id
            notifyDataSetChanged()

        }

    }

    fun setData(newData: List<MenuItemMain>) {
        items = newData
        notifyDataSetChanged()
    }

    inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        val title: TextView = itemView.findViewById(R.id.TVtitle)
        val totalfile: TextView = itemView.findViewById(R.id.TVtotalfiles)
        val main: LinearLayout = itemView.findViewById(R.id.main)

    }
    /**
     * Returns the item at an adapter position and throws IndexOutOfBoundsException for any
     * position outside 0 until itemCount.
     */
    fun gettitle(position: Int): MenuItemMain{
        return  items[position]
    }
}
