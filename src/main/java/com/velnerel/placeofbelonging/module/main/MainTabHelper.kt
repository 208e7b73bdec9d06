/*
 * Supplies the bottom tab icons, selected icons and titles that MainActivity reads when it builds
 * its tabs.
 */
package com.velnerel.placeofbelonging.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.velnerel.placeofbelonging.R
import tab.TabHostHelper

/**
 * A null tab host or fragment manager throws at construction because of the !! in the superclass
 * call.
 */
class MainTabHelper(
    tabHost: StableFragmentTabHost?,
    supportFragmentManager: FragmentManager?,
    context: Context
) : TabHostHelper(tabHost!!, supportFragmentManager!!, context) {

    /**
     * Each array is in tab order and needs four entries, one per fragment class registered in
     * MainActivity.
     */
    override val tabIcons = arrayOf(
        R.drawable.ic_menu_home,
        R.drawable.ic_menu_kefu,
        R.drawable.ic_menu_favo,
        R.drawable.ic_menu_person
    )

    override val tabIconsSelected = arrayOf(
        R.drawable.ic_menu_home_ed,
        R.drawable.ic_menu_kefu_ed,
        R.drawable.ic_menu_favo_ed,
        R.drawable.ic_menu_person_ed
    )

    override val tabTitles = arrayOf(
        R.string.main_text_home,
        R.string.main_text_records,
        R.string.main_text_contacts,
        R.string.main_text_my
    )
}
