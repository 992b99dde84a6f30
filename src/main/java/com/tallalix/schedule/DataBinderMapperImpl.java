package com.tallalix.schedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.tallalix.schedule.databinding.AlarmCheckViewBindingImpl;
import com.tallalix.schedule.databinding.AlarmListEmptyLayoutBindingImpl;
import com.tallalix.schedule.databinding.AllAlarmFragmentBindingImpl;
import com.tallalix.schedule.databinding.AnniversaryNewCardFragmentBindingImpl;
import com.tallalix.schedule.databinding.BirthdayListFragmentBindingImpl;
import com.tallalix.schedule.databinding.BirthdayNewCardFragmentBindingImpl;
import com.tallalix.schedule.databinding.BirthdayNotImportItemBindingImpl;
import com.tallalix.schedule.databinding.ListRecycleItemLayoutBindingImpl;
import com.tallalix.schedule.databinding.NotificationLayoutBindingImpl;
import com.tallalix.schedule.databinding.NotificationLayoutNewBindingImpl;
import com.tallalix.schedule.databinding.ScheduleListRecycleItemLayoutBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ALARMCHECKVIEW = 1;
  private static final int LAYOUT_ALARMLISTEMPTYLAYOUT = 2;
  private static final int LAYOUT_ALLALARMFRAGMENT = 3;
  private static final int LAYOUT_ANNIVERSARYNEWCARDFRAGMENT = 4;
  private static final int LAYOUT_BIRTHDAYLISTFRAGMENT = 5;
  private static final int LAYOUT_BIRTHDAYNEWCARDFRAGMENT = 6;
  private static final int LAYOUT_BIRTHDAYNOTIMPORTITEM = 7;
  private static final int LAYOUT_LISTRECYCLEITEMLAYOUT = 8;
  private static final int LAYOUT_NOTIFICATIONLAYOUT = 9;
  private static final int LAYOUT_NOTIFICATIONLAYOUTNEW = 10;
  private static final int LAYOUT_SCHEDULELISTRECYCLEITEMLAYOUT = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_check_view, LAYOUT_ALARMCHECKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.alarm_list_empty_layout, LAYOUT_ALARMLISTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.all_alarm_fragment, LAYOUT_ALLALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.anniversary_new_card_fragment, LAYOUT_ANNIVERSARYNEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_list_fragment, LAYOUT_BIRTHDAYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_new_card_fragment, LAYOUT_BIRTHDAYNEWCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.birthday_not_import_item, LAYOUT_BIRTHDAYNOTIMPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.list_recycle_item_layout, LAYOUT_LISTRECYCLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.notification_layout_new, LAYOUT_NOTIFICATIONLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tallalix.schedule.R.layout.schedule_list_recycle_item_layout, LAYOUT_SCHEDULELISTRECYCLEITEMLAYOUT);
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
            return new BirthdayNotImportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for birthday_not_import_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTRECYCLEITEMLAYOUT: {
          if ("layout/list_recycle_item_layout_0".equals(tag)) {
            return new ListRecycleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_recycle_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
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
        case  LAYOUT_SCHEDULELISTRECYCLEITEMLAYOUT: {
          if ("layout/schedule_list_recycle_item_layout_0".equals(tag)) {
            return new ScheduleListRecycleItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_list_recycle_item_layout is invalid. Received: " + tag);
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
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activity");
      sKeys.put(6, "backgroundRes");
      sKeys.put(7, "bindBg");
      sKeys.put(10, "checked");
      sKeys.put(13, "content");
      sKeys.put(22, "item");
      sKeys.put(30, "lifecycleOwner");
      sKeys.put(41, "selected");
      sKeys.put(42, "viewAction");
      sKeys.put(43, "viewModel");
      sKeys.put(47, "textColor");
      sKeys.put(50, "view");
      sKeys.put(51, "viewaction");
      sKeys.put(52, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/alarm_check_view_0", com.tallalix.schedule.R.layout.alarm_check_view);
      sKeys.put("layout/alarm_list_empty_layout_0", com.tallalix.schedule.R.layout.alarm_list_empty_layout);
      sKeys.put("layout/all_alarm_fragment_0", com.tallalix.schedule.R.layout.all_alarm_fragment);
      sKeys.put("layout/anniversary_new_card_fragment_0", com.tallalix.schedule.R.layout.anniversary_new_card_fragment);
      sKeys.put("layout/birthday_list_fragment_0", com.tallalix.schedule.R.layout.birthday_list_fragment);
      sKeys.put("layout/birthday_new_card_fragment_0", com.tallalix.schedule.R.layout.birthday_new_card_fragment);
      sKeys.put("layout/birthday_not_import_item_0", com.tallalix.schedule.R.layout.birthday_not_import_item);
      sKeys.put("layout/list_recycle_item_layout_0", com.tallalix.schedule.R.layout.list_recycle_item_layout);
      sKeys.put("layout/notification_layout_0", com.tallalix.schedule.R.layout.notification_layout);
      sKeys.put("layout/notification_layout_new_0", com.tallalix.schedule.R.layout.notification_layout_new);
      sKeys.put("layout/schedule_list_recycle_item_layout_0", com.tallalix.schedule.R.layout.schedule_list_recycle_item_layout);
    }
  }
}
