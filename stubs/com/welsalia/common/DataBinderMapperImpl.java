// Stands in for the data-binding mapper of the com.welsalia.common library, which has no data-bound layouts here.
package com.welsalia.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
