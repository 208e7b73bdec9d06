// Stands in for the data-binding mapper of the com.welsalia.statistics library, which has no data-bound layouts here.
package com.welsalia.statistics;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
