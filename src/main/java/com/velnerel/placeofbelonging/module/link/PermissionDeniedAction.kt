/*
 * Shows a toast asking for permission to be granted manually, then returns true.
 */
package com.velnerel.placeofbelonging.module.link

import toast.ToastUtil

class PermissionDeniedAction(private val fragment: ContactsFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        ToastUtil.showToast(fragment, "权限已被拒绝，请手动授予")
        return true
    }
}
