package com.velnerel.placeofbelonging.module.records

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Deletes the picked records. Room refuses the main thread, so the delete runs on IO; either
 * outcome refreshes the views back on the main thread.
 */
class LaunchDeleteLambda(private val fragment: QueryRecordsFragment) : () -> Unit {
    override fun invoke() {
        val refresh: () -> Unit = {
            fragment.lifecycleScope.launch(Dispatchers.Main) { RefreshViewsLambda(fragment).invoke() }
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.getViewModel().delete(refresh, refresh)
        }
    }
}
