// Stand-in for the maker's framework: the "mine" page, showing the app version.
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.velnerel.placeofbelonging.databinding.FragmentMineBinding
import com.welsalia.base.arch.BaseVMFragment

abstract class AhzyMineFragment : BaseVMFragment<FragmentMineBinding, AhzyMineViewModel>() {

    abstract fun getVersionTextView(): TextView

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val context = requireContext()
        getVersionTextView().text = "V" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /** The user may have signed in or out on another page. */
    override fun onResume() {
        super.onResume()
        getViewModel().refreshUser()
    }
}
