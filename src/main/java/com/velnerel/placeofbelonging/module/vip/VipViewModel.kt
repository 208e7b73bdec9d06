/*
 * Adds nothing to AhzyVipViewModel; it is the concrete type VipFragment obtains through Koin.
 */
package com.velnerel.placeofbelonging.module.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {
}
