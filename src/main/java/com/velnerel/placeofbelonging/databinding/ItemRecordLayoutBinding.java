/*
 * Gives typed access to the item_record_layout row. The row shows one stored record and exposes
 * its checkbox publicly as select, so callers can attach click handling to it. Instances come from
 * inflate or from bind on an inflated row, and the data-binding library builds the concrete
 * subclass. The subclass's setBean stores the record and schedules the refresh that drives the
 * checkbox.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.data.database.table.MobileResult;

/**
 * Typed holder for R.layout.item_record_layout: one saved query, with its selector.
 */
public abstract class ItemRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox select;

  /**
   * Holds the record last passed to setBean. It is null until then, and getBean returns the same
   * reference.
   */
  @Bindable
  protected MobileResult mBean;

  public ItemRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  public abstract void setBean(@Nullable MobileResult bean);

  @Nullable
  public MobileResult getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default binding component, so no custom adapter component takes
    // part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordLayoutBinding>inflateInternal(inflater, R.layout.item_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemRecordLayoutBinding>inflateInternal(inflater, R.layout.item_record_layout, null, false, component);
  }

  public static ItemRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_record_layout layout.
    return (ItemRecordLayoutBinding)bind(component, view, R.layout.item_record_layout);
  }
}
