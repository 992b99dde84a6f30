/*
 * Hosts a month calendar that can shrink to a single week row, a second calendar that can be shown
 * in its place, and a tap target that switches between the week and month layouts. Once both view
 * models and a lifecycle owner are set, it registers observers. These let the shared selected
 * date, day marks, color style and first weekday drive both calendars, and taps on the month
 * calendar are written back into the activity view model. The calendar view model's week-view flag
 * holds the collapsed state. The container height follows that flag 240 ms after the layout is
 * asked to expand or shrink.
 */
package com.obtezo.zmcalendar.widget.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callback.AdCallback;

import com.tallalix.schedule.activity.AlarmListNewActivity;
import com.tallalix.schedule.entity.Alarm;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.network.bean.ActivityResponse;
import com.torlevia.commonlib.network.bean.JumpParams;
import com.torlevia.commonlib.network.bean.OpenModel;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.HandlerUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.viewModel.CalendarViewModel;
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel;
import com.obtezo.zmcalendar.widget.custom.TallalixWeekBarView;
import com.obtezo.zmcalendar.widget.custom.TallalixWeekMonBarView;

import drag.OnStartDragListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.helper.BannerUtils;
import app.helper.DateHelper;

public class MainCalendarView extends LinearLayout implements View.OnClickListener {
    public AdCallback mainItemViewListener;
    public CalendarView springCalendarView;
    public CalendarView calendarView;
    public RecyclerView calendarRecyclerView;
    public CalendarLayout calendarLayout;
    public LinearLayout changeLayout;
    public FrameLayout springCalendarContainer;
    public FrameLayout calendarContainer;
    /**
     * Starts at 277dp and is replaced by the calendar's measured height each time the month layout
     * is applied to the container.
     */
    public int expandedHeight = 0;
    /**
     * Starts at 90dp and becomes 56dp plus 26dp once measureCalendarHeights runs.
     */
    public int collapsedHeight = 0;
    /**
     * Set just before a programmatic scroll of the main calendar. The next same-day selection
     * callback clears it and returns, so that scroll opens neither the activity jump nor the alarm
     * list.
     */
    public boolean ignoreSelection = false;
    /**
     * These three come from the latest activity response that carries an open mode. A same-day tap
     * uses them only when openModels is non-empty and activityDay matches both today and the
     * selected date.
     */
    public List<JumpParams> jumpParams;
    public List<OpenModel> openModels;
    public String activityDay;
    public CalendarViewModel calendarViewModel;
    public MainActivityViewModel activityViewModel;
    public LifecycleOwner lifecycleOwner;
    public OnStartDragListener startDragListener;
    /**
     * Time of the last accepted toggle tap in milliseconds. It starts at 0, so the first tap,
     * including the one bindObservers performs, passes the 600 ms check.
     */
    public long lastClickTime;
    public Context context;
    public String placeholder = "";

    public MainCalendarView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public MainCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public MainCalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public MainCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews() {
        // Inflating with this view as root attaches the layout's children directly, so the
        // findViewById lookups below must come after it.
        inflate(context, R.layout.view_main_calendar, this);
        calendarContainer = findViewById(R.id.fl_calendar);
        calendarLayout = findViewById(R.id.calendarLayout);
        calendarView = findViewById(R.id.view_calendar);
        springCalendarView = findViewById(R.id.view_spring_calendar);
        calendarRecyclerView = findViewById(R.id.rv_calendar);
        changeLayout = findViewById(R.id.ll_change);
        springCalendarContainer = findViewById(R.id.spring_calendar);

        expandedHeight = ToastUtil.dip2px(getContext(), 277);
        collapsedHeight = ToastUtil.dip2px(getContext(), 90);

        changeLayout.setOnClickListener(this);
    }

    /**
     * Either this or setLifecycleOwner may be called first; observation starts on whichever call
     * completes the set of two view models plus an owner.
     */
    public void bindViewModels(MainActivityViewModel mainViewModel, CalendarViewModel calendarVM) {
        this.activityViewModel = mainViewModel;
        this.calendarViewModel = calendarVM;
        observeViewModels();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        observeViewModels();
    }

    /**
     * Does nothing until all three dependencies are non-null. Each further call made while all
     * three are set registers the observers again.
     */
    public final void observeViewModels() {
        if (activityViewModel != null && calendarViewModel != null && lifecycleOwner != null) {
            calendarViewModel.collapsed.postValue(true);
            // The selected date is observed here for the second calendar and again in
            // bindObservers for the main one, so one date change updates both.
            activityViewModel.getSelectedDate().observe(lifecycleOwner, this::selectSpringDate);
            activityViewModel.activityData.observe(lifecycleOwner, new Observer<ActivityResponse>() {
                @Override
                public void onChanged(ActivityResponse activityResponse) {
                    if (activityResponse.getData().getOpenMode() != null) {
                        // The open mode arrives as a JSON string and is parsed into a list. A
                        // response without it leaves the previous values in place.
                        openModels = GsonUtil.fromJsonList(activityResponse.getData().getOpenMode(), OpenModel.class);
                        jumpParams = activityResponse.getData().params;
                        activityDay = activityResponse.getData().getActivityDay();
                    }
                }
            });
            // Posted so that the item heights are set after the calendar view has been laid out.
            calendarView.post(this::measureCalendarHeights);
            bindObservers();
        }
    }

    /**
     * Fixes each calendar row at 56dp and sets the collapsed height to one row plus 26dp. It then
     * posts another pass so the container is resized after the calendar has relaid out with the
     * new row height.
     */
    public void measureCalendarHeights() {
        int canSelect = ToastUtil.dip2px(getContext(), 56);
        collapsedHeight = canSelect + ToastUtil.dip2px(getContext(), 26);
        calendarView.setCalendarItemHeight(canSelect);
        calendarView.post(this::updateCalendarHeight);
    }

    private void selectSpringDate(Date date) {
        // The calendar view model receives every date change, even when the second calendar
        // already shows that day.
        calendarViewModel.selectDate(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // java.util.Calendar months run from 0 to 11 and the library's run from 1 to 12, so
        // January is 0 here and 1 after the shift.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        com.haibin.calendarview.Calendar currentSpringCalendar = springCalendarView.getSelectedCalendar();
        // Scrolls only when the day differs, so a change that started on this calendar does not
        // scroll it again.
        if (currentSpringCalendar.getYear() != year ||
                currentSpringCalendar.getMonth() != month ||
                currentSpringCalendar.getDay() != day) {
            springCalendarView.scrollToCalendar(year, month, day, true);
        }
    }

    /**
     * In the month layout the container takes the calendar's current height and records it as
     * expandedHeight; in the week layout it uses collapsedHeight. The final update redraws the
     * calendar after the resize.
     */
    private void updateCalendarHeight() {
        boolean isCollapsed = calendarViewModel.getWeekViewLive().getValue();
        ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
        if (!isCollapsed) {
            expandedHeight = calendarView.getHeight();
            params.height = expandedHeight;
        } else {
            params.height = collapsedHeight;
        }
        calendarContainer.setLayoutParams(params);
        calendarView.update();
    }

    /**
     * The week-view flag changes at once, while the container height follows 240 ms later. Nothing
     * happens while calendarLayout is null.
     */
    public void collapseCalendar() {
        if (calendarLayout != null) {
            calendarLayout.shrink();
            HandlerUtils.MAIN_HANDLER.postDelayed(this::resetCollapsedHeight, 240);
            calendarViewModel.setWeekView(true);
        }
    }

    /**
     * Mirror of collapseCalendar, restoring the measured month-layout height after the delay.
     */
    public void expandCalendar() {
        if (calendarLayout != null) {
            calendarLayout.expand();
            HandlerUtils.MAIN_HANDLER.postDelayed(this::restoreExpandedHeight, 240);
            calendarViewModel.setWeekView(false);
        }
    }

    /**
     * Exactly one of the two calendar containers is visible at a time, and the toggle row shows
     * only with the main calendar.
     */
    public void setSpringCalendarVisible(boolean show) {
        if (show) {
            springCalendarContainer.setVisibility(VISIBLE);
            calendarContainer.setVisibility(GONE);
            changeLayout.setVisibility(GONE);
        } else {
            calendarContainer.setVisibility(VISIBLE);
            changeLayout.setVisibility(VISIBLE);
            springCalendarContainer.setVisibility(GONE);
        }
    }

    /**
     * The second calendar is redrawn only while its container is visible.
     */
    public void refreshCalendars() {
        if (calendarView != null) {
            calendarView.update();
        }
        if (springCalendarView != null && springCalendarContainer.getVisibility() == VISIBLE) {
            springCalendarView.update();
        }
    }

    /**
     * Dereferences both view models and the owner, so it must run only after observeViewModels has
     * confirmed all three.
     */
    public final void bindObservers() {
        // Example: the saved flag is true, so the week-view flag is set to true, and the click
        // below sees the collapsed state and expands to the month layout.
        boolean defaultFold = CalendarPrefs.getBoolean(context,
                "is_Fold_Display", true);
        calendarViewModel.setWeekView(defaultFold);
        // The click toggles the stored state, so the layout starts in the opposite of the saved flag
        changeLayout.performClick();
        calendarView.setLayerType(LAYER_TYPE_SOFTWARE, null);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user taps are logged; selections caused by scrolling still reach
                // setCheckDate.
                if (isClick) {
                    EventTracker.logEvent(context, "Hg_Date_Click");
                }
                setCheckDate(calendar);
            }

            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }
        });
        // After a month swipe the expanded height is read again, because the calendar's height may
        // change with the month shown.
        calendarView.setOnMonthChangeListener((year, month) -> onMonthChanged(year, month));

        activityViewModel.getSelectedDate().observe(lifecycleOwner, this::selectMainDate);

        activityViewModel.getCalendarMarksLive().observe(lifecycleOwner, map -> setSchemeDates(map));

        SettingsStore.getLiveDataByKey("style", Integer.class).observe(lifecycleOwner, val -> applyColorStyle(val));

        // Defaults to the Sunday label when nothing is stored.
        String currentWeekFirstDay = CalendarPrefs.getString(getContext(),
                "week_first_day", "周日");
        setWeekfirstDay(currentWeekFirstDay);

        SettingsStore.getLiveDataByKey("Week_first_Day", String.class).observe(lifecycleOwner, val -> onWeekFirstDayChanged(val));
    }

    public void setMainItemViewListener(AdCallback listener) {
        this.mainItemViewListener = listener;
    }

    /**
     * Syncs the main calendar to a date set elsewhere, using the same 1-based month shift as
     * selectSpringDate.
     */
    private void selectMainDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        com.haibin.calendarview.Calendar currentMainCalendar = calendarView.getSelectedCalendar();

        if (currentMainCalendar.getYear() != year ||
                currentMainCalendar.getMonth() != month ||
                currentMainCalendar.getDay() != day) {
            // The scroll below fires a selection callback that must not be treated as a tap
            ignoreSelection = true;
            calendarView.scrollToCalendar(year, month, day, true);
        }
    }

    /**
     * Rebuilds the tapped day as a java.util.Calendar with the current time of day and compares it
     * with the selected date through isSameDay. A new day is pushed into the activity view model,
     * whose observers then sync both calendars. An already selected day is either the callback
     * from selectMainDate's scroll, which is swallowed once, or a repeat tap that opens the
     * activity jump when it applies and otherwise the day's alarm list.
     */
    private void setCheckDate(com.haibin.calendarview.Calendar calendar) {
        Calendar calendarTmp = Calendar.getInstance();
        calendarTmp.set(Calendar.YEAR, calendar.getYear());
        calendarTmp.set(Calendar.MONTH, calendar.getMonth() - 1);
        calendarTmp.set(Calendar.DATE, calendar.getDay());

        Calendar calendarSelected = Calendar.getInstance();
        // Assumes the selected-date LiveData already holds a value.
        calendarSelected.setTime(activityViewModel.getSelectedDate().getValue());
        if (!ToastUtil.isSameDay(calendarTmp, calendarSelected)) {
            activityViewModel.selectDate(calendarTmp.getTime());
        } else {
            if (ignoreSelection) {
                ignoreSelection = false;
                return;
            }
            // activityDay must equal DateHelper.getToday() as a string, so both must use the same
            // format. It must also parse to the selected day through isActivityDay.
            if (openModels != null && openModels.size() > 0 && DateHelper.getToday().equals(activityDay) && isActivityDay(activityDay, calendarSelected)) {
                BannerUtils.doJumpTask(context, openModels, jumpParams);
                EventTracker.logEvent(getContext(), "home_page_activity_click");
            } else {
                List<Alarm> alarms = activityViewModel.getDayAlarmsLive().getValue();
                // Nothing opens when the day has no alarms or the alarm LiveData has no value yet.
                if (alarms == null || alarms.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getContext(), AlarmListNewActivity.class);
                // The view model's selected Date is the same day as the tapped one at this point.
                intent.putExtra("check_date", activityViewModel.getSelectedDate().getValue());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Styles 1 and 2 use their own accent color resource, and any other value falls back to the
     * first style. Only the accent color differs between the branches.
     */
    private void applyColorStyle(Integer integer) {
        switch (integer) {
            case 1:
                calendarView.setSelectedColor(getResources().getColor(R.color.style_two_color), -1, -1);
                calendarView.setTextColor(-1, -16777216, -16777216, getResources().getColor(R.color.style_two_color), Color.parseColor("#646A7D"));
                return;
            case 2:
                calendarView.setSelectedColor(getResources().getColor(R.color.style_three_color), -1, -1);
                calendarView.setTextColor(-1, -16777216, -16777216, getResources().getColor(R.color.style_three_color), Color.parseColor("#646A7D"));
                return;
            default:
                calendarView.setSelectedColor(getResources().getColor(R.color.style_one_color), -1, -1);
                calendarView.setTextColor(-1, -16777216, -16777216, getResources().getColor(R.color.style_one_color), Color.parseColor("#646A7D"));
        }
    }

    /**
     * The map is handed to the library unchanged, so its entries must already be in the form
     * setSchemeDate expects.
     */
    private void setSchemeDates(Map schemeDates) {
        calendarView.setSchemeDate(schemeDates);
    }

    /**
     * year and month are not used. The 240 ms delay lets the calendar settle on the new month
     * before its height is read.
     */
    private void onMonthChanged(int year, int month) {
        calendarView.postDelayed(() -> {
            refreshExpandedHeight();
        }, 240);

    }

    private void onWeekFirstDayChanged(String value) {
        setWeekfirstDay(value);
    }

    /**
     * Values other than these two labels leave the week start and the week bar as they were.
     */
    private void setWeekfirstDay(String weekFirstDay) {
        switch (weekFirstDay) {
            case "周一":
                calendarView.setWeekStarWithMon();
                calendarView.setWeekBar(TallalixWeekMonBarView.class);
                break;
            case "周日":
                calendarView.setWeekStarWithSun();
                calendarView.setWeekBar(TallalixWeekBarView.class);
                break;
        }
    }

    /**
     * Unlike updateCalendarHeight, this does nothing in the week layout, so a month change never
     * alters the collapsed height.
     */
    private void refreshExpandedHeight() {
        boolean isCollapsed = calendarViewModel.getWeekViewLive().getValue();
        if (!isCollapsed) {
            expandedHeight = calendarView.getHeight();
            ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
            params.height = expandedHeight;
            calendarContainer.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_change) {
            long now = System.currentTimeMillis();
            // Ignore repeated taps while the expand/shrink animation runs
            if (now - lastClickTime <= 600) {
                return;
            }
            lastClickTime = now;
            // Example: the flag is true in the week layout, so the tap expands, the container
            // grows to the calendar's height after 240 ms, and the flag becomes false. The next
            // accepted tap does the reverse.
            boolean isCollapsed = calendarViewModel.getWeekViewLive().getValue();

            if (isCollapsed) {
                EventTracker.logUnfoldClick(getContext());
                calendarLayout.expand();
                HandlerUtils.MAIN_HANDLER.postDelayed(() -> expandCalendarHeight(), 240);
                calendarViewModel.setWeekView(false);
            } else {
                EventTracker.logRetractClick(getContext());
                calendarLayout.shrink();
                HandlerUtils.MAIN_HANDLER.postDelayed(() -> setCollapsedHeight(), 240);
                calendarViewModel.setWeekView(true);
            }
        }
    }

    /**
     * Runs 240 ms after expand(), so the height it reads is the calendar's after it has been asked
     * to expand.
     */
    private void expandCalendarHeight() {
        expandedHeight = calendarView.getHeight();
        ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
        params.height = expandedHeight;
        calendarContainer.setLayoutParams(params);
    }


    /**
     * Applies the fixed collapsedHeight rather than measuring, so the week-layout height depends
     * only on measureCalendarHeights.
     */
    private void setCollapsedHeight() {
        ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
        params.height = collapsedHeight;
        calendarContainer.setLayoutParams(params);
    }

    private void restoreExpandedHeight() {
        expandedHeight = calendarView.getHeight();
        ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
        params.height = expandedHeight;
        calendarContainer.setLayoutParams(params);
    }

    private void resetCollapsedHeight() {
        ViewGroup.LayoutParams params = calendarContainer.getLayoutParams();
        params.height = collapsedHeight;
        calendarContainer.setLayoutParams(params);
    }

    public void setOnStartDragListener(OnStartDragListener listener) {
        this.startDragListener = listener;
    }

    /**
     * Splits activityDay on '-' into year, month and day, so a month part of 3 becomes
     * Calendar.MONTH 2. A null string, too few parts or a non-number is caught and gives false.
     */
    public final boolean isActivityDay(String activityDay, Calendar calendar) {
        try {
            String[] dateParts = activityDay.split("-");
            Calendar activityCalendar = Calendar.getInstance();
            activityCalendar.set(Calendar.YEAR, Integer.parseInt(dateParts[0]));
            activityCalendar.set(Calendar.MONTH, Integer.parseInt(dateParts[1]) - 1);
            activityCalendar.set(Calendar.DATE, Integer.parseInt(dateParts[2]));
            return ToastUtil.isSameDay(activityCalendar, calendar);
        } catch (Exception e) {
        }
        return false;
    }
}
