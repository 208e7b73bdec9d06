/*
 * Opens the result page for a tapped record by handing the records fragment and the row's item,
 * cast to MobileResult, to the result navigator. An item of any other type throws on the cast.
 */
package com.velnerel.placeofbelonging.module.records

import android.view.View
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment
import listener.OnItemClickListener

class ResultItemClickListener(
    private val fragment: QueryRecordsFragment,
) : OnItemClickListener {
    // 点击了 item
    override fun onItemClick(itemView: View, view: View, item: Any?) {
        QueryResultFragment.Navigator.navigate(fragment, item as MobileResult)
    }
}
