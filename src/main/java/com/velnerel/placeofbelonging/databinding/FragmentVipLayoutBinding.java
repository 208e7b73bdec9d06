/*
 * Typed view holder for the VIP fragment layout. It keeps six views as final fields: a centre
 * container, a price list, a re-check text, a text view, a top container and a privacy text. The
 * static inflate and bind methods have ViewDataBinding build the concrete binding from
 * fragment_vip_layout, and that binding hands the resolved views to the constructor. The page
 * fragment and view model are bindable variables with abstract setters and plain getters, so both
 * read back as null until set. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.vip.VipFragment;
import com.velnerel.placeofbelonging.module.vip.VipViewModel;

public abstract class FragmentVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView reCheckVip;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAppPrivacy;

  /**
   * Stays null until setPage runs, and getPage returns it unchanged.
   */
  @Bindable
  protected VipFragment mPage;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * The six views arrive already cast and are assigned in parameter order. The three TextView
   * arguments share a type, so their order must match the layout's views.
   */
  public FragmentVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout center, RecyclerView priceRecyclerView, TextView reCheckVip, TextView text,
      RelativeLayout top, TextView tvAppPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.priceRecyclerView = priceRecyclerView;
    this.reCheckVip = reCheckVip;
    this.text = text;
    this.top = top;
    this.tvAppPrivacy = tvAppPrivacy;
  }

  /**
   * Implemented by the concrete binding, which stores the value into mPage.
   */
  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  /**
   * A null view model is accepted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot true, inflation also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root has no layout params and is not attached.
    return ViewDataBinding.<FragmentVipLayoutBinding>inflateInternal(inflater, R.layout.fragment_vip_layout, null, false, component);
  }

  public static FragmentVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The cast relies on the view having been inflated from
    // fragment_vip_layout.
    return (FragmentVipLayoutBinding)bind(component, view, R.layout.fragment_vip_layout);
  }
}
