package com.velnerel.placeofbelonging.module.link;

import com.velnerel.placeofbelonging.data.bean.ContactBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class ContactNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        ContactBean contact = (ContactBean) t1;
        char firstKey;
        // 'A' is the key when the character lookup yields null. firstKey takes it before secondKey
        // is reused for the second contact, so this order must stay.
        char secondKey = 'A';
        Character firstChar = StringsKt.firstOrNull(contact.getName());
        if (firstChar != null) {
            firstKey = Character.toUpperCase(firstChar.charValue());
        } else {
            firstKey = secondKey;
        }
        Character secondChar = StringsKt.firstOrNull(((ContactBean) t2).getName());
        if (secondChar != null) {
            secondKey = Character.toUpperCase(secondChar.charValue());
        }
        // Only the one uppercased character is compared. "bob" and "Ben" give 0, and 'b' against
        // 'C' compares B with C, giving a negative result.
        return ComparisonsKt.compareValues(Character.valueOf(firstKey), Character.valueOf(secondKey));
    }
}
