/*
 * A tab's title and its selected and unselected icon ids.
 */
package com.pelveno.reader.datadoc.tabsdoc

data class HomeTabs(
    val title:String,
    private val iconSelected:Int,
    private val iconUnSelected:Int,
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var isSelected = false
    val selectedIcon get() = iconSelected
    val unSelectedIcon get() = iconUnSelected
}
