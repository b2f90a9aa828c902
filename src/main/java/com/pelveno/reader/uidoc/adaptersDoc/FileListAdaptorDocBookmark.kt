/*
 * Lists documents in a RecyclerView and turns each row's gestures into calls to onClick with an
 * action string such as actionOpen, actionDelete or actionAddBookmark. setData wraps every
 * FileModelDoc in a FileItemView kept in entitiesList, which drives the item count and view type.
 * onBindViewHolder hands each FileItemView to ViewHolder.bind, which fills the title, size, date,
 * type icon, lock and star. The more button stores the file's details in the MyPrefs preferences
 * and opens a FileOptionsBottomSheetFragment whose menu titles are mapped back to actions.
 * Bookmark state is read from the hosting BaseActivity on each bind, so context must be that
 * activity.
 */
package com.pelveno.reader.uidoc.adaptersDoc

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.app.AlertDialog
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.datadoc.drawer_itemdoc.FileOptionsBottomSheetFragment
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc.*
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ItemFileBinding
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ListAdItemBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileListAdaptorDocBookmark(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only by selectItemAtPosition; setData fills entitiesList, not this list.
     */
    var listData: ArrayList<FileModelDoc> = ArrayList()
    /**
     * Grow together in selectItemAtPosition, one position and one File per call, and nothing shown
     * here removes entries, so selecting the same position twice stores it twice.
     */
    private val selectedItemPositions: ArrayList<Int> = arrayListOf()
    var onClick: ((FileModelDoc, Int, String, ItemFileBinding) -> Unit)? = null
    private val selectedFiles: ArrayList<File> = arrayListOf()
    var admobs: Admobs? = null
    /**
     * Backs getItemCount, getItemViewType and onBindViewHolder; setData rebuilds it in full on
     * each call.
     */
    private var entitiesList: MutableList<BaseItem> = mutableListOf()
    private var activity: Activity? = null
    var adsHashMap = HashMap<Int, Any>()
    /**
     * Both view types inflate the same item layout, so every row gets a ViewHolder and the cast in
     * FileItemView.bindItem holds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    if (viewType == 0) {
        val binding = ItemFileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    } else {
        val binding = ItemFileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}

    /**
     * Only FileItemView entries are bound; any other BaseItem would leave the recycled row showing
     * its previous content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity: BaseItem = entitiesList.get(position)
        if (entity is FileItemView) {
            entity.bindItem(holder, position)

        }
    }

    /**
     * Of the parameters, the body reads only updatedList and activity; the rows keep the order of
     * updatedList.
     */
    fun setData(
        tag: String,
        isNativeAdEnable: Boolean,
        isAutoAdsRemoved: Boolean,
        updatedList: ArrayList<FileModelDoc>,
        isNetworkAvilable: Boolean,
        periority: Int,
        countAfter: Int,
        activity: Activity
    ){
        this.activity = activity
        entitiesList.clear()
        updatedList.forEachIndexed { _, fileModel ->
            entitiesList.add(
                FileItemView(

                    fileModel
                )
            )
        }
        // One rebind after the rows are built, so an empty updatedList clears the shown rows too.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return if (entitiesList.isEmpty()) {
            0
        } else {
            entitiesList.size
        }
    }

    /**
     * Maps itemType 0 and 1 to themselves and any other value to 2; FileItemView always reports 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (entitiesList[position].itemType() == 0) {
            0
        } else if (entitiesList[position].itemType() == 1) {
            1
        } else {
            2
        }
    }

    /**
     * Position indexes listData, so it must be valid there or the lookup throws
     * IndexOutOfBoundsException.
     */
    fun selectItemAtPosition( position: Int) {
        selectedItemPositions.add(position)
        selectedFiles.add(File(listData[position].realPath))
        Log.e("TAG", "unSelectItemAtPosition: File added: "+listData[position].realPath+", SIZE: "+selectedFiles.size)

    }

    fun visibleSelectionLayout(view: ItemFileBinding) {
        view.ivMore.visibility = View.GONE
        view.ivSelect.visibility = View.VISIBLE

    }
    /**
     * A PdfReader failing with IOException counts as encrypted, so an unreadable or missing PDF
     * also shows the lock icon; the reader is closed in finally on both paths.
     */
    fun isPDFEncrypted(path: String?): Boolean {
        var reader: PdfReader? = null
        var isEncrypted = false
        try {
            reader = PdfReader(path)
            isEncrypted = reader.isEncrypted
        } catch (e: IOException) {
            // Handle the exception if the PDF file is encrypted or cannot be read.
            isEncrypted = true
        } finally {
            reader?.close()
        }
        return isEncrypted
    }

    inner class NativeViewHolder(val binding: ListAdItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            admobs = Admobs(context, context as Activity)
        }
    }

    inner class ViewHolder(val binding: ItemFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, including rebinds after notifyDataSetChanged, so click listeners are
         * replaced each time and capture this row's fileItem.
         */
        fun bind(fileItem: FileModelDoc){
            // The animation assignment is posted to the main dispatcher, so it takes effect after
            // the rest of bind has run.
            CoroutineScope(Dispatchers.Main).launch {
                binding.root.animation =
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.recycler_anim)
            }

        // The context passed to the constructor must be an Activity; the casts here, to
        // AppCompatActivity for the bottom sheet and to BaseActivity for bookmarks all fail
        // otherwise.
        admobs = Admobs(context, context as Activity)
        // Both branches hide the ad view, so it is hidden whatever the position.
        if (position == 1) {
            binding.adview.visibility = View.GONE
        } else if (position != 1) {

                binding.adview.visibility = View.GONE

        }

        binding.ivMore.setOnClickListener {
            val bottomSheetFragment = FileOptionsBottomSheetFragment()
            // The four values are written as strings with apply before the sheet is shown; for
            // example fileSize and dateModified are stored through toString, not formatted.
            val editor = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            editor.putString("fileName", fileItem.fileName)
            editor.putString("size", fileItem.fileSize.toString())
            editor.putString("date", fileItem.dateModified.toString())
            editor.putString("type", fileItem.mimeType)
            Log.d("pathtag", "bind: "+fileItem.realPath)

            editor.apply()
            bottomSheetFragment.setOnMenuItemClickListener(object :
                FileOptionsBottomSheetFragment.OnMenuItemClickListener {
                // The tapped title is compared with localized string resources in turn, so the
                // first matching string decides the action.
                override fun onMenuItemClicked(itemTitle: String) {

                    if (itemTitle == context.getString(R.string.filename)) {
                        // adapterPosition is read at tap time, so it reflects moves since binding
                        // and is -1 if the row was removed.
                        onClick?.invoke(fileItem, adapterPosition, "actionOpen", binding)

                    } else if (itemTitle == context.getString(R.string.add_to_bookmarks)) {
                        onClick?.invoke(fileItem, adapterPosition, "actionAddBookmark", binding)

                    }else if (itemTitle == context.getString(R.string.protect)) {
                        // Protect only shows a toast; onClick is not called.
                        Toast.makeText(context,context.getString(R.string.you_can_not_protect_file_from_favorite), Toast.LENGTH_SHORT).show()

                    } else if (itemTitle == context.getString(R.string.delete_file)) {
                        onClick?.invoke(fileItem, adapterPosition, "actionDelete", binding)

                    } else if (itemTitle == context.getString(R.string.share_file)) {
                        onClick?.invoke(fileItem, adapterPosition, "actionShare", binding)

                    } else if (itemTitle == context.getString(R.string.rename_file)) {
                        onClick?.invoke(fileItem, adapterPosition, "actionRename", binding)

                    } else if (itemTitle == context.getString(R.string.info)) {
                        // Info is handled entirely here, building a dialog from custom_dialog
                        // without going through onClick.
                        val dialogView: View =
                            LayoutInflater.from(context).inflate(R.layout.custom_dialog, null)
                        val fileNameView: TextView =
                            dialogView.findViewById(R.id.fileNameValueTextView)
                        val fileTypeView: TextView =
                            dialogView.findViewById(R.id.fileTypeValueTextView)
                        val dateView: TextView = dialogView.findViewById(R.id.dateValueTextView)
                        val sizeView: TextView = dialogView.findViewById(R.id.size)
                        val ok: TextView = dialogView.findViewById(R.id.ok)

                        val fileSizeString =
                            Formatter.formatShortFileSize(context, fileItem.fileSize)
                        val formattedDate =
                            " " + DateFormat.format("MMM dd, yyyy", fileItem.dateModified)

                        fileNameView.text = fileItem.fileName
                        fileTypeView.text = fileItem.mimeType
                        sizeView.text = fileSizeString
                        dateView.text = formattedDate

                        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
                        dialogBuilder.setView(dialogView)
                        dialogBuilder.setCancelable(true)

                        val alertDialog: AlertDialog = dialogBuilder.create()
                        alertDialog.show()

                        ok.setOnClickListener {
                            // Dismiss the dialog when the "OK" button is clicked
                            alertDialog.dismiss()
                        }


                    }


                }
            })
            // Needs an AppCompatActivity context for its fragment manager.
            bottomSheetFragment.show((context as AppCompatActivity).supportFragmentManager, bottomSheetFragment.tag)

        }
        itemView.setOnClickListener {
            onClick?.invoke(fileItem, adapterPosition, "actionOpen", binding)
        }
        if (TYPE_PDF == fileItem.fileTypeDoc) {
            // Opens the PDF with PdfReader during binding to decide the lock icon.
            if(isPDFEncrypted(fileItem.realPath)){
                binding.lock.visibility=View.VISIBLE
            }
            else{
               binding.lock.visibility=View.GONE

            }

        }else{
            binding.lock.visibility=View.GONE
        }

        itemView.setOnLongClickListener {
            // The action string is the localized select text, not a fixed action name, so the
            // receiver must compare it against the same resource.
            onClick?.invoke(fileItem, adapterPosition,context.getString(R.string.select), binding)
            true
        }
        binding.tvTitle.text = fileItem.fileName

        val fileSize =
            Formatter.formatShortFileSize(context, fileItem.fileSize)
        val formattedDate=DateFormat.format("MMM dd,yyyy", fileItem.dateModified)

        // For example a size of 2048 bytes might render as "2.0 kB" followed by " | " and the date
        // in "MMM dd,yyyy" form.
        binding.tvDetails.text =fileSize+(" | ")+(formattedDate)


        // A star tag of false marks an item bookmarked from this button
        binding.star.setOnClickListener {
            if (onClick != null) {
                // The file's bookmark state decides, so a starred file loses its bookmark whatever
                // the star's tag was left at.
                if (!(context as BaseActivity).isItemBookmark(fileItem)) {
                    // After adding, the icon is set directly with no rebind.
                    onClick!!.invoke(fileItem, adapterPosition, "actionAddBookmark", binding)

                    binding.star.setImageResource(R.drawable.selectedstar)
                    binding.star.setTag(false)
                } else {
                    onClick!!.invoke(fileItem, adapterPosition, "actionRemoveBookmark", binding)

                    binding.star.setImageResource(R.drawable.star)

                    binding.star.setTag(true)
                    // Removing rebinds every row, and the bookmark check below then sets each star
                    // from BaseActivity again.
                    notifyDataSetChanged()


                }
            }
        }

        // Sets the star from the activity's bookmark state on every bind, overriding any icon left
        // on a recycled view.
        if ((context as BaseActivity).isItemBookmark(fileItem) ) {
            binding.star.setImageResource(R.drawable.selectedstar)
        }else{
            binding.star.setImageResource(R.drawable.star)

        }
        binding.ivIcon.setImageResource(
            when(fileItem.fileTypeDoc!!){
                TYPE_PDF->R.drawable.iconpdf
                TYPE_WORD->R.drawable.icondoc
                TYPE_EXCEL->R.drawable.iconxlx
                TYPE_PPT->R.drawable.iconppt
                TYPE_TXT->R.drawable.icontxt
                TYPE_CSV->R.drawable.iconcsv
                TYPE_RTF->R.drawable.iconrtf
                TYPE_ZIP->R.drawable.iconzip
                TYPE_RAR->R.drawable.iconrar
                TYPE_OTHER->R.drawable.iconpdf
            }
        )
    }

    }

    class FileItemView(var model: FileModelDoc) :
        BaseItem() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).apply {
                bind(model)
            }
        }

        override fun itemType(): Int = 0

    }
            }
