/*
 * Abstract list entry that binds its own data into a RecyclerView holder and reports its view
 * type.
 */
package com.pelveno.reader.uidoc.adaptersDoc

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItem {
    abstract fun bindItem(holder:RecyclerView.ViewHolder,position: Int)
    abstract fun itemType(): Int
}
