package com.tallalix.freemelite.knowledge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tallalix.freemelite.knowledge.databinding.ActivityCommenBindingImpl;
import com.tallalix.freemelite.knowledge.databinding.ActivityCommonBindingImpl;
import com.tallalix.freemelite.knowledge.databinding.ActivityFavoritesDetailBindingImpl;
import com.tallalix.freemelite.knowledge.databinding.ActivitySecondCommentBindingImpl;
import com.tallalix.freemelite.knowledge.databinding.CommonActivityBindingImpl;
import com.tallalix.freemelite.knowledge.databinding.KnowledgeFragmentBindingImpl;
import com.tallalix.freemelite.knowledge.databinding.SecondCommentItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 7. SparseIntArray.get returns 0 for an unknown layout id, so no code
   * may be 0.
   */
  private static final int LAYOUT_ACTIVITYCOMMEN = 1;
  private static final int LAYOUT_ACTIVITYCOMMON = 2;
  private static final int LAYOUT_ACTIVITYFAVORITESDETAIL = 3;
  private static final int LAYOUT_ACTIVITYSECONDCOMMENT = 4;
  private static final int LAYOUT_COMMONACTIVITY = 5;
  private static final int LAYOUT_KNOWLEDGEFRAGMENT = 6;
  private static final int LAYOUT_SECONDCOMMENTITEM = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.activity_commen, LAYOUT_ACTIVITYCOMMEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.activity_favorites_detail, LAYOUT_ACTIVITYFAVORITESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.activity_second_comment, LAYOUT_ACTIVITYSECONDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.common_activity, LAYOUT_COMMONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.knowledge_fragment, LAYOUT_KNOWLEDGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.freemelite.knowledge.R.layout.second_comment_item, LAYOUT_SECONDCOMMENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not one of this module's. The method then returns null so another
    // mapper can bind it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data binding stores "layout/<name>_0" in the root's tag. Each layout here has only the _0
      // variant, so any other tag throws.
      final Object tag = view.getTag();
      // A root with no tag was not inflated from a data binding layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMEN: {
          if ("layout/activity_commen_0".equals(tag)) {
            return new ActivityCommenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITESDETAIL: {
          if ("layout/activity_favorites_detail_0".equals(tag)) {
            return new ActivityFavoritesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDCOMMENT: {
          if ("layout/activity_second_comment_0".equals(tag)) {
            return new ActivitySecondCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONACTIVITY: {
          if ("layout/common_activity_0".equals(tag)) {
            return new CommonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_KNOWLEDGEFRAGMENT: {
          if ("layout/knowledge_fragment_0".equals(tag)) {
            return new KnowledgeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for knowledge_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDCOMMENTITEM: {
          if ("layout/second_comment_item_0".equals(tag)) {
            return new SecondCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_comment_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No views means there is nothing to bind, so the method returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This mapper builds no binding from several root views. A known layout only has its first
    // view's tag checked, then null is returned.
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
    // A null tag maps to 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the base-adapter and common-library mappers, so their layouts and BR ids resolve
    // through this module as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The ids are sparse; 0 is "_all". The capacity of 9 matches the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "callback");
      sKeys.put(14, "data");
      sKeys.put(20, "isCollect");
      sKeys.put(22, "isLike");
      sKeys.put(29, "knowledge");
      sKeys.put(32, "likeNum");
      sKeys.put(40, "presenter");
      sKeys.put(43, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // These keys must equal the tag strings checked in getDataBinder, or getLayoutId returns 0
      // for them.
      sKeys.put("layout/activity_commen_0", com.tallalix.freemelite.knowledge.R.layout.activity_commen);
      sKeys.put("layout/activity_common_0", com.tallalix.freemelite.knowledge.R.layout.activity_common);
      sKeys.put("layout/activity_favorites_detail_0", com.tallalix.freemelite.knowledge.R.layout.activity_favorites_detail);
      sKeys.put("layout/activity_second_comment_0", com.tallalix.freemelite.knowledge.R.layout.activity_second_comment);
      sKeys.put("layout/common_activity_0", com.tallalix.freemelite.knowledge.R.layout.common_activity);
      sKeys.put("layout/knowledge_fragment_0", com.tallalix.freemelite.knowledge.R.layout.knowledge_fragment);
      sKeys.put("layout/second_comment_item_0", com.tallalix.freemelite.knowledge.R.layout.second_comment_item);
    }
  }
}
