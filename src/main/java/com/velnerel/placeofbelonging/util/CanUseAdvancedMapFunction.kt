/*
 * Maps a User-or-null input to a Boolean: access is allowed for a user with mStatus set, or
 * whenever free mode is on.
 */
package com.velnerel.placeofbelonging.util

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User
import com.welsalia.common.util.DeviceUtil

class CanUseAdvancedMapFunction : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        // Parsed as (user != null && mStatus) || isFreeMode(), so a null input in free mode gives
        // true; a non-User input fails the cast.
        return input as User? != null && (input as User).mStatus || DeviceUtil.isFreeMode()
    }
}
