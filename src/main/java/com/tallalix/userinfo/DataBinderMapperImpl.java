package com.tallalix.userinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tallalix.userinfo.databinding.AttentionItemBindingImpl;
import com.tallalix.userinfo.databinding.DialogSexLayoutBindingImpl;
import com.tallalix.userinfo.databinding.EmptyPageLayoutBindingImpl;
import com.tallalix.userinfo.databinding.FansItemBindingImpl;
import com.tallalix.userinfo.databinding.FavoritesItemBindingImpl;
import com.tallalix.userinfo.databinding.GreatItemBindingImpl;
import com.tallalix.userinfo.databinding.LoadMoreFooterViewBindingImpl;
import com.tallalix.userinfo.databinding.PopupwindowLayoutBindingImpl;
import com.tallalix.userinfo.databinding.ShanyanDemoDialogLayoutBindingImpl;
import com.tallalix.userinfo.databinding.ShanyanDemoOtherLoginDialogItemBindingImpl;
import com.tallalix.userinfo.databinding.ShanyanDemoOtherLoginItemBindingImpl;
import com.tallalix.userinfo.databinding.TabLayoutItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ATTENTIONITEM = 1;
  private static final int LAYOUT_DIALOGSEXLAYOUT = 2;
  private static final int LAYOUT_EMPTYPAGELAYOUT = 3;
  private static final int LAYOUT_FANSITEM = 4;
  private static final int LAYOUT_FAVORITESITEM = 5;
  private static final int LAYOUT_GREATITEM = 6;
  private static final int LAYOUT_LOADMOREFOOTERVIEW = 7;
  private static final int LAYOUT_POPUPWINDOWLAYOUT = 8;
  private static final int LAYOUT_SHANYANDEMODIALOGLAYOUT = 9;
  private static final int LAYOUT_SHANYANDEMOOTHERLOGINDIALOGITEM = 10;
  private static final int LAYOUT_SHANYANDEMOOTHERLOGINITEM = 11;
  private static final int LAYOUT_TABLAYOUTITEM = 12;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.attention_item, LAYOUT_ATTENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.dialog_sex_layout, LAYOUT_DIALOGSEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.empty_page_layout, LAYOUT_EMPTYPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.fans_item, LAYOUT_FANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.favorites_item, LAYOUT_FAVORITESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.great_item, LAYOUT_GREATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.load_more_footer_view, LAYOUT_LOADMOREFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.popupwindow_layout, LAYOUT_POPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.shanyan_demo_dialog_layout, LAYOUT_SHANYANDEMODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.shanyan_demo_other_login_dialog_item, LAYOUT_SHANYANDEMOOTHERLOGINDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.shanyan_demo_other_login_item, LAYOUT_SHANYANDEMOOTHERLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.tab_layout_item, LAYOUT_TABLAYOUTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATTENTIONITEM: {
          if ("layout/attention_item_0".equals(tag)) {
            return new AttentionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attention_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXLAYOUT: {
          if ("layout/dialog_sex_layout_0".equals(tag)) {
            return new DialogSexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYPAGELAYOUT: {
          if ("layout/empty_page_layout_0".equals(tag)) {
            return new EmptyPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FANSITEM: {
          if ("layout/fans_item_0".equals(tag)) {
            return new FansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESITEM: {
          if ("layout/favorites_item_0".equals(tag)) {
            return new FavoritesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GREATITEM: {
          if ("layout/great_item_0".equals(tag)) {
            return new GreatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for great_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREFOOTERVIEW: {
          if ("layout/load_more_footer_view_0".equals(tag)) {
            return new LoadMoreFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWLAYOUT: {
          if ("layout/popupwindow_layout_0".equals(tag)) {
            return new PopupwindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHANYANDEMODIALOGLAYOUT: {
          if ("layout/shanyan_demo_dialog_layout_0".equals(tag)) {
            return new ShanyanDemoDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shanyan_demo_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHANYANDEMOOTHERLOGINDIALOGITEM: {
          if ("layout/shanyan_demo_other_login_dialog_item_0".equals(tag)) {
            return new ShanyanDemoOtherLoginDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shanyan_demo_other_login_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHANYANDEMOOTHERLOGINITEM: {
          if ("layout/shanyan_demo_other_login_item_0".equals(tag)) {
            return new ShanyanDemoOtherLoginItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shanyan_demo_other_login_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTITEM: {
          if ("layout/tab_layout_item_0".equals(tag)) {
            return new TabLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(40, "reply");
      sKeys.put(42, "viewAction");
      sKeys.put(43, "viewModel");
      sKeys.put(52, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/attention_item_0", com.tallalix.userinfo.R.layout.attention_item);
      sKeys.put("layout/dialog_sex_layout_0", com.tallalix.userinfo.R.layout.dialog_sex_layout);
      sKeys.put("layout/empty_page_layout_0", com.tallalix.userinfo.R.layout.empty_page_layout);
      sKeys.put("layout/fans_item_0", com.tallalix.userinfo.R.layout.fans_item);
      sKeys.put("layout/favorites_item_0", com.tallalix.userinfo.R.layout.favorites_item);
      sKeys.put("layout/great_item_0", com.tallalix.userinfo.R.layout.great_item);
      sKeys.put("layout/load_more_footer_view_0", com.tallalix.userinfo.R.layout.load_more_footer_view);
      sKeys.put("layout/popupwindow_layout_0", com.tallalix.userinfo.R.layout.popupwindow_layout);
      sKeys.put("layout/shanyan_demo_dialog_layout_0", com.tallalix.userinfo.R.layout.shanyan_demo_dialog_layout);
      sKeys.put("layout/shanyan_demo_other_login_dialog_item_0", com.tallalix.userinfo.R.layout.shanyan_demo_other_login_dialog_item);
      sKeys.put("layout/shanyan_demo_other_login_item_0", com.tallalix.userinfo.R.layout.shanyan_demo_other_login_item);
      sKeys.put("layout/tab_layout_item_0", com.tallalix.userinfo.R.layout.tab_layout_item);
    }
  }
}
