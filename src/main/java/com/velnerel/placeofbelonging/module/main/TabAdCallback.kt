/*
 * Adapts a no-argument callback to the ad helper's Float callback and ignores the Float.
 */
package com.velnerel.placeofbelonging.module.main

class TabAdCallback(
    private val callback: () -> Unit
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        callback.invoke()
    }
}
