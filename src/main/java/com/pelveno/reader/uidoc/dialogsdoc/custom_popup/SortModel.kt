/*
 * Holds one sort option's label with mutable active and separator flags.
 */
package com.pelveno.reader.uidoc.dialogsdoc.custom_popup

data class SortModel(
    val sortName: String,
    var isActive: Boolean,
    var showSeparator: Boolean
)
