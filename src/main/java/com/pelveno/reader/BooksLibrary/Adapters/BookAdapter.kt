/*
 * Binds a list of books into RecyclerView rows and, on a row tap, makes sure both the book file
 * and its thumbnail are in the app's external files folder "documentbooklibrary" before opening
 * the book in BookViewerActivity. A tap runs from onBindViewHolder into handleFileDownload, which
 * either opens a file already on disk at once or starts downloadFile from Firebase Storage, while
 * handlethumbnailDownload fetches the thumbnail alongside. Non-pro books may first show an
 * interstitial ad when remote config turns it on. Pro books, when App.isShowAds is true, go
 * through a bottom sheet that offers a purchase or a rewarded ad. The admobs, customDialog and
 * reward fields belong to the adapter and are shared by every row.
 */
package com.pelveno.reader.BooksLibrary.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.BooksLibrary.Activities.BookViewerActivity
import com.pelveno.reader.BooksLibrary.Dataclass.Book
import com.pelveno.reader.logCustomEvent

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.CustomDialogLayoutBinding

import java.io.File

/**
 * Adapter over a fixed list of books that also receives the rewarded-ad callback, because the pro
 * dialog passes this@BookAdapter when it starts a rewarded interstitial.
 */
class BookAdapter(private val remoteViewModel: RemoteConfigViewModel, private val books: List<Book>) : RecyclerView.Adapter<BookAdapter.BookViewHolder>(),
    OnUserEarnedRewardListener {
    /**
     * Rebuilt from the row's context on each bind, so it holds the instance made by the latest
     * bind. Click handlers read it later through !!, when they fire.
     */
    var admobs: Admobs? = null
    /**
     * Amount from the most recent reward callback, written in onUserEarnedReward.
     */
    var reward = 0
    private var bottomSheetBinding: CustomDialogLayoutBinding? = null
    /**
     * Assigned only inside the pro branch of handleFileDownload when ads are shown; reading it
     * before that branch has run throws UninitializedPropertyAccessException.
     */
    lateinit var customDialog: BottomSheetDialog
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent's layout
        // params still apply to it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        return BookViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = books[position]
        val context = holder.itemView.context

        // RoundedCorners takes its radius in pixels, so the cover gets 20 px corners whatever the
        // screen density.
        Glide.with(context)
            .load(book.url)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(holder.bookImageView)

        // The icons show whether the book file is already on disk at bind time; they are refreshed
        // again only after a successful download.
        holder.updateDownloadIconVisibility(context, book.path, book.name,book.ispro)

        // The cast requires the row's context to be an Activity; any other context type throws
        // ClassCastException here.
        admobs = Admobs(context, context as Activity)
        holder.itemView.setOnClickListener {
            // Pro books skip the interstitial here because their gate is the bottom sheet in
            // handleFileDownload.
            if (book.ispro == true) {
                holder.handleFileDownload(context, book.path, book.name, book.ispro)
                holder.handlethumbnailDownload(context, book.thumbnail, book.nameicon)
            } else {
                // If remote config is null, the safe calls make the condition false and the tap
                // goes on without an ad.
                val remoteconfig = remoteViewModel.getRemoteConfig(context)
                if (remoteconfig?.interstitial_book_itemclick?.value == true) {
                    // The event is logged and both downloads start only from the ad-complete
                    // callback, so nothing happens until the ad flow reports it is done. position
                    // is the value captured at bind time.
                    admobs!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {
                            logCustomEvent("e_book_itemclick", "position", position.toString(), FirebaseAnalytics.getInstance(context))
                            holder.handleFileDownload(context, book.path, book.name, book.ispro)
                            holder.handlethumbnailDownload(context, book.thumbnail, book.nameicon)
                        }
                    })
                } else {
                    // Same event and downloads as the ad path, run at once.
                    logCustomEvent("e_book_itemclick", "position", position.toString(), FirebaseAnalytics.getInstance(context))
                    holder.handleFileDownload(context, book.path, book.name, book.ispro)
                    holder.handlethumbnailDownload(context, book.thumbnail, book.nameicon)
                }
            }
        }
    }

    override fun getItemCount() = books.size

    /**
     * Inner class so its methods can use the adapter's admobs and customDialog fields and pass
     * this@BookAdapter as the reward listener.
     */
    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.textView)
        val bookImageView: ImageView = itemView.findViewById(R.id.imageView)
        val download: ImageView = itemView.findViewById(R.id.download)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val proicon: ImageView = itemView.findViewById(R.id.pro)

        /**
         * Only the local file decides the icons. If it is present, both icons are hidden; if it is
         * absent, the download icon shows and the pro badge appears only when ispro is true.
         */
        fun updateDownloadIconVisibility(context: Context, storagePath: String, localFileName: String,ispro : Boolean?) {
            val downloadDirectory = File(context.getExternalFilesDir(null), "documentbooklibrary")
            val localFile = File(downloadDirectory, localFileName)

            if (localFile.exists()) {
                download.visibility = View.GONE
                proicon.visibility = View.GONE
            } else {
                download.visibility = View.VISIBLE
                proicon.visibility = if (ispro!!) View.VISIBLE else View.GONE
            }
        }


        fun handleFileDownload(context: Context, storagePath: String, localFileName: String, pro: Boolean) {
            Log.d(
                "BookAdapter",
                "handleFileDownload called with storagePath: $storagePath, localFileName: $localFileName"
            )
            // Firebase Storage path relative to the bucket root
            val fixedStoragePath = storagePath.replace(
                "gs://YOUR_PROJECT_ID.appspot.com/",
                ""
            )

            // Created on demand so the download has a parent folder to write into; mkdirs also
            // creates any missing parent folders.
            val downloadDirectory = File(context.getExternalFilesDir(null), "documentbooklibrary")
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs()
            }

            val localFile = File(downloadDirectory, localFileName)
            // An existing file counts as complete and opens at once, with no ad or dialog even for
            // pro books.
            if (localFile.exists()) {
                Log.d("BookAdapter", "File already exists: $localFile")
                val bookviewerintent = Intent(context, BookViewerActivity::class.java)
                bookviewerintent.putExtra("data_key", localFile.absolutePath)
                bookviewerintent.putExtra("key", "")
                Log.d("kkkkkkkkk", "onBindViewHolder: "+localFile.absolutePath)
                // The hosting Activity finishes after starting the viewer, so going back from the
                // viewer does not return to this list.
                context.startActivity(bookviewerintent)
                (context as Activity).finish()
                progressBar.visibility = View.GONE
            } else {
                Log.d(
                    "BookAdapter",
                    "File does not exist, starting download: $fixedStoragePath"
                )
                // Hidden again by the dialog's close button or by downloadFile's success or
                // failure listener.
                progressBar.visibility = View.VISIBLE

                // Three paths reach downloadFile: a non-pro book starts it at once, a pro book
                // with App.isShowAds false starts it at once, and a pro book with ads starts it
                // only after the rewarded ad completes.
                if (pro){
                    if(App.isShowAds) {
                        customDialog = BottomSheetDialog(context)

                        val binding = CustomDialogLayoutBinding.inflate(
                            LayoutInflater.from(itemView.context),
                            null,
                            false
                        )

                        customDialog = BottomSheetDialog(context)

                        customDialog.setContentView(binding.root)

                        // Closing the sheet gives up on the download, so the progress bar is
                        // hidden here as well.
                        binding.IVcross.setOnClickListener {
                            customDialog.dismiss()
                            progressBar.visibility = View.GONE
                        }
                        customDialog.show()

                        // These views are looked up through the dialog after show(), and
                        // findViewById may return null, hence the safe calls.
                        val titleTextView = customDialog.findViewById<TextView>(R.id.TVtitledi)
                        titleTextView?.text = context.getString(R.string.watch_an_ad_to_protect_pdf_filee)

                        val subtitleTextView = customDialog.findViewById<TextView>(R.id.removeadtv)
                        subtitleTextView?.text = context.getString(R.string.free_protect_pdfe)

                        val btnUnlock = customDialog.findViewById<ConstraintLayout>(R.id.unlock)
                        // Opens the purchase screen; the sheet stays open and this button starts
                        // no download.
                        btnUnlock?.setOnClickListener {
                            context.startActivity(
                                Intent(
                                    context,
                                    InAppActivity::class.java
                                )
                            )
                        }

                        val freeunlock = customDialog.findViewById<ConstraintLayout>(R.id.freeunlock)
                        freeunlock?.setOnClickListener {
                            // The download starts from onShowAdComplete, not from
                            // onUserEarnedReward, so it depends on the ad flow finishing rather
                            // than on any reward amount.
                            admobs!!.rewardedInterstitialAd(this@BookAdapter, object : App.OnShowAdCompleteListener {
                                override fun onShowAdComplete() {
                                    downloadFile(context, fixedStoragePath, localFile)
                                    customDialog.dismiss()
                                }
                            })
                        }
                    }else{
                        downloadFile(context,fixedStoragePath,localFile)
                    }
                }else{
                    downloadFile(context,fixedStoragePath,localFile)
                }


            }
        }

         fun downloadFile(
            context: Context,
            storagePath: String,
            localFile: File
        ) {
            // Downloads to a ".part" file that only a finished download renames to localFile, as a
            // later exists() check treats that path as a finished book; a failure removes it.
            val partFile = File(localFile.path + ".part")
            // child resolves the relative path against the default bucket's root.
            val storageRef = FirebaseStorage.getInstance().reference.child(storagePath)
            storageRef.getFile(partFile)
                .addOnProgressListener { taskSnapshot: FileDownloadTask.TaskSnapshot ->
                    Log.d("BookAdapter", "downloadFile called with storagePath: $storagePath")
                    // Example: 512 of 2048 bytes gives 25.0, which the bar shows as 25.
                    val progress =
                        taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount
                    progressBar.progress = progress.toInt()
                }
                .addOnSuccessListener { taskSnapshot: FileDownloadTask.TaskSnapshot ->
                    Log.d("BookAdapter", "Download successful: $localFile")
                    partFile.renameTo(localFile)
                    // Passing null for ispro relies on localFile having just been put in place, so
                    // the exists() branch runs and the flag is never read.
                    updateDownloadIconVisibility(context, storagePath, localFile.name,null)
                    // Same extras as the already-downloaded path: data_key carries the absolute
                    // path and key is an empty string.
                    val bookviewerintent = Intent(context, BookViewerActivity::class.java)
                    bookviewerintent.putExtra("data_key", localFile.absolutePath)
                    bookviewerintent.putExtra("key", "")
                    context.startActivity(bookviewerintent)
                    (context as Activity).finish()
                    progressBar.visibility = View.GONE
                }
                .addOnFailureListener { exception: Exception ->
                    Log.e("BookAdapter", "Download failed: ${exception.message}")
                    partFile.delete()
                    progressBar.visibility = View.GONE
                    Toast.makeText(
                        context,
                        "Download failed: ${exception.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }

        /**
         * Mirrors the file check in handleFileDownload for the thumbnail but never opens anything;
         * if the thumbnail already exists, it only hides the progress bar.
         */
        fun handlethumbnailDownload(context: Context, storagePath: String, localFileName: String) {
            Log.d(
                "BookAdapter", "handleFileDownload called with storagePath: $storagePath, localFileName: $localFileName"
            )
            val fixedStoragePath = storagePath.replace(
                "gs://YOUR_PROJECT_ID.appspot.com/", ""
            )

            val downloadDirectory = File(context.getExternalFilesDir(null), "documentbooklibrary")
            if (!downloadDirectory.exists()) {
                downloadDirectory.mkdirs()
            }

            val localFile = File(downloadDirectory, localFileName)
            if (localFile.exists()) {
                progressBar.visibility = View.GONE
            } else {
                Log.d(
                    "BookAdapter",
                    "File does not exist, starting download: $fixedStoragePath"
                )
                downloadthumbnail(context, fixedStoragePath, localFile);
            }
        }


        /**
         * Unlike downloadFile, this writes straight to localFile with no .part step, and it drives
         * the same progressBar as the book download.
         */
        private fun downloadthumbnail(
            context: Context,
            storagePath: String,
            localFile: File
        ) {
            Log.d("BookAdapter", "downloadFile called with storagePath: $storagePath")
            val storageRef = FirebaseStorage.getInstance().reference.child(storagePath)
            storageRef.getFile(localFile)
                .addOnProgressListener { taskSnapshot: FileDownloadTask.TaskSnapshot ->
                    val progress = taskSnapshot.bytesTransferred * 100.0 / taskSnapshot.totalByteCount
                    Log.d("BookAdapter", "Download progress: ${"%.2f".format(progress)}%")
                    // While both downloads run, each listener overwrites the shared bar, so it
                    // shows whichever one reported last.
                    progressBar.progress = progress.toInt()
                }
                .addOnSuccessListener { taskSnapshot: FileDownloadTask.TaskSnapshot ->
                    Log.d("BookAdapter", "Download successful: $localFile")

                }
                .addOnFailureListener { exception: Exception ->
                    Log.e("BookAdapter", "Download failed: ${exception.message}")
                    Toast.makeText(context, "Download failed: ${exception.message}", Toast.LENGTH_SHORT)
                        .show()
                }
        }

    }

    /**
     * Called by the ad SDK when the user earns the rewarded interstitial's reward; it only stores
     * the amount and logs it.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        reward = rewardItem.amount;
        Log.d("rewardinterstitial", "User earned reward." + reward)
    }
}
