/*
 * Checks that TabsViewModel, after populateTabs builds its four bottom tabs, marks only the chosen
 * tab as selected and reports it as the active position.
 */
package com.pelveno.reader.datadoc.tabsdoc

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabsViewModelTest {
    @Test
    fun selectingABottomTabLeavesExactlyThatTabSelected() {
        val model = TabsViewModel(TabsRepository(RuntimeEnvironment.getApplication()))
        model.populateTabs()
        model.selectTab(2)
        // The new tab state is posted to the main looper, so the looper is run before allHomeTabs
        // is read.
        ShadowLooper.idleMainLooper()
        val tabs = (model.allHomeTabs.value as HomeTabStateDoc.StateBookmarksDoc).allTabs
        assertEquals(4, tabs.size)
        assertEquals(listOf(false, false, true, false), tabs.map { it.isSelected })
        assertEquals(2, model.getActiveTabPos())
    }
}
