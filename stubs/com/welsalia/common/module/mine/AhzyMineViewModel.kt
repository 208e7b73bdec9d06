// Stand-in for the maker's framework: the state of the "mine" page.
package com.welsalia.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyAccount
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {

    /** The signed-in user, null when nobody is. */
    val oUser = MutableLiveData<User>(AhzyAccount.getLoginUser(app))

    /** The membership text the page shows a member; the app's view model gives it. */
    open val vipPrompt: LiveData<String?> = MutableLiveData()

    /** The contact address the app configures as its contact_email string. */
    val contactEmail: LiveData<String> =
        MutableLiveData(app.getString(app.resources.getIdentifier("contact_email", "string", app.packageName)))

    /** The update check finds no new version. */
    val hasNewVersion: LiveData<Boolean> = MutableLiveData(false)

    fun refreshUser() {
        oUser.value = AhzyAccount.getLoginUser(getApplication())
    }
}
