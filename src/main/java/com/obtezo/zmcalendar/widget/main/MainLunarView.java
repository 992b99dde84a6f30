package com.obtezo.zmcalendar.widget.main;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torlevia.commonlib.util.EventTracker;
import com.obtezo.zmcalendar.databinding.ViewMainLunarBinding;
import com.obtezo.zmcalendar.viewModel.CalendarViewModel;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;

import java.util.Date;

import app.ads.callback.AdCallback;
import drag.OnStartDragListener;

/**
 * Home card with the selected day's solar and lunar date and its first 宜/忌 items; a tap opens
 * the almanac of that day, a long press starts dragging the card.
 */
public class MainLunarView extends LinearLayout {
    public static final String ALMANAC_ACTIVITY = "com.obtezo.zmcalendar.feature.huangli.CalendarDetailNewActivity";

    public Context context;
    public ViewMainLunarBinding binding;
    public LifecycleOwner lifecycleOwner;
    public AdCallback cardClickListener;
    public OnStartDragListener startDragListener;
    public MainActivityViewModel activityViewModel;

    public MainLunarView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MainLunarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        binding = ViewMainLunarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rootLayout.setOnClickListener(v -> openAlmanac());
        // The host is told about the drag first; returning false leaves the long press unconsumed.
        binding.rootLayout.setOnLongClickListener(v -> {
            if (startDragListener != null) {
                startDragListener.onStartDrag(this);
            }
            return false;
        });
    }

    public void bindViewModels(MainActivityViewModel activityViewModel, CalendarViewModel calendarViewModel) {
        this.activityViewModel = activityViewModel;
        // Without a lifecycle owner only the activity view model is kept and nothing is observed.
        if (lifecycleOwner == null || calendarViewModel == null) {
            return;
        }
        // Gives the calendar view model the activity's day if it has none yet.
        if (activityViewModel != null && calendarViewModel.selectedDate.getValue() == null) {
            calendarViewModel.selectDate(activityViewModel.getSelectedDate().getValue());
        }
        calendarViewModel.getSolarDateLive().observe(lifecycleOwner, binding.dateText::setText);
        calendarViewModel.getLunarDateLive().observe(lifecycleOwner, binding.lunarDateText::setText);
        calendarViewModel.getLunarPrimaryLive().observe(lifecycleOwner, binding.yiText::setText);
        calendarViewModel.getLunarSecondaryLive().observe(lifecycleOwner, binding.jiText::setText);
        if (activityViewModel != null) {
            // Later day changes on the main screen are passed on to the calendar view model.
            activityViewModel.getSelectedDate().observe(lifecycleOwner, calendarViewModel::selectDate);
        }
    }

    private void openAlmanac() {
        EventTracker.logEvent(context, "homePage_lunarClick");
        // Today is used when there is no view model or no selected day.
        Date date = activityViewModel == null ? new Date() : activityViewModel.getSelectedDate().getValue();
        Intent intent = new Intent().setClassName(context, ALMANAC_ACTIVITY);
        // The day is passed as epoch milliseconds.
        intent.putExtra("CalendarDetail_date", date == null ? System.currentTimeMillis() : date.getTime());
        try {
            // Started by class name; a failure is only printed.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setMainItemViewListener(AdCallback listener) {
        this.cardClickListener = listener;
    }

    public void setOnStartDragListener(OnStartDragListener listener) {
        this.startDragListener = listener;
    }
}
