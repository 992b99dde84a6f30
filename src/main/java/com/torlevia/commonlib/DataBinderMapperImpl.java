package com.torlevia.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlevia.commonlib.databinding.ConfirmViewLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ConstellationCheckItemBindingImpl;
import com.torlevia.commonlib.databinding.DialogExitBindingImpl;
import com.torlevia.commonlib.databinding.EmptyLayoutBindingImpl;
import com.torlevia.commonlib.databinding.InputBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.RecycleviewItemLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ScaleBgFragmentBindingImpl;
import com.torlevia.commonlib.databinding.ScaleFragmentBindingImpl;
import com.torlevia.commonlib.databinding.UpushBarImageNotificationBindingImpl;
import com.torlevia.commonlib.databinding.UpushNotificationBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONFIRMVIEWLAYOUT = 1;
  private static final int LAYOUT_CONSTELLATIONCHECKITEM = 2;
  private static final int LAYOUT_DIALOGEXIT = 3;
  private static final int LAYOUT_EMPTYLAYOUT = 4;
  private static final int LAYOUT_INPUTBOTTOMDIALOGLAYOUT = 5;
  private static final int LAYOUT_RECYCLEVIEWITEMLAYOUT = 6;
  private static final int LAYOUT_SCALEBGFRAGMENT = 7;
  private static final int LAYOUT_SCALEFRAGMENT = 8;
  private static final int LAYOUT_UPUSHBARIMAGENOTIFICATION = 9;
  private static final int LAYOUT_UPUSHNOTIFICATION = 10;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.confirm_view_layout, LAYOUT_CONFIRMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.constellation_check_item, LAYOUT_CONSTELLATIONCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.input_bottom_dialog_layout, LAYOUT_INPUTBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.recycleview_item_layout, LAYOUT_RECYCLEVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.scale_bg_fragment, LAYOUT_SCALEBGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.scale_fragment, LAYOUT_SCALEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.upush_bar_image_notification, LAYOUT_UPUSHBARIMAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.upush_notification, LAYOUT_UPUSHNOTIFICATION);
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
        case  LAYOUT_CONFIRMVIEWLAYOUT: {
          if ("layout/confirm_view_layout_0".equals(tag)) {
            return new ConfirmViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSTELLATIONCHECKITEM: {
          if ("layout/constellation_check_item_0".equals(tag)) {
            return new ConstellationCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for constellation_check_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTBOTTOMDIALOGLAYOUT: {
          if ("layout/input_bottom_dialog_layout_0".equals(tag)) {
            return new InputBottomDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEVIEWITEMLAYOUT: {
          if ("layout/recycleview_item_layout_0".equals(tag)) {
            return new RecycleviewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycleview_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALEBGFRAGMENT: {
          if ("layout/scale_bg_fragment_0".equals(tag)) {
            return new ScaleBgFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scale_bg_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCALEFRAGMENT: {
          if ("layout/scale_fragment_0".equals(tag)) {
            return new ScaleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scale_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UPUSHBARIMAGENOTIFICATION: {
          if ("layout/upush_bar_image_notification_0".equals(tag)) {
            return new UpushBarImageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upush_bar_image_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_UPUSHNOTIFICATION: {
          if ("layout/upush_notification_0".equals(tag)) {
            return new UpushNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upush_notification is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "activityviewmodel");
      sKeys.put(4, "alertDialog");
      sKeys.put(5, "avatar");
      sKeys.put(8, "bottomDialog");
      sKeys.put(11, "commentContent");
      sKeys.put(12, "commentNickName");
      sKeys.put(15, "day");
      sKeys.put(16, "des");
      sKeys.put(17, "displayMode");
      sKeys.put(18, "fromTextColor");
      sKeys.put(23, "item1");
      sKeys.put(24, "item2");
      sKeys.put(25, "item3");
      sKeys.put(26, "item4");
      sKeys.put(27, "item5");
      sKeys.put(32, "locationDialog");
      sKeys.put(33, "login");
      sKeys.put(34, "logoutDialog");
      sKeys.put(35, "managerState");
      sKeys.put(36, "month");
      sKeys.put(37, "nickname");
      sKeys.put(38, "picDialog");
      sKeys.put(43, "viewModel");
      sKeys.put(44, "dialog");
      sKeys.put(45, "shareDialog");
      sKeys.put(46, "source");
      sKeys.put(48, "title");
      sKeys.put(49, "userId");
      sKeys.put(51, "viewaction");
      sKeys.put(52, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/confirm_view_layout_0", com.torlevia.commonlib.R.layout.confirm_view_layout);
      sKeys.put("layout/constellation_check_item_0", com.torlevia.commonlib.R.layout.constellation_check_item);
      sKeys.put("layout/dialog_exit_0", com.torlevia.commonlib.R.layout.dialog_exit);
      sKeys.put("layout/empty_layout_0", com.torlevia.commonlib.R.layout.empty_layout);
      sKeys.put("layout/input_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.input_bottom_dialog_layout);
      sKeys.put("layout/recycleview_item_layout_0", com.torlevia.commonlib.R.layout.recycleview_item_layout);
      sKeys.put("layout/scale_bg_fragment_0", com.torlevia.commonlib.R.layout.scale_bg_fragment);
      sKeys.put("layout/scale_fragment_0", com.torlevia.commonlib.R.layout.scale_fragment);
      sKeys.put("layout/upush_bar_image_notification_0", com.torlevia.commonlib.R.layout.upush_bar_image_notification);
      sKeys.put("layout/upush_notification_0", com.torlevia.commonlib.R.layout.upush_notification);
    }
  }
}
