package com.velnerel.placeofbelonging

import android.app.Application
import com.welsalia.common.IAhzyParamsProvider
import org.koin.android.ext.koin.androidContext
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
            })
        }
    }

    override fun isDebug(): Boolean = false
}
