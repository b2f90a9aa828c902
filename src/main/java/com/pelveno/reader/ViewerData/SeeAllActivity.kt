/*
 * Shows a four-column grid of document-type tiles, each labeled with a count of matching files,
 * plus a back button, a link to the purchase screen and an optional large native ad. onCreate
 * builds the tiles once from the count helpers and hands them to MenuAdapter, which reports taps
 * back to onItemClick by grid position. Each tap passes through a counter in App that decides when
 * a remote-config-gated interstitial comes first. gotomain then opens MainActivity with that
 * position or shows a coming-soon message.
 */
package com.pelveno.reader.ViewerData

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.App
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.uidoc.activitiesDoc.MainActivity
import com.pelveno.reader.getPdfFileCount
import com.pelveno.reader.getwordFileCount
import com.pelveno.reader.getexcelFileCount
import com.pelveno.reader.getpptFileCount
import com.pelveno.reader.gettxtFileCount
import com.pelveno.reader.getcsvFileCount
import com.pelveno.reader.getrtfFileCount
import com.pelveno.reader.getallFileCount
import com.pelveno.reader.getrarFileCount
import com.pelveno.reader.getzipFileCount
import com.pelveno.reader.logCustomEvent
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivitySeeAllBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passed to MenuAdapter as its listener, so every tile tap arrives in onItemClick with the tapped
 * index.
 */
class SeeAllActivity : AppCompatActivity(), MenuAdapter.OnMenuItemClickListener {

    lateinit var binding: ActivitySeeAllBinding
    /**
     * Resolved through Koin; its remote config gates both the native ad here and the interstitial
     * on taps.
     */
    private val remoteViewModel: RemoteConfigViewModel by viewModel()
    /**
     * Created in onCreate; onItemClick dereferences it with !!, so it must be set before any tap.
     */
    var admobs: Admobs? = null
    /**
     * Kept so onItemClick can look up the tapped item's title for analytics.
     */
    private lateinit var menuAdapter: MenuAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applying the saved locale before super.onCreate lets the inflated layout and the
        // getString calls below use the chosen language.
        val selectedLanguage = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, selectedLanguage)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivitySeeAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }
        binding.IVbilling.setOnClickListener {
            startActivity(
                Intent(
                    this@SeeAllActivity,
                    InAppActivity::class.java
                )
            )
        }
        admobs = Admobs(this@SeeAllActivity, this@SeeAllActivity)
        // A null config, or a flag that is absent or false, falls to the else branch and hides the
        // ad container.
        if (remoteViewModel.getRemoteConfig(this@SeeAllActivity)?.native_large_seeall?.value == true) {
            admobs!!.loadNativeLarge(binding.template, binding.adv, false)
        } else {
            binding.adview.visibility = View.GONE
        }

        val context = this
        // Each count becomes its tile's text, followed by a space and the localized file word; for
        // example, a PDF count of 12 gives "12" plus a space plus R.string.file.
        val pdfFileCount = getPdfFileCount(context, this)
        val docfileCount = getwordFileCount(context)
        val excelFileCount = getexcelFileCount(context, this)
        val pptFileCount = getpptFileCount(context, this)
        val txtfileCount = gettxtFileCount(context, this)
        val csvfileCount = getcsvFileCount(context, this)
        val rtfFileCount = getrtfFileCount(context, this)
        val alldocfileCount = getallFileCount(context)
        val rarfileCount = getrarFileCount(context, this)
        val zipfileCount = getzipFileCount(context, this)
        val file=getString(R.string.file)
        // Ids are not in list order (TEXT has 7, CSV has 6). Clicks are routed by list position,
        // not id, so reordering this list changes which tile opens which MainActivity position.
        val menuItems = listOf(

            MenuItemMain(1, R.drawable.iconall,true, "All files", "$alldocfileCount $file"),
            MenuItemMain(2, R.drawable.iconpdf,true, "PDF", "$pdfFileCount $file"),
            MenuItemMain(3, R.drawable.icondoc,true, "DOC", "$docfileCount $file"),
            MenuItemMain(4, R.drawable.iconxlx,true, "XLS", "$excelFileCount $file"),
            MenuItemMain(5, R.drawable.iconppt,true, "PPT", "$pptFileCount $file"),
            MenuItemMain(7, R.drawable.icontxt,true, "TEXT", "$txtfileCount $file"),
            MenuItemMain(6, R.drawable.iconcsv,true, "CSV", "$csvfileCount $file"),


            MenuItemMain(8, R.drawable.iconrtf,true, "RTF", "$rtfFileCount $file"),

            MenuItemMain(9, R.drawable.iconrar,true, "RAR", "$rarfileCount $file"),
            MenuItemMain(10, R.drawable.iconzip,true, "ZIP", "$zipfileCount $file")

        )
        // Four columns lay the ten tiles out in rows of 4, 4 and 2.
        binding.recyclerViewmain.layoutManager = GridLayoutManager(context, 4)
        menuAdapter = MenuAdapter(menuItems, this@SeeAllActivity)
        binding.recyclerViewmain.adapter = menuAdapter



    }
    override fun onItemClick(position: Int) {
        // Fetched before any navigation so the analytics event below names the tapped tile.
        val item = menuAdapter.gettitle(position)
        // Starting from 0, the first two taps only increment the counter and the third takes this
        // branch.
        if(App.resultCounter>=2) {
            if (remoteViewModel.getRemoteConfig(this)?.interstitial_seeall_item?.value == true) {
                // Navigation waits for the ad-complete callback, while the counter reset below
                // runs right away.
                admobs!!.loadAndShowInterNew(false, object : App.OnShowAdCompleteListener {
                    override fun onShowAdComplete() {
                        gotomain(position)
                    }
                })
            }else{
                gotomain(position)
            }
            // The reset happens whether or not the ad flag was on, so the three-tap cycle restarts
            // either way.
            App.resultCounter=0
        }else {
            App.resultCounter++
            gotomain(position)
        }
        // Event names use the fixed English titles, e.g. "SellAll_PDF", regardless of the app
        // language.
        logCustomEvent("SellAll_${item.title}", "", "", FirebaseAnalytics.getInstance(this))
    }
    fun gotomain(position: Int){


        // Positions 0 to 7 cover All files through RTF; positions 8 and 9 (RAR and ZIP) get the
        // toast instead.
        when (position) {
            in 0..7 -> {
                // Do something if the position is between 0 and 7
                val intent= Intent(this, MainActivity::class.java)
                // MainActivity receives the grid index, so for TEXT it gets 5 even though that
                // item's id is 7.
                intent.putExtra("clickedPosition",position)
                startActivity(intent)
            }
            else -> {
                Toast.makeText(this, getString(R.string.coming_soon), Toast.LENGTH_SHORT).show()
                // Do something else if the position is not between 0 and 7
            }
        }
    }

}
