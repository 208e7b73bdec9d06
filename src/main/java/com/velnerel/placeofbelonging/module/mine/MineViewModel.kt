package com.velnerel.placeofbelonging.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welsalia.common.module.mine.AhzyMineViewModel

/**
 * expireText recomputes whenever the inherited oUser LiveData emits.
 */
class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    // Membership text derived from the current user
    val expireText: LiveData<String?> = Transformations.map(oUser, ExpireTimeFormatter())

    // What the page shows a member
    override val vipPrompt get() = expireText
}
