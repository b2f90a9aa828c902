/*
 * Shows bookmarked documents in a view pager and lets the user filter them by typed text. onCreate
 * applies the saved language and light mode, inflates the binding, and wires the toolbar, search
 * and refresh controls. It then sets up MainPagerAdap and asks the files view model for the first
 * load. Every load, whether initial, from a tab change or from a text edit, builds a
 * LoadFilesModelDoc from the current page's file type, the search text and bookmarkPos. The pager
 * adapter must be assigned before getCurrentFileType runs, because that method reads the fragment
 * at the pager's current item.
 */
package com.pelveno.reader.ViewerData

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDelegate
import com.pelveno.reader.Language.LocaleHelper
import com.pelveno.reader.TextToPDF.Module.MainPagerAdap
import com.pelveno.reader.datadoc.filesdoc.FileTypeDoc
import com.pelveno.reader.datadoc.filesdoc.LoadFilesModelDoc
import com.pelveno.reader.datadoc.filesdoc.bookmarkPos
import com.pelveno.reader.uidoc.activitiesDoc.BaseActivity
import com.pelveno.reader.uidoc.adaptersDoc.HomeTabsAdaptorDoc
import com.pelveno.reader.uidoc.fragmentsDoc.FragmentdocAllDoBookmark
import itech.pdfreader.editor.alldocumentsreadernew.databinding.ActivityFavBinding

class BookMarkdocActivity : BaseActivity() {

    lateinit var binding: ActivityFavBinding
    // Reference to the main pager adapter
    private lateinit var mainPagerAdapter: MainPagerAdap
    override fun onCreate(savedInstanceState: Bundle?) {
        // If LocaleHelper returns null here, the !! throws a NullPointerException and the activity
        // does not start.
        var language = LocaleHelper.getSelectedLanguage(this)
        LocaleHelper.setLocale(this, language!!)
        // The locale and forced light mode are set before super.onCreate, so the activity is built
        // with them.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityFavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        // Pull-to-refresh returns the screen to the closed toolbar state. Clearing the text fires
        // the watcher from applySearchListener, which reloads the unfiltered list. The spinner is
        // then stopped at once.
        binding.refreshayout.setOnRefreshListener {
            binding.CLtoolbar.visibility = View.VISIBLE
            binding.cvSearch.visibility = View.GONE
            binding.IVsearch.visibility = View.VISIBLE
            binding.IVback.visibility = View.GONE
            binding.edSearch1.setText("")

            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.IVback.windowToken, 0)


            binding.refreshayout.isRefreshing = false
        }
        applySearchListener()
        // Opening search swaps the toolbar for the search card and shows the back button.
        binding.IVsearch.setOnClickListener {
            binding.CLtoolbar.visibility = View.GONE
            binding.cvSearch.visibility = View.VISIBLE
            binding.IVback.visibility = View.VISIBLE
        }


        // Back undoes the search view the same way the refresh handler does, including the reload
        // caused by clearing the text, and hides the keyboard.
        binding.IVback.setOnClickListener {
            binding.CLtoolbar.visibility = View.VISIBLE
            binding.cvSearch.visibility = View.GONE
            binding.IVsearch.visibility = View.VISIBLE
            binding.IVback.visibility = View.GONE
            binding.edSearch1.setText("")

            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.IVback.windowToken, 0)


        }
        binding.IVtoodlebtn.setOnClickListener { finish() }
        mainPagerAdapter = MainPagerAdap(this)
        binding.viewPager.adapter = mainPagerAdapter
        binding.viewPager.offscreenPageLimit = 1
        // This first load passes an empty search string. It must come after the adapter assignment
        // above, because getCurrentFileType reads mainPagerAdapter.
        getFilesViewModel().getFilesData(
            LoadFilesModelDoc(
                true,
                getCurrentFileType(),
                "",
                bookmarkPos
            )
        )
    }

    /**
     * Reloads the file list each time allHomeTabs emits, then asks the tabs view model to populate
     * the tabs.
     */
    fun initBottomTabsRecyclerView() {
        HomeTabsAdaptorDoc(this) { _, _ ->
        }

        getTabsViewModel().allHomeTabs.observe(this) {
            getFilesViewModel().getFilesData(
                LoadFilesModelDoc(
                    true, getCurrentFileType(),
                    "", bookmarkPos
                )
            )
        }
        getTabsViewModel().populateTabs()
    }

    /**
     * Clearing the text triggers afterTextChanged, so this call also reloads the list with an
     * empty query.
     */
    fun showToolbarDeleteButton() {
        binding.edSearch1.setText("")
    }

    /**
     * Maps the fragment on the pager's current page to a list type through the files view model.
     * It throws if mainPagerAdapter has not been assigned yet.
     */
    fun getCurrentFileType(): FileTypeDoc? {
        // Retrieve the fragment shown on the current page
        val currentFragment: FragmentdocAllDoBookmark =
            mainPagerAdapter.getCurrentFragment(binding.viewPager.currentItem)
        return getFilesViewModel().getCurrentListType(currentFragment.fragmentTypeDoc)
    }
       private fun applySearchListener() {
        binding.edSearch1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No implementation needed
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No implementation needed
            }

            // Each edit, including programmatic setText calls, reloads the current page's files
            // filtered by the whole new text.
            override fun afterTextChanged(s: Editable?) {
                getFilesViewModel().getFilesData(
                    LoadFilesModelDoc(
                        true, getCurrentFileType(),
                        s.toString(), bookmarkPos
                    )
                )
            }
        })
    }


}
