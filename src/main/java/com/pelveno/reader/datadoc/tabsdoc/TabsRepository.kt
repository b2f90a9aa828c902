/*
 * Builds and owns the home tab list and tracks which tab is selected. addAllTabs must run before
 * selectTab, because selectTab indexes into the list.
 */
package com.pelveno.reader.datadoc.tabsdoc

import android.content.Context
import com.pelveno.reader.datadoc.filesdoc.documentsPos
import itech.pdfreader.editor.alldocumentsreadernew.R
import java.util.ArrayList

class TabsRepository(private val context: Context) {
    val allTabs = ArrayList<HomeTabs>()
    var selectedTabPos = documentsPos

    fun addAllTabs() {
        // Clearing first keeps repeated calls at four tabs instead of appending duplicates.
        allTabs.clear()
        allTabs.add(documentsTab())
        allTabs.add(recentTab())
        allTabs.add(bookmarkTab())
        allTabs.add(moreTab())
    }

    /**
     * This tab starts marked selected, while selectedTabPos starts at documentsPos.
     */
    private fun documentsTab() =
        HomeTabs(getString(R.string.app_name), R.drawable.ic_document_selected,R.drawable.ic_document_unselected)
            .apply { isSelected = true }

    private fun recentTab() = HomeTabs(getString(R.string.app_name), R.drawable.iconpdf,R.drawable.iconpdf)

    private fun bookmarkTab() = HomeTabs(getString(R.string.app_name),R.drawable.iconpdf, R.drawable.ic_bookmark_unselected)

    private fun moreTab() = HomeTabs(getString(R.string.app_name), R.drawable.iconpdf,R.drawable.iconpdf)

    fun selectTab(position: Int) {
        // Clears every flag first so only one tab stays selected. A position outside the list
        // throws IndexOutOfBoundsException, leaving all flags cleared and selectedTabPos
        // unchanged.
        allTabs.forEachIndexed { index, homeTabs -> allTabs[index].isSelected = false }
        allTabs[position].isSelected = true
        selectedTabPos = position
    }

    private fun getString(id:Int) = context.resources.getString(id)
}
