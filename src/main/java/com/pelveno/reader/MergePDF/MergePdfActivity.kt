/*
 * Lets the user pick between two and ten PDFs and hands their paths to NextActivity for merging.
 * onCreate applies the saved locale and loads an optional native ad from remote config. It then
 * sets this activity as MergeListAdapter's click listener and asks the view model to load PDFs;
 * each filteredFiles update is fed to the adapter. Each tap reaches onItemClick after the adapter
 * has flipped the row's own flag, and toggles the path in selectedFilePaths. That list and
 * itemCount are what the tick button checks.
 */
package com.pelveno.reader.MergePDF

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.ViewerData.FileViewModel
import com.pelveno.reader.logCustomEvent

import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityMergePdfBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class MergePdfActivity : AppCompatActivity(), MergeListAdapter.OnItemClickListener {
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    lateinit var binding: ActivityMergePdfBinding
    var admobs: Admobs? = null
    private lateinit var recyclerView: RecyclerView

    private val inputPaths: List<String> = ArrayList()
    private lateinit var fileViewModel: FileViewModel
    private lateinit var adapter: MergeListAdapter
    /**
     * Equal to selectedFilePaths.size after every tap; the tick button reads it for its 2 to 10
     * check.
     */
    var itemCount=0
    private lateinit var textViewJump: TextView
    lateinit var tick:ImageView
    var newpath: String = ""
    /**
     * Paths in tap order. A path appears at most once, because a second tap on it removes it; the
     * list is sent as is in the NextActivity intent.
     */
    private val selectedFilePaths = ArrayList<String>()
    var output:String=""



    override fun onCreate(savedInstanceState: Bundle?) {
        val context = this
        // Applied before super.onCreate and before the layout is inflated below.
        val language =  LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, language)
        super.onCreate(savedInstanceState)
        binding = ActivityMergePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        admobs = Admobs(this, this)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("MergePdf3_Screen", "", "", firebaseAnalytics)
        val config = remoteViewModel.getRemoteConfig(this)
        val native_large_mergepdf = config?.native_large_mergepdf

        // The ad loads only when both the config and its native_large_mergepdf flag exist and the
        // flag is true; every other case hides the ad container.
        if (config != null && native_large_mergepdf != null) {
            if (native_large_mergepdf.value) {
                admobs!!.loadNativeLarge(binding.template, binding.adv,false)
            }else{
                binding.adview.visibility=View.GONE
            }
        }else{
            binding.adview.visibility=View.GONE
        }

        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }

        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        fileViewModel = ViewModelProvider(this).get(FileViewModel::class.java)

        adapter = MergeListAdapter(emptyList(),context)
        adapter.onItemClickListener = this
        recyclerView.adapter = adapter
        textViewJump=findViewById(R.id.TVjump)
        tick=findViewById(R.id.IVtick)
        tick.setOnClickListener {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            logCustomEvent("MergePdf3_Screen_done", "", "", firebaseAnalytics)
            // For example, 1 or 11 selected shows the toast, while 2 through 10 opens
            // NextActivity.
            if (itemCount<2 || itemCount>10){
                Toast.makeText(this, getString(R.string.select_file_2_to_10), Toast.LENGTH_SHORT).show()
            }else{
                val intent = Intent(this, NextActivity::class.java)
                // The receiving screen must read the list under this same key.
                intent.putExtra("selectedFilePaths", selectedFilePaths)
                startActivity(intent)
            }
        }
        // Fires with each new filtered list. selectedFilePaths is not cleared here, so paths
        // picked earlier stay counted.
        fileViewModel.filteredFiles.observe(this, Observer { files ->
            adapter.setData(files)
            adapter.notifyDataSetChanged()
        })
        Log.d("InputPaths", inputPaths.joinToString(", "))

        // Fills filteredFiles, which the observer above passes to the adapter.
        fileViewModel.loadFilteredFilespdf(contentResolver)
    }

    override fun onItemClick(position: Int) {
        val path = adapter.getItem(position).path
        // This toggle mirrors the adapter's flip of file.selected, which keeps the count and the
        // row highlight in step as long as every tap goes through both.
        if (selectedFilePaths.contains(path)) {
            selectedFilePaths.remove(path)
        } else {
            selectedFilePaths.add(path)
        }
        itemCount =selectedFilePaths.size
        // With 3 paths the label reads 3 followed by the item_s string; with none it falls back to
        // the prompt below.
        textViewJump.text = "$itemCount" + getString(R.string.item_s)
        if (itemCount==0){
            textViewJump.text = getString(R.string.select_pdf_file_to_merge)
        }

        // Print the selected file paths for debugging
        for (filePath in selectedFilePaths) {
            Log.d("SelectedFilePath", filePath)
        }
    }


}
