package com.velnerel.placeofbelonging.module.link;

import com.lzj.sidebar.SideBarLayout;
import com.velnerel.placeofbelonging.data.bean.ContactBean;
import com.velnerel.placeofbelonging.databinding.FragmentContactsLayoutBinding;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import java.util.Locale;

public final class ContactSideBarListener implements SideBarLayout.a_2 {
    public final ContactsFragment fragment;

    // Scrolls the list to the first contact whose name starts with the selected sidebar letter
    @Override
    public final void a(@Nullable String str) {
        ContactsFragment contactsFragment = this.fragment;
        int i2 = 0;
        for (ContactBean obj : contactsFragment.getViewModel().getContacts()) {
            // i2 counts positions by hand. A negative value means it wrapped past
            // Integer.MAX_VALUE, and Kotlin's throwIndexOverflow then throws.
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // A null str never equals a first letter, so it scrolls nothing, as does a missing match.
            if (StringsKt.take(obj.getName(), 1).toUpperCase(Locale.ROOT).equals(str)) {
                ((FragmentContactsLayoutBinding) contactsFragment.getMViewBinding()).recyclerView.smoothScrollToPosition(i2);
                return;
            }
            i2 = i3;
        }
    }

    public ContactSideBarListener(ContactsFragment fragment2) {
        this.fragment = fragment2;
    }
}
