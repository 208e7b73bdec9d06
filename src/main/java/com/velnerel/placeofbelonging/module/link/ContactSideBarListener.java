package com.velnerel.placeofbelonging.module.link;

import com.lzj.sidebar.SideBarLayout;
import com.velnerel.placeofbelonging.data.bean.ContactBean;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import java.util.Locale;

public final class ContactSideBarListener implements SideBarLayout.OnSideBarLayoutListener {
    public final ContactsFragment fragment;

    // Scrolls the list to the first contact whose name starts with the selected sidebar letter
    @Override
    public final void onSideBarScrollUpdateItem(@Nullable String word) {
        int position = 0;
        for (ContactBean contact : fragment.getViewModel().getContacts()) {
            // position counts by hand. A negative value means it wrapped past
            // Integer.MAX_VALUE, and Kotlin's throwIndexOverflow then throws.
            int nextPosition = position + 1;
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // A null word never equals a first letter, so it scrolls nothing, as does a missing match.
            if (StringsKt.take(contact.getName(), 1).toUpperCase(Locale.ROOT).equals(word)) {
                fragment.getMViewBinding().recyclerView.smoothScrollToPosition(position);
                return;
            }
            position = nextPosition;
        }
    }

    public ContactSideBarListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }
}
