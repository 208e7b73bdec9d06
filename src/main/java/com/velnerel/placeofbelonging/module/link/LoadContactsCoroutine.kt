/*
 * Walks every contact with an outer cursor and runs a separate phone query for each contact,
 * keeping a contact only when that query yields a row. The collected list is sorted again in
 * Kotlin and written to the view model's contacts, replacing what was there.
 */
package com.velnerel.placeofbelonging.module.link

import android.content.ContentResolver
import android.provider.ContactsContract
import com.velnerel.placeofbelonging.PhoneRegionQuery
import com.velnerel.placeofbelonging.data.bean.ContactBean

/**
 * Reads the device contacts that have at least one phone number, looks up the
 * location of the first number and stores the sorted list in the view model.
 */
fun loadContacts(
    viewModel: ContactsViewModel,
    context: android.content.Context
) {
    val allContacts = mutableListOf<ContactBean>()

    val contentResolver: ContentResolver = context.contentResolver
    // Needs contacts read permission, or the query throws. A null cursor leaves the list empty.
    val cursor = contentResolver.query(
        ContactsContract.Contacts.CONTENT_URI,
        null,
        null,
        null,
        "${ContactsContract.Contacts.DISPLAY_NAME} ASC"
    )

    cursor?.use {
        if (it.count > 0) {
            while (it.moveToNext()) {
                val contactId = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                val name = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))

                // Runs one query per contact, matched on its id, so the cost grows with the number
                // of contacts.
                val phoneCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null
                )

                phoneCursor?.use { pc ->
                    if (pc.moveToFirst()) {
                        val numbers = mutableListOf<String>()
                        // Read from the outer contact cursor, not the phone cursor. It can be null
                        // when the contact has no photo.
                        val photoUrl = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI))

                        // moveToFirst already succeeded, so numbers holds at least one entry and
                        // numbers[0] below always exists.
                        while (!pc.isAfterLast) {
                            val number = pc.getString(
                                pc.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            )
                            numbers.add(number)
                            pc.moveToNext()
                        }

                        allContacts.add(
                            ContactBean(
                                name = name,
                                phoneNums = numbers,
                                photo = photoUrl,
                                place = PhoneRegionQuery.queryRegion(numbers[0])
                            )
                        )
                    }
                }
            }
        }
    }
    // String ordering is case-sensitive, so "Zoe" sorts before "adam"; this replaces the
    // provider's display-name order.
    if (allContacts.size > 1){
        allContacts.sortBy { it.name }
    }
    viewModel.contacts = allContacts
}
