// Stand-in for the maker's WeChat bean WxUserInfoBean (WeChat sign-in and pay are not rebuilt here).
package com.welsalia.common.data.bean;

public class WxUserInfoBean {
}
