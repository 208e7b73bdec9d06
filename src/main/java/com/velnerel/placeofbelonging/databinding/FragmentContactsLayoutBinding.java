/*
 * Typed view holder for the contacts fragment layout. It exposes the permission container, the
 * empty-state panel, the list and the side-bar index view as final fields. The constructor fills
 * these once ViewDataBinding has inflated or bound the layout. It also carries two bindable
 * variables, the page fragment and its view model. The concrete subclass implements their setters,
 * and the getters only return the stored fields. Every inflate and bind overload ends at
 * fragment_contacts_layout, and those without a component argument use DataBindingUtil's default.
 */
package com.velnerel.placeofbelonging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lzj.sidebar.SideBarLayout;
import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.link.ContactsFragment;
import com.velnerel.placeofbelonging.module.link.ContactsViewModel;

public abstract class FragmentContactsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout havePermissions;

  @NonNull
  public final LinearLayout isNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout sidebar;

  /**
   * Stays null until setPage stores a fragment, so layout expressions and getPage callers must
   * cope with null.
   */
  @Bindable
  protected ContactsFragment mPage;

  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * The four views arrive already cast from the inflated tree, in this parameter order. Each is
   * kept for the life of the binding.
   */
  public FragmentContactsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout havePermissions, LinearLayout isNull, RecyclerView recyclerView,
      SideBarLayout sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.havePermissions = havePermissions;
    this.isNull = isNull;
    this.recyclerView = recyclerView;
    this.sidebar = sidebar;
  }

  /**
   * Implemented by the concrete binding, which stores into mPage. getPage only reads whatever that
   * implementation last stored.
   */
  public abstract void setPage(@Nullable ContactsFragment page);

  @Nullable
  public ContactsFragment getPage() {
    return mPage;
  }

  /**
   * As with the page, getViewModel returns null until this has been called with a model.
   */
  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot false, root only provides layout
    // params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactsLayoutBinding>inflateInternal(inflater, R.layout.fragment_contacts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentContactsLayoutBinding>inflateInternal(inflater, R.layout.fragment_contacts_layout, null, false, component);
  }

  public static FragmentContactsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_contacts_layout, and the cast
    // relies on that origin.
    return (FragmentContactsLayoutBinding)bind(component, view, R.layout.fragment_contacts_layout);
  }
}
