/*
 * Follow-up for tab "0" once its interstitial reports back. Invoking it has no effect.
 */
package com.velnerel.placeofbelonging.module.main

object HomeTabAdAction : () -> Unit {
    override fun invoke() {
    }
}
