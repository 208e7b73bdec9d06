// Stand-in for the maker's privacy list screen: a plain page.
package com.welsalia.common.module.mine.privacylist

import com.welsalia.common.module.PlainPageFragment

class PrivacyListFragment : PlainPageFragment("隐私清单")
