/*
 * Shows PDF files as a selectable list for merging. Each bind sets the name, opens the file with
 * iText to decide whether to show a lock icon, and paints a selected row with a highlight and a
 * tick. A tap flips that item's own selected flag, reports the position to onItemClickListener and
 * redraws every row. setData swaps in a new list and redraws in the same way.
 */
package com.pelveno.reader.MergePDF

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.ViewerData.FileItem

import itech.pdfreader.editor.alldocumentsreadernew.R

import java.io.IOException

class MergeListAdapter(private var filesData: List<FileItem>, private val context: Context) : RecyclerView.Adapter<MergeListAdapter.ViewHolder>() {
    /**
     * Set by the host screen; while null, a tap only toggles selection and redraws.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fileNameTextView: TextView = itemView.findViewById(R.id.tv_title)
        val icon : ImageView = itemView.findViewById(R.id.iv_icon)
        val fav : ImageView = itemView.findViewById(R.id.star)
        val more : ImageView = itemView.findViewById(R.id.iv_more)
        val itemmain: ConstraintLayout = itemView.findViewById(R.id.itembg)
        val lock: ImageView = itemView.findViewById(R.id.lock)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder,  @SuppressLint("RecyclerView") position: Int) {
        val file = filesData[position]
        val name = file.name
        holder.fileNameTextView.text = name
        // Both are hidden on every bind because rows are recycled; a selected row puts the tick
        // back into this same more slot below.
        holder.fav.visibility = View.GONE
        holder.more.visibility = View.GONE
        // Parses the file on every bind, so each time a row scrolls into view its PDF is opened
        // again.
        val isEncrypted = isPDFEncrypted(file.path)
        if (isEncrypted) {
            holder.lock.visibility = View.VISIBLE
        } else {
            holder.lock.visibility = View.GONE
        }
        if (file.selected){
            holder.itemmain.setBackgroundResource(R.color.itembgselect)
            holder.more.setImageResource(R.drawable.tickred)
            holder.more.visibility = View.VISIBLE
        }else{
            holder.itemmain.setBackgroundResource(android.R.color.white)
        }

        // The flag is flipped before the listener runs, so the host sees the new state. The full
        // redraw rebinds every row, which also refreshes the position captured by this lambda.
        holder.itemView.setOnClickListener{
            file.selected = !file.selected
            onItemClickListener?.onItemClick(position)
            notifyDataSetChanged()
        }

    }

    override fun getItemCount() = filesData.size

    fun setData(newFilesData: List<FileItem>) {
        filesData = newFilesData
        notifyDataSetChanged()
    }
    fun getItem(position: Int): FileItem {
        return filesData[position]
    }
    fun isPDFEncrypted(pdfFilePath: String): Boolean {
        var reader: PdfReader? = null
        try {
            reader = PdfReader(pdfFilePath)
            return reader.isEncrypted
        } catch (e: IOException) {
            // Any IOException, such as a missing or unparsable file, is shown as locked.
            return true
        } finally {
            // Runs even after the return above, so the reader is closed whether parsing succeeded
            // or not.
            reader?.close()
        }
    }

}
