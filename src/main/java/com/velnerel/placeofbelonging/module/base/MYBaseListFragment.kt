/*
 * Base list fragment for ViewBinding screens that keeps the parent list behaviour and seals
 * onActivityCreated, so the shared status bar setup always runs after the parent's.
 */
package com.velnerel.placeofbelonging.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import util.ActivityHelper

/**
 * desc   : App公共列表Fragment基类，用于简化部分代码。ViewBinding模式适用。
 */
abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T : Any> :
    BaseListFragment<VB, VM, T>() {

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.initStatusBar(activity)
    }
}
