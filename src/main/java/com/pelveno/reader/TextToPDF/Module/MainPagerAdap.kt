/*
 * Creates all eight pages once, when the adapter is built, and returns those same instances from
 * createFragment. Because of that, getCurrentFragment reaches the exact page shown at a position.
 * The order of allFragments fixes the positions: 0 all, 1 PDF, 2 Word (TYPE_DOC), 3 Excel, 4 PPT,
 * 5 TXT, 6 CSV, 7 RTF.
 */
package com.pelveno.reader.TextToPDF.Module

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelveno.reader.datadoc.filesdoc.FragmentTypeDoc
import com.pelveno.reader.uidoc.fragmentsDoc.FragmentdocAllDoBookmark

/**
 * Favourites pager over eight document-type pages, each a FragmentdocAllDoBookmark filtered by one
 * FragmentTypeDoc; the twin of uidoc.adaptersDoc.MainPagerAdapter.
 */
class MainPagerAdap(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val allFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_ALL
    }

    private val pdfFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_PDF
    }

    private val wordFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_DOC
    }

    private val excelFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_EXCEL
    }

    private val pptFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_PPT
    }

    private val txtFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_TXT
    }

    private val csvFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_CSV
    }

    private val rtfFragment: FragmentdocAllDoBookmark = FragmentdocAllDoBookmark().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_RTF
    }

    /**
     * Array index is the pager position. Reordering entries here reorders the pages.
     */
    private var allFragments: Array<FragmentdocAllDoBookmark> = arrayOf(
        allFragment,
        pdfFragment,
        wordFragment,
        excelFragment,
        pptFragment,
        txtFragment,
        csvFragment,
        rtfFragment,
    )

    /**
     * ViewPager2 only asks for positions below getItemCount, so the index stays within 0 to 7.
     */
    override fun createFragment(position: Int): Fragment = allFragments[position]

    /**
     * Returns the same object the pager displays, so a caller acts on the list the user currently
     * sees.
     */
    fun getCurrentFragment(position: Int): FragmentdocAllDoBookmark {
        return allFragments[position]
    }

    /**
     * Must equal allFragments.size. A new page needs both the array entry and this count changed.
     */
    override fun getItemCount(): Int = 8
}
