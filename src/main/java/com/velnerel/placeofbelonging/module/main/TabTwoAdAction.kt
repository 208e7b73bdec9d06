package com.velnerel.placeofbelonging.module.main

object TabTwoAdAction : () -> Unit {
    /**
     * The callback after the tab 2 interstitial; it does nothing.
     */
    override fun invoke() {
    }
}
