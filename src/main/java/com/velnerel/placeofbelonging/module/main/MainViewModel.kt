/*
 * Main screen view model. It adds nothing to MYBaseViewModel.
 */
package com.velnerel.placeofbelonging.module.main

import android.app.Application
import com.velnerel.placeofbelonging.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {



}
