/*
 * Holds the views of the dialog_open_vip layout under typed names. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete binding. That
 * binding hands the four child views to the constructor, where they are kept as final fields.
 * Callers then reach the dialog body, cancel icon and two text actions directly instead of looking
 * them up by id. Each overload without a component argument supplies DataBindingUtil's default
 * component and calls through to the overload marked deprecated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;

public abstract class DialogOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final TextView watchVideo;

  /**
   * The child views come in already resolved from the inflated layout. _localFieldCount goes to
   * the superclass, which uses it to size its tracking of observed fields.
   */
  public DialogOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, ImageView cancel, TextView openVip, TextView watchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cancel = cancel;
    this.openVip = openVip;
    this.watchVideo = watchVideo;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is left unattached, with no parent layout params, so
    // the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<DialogOpenVipBinding>inflateInternal(inflater, R.layout.dialog_open_vip, null, false, component);
  }

  public static DialogOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated. The cast relies on that
    // view coming from dialog_open_vip.
    return (DialogOpenVipBinding)bind(component, view, R.layout.dialog_open_vip);
  }
}
