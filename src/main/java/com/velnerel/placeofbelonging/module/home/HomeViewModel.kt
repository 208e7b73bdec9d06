/*
 * Stores a lookup result only when its phone number is not yet saved, and reports the outcome
 * through one of two callbacks.
 */
package com.velnerel.placeofbelonging.module.home

import android.app.Application
import com.velnerel.placeofbelonging.data.database.RoomManager
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.module.base.MYBaseViewModel
import repository.MobileRepository

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Taken from the Room database holder on first use, not when the view model is built.
     */
    private val repository: MobileRepository by lazy {
        return@lazy RoomManager.DatabaseHolder.getInstance().getRepository()
    }

    /**
     *查询一个结果
     */
    suspend fun lookupResult(data: MobileResult, success: () -> Unit, fail: () -> Unit) {
        val count = repository.count(data.phoneNumber)
        if (count > 0) {
            fail.invoke()
        } else {
            repository.insert(data)
            success.invoke()
        }
    }
}
