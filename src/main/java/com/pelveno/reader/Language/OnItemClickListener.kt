/*
 * The callback through which LanguageAdapter reports the position of a tapped language row.
 */
package com.pelveno.reader.Language

interface OnItemClickListener {
    fun onItemClick(position: Int)

}
