/*
 * Shows a list of locked PDF files as rows. Each row has the lock mark, the PDF icon, the name, a
 * short size and date line, and a star. The star's state is read from the hosting BaseActivity.
 * Gestures change no data here: each handler passes the file, its adapter position, an action
 * string and the row binding to the one callback set by setOnClick, and the caller does the work.
 * The row menu first writes the file's details to shared preferences, then opens a bottom sheet.
 * Its info entry opens a dialog built in this class. The activity must be both a BaseActivity and
 * an AppCompatActivity, or the casts throw.
 */
package com.pelveno.reader.uidoc.adaptersDoc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelveno.reader.datadoc.drawer_itemdoc.FileOptionsBottomSheetFragment
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ItemFileBinding

/**
 * Rows of the password-protected PDFs under "PDF Reader/PdfLock". Every row shows the lock; a
 * tap, the star, a long press and the row menu hand the file and an action name to onClick
 * ("actionOpen", "actionAddBookmark", "actionRemoveBookmark", "actionDelete", "actionShare",
 * "actionRename", "actionSelect").
 */
class LockedFilesAdapterdoc(val activity: Activity) : RecyclerView.Adapter<LockedFilesAdapterdoc.ViewHolder>() {

    /**
     * Null until setOnClick is called; the handlers use a safe call, so gestures before then are
     * silently dropped.
     */
    private var onClick: ((FileModelDoc, Int, String, ItemFileBinding) -> Unit)? = null
    private var listData = ArrayList<FileModelDoc>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows map one to one onto listData, with no ad or header rows, so the adapter position is
        // the list index.
        holder.bind(listData[position])
    }

    override fun getItemCount(): Int = listData.size

    /**
     * Only updatedList is used: the rows are the list itself, so a caller that removes an item from
     * its list and notifies sees the row go. The other parameters match FileListAdaptorDoc.setData.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        tag: String,
        isNativeAdEnable: Boolean,
        isAutoAdsRemoved: Boolean,
        updatedList: ArrayList<FileModelDoc>,
        isNetworkAvilable: Boolean,
        periority: Int,
        countAfter: Int,
        activity: Activity
    ) {
        listData = updatedList
        notifyDataSetChanged()
    }

    fun setOnClick(onClick: (FileModelDoc, Int, String, ItemFileBinding) -> Unit) {
        this.onClick = onClick
    }

    inner class ViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(fileItem: FileModelDoc) {
            // Every view is set on each bind, so a recycled row keeps nothing from its previous
            // file; the ad slot is always hidden here.
            binding.adview.visibility = View.GONE
            binding.lock.visibility = View.VISIBLE
            binding.ivIcon.setImageResource(R.drawable.iconpdf)
            binding.tvTitle.text = fileItem.fileName
            // dateModified is read as milliseconds since the epoch. This pattern has no space
            // after the comma, unlike the info dialog's.
            binding.tvDetails.text = Formatter.formatShortFileSize(activity, fileItem.fileSize) +
                    " | " + DateFormat.format("MMM dd,yyyy", fileItem.dateModified)

            // Bookmark state is taken from the activity when the row is bound, not stored on the
            // item.
            val isBookmarked = (activity as BaseActivity).isItemBookmark(fileItem)
            binding.star.setImageResource(if (isBookmarked) R.drawable.selectedstar else R.drawable.star)
            binding.star.setOnClickListener {
                // Checks again at tap time rather than reusing isBookmarked from bind, so repeated
                // taps on one row alternate correctly. The star image is swapped at once, without
                // waiting for a rebind.
                if ((activity as BaseActivity).isItemBookmark(fileItem)) {
                    // adapterPosition can be RecyclerView.NO_POSITION (-1) when the row is being
                    // removed, so a handler that indexes a list with it must allow for that.
                    onClick?.invoke(fileItem, adapterPosition, "actionRemoveBookmark", binding)
                    binding.star.setImageResource(R.drawable.star)
                } else {
                    onClick?.invoke(fileItem, adapterPosition, "actionAddBookmark", binding)
                    binding.star.setImageResource(R.drawable.selectedstar)
                }
            }

            itemView.setOnClickListener {
                onClick?.invoke(fileItem, adapterPosition, "actionOpen", binding)
            }
            itemView.setOnLongClickListener {
                onClick?.invoke(fileItem, adapterPosition, "actionSelect", binding)
                // Returning true consumes the long press, so the plain click listener does not
                // also fire for the same gesture.
                true
            }

            binding.ivMore.setOnClickListener {
                val bottomSheetFragment = FileOptionsBottomSheetFragment()
                // Size and date go in as decimal text of the raw bytes and milliseconds; apply
                // writes asynchronously, but the in-memory preferences already hold the values
                // when the sheet opens.
                val editor = activity.getSharedPreferences("MyPrefs", Activity.MODE_PRIVATE).edit()
                editor.putString("fileName", fileItem.fileName)
                editor.putString("size", fileItem.fileSize.toString())
                editor.putString("date", fileItem.dateModified.toString())
                editor.putString("type", fileItem.mimeType)
                editor.apply()
                bottomSheetFragment.setOnMenuItemClickListener(object :
                    FileOptionsBottomSheetFragment.OnMenuItemClickListener {
                    override fun onMenuItemClicked(itemTitle: String) {
                        // Titles are matched against the localized strings at click time. A title
                        // that matches none of them does nothing. The menu offers only adding a
                        // bookmark, never removing one.
                        when (itemTitle) {
                            activity.getString(R.string.filename) ->
                                onClick?.invoke(fileItem, adapterPosition, "actionOpen", binding)
                            activity.getString(R.string.add_to_bookmarks) ->
                                onClick?.invoke(fileItem, adapterPosition, "actionAddBookmark", binding)
                            // Files in this list are already locked, so protecting is refused with
                            // a toast and the callback is not called.
                            activity.getString(R.string.protect) ->
                                Toast.makeText(activity, activity.getString(R.string.file_is_already_encrypted), Toast.LENGTH_SHORT).show()
                            activity.getString(R.string.delete_file) ->
                                onClick?.invoke(fileItem, adapterPosition, "actionDelete", binding)
                            activity.getString(R.string.share_file) ->
                                onClick?.invoke(fileItem, adapterPosition, "actionShare", binding)
                            activity.getString(R.string.rename_file) ->
                                onClick?.invoke(fileItem, adapterPosition, "actionRename", binding)
                            activity.getString(R.string.info) -> showInfo(fileItem)
                        }
                    }
                })
                // A freshly created fragment has a null tag, so the sheet is shown without a tag.
                bottomSheetFragment.show(
                    (activity as AppCompatActivity).supportFragmentManager,
                    bottomSheetFragment.tag
                )
            }
        }
    }

    /**
     * Inflated with a null parent because the dialog supplies its own container. The date here
     * gets a leading space and a space after the comma. The dialog closes on back, on an outside
     * tap or on the OK view.
     */
    private fun showInfo(fileItem: FileModelDoc) {
        val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.custom_dialog, null)
        dialogView.findViewById<TextView>(R.id.fileNameValueTextView).text = fileItem.fileName
        dialogView.findViewById<TextView>(R.id.fileTypeValueTextView).text = fileItem.mimeType
        dialogView.findViewById<TextView>(R.id.dateValueTextView).text =
            " " + DateFormat.format("MMM dd, yyyy", fileItem.dateModified)
        dialogView.findViewById<TextView>(R.id.size).text =
            Formatter.formatShortFileSize(activity, fileItem.fileSize)

        val alertDialog = AlertDialog.Builder(activity).setView(dialogView).setCancelable(true).create()
        alertDialog.show()
        // The listener is set after show; dialogView is the same view the dialog displays, so the
        // lookup finds the OK view either way.
        dialogView.findViewById<TextView>(R.id.ok).setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
