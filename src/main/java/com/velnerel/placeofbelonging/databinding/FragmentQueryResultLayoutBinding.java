/*
 * Binding for the query result fragment layout, which exposes no child views, only the root. Its
 * role is to carry two bindable variables, the result fragment and its view model. Their setters
 * are abstract and implemented by the concrete binding, and their getters return the stored fields
 * or null before the first set. The static inflate and bind overloads resolve
 * fragment_query_result_layout through ViewDataBinding. Those without a component argument supply
 * DataBindingUtil's default component.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment;
import com.velnerel.placeofbelonging.module.home.result.QueryResultViewModel;

public abstract class FragmentQueryResultLayoutBinding extends ViewDataBinding {
  /**
   * Null until setPage is called. getPage returns exactly what was last stored.
   */
  @Bindable
  protected QueryResultFragment mPage;

  @Bindable
  protected QueryResultViewModel mViewModel;

  /**
   * No view fields are passed because the layout names no child views for direct access.
   * Everything else is reached through getRoot().
   */
  public FragmentQueryResultLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this and keeps the value in mPage.
   */
  public abstract void setPage(@Nullable QueryResultFragment page);

  @Nullable
  public QueryResultFragment getPage() {
    return mPage;
  }

  /**
   * Stores the model the layout reads from. Passing null clears it, and getViewModel then returns
   * null.
   */
  public abstract void setViewModel(@Nullable QueryResultViewModel viewModel);

  @Nullable
  public QueryResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQueryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQueryResultLayoutBinding>inflateInternal(inflater, R.layout.fragment_query_result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQueryResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentQueryResultLayoutBinding>inflateInternal(inflater, R.layout.fragment_query_result_layout, null, false, component);
  }

  public static FragmentQueryResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view, which must come from
    // fragment_query_result_layout for the cast to hold.
    return (FragmentQueryResultLayoutBinding)bind(component, view, R.layout.fragment_query_result_layout);
  }
}
