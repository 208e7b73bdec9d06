// Stand-in for the maker's account settings screen: a plain page.
package com.welsalia.common.module.mine.accountsetting

import com.welsalia.common.module.PlainPageFragment

class AccountSettingFragment : PlainPageFragment("账号管理")
