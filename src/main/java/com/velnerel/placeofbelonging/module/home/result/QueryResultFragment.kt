/*
 * Shows a single MobileResult query result on a data-bound page. Navigator puts the result into
 * the fragment arguments under "query_result". The fragment hands those arguments to its
 * Koin-created view model, and the layout binding reads both the page and the view model.
 */
package com.velnerel.placeofbelonging.module.home.result

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.FragmentNavigator
import com.velnerel.placeofbelonging.data.database.table.MobileResult
import com.velnerel.placeofbelonging.databinding.FragmentQueryResultLayoutBinding
import com.velnerel.placeofbelonging.module.base.MYBaseFragment
import util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class QueryResultFragment :
    MYBaseFragment<FragmentQueryResultLayoutBinding, QueryResultViewModel>() {
    companion object {
        const val STATE_DEFAULT = 0
    }

    object Navigator {
        @JvmStatic
        fun navigate(fragment: MYBaseFragment<*, *>, mobileResult: MobileResult) {
            val navigator = FragmentNavigator(fragment)
            // This key must match the one QueryResultViewModel reads from its bundle, or the
            // result there is null.
            navigator.putExtra("query_result", mobileResult)
            navigator.startFragment(QueryResultFragment::class.java)
        }
    }

    /**
     * The fragment arguments become the Bundle constructor parameter of QueryResultViewModel.
     */
    private val mViewModel: QueryResultViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        ActivityHelper.setup(requireActivity())
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(mViewModel)
        mViewBinding.setLifecycleOwner(this)
        showRewardAd("result_inter_ad") {}
    }


    override fun isSwipeEnabled(): Boolean = false

    override fun getViewModel(): QueryResultViewModel = mViewModel
}
