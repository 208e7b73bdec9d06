// Stand-in for the maker's WeChat bean WxPayBean (WeChat sign-in and pay are not rebuilt here).
package com.welsalia.common.data.bean;

public class WxPayBean {
}
