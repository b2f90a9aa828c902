/*
 * Lets the user pick up to ten jpg or png images from shared storage and hands their paths to
 * OrganizeImagesActivity. onCreate builds a spinner of top-level storage folders that hold images,
 * with an "All" entry first. Choosing a folder rebuilds osamaAdapter over that folder's file URIs.
 * Tapping a grid cell toggles its path in selectedFilePaths, and itemCount mirrors that list's
 * size for the counter text and the select button's range check. A remote-config flag decides
 * whether a large native ad is loaded or the ad container is hidden.
 */
package com.pelveno.reader.RemoteConfig

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.ToolImgToPdf.OrganizeImagesActivity
import com.pelveno.reader.ToolImgToPdf.OsamaAdapter
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivitySelectImagesBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class Image : AppCompatActivity(), OsamaAdapter.OnItemClickListener {
    /**
     * Cached copy of selectedFilePaths.size. It is updated only in onItemClick and read by the
     * select button.
     */
    private var itemCount=0;
    var admobs: Admobs? = null
    private val remoteViewModel: RemoteConfigViewModel by viewModel()


    /**
     * Paths are kept in tap order. A path appears at most once, because a second tap on the same
     * cell removes it.
     */
    private val selectedFilePaths = ArrayList<String>()

    private lateinit var binding: ActivitySelectImagesBinding

    lateinit var imageRecyclerView: RecyclerView
    private lateinit var folderSpinner: Spinner
    lateinit var progressBar: ProgressBar
    /**
     * Replaced on every spinner selection, so the positions onItemClick receives always index the
     * folder currently shown.
     */
    lateinit var osamaAdapter: OsamaAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and layout inflation, so the chosen language is applied
        // before any view is created.
        LocaleHelper.setLocale(this, LocaleHelper.getSelectedLanguage(this))

        super.onCreate(savedInstanceState)
        binding = ActivitySelectImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first assignment overwrites all existing UI flags, and the next line ORs more flags
        // on top, so the two lines must stay in this order.
        window.decorView.systemUiVisibility = ( View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or ( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        logCustomEvent("ImagetoPdf2_Screen", "", "", firebaseAnalytics)



        binding.imageFilterView.setOnClickListener {
     finish()

        }

        progressBar = findViewById(R.id.progress_bar_select_images)
        admobs = Admobs(this@Image, this)
        // The safe calls make a null config or a missing flag count as false, which hides the ad
        // view instead of loading an ad.
        if (remoteViewModel.getRemoteConfig(this)?.native_large_imgetopdf?.value == true) {
            admobs!!.loadNativeLarge(
                binding.template,
                binding.adv,
                false
            )

        }else{
            binding.adview.visibility= View.GONE
        }
        findViewById<TextView>(R.id.select).setOnClickListener {


            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("ImagetoPdf2_Done", "", "", firebaseAnalytics)
            // For example, 0 or 11 selected paths show the toast, while 3 paths are sent in tap
            // order under the extra key.
            if (itemCount >= 1 && itemCount <= 10) {
                val intent = Intent(this@Image, OrganizeImagesActivity::class.java)
                intent.putStringArrayListExtra("com.example.alldoc.IMAGE_URIS", selectedFilePaths)
                startActivity(intent)
            } else {
                Toast.makeText(this@Image, "select 1 to 10 images", Toast.LENGTH_SHORT).show()
            }

        }

        val sharedPreferences = getSharedPreferences(Companion.MY_PREF, Context.MODE_PRIVATE)
        // The stored value is only logged and does not affect which folder is selected.
        val previousSelected = sharedPreferences.getInt("selectedUri", -1)

        Log.d("sele", "onCreate: $previousSelected")
        folderSpinner = findViewById(R.id.spinner_img_directories)
        imageRecyclerView = findViewById<RecyclerView>(R.id.recycler_view_select_images)

        val folders = getFolders()
        // "All" is always inserted first, so spinner position 0 means every image, whatever
        // folders exist.
        val foldersWithImages = filterFoldersWithImages(folders)
        val adapter = ImageAdapter(this, foldersWithImages)

        folderSpinner.adapter = adapter




        // Spinner normally reports its initial selection of position 0 once it is laid out, so the
        // grid starts with "All".
        folderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                val selectedFolder = foldersWithImages[position]
                if (selectedFolder.equals("All")) {
                    // getAllImages ignores this directory argument and relies only on the
                    // MediaStore query.
                    val mDirectory = File("/storage/emulated/0/")
                    val allImageUris = getAllImages(mDirectory)

                    osamaAdapter = OsamaAdapter(
                        this@Image,
                        allImageUris,
                        this@Image
                    )

                    osamaAdapter.setOnItemClickListener(this@Image)
                    imageRecyclerView.adapter = osamaAdapter
                    // With no images, the progress bar stays visible because it is hidden only
                    // when the new adapter has items.
                    if (osamaAdapter.itemCount > 0) {
                        progressBar.visibility = View.GONE
                    }
                } else {
                    val imagesInFolder = getImagesInFolder(selectedFolder)
                    osamaAdapter = OsamaAdapter(
                        this@Image,
                        imagesInFolder,
                        this@Image
                    )
                    osamaAdapter.setOnItemClickListener(this@Image)
                    imageRecyclerView.adapter = osamaAdapter
                    if (osamaAdapter.itemCount > 0) {
                        progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        imageRecyclerView.layoutManager = GridLayoutManager(this, 4)

    }

    /**
     * Each folder is listed separately here and again in getImagesInFolder when it is selected.
     * The extension check is exact and case-sensitive, so "JPG" or "jpeg" files do not count.
     */
    private fun filterFoldersWithImages(allFolders: List<String>): List<String> {
        val foldersWithImages = mutableListOf<String>()

        foldersWithImages.add("All")

        for (folderName in allFolders) {
            val folder = File("/storage/emulated/0/$folderName/")
            val imageFiles = folder.listFiles { file ->
                val extension = file.extension
                extension == "jpg" || extension == "png"
            }

            // Include the folder only if it has images
            if (imageFiles?.isNotEmpty() == true) {
                foldersWithImages.add(folderName)
            }
        }

        return foldersWithImages
    }

    private fun getFolders(): List<String> {
        val folder = File("/storage/emulated/0/")
        val folders = folder.listFiles { file -> file.isDirectory }
        // listFiles returns null for an unreadable or missing directory, and that becomes an empty
        // list.
        return folders?.map { it.name } ?: emptyList()
    }

    internal fun getImagesInFolder(folderName: String): List<Uri> {
        val folder = File("/storage/emulated/0/$folderName/")
        val imageFiles = folder.listFiles { file ->
            val extension = file.extension
            extension == "jpg" || extension == "png"
        }
        return imageFiles?.map { Uri.fromFile(it) } ?: emptyList()
    }

    internal fun getAllImages(mDirectory: File): List<Uri> {
        val imageUris = mutableListOf<Uri>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA
        )

        // Define the sort order
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        // Query the MediaStore
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            null,  // Set the selection to null to get all images
            null,  // Provide selection arguments as null
            sortOrder
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            while (cursor.moveToNext()) {
                val contentUri =
                    Uri.parse("file://" + cursor.getString(dataColumn)) // Convert path to URI
                imageUris.add(contentUri)
            }

        }
        return imageUris
    }





    override fun onItemClick(position: Int) {

       var item = osamaAdapter.getItem(position).path
        if (selectedFilePaths.contains(item)) {
            selectedFilePaths.remove(item)
        } else if (item != null) {
            selectedFilePaths.add(item)
        }
         itemCount = selectedFilePaths.size
        findViewById<TextView>(R.id.jcgv).apply {
            // For example, two selections show "2" followed by the item_s string. Zero selections
            // clear the text and bring the spinner back, so the folder can only change while
            // nothing is selected.
            text = "${itemCount} ${getString(R.string.item_s)}"
            if (itemCount == 0){
                text = ""
                binding.spinnerImgDirectories.visibility=View.VISIBLE
            }else{
                binding.spinnerImgDirectories.visibility=View.GONE
            }
        }
        for (filePath in selectedFilePaths) {
            Log.d("SelectedFilePath", filePath)
        }

    }

    /**
     * Closes the picker directly, with the same effect as the top-left view's click handler.
     */
    override fun onBackPressed() {
     finish()
    }

    companion object {
        lateinit var toolbar: Toolbar
        private const val MY_PREF = "MyPrefs"
        const val PDF_FILE_URI = "pdfFileUri"
        val TAG = "Image"
    }

}
