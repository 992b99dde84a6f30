/*
 * Shows each Alarm as a row with a time label, content text and a type icon, and opens
 * AlarmCardNewActivity for the tapped alarm. onBindViewHolder fills the row and attaches a click
 * handler that calls openAlarmDetail. That method only acts after setViewModel has supplied a view
 * model, whose selected date is forwarded to the detail screen.
 */
package com.obtezo.zmcalendar.widget.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.tallalix.schedule.activity.AlarmCardNewActivity;
import com.tallalix.schedule.entity.Alarm;
import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.AlarmFragmentItemBinding;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class AlarmAdapter extends CommonAdapter {

  public MainActivityViewModel viewModel;

  public AlarmAdapter(@NonNull Context context, List items) {
    super(context, R.layout.alarm_fragment_item, items);
  }

  public void setViewModel(MainActivityViewModel viewModel) {
    this.viewModel = viewModel;
  }

  private void openAlarmDetail(Alarm alarm, View view) {
    // While no view model has been set, there is no selected date to pass, so the click is
    // ignored.
    if (viewModel != null) {
      EventTracker.logEvent(context, "click_home_alarm");
      Intent intent = new Intent(context, AlarmCardNewActivity.class);
      intent.putExtra("check_date", viewModel.getSelectedDate().getValue());
      // The type string is joined with the id, e.g. "birthday_alarm" and id 7 give
      // "birthday_alarm7".
      intent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
      context.startActivity(intent);
    }
  }

  @SuppressLint("SimpleDateFormat")
  @Override
  public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    Alarm alarm = (Alarm) getItem(position);
    AlarmFragmentItemBinding bind = (AlarmFragmentItemBinding) holder.binding;
    bind.date.setText(new SimpleDateFormat("HH:mm").format(alarm.getStartTime()));
    bind.content.setText(alarm.getContent());

    // An isOrder of 0 shows a countdown from now to the start time; any other value shows the
    // start time as HH:mm.
    if (alarm.getIsOrder() == 0) {
      bind.date.setText(formatRemainingTime(alarm.getStartTime().getTime() - System.currentTimeMillis()));
    } else {
      bind.date.setText(new SimpleDateFormat("HH:mm").format(alarm.getStartTime()));
    }
    // Types other than these three leave the icon as it is.
    String type = alarm.getType();
    if ("schedule_alarm".equals(type)) {
      bind.ivType.setImageResource(R.drawable.shape_alarm_schedule);
    } else if ("birthday_alarm".equals(type)) {
      bind.ivType.setImageResource(R.drawable.shape_alarm_birthday);
    } else if ("anniversary_alarm".equals(type)) {
      bind.ivType.setImageResource(R.drawable.shape_alarm_anniversary);
    }
    bind.getRoot().setOnClickListener((view) -> openAlarmDetail(alarm, view));
  }


  /**
   * Splits the whole seconds left into hours and minutes and drops leftover seconds, e.g.
   * 3,725,000 ms is 3725 s, 62 minutes, then 1 hour 2 minutes, giving "剩1小时2分". When the hour
   * count is 0, only minutes are shown, and zero or negative input gives "剩0分".
   */
  public String formatRemainingTime(Long millisUntilFinished) {

    int leftSecond = Long.valueOf(millisUntilFinished / 1000).intValue();

    int hour = 0;
    int minute = 0;
    int second;

    if (leftSecond > 60) {
      minute = leftSecond / 60;
      second = leftSecond % 60;
    }
    if (minute > 60) {
      hour = minute / 60;
      minute = minute % 60;
    }

    String time = "剩" + hour + "小时" + minute + "分";
    if (hour == 0) {
      time = "剩" + minute + "分";
    }
    return time;
  }
}
