/*
 * Every long press on a record row flips the records page into or out of delete mode, and always
 * returns true.
 */
package com.velnerel.placeofbelonging.module.records

import android.view.View
import listener.OnItemLongClickListener

class ItemLongClickListener(private val fragment: QueryRecordsFragment) : OnItemLongClickListener {
    override fun onItemLongClick(itemView: View, view: View, item: Any?): Boolean {
        fragment.toggleDeleteButtons()
        return true
    }

}
