/*
 * Supplies a ViewPager2 with eight document-list pages, one for each file-type filter. Each page
 * is the same fragment class, built once when the adapter is built and tagged with its
 * FragmentTypeDoc before the pager asks for it. createFragment and getCurrentFragment both index
 * the one array, so the page a caller looks up by position is the instance the pager was given for
 * that position.
 */
package com.pelveno.reader.uidoc.adaptersDoc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelveno.reader.datadoc.filesdoc.FragmentTypeDoc
import com.pelveno.reader.uidoc.fragmentsDoc.FragmentdocAllDo

class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {


    private val allFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_ALL
    }

    private val pdfFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_PDF
    }

    private val wordFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_DOC
    }

    private val excelFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_EXCEL
    }

    private val pptFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_PPT
    }

    private val txtFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_TXT
    }

    private val csvFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_CSV
    }

    private val rtfFragment: FragmentdocAllDo = FragmentdocAllDo().apply {
        fragmentTypeDoc = FragmentTypeDoc.TYPE_RTF
    }

    /**
     * Order here fixes the page positions: 0 is the all-types page and 7 is the RTF page.
     */
    private var allFragments: Array<FragmentdocAllDo> = arrayOf(
        allFragment,
        pdfFragment,
        wordFragment,
        excelFragment,
        pptFragment,
        txtFragment,
        csvFragment,
        rtfFragment,
    )

    override fun createFragment(position: Int): Fragment = allFragments[position]

    fun getCurrentFragment(position: Int): FragmentdocAllDo {
        return allFragments[position]
    }

    /**
     * Hard-coded to match the eight entries of allFragments; adding or removing a page there needs
     * this count changed too, or the pager asks createFragment for a position the array lacks.
     */
    override fun getItemCount(): Int = 8
}
