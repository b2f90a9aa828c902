/*
 * Runs the home screen: a ViewPager2 of file-type pages paired with a top TabLayout, a bottom row
 * of tabs, a search field, a sort sheet and a banner area. onCreate first calls doInit, which
 * inflates the layout, fills the per-type file counts, wires the pager and tabs, and starts
 * observing the bottom-tab state; the listeners attached afterwards feed search text, sort choices
 * and bottom-tab taps into the files and tabs view models. Each file request is built as a
 * LoadFilesModelDoc from the current pager page's file type, a query string and a bottom-tab
 * position. The companion object keeps the ad container and a frame layout as static references
 * set during onCreate.
 */
package com.pelveno.reader.uidoc.activitiesDoc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelveno.reader.AdmobeAdsandRemoteConfig.Admobs
import com.pelveno.reader.AdmobeAdsandRemoteConfig.RemoteConfigNew.RemoteConfigViewModel
import com.pelveno.reader.Billing.DummyActivity
import com.pelveno.reader.Billing.InAppActivity
import com.pelveno.reader.TextToPDF.SortOptionsBottomSheetFragment
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc
import com.pelveno.reader.datadoc.filesdoc.LoadFilesModelDoc
import com.pelveno.reader.datadoc.filesdoc.bookmarkPos
import com.pelveno.reader.datadoc.filesdoc.documentsPos
import com.pelveno.reader.datadoc.filesdoc.recentsPos
import com.pelveno.reader.datadoc.tabsdoc.HomeTabStateDoc
import com.pelveno.reader.logCustomEvent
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
import com.pelveno.reader.uidoc.adaptersDoc.HomeTabsAdaptorDoc
import com.pelveno.reader.uidoc.adaptersDoc.MainPagerAdapter
import com.pelveno.reader.uidoc.dialogsdoc.custom_popup.SortModel
import com.pelveno.reader.utilsDoc.actionFrom
import com.pelveno.reader.utilsDoc.currentFragment
import com.pelveno.reader.utilsDoc.recreatedActivity
import com.pelveno.reader.utilsDoc.startNewActivity
import com.pelveno.reader.utilsDoc.toolsAdCounter
import itech.pdfreader.editor.alldocumentsreadernew.R
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityMainBinding
import itech.pdfreader.editor.alldocumentsreadernew.databinding.DialogExitBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {
    /**
     * Assigned in doInit; every other method reads it, so doInit has to run before setListeners,
     * applySearchListener or any pager lookup.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Built in doInit around the inflated bottomSheetBinding root; nullable because it cannot be
     * created before onCreate runs.
     */
    private var dialog: BottomSheetDialog? = null
    private lateinit var bottomSheetBinding: DialogExitBinding
    /**
     * Created in initTopTabLayout; getCurrentFileType reads it, so calling that earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainPagerAdapter: MainPagerAdapter
    /**
     * Created in initBottomTabsRecyclerView; the tab-state observer pushes each new tab list into
     * it.
     */
    private lateinit var tabsAdaptor: HomeTabsAdaptorDoc
    lateinit var adView: AdView
    /**
     * Resolved lazily through the Koin viewModel delegate on first access, which happens in
     * setOnClickListener.
     */
    private val remoteViewModel by viewModel<RemoteConfigViewModel>()
    /**
     * Starts at 1 and grows by one on every bottom-tab tap handled by performAction.
     */
    var bottomViewAdCounter = 1
    /**
     * Assigned in onCreate before setOnClickListener runs, because that method dereferences it
     * with !! when the main banner is enabled.
     */
    var admobs: Admobs? = null
    /**
     * The per-type counts below are filled by initTopTabLayout and again on every onResume; the
     * tab code only reads them when it writes the header, for example a count of 3 on page 1 shows
     * "PDF Files (3)".
     */
    var pdfFileCount = 0
    var allFileCount = 0
    var pptFileCount = 0
    var zipFileCount = 0
    var rtfFileCount = 0
    var excelFileCount = 0
    var wordFileCount = 0
    var csvFileCount = 0
    var txtFileCount = 0
    var rarFileCount = 0
    /**
     * Maps the visible pager page to a list type: it reads fragmentTypeDoc from the fragment at
     * the pager's current item and asks the files view model for the matching FileTypeDoc, which
     * may be null.
     */
    fun getCurrentFileType(): FileTypeDoc? {
        val fragType = mainPagerAdapter.getCurrentFragment(binding.homeLayout.viewPager.currentItem).fragmentTypeDoc
        return getFilesViewModel().getCurrentListType(fragType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light theme already applies while the activity is being
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        if(!recreatedActivity) {
            if(actionFrom.equals("permission")){

            }
        }
        // doInit must come first: it assigns binding, which setListeners and every later step
        // read.
        doInit()
        setListeners()

        // Stored in the companion, so the reference outlives this instance and is replaced on each
        // onCreate.
        frameLayout = binding.homeLayout.frameLayout

        // The no-argument Handler posts to the current (main) thread's looper; after four seconds
        // the search text is cleared, which fires the watcher added below and reloads files with
        // an empty query.
        Handler().postDelayed(java.lang.Runnable {
            binding.homeLayout.edSearch1.setText("")

        }, 4000)


        // A tap on the stored frame layout opens DummyActivity.
        frameLayout.setOnClickListener {
            startActivity(Intent(this, DummyActivity::class.java))
        }
        // Looks up the same id that setListeners already assigned from the binding, overwriting
        // the companion reference.
        adview = findViewById(R.id.constra)
        // Has to be created here, before setOnClickListener, which calls loadCollapsibleBanner on
        // it.
        admobs= Admobs(this, this)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        // Logs a screen event through Firebase Analytics with empty extra values.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        logCustomEvent("AllDocReader_screen", "", "",firebaseAnalytics)


      // Loads or hides the banner and wires the sort button; it needs admobs from above.
      setOnClickListener()

        // Registered after doInit, so tab-building code that clears the search field during doInit
        // does not trigger a reload yet.
        applySearchListener()


    }

    /**
     * Recomputes every per-type count each time the activity returns to the foreground; the header
     * shows the new values only the next time a page is selected or a tab view is built.
     */
    override fun onResume() {
        super.onResume()
        pdfFileCount = getPdfFileCount(context = this,this)
        wordFileCount = getwordFileCount(this)
        excelFileCount = getexcelFileCount(context = this,this)
        pptFileCount = getpptFileCount(context = this,this)
        txtFileCount = gettxtFileCount(context = this,this)
        csvFileCount = getcsvFileCount(context = this,this)
        rtfFileCount = getrtfFileCount(context = this,this)
        allFileCount = getallFileCount(this)
        rarFileCount = getrarFileCount(context = this,this)
        zipFileCount = getzipFileCount(context = this,this)

    }
    /**
     * Static fields shared by all instances; the lateinit views throw if read before the first
     * onCreate has assigned them.
     */
    companion object {
        var empty = false
        lateinit var adview : ConstraintLayout
        lateinit var frameLayout: FrameLayout
    }
    /**
     * Counts one more toolsAdCounter step for each creation of this activity, then wires the
     * toolbar buttons.
     */
    private fun setListeners() {
        toolsAdCounter += 1
        // Shadows the binding field with the home layout binding for the rest of this method.
        val binding = binding.homeLayout
        // Assigns the companion ad container as soon as the binding exists.
        adview = binding.constra
        // Closes this activity.
        binding.IVtoodlebtn.setOnClickListener {
            finish()
        }

        binding.btnPdfPassword.setOnClickListener {
            startNewActivity(this, PdfLockActivityDoc::class.java)
        }

        // Switches from the toolbar to the search card and shows the back icon.
        binding.IVsearch.setOnClickListener {
            binding.CLtoolbar.isVisible = false
            binding.cvSearch.isVisible = true
            binding.IVback.visibility = View.VISIBLE
        }

        // Restores the toolbar, clears the query (the watcher then reloads the list with an empty
        // query) and hides the keyboard using the back icon's window token.
        binding.IVback.setOnClickListener {
            binding.CLtoolbar.isVisible = true
            binding.cvSearch.isVisible = false
            binding.IVsearch.visibility = View.VISIBLE
            binding.IVback.visibility = View.GONE
            binding.edSearch1.setText("")
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.IVback.windowToken, 0)
        }

        // Opens the in-app purchase screen.
        binding.IVbilling.setOnClickListener {
            startActivity(Intent(this, InAppActivity::class.java))
        }
    }
    /**
     * Each text change triggers one reload, whether the user typed it or code called setText,
     * including the several setText("") calls in this class.
     */
    private fun applySearchListener() {
        binding.homeLayout.edSearch1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Sends the typed text as the query, together with the current page's file type and
            // the active bottom-tab position.
            override fun afterTextChanged(s: Editable?) {
                getFilesViewModel().getFilesData(
                    LoadFilesModelDoc(true, getCurrentFileType(),
                    s.toString(), getTabsViewModel().getActiveTabPos()
                )
                )
            }
        })
    }
    /**
     * Order matters: initTopTabLayout creates mainPagerAdapter before initBottomTabsRecyclerView
     * registers an observer that calls getCurrentFileType.
     */
    private fun doInit() {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loads device files only when permission is already held; no permission request is made
        // here.
        getStorageData()
        initTopTabLayout()
        initBottomTabsRecyclerView()
        // Inflated with root as the parent so layout params resolve, but with attachToRoot set to
        // false so it can go into the dialog instead.
        bottomSheetBinding =
            DialogExitBinding.inflate(layoutInflater, binding.root, false)
        dialog = BottomSheetDialog(this@MainActivity)
        dialog!!.setContentView(bottomSheetBinding.root)
    }

    /**
     * If the remote config or its c_banner_main entry is null, or its value is false, the ad
     * container is made INVISIBLE, which keeps its space in the layout; otherwise a collapsible
     * banner is loaded into adArea.
     */
    private fun setOnClickListener(){
        val binding = binding.homeLayout
        var mainbanner = remoteViewModel.getRemoteConfig(context = this)?.c_banner_main
        if(mainbanner != null && mainbanner.value) {
            admobs!!.loadCollapsibleBanner(binding.adArea, false, false)
        }else{
            binding.constra.setVisibility(View.INVISIBLE)
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logs a second analytics event alongside the one logged in onCreate.
        logCustomEvent("Main Activity", "", "",firebaseAnalytics)

        // A new sort sheet is created on each tap; the choice reloads files for the current page
        // and active tab with an empty query, so text in the search field is not applied to the
        // sorted reload.
        binding.ivSort.setOnClickListener {
            val sortOptionsBottomSheetDoc = SortOptionsBottomSheetFragment()
            sortOptionsBottomSheetDoc.setSortOptionClickListener(object : SortOptionsBottomSheetFragment.SortOptionClickListener {
                override fun onSortOptionClicked(sortOption: SortModel) {
                    getFilesViewModel().selectSortOfFiles(
                        sortOption,
                        LoadFilesModelDoc(true, getCurrentFileType(), "",
                        getTabsViewModel().getActiveTabPos()
                    )
                    )
                }
            })
            sortOptionsBottomSheetDoc.show(supportFragmentManager, sortOptionsBottomSheetDoc.tag)
        }
    }


    /**
     * Safe to call repeatedly; with no permission held it does nothing.
     */
    fun getStorageData() {
        if (getFilesViewModel().alreadyHavePermission()) {
            getFilesViewModel().loadDataFromDevice()
        }
    }
    /**
     * Swaps the sort icon for the delete icon and clears the search field, which also triggers a
     * reload through the watcher.
     */
    fun showToolbarDeleteButton() {
        binding.homeLayout.ivSort.visibility = View.GONE
        binding.homeLayout.ivDelete.visibility = View.VISIBLE
        binding.homeLayout.edSearch1.setText("")

    }

    /**
     * Counts are computed before the mediator is attached because its tab callback reads them when
     * it writes the header.
     */
    private fun initTopTabLayout() {
        var binding = binding.homeLayout
        pdfFileCount = getPdfFileCount(context = this,this)
        wordFileCount = getwordFileCount(this)
        excelFileCount = getexcelFileCount(context = this,this)
        pptFileCount = getpptFileCount(context = this,this)
        txtFileCount = gettxtFileCount(context = this,this)
        csvFileCount = getcsvFileCount(context = this,this)
        rtfFileCount = getrtfFileCount(context = this,this)
        allFileCount = getallFileCount(this)
        rarFileCount = getrarFileCount(context = this,this)
        zipFileCount = getzipFileCount(context = this,this)

        mainPagerAdapter = MainPagerAdapter(this@MainActivity)
        binding.viewPager.adapter = mainPagerAdapter
        // Start on the tab position passed in the intent, defaulting to the first one
        val clickedPosition = intent.getIntExtra("clickedPosition", 0)
        // ViewPager2 clamps the requested item to the adapter's range, so an extra beyond the last
        // page selects the last page.
        binding.viewPager.currentItem = clickedPosition


        // Runs once per tab when attach is called: each tab gets a tab_custom view whose icon,
        // text colour and header text depend on whether its position equals the intent's
        // clickedPosition, not on the pager's live page. For example, with clickedPosition 2 the
        // DOC tab gets the selected icon, red text and the header "DOC Files (n)", and every other
        // tab gets its unselected icon.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = layoutInflater.inflate(R.layout.tab_custom, null)
            val tabIcon = tabView.findViewById<ImageView>(R.id.tabIcon)
            val tabText = tabView.findViewById<TextView>(R.id.tabText)
            // Check if the current position matches the clicked position
            val clickedPosition = intent.getIntExtra("clickedPosition", 0)
            // Runs once for each tab built; during the first attach inside doInit the watcher is
            // not registered yet, so no reload happens then.
            binding.edSearch1.setText("")
            // Positions 0 to 9 each have a branch; a position outside that range would keep the
            // layout's default icon and text.
            when (position) {
                0 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        binding.imageicon.setImageResource(R.drawable.iconall)
                        tabIcon.setImageResource(R.drawable.selectedall)
                        binding.tvheader1.setText("All Files ("+allFileCount+")")
                    } else {
                        // Set the unselected icon if the tab is not selected
                        tabIcon.setImageResource(R.drawable.unselectedall)
                    }
                    tabText.text = "All files"
                }

                1 -> {
                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedpdf)
                        binding.tvheader1.setText("PDF Files ("+pdfFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconpdf)
                    } else {
                        // Set the unselected icon if the tab is not selected
                        tabIcon.setImageResource(R.drawable.unselectedpdf)
                    }
                    tabText.text = "PDF"
                }

                2 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        binding.imageicon.setImageResource(R.drawable.icondoc)
                        tabIcon.setImageResource(R.drawable.selecteddoc)
                        binding.tvheader1.setText("DOC Files ("+wordFileCount+")")
                    } else {
                        // Set the unselected icon if the tab is not selected
                        tabIcon.setImageResource(R.drawable.unselecteddoc)
                    }

                    tabText.text = "DOC"
                }

                3 -> {

                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedxls)
                        binding.tvheader1.setText("XLS Files ("+excelFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconxlx)
                    } else {
                        // Set the unselected icon if the tab is not selected
                        tabIcon.setImageResource(R.drawable.unselectedxls)
                    }
                    tabText.text = "XLS"
                }

                4 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedppt)
                        binding.tvheader1.setText("PPT Files ("+pptFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconppt)
                    } else {
                        tabIcon.setImageResource(R.drawable.unselectedppt)
                    }

                    tabText.text = "PPT"
                }

                5 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedtxt)
                        binding.tvheader1.setText("TXT Files ("+txtFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.icontxt)
                    } else {
                        // Set the unselected icon if the tab is not selected
                        tabIcon.setImageResource(R.drawable.unselectedtxt)
                    }
                    tabText.text = "TXT"
                }

                6 -> {

                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedcsv)
                        binding.tvheader1.setText("CSV Files ("+csvFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconcsv)
                    } else {
                        tabIcon.setImageResource(R.drawable.unselectedcvc)
                    }

                    tabText.text = "CSV"


                }


                7 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedrtf)
                        binding.tvheader1.setText("RTF Files ("+rtfFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconrtf)
                    } else {
                        tabIcon.setImageResource(R.drawable.unselectedrtf)
                    }
                    tabText.text = "RTF"

                }

                8 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedrar)
                        binding.tvheader1.setText("RAR Files ("+rarFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconrar)
                    } else {
                        tabIcon.setImageResource(R.drawable.unselectedrar)
                    }

                    tabText.text = "RAR"

                }

                9 -> {
                    // Set the selected icon if the tab is selected
                    if (position == clickedPosition) {
                        tabIcon.setImageResource(R.drawable.selectedzip)
                        binding.tvheader1.setText("ZIP Files ("+zipFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconzip)
                    } else {
                        tabIcon.setImageResource(R.drawable.unselectedzip)
                    }

                    tabText.text = "ZIP"

                }
            }

            // Set selected text color based on tab selection state
            tabText.setTextColor(
                ContextCompat.getColor(
                    this@MainActivity,
                    if (position == clickedPosition) R.color.red else R.color.mainBackgroundNight
                )
            )

            // Set the custom view for each tab
            tab.customView = tabView
        }.attach()

        // Set up a page change callback to handle tab changes
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Fires when the pager settles on a new page, whether from a swipe or a tab tap; it
            // clears the query (reloading with empty text), marks the new tab as selected, writes
            // its header, and then resets every other tab.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.edSearch1.setText("")

                // Get the custom view for the selected tab
                val tabView = binding.tabLayout.getTabAt(position)?.customView
                val tabIcon = tabView?.findViewById<ImageView>(R.id.tabIcon)
                val tabText = tabView?.findViewById<TextView>(R.id.tabText)

                // Each page maps to its own selected icon, header label, count field and header
                // image; for example position 5 with txtFileCount 4 shows "TXT Files (4)".
                when (position) {
                    0 -> {
                        tabIcon?.setImageResource(R.drawable.selectedall)
                        binding.tvheader1.setText("All Files ("+allFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconall)
                    }

                    1 -> {
                        tabIcon?.setImageResource(R.drawable.selectedpdf)
                        binding.tvheader1.setText("PDF Files ("+pdfFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconpdf)
                    }

                    2 -> {
                        // Set the selected icon for the selected tab
                        tabIcon?.setImageResource(R.drawable.selecteddoc)
                        binding.tvheader1.setText("DOC Files ("+wordFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.icondoc)
                    }

                    3 -> {
                        tabIcon?.setImageResource(R.drawable.selectedxls)
                        binding.tvheader1.setText("XLS Files ("+excelFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconxlx)
                    }
                    4 -> {
                        tabIcon?.setImageResource(R.drawable.selectedppt)
                        binding.tvheader1.setText("PPT Files ("+pptFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconppt)
                    }

                    5 -> {
                        tabIcon?.setImageResource(R.drawable.selectedtxt)
                        binding.tvheader1.setText("TXT Files ("+txtFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.icontxt)
                    }
                    6 -> {
                        tabIcon?.setImageResource(R.drawable.selectedcsv)
                        binding.tvheader1.setText("CSV Files ("+csvFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconcsv)
                    }
                    7 -> {
                        tabIcon?.setImageResource(R.drawable.selectedrtf)
                        binding.tvheader1.setText("RTF Files ("+rtfFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconrtf)
                    }
                    8 -> {
                        tabIcon?.setImageResource(R.drawable.selectedrar)
                        binding.tvheader1.setText("RAR Files ("+rarFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconrar)
                    }
                    9 -> {
                        tabIcon?.setImageResource(R.drawable.selectedzip)
                        binding.tvheader1.setText("ZIP Files ("+zipFileCount+")")
                        binding.imageicon.setImageResource(R.drawable.iconzip)
                    }

                }

                // Set selected text color based on tab selection state
                tabText?.setTextColor(
                    ContextCompat.getColor(
                        this@MainActivity,
                        if (position <= 9) R.color.red else R.color.mainBackgroundNight
                    )
                )

                // Loop through tabs and update the icons and text colors for non-selected tabs
                for (i in 0 until binding.tabLayout.tabCount) {
                    // Every tab except the selected one gets its unselected icon and the
                    // mainBackgroundNight text colour, so only one tab appears selected after each
                    // change.
                    if (i != position) {
                        val nonSelectedTabView = binding.tabLayout.getTabAt(i)?.customView
                        val nonSelectedTabIcon =
                            nonSelectedTabView?.findViewById<ImageView>(R.id.tabIcon)
                        val nonSelectedTabText =
                            nonSelectedTabView?.findViewById<TextView>(R.id.tabText)
                        when (i) {
                            0 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedall)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }

                            1 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedpdf)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }

                            2 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselecteddoc)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }

                            3 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedxls)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }

                            4 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedppt)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }

                            5 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedtxt)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }
                            6 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedcvc)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }
                            7 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedrtf)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }
                            8 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedrar)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }
                            9 -> {
                                nonSelectedTabIcon?.setImageResource(R.drawable.unselectedzip)
                                nonSelectedTabText?.setTextColor(
                                    ContextCompat.getColor(
                                        this@MainActivity,
                                        R.color.mainBackgroundNight
                                    )
                                )
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * A bottom-tab tap goes through performAction to selectTab, the tabs view model emits a new
     * HomeTabStateDoc, and the observer below switches the layout and reloads files for that tab.
     */
    fun initBottomTabsRecyclerView() {
        tabsAdaptor = HomeTabsAdaptorDoc(this) { _, position ->
            performAction(position)
        }

        binding.homeLayout.rvTabs.adapter = tabsAdaptor
        // Tied to this activity's lifecycle, so the observer only receives states while the
        // activity is at least started.
        getTabsViewModel().allHomeTabs.observe(this) {
            when (it) {
                is HomeTabStateDoc.StateDocumentsDoc -> {
                    // The Documents, Bookmarks and Recents states show the data list and sort
                    // button, store a label in the shared currentFragment value, and request files
                    // with an empty query and that tab's fixed position constant.
                    binding.homeLayout.layoutMore.visibility = View.GONE
                    binding.homeLayout.ivSort.visibility = View.VISIBLE
                    binding.homeLayout.datalayout.visibility = View.VISIBLE
                    currentFragment = "Documents"
                    getFilesViewModel().getFilesData(
                        LoadFilesModelDoc(
                            true,
                            getCurrentFileType(),
                        "",
                        documentsPos))

                    tabsAdaptor.updateList(it.allTabs)
                }

                is HomeTabStateDoc.StateBookmarksDoc -> {
                    binding.homeLayout.layoutMore.visibility = View.GONE

                    binding.homeLayout.ivSort.visibility = View.VISIBLE
                    binding.homeLayout.datalayout.visibility = View.VISIBLE
                    currentFragment = "bookmarks"
                    getFilesViewModel().getFilesData(LoadFilesModelDoc(true,
                    getCurrentFileType(),
                    "", bookmarkPos))

                    tabsAdaptor.updateList(it.allTabs)
                }

                is HomeTabStateDoc.StateRecentDoc -> {
                    binding.homeLayout.layoutMore.visibility = View.GONE
                    binding.homeLayout.ivSort.visibility = View.VISIBLE
                    binding.homeLayout.datalayout.visibility = View.VISIBLE
                    currentFragment = "recents"
                    getFilesViewModel().getFilesData(
                        LoadFilesModelDoc(
                            true, getCurrentFileType(), "", recentsPos
                    )
                    )
                    tabsAdaptor.updateList(it.allTabs)
                }

                is HomeTabStateDoc.StateMoreDoc -> {
                    // The More state shows the extra layout, hides the file list and sort button,
                    // and loads no files.
                    binding.homeLayout.layoutMore.visibility = View.VISIBLE
                    binding.homeLayout.datalayout.visibility = View.GONE
                    binding.homeLayout.ivSort.visibility = View.GONE
                    tabsAdaptor.updateList(it.allTabs)
                }

                else -> {
                }
            }
        }

        // Called after the observer is registered so the state it produces reaches the observer.
        getTabsViewModel().populateTabs()

    }

   /**
    * Logs the tapped position and the previously active one, counts the tap, and hands the
    * position to the tabs view model, which drives the observer in initBottomTabsRecyclerView.
    */
   private fun performAction(position: Int) {
        Log.e("TAG", "performAction: $position")
       Log.e("TAG", "performAction: ${getTabsViewModel().getActiveTabPos()}")

        bottomViewAdCounter += 1
        getTabsViewModel().selectTab(position)
    }


    /**
     * Adds only a debug log to the default start behaviour.
     */
    override fun onStart() {
        super.onStart()
        Log.d("jjjkgvhdsfjhhmj", "onStart: ")

    }

}
