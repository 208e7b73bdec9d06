/*
 * Gives typed access to the layout_contact_item row, whose single variable is a contact exposed as
 * viewModel. Instances come from inflate, attached to a parent or detached, or from bind on a view
 * already inflated from that layout. The data-binding library builds the concrete subclass behind
 * each path. The subclass's setViewModel stores the contact and schedules the row's refresh.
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
import com.velnerel.placeofbelonging.data.bean.ContactBean;

/**
 * Typed holder for R.layout.layout_contact_item: one contact, bound as viewModel.
 */
public abstract class LayoutContactItemBinding extends ViewDataBinding {
  /**
   * Holds the contact last passed to setViewModel. It is null until then, and getViewModel returns
   * the same reference.
   */
  @Bindable
  protected ContactBean mViewModel;

  public LayoutContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the contact and request a rebind. A null contact empties the row's
   * texts.
   */
  public abstract void setViewModel(@Nullable ContactBean viewModel);

  @Nullable
  public ContactBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default binding component, so no custom adapter component takes
    // part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContactItemBinding>inflateInternal(inflater, R.layout.layout_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContactItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<LayoutContactItemBinding>inflateInternal(inflater, R.layout.layout_contact_item, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from layout_contact_item, using the
   * default component.
   */
  public static LayoutContactItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_contact_item layout.
    return (LayoutContactItemBinding)bind(component, view, R.layout.layout_contact_item);
  }
}
