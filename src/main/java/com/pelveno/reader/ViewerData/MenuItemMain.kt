/*
 * Data for one grid tile: id, icon, selection flag, label and count text.
 */
package com.pelveno.reader.ViewerData

data class MenuItemMain(
    val id: Int,
    val iconResId: Int,
    var isSelected: Boolean = false,
    var title: String,
    var totalfiles:String)
