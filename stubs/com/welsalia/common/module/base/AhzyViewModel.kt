// Stand-in for the maker's framework: a view model that runs work off the main thread.
package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AhzyViewModel(app: Application) : BaseViewModel(app) {

    /** Cancelled with the view model. */
    private val scope = MainScope()

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /** Runs [block] on the IO dispatcher; its result is handed to [Task.onSuccess]. */
    fun <T> execute(block: suspend () -> T): Task<T> =
        Task(scope, scope.async(Dispatchers.IO) { block() })

    class Task<T>(private val scope: CoroutineScope, private val result: Deferred<T>) {

        /** Calls [action] on the main thread once the work has succeeded; a failure skips it. */
        fun onSuccess(action: suspend (T) -> Unit): Task<T> {
            scope.launch(Dispatchers.Main) {
                val value = try {
                    result.await()
                } catch (e: Exception) {
                    return@launch
                }
                action(value)
            }
            return this
        }
    }
}
