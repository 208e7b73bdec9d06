// Stand-in for the maker's HTTP log screen: a plain page.
package com.welsalia.common.module.mine.httplog

import com.welsalia.common.module.PlainPageActivity

class HttpLogActivity : PlainPageActivity("HTTP日志")
