package com.torlevia.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.torlevia.commonlib.databinding.ActivityMapCommonBindingImpl;
import com.torlevia.commonlib.databinding.AlertBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.AlertItemBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.BottomCommonBindingImpl;
import com.torlevia.commonlib.databinding.CommentBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.CommonAlertBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.CommonScaleTopFragmentBindingImpl;
import com.torlevia.commonlib.databinding.ConfirmViewLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ConstellationCheckItemBindingImpl;
import com.torlevia.commonlib.databinding.DialogExitBindingImpl;
import com.torlevia.commonlib.databinding.DialogHmsBuyVipTipBindingImpl;
import com.torlevia.commonlib.databinding.DialogHmsMigrationInputBindingImpl;
import com.torlevia.commonlib.databinding.DialogHmsMigrationTipBindingImpl;
import com.torlevia.commonlib.databinding.EmptyLayoutBindingImpl;
import com.torlevia.commonlib.databinding.InputBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.LocationDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.LogoutConfirmBottonDialogBindingImpl;
import com.torlevia.commonlib.databinding.LogoutWarningBottonDialogBindingImpl;
import com.torlevia.commonlib.databinding.ManagerBottomFragmentBindingImpl;
import com.torlevia.commonlib.databinding.MapsearchHistoryLayoutBindingImpl;
import com.torlevia.commonlib.databinding.MapsearchListItemLayoutBindingImpl;
import com.torlevia.commonlib.databinding.PermissionTipBottonDialogBindingImpl;
import com.torlevia.commonlib.databinding.PickerviewBindingImpl;
import com.torlevia.commonlib.databinding.PublicBottomDialogBindingImpl;
import com.torlevia.commonlib.databinding.RecycleviewItemLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ScaleBgFragmentBindingImpl;
import com.torlevia.commonlib.databinding.ScaleFragmentBindingImpl;
import com.torlevia.commonlib.databinding.SecondCommentBottomDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShareDialogCoupletLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShareDialogIdiomLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShareDialogKnowledgeLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShareDialogLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShareDialogPicLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShareDialogSoulLayoutBindingImpl;
import com.torlevia.commonlib.databinding.ShowWhtieListLayoutBindingImpl;
import com.torlevia.commonlib.databinding.TimePicker1BindingImpl;
import com.torlevia.commonlib.databinding.TimePicker2BindingImpl;
import com.torlevia.commonlib.databinding.TimePickerBindingImpl;
import com.torlevia.commonlib.databinding.UpushBarImageNotificationBindingImpl;
import com.torlevia.commonlib.databinding.UpushNotificationBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This maps the library's layouts to their binding classes. A lookup goes from resource id, to a
 * local index, to a switch case, then through a tag check to a new binding. The index constants,
 * both lookup tables and the switch must all list the same 40 layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 40 and only need to be distinct; their order carries no meaning. 0
   * stays free because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one
   * of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAPCOMMON = 1;
  private static final int LAYOUT_ALERTBOTTOMDIALOGLAYOUT = 2;
  private static final int LAYOUT_ALERTITEMBOTTOMDIALOGLAYOUT = 3;
  private static final int LAYOUT_BOTTOMCOMMON = 4;
  private static final int LAYOUT_COMMENTBOTTOMDIALOGLAYOUT = 5;
  private static final int LAYOUT_COMMONALERTBOTTOMDIALOGLAYOUT = 6;
  private static final int LAYOUT_COMMONSCALETOPFRAGMENT = 7;
  private static final int LAYOUT_CONFIRMVIEWLAYOUT = 8;
  private static final int LAYOUT_CONSTELLATIONCHECKITEM = 9;
  private static final int LAYOUT_DIALOGEXIT = 10;
  private static final int LAYOUT_DIALOGHMSBUYVIPTIP = 11;
  private static final int LAYOUT_DIALOGHMSMIGRATIONINPUT = 12;
  private static final int LAYOUT_DIALOGHMSMIGRATIONTIP = 13;
  private static final int LAYOUT_EMPTYLAYOUT = 14;
  private static final int LAYOUT_INPUTBOTTOMDIALOGLAYOUT = 15;
  private static final int LAYOUT_LOCATIONDIALOGLAYOUT = 16;
  private static final int LAYOUT_LOGOUTCONFIRMBOTTONDIALOG = 17;
  private static final int LAYOUT_LOGOUTWARNINGBOTTONDIALOG = 18;
  private static final int LAYOUT_MANAGERBOTTOMFRAGMENT = 19;
  private static final int LAYOUT_MAPSEARCHHISTORYLAYOUT = 20;
  private static final int LAYOUT_MAPSEARCHLISTITEMLAYOUT = 21;
  private static final int LAYOUT_PERMISSIONTIPBOTTONDIALOG = 22;
  private static final int LAYOUT_PICKERVIEW = 23;
  private static final int LAYOUT_PUBLICBOTTOMDIALOG = 24;
  private static final int LAYOUT_RECYCLEVIEWITEMLAYOUT = 25;
  private static final int LAYOUT_SCALEBGFRAGMENT = 26;
  private static final int LAYOUT_SCALEFRAGMENT = 27;
  private static final int LAYOUT_SECONDCOMMENTBOTTOMDIALOGLAYOUT = 28;
  private static final int LAYOUT_SHAREDIALOGCOUPLETLAYOUT = 29;
  private static final int LAYOUT_SHAREDIALOGIDIOMLAYOUT = 30;
  private static final int LAYOUT_SHAREDIALOGKNOWLEDGELAYOUT = 31;
  private static final int LAYOUT_SHAREDIALOGLAYOUT = 32;
  private static final int LAYOUT_SHAREDIALOGPICLAYOUT = 33;
  private static final int LAYOUT_SHAREDIALOGSOULLAYOUT = 34;
  private static final int LAYOUT_SHOWWHTIELISTLAYOUT = 35;
  private static final int LAYOUT_TIMEPICKER1 = 36;
  private static final int LAYOUT_TIMEPICKER2 = 37;
  private static final int LAYOUT_TIMEPICKER = 38;
  private static final int LAYOUT_UPUSHBARIMAGENOTIFICATION = 39;
  private static final int LAYOUT_UPUSHNOTIFICATION = 40;

  /**
   * The array is sized for the 40 entries put below and grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // The R ids are read when the class loads, so the table follows whatever ids the build
    // assigned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.activity_map_common, LAYOUT_ACTIVITYMAPCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.alert_bottom_dialog_layout, LAYOUT_ALERTBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.alert_item_bottom_dialog_layout, LAYOUT_ALERTITEMBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.bottom_common, LAYOUT_BOTTOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.comment_bottom_dialog_layout, LAYOUT_COMMENTBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.common_alert_bottom_dialog_layout, LAYOUT_COMMONALERTBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.common_scale_top_fragment, LAYOUT_COMMONSCALETOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.confirm_view_layout, LAYOUT_CONFIRMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.constellation_check_item, LAYOUT_CONSTELLATIONCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.dialog_hms_buy_vip_tip, LAYOUT_DIALOGHMSBUYVIPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.dialog_hms_migration_input, LAYOUT_DIALOGHMSMIGRATIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.dialog_hms_migration_tip, LAYOUT_DIALOGHMSMIGRATIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.input_bottom_dialog_layout, LAYOUT_INPUTBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.location_dialog_layout, LAYOUT_LOCATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.logout_confirm_botton_dialog, LAYOUT_LOGOUTCONFIRMBOTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.logout_warning_botton_dialog, LAYOUT_LOGOUTWARNINGBOTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.manager_bottom_fragment, LAYOUT_MANAGERBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.mapsearch_history_layout, LAYOUT_MAPSEARCHHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.mapsearch_list_item_layout, LAYOUT_MAPSEARCHLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.permission_tip_botton_dialog, LAYOUT_PERMISSIONTIPBOTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.pickerview, LAYOUT_PICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.public_bottom_dialog, LAYOUT_PUBLICBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.recycleview_item_layout, LAYOUT_RECYCLEVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.scale_bg_fragment, LAYOUT_SCALEBGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.scale_fragment, LAYOUT_SCALEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.second_comment_bottom_dialog_layout, LAYOUT_SECONDCOMMENTBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.share_dialog_couplet_layout, LAYOUT_SHAREDIALOGCOUPLETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.share_dialog_idiom_layout, LAYOUT_SHAREDIALOGIDIOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.share_dialog_knowledge_layout, LAYOUT_SHAREDIALOGKNOWLEDGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.share_dialog_layout, LAYOUT_SHAREDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.share_dialog_pic_layout, LAYOUT_SHAREDIALOGPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.share_dialog_soul_layout, LAYOUT_SHAREDIALOGSOULLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.show_whtie_list_layout, LAYOUT_SHOWWHTIELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.time_picker1, LAYOUT_TIMEPICKER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.time_picker2, LAYOUT_TIMEPICKER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.time_picker, LAYOUT_TIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.upush_bar_image_notification, LAYOUT_UPUSHBARIMAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torlevia.commonlib.R.layout.upush_notification, LAYOUT_UPUSHNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not one of these layouts comes back as 0 and falls through to the null at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout the view was inflated from. It is checked against the id
      // asked for before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag was not inflated as a binding layout. This throws rather than
        // returning null, so the error surfaces instead of being passed on.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case accepts exactly one tag, compared whole with equals. A mismatch throws
        // IllegalArgumentException naming the layout and the tag received; for example, a
        // time_picker2 root tagged "layout/time_picker_0" throws.
        case  LAYOUT_ACTIVITYMAPCOMMON: {
          if ("layout/activity_map_common_0".equals(tag)) {
            return new ActivityMapCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTBOTTOMDIALOGLAYOUT: {
          if ("layout/alert_bottom_dialog_layout_0".equals(tag)) {
            return new AlertBottomDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTITEMBOTTOMDIALOGLAYOUT: {
          if ("layout/alert_item_bottom_dialog_layout_0".equals(tag)) {
            return new AlertItemBottomDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item_bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMCOMMON: {
          if ("layout/bottom_common_0".equals(tag)) {
            return new BottomCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_common is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTBOTTOMDIALOGLAYOUT: {
          if ("layout/comment_bottom_dialog_layout_0".equals(tag)) {
            return new CommentBottomDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONALERTBOTTOMDIALOGLAYOUT: {
          if ("layout/common_alert_bottom_dialog_layout_0".equals(tag)) {
            return new CommonAlertBottomDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_alert_bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSCALETOPFRAGMENT: {
          if ("layout/common_scale_top_fragment_0".equals(tag)) {
            return new CommonScaleTopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_scale_top_fragment is invalid. Received: " + tag);
        }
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
        case  LAYOUT_DIALOGHMSBUYVIPTIP: {
          if ("layout/dialog_hms_buy_vip_tip_0".equals(tag)) {
            return new DialogHmsBuyVipTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hms_buy_vip_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHMSMIGRATIONINPUT: {
          if ("layout/dialog_hms_migration_input_0".equals(tag)) {
            return new DialogHmsMigrationInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hms_migration_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHMSMIGRATIONTIP: {
          if ("layout/dialog_hms_migration_tip_0".equals(tag)) {
            return new DialogHmsMigrationTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hms_migration_tip is invalid. Received: " + tag);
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
        case  LAYOUT_LOCATIONDIALOGLAYOUT: {
          if ("layout/location_dialog_layout_0".equals(tag)) {
            return new LocationDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTCONFIRMBOTTONDIALOG: {
          if ("layout/logout_confirm_botton_dialog_0".equals(tag)) {
            return new LogoutConfirmBottonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_confirm_botton_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTWARNINGBOTTONDIALOG: {
          if ("layout/logout_warning_botton_dialog_0".equals(tag)) {
            return new LogoutWarningBottonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_warning_botton_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGERBOTTOMFRAGMENT: {
          if ("layout/manager_bottom_fragment_0".equals(tag)) {
            return new ManagerBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manager_bottom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHHISTORYLAYOUT: {
          if ("layout/mapsearch_history_layout_0".equals(tag)) {
            return new MapsearchHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mapsearch_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHLISTITEMLAYOUT: {
          if ("layout/mapsearch_list_item_layout_0".equals(tag)) {
            return new MapsearchListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mapsearch_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONTIPBOTTONDIALOG: {
          if ("layout/permission_tip_botton_dialog_0".equals(tag)) {
            return new PermissionTipBottonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_tip_botton_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEW: {
          if ("layout/pickerview_0".equals(tag)) {
            return new PickerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICBOTTOMDIALOG: {
          if ("layout/public_bottom_dialog_0".equals(tag)) {
            return new PublicBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_bottom_dialog is invalid. Received: " + tag);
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
        case  LAYOUT_SECONDCOMMENTBOTTOMDIALOGLAYOUT: {
          if ("layout/second_comment_bottom_dialog_layout_0".equals(tag)) {
            return new SecondCommentBottomDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_comment_bottom_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGCOUPLETLAYOUT: {
          if ("layout/share_dialog_couplet_layout_0".equals(tag)) {
            return new ShareDialogCoupletLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_couplet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGIDIOMLAYOUT: {
          if ("layout/share_dialog_idiom_layout_0".equals(tag)) {
            return new ShareDialogIdiomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_idiom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGKNOWLEDGELAYOUT: {
          if ("layout/share_dialog_knowledge_layout_0".equals(tag)) {
            return new ShareDialogKnowledgeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_knowledge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGLAYOUT: {
          if ("layout/share_dialog_layout_0".equals(tag)) {
            return new ShareDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGPICLAYOUT: {
          if ("layout/share_dialog_pic_layout_0".equals(tag)) {
            return new ShareDialogPicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_pic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOGSOULLAYOUT: {
          if ("layout/share_dialog_soul_layout_0".equals(tag)) {
            return new ShareDialogSoulLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_soul_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWWHTIELISTLAYOUT: {
          // The tag keeps the layout's own spelling, show_whtie_list_layout. It and the key in
          // InnerLayoutIdLookup must change together.
          if ("layout/show_whtie_list_layout_0".equals(tag)) {
            return new ShowWhtieListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_whtie_list_layout is invalid. Received: " + tag);
        }
        // time_picker1, time_picker2 and time_picker are three separate layouts. Because tags are
        // compared whole, "layout/time_picker_0" never matches the first two.
        case  LAYOUT_TIMEPICKER1: {
          if ("layout/time_picker1_0".equals(tag)) {
            return new TimePicker1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEPICKER2: {
          if ("layout/time_picker2_0".equals(tag)) {
            return new TimePicker2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEPICKER: {
          if ("layout/time_picker_0".equals(tag)) {
            return new TimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker is invalid. Received: " + tag);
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
    // null means the id is not one of this library's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to check that it exists.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known layout with a tagged first view this returns null. No binding is built from
    // an array of views in this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is never a valid resource id, so it stands for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the switch, from tag string to resource id. For example,
    // "layout/empty_layout_0" gives R.layout.empty_layout, while "layout/empty_layout_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry, such as 1, 2 or 6, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This list is what lets the base adapters mapper be consulted for what this one does not
    // know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The array is sized for the 31 entries put below, so it is filled without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      // 0 is "_all", the id that stands for every property at once.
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
      sKeys.put(19, "idiomDialog");
      sKeys.put(24, "item1");
      sKeys.put(25, "item2");
      sKeys.put(26, "item3");
      sKeys.put(27, "item4");
      sKeys.put(28, "item5");
      sKeys.put(33, "locationDialog");
      sKeys.put(34, "login");
      sKeys.put(35, "logoutDialog");
      sKeys.put(36, "managerState");
      sKeys.put(37, "month");
      sKeys.put(38, "nickname");
      sKeys.put(39, "picDialog");
      sKeys.put(44, "dialog");
      sKeys.put(46, "shareDialog");
      sKeys.put(47, "source");
      sKeys.put(49, "title");
      sKeys.put(50, "userId");
      sKeys.put(52, "viewaction");
      sKeys.put(53, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * HashMap(40) rounds its table up to 64 buckets. At the default load factor of 0.75 it resizes
     * only past 48 entries, so the 40 keys fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key must equal, character for character, the tag tested in the matching switch case.
      // A typo on either side makes that layout unreachable by tag.
      sKeys.put("layout/activity_map_common_0", com.torlevia.commonlib.R.layout.activity_map_common);
      sKeys.put("layout/alert_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.alert_bottom_dialog_layout);
      sKeys.put("layout/alert_item_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.alert_item_bottom_dialog_layout);
      sKeys.put("layout/bottom_common_0", com.torlevia.commonlib.R.layout.bottom_common);
      sKeys.put("layout/comment_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.comment_bottom_dialog_layout);
      sKeys.put("layout/common_alert_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.common_alert_bottom_dialog_layout);
      sKeys.put("layout/common_scale_top_fragment_0", com.torlevia.commonlib.R.layout.common_scale_top_fragment);
      sKeys.put("layout/confirm_view_layout_0", com.torlevia.commonlib.R.layout.confirm_view_layout);
      sKeys.put("layout/constellation_check_item_0", com.torlevia.commonlib.R.layout.constellation_check_item);
      sKeys.put("layout/dialog_exit_0", com.torlevia.commonlib.R.layout.dialog_exit);
      sKeys.put("layout/dialog_hms_buy_vip_tip_0", com.torlevia.commonlib.R.layout.dialog_hms_buy_vip_tip);
      sKeys.put("layout/dialog_hms_migration_input_0", com.torlevia.commonlib.R.layout.dialog_hms_migration_input);
      sKeys.put("layout/dialog_hms_migration_tip_0", com.torlevia.commonlib.R.layout.dialog_hms_migration_tip);
      sKeys.put("layout/empty_layout_0", com.torlevia.commonlib.R.layout.empty_layout);
      sKeys.put("layout/input_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.input_bottom_dialog_layout);
      sKeys.put("layout/location_dialog_layout_0", com.torlevia.commonlib.R.layout.location_dialog_layout);
      sKeys.put("layout/logout_confirm_botton_dialog_0", com.torlevia.commonlib.R.layout.logout_confirm_botton_dialog);
      sKeys.put("layout/logout_warning_botton_dialog_0", com.torlevia.commonlib.R.layout.logout_warning_botton_dialog);
      sKeys.put("layout/manager_bottom_fragment_0", com.torlevia.commonlib.R.layout.manager_bottom_fragment);
      sKeys.put("layout/mapsearch_history_layout_0", com.torlevia.commonlib.R.layout.mapsearch_history_layout);
      sKeys.put("layout/mapsearch_list_item_layout_0", com.torlevia.commonlib.R.layout.mapsearch_list_item_layout);
      sKeys.put("layout/permission_tip_botton_dialog_0", com.torlevia.commonlib.R.layout.permission_tip_botton_dialog);
      sKeys.put("layout/pickerview_0", com.torlevia.commonlib.R.layout.pickerview);
      sKeys.put("layout/public_bottom_dialog_0", com.torlevia.commonlib.R.layout.public_bottom_dialog);
      sKeys.put("layout/recycleview_item_layout_0", com.torlevia.commonlib.R.layout.recycleview_item_layout);
      sKeys.put("layout/scale_bg_fragment_0", com.torlevia.commonlib.R.layout.scale_bg_fragment);
      sKeys.put("layout/scale_fragment_0", com.torlevia.commonlib.R.layout.scale_fragment);
      sKeys.put("layout/second_comment_bottom_dialog_layout_0", com.torlevia.commonlib.R.layout.second_comment_bottom_dialog_layout);
      sKeys.put("layout/share_dialog_couplet_layout_0", com.torlevia.commonlib.R.layout.share_dialog_couplet_layout);
      sKeys.put("layout/share_dialog_idiom_layout_0", com.torlevia.commonlib.R.layout.share_dialog_idiom_layout);
      sKeys.put("layout/share_dialog_knowledge_layout_0", com.torlevia.commonlib.R.layout.share_dialog_knowledge_layout);
      sKeys.put("layout/share_dialog_layout_0", com.torlevia.commonlib.R.layout.share_dialog_layout);
      sKeys.put("layout/share_dialog_pic_layout_0", com.torlevia.commonlib.R.layout.share_dialog_pic_layout);
      sKeys.put("layout/share_dialog_soul_layout_0", com.torlevia.commonlib.R.layout.share_dialog_soul_layout);
      sKeys.put("layout/show_whtie_list_layout_0", com.torlevia.commonlib.R.layout.show_whtie_list_layout);
      sKeys.put("layout/time_picker1_0", com.torlevia.commonlib.R.layout.time_picker1);
      sKeys.put("layout/time_picker2_0", com.torlevia.commonlib.R.layout.time_picker2);
      sKeys.put("layout/time_picker_0", com.torlevia.commonlib.R.layout.time_picker);
      sKeys.put("layout/upush_bar_image_notification_0", com.torlevia.commonlib.R.layout.upush_bar_image_notification);
      sKeys.put("layout/upush_notification_0", com.torlevia.commonlib.R.layout.upush_notification);
    }
  }
}
