// Stand-in for the maker's feedback screen: a plain page.
package com.welsalia.common.module.mine.feedback

import com.welsalia.common.module.PlainPageFragment

class FeedbackFragment : PlainPageFragment("意见反馈")
