/*
 * Follow-up for tab "3" once its interstitial reports back. Invoking it has no effect.
 */
package com.velnerel.placeofbelonging.module.main

/**
 * 我的
 */
object MineTabAdAction : () -> Unit {
    override fun invoke() {
    }
}
