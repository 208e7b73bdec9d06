/*
 * Typed entry point for the permission dialog layout. The static inflate methods create
 * R.layout.dialog_get_permission, and the bind methods wrap a view that is already inflated. Both
 * return a binding whose cancel and sure fields hold the layout's two text views. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that do the work.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;

/**
 * Typed view holder for R.layout.dialog_get_permission: its cancel and sure buttons.
 */
public abstract class DialogGetPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  /**
   * Subclasses look up the two views and pass them in; the local field count sets how many
   * observable fields the base can watch, and the Impl passes 0.
   */
  public DialogGetPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false lends its layout params to the inflated root without
    // adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetPermissionBinding>inflateInternal(inflater, R.layout.dialog_get_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false inflate the root detached, so the dialog that shows it must
    // add the view itself.
    return ViewDataBinding.<DialogGetPermissionBinding>inflateInternal(inflater, R.layout.dialog_get_permission, null, false, component);
  }

  public static DialogGetPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_get_permission layout.
    return (DialogGetPermissionBinding)bind(component, view, R.layout.dialog_get_permission);
  }
}
