// Stand-in for the maker's framework: opens a page from a fragment, passing extras along.
package com.welsalia.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

class FragmentNavigator(private val fragment: Fragment) {

    private val extras = Bundle()

    /** When 0 or more, the page is started for a result with this code. */
    var requestCode = -1

    fun putExtras(key: String, value: Serializable): FragmentNavigator {
        extras.putSerializable(key, value)
        return this
    }

    fun putExtra(key: String, value: Parcelable): FragmentNavigator {
        extras.putParcelable(key, value)
        return this
    }

    /** Shows [cls] in a [FragmentHostActivity]; the extras become the fragment's arguments. */
    fun startFragment(cls: Class<out Fragment>) {
        val intent = Intent(fragment.requireContext(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
            .putExtra(FragmentHostActivity.EXTRA_ARGUMENTS, extras)
        start(intent, null)
    }

    /** Starts [cls] with the extras; [options] are the activity options. */
    fun startActivity(cls: Class<out Activity>, options: Bundle?) {
        start(Intent(fragment.requireContext(), cls).putExtras(extras), options)
    }

    @Suppress("DEPRECATION")
    private fun start(intent: Intent, options: Bundle?) {
        if (requestCode >= 0) {
            fragment.startActivityForResult(intent, requestCode, options)
        } else {
            fragment.startActivity(intent, options)
        }
    }
}
