// Stand-in for the maker's framework: a list row's long-click listener.
package listener

import android.view.View

interface OnItemLongClickListener {
    fun onItemLongClick(itemView: View, view: View, item: Any?): Boolean
}
