/*
 * Maps layout resource ids to the binding classes of five game layouts. getDataBinder turns a
 * layout id into a small local code through layoutCodes, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding. LayoutIdMap works in the
 * other direction, from tag to layout id, and BrIdNameMap turns binding variable ids into names.
 * collectDependencies returns two further mappers, one from the data binding base adapters and one
 * from the common library.
 */
package com.tallalix.games;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallalix.games.databinding.AnswerActivityBindingImpl;
import com.tallalix.games.databinding.AnswerFragmentBindingImpl;
import com.tallalix.games.databinding.HintDialogLayoutBindingImpl;
import com.tallalix.games.databinding.StartFragmentBindingImpl;
import com.tallalix.games.databinding.ThinkFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an unknown key, which
   * getDataBinder reads as a layout that is not in this table.
   */
  public static final int ANSWER_ACTIVITY_LAYOUT = 1;

  public static final int ANSWER_FRAGMENT_LAYOUT = 2;

  public static final int HINT_DIALOG_LAYOUT = 3;

  public static final int START_FRAGMENT_LAYOUT = 4;

  public static final int THINK_FRAGMENT_LAYOUT = 5;

  /**
   * Keyed by R.layout id; the capacity of 5 matches the five entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(com.tallalix.games.R.layout.answer_activity, ANSWER_ACTIVITY_LAYOUT);
    layoutCodes.put(com.tallalix.games.R.layout.answer_fragment, ANSWER_FRAGMENT_LAYOUT);
    layoutCodes.put(com.tallalix.games.R.layout.hint_dialog_layout, HINT_DIALOG_LAYOUT);
    layoutCodes.put(com.tallalix.games.R.layout.start_fragment, START_FRAGMENT_LAYOUT);
    layoutCodes.put(com.tallalix.games.R.layout.think_fragment, THINK_FRAGMENT_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 and skips straight to the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the id is recognised, a root view without a tag is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ANSWER_ACTIVITY_LAYOUT: {
          // Only the _0 tag is accepted. For example, R.layout.answer_activity maps to code 1, and
          // a root tagged "layout/answer_activity_0" yields AnswerActivityBindingImpl; any other
          // tag throws.
          if("layout/answer_activity_0".equals(tag)) {
            return new AnswerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_activity is invalid. Received: " + tag);
        }
        case  ANSWER_FRAGMENT_LAYOUT: {
          if("layout/answer_fragment_0".equals(tag)) {
            return new AnswerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_fragment is invalid. Received: " + tag);
        }
        case  HINT_DIALOG_LAYOUT: {
          if("layout/hint_dialog_layout_0".equals(tag)) {
            return new HintDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hint_dialog_layout is invalid. Received: " + tag);
        }
        case  START_FRAGMENT_LAYOUT: {
          if("layout/start_fragment_0".equals(tag)) {
            return new StartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_fragment is invalid. Received: " + tag);
        }
        case  THINK_FRAGMENT_LAYOUT: {
          if("layout/think_fragment_0".equals(tag)) {
            return new ThinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for think_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is returned as 0 instead of being unboxed.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In this multi-root variant, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first view's tag is required.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this method returns null for every layout
      // id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no name, and that null is returned as is.
    String tmpVal = BrIdNameMap.brNames.get(localId);
    return tmpVal;
  }

  public static class LayoutIdMap {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both places must
     * change together.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(5);

    static {
      layoutIds.put("layout/answer_activity_0", com.tallalix.games.R.layout.answer_activity);
      layoutIds.put("layout/answer_fragment_0", com.tallalix.games.R.layout.answer_fragment);
      layoutIds.put("layout/hint_dialog_layout_0", com.tallalix.games.R.layout.hint_dialog_layout);
      layoutIds.put("layout/start_fragment_0", com.tallalix.games.R.layout.start_fragment);
      layoutIds.put("layout/think_fragment_0", com.tallalix.games.R.layout.think_fragment);
    }
  }
  public static class BrIdNameMap {
    /**
     * Ids run from 0 to 26, making 27 entries, with 0 mapped to "_all".
     */
    public static final SparseArray<String> brNames = new SparseArray<>(27);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "activityviewmodel");
      brNames.put(2, "alertDialog");
      brNames.put(3, "avatar");
      brNames.put(4, "bottomDialog");
      brNames.put(5, "commentContent");
      brNames.put(6, "commentNickName");
      brNames.put(7, "day");
      brNames.put(8, "des");
      brNames.put(9, "dialog");
      brNames.put(10, "fromTextColor");
      brNames.put(11, "item1");
      brNames.put(12, "item2");
      brNames.put(13, "item3");
      brNames.put(14, "item4");
      brNames.put(15, "item5");
      brNames.put(16, "login");
      brNames.put(17, "logoutDialog");
      brNames.put(18, "month");
      brNames.put(19, "nickname");
      brNames.put(20, "shareDialog");
      brNames.put(21, "sharePicDialog");
      brNames.put(22, "source");
      brNames.put(23, "title");
      brNames.put(24, "userId");
      brNames.put(25, "viewaction");
      brNames.put(26, "viewmodel");
    }
  }
}
