/*
 * Shows a list of image and PDF files as book rows in a RecyclerView. Image rows get a rounded
 * thumbnail, and PDF rows hide the image view. Tapping any row logs an analytics event, then
 * searches the same list for the first PDF whose base name matches the tapped file's, ignoring
 * case. If one is found, it starts BookViewerActivity with that PDF's absolute path. When the
 * remote config flag interstitial_book_itemclick is true, those steps wait until the interstitial
 * ad reports completion; otherwise they run at once.
 */
package com.pelveno.reader.BooksLibrary.Adapters

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.BooksLibrary.Activities.BookViewerActivity
import com.pelveno.reader.BooksLibrary.Dataclass.FileItem
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import java.io.File

/**
 * Both getItemCount and onBindViewHolder read fileItems directly, so its order is the row order
 * and positions index straight into it.
 */
class MyBooksAdapter(
    private val remoteViewModel: RemoteConfigViewModel,
   private val fileItems: List<FileItem>
) :
    RecyclerView.Adapter<MyBooksAdapter.FileViewHolder>() {



    /**
     * Looks up the row's views once per inflated layout, so later binds of a recycled row skip
     * findViewById.
     */
    inner class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val pro: ImageView = itemView.findViewById(R.id.pro)
        val download: ImageView = itemView.findViewById(R.id.download)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBooksAdapter.FileViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        return FileViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = fileItems[position]
        // Assumes the RecyclerView sits in an Activity context; any other context makes this cast
        // throw.
        val activity= context as Activity
        // A new Admobs is created on every bind and captured by this row's click listener.
        var admobs = Admobs(context,activity)
        holder.itemView.setOnClickListener {



            // The config is read at click time, not bind time. A null config makes the safe-call
            // chain yield null rather than true, so the click falls through to the no-ad branch.
            val config = remoteViewModel.getRemoteConfig(context)
            if (config?.interstitial_book_itemclick?.value == true) {
                admobs.loadAndShowInterNew(false, object :
                    App.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        logCustomEvent(
                            "my_book_itemclick",
                            "",
                            "",
                            FirebaseAnalytics.getInstance(context)
                        )
                        val name = when (item) {
                            is FileItem.ImageFile -> {
                                item.file.nameWithoutExtension
                            }
                            is FileItem.PdfFile -> {
                                item.file.nameWithoutExtension
                            }
                        }

                        // Open the first PDF whose base name matches the clicked item
                        val matchingPdfFiles = fileItems.filter {
                            // The filter keeps list order, so the earliest match wins. For
                            // example, tapping "Alice.jpg" while the list holds "alice.PDF" opens
                            // that PDF. A tapped PDF always matches itself, but an earlier PDF
                            // with the same base name in another folder would be opened instead.
                            it is FileItem.PdfFile && haveSameName(it.file, item)
                        }
                        // An image with no same-named PDF opens nothing.
                        if (matchingPdfFiles.isNotEmpty()) {
                            val firstMatchingPdf = matchingPdfFiles.first() as FileItem.PdfFile
                            val pdfPath = firstMatchingPdf.file.absolutePath
                            Log.d("kkkkkkkkk", "onBindViewHoldermatch: "+pdfPath)
                            // BookViewerActivity receives the PDF path under the "data_key" extra.
                            val intent = Intent(context, BookViewerActivity::class.java).apply {
                                putExtra("data_key", pdfPath)
                                putExtra("key","")
                            }
                            context.startActivity(intent)
                            when (item) {
                                is FileItem.ImageFile -> {
                                    val imagePath = item.file.absolutePath
                                    Log.d("kkkkkkkkk", "onBindViewHolderimg: "+item.file.absolutePath)

                                }
                                is FileItem.PdfFile -> {
                                    val pdfPath = item.file.absolutePath
                                    Log.d("kkkkkkkkk", "onBindViewHolderfile: "+item.file.absolutePath)

                                }
                            }
                        }


                    }

                }
                )

            }else{
                // Same lookup and launch as the ad path above, run without waiting for an
                // interstitial.
                logCustomEvent(
                    "my_book_itemclick",
                    "",
                    "",
                    FirebaseAnalytics.getInstance(context)
                )
                val name = when (item) {
                    is FileItem.ImageFile -> {
                        item.file.nameWithoutExtension
                    }
                    is FileItem.PdfFile -> {
                        item.file.nameWithoutExtension
                    }
                }

                val matchingPdfFiles = fileItems.filter {
                    it is FileItem.PdfFile && haveSameName(it.file, item)
                }
                // As in the ad path, a tapped item with no matching PDF leaves the click with no
                // visible effect beyond the logged event.
                if (matchingPdfFiles.isNotEmpty()) {
                    val firstMatchingPdf = matchingPdfFiles.first() as FileItem.PdfFile
                    val pdfPath = firstMatchingPdf.file.absolutePath
                    Log.d("kkkkkkkkk", "onBindViewHoldermatch: "+pdfPath)
                    val intent = Intent(context, BookViewerActivity::class.java).apply {
                        putExtra("data_key", pdfPath)
                        putExtra("key","")
                    }
                    context.startActivity(intent)
                    when (item) {
                        is FileItem.ImageFile -> {
                            val imagePath = item.file.absolutePath
                            Log.d("kkkkkkkkk", "onBindViewHolderimg: "+item.file.absolutePath)

                        }
                        is FileItem.PdfFile -> {
                            val pdfPath = item.file.absolutePath
                            Log.d("kkkkkkkkk", "onBindViewHolderfile: "+item.file.absolutePath)

                        }
                    }
                }



            }


        }

        // Visibility is set in both branches because holders are recycled. A PDF row reusing an
        // image row's holder would otherwise keep the old thumbnail showing.
        when (item) {
            is FileItem.ImageFile -> {
                holder.imageView.visibility = View.VISIBLE
                // RoundedCorners takes its radius in pixels, so the corner curve varies with
                // screen density.
                Glide.with(activity).load(item.file).apply(RequestOptions().transform( RoundedCorners(20))).into(holder.imageView)
            }
            is FileItem.PdfFile -> {
                holder.imageView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return fileItems.size
    }
    /**
     * The when over the tapped item needs no else branch, so FileItem must be a sealed type with
     * exactly these two subtypes. Both subtypes read the same property.
     */
    fun haveSameName(file1: File, fileItem: FileItem): Boolean {
        // nameWithoutExtension drops only the text after the last dot, so "vol.1.pdf" becomes
        // "vol.1".
        val name1 = file1.nameWithoutExtension
        val name2 = when (fileItem) {
            is FileItem.PdfFile -> fileItem.file.nameWithoutExtension
            is FileItem.ImageFile -> fileItem.file.nameWithoutExtension

        }
        // The comparison ignores case, so "Book" and "BOOK" count as the same name; paths and
        // folders are not compared.
        return name1.equals(name2, ignoreCase = true)
    }
}
