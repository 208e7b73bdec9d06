/*
 * Callable that starts the phone lookup at once, with no ad.
 */
package com.velnerel.placeofbelonging.module.home

/**
 * 按钮点击
 */
class SearchClickAction(val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.searchPhoneNumber()
    }

}
