/*
 * Base activity for ViewBinding screens that seals onCreate, so every subclass gets the parent
 * setup followed by the shared window and status bar setup.
 */
package com.velnerel.placeofbelonging.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import util.ActivityHelper

/**
 * desc   : App公共Activity基类，用于简化部分代码。ViewBinding模式适用。
 */
abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    /**
     * App通用业务。可根据项目需求修改
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, and subclasses cannot override onCreate to skip it.
        ActivityHelper.initWindow(this)

        ActivityHelper.initStatusBar(this)
    }
}
