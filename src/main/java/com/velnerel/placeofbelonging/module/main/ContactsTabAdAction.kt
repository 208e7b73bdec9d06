/*
 * Follow-up for tab "2" once its interstitial reports back. Invoking it has no effect.
 */
package com.velnerel.placeofbelonging.module.main

object ContactsTabAdAction : () -> Unit {
    override fun invoke() {
    }
}
