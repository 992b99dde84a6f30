/*
 * Maps this module's four data-binding layouts to their binding classes, and maps tags and
 * variable ids back to layout ids and names. The static INTERNAL_LAYOUT_ID_LOOKUP turns a resource
 * layout id into a local number from 1 to 4. getDataBinder switches on that number, checks the
 * root view's tag string and builds the matching binding; layouts it does not own yield null.
 * getLayoutId and convertBrIdToString read two static tables in the other direction: tag to layout
 * id, and binding-variable id to name. collectDependencies lists the mappers of other modules that
 * are consulted alongside this one.
 */
package com.tallalix.others;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.others.databinding.BindFragmentBindingImpl;
import com.tallalix.others.databinding.CompleteFragmentBindingImpl;
import com.tallalix.others.databinding.MainFragmentBindingImpl;
import com.tallalix.others.databinding.WechatActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for "not one of ours".
   */
  public static final int LAYOUT_BIND_FRAGMENT = 1;

  public static final int LAYOUT_COMPLETE_FRAGMENT = 2;

  public static final int LAYOUT_MAIN_FRAGMENT = 3;

  public static final int LAYOUT_WECHATACTIVITY = 4;

  /**
   * Filled once in the static block below; the capacity of 4 matches the four layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_fragment, LAYOUT_BIND_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_fragment, LAYOUT_COMPLETE_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAIN_FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wechat_activity, LAYOUT_WECHATACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.main_fragment gives 3, while a layout from any other module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root carries a tag such as "layout/main_fragment_0". A root without a tag
      // can't be matched to a layout variant, so it fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BIND_FRAGMENT: {
          // Only the exact tag is accepted. A root from a different layout file or variant throws
          // instead of building a binding over the wrong views.
          if("layout/bind_fragment_0".equals(tag)) {
            return new BindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLETE_FRAGMENT: {
          if("layout/complete_fragment_0".equals(tag)) {
            return new CompleteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complete_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN_FRAGMENT: {
          if("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WECHATACTIVITY: {
          if("layout/wechat_activity_0".equals(tag)) {
            return new WechatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wechat_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper doesn't own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for a known layout; every
      // path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown" answer both for a null tag and for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/bind_fragment_0" gives R.layout.bind_fragment. The Integer is unboxed only
    // after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id outside 0–35, so callers may get null. Example: 35
    // gives "viewmodel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below, and each call creates fresh
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalix.bill.DataBinderMapperImpl());
    result.add(new com.tallalix.memo.DataBinderMapperImpl());
    result.add(new com.tallalix.schedule.DataBinderMapperImpl());
    result.add(new com.tallalix.userinfo.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding-variable ids 0–35 to their names, 36 entries filled once when the class loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "R");
      sKeys.put(2, "activity");
      sKeys.put(3, "activityviewmodel");
      sKeys.put(4, "alertDialog");
      sKeys.put(5, "avatar");
      sKeys.put(6, "background");
      sKeys.put(7, "bottomDialog");
      sKeys.put(8, "checked");
      sKeys.put(9, "commentContent");
      sKeys.put(10, "commentNickName");
      sKeys.put(11, "content");
      sKeys.put(12, "day");
      sKeys.put(13, "des");
      sKeys.put(14, "dialog");
      sKeys.put(15, "fromTextColor");
      sKeys.put(16, "isEditState");
      sKeys.put(17, "item1");
      sKeys.put(18, "item2");
      sKeys.put(19, "item3");
      sKeys.put(20, "item4");
      sKeys.put(21, "item5");
      sKeys.put(22, "layoutManager");
      sKeys.put(23, "login");
      sKeys.put(24, "logoutDialog");
      sKeys.put(25, "month");
      sKeys.put(26, "nickname");
      sKeys.put(27, "shareDialog");
      sKeys.put(28, "sharePicDialog");
      sKeys.put(29, "source");
      sKeys.put(30, "textColor");
      sKeys.put(31, "title");
      sKeys.put(32, "userId");
      sKeys.put(33, "view");
      sKeys.put(34, "viewaction");
      sKeys.put(35, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tags to layout ids, the inverse of the tag checks in getDataBinder, so its keys must
     * match those strings exactly.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/bind_fragment_0", com.tallalix.others.R.layout.bind_fragment);
      sKeys.put("layout/complete_fragment_0", com.tallalix.others.R.layout.complete_fragment);
      sKeys.put("layout/main_fragment_0", com.tallalix.others.R.layout.main_fragment);
      sKeys.put("layout/wechat_activity_0", com.tallalix.others.R.layout.wechat_activity);
    }
  }
}
