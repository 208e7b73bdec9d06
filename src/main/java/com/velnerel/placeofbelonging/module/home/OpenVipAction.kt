/*
 * Callable that opens VipFragment from the given home fragment through FragmentNavigator.
 */
package com.velnerel.placeofbelonging.module.home

import com.welsalia.base.util.FragmentNavigator
import com.velnerel.placeofbelonging.module.vip.VipFragment

class OpenVipAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        FragmentNavigator(fragment).startFragment(VipFragment::class.java)
    }
}
