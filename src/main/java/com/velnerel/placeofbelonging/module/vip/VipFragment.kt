/*
 * Supplies what the shared AhzyVipFragment base needs to build the VIP screen: the
 * fragment_vip_layout resource, the privacy and re-check text views, the price list and the view
 * model. initView lets the base set up first. It then calls ActivityHelper.setup on the host
 * activity and puts this fragment, the Koin-injected VipViewModel and itself as lifecycle owner
 * into the data binding. Every getter casts mViewBinding to FragmentVipLayoutBinding, which is the
 * binding class generated for the layout that layoutId returns.
 */
package com.velnerel.placeofbelonging.module.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.velnerel.placeofbelonging.R
import com.velnerel.placeofbelonging.databinding.FragmentVipLayoutBinding
import util.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment() {

    companion object {

        const val initialValue = 0
    }


    /**
     * Resolved lazily through Koin, so the binding in initView and provideViewModel both get this
     * same instance.
     */
    val viewModel by viewModel<VipViewModel>()

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        ActivityHelper.setup(requireActivity())
        (mViewBinding as FragmentVipLayoutBinding).page = this
        (mViewBinding as FragmentVipLayoutBinding).viewModel = viewModel
        (mViewBinding as FragmentVipLayoutBinding).lifecycleOwner = this
    }

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Returns false to the base's default activity setup flag; initView calls ActivityHelper.setup
     * on its own instead.
     */
    override fun useDefaultActivitySetup(): Boolean {
        return false
    }

    override fun variableId(): Int? {
        return 13
    }

    override fun layoutId(): Int? {
        return R.layout.fragment_vip_layout
    }

    override fun privacyTextView(): TextView {
        return (mViewBinding as FragmentVipLayoutBinding).tvAppPrivacy
    }

    override fun recheckVipTextView(): TextView {
        return (mViewBinding as FragmentVipLayoutBinding).reCheckVip
    }

    override fun priceRecyclerView(): RecyclerView? {
        return (mViewBinding as FragmentVipLayoutBinding).priceRecyclerView
    }

}
