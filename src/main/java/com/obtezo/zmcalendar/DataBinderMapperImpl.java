package com.obtezo.zmcalendar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.obtezo.zmcalendar.databinding.ActivityCalendarDetailNewBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityCompassBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityFestivalBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityIdiomBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityIdiomExplainBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityInquireBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityJielongItemBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityNewModuleBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityNucleicServicesAssistBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityPaihangItemBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityPeriodJielongBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivitySettingLogoutBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivitySettingNewBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivitySkinSettingBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityTimejixiongBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityTraditionalCalendarBindingImpl;
import com.obtezo.zmcalendar.databinding.ActivityYiJiSearchBindingImpl;
import com.obtezo.zmcalendar.databinding.AlarmFragmentItemBindingImpl;
import com.obtezo.zmcalendar.databinding.CustomAppItemBindingImpl;
import com.obtezo.zmcalendar.databinding.DialogDeepcleanLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.EvnelorEditeViewBindingImpl;
import com.obtezo.zmcalendar.databinding.FestivalCommingFragmentItemBindingImpl;
import com.obtezo.zmcalendar.databinding.FestivalContentLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.FestivalJjLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.FestivalTitleLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.FragmentHolidayListBindingImpl;
import com.obtezo.zmcalendar.databinding.FragmentJielongBindingImpl;
import com.obtezo.zmcalendar.databinding.FragmentMineBindingImpl;
import com.obtezo.zmcalendar.databinding.FragmentSpringCalendarBindingImpl;
import com.obtezo.zmcalendar.databinding.FragmentTraditionListBindingImpl;
import com.obtezo.zmcalendar.databinding.HolidayListFragmentItemBindingImpl;
import com.obtezo.zmcalendar.databinding.IdionInputLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.IncludePickerviewTopbarBindingImpl;
import com.obtezo.zmcalendar.databinding.ItemTimegoodillluckBindingImpl;
import com.obtezo.zmcalendar.databinding.JielongConnentItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.JielongItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.LunarViewItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.MainActivityTopNewsViewBindingImpl;
import com.obtezo.zmcalendar.databinding.MainActivityTopViewBindingImpl;
import com.obtezo.zmcalendar.databinding.PaihangConnentItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.PaihangItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.PeriodJielongItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.PickerviewTimeBindingImpl;
import com.obtezo.zmcalendar.databinding.SolarTermsFragmentItemBindingImpl;
import com.obtezo.zmcalendar.databinding.SuitableFragmentLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.TCalendarDetailItem1BindingImpl;
import com.obtezo.zmcalendar.databinding.TCalendarDetailItemBindingImpl;
import com.obtezo.zmcalendar.databinding.TabooItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.TimejixiongItemLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.TraditionListFragmentItemBindingImpl;
import com.obtezo.zmcalendar.databinding.TraditionalCalendarItemBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainAdCardBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainAlarmBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainAnswerBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainBillBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainCalendarBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainCalendarCountdownBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainConstellationBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainKnowledgeBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainLunarBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainMemoBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainNewFunBindingImpl;
import com.obtezo.zmcalendar.databinding.ViewMainTeenKnowledgeBindingImpl;
import com.obtezo.zmcalendar.databinding.XyDialogLayoutBindingImpl;
import com.obtezo.zmcalendar.databinding.YijiSearchItemLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's binding layouts to their binding classes and tags. Layouts of the libraries
 * in collectDependencies are resolved by their own mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 65. 0 is kept free because SparseIntArray.get returns 0 for a
   * layout not in the table.
   */
  private static final int LAYOUT_ACTIVITYCALENDARDETAILNEW = 1;
  private static final int LAYOUT_ACTIVITYCOMPASS = 2;
  private static final int LAYOUT_ACTIVITYFESTIVAL = 3;
  private static final int LAYOUT_ACTIVITYIDIOM = 4;
  private static final int LAYOUT_ACTIVITYIDIOMEXPLAIN = 5;
  private static final int LAYOUT_ACTIVITYINQUIRE = 6;
  private static final int LAYOUT_ACTIVITYJIELONGITEM = 7;
  private static final int LAYOUT_ACTIVITYNEWMODULE = 8;
  private static final int LAYOUT_ACTIVITYNUCLEICSERVICESASSIST = 9;
  private static final int LAYOUT_ACTIVITYPAIHANGITEM = 10;
  private static final int LAYOUT_ACTIVITYPERIODJIELONG = 11;
  private static final int LAYOUT_ACTIVITYSETTINGLOGOUT = 12;
  private static final int LAYOUT_ACTIVITYSETTINGNEW = 13;
  private static final int LAYOUT_ACTIVITYSKINSETTING = 14;
  private static final int LAYOUT_ACTIVITYTIMEJIXIONG = 15;
  private static final int LAYOUT_ACTIVITYTRADITIONALCALENDAR = 16;
  private static final int LAYOUT_ACTIVITYYIJISEARCH = 17;
  private static final int LAYOUT_ALARMFRAGMENTITEM = 18;
  private static final int LAYOUT_CUSTOMAPPITEM = 19;
  private static final int LAYOUT_DIALOGDEEPCLEANLAYOUT = 20;
  private static final int LAYOUT_EVNELOREDITEVIEW = 21;
  private static final int LAYOUT_FESTIVALCOMMINGFRAGMENTITEM = 22;
  private static final int LAYOUT_FESTIVALCONTENTLAYOUT = 23;
  private static final int LAYOUT_FESTIVALJJLAYOUT = 24;
  private static final int LAYOUT_FESTIVALTITLELAYOUT = 25;
  private static final int LAYOUT_FRAGMENTHOLIDAYLIST = 26;
  private static final int LAYOUT_FRAGMENTJIELONG = 27;
  private static final int LAYOUT_FRAGMENTMINE = 28;
  private static final int LAYOUT_FRAGMENTSPRINGCALENDAR = 29;
  private static final int LAYOUT_FRAGMENTTRADITIONLIST = 30;
  private static final int LAYOUT_HOLIDAYLISTFRAGMENTITEM = 31;
  private static final int LAYOUT_IDIONINPUTLAYOUT = 32;
  private static final int LAYOUT_INCLUDEPICKERVIEWTOPBAR = 33;
  private static final int LAYOUT_ITEMTIMEGOODILLLUCK = 34;
  private static final int LAYOUT_JIELONGCONNENTITEMLAYOUT = 35;
  private static final int LAYOUT_JIELONGITEMLAYOUT = 36;
  private static final int LAYOUT_LUNARVIEWITEMLAYOUT = 37;
  private static final int LAYOUT_MAINACTIVITYTOPNEWSVIEW = 38;
  private static final int LAYOUT_MAINACTIVITYTOPVIEW = 39;
  private static final int LAYOUT_PAIHANGCONNENTITEMLAYOUT = 40;
  private static final int LAYOUT_PAIHANGITEMLAYOUT = 41;
  private static final int LAYOUT_PERIODJIELONGITEMLAYOUT = 42;
  private static final int LAYOUT_PICKERVIEWTIME = 43;
  private static final int LAYOUT_SOLARTERMSFRAGMENTITEM = 44;
  private static final int LAYOUT_SUITABLEFRAGMENTLAYOUT = 45;
  private static final int LAYOUT_TCALENDARDETAILITEM1 = 46;
  private static final int LAYOUT_TCALENDARDETAILITEM = 47;
  private static final int LAYOUT_TABOOITEMLAYOUT = 48;
  private static final int LAYOUT_TIMEJIXIONGITEMLAYOUT = 49;
  private static final int LAYOUT_TRADITIONLISTFRAGMENTITEM = 50;
  private static final int LAYOUT_TRADITIONALCALENDARITEM = 51;
  private static final int LAYOUT_VIEWMAINADCARD = 52;
  private static final int LAYOUT_VIEWMAINALARM = 53;
  private static final int LAYOUT_VIEWMAINANSWER = 54;
  private static final int LAYOUT_VIEWMAINBILL = 55;
  private static final int LAYOUT_VIEWMAINCALENDAR = 56;
  private static final int LAYOUT_VIEWMAINCALENDARCOUNTDOWN = 57;
  private static final int LAYOUT_VIEWMAINCONSTELLATION = 58;
  private static final int LAYOUT_VIEWMAINKNOWLEDGE = 59;
  private static final int LAYOUT_VIEWMAINLUNAR = 60;
  private static final int LAYOUT_VIEWMAINMEMO = 61;
  private static final int LAYOUT_VIEWMAINNEWFUN = 62;
  private static final int LAYOUT_VIEWMAINTEENKNOWLEDGE = 63;
  private static final int LAYOUT_XYDIALOGLAYOUT = 64;
  private static final int LAYOUT_YIJISEARCHITEMLAYOUT = 65;

  /**
   * Capacity 65 equals the layout count. The constants, this table, the switch below and
   * InnerLayoutIdLookup must all list the same layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Keys are R.layout ids and values are local ids. Adding a layout means adding its constant,
    // this entry, a switch case and a tag entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_calendar_detail_new, LAYOUT_ACTIVITYCALENDARDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_festival, LAYOUT_ACTIVITYFESTIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_idiom_explain, LAYOUT_ACTIVITYIDIOMEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_inquire, LAYOUT_ACTIVITYINQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_jielong_item, LAYOUT_ACTIVITYJIELONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_new_module, LAYOUT_ACTIVITYNEWMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_nucleic_services_assist, LAYOUT_ACTIVITYNUCLEICSERVICESASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_paihang_item, LAYOUT_ACTIVITYPAIHANGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_period_jielong, LAYOUT_ACTIVITYPERIODJIELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_setting_logout, LAYOUT_ACTIVITYSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_setting_new, LAYOUT_ACTIVITYSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_skin_setting, LAYOUT_ACTIVITYSKINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_timejixiong, LAYOUT_ACTIVITYTIMEJIXIONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_traditional_calendar, LAYOUT_ACTIVITYTRADITIONALCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.activity_yi_ji_search, LAYOUT_ACTIVITYYIJISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.alarm_fragment_item, LAYOUT_ALARMFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.custom_app_item, LAYOUT_CUSTOMAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.dialog_deepclean_layout, LAYOUT_DIALOGDEEPCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.evnelor_edite_view, LAYOUT_EVNELOREDITEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.festival_comming_fragment_item, LAYOUT_FESTIVALCOMMINGFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.festival_content_layout, LAYOUT_FESTIVALCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.festival_jj_layout, LAYOUT_FESTIVALJJLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.festival_title_layout, LAYOUT_FESTIVALTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.fragment_holiday_list, LAYOUT_FRAGMENTHOLIDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.fragment_jielong, LAYOUT_FRAGMENTJIELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.fragment_spring_calendar, LAYOUT_FRAGMENTSPRINGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.fragment_tradition_list, LAYOUT_FRAGMENTTRADITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.holiday_list_fragment_item, LAYOUT_HOLIDAYLISTFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.idion_input_layout, LAYOUT_IDIONINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.include_pickerview_topbar, LAYOUT_INCLUDEPICKERVIEWTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.item_timegoodillluck, LAYOUT_ITEMTIMEGOODILLLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.jielong_connent_item_layout, LAYOUT_JIELONGCONNENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.jielong_item_layout, LAYOUT_JIELONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.lunar_view_item_layout, LAYOUT_LUNARVIEWITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.main_activity_top_news_view, LAYOUT_MAINACTIVITYTOPNEWSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.main_activity_top_view, LAYOUT_MAINACTIVITYTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.paihang_connent_item_layout, LAYOUT_PAIHANGCONNENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.paihang_item_layout, LAYOUT_PAIHANGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.period_jielong_item_layout, LAYOUT_PERIODJIELONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.pickerview_time, LAYOUT_PICKERVIEWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.solar_terms_fragment_item, LAYOUT_SOLARTERMSFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.suitable_fragment_layout, LAYOUT_SUITABLEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.tcalendar_detail_item1, LAYOUT_TCALENDARDETAILITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.tcalendar_detail_item, LAYOUT_TCALENDARDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.taboo_item_layout, LAYOUT_TABOOITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.timejixiong_item_layout, LAYOUT_TIMEJIXIONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.tradition_list_fragment_item, LAYOUT_TRADITIONLISTFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.traditional_calendar_item, LAYOUT_TRADITIONALCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_ad_card, LAYOUT_VIEWMAINADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_alarm, LAYOUT_VIEWMAINALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_answer, LAYOUT_VIEWMAINANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_bill, LAYOUT_VIEWMAINBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_calendar, LAYOUT_VIEWMAINCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_calendar_countdown, LAYOUT_VIEWMAINCALENDARCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_constellation, LAYOUT_VIEWMAINCONSTELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_knowledge, LAYOUT_VIEWMAINKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_lunar, LAYOUT_VIEWMAINLUNAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_memo, LAYOUT_VIEWMAINMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_new_fun, LAYOUT_VIEWMAINNEWFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.view_main_teen_knowledge, LAYOUT_VIEWMAINTEENKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.xy_dialog_layout, LAYOUT_XYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obtezo.zmcalendar.R.layout.yiji_search_item_layout, LAYOUT_YIJISEARCHITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id from another module gives 0 here, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries the tag "layout/<name>_0" from its layout file. A root without a tag
      // was not inflated from a binding layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, so a root from a different layout under this id throws
      // instead of binding the wrong views.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDARDETAILNEW: {
          // For activity_calendar_detail_new, only the tag "layout/activity_calendar_detail_new_0"
          // builds its binding.
          if ("layout/activity_calendar_detail_new_0".equals(tag)) {
            return new ActivityCalendarDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVAL: {
          if ("layout/activity_festival_0".equals(tag)) {
            return new ActivityFestivalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOM: {
          if ("layout/activity_idiom_0".equals(tag)) {
            return new ActivityIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOMEXPLAIN: {
          if ("layout/activity_idiom_explain_0".equals(tag)) {
            return new ActivityIdiomExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRE: {
          if ("layout/activity_inquire_0".equals(tag)) {
            return new ActivityInquireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIELONGITEM: {
          if ("layout/activity_jielong_item_0".equals(tag)) {
            return new ActivityJielongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jielong_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWMODULE: {
          if ("layout/activity_new_module_0".equals(tag)) {
            return new ActivityNewModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_module is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUCLEICSERVICESASSIST: {
          if ("layout/activity_nucleic_services_assist_0".equals(tag)) {
            return new ActivityNucleicServicesAssistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nucleic_services_assist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIHANGITEM: {
          if ("layout/activity_paihang_item_0".equals(tag)) {
            return new ActivityPaihangItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paihang_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERIODJIELONG: {
          if ("layout/activity_period_jielong_0".equals(tag)) {
            return new ActivityPeriodJielongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_period_jielong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGLOGOUT: {
          if ("layout/activity_setting_logout_0".equals(tag)) {
            return new ActivitySettingLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNEW: {
          if ("layout/activity_setting_new_0".equals(tag)) {
            return new ActivitySettingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKINSETTING: {
          if ("layout/activity_skin_setting_0".equals(tag)) {
            return new ActivitySkinSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skin_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEJIXIONG: {
          if ("layout/activity_timejixiong_0".equals(tag)) {
            return new ActivityTimejixiongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timejixiong is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADITIONALCALENDAR: {
          if ("layout/activity_traditional_calendar_0".equals(tag)) {
            return new ActivityTraditionalCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_traditional_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIJISEARCH: {
          if ("layout/activity_yi_ji_search_0".equals(tag)) {
            return new ActivityYiJiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yi_ji_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMFRAGMENTITEM: {
          if ("layout/alarm_fragment_item_0".equals(tag)) {
            return new AlarmFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMAPPITEM: {
          if ("layout/custom_app_item_0".equals(tag)) {
            return new CustomAppItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_app_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEEPCLEANLAYOUT: {
          if ("layout/dialog_deepclean_layout_0".equals(tag)) {
            return new DialogDeepcleanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deepclean_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVNELOREDITEVIEW: {
          if ("layout/evnelor_edite_view_0".equals(tag)) {
            return new EvnelorEditeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evnelor_edite_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FESTIVALCOMMINGFRAGMENTITEM: {
          if ("layout/festival_comming_fragment_item_0".equals(tag)) {
            return new FestivalCommingFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for festival_comming_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FESTIVALCONTENTLAYOUT: {
          if ("layout/festival_content_layout_0".equals(tag)) {
            return new FestivalContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for festival_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FESTIVALJJLAYOUT: {
          if ("layout/festival_jj_layout_0".equals(tag)) {
            return new FestivalJjLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for festival_jj_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FESTIVALTITLELAYOUT: {
          if ("layout/festival_title_layout_0".equals(tag)) {
            return new FestivalTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for festival_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLIDAYLIST: {
          if ("layout/fragment_holiday_list_0".equals(tag)) {
            return new FragmentHolidayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holiday_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIELONG: {
          if ("layout/fragment_jielong_0".equals(tag)) {
            return new FragmentJielongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jielong is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPRINGCALENDAR: {
          if ("layout/fragment_spring_calendar_0".equals(tag)) {
            return new FragmentSpringCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spring_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADITIONLIST: {
          if ("layout/fragment_tradition_list_0".equals(tag)) {
            return new FragmentTraditionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tradition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYLISTFRAGMENTITEM: {
          if ("layout/holiday_list_fragment_item_0".equals(tag)) {
            return new HolidayListFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holiday_list_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IDIONINPUTLAYOUT: {
          if ("layout/idion_input_layout_0".equals(tag)) {
            return new IdionInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for idion_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPICKERVIEWTOPBAR: {
          if ("layout/include_pickerview_topbar_0".equals(tag)) {
            return new IncludePickerviewTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pickerview_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEGOODILLLUCK: {
          if ("layout/item_timegoodillluck_0".equals(tag)) {
            return new ItemTimegoodillluckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timegoodillluck is invalid. Received: " + tag);
        }
        case  LAYOUT_JIELONGCONNENTITEMLAYOUT: {
          if ("layout/jielong_connent_item_layout_0".equals(tag)) {
            return new JielongConnentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jielong_connent_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_JIELONGITEMLAYOUT: {
          if ("layout/jielong_item_layout_0".equals(tag)) {
            return new JielongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jielong_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LUNARVIEWITEMLAYOUT: {
          if ("layout/lunar_view_item_layout_0".equals(tag)) {
            return new LunarViewItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lunar_view_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTOPNEWSVIEW: {
          if ("layout/main_activity_top_news_view_0".equals(tag)) {
            return new MainActivityTopNewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_top_news_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTOPVIEW: {
          if ("layout/main_activity_top_view_0".equals(tag)) {
            return new MainActivityTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIHANGCONNENTITEMLAYOUT: {
          if ("layout/paihang_connent_item_layout_0".equals(tag)) {
            return new PaihangConnentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paihang_connent_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAIHANGITEMLAYOUT: {
          if ("layout/paihang_item_layout_0".equals(tag)) {
            return new PaihangItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paihang_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERIODJIELONGITEMLAYOUT: {
          if ("layout/period_jielong_item_layout_0".equals(tag)) {
            return new PeriodJielongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for period_jielong_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERVIEWTIME: {
          if ("layout/pickerview_time_0".equals(tag)) {
            return new PickerviewTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pickerview_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SOLARTERMSFRAGMENTITEM: {
          if ("layout/solar_terms_fragment_item_0".equals(tag)) {
            return new SolarTermsFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for solar_terms_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUITABLEFRAGMENTLAYOUT: {
          if ("layout/suitable_fragment_layout_0".equals(tag)) {
            return new SuitableFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suitable_fragment_layout is invalid. Received: " + tag);
        }
        // tcalendar_detail_item1 and tcalendar_detail_item are separate layouts; the tags differ
        // only in "item1_0" against "item_0".
        case  LAYOUT_TCALENDARDETAILITEM1: {
          if ("layout/tcalendar_detail_item1_0".equals(tag)) {
            return new TCalendarDetailItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tcalendar_detail_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TCALENDARDETAILITEM: {
          if ("layout/tcalendar_detail_item_0".equals(tag)) {
            return new TCalendarDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tcalendar_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TABOOITEMLAYOUT: {
          if ("layout/taboo_item_layout_0".equals(tag)) {
            return new TabooItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for taboo_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEJIXIONGITEMLAYOUT: {
          if ("layout/timejixiong_item_layout_0".equals(tag)) {
            return new TimejixiongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timejixiong_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADITIONLISTFRAGMENTITEM: {
          if ("layout/tradition_list_fragment_item_0".equals(tag)) {
            return new TraditionListFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tradition_list_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRADITIONALCALENDARITEM: {
          if ("layout/traditional_calendar_item_0".equals(tag)) {
            return new TraditionalCalendarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traditional_calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINADCARD: {
          if ("layout/view_main_ad_card_0".equals(tag)) {
            return new ViewMainAdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_ad_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINALARM: {
          if ("layout/view_main_alarm_0".equals(tag)) {
            return new ViewMainAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINANSWER: {
          if ("layout/view_main_answer_0".equals(tag)) {
            return new ViewMainAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINBILL: {
          if ("layout/view_main_bill_0".equals(tag)) {
            return new ViewMainBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINCALENDAR: {
          if ("layout/view_main_calendar_0".equals(tag)) {
            return new ViewMainCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINCALENDARCOUNTDOWN: {
          if ("layout/view_main_calendar_countdown_0".equals(tag)) {
            return new ViewMainCalendarCountdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_calendar_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINCONSTELLATION: {
          if ("layout/view_main_constellation_0".equals(tag)) {
            return new ViewMainConstellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_constellation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINKNOWLEDGE: {
          if ("layout/view_main_knowledge_0".equals(tag)) {
            return new ViewMainKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINLUNAR: {
          if ("layout/view_main_lunar_0".equals(tag)) {
            return new ViewMainLunarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_lunar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINMEMO: {
          if ("layout/view_main_memo_0".equals(tag)) {
            return new ViewMainMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINNEWFUN: {
          if ("layout/view_main_new_fun_0".equals(tag)) {
            return new ViewMainNewFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_new_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINTEENKNOWLEDGE: {
          if ("layout/view_main_teen_knowledge_0".equals(tag)) {
            return new ViewMainTeenKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_teen_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_XYDIALOGLAYOUT: {
          if ("layout/xy_dialog_layout_0".equals(tag)) {
            return new XyDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xy_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_YIJISEARCHITEMLAYOUT: {
          if ("layout/yiji_search_item_layout_0".equals(tag)) {
            return new YijiSearchItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yiji_search_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layouts this module does not own, so the caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array binds nothing.
    if(views == null || views.length == 0) {
      return null;
    }
    // For layouts this module owns, only the tag check runs. This overload returns null for every
    // layout, or throws when the first root has no tag.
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
    // 0 is the "unknown tag" result, both for null and for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/activity_compass_0" gives R.layout.activity_compass; any other text gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0 to 53.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tallalix.bill.DataBinderMapperImpl());
    result.add(new com.tallalix.freemelite.knowledge.DataBinderMapperImpl());
    result.add(new com.tallalix.games.DataBinderMapperImpl());
    result.add(new com.tallalix.memo.DataBinderMapperImpl());
    result.add(new com.tallalix.others.DataBinderMapperImpl());
    result.add(new com.tallalix.schedule.DataBinderMapperImpl());
    result.add(new com.tallalix.update.DataBinderMapperImpl());
    result.add(new com.tallalix.userinfo.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable ids 0 to 53 mapped to their names; the capacity 54 equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // Id 0, "_all", stands for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activity");
      sKeys.put(3, "activityviewmodel");
      sKeys.put(4, "alertDialog");
      sKeys.put(5, "avatar");
      sKeys.put(6, "backgroundRes");
      sKeys.put(7, "bindBg");
      sKeys.put(8, "bottomDialog");
      sKeys.put(9, "callback");
      sKeys.put(10, "checked");
      sKeys.put(11, "commentContent");
      sKeys.put(12, "commentNickName");
      sKeys.put(13, "content");
      sKeys.put(14, "data");
      sKeys.put(15, "day");
      sKeys.put(16, "des");
      sKeys.put(17, "displayMode");
      sKeys.put(18, "fromTextColor");
      sKeys.put(19, "idiomDialog");
      sKeys.put(20, "isCollect");
      sKeys.put(21, "isEditState");
      sKeys.put(22, "isLike");
      sKeys.put(23, "item");
      sKeys.put(24, "item1");
      sKeys.put(25, "item2");
      sKeys.put(26, "item3");
      sKeys.put(27, "item4");
      sKeys.put(28, "item5");
      sKeys.put(29, "knowledge");
      sKeys.put(30, "layoutManager");
      sKeys.put(31, "lifecycleOwner");
      sKeys.put(32, "likeNum");
      sKeys.put(33, "locationDialog");
      sKeys.put(34, "login");
      sKeys.put(35, "logoutDialog");
      sKeys.put(36, "managerState");
      sKeys.put(37, "month");
      sKeys.put(38, "nickname");
      sKeys.put(39, "picDialog");
      sKeys.put(40, "presenter");
      sKeys.put(41, "reply");
      sKeys.put(42, "viewAction");
      sKeys.put(43, "viewModel");
      sKeys.put(44, "dialog");
      sKeys.put(45, "selected");
      sKeys.put(46, "shareDialog");
      sKeys.put(47, "source");
      sKeys.put(48, "textColor");
      sKeys.put(49, "title");
      sKeys.put(50, "userId");
      sKeys.put(51, "view");
      sKeys.put(52, "viewaction");
      sKeys.put(53, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the switch above, from tag text to R.layout id. Each tag here must equal the
     * string its switch case checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // A tag is "layout/" plus the layout name plus "_0".
      sKeys.put("layout/activity_calendar_detail_new_0", com.obtezo.zmcalendar.R.layout.activity_calendar_detail_new);
      sKeys.put("layout/activity_compass_0", com.obtezo.zmcalendar.R.layout.activity_compass);
      sKeys.put("layout/activity_festival_0", com.obtezo.zmcalendar.R.layout.activity_festival);
      sKeys.put("layout/activity_idiom_0", com.obtezo.zmcalendar.R.layout.activity_idiom);
      sKeys.put("layout/activity_idiom_explain_0", com.obtezo.zmcalendar.R.layout.activity_idiom_explain);
      sKeys.put("layout/activity_inquire_0", com.obtezo.zmcalendar.R.layout.activity_inquire);
      sKeys.put("layout/activity_jielong_item_0", com.obtezo.zmcalendar.R.layout.activity_jielong_item);
      sKeys.put("layout/activity_new_module_0", com.obtezo.zmcalendar.R.layout.activity_new_module);
      sKeys.put("layout/activity_nucleic_services_assist_0", com.obtezo.zmcalendar.R.layout.activity_nucleic_services_assist);
      sKeys.put("layout/activity_paihang_item_0", com.obtezo.zmcalendar.R.layout.activity_paihang_item);
      sKeys.put("layout/activity_period_jielong_0", com.obtezo.zmcalendar.R.layout.activity_period_jielong);
      sKeys.put("layout/activity_setting_logout_0", com.obtezo.zmcalendar.R.layout.activity_setting_logout);
      sKeys.put("layout/activity_setting_new_0", com.obtezo.zmcalendar.R.layout.activity_setting_new);
      sKeys.put("layout/activity_skin_setting_0", com.obtezo.zmcalendar.R.layout.activity_skin_setting);
      sKeys.put("layout/activity_timejixiong_0", com.obtezo.zmcalendar.R.layout.activity_timejixiong);
      sKeys.put("layout/activity_traditional_calendar_0", com.obtezo.zmcalendar.R.layout.activity_traditional_calendar);
      sKeys.put("layout/activity_yi_ji_search_0", com.obtezo.zmcalendar.R.layout.activity_yi_ji_search);
      sKeys.put("layout/alarm_fragment_item_0", com.obtezo.zmcalendar.R.layout.alarm_fragment_item);
      sKeys.put("layout/custom_app_item_0", com.obtezo.zmcalendar.R.layout.custom_app_item);
      sKeys.put("layout/dialog_deepclean_layout_0", com.obtezo.zmcalendar.R.layout.dialog_deepclean_layout);
      sKeys.put("layout/evnelor_edite_view_0", com.obtezo.zmcalendar.R.layout.evnelor_edite_view);
      sKeys.put("layout/festival_comming_fragment_item_0", com.obtezo.zmcalendar.R.layout.festival_comming_fragment_item);
      sKeys.put("layout/festival_content_layout_0", com.obtezo.zmcalendar.R.layout.festival_content_layout);
      sKeys.put("layout/festival_jj_layout_0", com.obtezo.zmcalendar.R.layout.festival_jj_layout);
      sKeys.put("layout/festival_title_layout_0", com.obtezo.zmcalendar.R.layout.festival_title_layout);
      sKeys.put("layout/fragment_holiday_list_0", com.obtezo.zmcalendar.R.layout.fragment_holiday_list);
      sKeys.put("layout/fragment_jielong_0", com.obtezo.zmcalendar.R.layout.fragment_jielong);
      sKeys.put("layout/fragment_mine_0", com.obtezo.zmcalendar.R.layout.fragment_mine);
      sKeys.put("layout/fragment_spring_calendar_0", com.obtezo.zmcalendar.R.layout.fragment_spring_calendar);
      sKeys.put("layout/fragment_tradition_list_0", com.obtezo.zmcalendar.R.layout.fragment_tradition_list);
      sKeys.put("layout/holiday_list_fragment_item_0", com.obtezo.zmcalendar.R.layout.holiday_list_fragment_item);
      sKeys.put("layout/idion_input_layout_0", com.obtezo.zmcalendar.R.layout.idion_input_layout);
      sKeys.put("layout/include_pickerview_topbar_0", com.obtezo.zmcalendar.R.layout.include_pickerview_topbar);
      sKeys.put("layout/item_timegoodillluck_0", com.obtezo.zmcalendar.R.layout.item_timegoodillluck);
      sKeys.put("layout/jielong_connent_item_layout_0", com.obtezo.zmcalendar.R.layout.jielong_connent_item_layout);
      sKeys.put("layout/jielong_item_layout_0", com.obtezo.zmcalendar.R.layout.jielong_item_layout);
      sKeys.put("layout/lunar_view_item_layout_0", com.obtezo.zmcalendar.R.layout.lunar_view_item_layout);
      sKeys.put("layout/main_activity_top_news_view_0", com.obtezo.zmcalendar.R.layout.main_activity_top_news_view);
      sKeys.put("layout/main_activity_top_view_0", com.obtezo.zmcalendar.R.layout.main_activity_top_view);
      sKeys.put("layout/paihang_connent_item_layout_0", com.obtezo.zmcalendar.R.layout.paihang_connent_item_layout);
      sKeys.put("layout/paihang_item_layout_0", com.obtezo.zmcalendar.R.layout.paihang_item_layout);
      sKeys.put("layout/period_jielong_item_layout_0", com.obtezo.zmcalendar.R.layout.period_jielong_item_layout);
      sKeys.put("layout/pickerview_time_0", com.obtezo.zmcalendar.R.layout.pickerview_time);
      sKeys.put("layout/solar_terms_fragment_item_0", com.obtezo.zmcalendar.R.layout.solar_terms_fragment_item);
      sKeys.put("layout/suitable_fragment_layout_0", com.obtezo.zmcalendar.R.layout.suitable_fragment_layout);
      sKeys.put("layout/tcalendar_detail_item1_0", com.obtezo.zmcalendar.R.layout.tcalendar_detail_item1);
      sKeys.put("layout/tcalendar_detail_item_0", com.obtezo.zmcalendar.R.layout.tcalendar_detail_item);
      sKeys.put("layout/taboo_item_layout_0", com.obtezo.zmcalendar.R.layout.taboo_item_layout);
      sKeys.put("layout/timejixiong_item_layout_0", com.obtezo.zmcalendar.R.layout.timejixiong_item_layout);
      sKeys.put("layout/tradition_list_fragment_item_0", com.obtezo.zmcalendar.R.layout.tradition_list_fragment_item);
      sKeys.put("layout/traditional_calendar_item_0", com.obtezo.zmcalendar.R.layout.traditional_calendar_item);
      sKeys.put("layout/view_main_ad_card_0", com.obtezo.zmcalendar.R.layout.view_main_ad_card);
      sKeys.put("layout/view_main_alarm_0", com.obtezo.zmcalendar.R.layout.view_main_alarm);
      sKeys.put("layout/view_main_answer_0", com.obtezo.zmcalendar.R.layout.view_main_answer);
      sKeys.put("layout/view_main_bill_0", com.obtezo.zmcalendar.R.layout.view_main_bill);
      sKeys.put("layout/view_main_calendar_0", com.obtezo.zmcalendar.R.layout.view_main_calendar);
      sKeys.put("layout/view_main_calendar_countdown_0", com.obtezo.zmcalendar.R.layout.view_main_calendar_countdown);
      sKeys.put("layout/view_main_constellation_0", com.obtezo.zmcalendar.R.layout.view_main_constellation);
      sKeys.put("layout/view_main_knowledge_0", com.obtezo.zmcalendar.R.layout.view_main_knowledge);
      sKeys.put("layout/view_main_lunar_0", com.obtezo.zmcalendar.R.layout.view_main_lunar);
      sKeys.put("layout/view_main_memo_0", com.obtezo.zmcalendar.R.layout.view_main_memo);
      sKeys.put("layout/view_main_new_fun_0", com.obtezo.zmcalendar.R.layout.view_main_new_fun);
      sKeys.put("layout/view_main_teen_knowledge_0", com.obtezo.zmcalendar.R.layout.view_main_teen_knowledge);
      sKeys.put("layout/xy_dialog_layout_0", com.obtezo.zmcalendar.R.layout.xy_dialog_layout);
      sKeys.put("layout/yiji_search_item_layout_0", com.obtezo.zmcalendar.R.layout.yiji_search_item_layout);
    }
  }
}
