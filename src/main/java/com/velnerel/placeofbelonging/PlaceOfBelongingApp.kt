package com.velnerel.placeofbelonging

import android.app.Application
import android.os.Bundle
import com.velnerel.placeofbelonging.module.home.HomeViewModel
import com.velnerel.placeofbelonging.module.home.result.QueryResultViewModel
import com.velnerel.placeofbelonging.module.link.ContactsViewModel
import com.velnerel.placeofbelonging.module.main.MainViewModel
import com.velnerel.placeofbelonging.module.mine.MineViewModel
import com.velnerel.placeofbelonging.module.records.QueryRecordsViewModel
import com.velnerel.placeofbelonging.module.vip.VipViewModel
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Starts Koin with the screens' view models; the framework reads the app's parameters from it.
 */
class PlaceOfBelongingApp : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        // A new Application in the same process (as under Robolectric) starts Koin afresh
        stopKoin()
        startKoin {
            androidContext(this@PlaceOfBelongingApp)
            modules(module {
                viewModel { MainViewModel(get()) }
                viewModel { HomeViewModel(get()) }
                // The result page's arguments hold the record it shows
                viewModel { (bundle: Bundle) -> QueryResultViewModel(get(), bundle) }
                viewModel { QueryRecordsViewModel(get()) }
                viewModel { ContactsViewModel(get()) }
                viewModel { MineViewModel(get()) }
                viewModel { VipViewModel(get()) }
            })
        }
    }

    override fun isDebug(): Boolean = false
}
