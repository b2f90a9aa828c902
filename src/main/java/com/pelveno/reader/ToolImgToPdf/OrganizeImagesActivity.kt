/*
 * imagePaths is the single ordered list behind the grid. Drags swap entries in it, deletions
 * remove from it, and saving copies it before writing. selectedPaths holds the marked paths, and
 * actionMode is non-null only while a selection exists; onDestroyActionMode clears both.
 * Conversion runs on the IO dispatcher, then the main thread hides the progress bar and either
 * opens the viewer or shows an error toast.
 */
package com.pelveno.reader.ToolImgToPdf

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfWriter
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.logCustomEvent

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityOrganizeImagesBinding

import java.io.File
import java.io.FileOutputStream
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives the chosen image paths under "com.example.alldoc.IMAGE_URIS". Images are reordered by
 * dragging and removed through the selection action mode; the save button writes them in the
 * shown order into one PDF, one image per page, and opens it in ImgtoPdfViewerActivity.
 */
class OrganizeImagesActivity : AppCompatActivity() {

    lateinit var binding: ActivityOrganizeImagesBinding
    /**
     * Replaced in onCreate. A missing extra leaves it empty, and then save only shows the "select
     * at least one image" toast.
     */
    var imagePaths = ArrayList<String>()
    /**
     * Selection is kept by path, not by position. Equal paths in imagePaths are marked together
     * and removed together.
     */
    private val selectedPaths = ArrayList<String>()
    private var actionMode: ActionMode? = null
    lateinit var adapter: OrganizeImagesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage(this))
        super.onCreate(savedInstanceState)
        binding = ActivityOrganizeImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        logCustomEvent("ImagetoPdf3_Screen", "", "", FirebaseAnalytics.getInstance(this))

        // getStringArrayListExtra gives null when the extra is absent, hence the empty fallback.
        imagePaths = intent.getStringArrayListExtra("com.example.alldoc.IMAGE_URIS") ?: ArrayList()

        binding.adview.visibility = View.GONE
        binding.progressBarOrganizePages.visibility = View.GONE

        binding.IVtoodlebtn.setOnClickListener { finish() }
        // The picker is still below this screen, so more images are added there.
        binding.add.setOnClickListener { finish() }
        binding.infoClose.setOnClickListener {
            binding.infoTapMoreOptions.visibility = View.GONE
        }

        adapter = OrganizeImagesAdapter()
        // Three columns per row. That is why the drag flags below allow all four directions.
        binding.recyclerViewOrganizePages.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerViewOrganizePages.adapter = adapter
        // Swipe directions are 0, so swiping never dismisses an item and onSwiped does nothing.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // onMove fires at each step as the dragged item passes a neighbour. Dragging a
                // from 0 to 2 in [a,b,c] swaps 0 and 1, giving [b,a,c], then 1 and 2, giving
                // [b,c,a]. Returning true tells ItemTouchHelper the move was applied.
                moveImage(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(binding.recyclerViewOrganizePages)

        binding.fabSave.setOnClickListener {
            if (imagePaths.isEmpty()) {
                Toast.makeText(this, getString(R.string.select_at_least_one_image), Toast.LENGTH_SHORT).show()
            } else {
                logCustomEvent("ImagetoPdf3_Done", "", "", FirebaseAnalytics.getInstance(this))
                convertToPdf()
            }
        }
    }

    fun moveImage(from: Int, to: Int) {
        // The list and the adapter are updated together so that onBindViewHolder keeps indexing
        // the same order the grid shows.
        Collections.swap(imagePaths, from, to)
        adapter.notifyItemMoved(from, to)
    }

    /**
     * A tap selects or unselects an image; while any is selected the action mode offers to remove
     * them or to select all.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleSelection(path: String) {
        // remove returns false when the path was not selected, so one tap toggles it either way.
        if (!selectedPaths.remove(path)) {
            selectedPaths.add(path)
        }
        if (selectedPaths.isEmpty()) {
            // Finishing runs onDestroyActionMode, which clears the selection and resets
            // actionMode.
            actionMode?.finish()
        } else if (actionMode == null) {
            // Starting the mode calls onCreateActionMode, which inflates the delete and select
            // menu.
            actionMode = startSupportActionMode(actionModeCallback)
        }
        // Example: three marked images give "3 " followed by the item_s text.
        actionMode?.title = "${selectedPaths.size} ${getString(R.string.item_s)}"
        // A full rebind refreshes every tick, including those of items that were not tapped.
        adapter.notifyDataSetChanged()
    }

    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.activity_organize_pages_action_mode, menu)
            return true
        }

        // Returning false tells the system the menu was not changed.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        @SuppressLint("NotifyDataSetChanged")
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.action_delete -> {
                    // No notify call is needed here: mode.finish runs onDestroyActionMode, which
                    // clears the selection and rebinds the whole grid.
                    imagePaths.removeAll(selectedPaths)
                    mode.finish()
                }
                R.id.action_select -> {
                    selectedPaths.clear()
                    // Marks every path and keeps the mode open, updating only the title and the
                    // ticks.
                    selectedPaths.addAll(imagePaths)
                    mode.title = "${selectedPaths.size} ${getString(R.string.item_s)}"
                    adapter.notifyDataSetChanged()
                }
            }
            return true
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onDestroyActionMode(mode: ActionMode) {
            // Runs however the mode ends: after a delete, the back button, or the last image being
            // unselected.
            selectedPaths.clear()
            actionMode = null
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Writes one page per image, each page the size of its image, in list order, to the root of
     * external storage like the merge tool's output, then opens the file.
     */
    private fun convertToPdf() {
        binding.progressBarOrganizePages.visibility = View.VISIBLE
        binding.fabSave.isEnabled = false
        // The copy fixes the pages being written even if the list changes during conversion.
        val paths = ArrayList(imagePaths)
        // The millisecond timestamp in the name gives each save its own file.
        val output = Environment.getExternalStorageDirectory().toString() +
                "/imagetopdf" + System.currentTimeMillis() + ".pdf"
        CoroutineScope(Dispatchers.Main).launch {
            val converted = withContext(Dispatchers.IO) {
                try {
                    val document = Document()
                    // The writer must be attached before document.open, so it receives the pages
                    // as they are added.
                    PdfWriter.getInstance(document, FileOutputStream(output))
                    paths.forEachIndexed { index, path ->
                        val image = Image.getInstance(path)
                        // setPageSize applies to the next page created, so it is called before
                        // open or newPage. An image 800 wide and 600 high gets a page 800 by 600.
                        document.setPageSize(Rectangle(image.width, image.height))
                        // The first image's page is created by open and each later one by newPage.
                        if (index == 0) document.open() else document.newPage()
                        // The absolute position places the image's bottom-left corner at the
                        // page's origin, filling the same-sized page.
                        image.setAbsolutePosition(0f, 0f)
                        document.add(image)
                    }
                    // Closing finishes the PDF and closes the writer's output.
                    document.close()
                    true
                } catch (e: Exception) {
                    // On any failure the partly written file is deleted and false is returned.
                    File(output).delete()
                    false
                }
            }
            binding.progressBarOrganizePages.visibility = View.GONE
            binding.fabSave.isEnabled = true
            // The viewer receives the output path under data_key.
            if (converted) {
                val intent = Intent(this@OrganizeImagesActivity, ImgtoPdfViewerActivity::class.java)
                intent.putExtra("data_key", output)
                intent.putExtra("key", "")
                startActivity(intent)
            } else {
                Toast.makeText(this@OrganizeImagesActivity, getString(R.string.wentwrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Shows each image in OsamaAdapter's row (item_image). */
    inner class OrganizeImagesAdapter : RecyclerView.Adapter<OsamaAdapter.ViewHolder>() {

        /**
         * Reuses OsamaAdapter's ViewHolder, so the image and tick ids come from the item_image
         * layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OsamaAdapter.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
            return OsamaAdapter.ViewHolder(view)
        }

        override fun onBindViewHolder(holder: OsamaAdapter.ViewHolder, position: Int) {
            // Indexes imagePaths directly. moveImage and the notify calls keep the list in the
            // same order as the grid.
            val path = imagePaths[position]
            Glide.with(this@OrganizeImagesActivity)
                .load(Uri.fromFile(File(path)))
                .into(holder.image)
            // The tick follows selectedPaths, so it survives reordering.
            holder.tick.visibility = if (selectedPaths.contains(path)) View.VISIBLE else View.GONE
            // The listener captures the path, not the position, so a dragged item still toggles
            // its own image.
            holder.itemView.setOnClickListener { toggleSelection(path) }
        }

        override fun getItemCount(): Int = imagePaths.size
    }
}
