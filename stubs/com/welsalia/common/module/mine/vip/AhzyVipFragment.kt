// Stand-in for the maker's framework: the VIP page with the membership offers.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AhzyAccount
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import listener.OnItemClickListener
import toast.ToastUtil
import util.ActivityHelper

/**
 * Shows the offers as item_good rows (variable 1: the GoodInfo); a tap picks one and [buy] pays for
 * the picked one.
 */
abstract class AhzyVipFragment : BaseFragment<ViewDataBinding>() {

    abstract fun provideViewModel(): BaseViewModel?

    open fun useDefaultActivitySetup(): Boolean = true

    /** The layout variable the view model is bound to. */
    open fun variableId(): Int? = null

    abstract fun layoutId(): Int?

    abstract fun privacyTextView(): TextView

    abstract fun recheckVipTextView(): TextView

    open fun priceRecyclerView(): RecyclerView? = null

    private val vipViewModel get() = provideViewModel() as AhzyVipViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, layoutId()!!, container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        if (useDefaultActivitySetup()) {
            ActivityHelper.setup(requireActivity())
        }
        variableId()?.let { mViewBinding.setVariable(it, provideViewModel()) }
        privacyTextView().text = "开通即表示同意《会员服务协议》"
        recheckVipTextView().setOnClickListener {
            val member = AhzyAccount.getLoginUser(requireContext())?.mStatus == true
            ToastUtil.show(this, if (member) "会员已开通" else "未查询到会员信息")
        }
        priceRecyclerView()?.let { list ->
            val adapter = object : CommonAdapter<GoodInfo>(1, 0, 0, ListHelper.getSimpleItemCallback(),
                object : OnItemClickListener {
                    override fun onItemClick(itemView: View, view: View, item: Any?) {
                        vipViewModel.selectedGood = item as GoodInfo
                    }
                }, null, null) {
                override fun getItemLayoutId(): Int =
                    resources.getIdentifier("item_good", "layout", requireContext().packageName)
            }
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            adapter.submitList(vipViewModel.goods)
        }
    }

    /** Pays for the picked offer; the billing stand-in answers unpaid. */
    fun buy() {
        val good = vipViewModel.selectedGood ?: return
        PayHelper.pay(good, object : PayHelper.PayCallback {
            override fun onResult(paid: Boolean) {
                ToastUtil.show(this@AhzyVipFragment, if (paid) "开通成功" else "支付未完成")
            }
        })
    }
}
