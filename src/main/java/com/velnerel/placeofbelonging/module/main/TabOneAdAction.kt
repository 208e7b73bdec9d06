package com.velnerel.placeofbelonging.module.main

object TabOneAdAction : () -> Unit {
    /**
     * The callback after the tab 1 interstitial; it does nothing.
     */
    override fun invoke() {
    }
}
