// Stand-in for the maker's click statistics: logs the named click.
package com.welsalia.common.common

import android.util.Log
import android.view.View

object ClickTracker {

    @JvmStatic
    fun trackClick(view: View, name: String) {
        Log.d("ClickTracker", name)
    }
}
