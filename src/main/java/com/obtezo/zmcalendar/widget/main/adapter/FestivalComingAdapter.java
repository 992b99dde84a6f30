/*
 * Lists upcoming festival entries from FestivalComingResp with a day countdown, a formatted date,
 * an icon chosen by category and a holiday-length badge. Tapping a row looks up the full festival
 * records for that date string through FestivalDataHelper. It then opens FestivalActivity with
 * those records serialised to JSON.
 */
package com.obtezo.zmcalendar.widget.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.torlevia.commonlib.adapter.CommonAdapter;
import com.torlevia.commonlib.network.bean.FestivalComingResp;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.GsonUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.databinding.FestivalCommingFragmentItemBinding;
import com.obtezo.zmcalendar.feature.splash.FestivalActivity;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import nc.FestivalDataHelper;

public class FestivalComingAdapter extends CommonAdapter {
  public FestivalComingAdapter(@NonNull Context context, List items) {
    super(context, R.layout.festival_comming_fragment_item, items);
  }

  private void openFestival(String date, View view) {
    EventTracker.logClickEvent(context, "homePage_HolidayClick");
    List<FestivalRes.DataDTO.ListDTO> data = FestivalDataHelper.getFestivalsByDate(context, date);
    // If there are no records for the date, the tap is ignored.
    if (data.size() > 0) {
      Intent intent = new Intent(context, FestivalActivity.class);
      intent.putExtra("data", GsonUtil.toJson(data));
      context.startActivity(intent);
    }
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    FestivalComingResp.DataBean item = (FestivalComingResp.DataBean) getItem(position);
    FestivalCommingFragmentItemBinding binding = (FestivalCommingFragmentItemBinding) holder.binding;
    String name = item.getFestival();
    String date = item.getDate();
    // The date must match yyyy-MM-dd; if parsing fails, the exception is swallowed and this call
    // sets neither dayText nor holidayDate, while name, icon and badge are still bound below.
    try {
      SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd");
      Date parse = st.parse(date);
      long dateTimeMillis = parse.getTime();
      // The parsed date is local midnight, so the difference runs from now to the start of that
      // day.
      binding.dayText.setText(formatDaysLeft(dateTimeMillis - System.currentTimeMillis()));

      Date d = new Date(dateTimeMillis);
      DateFormat df3 = new SimpleDateFormat("yyyy年MM月dd日");
      binding.holidayDate.setText(df3.format(d));
    } catch (Exception ignored) {
    }
    binding.holidayText.setText(name);
    if (item.getCategory() == 1) {
      binding.festivalIcon.setImageResource(R.mipmap.jieqi_icon);
    } else {
      binding.festivalIcon.setImageResource(R.mipmap.jieri_icon);
    }
    int festivalDays = item.getFestivalDays();
    // When the item has no holiday days, the badge is hidden and its text cleared.
    if (festivalDays > 0) {
      binding.flFestivalDays.setVisibility(View.VISIBLE);
      binding.tvFestivalDays.setText(festivalDays + "天假");
    } else {
      binding.flFestivalDays.setVisibility(View.GONE);
      binding.tvFestivalDays.setText("");
    }
    binding.getRoot().setOnClickListener((view) -> openFestival(date, view));

  }

  /**
   * Converts milliseconds to seconds, counts whole days, adds 1 and pads to two digits. For
   * example, 2.5 days (216,000 s) is 2 whole days, so "03". Anything under one day, including a
   * negative span, gives "01", and 12 whole days give "13".
   */
  public final String formatDaysLeft(long l) {
    l /= 1000;
    long days = 0;

    if (l >= 86400) {
      days = l / 86400;
    }
    days = days + 1;
    String daysStr = days < 10 ? "0" + days : days + "";
    return daysStr + "";
  }
}
