// Stand-in for the maker's sign-in screen: a plain page.
package com.welsalia.common.module.wechatlogin

import com.welsalia.common.module.PlainPageActivity

class WeChatLoginActivity : PlainPageActivity("登录")
