/*
 * Callable that shows the home search reward ad and passes the phone lookup as its callback.
 */
package com.velnerel.placeofbelonging.module.home

/**
 * 按钮点击
 */
class SearchGateAction(val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
            fragment.run {
                showHomeSearchRewardAd {
                    searchPhoneNumber()
                }
            }
    }
}
