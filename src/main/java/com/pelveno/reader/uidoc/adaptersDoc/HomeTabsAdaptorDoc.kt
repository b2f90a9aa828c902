/*
 * Shows HomeTabs items as tappable rows, colouring each title and choosing its icon by the item's
 * isSelected flag. Taps go back to the caller through onTabClick, along with the row's position.
 * updateList swaps in a whole new list, and every row is redrawn.
 */
package com.pelveno.reader.uidoc.adaptersDoc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.R
import com.pelveno.reader.datadoc.tabsdoc.HomeTabs
import com.pelveno.reader.utilsDoc.resolveColorAttr

import itech.pdfreader.editor.alldocumentsreadernew.databinding.HomeTabsItemBinding

class HomeTabsAdaptorDoc(
    private val context: Context,
    private val onTabClick: (item: HomeTabs, position: Int) -> Unit
) :
    RecyclerView.Adapter<HomeTabsAdaptorDoc.ViewHolder>() {
    /**
     * Starts empty, so no rows appear until updateList is called.
     */
    private var itemList: ArrayList<HomeTabs> = arrayListOf()

    /**
     * Keeps the caller's list reference instead of copying it.
     */
    fun updateList(itemList: ArrayList<HomeTabs>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding : HomeTabsItemBinding = HomeTabsItemBinding.bind(itemView)

        fun bind(item: HomeTabs) {
            binding.tabTitle.text = item.title
            // Holders are recycled, so both branches must set both the colour and the icon, or an
            // old row's look would carry over.
            if (item.isSelected) {
                binding.tabTitle.setTextColor(resolveColorAttr(R.attr.colorSecondary, context))
                binding.tabIcon.setImageResource(item.selectedIcon)
            }
            else {
                binding.tabTitle.setTextColor(resolveColorAttr(R.attr.colorPrimaryVariant, context))
                binding.tabIcon.setImageResource(item.unSelectedIcon)
            }
            // adapterPosition is read at tap time, not at bind time, so it reflects any later
            // shifts in the list.
            itemView.setOnClickListener {onTabClick.invoke(item, adapterPosition)}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HomeTabsItemBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
