// Stand-in for the maker's framework: the state of the VIP page.
package com.welsalia.common.module.mine.vip

import android.app.Application
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The offers of the billing service. */
    val goods: List<GoodInfo> = PayHelper.queryGoods()

    /** The offer tapped last; the first one until then. */
    var selectedGood: GoodInfo? = goods.firstOrNull()
}
