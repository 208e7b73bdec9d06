// Stand-in for the maker's update flow, run as a coroutine body: points the user to the app market.
package com.welsalia.common.module.mine

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil
import kotlin.coroutines.Continuation

class UpdateCheckCoroutine(private val fragment: Fragment, private val downloadUrl: String?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ToastUtil.show(fragment, "发现新版本，请前往应用市场更新")
        return Unit
    }
}
