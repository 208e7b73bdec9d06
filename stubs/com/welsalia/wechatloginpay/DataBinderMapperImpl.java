// Stands in for the data-binding mapper of the com.welsalia.wechatloginpay library, which has no data-bound layouts here.
package com.welsalia.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
