// Stands in for the data-binding mapper of the com.welsalia.base library, which has no data-bound layouts here.
package com.welsalia.base;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
