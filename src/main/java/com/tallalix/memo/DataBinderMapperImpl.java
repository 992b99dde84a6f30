/*
 * Maps the memo module's data-binding layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a local constant from 1 to 4
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the
 * exact expected string and builds the matching binding implementation. getLayoutId goes the other
 * way, from tag to layout id, and convertBrIdToString turns binding-variable ids into their names.
 * collectDependencies hands the runtime three more mappers, so layouts from those libraries
 * resolve too.
 */
package com.tallalix.memo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.memo.databinding.ActivityMemoDetailBindingImpl;
import com.tallalix.memo.databinding.ActivityMemoManagerBindingImpl;
import com.tallalix.memo.databinding.MemoLinearItemLayoutBindingImpl;
import com.tallalix.memo.databinding.NewMemoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYMEMODETAIL = 1;

  public static final int LAYOUT_ACTIVITYMEMOMANAGER = 2;

  public static final int LAYOUT_MEMOLINEARITEMLAYOUT = 3;

  public static final int LAYOUT_NEWMEMOFRAGMENT = 4;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold. That is why the local constants start
   * at 1 and callers test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.memo.R.layout.activity_memo_detail, LAYOUT_ACTIVITYMEMODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.memo.R.layout.activity_memo_manager, LAYOUT_ACTIVITYMEMOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.memo.R.layout.memo_linear_item_layout, LAYOUT_MEMOLINEARITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.memo.R.layout.new_memo_fragment, LAYOUT_NEWMEMOFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of activity_memo_detail gives 1 and takes the first case. A layout
    // id from another module gives 0, so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag, because the binding class is chosen by an exact tag
      // match. A tag that does not match throws IllegalArgumentException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEMODETAIL: {
          if ("layout/activity_memo_detail_0".equals(tag)) {
            return new  ActivityMemoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMOMANAGER: {
          if ("layout/activity_memo_manager_0".equals(tag)) {
            return new  ActivityMemoManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memo_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMOLINEARITEMLAYOUT: {
          if ("layout/memo_linear_item_layout_0".equals(tag)) {
            return new  MemoLinearItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memo_linear_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWMEMOFRAGMENT: {
          if ("layout/new_memo_fragment_0".equals(tag)) {
            return new  NewMemoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_memo_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty or null array returns null before any lookup. For a known layout this overload only
    // requires the first view to be tagged, and it returns null in every case that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalix.userinfo.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids from 0 to 28 map to their names in alphabetical order, with no gaps. Id 0
   * maps to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activityviewmodel");
      sKeys.put(2, "alertDialog");
      sKeys.put(3, "avatar");
      sKeys.put(4, "bottomDialog");
      sKeys.put(5, "commentContent");
      sKeys.put(6, "commentNickName");
      sKeys.put(7, "day");
      sKeys.put(8, "des");
      sKeys.put(9, "dialog");
      sKeys.put(10, "fromTextColor");
      sKeys.put(11, "isEditState");
      sKeys.put(12, "item1");
      sKeys.put(13, "item2");
      sKeys.put(14, "item3");
      sKeys.put(15, "item4");
      sKeys.put(16, "item5");
      sKeys.put(17, "layoutManager");
      sKeys.put(18, "login");
      sKeys.put(19, "logoutDialog");
      sKeys.put(20, "month");
      sKeys.put(21, "nickname");
      sKeys.put(22, "shareDialog");
      sKeys.put(23, "sharePicDialog");
      sKeys.put(24, "source");
      sKeys.put(25, "title");
      sKeys.put(26, "userId");
      sKeys.put(27, "viewaction");
      sKeys.put(28, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each tag accepted by getDataBinder maps back to its layout resource id here, and getLayoutId
     * reads this table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_memo_detail_0", com.tallalix.memo.R.layout.activity_memo_detail);
      sKeys.put("layout/activity_memo_manager_0", com.tallalix.memo.R.layout.activity_memo_manager);
      sKeys.put("layout/memo_linear_item_layout_0", com.tallalix.memo.R.layout.memo_linear_item_layout);
      sKeys.put("layout/new_memo_fragment_0", com.tallalix.memo.R.layout.new_memo_fragment);
    }
  }
}
