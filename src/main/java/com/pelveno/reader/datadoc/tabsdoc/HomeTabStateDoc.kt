/*
 * Four home-tab-bar states, one per tab, each carrying the full tab list and the selected index,
 * so observers choose what to show by matching the subclass.
 */
package com.pelveno.reader.datadoc.tabsdoc

import java.util.ArrayList

sealed class HomeTabStateDoc {
    data class StateDocumentsDoc(
        val allTabs:ArrayList<HomeTabs>,
        val selectedPos:Int
    ): HomeTabStateDoc()

    data class StateRecentDoc(
        val allTabs:ArrayList<HomeTabs>,
        val selectedPos:Int
    ): HomeTabStateDoc()

    data class StateBookmarksDoc(
        val allTabs:ArrayList<HomeTabs>,
        val selectedPos:Int
    ): HomeTabStateDoc()

    data class StateMoreDoc(
        val allTabs:ArrayList<HomeTabs>,
        val selectedPos:Int
    ): HomeTabStateDoc()
}
