package com.tallalix.userinfo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tallalix.userinfo.databinding.ActivityEditBindingImpl;
import com.tallalix.userinfo.databinding.ActivityHomepageBindingImpl;
import com.tallalix.userinfo.databinding.ActivityLogoutBindingImpl;
import com.tallalix.userinfo.databinding.ActivityMineAttentionBindingImpl;
import com.tallalix.userinfo.databinding.ActivityMineFansBindingImpl;
import com.tallalix.userinfo.databinding.ActivityMineFavoritesBindingImpl;
import com.tallalix.userinfo.databinding.ActivityMineIdeaBindingImpl;
import com.tallalix.userinfo.databinding.ActivityMyGreatBindingImpl;
import com.tallalix.userinfo.databinding.ActivityMyMessageBindingImpl;
import com.tallalix.userinfo.databinding.ActivityReplyBindingImpl;
import com.tallalix.userinfo.databinding.ActivityUserLogoutBindingImpl;
import com.tallalix.userinfo.databinding.ActivityUserinfoBindingImpl;
import com.tallalix.userinfo.databinding.AttentionItemBindingImpl;
import com.tallalix.userinfo.databinding.DialogLoginLayoutBindingImpl;
import com.tallalix.userinfo.databinding.DialogSexLayoutBindingImpl;
import com.tallalix.userinfo.databinding.EmptyPageLayoutBindingImpl;
import com.tallalix.userinfo.databinding.FansItemBindingImpl;
import com.tallalix.userinfo.databinding.FavoritesFragmentLayoutBindingImpl;
import com.tallalix.userinfo.databinding.FavoritesItemBindingImpl;
import com.tallalix.userinfo.databinding.GreatItemBindingImpl;
import com.tallalix.userinfo.databinding.IdeaFragmentLayoutBindingImpl;
import com.tallalix.userinfo.databinding.IdeaItemBindingImpl;
import com.tallalix.userinfo.databinding.LoadMoreFooterViewBindingImpl;
import com.tallalix.userinfo.databinding.PopupwindowLayoutBindingImpl;
import com.tallalix.userinfo.databinding.ReplyItemBindingImpl;
import com.tallalix.userinfo.databinding.ShanyanDemoDialogLayoutBindingImpl;
import com.tallalix.userinfo.databinding.ShanyanDemoOtherLoginDialogItemBindingImpl;
import com.tallalix.userinfo.databinding.ShanyanDemoOtherLoginItemBindingImpl;
import com.tallalix.userinfo.databinding.TabLayoutItemBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings. A layout added here needs four entries that agree:
 * its constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case and its InnerLayoutIdLookup
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an unknown key. 0 therefore
   * means a layout this module does not know.
   */
  private static final int LAYOUT_ACTIVITYEDIT = 1;
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 2;
  private static final int LAYOUT_ACTIVITYLOGOUT = 3;
  private static final int LAYOUT_ACTIVITYMINEATTENTION = 4;
  private static final int LAYOUT_ACTIVITYMINEFANS = 5;
  private static final int LAYOUT_ACTIVITYMINEFAVORITES = 6;
  private static final int LAYOUT_ACTIVITYMINEIDEA = 7;
  private static final int LAYOUT_ACTIVITYMYGREAT = 8;
  private static final int LAYOUT_ACTIVITYMYMESSAGE = 9;
  private static final int LAYOUT_ACTIVITYREPLY = 10;
  private static final int LAYOUT_ACTIVITYUSERLOGOUT = 11;
  private static final int LAYOUT_ACTIVITYUSERINFO = 12;
  private static final int LAYOUT_ATTENTIONITEM = 13;
  private static final int LAYOUT_DIALOGLOGINLAYOUT = 14;
  private static final int LAYOUT_DIALOGSEXLAYOUT = 15;
  private static final int LAYOUT_EMPTYPAGELAYOUT = 16;
  private static final int LAYOUT_FANSITEM = 17;
  private static final int LAYOUT_FAVORITESFRAGMENTLAYOUT = 18;
  private static final int LAYOUT_FAVORITESITEM = 19;
  private static final int LAYOUT_GREATITEM = 20;
  private static final int LAYOUT_IDEAFRAGMENTLAYOUT = 21;
  private static final int LAYOUT_IDEAITEM = 22;
  private static final int LAYOUT_LOADMOREFOOTERVIEW = 23;
  private static final int LAYOUT_POPUPWINDOWLAYOUT = 24;
  private static final int LAYOUT_REPLYITEM = 25;
  private static final int LAYOUT_SHANYANDEMODIALOGLAYOUT = 26;
  private static final int LAYOUT_SHANYANDEMOOTHERLOGINDIALOGITEM = 27;
  private static final int LAYOUT_SHANYANDEMOOTHERLOGINITEM = 28;
  private static final int LAYOUT_TABLAYOUTITEM = 29;

  /**
   * Capacity 29 matches the number of layouts, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_mine_attention, LAYOUT_ACTIVITYMINEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_mine_fans, LAYOUT_ACTIVITYMINEFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_mine_favorites, LAYOUT_ACTIVITYMINEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_mine_idea, LAYOUT_ACTIVITYMINEIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_my_great, LAYOUT_ACTIVITYMYGREAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_user_logout, LAYOUT_ACTIVITYUSERLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.attention_item, LAYOUT_ATTENTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.dialog_login_layout, LAYOUT_DIALOGLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.dialog_sex_layout, LAYOUT_DIALOGSEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.empty_page_layout, LAYOUT_EMPTYPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.fans_item, LAYOUT_FANSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.favorites_fragment_layout, LAYOUT_FAVORITESFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.favorites_item, LAYOUT_FAVORITESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.great_item, LAYOUT_GREATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.idea_fragment_layout, LAYOUT_IDEAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.idea_item, LAYOUT_IDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.load_more_footer_view, LAYOUT_LOADMOREFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.popupwindow_layout, LAYOUT_POPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.reply_item, LAYOUT_REPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.shanyan_demo_dialog_layout, LAYOUT_SHANYANDEMODIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.shanyan_demo_other_login_dialog_item, LAYOUT_SHANYANDEMOOTHERLOGINDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.shanyan_demo_other_login_item, LAYOUT_SHANYANDEMOOTHERLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.userinfo.R.layout.tab_layout_item, LAYOUT_TABLAYOUTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are not fixed constants, so they are turned into the numbers the switch can
    // use.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout falls through to null, leaving it to the mappers listed in
    // collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout bound here carries a tag naming it. An untagged view cannot be matched to a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout. Any other tag means the view was
      // not inflated from layoutId, and it throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDIT: {
          // The tag is compared with equals, so a tag that is not a String also ends in the
          // exception below.
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_homepage_0".equals(tag)) {
            return new ActivityHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEATTENTION: {
          if ("layout/activity_mine_attention_0".equals(tag)) {
            return new ActivityMineAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFANS: {
          if ("layout/activity_mine_fans_0".equals(tag)) {
            return new ActivityMineFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEFAVORITES: {
          if ("layout/activity_mine_favorites_0".equals(tag)) {
            return new ActivityMineFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEIDEA: {
          if ("layout/activity_mine_idea_0".equals(tag)) {
            return new ActivityMineIdeaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_idea is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGREAT: {
          if ("layout/activity_my_great_0".equals(tag)) {
            return new ActivityMyGreatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_great is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_my_message_0".equals(tag)) {
            return new ActivityMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLY: {
          if ("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLOGOUT: {
          if ("layout/activity_user_logout_0".equals(tag)) {
            return new ActivityUserLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_userinfo_0".equals(tag)) {
            return new ActivityUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENTIONITEM: {
          if ("layout/attention_item_0".equals(tag)) {
            return new AttentionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attention_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGINLAYOUT: {
          if ("layout/dialog_login_layout_0".equals(tag)) {
            return new DialogLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_layout is invalid. Received: " + tag);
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
        case  LAYOUT_FAVORITESFRAGMENTLAYOUT: {
          if ("layout/favorites_fragment_layout_0".equals(tag)) {
            return new FavoritesFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment_layout is invalid. Received: " + tag);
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
        case  LAYOUT_IDEAFRAGMENTLAYOUT: {
          if ("layout/idea_fragment_layout_0".equals(tag)) {
            return new IdeaFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idea_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IDEAITEM: {
          if ("layout/idea_item_0".equals(tag)) {
            return new IdeaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idea_item is invalid. Received: " + tag);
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
        case  LAYOUT_REPLYITEM: {
          if ("layout/reply_item_0".equals(tag)) {
            return new ReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reply_item is invalid. Received: " + tag);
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
    // Only layouts outside this module reach here, since every case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is bound from several root views, so every path ends in null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not listed comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the libraries this module builds on. Capacity 2 matches the two added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built only on first use, when Java initializes the
   * class.
   */
  private static class InnerBrLookup {
    /**
     * Keys are BR ids and values their property names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // 0 stands for all properties at once.
      sKeys.put(0, "_all");
      sKeys.put(41, "reply");
      sKeys.put(42, "viewAction");
      // "viewModel" and "viewmodel" are separate ids, because names match by exact case.
      sKeys.put(43, "viewModel");
      sKeys.put(53, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of INTERNAL_LAYOUT_ID_LOOKUP: each view tag tested in getDataBinder maps back to
     * its layout resource.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys must match the tag strings in getDataBinder exactly. A key that differs makes
      // getLayoutId return 0 for that layout.
      sKeys.put("layout/activity_edit_0", com.tallalix.userinfo.R.layout.activity_edit);
      sKeys.put("layout/activity_homepage_0", com.tallalix.userinfo.R.layout.activity_homepage);
      sKeys.put("layout/activity_logout_0", com.tallalix.userinfo.R.layout.activity_logout);
      sKeys.put("layout/activity_mine_attention_0", com.tallalix.userinfo.R.layout.activity_mine_attention);
      sKeys.put("layout/activity_mine_fans_0", com.tallalix.userinfo.R.layout.activity_mine_fans);
      sKeys.put("layout/activity_mine_favorites_0", com.tallalix.userinfo.R.layout.activity_mine_favorites);
      sKeys.put("layout/activity_mine_idea_0", com.tallalix.userinfo.R.layout.activity_mine_idea);
      sKeys.put("layout/activity_my_great_0", com.tallalix.userinfo.R.layout.activity_my_great);
      sKeys.put("layout/activity_my_message_0", com.tallalix.userinfo.R.layout.activity_my_message);
      sKeys.put("layout/activity_reply_0", com.tallalix.userinfo.R.layout.activity_reply);
      sKeys.put("layout/activity_user_logout_0", com.tallalix.userinfo.R.layout.activity_user_logout);
      sKeys.put("layout/activity_userinfo_0", com.tallalix.userinfo.R.layout.activity_userinfo);
      sKeys.put("layout/attention_item_0", com.tallalix.userinfo.R.layout.attention_item);
      sKeys.put("layout/dialog_login_layout_0", com.tallalix.userinfo.R.layout.dialog_login_layout);
      sKeys.put("layout/dialog_sex_layout_0", com.tallalix.userinfo.R.layout.dialog_sex_layout);
      sKeys.put("layout/empty_page_layout_0", com.tallalix.userinfo.R.layout.empty_page_layout);
      sKeys.put("layout/fans_item_0", com.tallalix.userinfo.R.layout.fans_item);
      sKeys.put("layout/favorites_fragment_layout_0", com.tallalix.userinfo.R.layout.favorites_fragment_layout);
      sKeys.put("layout/favorites_item_0", com.tallalix.userinfo.R.layout.favorites_item);
      sKeys.put("layout/great_item_0", com.tallalix.userinfo.R.layout.great_item);
      sKeys.put("layout/idea_fragment_layout_0", com.tallalix.userinfo.R.layout.idea_fragment_layout);
      sKeys.put("layout/idea_item_0", com.tallalix.userinfo.R.layout.idea_item);
      sKeys.put("layout/load_more_footer_view_0", com.tallalix.userinfo.R.layout.load_more_footer_view);
      sKeys.put("layout/popupwindow_layout_0", com.tallalix.userinfo.R.layout.popupwindow_layout);
      sKeys.put("layout/reply_item_0", com.tallalix.userinfo.R.layout.reply_item);
      sKeys.put("layout/shanyan_demo_dialog_layout_0", com.tallalix.userinfo.R.layout.shanyan_demo_dialog_layout);
      sKeys.put("layout/shanyan_demo_other_login_dialog_item_0", com.tallalix.userinfo.R.layout.shanyan_demo_other_login_dialog_item);
      sKeys.put("layout/shanyan_demo_other_login_item_0", com.tallalix.userinfo.R.layout.shanyan_demo_other_login_item);
      sKeys.put("layout/tab_layout_item_0", com.tallalix.userinfo.R.layout.tab_layout_item);
    }
  }
}
