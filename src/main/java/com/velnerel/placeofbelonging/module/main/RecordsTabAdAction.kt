/*
 * Follow-up for tab "1" once its interstitial reports back. Invoking it has no effect.
 */
package com.velnerel.placeofbelonging.module.main

object RecordsTabAdAction : () -> Unit {
    override fun invoke() {
    }
}
