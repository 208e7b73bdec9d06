/*
 * Binds the mine page's layout to this fragment and its injected view model after the base
 * fragment's setup, and gives the base class that view model and the version label.
 */
package com.velnerel.placeofbelonging.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.velnerel.placeofbelonging.databinding.FragmentMineBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    /**
     * The renamed getter keeps this property from clashing with the getViewModel() override on the
     * JVM.
     */
    @get:JvmName("getMineViewModel") private val viewModel by viewModel<MineViewModel>()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    override fun getViewModel(): MineViewModel = viewModel

    override fun getVersionTextView(): TextView = mViewBinding.versionTv
}
