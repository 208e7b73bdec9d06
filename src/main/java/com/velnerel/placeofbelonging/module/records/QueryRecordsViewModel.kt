/*
 * Exposes the repository's record list as LiveData and handles delete mode: flipping every
 * record's selector flag and deleting the records marked as selected.
 */
package com.velnerel.placeofbelonging.module.records

import android.app.Application
import androidx.lifecycle.LiveData
import com.velnerel.placeofbelonging.data.database.RoomManager
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.module.base.MYBaseViewModel

class QueryRecordsViewModel(app: Application) : MYBaseViewModel(app) {

    // 数据库仓库
    private val databaseLazy = lazy {
        RoomManager.DatabaseHolder.getInstance().getRepository()
    }

    val records: LiveData<List<MobileResult>>

    init {
        // Reading the value here creates the repository during construction, so the lazy wrapper
        // does not defer it.
        records = databaseLazy.value.records
    }

    // Deletes the selected records, then reports fail if any record still shows its selector, else
    // success once
    suspend fun delete(success: () -> Unit, fail: () -> Unit) {
        records.value?.forEach {
            if (it.selected) {
                databaseLazy.value.deleteResult(it)
            }
        }
        records.value?.forEach {
            if (it.showSelect) {
                fail()
                return
            }
        }
        success()
    }

    /**
     * Flips showSelect on each record in place. With no list loaded, nothing happens.
     */
    fun invertSelection() {
        records.value?.let {
            for (elem in it) {
                elem.showSelect = !elem.showSelect
            }
        }
    }
}
