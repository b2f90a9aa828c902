/*
 * Turns a list of file models into RecyclerView rows and wires each row's clicks, bookmark star
 * and options menu. setData must run first: it stores the activity and wraps every model in a
 * FileItemView, and onBindViewHolder then hands the holder to that item, which calls
 * ViewHolder.bind. Most user actions leave the adapter as an action string passed through the
 * onClick callback. The protect option is handled here instead: it checks the PDF with iText and,
 * when App.isShowAds is true, offers a bottom sheet whose free choice loads a rewarded
 * interstitial before opening lockActivity. Ad state lives in adapter-wide fields that every bind
 * and callback shares.
 */
package com.pelveno.reader.uidoc.adaptersDoc

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.itextpdf.text.pdf.PdfReader
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.SharePrefs
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.datadoc.drawer_itemdoc.FileOptionsBottomSheetFragment
import com.pelveno.reader.datadoc.drawer_itemdoc.lockActivity
import com.pelveno.reader.datadoc.filesdoc.FileModelDoc
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc.*
import com.pelveno.reader.logCustomEvent
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.CustomDialogLayoutBinding
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ItemFileBinding
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileListAdaptorDoc(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnUserEarnedRewardListener {
    /**
     * Separate from the rows built by setData; only selectItemAtPosition reads it, so it must hold
     * the file at any position passed there.
     */
    var listData = ArrayList<FileModelDoc>()
    /**
     * Receives the model, the holder's adapter position at click time, an action name such as
     * "actionOpen" or "actionDelete", and the row binding; when null, every forwarded action is
     * dropped silently.
     */
    var onClick: ((FileModelDoc, Int, String, ItemFileBinding) -> Unit)? = null
    /**
     * Assigned only in setData, so reading it before the first setData call throws.
     */
    private lateinit var activity: Activity
    private var mRewardedAd: RewardedAd? = null
    /**
     * Kept in step with selectedFiles by selectItemAtPosition, one entry each per call.
     */
    private val selectedItemPositions = ArrayList<Int>()
    private val selectedFiles = ArrayList<File>()
    private lateinit var customDialog: BottomSheetDialog
    /**
     * Reassigned on every bind, so the reward flow and its callbacks use the instance from the
     * most recently bound row.
     */
    var admobs: Admobs? = null
    lateinit var bottomSheetBinding: CustomDialogLayoutBinding
    /**
     * Holds the loaded ad between its load callback and dismissal or failed show, and is set back
     * to null in both of those cases.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null
    var reward: Int = 0


    /**
     * The row source for count, view type and binding; rebuilt in full by setData.
     */
    private val entitiesList: MutableList<BaseItem> = mutableListOf()
    var adsHashMap: HashMap<Int, Any> = HashMap()

    /**
     * Both branches inflate the same ItemFileBinding layout, so the view type only separates the
     * recycling pools.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> return ViewHolder(
                ItemFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> return ViewHolder(
                ItemFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Rows that are not FileItemView are left as the holder already shows them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = entitiesList[position]
        if (item is FileItemView) {
            item.bindItem(holder, position)
        }
    }

    /**
     * Only updatedList and fragmentActivity are used. Every file becomes a FileItemView with view type 0,
     * and the ad and network parameters have no effect on the rows.
     */
    fun setData(
        from: String,
        what_to_show: Boolean,
        is_preview: Boolean,
        updatedList: ArrayList<FileModelDoc>,
        networkState: Boolean,
        isLowDevice: Int,
        adsplace: Int,
        fragmentActivity: Activity
    ) {
        this.activity = fragmentActivity
        entitiesList.clear()
        updatedList.forEach { fileModel ->
            entitiesList.add(FileItemView(fileModel))
        }
        // One refresh after the rows are built, so an empty updatedList clears the shown rows too.
        this.notifyDataSetChanged()

    }

    /**
     * The empty check returns the same 0 that size would.
     */
    override fun getItemCount(): Int {
        if (entitiesList.isEmpty()) return 0
        return entitiesList.size
    }

    /**
     * Values 0 and 1 pass through and anything else becomes 2; FileItemView always reports 0.
     */
    override fun getItemViewType(position: Int): Int {


        return when (entitiesList[position].itemType()) {
            0 -> 0
            1 -> 1
            else -> 2
        }

    }

    /**
     * Appends without checking for duplicates, so selecting a position twice stores it twice; the
     * index must be valid in listData or this throws.
     */
    fun selectItemAtPosition(position: Int) {
        selectedItemPositions.add(position)
        selectedFiles.add(File(listData[position].realPath))
        Log.e(
            "TAG",
            "unSelectItemAtPosition: File added: ${listData[position].realPath}, SIZE: ${selectedFiles.size}"
        )
    }

    /**
     * Inner, so it reads the adapter's context, onClick and ad fields directly.
     */
    inner class ViewHolder(val binding: ItemFileBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("NotifyDataSetChanged")
        fun bind(fileItem: FileModelDoc) {
            // The animation is assigned in a coroutine posted to the main dispatcher, so it is set
            // after this bind returns, not during it.
            CoroutineScope(Dispatchers.Main).launch {
                binding.root.animation =
                    AnimationUtils.loadAnimation(binding.root.context, R.anim.recycler_anim)
            }
            // Needs context to be an Activity; the cast throws otherwise.
            admobs = Admobs(context, context as Activity)
            // Both branches hide the ad view, so it stays hidden on every row whatever the
            // position.
            if (position == 1)
                binding.adview.visibility = View.GONE
            else {
                if (position != 1) {
                    binding.adview.visibility = View.GONE
                }
            }
            // Captured so the nested listeners below can read the holder's current adapterPosition
            // and binding.
            val holder = this
            binding.ivMore.setOnClickListener {
                val bottomSheetFragment = FileOptionsBottomSheetFragment()
                // This file's name, size, date and type are written under fixed keys, overwriting
                // the last row's values, before the sheet is shown; apply saves them
                // asynchronously.
                val sharedPref = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString("fileName", fileItem.fileName)
                editor.putString("size", fileItem.fileSize.toString())
                editor.putString("date", fileItem.dateModified.toString())
                editor.putString("type", fileItem.mimeType)
                Log.d("pathtag", "bind: ${fileItem.realPath}")
                editor.apply()
                bottomSheetFragment.setOnMenuItemClickListener(object :
                    FileOptionsBottomSheetFragment.OnMenuItemClickListener {
                    @SuppressLint("SetTextI18n")
                    override fun onMenuItemClicked(itemTitle: String) {
                        // The chosen title is compared to each string resource in turn and the
                        // first match wins; a title matching none of them does nothing.
                        if (itemTitle == context.getString(R.string.filename)) {
                            // adapterPosition is read at click time, so it follows moves but can
                            // be RecyclerView.NO_POSITION if the row has gone.
                            onClick?.invoke(fileItem, holder.adapterPosition, "actionOpen", holder.binding)
                        } else if (itemTitle == context.getString(R.string.add_to_bookmarks)) {
                            onClick?.invoke(fileItem, holder.adapterPosition, "actionAddBookmark", holder.binding)
                        } else if (itemTitle == context.getString(R.string.protect)) {
                            val fileName = fileItem.fileName
                            // fileName must not be null or this throws. A "pdf" extension in any
                            // case is accepted, so only names without it get the only-PDF toast.
                            val fileExtension = fileName!!.substringAfterLast(".", "")
                            if (fileExtension.equals("pdf", ignoreCase = true)) {
                                // For example "Report.PDF" yields "PDF" and passes, while "notes"
                                // yields an empty extension and takes the toast branch; an
                                // unreadable PDF counts as encrypted here too.
                                if (isPDFEncrypted(fileItem.realPath)) {
                                    Toast.makeText(context, context.getString(R.string.file_is_already_encrypted), Toast.LENGTH_SHORT).show()
                                } else {
                                    // With ads on, the user picks purchase or a rewarded ad; with
                                    // ads off, the lock screen opens at once.
                                    if (App.isShowAds){
                                    customDialog = BottomSheetDialog(context)
                                    // Inflated against the row's root without attaching it; the
                                    // dialog becomes its parent through setContentView.
                                    bottomSheetBinding = CustomDialogLayoutBinding.inflate(
                                        (context as Activity).layoutInflater, binding.root, false
                                    )
                                        customDialog = BottomSheetDialog(context)
                                        customDialog.setContentView(bottomSheetBinding.root)
                                        bottomSheetBinding.IVcross.setOnClickListener {
                                            customDialog.dismiss()
                                        }
                                        customDialog.show()
                                        val adrequest = AdRequest.Builder().build()
                                        val sharePrefs = SharePrefs.init(context)
                                        val nativeId = sharePrefs!!.sSXMessageKeyRewardIds

                                        customDialog.findViewById<TextView>(R.id.TVtitledi)?.text =
                                            context.getString(R.string.watch_an_ad_to_protect_pdf_filee)
                                        customDialog.findViewById<TextView>(R.id.removeadtv)?.text =
                                            context.getString(R.string.free_protect_pdfe)

                                        // The paid choice opens the purchase screen and leaves the
                                        // sheet open.
                                        customDialog.findViewById<ConstraintLayout>(R.id.unlock)?.setOnClickListener {
                                            context.startActivity(Intent(context, InAppActivity::class.java))
                                        }
                                        // The free choice shows the Admobs loading animation, then
                                        // starts an ad load; the callbacks below close that
                                        // animation's dialog.
                                        customDialog.findViewById<ConstraintLayout>(R.id.freeunlock)?.setOnClickListener {

                                            // admobs is the adapter-wide instance from the latest
                                            // bind, so the dialog shown here is the one dismissed
                                            // in the callbacks.
                                            admobs!!.showAdAnimation()

                                            val sharePrefs = SharePrefs.init(context)
                                            val nativeId = sharePrefs!!.sSXMessageKeyRewardIds

                                            val adLoadCallback = object :
                                                RewardedInterstitialAdLoadCallback() {
                                                // On load failure the lock screen does not open and
                                                // the open-app ad flag is turned back on.
                                                override fun onAdFailedToLoad(adError: LoadAdError) {
                                                    Log.d("reward interstitial", adError.toString())
                                                    rewardedInterstitialAd = null
                                                    admobs!!.dialog.dismiss()
                                                    App.showOpenAd = true

                                                }

                                                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                                                    // Ad successfully loaded.
                                                    rewardedInterstitialAd = ad
                                                    // Turned off while the full-screen ad is up, and
                                                    // back on in each failure and dismissal path.
                                                    App.showOpenAd = false
                                                    // The adapter itself is the reward listener, so an
                                                    // earned reward lands in onUserEarnedReward.
                                                    rewardedInterstitialAd?.show(
                                                        context as Activity,
                                                        this@FileListAdaptorDoc
                                                    )

                                                    rewardedInterstitialAd?.fullScreenContentCallback =
                                                        object : FullScreenContentCallback() {
                                                            override fun onAdClicked() {
                                                                // Called when a click is recorded for an ad.
                                                                Log.d(
                                                                    "reward interstitial",
                                                                    "Ad was clicked."
                                                                )
                                                            }

                                                            // Opens the lock screen with the same two extras as
                                                            // the no-ads branch.
                                                            override fun onAdDismissedFullScreenContent() {
                                                                // Called when ad is dismissed.
                                                                val intent = Intent(
                                                                    context, lockActivity::class.java
                                                                )
                                                                intent.putExtra(
                                                                    "fileName", fileItem.fileName
                                                                )
                                                                intent.putExtra(
                                                                    "path", fileItem.realPath
                                                                )
                                                                context.startActivity(intent)
                                                                // On dismissal the lock screen starts before the
                                                                // loading dialog is closed. On failed show, the
                                                                // dialog is closed with no lock screen.
                                                                admobs!!.dialog.dismiss()
                                                                App.showOpenAd = true
                                                                Log.d(
                                                                    "reward interstitial",
                                                                    "Ad dismissed fullscreen content."
                                                                )

                                                                rewardedInterstitialAd = null
                                                            }

                                                            override fun onAdFailedToShowFullScreenContent(
                                                                adError: AdError
                                                            ) {
                                                                // Called when ad fails to show.
                                                                Log.e(
                                                                    "reward interstitial",
                                                                    "Ad failed to show fullscreen content."
                                                                )
                                                                rewardedInterstitialAd = null
                                                                admobs!!.dialog.dismiss()
                                                                App.showOpenAd = true

                                                            }

                                                            override fun onAdImpression() {
                                                                // Called when an impression is recorded for an ad.
                                                                Log.d(
                                                                    "reward interstitial",
                                                                    "Ad recorded an impression."
                                                                )
                                                            }

                                                            override fun onAdShowedFullScreenContent() {
                                                                // Called when ad is shown.
                                                                Log.d(
                                                                    "reward interstitial",
                                                                    "Ad showed fullscreen content."
                                                                )
                                                                App.showOpenAd = false

                                                            }
                                                        }
                                                }
                                            }
                                            // nativeId must be non-null or this throws before any
                                            // load starts.
                                            RewardedInterstitialAd.load(
                                                context,
                                                nativeId!!,
                                                AdRequest.Builder().build(),
                                                adLoadCallback
                                            )
                                        }
                                        }else {
                                        // The ads-off path passes the file name and path straight
                                        // to lockActivity.
                                        val intent = Intent(
                                            context, lockActivity::class.java
                                        )
                                        intent.putExtra("fileName", fileItem.fileName)
                                        intent.putExtra("path", fileItem.realPath)
                                        context.startActivity(intent)

                                    }


                                }
                            } else {
                                // Reached for any name whose last extension is not pdf, including
                                // names with no dot.
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.you_can_only_protect_pdf_file),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                        } else if (itemTitle == context.getString(R.string.delete_file)) {
                            onClick?.invoke(fileItem, holder.adapterPosition, "actionDelete", holder.binding)
                        } else if (itemTitle == context.getString(R.string.share_file)) {
                            onClick?.invoke(fileItem, holder.adapterPosition, "actionShare", holder.binding)
                        } else if (itemTitle == context.getString(R.string.rename_file)) {
                            onClick?.invoke(fileItem, holder.adapterPosition, "actionRename", holder.binding)
                        } else if (itemTitle == context.getString(R.string.info)) {
                            // Inflated with no parent because AlertDialog supplies the window.
                            val inflater = LayoutInflater.from(context)
                            val customView =
                                inflater.inflate(R.layout.custom_dialog, null) // Inflate your layout

                            val fileNameTv = customView.findViewById<TextView>(R.id.fileNameValueTextView)
                            val fileTypeTv = customView.findViewById<TextView>(R.id.fileTypeValueTextView)
                            val date = customView.findViewById<TextView>(R.id.dateValueTextView)
                            val textsize = customView.findViewById<TextView>(R.id.size)
                            val okButton = customView.findViewById<TextView>(R.id.ok)

                            // Gives a short human-readable size in the device locale, such as a
                            // value in kB or MB.
                            val formattedSize =
                                Formatter.formatShortFileSize(context, fileItem.fileSize)
                            // The leading space is part of the shown text; the pattern gives an
                            // abbreviated month, a two-digit day and a four-digit year.
                            val formattedDate =
                                " ${DateFormat.format("MMM dd, yyyy", fileItem.dateModified)}"

                            fileNameTv.text = fileItem.fileName
                            fileTypeTv.text = fileItem.mimeType
                            textsize.text = formattedSize
                            date.text = formattedDate

                            // Cancelable, so back or an outside tap closes it as well as OK.
                            val alertDialogBuilder = AlertDialog.Builder(context)
                            alertDialogBuilder.setView(customView)
                            alertDialogBuilder.setCancelable(true)

                            // Create the AlertDialog
                            val dialog = alertDialogBuilder.create()

                            // Show the AlertDialog
                            dialog.show()

                            // Handle OK button click
                            okButton.setOnClickListener {
                                dialog.dismiss()
                            }

                        }
                    }
                })
                // Needs context to be an AppCompatActivity for the fragment manager.
                bottomSheetFragment.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    bottomSheetFragment.tag
                )

            }
            // Forwards "actionOpen" first, then logs an analytics event whose name ends with the
            // file's MIME type.
            itemView.setOnClickListener {
                onClick?.invoke(fileItem, holder.adapterPosition, "actionOpen", holder.binding)
                val event = "DocReader_Screen_" + fileItem.mimeType
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                logCustomEvent(event, "", "", firebaseAnalytics)
                Log.d("gkjkjdf","DocReader_Screen_"+ fileItem.mimeType)

            }
            // Only PDFs are opened to check encryption, and this runs on the main thread during
            // every bind of a PDF row.
            if (TYPE_PDF == fileItem.fileTypeDoc) {
                if (isPDFEncrypted(fileItem.realPath)) {
                    binding.lock.visibility = View.VISIBLE
                } else {
                    binding.lock.visibility = View.GONE
                }
            } else {
                binding.lock.visibility = View.GONE
            }


            // Sends the localized R.string.select text as the action, not a fixed "action" name,
            // so receivers must compare against that resource. Returning true consumes the press,
            // so no plain click follows.
            itemView.setOnLongClickListener {

                onClick?.invoke(fileItem, holder.adapterPosition, context.getString(R.string.select), holder.binding)
                true
            }



            binding.tvTitle.text = fileItem.fileName
            // Same size formatting as the info dialog, but this date pattern has no space after
            // the comma.
            val details =
                Formatter.formatShortFileSize(
                    context,
                    fileItem.fileSize
                ) + " | " + DateFormat.format("MMM dd,yyyy", fileItem.dateModified)
            binding.tvDetails.text = details



            // The star's tag holds false while the item is bookmarked through this button
            binding.star.setOnClickListener {


                // With no onClick set, tapping the star changes nothing.
                if (onClick != null) {
                    // The file's bookmark state decides, so a starred file loses its bookmark
                    // whatever the view's tag was left at.
                    if ((context as BaseActivity).isItemBookmark(fileItem)) {
                        onClick!!.invoke(
                            fileItem,
                            holder.adapterPosition,
                            "actionRemoveBookmark",
                            holder.binding
                        )
                        // The icon and tag are updated before the full refresh, which rebinds
                        // every row and re-reads each bookmark state.
                        binding.star.setImageResource(R.drawable.star)
                        holder.binding.star.tag = true
                        notifyDataSetChanged()
                    } else {
                        // The add branch updates only this row's icon and tag, with no refresh.
                        onClick!!.invoke(
                            fileItem,
                            holder.adapterPosition,
                            "actionAddBookmark",
                            holder.binding
                        )
                        binding.star.setImageResource(R.drawable.selectedstar)
                        holder.binding.star.tag = false

                    }
                }
            }
            // The context must be a BaseActivity or this cast throws on every bind. The
            // constructor context also has to be an AppCompatActivity for the menu's bottom sheet
            // and an Activity for Admobs and the ad show call.
            if ((context as BaseActivity).isItemBookmark(fileItem)) {

                // The icon is reset on every bind because holders are reused across files.
                binding.star.setImageResource(R.drawable.selectedstar)
            } else {
                binding.star.setImageResource(R.drawable.star)
            }
            // fileTypeDoc must be non-null or this throws; the when covers every type listed, and
            // TYPE_OTHER reuses the PDF icon.
            binding.ivIcon.setImageResource(
                when (fileItem.fileTypeDoc!!) {
                    TYPE_PDF -> R.drawable.iconpdf
                    TYPE_WORD -> R.drawable.icondoc
                    TYPE_EXCEL -> R.drawable.iconxlx
                    TYPE_PPT -> R.drawable.iconppt
                    TYPE_TXT -> R.drawable.icontxt
                    TYPE_CSV -> R.drawable.iconcsv
                    TYPE_RTF -> R.drawable.iconrtf
                    TYPE_ZIP -> R.drawable.iconzip
                    TYPE_RAR -> R.drawable.iconrar
                    TYPE_OTHER -> R.drawable.iconpdf
                }
            )
        }

    }

    /**
     * Only shows selection mode on the given row; nothing in this adapter reverses it.
     */
    fun visibleSelectionLayout(view: ItemFileBinding) {
        view.ivMore.visibility = View.GONE
        view.ivSelect.visibility = View.VISIBLE
    }

    // A file that cannot be read is treated as encrypted
    fun isPDFEncrypted(path: String?): Boolean {
        // PdfReader parses the file, so cost grows with file size.
        var reader: PdfReader? = null
        try {
            reader = PdfReader(path)
            // The finally block still runs and closes the reader after this return.
            return reader.isEncrypted
        } catch (e: IOException) {

            // Only IOException is mapped to true; other exceptions from parsing reach the caller.
            return true

        } finally {

            reader?.close()
        }
    }

    /**
     * Stores the granted amount in the public reward field and logs it.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        reward = rewardItem.amount
        Log.d("rewardinterstitial", "User earned reward." + reward)

    }

    /**
     * Wraps one model as a row; itemType 0 matches the type onCreateViewHolder inflates.
     */
    class FileItemView(var model: FileModelDoc) : BaseItem() {
        /**
         * The cast needs a holder created by this adapter, which onCreateViewHolder guarantees for
         * every view type.
         */
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).bind(model)
        }

        override fun itemType(): Int {
            return 0

        }

    }

}
