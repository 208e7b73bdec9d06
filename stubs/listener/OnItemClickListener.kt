// Stand-in for the maker's framework: a list row's click listener.
package listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(itemView: View, view: View, item: Any?)
}
