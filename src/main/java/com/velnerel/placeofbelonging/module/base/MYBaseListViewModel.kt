package com.velnerel.placeofbelonging.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

/**
 * desc   : App公共列表ViewModel基类，用于简化部分代码。
 */
abstract class MYBaseListViewModel<T : Any>(app: Application) :
    AhzyListViewModel<T>(app) {}
