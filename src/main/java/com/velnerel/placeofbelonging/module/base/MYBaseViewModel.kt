package com.velnerel.placeofbelonging.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

/**
 * desc   : App公共ViewModel基类，用于简化部分代码。
 */
open class MYBaseViewModel(app: Application) : AhzyViewModel(app) {
}
