/*
 * Maps this module's data-bound layout resource ids and root-view tags to the generated binding
 * classes for the data binding runtime. getDataBinder first turns a layout id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one
 * tag string expected for that layout, and builds the binding only when they match. getLayoutId
 * goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding-variable ids into names through InnerBrLookup.
 * collectDependencies returns the mappers of the eight modules this one depends on.
 */
package com.velnerel.placeofbelonging;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.databinding.ActivityMainBindingImpl;
import com.velnerel.placeofbelonging.databinding.DialogDeleteBindingImpl;
import com.velnerel.placeofbelonging.databinding.DialogGetPermissionBindingImpl;
import com.velnerel.placeofbelonging.databinding.DialogOpenVipBindingImpl;
import com.velnerel.placeofbelonging.databinding.FragmentContactsLayoutBindingImpl;
import com.velnerel.placeofbelonging.databinding.FragmentHomeLayoutBindingImpl;
import com.velnerel.placeofbelonging.databinding.FragmentMineBindingImpl;
import com.velnerel.placeofbelonging.databinding.FragmentQueryRecordsLayoutBindingImpl;
import com.velnerel.placeofbelonging.databinding.FragmentQueryResultLayoutBindingImpl;
import com.velnerel.placeofbelonging.databinding.FragmentVipLayoutBindingImpl;
import com.velnerel.placeofbelonging.databinding.ItemChannelBindingImpl;
import com.velnerel.placeofbelonging.databinding.ItemGoodBindingImpl;
import com.velnerel.placeofbelonging.databinding.ItemRecordLayoutBindingImpl;
import com.velnerel.placeofbelonging.databinding.LayoutContactItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled once in static initializers, so instances carry nothing of
 * their own and every method reads the same shared tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 14 without gaps. They start at 1 because SparseIntArray.get returns 0
   * for an absent key, and getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGDELETE = 2;

  private static final int LAYOUT_DIALOGGETPERMISSION = 3;

  private static final int LAYOUT_DIALOGOPENVIP = 4;

  private static final int LAYOUT_FRAGMENTCONTACTSLAYOUT = 5;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 6;

  private static final int LAYOUT_FRAGMENTMINE = 7;

  private static final int LAYOUT_FRAGMENTQUERYRECORDSLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTQUERYRESULTLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTVIPLAYOUT = 10;

  private static final int LAYOUT_ITEMCHANNEL = 11;

  private static final int LAYOUT_ITEMGOOD = 12;

  private static final int LAYOUT_ITEMRECORDLAYOUT = 13;

  private static final int LAYOUT_LAYOUTCONTACTITEM = 14;

  /**
   * The capacity of 14 equals the number of data-bound layouts. A new layout needs a constant, an
   * entry here, a switch case and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are R.layout resource ids and values the local constants. Each layout must appear once,
    // because a second put for the same key replaces the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.dialog_get_permission, LAYOUT_DIALOGGETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.dialog_open_vip, LAYOUT_DIALOGOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.fragment_contacts_layout, LAYOUT_FRAGMENTCONTACTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.fragment_query_records_layout, LAYOUT_FRAGMENTQUERYRECORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.fragment_query_result_layout, LAYOUT_FRAGMENTQUERYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.fragment_vip_layout, LAYOUT_FRAGMENTVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.item_record_layout, LAYOUT_ITEMRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.placeofbelonging.R.layout.layout_contact_item, LAYOUT_LAYOUTCONTACTITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_good maps to 12, which selects the LAYOUT_ITEMGOOD case. An id
    // missing from the table yields 0, which skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag tells which layout file produced it. A view with no tag cannot be
      // checked, so this case throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Each case accepts only the single tag listed for that layout in InnerLayoutIdLookup. A
          // view tagged for another layout, for example "layout/item_good_0" arriving here, fails
          // with IllegalArgumentException, and the message carries the tag that was received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETPERMISSION: {
          if ("layout/dialog_get_permission_0".equals(tag)) {
            return new DialogGetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIP: {
          if ("layout/dialog_open_vip_0".equals(tag)) {
            return new DialogOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLAYOUT: {
          if ("layout/fragment_contacts_layout_0".equals(tag)) {
            return new FragmentContactsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUERYRECORDSLAYOUT: {
          if ("layout/fragment_query_records_layout_0".equals(tag)) {
            return new FragmentQueryRecordsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_query_records_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUERYRESULTLAYOUT: {
          if ("layout/fragment_query_result_layout_0".equals(tag)) {
            return new FragmentQueryResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_query_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPLAYOUT: {
          if ("layout/fragment_vip_layout_0".equals(tag)) {
            return new FragmentVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANNEL: {
          if ("layout/item_channel_0".equals(tag)) {
            return new ItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORDLAYOUT: {
          if ("layout/item_record_layout_0".equals(tag)) {
            return new ItemRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTITEM: {
          if ("layout/layout_contact_item_0".equals(tag)) {
            return new LayoutContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because every table value lies
    // in 1 to 14 and each of those cases either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload receives several root views for one layout. Null or empty input returns null
    // before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it is checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call returns null, even for ids
      // found in the table.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // This is the reverse of the tag checks in getDataBinder. A known tag string yields its
    // R.layout id, while null or any unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 13, so an unknown id gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of mappers added below. Each call builds new instances,
    // starting with the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Binding-variable ids 0 to 13 map to variable names, with "_all" at 0 and the rest in
     * alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "loadMoreState");
      sKeys.put(4, "onClickBack");
      sKeys.put(5, "onClickCancel");
      sKeys.put(6, "onClickClose");
      sKeys.put(7, "onClickConfirm");
      sKeys.put(8, "onClickJump");
      sKeys.put(9, "page");
      sKeys.put(10, "position");
      sKeys.put(11, "title");
      sKeys.put(12, "url");
      sKeys.put(13, "viewModel");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are the
     * R.layout ids. getLayoutId reads this map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_main_0", com.velnerel.placeofbelonging.R.layout.activity_main);
      sKeys.put("layout/dialog_delete_0", com.velnerel.placeofbelonging.R.layout.dialog_delete);
      sKeys.put("layout/dialog_get_permission_0", com.velnerel.placeofbelonging.R.layout.dialog_get_permission);
      sKeys.put("layout/dialog_open_vip_0", com.velnerel.placeofbelonging.R.layout.dialog_open_vip);
      sKeys.put("layout/fragment_contacts_layout_0", com.velnerel.placeofbelonging.R.layout.fragment_contacts_layout);
      sKeys.put("layout/fragment_home_layout_0", com.velnerel.placeofbelonging.R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_mine_0", com.velnerel.placeofbelonging.R.layout.fragment_mine);
      sKeys.put("layout/fragment_query_records_layout_0", com.velnerel.placeofbelonging.R.layout.fragment_query_records_layout);
      sKeys.put("layout/fragment_query_result_layout_0", com.velnerel.placeofbelonging.R.layout.fragment_query_result_layout);
      sKeys.put("layout/fragment_vip_layout_0", com.velnerel.placeofbelonging.R.layout.fragment_vip_layout);
      sKeys.put("layout/item_channel_0", com.velnerel.placeofbelonging.R.layout.item_channel);
      sKeys.put("layout/item_good_0", com.velnerel.placeofbelonging.R.layout.item_good);
      sKeys.put("layout/item_record_layout_0", com.velnerel.placeofbelonging.R.layout.item_record_layout);
      sKeys.put("layout/layout_contact_item_0", com.velnerel.placeofbelonging.R.layout.layout_contact_item);
    }
  }
}
