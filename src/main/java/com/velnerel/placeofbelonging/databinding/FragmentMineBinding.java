/*
 * Typed view holder for the "mine" fragment layout, keeping the top bar container and the version
 * text view as final fields. ViewDataBinding inflates or binds fragment_mine through the static
 * methods and passes the resolved views to the constructor. The page fragment and view model are
 * bindable variables, with abstract setters that the concrete binding implements. Their getters
 * simply return the stored values, which are null until set. Overloads lacking a component
 * argument substitute DataBindingUtil's default component.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.mine.MineFragment;
import com.velnerel.placeofbelonging.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView versionTv;

  /**
   * Null before setPage is called, so getPage can return null.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * topBar and versionTv come in already looked up from the inflated layout and are fixed for this
   * binding's lifetime.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topBar, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.versionTv = versionTv;
  }

  /**
   * Left to the concrete binding, which stores the value in mPage for getPage to read back.
   */
  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  /**
   * Stores the view model used by the layout's expressions. A null argument is allowed and is what
   * getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. If attachToRoot is false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to place the returned root view itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_mine. The cast depends on that layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
