// Stands in for the data-binding mapper of the com.welsalia.qqlogin library, which has no data-bound layouts here.
package com.welsalia.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
