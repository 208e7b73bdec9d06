/*
 * Loads contacts in the background and tells the registered ContactsListener when a load succeeds.
 * loadContacts runs the two-argument loadContacts inside execute and returns the contacts field as
 * the result. On success, it stores that list and calls notifyContactsListener.
 */
package com.velnerel.placeofbelonging.module.link

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.velnerel.placeofbelonging.data.bean.ContactBean
import com.velnerel.placeofbelonging.module.base.MYBaseViewModel

class ContactsViewModel(
    app: Application
) : MYBaseViewModel(app) {

    var contacts: List<ContactBean> = ArrayList()

    var listener: ContactsListener? = null

    fun setContactsListener(listener: ContactsListener) {
        this.listener = listener
    }

    fun loadContacts(context: FragmentActivity) {
        execute { loadContacts(this, context); contacts }
            .onSuccess { list ->
                contacts = list
                notifyContactsListener(this)
            }
    }

    interface ContactsListener {
        fun onContactsChanged()
    }

}
