// Stand-in for the maker's framework: the main activity that shows activity_main and its tabs.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : BaseVMActivity<ViewDataBinding, BaseViewModel>() {

    /** The app's activity_main layout, bound through its data binding. */
    override fun createBinding(): ViewDataBinding = DataBindingUtil.inflate(
        layoutInflater, resources.getIdentifier("activity_main", "layout", packageName), null, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTabs(savedInstanceState)
    }

    abstract fun setupTabs(savedInstanceState: Bundle?)

    abstract fun onLeavePage()

    abstract fun onEnterPage()

    override fun onResume() {
        super.onResume()
        onEnterPage()
    }

    override fun onPause() {
        onLeavePage()
        super.onPause()
    }
}
