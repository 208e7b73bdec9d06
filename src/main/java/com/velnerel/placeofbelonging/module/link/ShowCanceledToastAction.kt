/*
 * A callable action that shows a fixed toast on the given fragment.
 */
package com.velnerel.placeofbelonging.module.link

import toast.ToastUtil

class ShowCanceledToastAction(
    private val fragment: ContactsFragment
) : () -> Unit {
    override fun invoke(): Unit {
        ToastUtil.showToast(fragment, "已取消")
    }
}
