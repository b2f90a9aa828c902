/*
 * Lists file paths as rows showing the file name, with a lock icon for PDFs that iText reports as
 * encrypted or cannot open. Tapping a row opens ImgtoPdfViewerActivity with the path under
 * "data_key". Tapping the more icon forwards the row's adapter position to the settable
 * onItemClickListener. The encryption check opens each file with PdfReader on every bind, on the
 * main thread where RecyclerView binds rows.
 */
package com.pelveno.reader.MergePDF

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.ToolImgToPdf.ImgtoPdfViewerActivity

import itech.pdfreader.editor.alldocumentsreadernew.R

import java.io.File
import java.io.IOException

class FilePathsAdapter(private val context: Context, private val filepaths: List<String>)  : RecyclerView.Adapter<FilePathsAdapter.ViewHolder>() {

    /**
     * Null until a caller assigns it; until then, taps on the more icon do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null


    /**
     * Inner, so its click handler reads the adapter's current listener at click time.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textFilePath: TextView = itemView.findViewById(R.id.tv_title)
        val fav: ImageView = itemView.findViewById(R.id.star)
        val more: ImageView = itemView.findViewById(R.id.iv_more)
        val lock: ImageView = itemView.findViewById(R.id.lock)

        init {
            more.setOnClickListener {
                // adapterPosition is read at click time, so it reflects moves; it is
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClickListener?.onItemClick(adapterPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_file, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val filePath = filepaths[position]
        // The star is hidden on every bind in this list.
        holder.fav.visibility = View.GONE

        // Extract file name from file path and set it to the TextView
        val fileName = getFileNameFromPath(filePath)
        holder.textFilePath.text = fileName


        // Both branches set the visibility because recycled holders keep the previous row's state.
        if (isPDFEncrypted(filePath)) {
            holder.lock.visibility = View.VISIBLE
        } else {
            holder.lock.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(context, ImgtoPdfViewerActivity::class.java)
            intent.putExtra("data_key", filePath)
            intent.putExtra("zxcv", 64672)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return filepaths.size
    }

    /**
     * Returns the last path segment, for example "/sdcard/Docs/a.pdf" gives "a.pdf"; a path
     * without separators comes back unchanged.
     */
    fun getFileNameFromPath(filePath: String): String {
        return File(filePath).name
    }

    // Unreadable files are treated as encrypted
    fun isPDFEncrypted(path: String?): Boolean {
        var reader: PdfReader? = null
        try {
            reader = PdfReader(path)
            return reader.isEncrypted
        } catch (e: IOException) {
            return true
        } finally {
            reader?.close()
        }
    }
}
