/*
 * Backs the folder spinner with the list of folder names, using each position as the item id. Both
 * view methods reuse convertView when it is given and otherwise inflate spinner_list. getView
 * shows the name and makes the icon visible for the closed spinner. getDropDownView sets only the
 * name and leaves the icon's visibility as the layout or a reused view has it.
 */
package com.pelveno.reader.RemoteConfig

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import itech.pdfreader.editor.alldocumentsreadernew.R

class ImageAdapter(private val context: Context, private val foldersWithImages: List<String>) :
    BaseAdapter() {
    override fun getCount(): Int {
        return foldersWithImages.size
    }

    override fun getItem(position: Int): Any {
        return foldersWithImages[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The closed spinner shows the selected folder through this view. The icon is made visible on
     * every call, so a recycled row never keeps a hidden icon.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_list, parent, false)

        val iconImageView: ImageView = view.findViewById(R.id.iconImageView)
        val folderNameTextView: TextView = view.findViewById(R.id.folderNameTextView)

        val folderName = foldersWithImages[position]
        iconImageView.visibility = View.VISIBLE // Show the default folder icon

        folderNameTextView.text = folderName

        return view
    }

    /**
     * Only the name text is changed here. The icon is looked up but left untouched, so dropdown
     * rows rely on the inflated layout's default visibility.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_list, parent, false)

        val folderNameTextView: TextView = view.findViewById(R.id.folderNameTextView)

        folderNameTextView.text = foldersWithImages[position]

        val iconImageView: ImageView = view.findViewById(R.id.iconImageView)

        return view
    }
}
