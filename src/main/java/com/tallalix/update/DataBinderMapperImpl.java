/*
 * Maps this module's layout resources to data-binding classes for the androidx data binding
 * runtime; the only layout listed is dialog_update_layout. getDataBinder turns a layout id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag before building
 * DialogUpdateLayoutBindingImpl. getLayoutId and convertBrIdToString answer reverse lookups from
 * the nested tables. collectDependencies names two further mappers for layouts and binding ids
 * outside this module.
 */
package com.tallalix.update;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.update.databinding.DialogUpdateLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final int LAYOUT_DIALOGUPDATELAYOUT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.update.R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an unknown id, so only listed layouts pass the > 0 test; all
    // others return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGUPDATELAYOUT: {
          // The tag must match the string for variant 0 exactly; any other tag is an error rather
          // than a null result.
          if ("layout/dialog_update_layout_0".equals(tag)) {
            return new DialogUpdateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; this overload returns null or throws and never builds
    // a binding.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same result as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 26.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable names indexed by id: 27 entries, ids 0 to 26.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(27);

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
      sKeys.put(11, "item1");
      sKeys.put(12, "item2");
      sKeys.put(13, "item3");
      sKeys.put(14, "item4");
      sKeys.put(15, "item5");
      sKeys.put(16, "login");
      sKeys.put(17, "logoutDialog");
      sKeys.put(18, "month");
      sKeys.put(19, "nickname");
      sKeys.put(20, "shareDialog");
      sKeys.put(21, "sharePicDialog");
      sKeys.put(22, "source");
      sKeys.put(23, "title");
      sKeys.put(24, "userId");
      sKeys.put(25, "viewaction");
      sKeys.put(26, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // Reverse of the tag check in getDataBinder: the same tag string gives back the layout
      // resource id.
      sKeys.put("layout/dialog_update_layout_0", com.tallalix.update.R.layout.dialog_update_layout);
    }
  }
}
