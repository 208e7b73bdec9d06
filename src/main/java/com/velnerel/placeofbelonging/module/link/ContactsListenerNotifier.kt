/*
 * Tells the view model's listener, if one is set, that contacts changed.
 */
package com.velnerel.placeofbelonging.module.link

fun notifyContactsListener(viewModel: ContactsViewModel) {
    viewModel.listener?.onContactsChanged()
}
