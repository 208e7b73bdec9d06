package com.velnerel.placeofbelonging.module.link;

import com.velnerel.placeofbelonging.data.bean.ContactBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class ContactNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        ContactBean ct = (ContactBean) t1;
        char name;
        // 'A' is the key when the character lookup yields null. name takes it before lower is
        // reused for the second contact, so this order must stay.
        char lower = 'A';
        Character upperChar = StringsKt.firstOrNull(ct.getName());
        if (upperChar != null) {
            name = Character.toUpperCase(upperChar.charValue());
        } else {
            name = lower;
        }
        Character upperChar2 = StringsKt.firstOrNull(((ContactBean) t2).getName());
        if (upperChar2 != null) {
            lower = Character.toUpperCase(upperChar2.charValue());
        }
        // Only the one uppercased character is compared. "bob" and "Ben" give 0, and 'b' against
        // 'C' compares B with C, giving a negative result.
        return ComparisonsKt.compareValues(Character.valueOf(name), Character.valueOf(lower));
    }
}
