/*
 * Shows a list of recommended books in a RecyclerView, each row with a Glide-loaded cover and
 * icons that reflect whether the book's file already sits in the app's external
 * "documentbooklibrary" folder. A tap runs through the click listener set in onBindViewHolder into
 * the view holder, which either opens the saved file in BookViewerActivity or first downloads it
 * from Firebase Storage, together with a separate thumbnail file. When App.isShowAds is set, pro
 * books are gated behind a bottom sheet that offers a purchase screen or a rewarded interstitial.
 * Non-pro books may be preceded by an interstitial, depending on a remote config flag. The adapter
 * acts as the reward listener and holds the dialog and ad helper that all rows share.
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
import com.google.firebase.storage.FirebaseStorage
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.BooksLibrary.Activities.BookViewerActivity
import com.pelveno.reader.BooksLibrary.Dataclass.RecomendBook
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.CustomDialogLayoutBinding
import java.io.File

class RecomendedBookAdapter(
    private val remoteViewModel: RemoteConfigViewModel,
    private val books: List<RecomendBook>
) : RecyclerView.Adapter<RecomendedBookAdapter.BookViewHolder>(), OnUserEarnedRewardListener {


    /**
     * Holds one row's views and all of its file logic. Because the class is inner, it can use the
     * adapter's customDialog and admobs and can pass the adapter itself as the reward listener.
     */
    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameTextView: TextView = itemView.findViewById(R.id.textView)
        val bookImageView: ImageView = itemView.findViewById(R.id.imageView)
        val download: ImageView = itemView.findViewById(R.id.download)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val proicon: ImageView = itemView.findViewById(R.id.pro)

        /**
         * Icon state depends only on whether localFileName exists in the library folder. isPro is
         * read only when the file is missing, and there it is force-unwrapped, so it must not be
         * null in that case.
         */
        fun updateDownloadIconVisibility(context: Context, storagePath: String, localFileName: String, isPro: Boolean?) {
            val dir = File(context.getExternalFilesDir(null), "documentbooklibrary")
            val localFile = File(dir, localFileName)
            if (localFile.exists()) {
                download.visibility = View.GONE
                proicon.visibility = View.GONE
            } else {
                // A book that is not yet saved shows the download icon, and a pro one the pro badge.
                // Once the file exists, both the badge and the download icon are hidden.
                download.visibility = View.VISIBLE
                if (isPro!!) {
                    proicon.visibility = View.VISIBLE
                } else {
                    proicon.visibility = View.GONE

                }
            }
        }

        /**
         * Opens the book if its file is present. Otherwise it routes to downloadFile: directly for
         * non-pro books and for pro books when ads are off, or through the bottom sheet's rewarded
         * ad when ads are on.
         */
        fun handleFileDownload(context: Context, storagePath: String, localFileName: String, pro: Boolean ) {
            Log.d("BookAdapter", "handleFileDownload called with storagePath: $storagePath, localFileName: $localFileName")
            // Strip the bucket prefix to get the path inside the storage bucket
            val downloadpath = storagePath.replace("gs://library-bucket.example/", "")


            val dir = File(context.getExternalFilesDir(null), "documentbooklibrary")
            // The folder must exist before downloadFile writes its partial file into it.
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val localFile = File(dir, localFileName)
            // An existing file opens at once with no network call. The viewer gets the absolute
            // path under "data_key" and an empty "key".
            if (localFile.exists()) {
                Log.d("BookAdapter", "File already exists: $localFile")
                val intent = Intent(context, BookViewerActivity::class.java)
                intent.putExtra("data_key", localFile.absolutePath)
                intent.putExtra("key", "")
                context.startActivity(intent)
                progressBar.visibility = View.GONE
            } else {
                Log.d("BookAdapter", "File does not exist, starting download: $downloadpath")
                // The bar is shown before any branch. It is hidden again only by the dialog's
                // cross button or by the end of a download, whether it succeeds or fails.
                progressBar.visibility = View.VISIBLE
                if (pro) {
                    if (App.isShowAds) {
                        // Pro book: offer a purchase or a rewarded ad before downloading
                        customDialog = BottomSheetDialog(context)
                        // The binding is inflated without a parent, and its root then becomes the
                        // dialog's content view.
                        val binding = CustomDialogLayoutBinding.inflate(
                            LayoutInflater.from(itemView.context), null, false
                        )
                        customDialog = BottomSheetDialog(context)
                        customDialog.setContentView(binding.root)
                        binding.IVcross.setOnClickListener {
                            customDialog.dismiss()
                            progressBar.visibility = View.GONE
                        }

                        // These lookups run after show(). The ?. calls skip any view the layout
                        // lacks instead of failing.
                        customDialog.show()
                        customDialog.findViewById<TextView>(R.id.TVtitledi)?.text =
                            context.getString(R.string.watch_an_ad_to_protect_pdf_filee)
                        customDialog.findViewById<TextView>(R.id.removeadtv)?.text =
                            context.getString(R.string.free_protect_pdfe)

                        // Opens the purchase screen but leaves the dialog open and starts no
                        // download.
                        customDialog.findViewById<ConstraintLayout>(R.id.unlock)?.setOnClickListener {
                            val myIntent = Intent(context, InAppActivity::class.java)
                            context.startActivity(myIntent)
                        }

                        customDialog.findViewById<ConstraintLayout>(R.id.freeunlock)?.setOnClickListener {
                            // The download starts only from onShowAdComplete, and the dialog is
                            // dismissed after it is queued, so the progress bar stays visible
                            // until the download ends. admobs is already set here because it is
                            // assigned in the same bind that attaches the click listener.
                            admobs!!.rewardedInterstitialAd(this@RecomendedBookAdapter, object : App.OnShowAdCompleteListener {
                                override fun onShowAdComplete() {
                                    downloadFile(
                                        context,
                                        downloadpath,
                                        localFile,
                                        true
                                    )
                                    customDialog.dismiss()
                                }
                            })
                        }
                    } else {
                        // With ads off, pro books download at once and no dialog is shown.
                        downloadFile(context, downloadpath, localFile, true)
                    }
                } else {
                    downloadFile(context, downloadpath, localFile, false)

                }
            }
        }

        /**
         * pro is used only to refresh the icons after a successful download.
         */
        fun downloadFile(context: Context, storagePath: String, localFile: File, pro: Boolean ) {
            Log.d("BookAdapter", "downloadFile called with storagePath: $storagePath")
            val storageRef = FirebaseStorage.getInstance().reference.child(storagePath)
            // Firebase Storage writes into a ".part" file that only a finished download renames to
            // localFile. That file's existence later marks the book as downloaded, and a later tap
            // opens it without a network call; a failure removes the partial file.
            val partFile = File(localFile.path + ".part")
            val fileDownloadTask = storageRef.getFile(partFile)

            fileDownloadTask.addOnProgressListener { taskSnapshot ->
                val progress = (100.0 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount)
                val formattedProgress = String.format("%.2f", progress)
                Log.d("BookAdapter", "Download progress: $formattedProgress%")
                progressBar.progress = progress.toInt()
            }.addOnSuccessListener {
                Log.d("BookAdapter", "Download successful: $localFile")
                partFile.renameTo(localFile)
                // The icons are refreshed after the rename, so the existence check sees the final
                // file and hides both the download icon and the pro badge.
                updateDownloadIconVisibility(context, storagePath, localFile.name,pro)
                val intent = Intent(context, BookViewerActivity::class.java)
                intent.putExtra("data_key", localFile.absolutePath)
                intent.putExtra("key", "")
                context.startActivity(intent)
                progressBar.visibility = View.GONE
            }.addOnFailureListener {
                Log.e("BookAdapter", "Download failed: ${it.message}")
                partFile.delete()
                progressBar.visibility = View.GONE
                Toast.makeText(context, "Download failed: ${it.message}", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Fetches the book's thumbnail into the same folder. It opens no viewer and shows no
         * dialog, and an existing file only hides the progress bar.
         */
        fun handlethumbnailDownload(context: Context, storagePath: String, localFileName: String) {
            Log.d("BookAdapter", "handleFileDownload called with storagePath: $storagePath, localFileName: $localFileName")
            val downloadpath = storagePath.replace("gs://library-bucket.example/", "")
            val dir = File(context.getExternalFilesDir(null), "documentbooklibrary")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val localFile = File(dir, localFileName)
            if (localFile.exists()) {
                progressBar.visibility = View.GONE
            } else {
                Log.d("BookAdapter", "File does not exist, starting download: $downloadpath")
                downloadthumbnail(context, downloadpath, localFile)
            }
        }

        /**
         * Unlike downloadFile, it writes straight into localFile with no partial file. It updates
         * the same progressBar, and its success handler only logs.
         */
        private fun downloadthumbnail(context: Context, storagePath: String, localFile: File) {
            Log.d("BookAdapter", "downloadFile called with storagePath: $storagePath")
            val storageRef = FirebaseStorage.getInstance().reference.child(storagePath)
            val fileDownloadTask = storageRef.getFile(localFile)

            fileDownloadTask.addOnProgressListener { taskSnapshot ->
                val progress = (100.0 * taskSnapshot.bytesTransferred / taskSnapshot.totalByteCount)
                val formattedProgress = String.format("%.2f", progress)
                Log.d("BookAdapter", "Download progress: $formattedProgress%")
                progressBar.progress = progress.toInt()
            }.addOnSuccessListener {
                Log.d("BookAdapter", "Download successful: $localFile")
            }.addOnFailureListener {
                Log.e("BookAdapter", "Download failed: ${it.message}")
                Toast.makeText(context, "Download failed: ${it.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The parent supplies layout params, but attachToRoot is false because RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_book, parent, false)
        return BookViewHolder(view)
    }

    /**
     * Shared by all rows and assigned in handleFileDownload before any use, so only one bottom
     * sheet is tracked at a time.
     */
    lateinit var customDialog: BottomSheetDialog
    /**
     * Replaced on every bind with a helper built from the context of the most recently bound row.
     */
    var admobs: Admobs? = null
    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = books[position]
        val context = holder.itemView.context
        // Covers are drawn with a corner radius of 20 pixels.
        Glide.with(context)
            .load(book.url)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .into(holder.bookImageView)
        // Runs on every bind because holders are recycled between books and would otherwise keep a
        // previous book's icons.
        holder.updateDownloadIconVisibility(context, book.path, book.name,book.ispro)

        // The cast requires the row's context to be an Activity; any other context throws
        // ClassCastException during binding.
        admobs = Admobs(context, context as Activity)

        holder.itemView.setOnClickListener {

            // A pro tap skips both the analytics event and the interstitial, because its gating
            // happens inside handleFileDownload.
            if (book.ispro){
                holder.handleFileDownload(context, book.path, book.name,book.ispro)
                holder.handlethumbnailDownload(context, book.thumbnail, book.nameicon)
            } else {
                // A null config or a null flag makes the == true check false, so the tap goes
                // straight to logging and downloading.
                val remoteConfig = remoteViewModel.getRemoteConfig(context)
                if (remoteConfig?.interstitial_book_itemclick?.value == true) {
                    admobs!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                        override fun onShowAdComplete() {

                            // Logged only after the interstitial completes. The position comes
                            // from the bind that created this listener.
                            logCustomEvent(
                                "recomended book itemclick",
                                "position",
                                position.toString(),
                                FirebaseAnalytics.getInstance(context)
                            )
                            holder.handleFileDownload(context, book.path, book.name,book.ispro)
                            holder.handlethumbnailDownload(context, book.thumbnail, book.nameicon)
                        }

                    })
                } else {
                    logCustomEvent(
                        "recomended book itemclick",
                        "position",
                        position.toString(),
                        FirebaseAnalytics.getInstance(context)
                    )
                    holder.handleFileDownload(context, book.path, book.name,book.ispro)
                    holder.handlethumbnailDownload(context, book.thumbnail, book.nameicon)

                }
            }

        }
    }

    /**
     * The count follows the list as given; the adapter never changes it.
     */
    override fun getItemCount(): Int = books.size


    /**
     * Amount from the last earned reward. It is written only in onUserEarnedReward and read only
     * for its log line.
     */
    var reward = 0

    /**
     * Called through the rewarded interstitial that handleFileDownload starts with this adapter as
     * listener. It only records the amount, and the download itself starts from onShowAdComplete.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        reward = rewardItem.amount
        Log.d(
            "rewardinterstitial",
            "User earned reward." + reward
        )

    }

}
