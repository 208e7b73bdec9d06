// Stands in for the data-binding mapper of the com.welsalia.topon library, which has no data-bound layouts here.
package com.welsalia.topon;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
