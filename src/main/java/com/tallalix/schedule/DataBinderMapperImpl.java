package com.tallalix.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tallalix.schedule.databinding.ActivityAlarmBindingImpl;
import com.tallalix.schedule.databinding.ActivityAlarmCardNewBindingImpl;
import com.tallalix.schedule.databinding.ActivityAlarmListItem1BindingImpl;
import com.tallalix.schedule.databinding.ActivityAlarmListItemBindingImpl;
import com.tallalix.schedule.databinding.ActivityAlarmNewBindingImpl;
import com.tallalix.schedule.databinding.ActivityAlarmReminderBindingImpl;
import com.tallalix.schedule.databinding.ActivityAnniversaryDetailBindingImpl;
import com.tallalix.schedule.databinding.ActivityAnniversaryNewBindingImpl;
import com.tallalix.schedule.databinding.ActivityBirthdayDetailBindingImpl;
import com.tallalix.schedule.databinding.ActivityBirthdayNewBindingImpl;
import com.tallalix.schedule.databinding.ActivityEditAnniversaryBindingImpl;
import com.tallalix.schedule.databinding.ActivityEditBirthdayBindingImpl;
import com.tallalix.schedule.databinding.ActivityEditScheduleBindingImpl;
import com.tallalix.schedule.databinding.ActivityImportBirthdayBindingImpl;
import com.tallalix.schedule.databinding.ActivityNotificationNewBindingImpl;
import com.tallalix.schedule.databinding.ActivityNotificationSettingBindingImpl;
import com.tallalix.schedule.databinding.ActivityScheduleDetailBindingImpl;
import com.tallalix.schedule.databinding.ActivityScheduleNewBindingImpl;
import com.tallalix.schedule.databinding.AlarmCardFragmentBindingImpl;
import com.tallalix.schedule.databinding.AlarmCheckCalendarBindingImpl;
import com.tallalix.schedule.databinding.AlarmCheckViewBindingImpl;
import com.tallalix.schedule.databinding.AlarmListEmptyLayoutBindingImpl;
import com.tallalix.schedule.databinding.AlarmListFragmentBindingImpl;
import com.tallalix.schedule.databinding.AllAlarmFragmentBindingImpl;
import com.tallalix.schedule.databinding.AnniversaryNewCardFragmentBindingImpl;
import com.tallalix.schedule.databinding.BirthdayImportItemBindingImpl;
import com.tallalix.schedule.databinding.BirthdayListFragmentBindingImpl;
import com.tallalix.schedule.databinding.BirthdayNewCardFragmentBindingImpl;
import com.tallalix.schedule.databinding.BirthdayNotImportItemBindingImpl;
import com.tallalix.schedule.databinding.CheckBottomdialogLayoutBindingImpl;
import com.tallalix.schedule.databinding.CheckItemLayoutBindingImpl;
import com.tallalix.schedule.databinding.FragmentImportBirthdayBindingImpl;
import com.tallalix.schedule.databinding.FragmentNewAnniversaryLayoutBindingImpl;
import com.tallalix.schedule.databinding.FragmentNewBirthdayLayoutBindingImpl;
import com.tallalix.schedule.databinding.FragmentNewScheduleBindingImpl;
import com.tallalix.schedule.databinding.FragmentNotImportBirthdayBindingImpl;
import com.tallalix.schedule.databinding.ItemLayoutBindingImpl;
import com.tallalix.schedule.databinding.ListRecycleItemLayoutBindingImpl;
import com.tallalix.schedule.databinding.NotifiBottomdialogLayoutBindingImpl;
import com.tallalix.schedule.databinding.NotificationLayoutBindingImpl;
import com.tallalix.schedule.databinding.NotificationLayoutNewBindingImpl;
import com.tallalix.schedule.databinding.RepateBottomdialogLayoutBindingImpl;
import com.tallalix.schedule.databinding.ScheduleCardNewFragmentBindingImpl;
import com.tallalix.schedule.databinding.ScheduleListRecycleItemLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to binding classes. Each layout appears in four
 * places: a constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case and InnerLayoutIdLookup. Adding or
 * removing a layout must touch all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as a layout it does not own. The values are case labels, so each must
   * stay unique.
   */
  private static final int LAYOUT_ACTIVITYALARM = 1;
  private static final int LAYOUT_ACTIVITYALARMCARDNEW = 2;
  /**
   * activity_alarm_list_item1 and activity_alarm_list_item are separate resources with ids 3 and
   * 4. Swapping them would build the wrong binding class.
   */
  private static final int LAYOUT_ACTIVITYALARMLISTITEM1 = 3;
  private static final int LAYOUT_ACTIVITYALARMLISTITEM = 4;
  private static final int LAYOUT_ACTIVITYALARMNEW = 5;
  private static final int LAYOUT_ACTIVITYALARMREMINDER = 6;
  private static final int LAYOUT_ACTIVITYANNIVERSARYDETAIL = 7;
  private static final int LAYOUT_ACTIVITYANNIVERSARYNEW = 8;
  private static final int LAYOUT_ACTIVITYBIRTHDAYDETAIL = 9;
  private static final int LAYOUT_ACTIVITYBIRTHDAYNEW = 10;
  private static final int LAYOUT_ACTIVITYEDITANNIVERSARY = 11;
  private static final int LAYOUT_ACTIVITYEDITBIRTHDAY = 12;
  private static final int LAYOUT_ACTIVITYEDITSCHEDULE = 13;
  private static final int LAYOUT_ACTIVITYIMPORTBIRTHDAY = 14;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONNEW = 15;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 16;
  private static final int LAYOUT_ACTIVITYSCHEDULEDETAIL = 17;
  private static final int LAYOUT_ACTIVITYSCHEDULENEW = 18;
  private static final int LAYOUT_ALARMCARDFRAGMENT = 19;
  private static final int LAYOUT_ALARMCHECKCALENDAR = 20;
  private static final int LAYOUT_ALARMCHECKVIEW = 21;
  private static final int LAYOUT_ALARMLISTEMPTYLAYOUT = 22;
  private static final int LAYOUT_ALARMLISTFRAGMENT = 23;
  private static final int LAYOUT_ALLALARMFRAGMENT = 24;
  private static final int LAYOUT_ANNIVERSARYNEWCARDFRAGMENT = 25;
  private static final int LAYOUT_BIRTHDAYIMPORTITEM = 26;
  private static final int LAYOUT_BIRTHDAYLISTFRAGMENT = 27;
  private static final int LAYOUT_BIRTHDAYNEWCARDFRAGMENT = 28;
  private static final int LAYOUT_BIRTHDAYNOTIMPORTITEM = 29;
  private static final int LAYOUT_CHECKBOTTOMDIALOGLAYOUT = 30;
  private static final int LAYOUT_CHECKITEMLAYOUT = 31;
  private static final int LAYOUT_FRAGMENTIMPORTBIRTHDAY = 32;
  private static final int LAYOUT_FRAGMENTNEWANNIVERSARYLAYOUT = 33;
  private static final int LAYOUT_FRAGMENTNEWBIRTHDAYLAYOUT = 34;
  private static final int LAYOUT_FRAGMENTNEWSCHEDULE = 35;
  private static final int LAYOUT_FRAGMENTNOTIMPORTBIRTHDAY = 36;
  private static final int LAYOUT_ITEMLAYOUT = 37;
  private static final int LAYOUT_LISTRECYCLEITEMLAYOUT = 38;
  private static final int LAYOUT_NOTIFIBOTTOMDIALOGLAYOUT = 39;
  private static final int LAYOUT_NOTIFICATIONLAYOUT = 40;
  private static final int LAYOUT_NOTIFICATIONLAYOUTNEW = 41;
  private static final int LAYOUT_REPATEBOTTOMDIALOGLAYOUT = 42;
  private static final int LAYOUT_SCHEDULECARDNEWFRAGMENT = 43;
  private static final int LAYOUT_SCHEDULELISTRECYCLEITEMLAYOUT = 44;

  /**
   * The capacity of 44 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_alarm_card_new, LAYOUT_ACTIVITYALARMCARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_alarm_list_item1, LAYOUT_ACTIVITYALARMLISTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_alarm_list_item, LAYOUT_ACTIVITYALARMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_alarm_new, LAYOUT_ACTIVITYALARMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_alarm_reminder, LAYOUT_ACTIVITYALARMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_anniversary_detail, LAYOUT_ACTIVITYANNIVERSARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_anniversary_new, LAYOUT_ACTIVITYANNIVERSARYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_birthday_detail, LAYOUT_ACTIVITYBIRTHDAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_birthday_new, LAYOUT_ACTIVITYBIRTHDAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_edit_anniversary, LAYOUT_ACTIVITYEDITANNIVERSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_edit_birthday, LAYOUT_ACTIVITYEDITBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_edit_schedule, LAYOUT_ACTIVITYEDITSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_import_birthday, LAYOUT_ACTIVITYIMPORTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_notification_new, LAYOUT_ACTIVITYNOTIFICATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_schedule_detail, LAYOUT_ACTIVITYSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.activity_schedule_new, LAYOUT_ACTIVITYSCHEDULENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_card_fragment, LAYOUT_ALARMCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_check_calendar, LAYOUT_ALARMCHECKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_check_view, LAYOUT_ALARMCHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_list_empty_layout, LAYOUT_ALARMLISTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_list_fragment, LAYOUT_ALARMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.all_alarm_fragment, LAYOUT_ALLALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.anniversary_new_card_fragment, LAYOUT_ANNIVERSARYNEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_import_item, LAYOUT_BIRTHDAYIMPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_list_fragment, LAYOUT_BIRTHDAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_new_card_fragment, LAYOUT_BIRTHDAYNEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_not_import_item, LAYOUT_BIRTHDAYNOTIMPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.check_bottomdialog_layout, LAYOUT_CHECKBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.check_item_layout, LAYOUT_CHECKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.fragment_import_birthday, LAYOUT_FRAGMENTIMPORTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.fragment_new_anniversary_layout, LAYOUT_FRAGMENTNEWANNIVERSARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.fragment_new_birthday_layout, LAYOUT_FRAGMENTNEWBIRTHDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.fragment_new_schedule, LAYOUT_FRAGMENTNEWSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.fragment_not_import_birthday, LAYOUT_FRAGMENTNOTIMPORTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.item_layout, LAYOUT_ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.list_recycle_item_layout, LAYOUT_LISTRECYCLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.notifi_bottomdialog_layout, LAYOUT_NOTIFIBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.notification_layout_new, LAYOUT_NOTIFICATIONLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.repate_bottomdialog_layout, LAYOUT_REPATEBOTTOMDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.schedule_card_new_fragment, LAYOUT_SCHEDULECARDNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.schedule_list_recycle_item_layout, LAYOUT_SCHEDULELISTRECYCLEITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules map to 0 and fall through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a layout inflated through data binding carries a tag of the form
      // "layout/<name>_0". A null tag means the view was not inflated that way.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARM: {
          // Worked path: R.layout.activity_alarm gives 1, which selects this case, and the tag
          // "layout/activity_alarm_0" then yields an ActivityAlarmBindingImpl.
          if ("layout/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBindingImpl(component, view);
          }
          // A known layout whose root has a different tag fails loudly here instead of returning
          // null.
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMCARDNEW: {
          // equals is exact, so the tag of activity_alarm_new or activity_alarm does not pass this
          // case.
          if ("layout/activity_alarm_card_new_0".equals(tag)) {
            return new ActivityAlarmCardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_card_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLISTITEM1: {
          // The tag "layout/activity_alarm_list_item_0" does not match here, even though it is a
          // prefix of this case's tag.
          if ("layout/activity_alarm_list_item1_0".equals(tag)) {
            return new ActivityAlarmListItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLISTITEM: {
          // Only the exact tag without the trailing 1 passes; the item1 layout has its own case
          // above.
          if ("layout/activity_alarm_list_item_0".equals(tag)) {
            return new ActivityAlarmListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMNEW: {
          if ("layout/activity_alarm_new_0".equals(tag)) {
            return new ActivityAlarmNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMREMINDER: {
          if ("layout/activity_alarm_reminder_0".equals(tag)) {
            return new ActivityAlarmReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNIVERSARYDETAIL: {
          if ("layout/activity_anniversary_detail_0".equals(tag)) {
            return new ActivityAnniversaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anniversary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANNIVERSARYNEW: {
          if ("layout/activity_anniversary_new_0".equals(tag)) {
            return new ActivityAnniversaryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anniversary_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHDAYDETAIL: {
          if ("layout/activity_birthday_detail_0".equals(tag)) {
            return new ActivityBirthdayDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHDAYNEW: {
          if ("layout/activity_birthday_new_0".equals(tag)) {
            return new ActivityBirthdayNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITANNIVERSARY: {
          if ("layout/activity_edit_anniversary_0".equals(tag)) {
            return new ActivityEditAnniversaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_anniversary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBIRTHDAY: {
          if ("layout/activity_edit_birthday_0".equals(tag)) {
            return new ActivityEditBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSCHEDULE: {
          if ("layout/activity_edit_schedule_0".equals(tag)) {
            return new ActivityEditScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTBIRTHDAY: {
          if ("layout/activity_import_birthday_0".equals(tag)) {
            return new ActivityImportBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONNEW: {
          // The _new suffix is part of the layout name; activity_notification_setting has its own
          // case.
          if ("layout/activity_notification_new_0".equals(tag)) {
            return new ActivityNotificationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDETAIL: {
          if ("layout/activity_schedule_detail_0".equals(tag)) {
            return new ActivityScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULENEW: {
          if ("layout/activity_schedule_new_0".equals(tag)) {
            return new ActivityScheduleNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMCARDFRAGMENT: {
          if ("layout/alarm_card_fragment_0".equals(tag)) {
            return new AlarmCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMCHECKCALENDAR: {
          if ("layout/alarm_check_calendar_0".equals(tag)) {
            return new AlarmCheckCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_check_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMCHECKVIEW: {
          if ("layout/alarm_check_view_0".equals(tag)) {
            return new AlarmCheckViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_check_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMLISTEMPTYLAYOUT: {
          if ("layout/alarm_list_empty_layout_0".equals(tag)) {
            return new AlarmListEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_list_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMLISTFRAGMENT: {
          if ("layout/alarm_list_fragment_0".equals(tag)) {
            return new AlarmListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLALARMFRAGMENT: {
          if ("layout/all_alarm_fragment_0".equals(tag)) {
            return new AllAlarmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_alarm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNIVERSARYNEWCARDFRAGMENT: {
          if ("layout/anniversary_new_card_fragment_0".equals(tag)) {
            return new AnniversaryNewCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anniversary_new_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYIMPORTITEM: {
          // birthday_not_import_item has its own case further down, so the tags must match
          // exactly.
          if ("layout/birthday_import_item_0".equals(tag)) {
            return new BirthdayImportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_import_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYLISTFRAGMENT: {
          if ("layout/birthday_list_fragment_0".equals(tag)) {
            return new BirthdayListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYNEWCARDFRAGMENT: {
          if ("layout/birthday_new_card_fragment_0".equals(tag)) {
            return new BirthdayNewCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_new_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BIRTHDAYNOTIMPORTITEM: {
          if ("layout/birthday_not_import_item_0".equals(tag)) {
            // This is the counterpart of birthday_import_item; the extra "not_" keeps the two tags
            // apart.
            return new BirthdayNotImportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_not_import_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOTTOMDIALOGLAYOUT: {
          if ("layout/check_bottomdialog_layout_0".equals(tag)) {
            return new CheckBottomdialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_bottomdialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKITEMLAYOUT: {
          if ("layout/check_item_layout_0".equals(tag)) {
            return new CheckItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPORTBIRTHDAY: {
          // fragment_not_import_birthday has its own case, and its tag does not match this one.
          if ("layout/fragment_import_birthday_0".equals(tag)) {
            return new FragmentImportBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_import_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWANNIVERSARYLAYOUT: {
          if ("layout/fragment_new_anniversary_layout_0".equals(tag)) {
            return new FragmentNewAnniversaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_anniversary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBIRTHDAYLAYOUT: {
          if ("layout/fragment_new_birthday_layout_0".equals(tag)) {
            return new FragmentNewBirthdayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_birthday_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSCHEDULE: {
          if ("layout/fragment_new_schedule_0".equals(tag)) {
            return new FragmentNewScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIMPORTBIRTHDAY: {
          if ("layout/fragment_not_import_birthday_0".equals(tag)) {
            return new FragmentNotImportBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_import_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUT: {
          if ("layout/item_layout_0".equals(tag)) {
            return new ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRECYCLEITEMLAYOUT: {
          if ("layout/list_recycle_item_layout_0".equals(tag)) {
            return new ListRecycleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_recycle_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFIBOTTOMDIALOGLAYOUT: {
          if ("layout/notifi_bottomdialog_layout_0".equals(tag)) {
            return new NotifiBottomdialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifi_bottomdialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          // "layout/notification_layout_new_0" does not satisfy this exact match; it is handled by
          // the next case.
          if ("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUTNEW: {
          if ("layout/notification_layout_new_0".equals(tag)) {
            return new NotificationLayoutNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_REPATEBOTTOMDIALOGLAYOUT: {
          if ("layout/repate_bottomdialog_layout_0".equals(tag)) {
            return new RepateBottomdialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for repate_bottomdialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULECARDNEWFRAGMENT: {
          if ("layout/schedule_card_new_fragment_0".equals(tag)) {
            return new ScheduleCardNewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_card_new_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULELISTRECYCLEITEMLAYOUT: {
          if ("layout/schedule_list_recycle_item_layout_0".equals(tag)) {
            return new ScheduleListRecycleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_list_recycle_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case below builds a binding from several root
      // views, so a known layout still ends in null once the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the per-case tag check. For example, "layout/item_layout_0" gives
    // R.layout.item_layout, and an unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids with no entry, such as 3, 4 or 5, since the keys are sparse.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are returned so that layouts and BR ids this class does not know about can be
    // resolved by them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torlevia.commonlib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 16 equals the number of entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is "_all"; the other ids keep their gaps exactly as listed.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activity");
      sKeys.put(6, "backgroundRes");
      sKeys.put(7, "bindBg");
      sKeys.put(10, "checked");
      sKeys.put(13, "content");
      sKeys.put(23, "item");
      sKeys.put(31, "lifecycleOwner");
      sKeys.put(42, "viewAction");
      sKeys.put(43, "viewModel");
      sKeys.put(45, "selected");
      sKeys.put(48, "textColor");
      sKeys.put(51, "view");
      sKeys.put(52, "viewaction");
      sKeys.put(53, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 44 rounds up to a 64-slot table with a resize threshold of 48, so the
     * 44 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      sKeys.put("layout/activity_alarm_0", com.tallalix.schedule.R.layout.activity_alarm);
      sKeys.put("layout/activity_alarm_card_new_0", com.tallalix.schedule.R.layout.activity_alarm_card_new);
      sKeys.put("layout/activity_alarm_list_item1_0", com.tallalix.schedule.R.layout.activity_alarm_list_item1);
      sKeys.put("layout/activity_alarm_list_item_0", com.tallalix.schedule.R.layout.activity_alarm_list_item);
      sKeys.put("layout/activity_alarm_new_0", com.tallalix.schedule.R.layout.activity_alarm_new);
      sKeys.put("layout/activity_alarm_reminder_0", com.tallalix.schedule.R.layout.activity_alarm_reminder);
      sKeys.put("layout/activity_anniversary_detail_0", com.tallalix.schedule.R.layout.activity_anniversary_detail);
      sKeys.put("layout/activity_anniversary_new_0", com.tallalix.schedule.R.layout.activity_anniversary_new);
      sKeys.put("layout/activity_birthday_detail_0", com.tallalix.schedule.R.layout.activity_birthday_detail);
      sKeys.put("layout/activity_birthday_new_0", com.tallalix.schedule.R.layout.activity_birthday_new);
      sKeys.put("layout/activity_edit_anniversary_0", com.tallalix.schedule.R.layout.activity_edit_anniversary);
      sKeys.put("layout/activity_edit_birthday_0", com.tallalix.schedule.R.layout.activity_edit_birthday);
      sKeys.put("layout/activity_edit_schedule_0", com.tallalix.schedule.R.layout.activity_edit_schedule);
      sKeys.put("layout/activity_import_birthday_0", com.tallalix.schedule.R.layout.activity_import_birthday);
      sKeys.put("layout/activity_notification_new_0", com.tallalix.schedule.R.layout.activity_notification_new);
      sKeys.put("layout/activity_notification_setting_0", com.tallalix.schedule.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_schedule_detail_0", com.tallalix.schedule.R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_schedule_new_0", com.tallalix.schedule.R.layout.activity_schedule_new);
      sKeys.put("layout/alarm_card_fragment_0", com.tallalix.schedule.R.layout.alarm_card_fragment);
      sKeys.put("layout/alarm_check_calendar_0", com.tallalix.schedule.R.layout.alarm_check_calendar);
      sKeys.put("layout/alarm_check_view_0", com.tallalix.schedule.R.layout.alarm_check_view);
      sKeys.put("layout/alarm_list_empty_layout_0", com.tallalix.schedule.R.layout.alarm_list_empty_layout);
      sKeys.put("layout/alarm_list_fragment_0", com.tallalix.schedule.R.layout.alarm_list_fragment);
      sKeys.put("layout/all_alarm_fragment_0", com.tallalix.schedule.R.layout.all_alarm_fragment);
      sKeys.put("layout/anniversary_new_card_fragment_0", com.tallalix.schedule.R.layout.anniversary_new_card_fragment);
      sKeys.put("layout/birthday_import_item_0", com.tallalix.schedule.R.layout.birthday_import_item);
      sKeys.put("layout/birthday_list_fragment_0", com.tallalix.schedule.R.layout.birthday_list_fragment);
      sKeys.put("layout/birthday_new_card_fragment_0", com.tallalix.schedule.R.layout.birthday_new_card_fragment);
      sKeys.put("layout/birthday_not_import_item_0", com.tallalix.schedule.R.layout.birthday_not_import_item);
      sKeys.put("layout/check_bottomdialog_layout_0", com.tallalix.schedule.R.layout.check_bottomdialog_layout);
      sKeys.put("layout/check_item_layout_0", com.tallalix.schedule.R.layout.check_item_layout);
      sKeys.put("layout/fragment_import_birthday_0", com.tallalix.schedule.R.layout.fragment_import_birthday);
      sKeys.put("layout/fragment_new_anniversary_layout_0", com.tallalix.schedule.R.layout.fragment_new_anniversary_layout);
      sKeys.put("layout/fragment_new_birthday_layout_0", com.tallalix.schedule.R.layout.fragment_new_birthday_layout);
      sKeys.put("layout/fragment_new_schedule_0", com.tallalix.schedule.R.layout.fragment_new_schedule);
      sKeys.put("layout/fragment_not_import_birthday_0", com.tallalix.schedule.R.layout.fragment_not_import_birthday);
      sKeys.put("layout/item_layout_0", com.tallalix.schedule.R.layout.item_layout);
      sKeys.put("layout/list_recycle_item_layout_0", com.tallalix.schedule.R.layout.list_recycle_item_layout);
      sKeys.put("layout/notifi_bottomdialog_layout_0", com.tallalix.schedule.R.layout.notifi_bottomdialog_layout);
      sKeys.put("layout/notification_layout_0", com.tallalix.schedule.R.layout.notification_layout);
      sKeys.put("layout/notification_layout_new_0", com.tallalix.schedule.R.layout.notification_layout_new);
      sKeys.put("layout/repate_bottomdialog_layout_0", com.tallalix.schedule.R.layout.repate_bottomdialog_layout);
      sKeys.put("layout/schedule_card_new_fragment_0", com.tallalix.schedule.R.layout.schedule_card_new_fragment);
      sKeys.put("layout/schedule_list_recycle_item_layout_0", com.tallalix.schedule.R.layout.schedule_list_recycle_item_layout);
    }
  }
}
