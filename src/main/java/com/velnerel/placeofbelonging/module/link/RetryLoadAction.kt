/*
 * Clears the fragment's scroll marker, then reloads contacts into the same view model.
 */
package com.velnerel.placeofbelonging.module.link

class RetryLoadAction(private val fragment: ContactsFragment) : () -> Unit {
    override fun invoke() {
        fragment.scrollState = -1
        fragment.getViewModel().loadContacts(fragment.requireActivity())
    }
}
