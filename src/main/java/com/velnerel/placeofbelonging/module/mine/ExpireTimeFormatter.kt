/*
 * Maps a user to the membership line: a null user or a non-member gets a fixed prompt, and a
 * member gets their expiry timestamp reformatted as a date-only label.
 */
package com.velnerel.placeofbelonging.module.mine

import androidx.arch.core.util.Function
import com.welsalia.common.data.bean.User
import java.text.SimpleDateFormat
import java.util.Locale

class ExpireTimeFormatter : Function<User?, String?> {
    override fun apply(input: User?): String? {
        return if (!(input?.mStatus == true)) {
            "会员解锁所有权益"
        } else {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .parse(input.expireTime!!)?.let {
                    SimpleDateFormat("会员到期日：yyyy-MM-dd日", Locale.CHINA).format(it)
                }
        }
    }
}
