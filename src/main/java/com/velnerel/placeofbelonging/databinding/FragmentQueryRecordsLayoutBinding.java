/*
 * Typed view holder for the query records fragment layout. It exposes a delete icon, a delete
 * label, an empty-state panel and the records list as final fields. The static inflate and bind
 * methods route through ViewDataBinding with the fragment_query_records_layout resource, and the
 * resulting binding passes the looked-up views into the constructor. The page fragment and its
 * view model are bindable variables. Their setters are abstract and left to the concrete binding,
 * and their getters return the stored references, which are null until set. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.records.QueryRecordsFragment;
import com.velnerel.placeofbelonging.module.records.QueryRecordsViewModel;

public abstract class FragmentQueryRecordsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final LinearLayout isNull;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the fragment for layout expressions. It stays null until setPage supplies one.
   */
  @Bindable
  protected QueryRecordsFragment mPage;

  @Bindable
  protected QueryRecordsViewModel mViewModel;

  /**
   * The four views arrive already cast, in the order deleteImg, deleteTv, isNull, recyclerView.
   * Swapping two arguments of the same type would silently mix up the views.
   */
  public FragmentQueryRecordsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImg, TextView deleteTv, LinearLayout isNull,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImg = deleteImg;
    this.deleteTv = deleteTv;
    this.isNull = isNull;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding, which writes mPage. getPage reads only that field.
   */
  public abstract void setPage(@Nullable QueryRecordsFragment page);

  @Nullable
  public QueryRecordsFragment getPage() {
    return mPage;
  }

  /**
   * Accepts null, in which case getViewModel also returns null afterwards.
   */
  public abstract void setViewModel(@Nullable QueryRecordsViewModel viewModel);

  @Nullable
  public QueryRecordsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQueryRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated layout is added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQueryRecordsLayoutBinding>inflateInternal(inflater, R.layout.fragment_query_records_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQueryRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryRecordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without layout params.
    return ViewDataBinding.<FragmentQueryRecordsLayoutBinding>inflateInternal(inflater, R.layout.fragment_query_records_layout, null, false, component);
  }

  public static FragmentQueryRecordsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryRecordsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_query_records_layout. The cast
    // assumes that source.
    return (FragmentQueryRecordsLayoutBinding)bind(component, view, R.layout.fragment_query_records_layout);
  }
}
