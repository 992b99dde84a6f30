// Stand-in for com.haibin.calendarview.CalendarView: week bar plus a month grid (or one week) with selection, paging and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    final CalendarViewDelegate delegate;
    private WeekBar weekBar;
    private final MonthView monthView;
    private final WeekView weekView;
    private boolean weekMode;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        delegate = new CalendarViewDelegate(context, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56,
                context.getResources().getDisplayMetrics()));
        String monthClass = null, weekClass = null, barClass = null;
        // Only these five attributes are read here; the library also takes colours, text sizes and
        // the year range from XML.
        if (attrs != null) {
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                String name = attrs.getAttributeName(n), value = attrs.getAttributeValue(n);
                if ("month_view".equals(name)) monthClass = value;
                else if ("week_view".equals(name)) weekClass = value;
                else if ("week_bar_view".equals(name)) barClass = value;
                else if ("calendar_height".equals(name)) {
                    int px = attrs.getAttributeIntValue(n, -1);
                    int res = attrs.getAttributeResourceValue(n, 0);
                    if (res != 0) px = context.getResources().getDimensionPixelSize(res);
                    else if (value != null && (value.endsWith("dip") || value.endsWith("dp") || value.endsWith("px"))) {
                        float number = Float.parseFloat(value.replaceAll("[a-z]", ""));
                        px = value.endsWith("px") ? (int) number : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                number, context.getResources().getDisplayMetrics());
                    }
                    if (px > 0) delegate.itemHeight = px;
                } else if ("week_start_with".equals(name)) {
                    // Only Sunday or Monday starts exist here; the library's week_start_with also
                    // accepts sat.
                    delegate.weekStart = "mon".equals(value) || "2".equals(value) || attrs.getAttributeIntValue(n, 1) == 2 ? 2 : 1;
                }
            }
        }
        monthView = create(monthClass, MonthView.class);
        weekView = create(weekClass, WeekView.class);
        setWeekBarView(create(barClass, WeekBar.class));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekView.setVisibility(GONE);
        for (BaseView v : new BaseView[]{monthView, weekView}) v.calendarView = this;
        update();
    }

    @SuppressWarnings("unchecked")
    private <T> T create(String className, Class<T> fallback) {
        Class<?> type = fallback;
        if (className != null && className.length() > 0) {
            try {
                type = Class.forName(className);
            } catch (ClassNotFoundException e) {
                type = fallback;
            }
        }
        try {
            return (T) type.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }

    private void setWeekBarView(WeekBar bar) {
        if (weekBar != null) removeView(weekBar);
        weekBar = bar;
        weekBar.fillDefault(delegate.weekStart);
        weekBar.setColors(delegate.weekBackground, delegate.weekTextColor);
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    // ---- listeners ----

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        delegate.yearListener = listener;
    }

    // ---- selection and paging ----

    public Calendar getSelectedCalendar() {
        return delegate.selected;
    }

    public int getCurYear() {
        return CalendarViewDelegate.today().getYear();
    }

    public int getCurMonth() {
        return CalendarViewDelegate.today().getMonth();
    }

    public int getCurDay() {
        return CalendarViewDelegate.today().getDay();
    }

    void onCellClick(Calendar day) {
        if (!delegate.inRange(day)) {
            if (delegate.selectListener != null) delegate.selectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day, true);
    }

    /** Moves one month (or one week in week mode) forward or back and selects its first day. */
    void page(int step) {
        Calendar target;
        if (weekMode) {
            target = CalendarViewDelegate.addDays(delegate.selected, 7 * step);
        } else {
            Calendar m = delegate.shownMonth;
            int month = m.getMonth() + step, year = m.getYear();
            if (month > 12) { month = 1; year++; }
            if (month < 1) { month = 12; year--; }
            Calendar today = CalendarViewDelegate.today();
            target = today.getYear() == year && today.getMonth() == month ? today
                    : CalendarViewDelegate.make(year, month, 1);
        }
        if (!delegate.inRange(target)) {
            if (delegate.selectListener != null) delegate.selectListener.onCalendarOutOfRange(target);
            return;
        }
        select(target, false);
    }

    private void select(Calendar day, boolean isClick) {
        Calendar picked = CalendarViewDelegate.make(day.getYear(), day.getMonth(), day.getDay());
        picked.setCurrentMonth(true);
        picked.setCurrentDay(picked.equals(CalendarViewDelegate.today()));
        Calendar mark = delegate.schemes == null ? null : delegate.schemes.get(picked.toString());
        if (mark != null) picked.setScheme(mark.getScheme());
        Calendar oldMonth = delegate.shownMonth;
        delegate.selected = picked;
        delegate.shownMonth = CalendarViewDelegate.make(picked.getYear(), picked.getMonth(), 1);
        update();
        if (!oldMonth.isSameMonth(delegate.shownMonth)) {
            if (delegate.monthListener != null) {
                delegate.monthListener.onMonthChange(picked.getYear(), picked.getMonth());
            }
            if (oldMonth.getYear() != picked.getYear() && delegate.yearListener != null) {
                delegate.yearListener.onYearChange(picked.getYear());
            }
        }
        if (delegate.selectListener != null) delegate.selectListener.onCalendarSelect(picked, isClick);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /**
     * smoothScroll is ignored in this stub; the library animates the scroll when it is true.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = CalendarViewDelegate.make(year, month, day);
        if (delegate.inRange(target)) select(target, false);
    }

    public void scrollToCurrent() {
        Calendar today = CalendarViewDelegate.today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToNext() {
        page(1);
    }

    public void scrollToPre() {
        page(-1);
    }

    // ---- marks, look and modes ----

    public void setSchemeDate(Map<String, Calendar> schemes) {
        delegate.schemes = schemes == null ? new HashMap<>() : schemes;
        Calendar mark = delegate.schemes.get(delegate.selected.toString());
        delegate.selected.setScheme(mark == null ? null : mark.getScheme());
        update();
    }

    public void setCalendarItemHeight(int height) {
        if (height <= 0 || height == delegate.itemHeight) return;
        delegate.itemHeight = height;
        requestLayout();
        update();
    }

    public void setWeekStarWithSun() {
        setWeekStart(1);
    }

    public void setWeekStarWithMon() {
        setWeekStart(2);
    }

    private void setWeekStart(int start) {
        if (delegate.weekStart == start) return;
        delegate.weekStart = start;
        weekBar.fillDefault(start);
        update();
    }

    public void setWeekBar(Class<?> cls) {
        if (cls == null || !WeekBar.class.isAssignableFrom(cls) || cls == weekBar.getClass()) return;
        setWeekBarView((WeekBar) create(cls.getName(), WeekBar.class));
    }

    /** Selected background, text and lunar text colours. */
    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        delegate.selectedThemeColor = selectedThemeColor;
        delegate.selectedTextColor = selectedTextColor;
        delegate.selectedLunarTextColor = selectedLunarTextColor;
        update();
    }

    /** Text colours: today, this month, other months, this month's lunar, other months' lunar. */
    public void setTextColor(int currentDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                   int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        delegate.currentDayTextColor = currentDayTextColor;
        delegate.curMonthTextColor = curMonthTextColor;
        delegate.otherMonthTextColor = otherMonthTextColor;
        delegate.curMonthLunarTextColor = curMonthLunarTextColor;
        delegate.otherMonthLunarTextColor = otherMonthLunarTextColor;
        update();
    }

    /** Week bar background and text colour. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        delegate.weekBackground = weekBackground;
        delegate.weekTextColor = weekTextColor;
        weekBar.setColors(weekBackground, weekTextColor);
    }

    /** Redraws the grid with the current marks and colours. */
    public void update() {
        monthView.setup(delegate);
        weekView.setup(delegate);
    }

    /** As high as its own rows (week bar + 6 rows, or 1 in week mode), whatever height the parent allows. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    void setWeekMode(boolean week) {
        if (weekMode == week) return;
        weekMode = week;
        monthView.setVisibility(week ? GONE : VISIBLE);
        weekView.setVisibility(week ? VISIBLE : GONE);
        update();
    }

    boolean isWeekMode() {
        return weekMode;
    }
}
