package com.velnerel.placeofbelonging.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.velnerel.placeofbelonging.databinding.FragmentMineBinding
import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment() {

    private val viewModel by viewModel<MineViewModel>()


    /**
     * Wires page, lifecycle owner and the Koin-injected view model into the binding so layout
     * expressions can observe membership LiveData.
     */
    override fun onViewCreated3(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated3(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    /**
     * The base fragment receives this same instance.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun getVersionTextView(): TextView = mViewBinding.versionTv
}
