// Stands in for the data-binding mapper of the com.rainy.dialog library, which has no data-bound layouts here.
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
