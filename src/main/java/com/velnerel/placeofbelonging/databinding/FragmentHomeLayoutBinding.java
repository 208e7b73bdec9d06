/*
 * Typed view holder for the home fragment layout. It keeps the text input field and the top image
 * as final fields, which the constructor fills after ViewDataBinding inflates or binds
 * fragment_home_layout. Two bindable variables, the page fragment and its view model, are set
 * through abstract setters that the concrete binding implements. Their getters return the stored
 * fields and give null before any setter call. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the versions marked
 * deprecated.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.home.HomeFragment;
import com.velnerel.placeofbelonging.module.home.HomeViewModel;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView homeTop;

  /**
   * Null until setPage runs, and getPage returns it unchanged.
   */
  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * etInput and homeTop are already found and cast from the layout when they reach here.
   */
  public FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView homeTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.homeTop = homeTop;
  }

  /**
   * The concrete binding stores the page here. The field above is protected so that it can do so.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Supplies the model that the layout's expressions read. Until it is called, getViewModel
   * returns null.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new view is added to root as part of
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no layout params.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The view is expected to come from fragment_home_layout.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
