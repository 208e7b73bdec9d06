// Stand-in for the maker's account service: nobody is signed in unless a test sets a user.
package com.welsalia.common

import android.content.Context
import android.content.pm.PackageManager
import com.welsalia.common.data.bean.User

object AhzyAccount {

    @Volatile
    private var loginUser: User? = null

    /** For tests only: signs [user] in, or out when null. */
    @JvmStatic
    fun setLoginUser(user: User?) {
        loginUser = user
    }

    @JvmStatic
    fun getLoginUser(context: Context): User? = loginUser

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = getLoginUser(context) != null

    /** The CHANNEL meta-data of the application, or "" without one. */
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: ""
    }
}
