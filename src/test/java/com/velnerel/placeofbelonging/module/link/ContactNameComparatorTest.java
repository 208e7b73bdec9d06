/*
 * Checks that ContactNameComparator orders contacts by the upper-cased first letter of the name
 * alone, so "bob" and "Ben" compare equal. It also checks that an empty name compares like a name
 * starting with A.
 */
package com.velnerel.placeofbelonging.module.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnerel.placeofbelonging.data.bean.ContactBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ContactNameComparatorTest {
    private static ContactBean contact(String name) {
        // Every contact gets the same number and other fields, so only the name can change a
        // comparison.
        return new ContactBean(name, Collections.singletonList("13800138000"), null, "");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sortsByUppercasedFirstLetter() {
        List<ContactBean> list = new ArrayList<>(List.of(contact("carol"), contact("Bob"), contact("alice")));
        list.sort(new ContactNameComparator<ContactBean>());
        assertEquals("alice", list.get(0).getName());
        assertEquals("Bob", list.get(1).getName());
        assertEquals("carol", list.get(2).getName());
        assertEquals(0, new ContactNameComparator<ContactBean>().compare(contact("bob"), contact("Ben")));
    }

    @Test
    public void emptyNameCountsAsA() {
        ContactNameComparator<ContactBean> comparator = new ContactNameComparator<>();
        assertEquals(0, comparator.compare(contact(""), contact("anna")));
        // Because "" counts as "A", it ties with "anna" and sorts before "Bea".
        assertTrue(comparator.compare(contact(""), contact("Bea")) < 0);
    }
}
