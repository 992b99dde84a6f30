// Stand-in for Android-PickerView's TimePickerView (year..second wheels, solar or lunar).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.PickerPopup;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    protected final TimePickerBuilder config;
    protected final View root;
    private final WheelView[] wheels = new WheelView[6];
    private final PickerPopup popup;
    private final Calendar start;
    private final Calendar end;
    private Calendar current;
    private boolean lunar;
    /** lunar mode: the months of the shown lunar year as {month, leap} */
    private final List<int[]> lunarMonths = new ArrayList<>();
    private boolean updating;

    public TimePickerView(TimePickerBuilder config) {
        this.config = config;
        Context context = config.context;
        start = config.rangeStart != null ? (Calendar) config.rangeStart.clone() : ymd(1901, 0, 1);
        end = config.rangeEnd != null ? (Calendar) config.rangeEnd.clone() : ymd(2099, 11, 31);
        current = config.date != null ? (Calendar) config.date.clone() : Calendar.getInstance();
        lunar = config.lunar;
        root = config.layoutRes != 0 ? LayoutInflater.from(context).inflate(config.layoutRes, null) : defaultLayout(context);
        for (int n = 0; n < 6; n++) {
            if (wheels[n] == null) {
                int id = context.getResources().getIdentifier(ID_NAMES[n], "id", context.getPackageName());
                View v = id != 0 ? root.findViewById(id) : null;
                wheels[n] = v instanceof WheelView ? (WheelView) v : new WheelView(context);
            }
            WheelView w = wheels[n];
            w.setVisibility(config.fields[n] ? View.VISIBLE : View.GONE);
            w.setTextColorCenter(config.textColor);
            w.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.textSizeSp,
                    context.getResources().getDisplayMetrics()));
            w.setItemsVisibleCount(config.visibleItems);
            w.setLineSpacingMultiplier(config.lineSpacing);
            // The year wheel never loops here; the library's setCyclic applies to all six wheels.
            w.setCyclic(config.cyclic && n > 0);
            w.isCenterLabel(config.centerLabel);
            final int column = n;
            w.setOnItemSelectedListener(index -> onWheel(column));
        }
        popup = new PickerPopup(context, root, config.layoutParams, config.dialogMode, config.outsideColor,
                config.outsideCancelable, config.background);
        refresh();
        if (config.customListener != null) config.customListener.customLayout(root);
    }

    private static Calendar ymd(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    private View defaultLayout(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(32, 24, 32, 24);
        cancel.setOnClickListener(v -> dismiss());
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setPadding(32, 24, 32, 24);
        ok.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        box.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int n = 0; n < 6; n++) {
            wheels[n] = new WheelView(context);
            row.addView(wheels[n], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(row);
        return box;
    }

    private static List<String> numbers(int from, int to, String label) {
        List<String> list = new ArrayList<>();
        for (int n = from; n <= to; n++) list.add(n + (label == null ? "" : ""));
        return list;
    }

    private static String lunarDay(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return TENS[day / 10] + UNITS[day % 10];
    }

    private static ChineseCalendar chinese(Calendar solar) {
        return new ChineseCalendar(solar.getTime());
    }

    /** Rebuilds every wheel's items from current and selects it. */
    private void refresh() {
        updating = true;
        if (current.before(start)) current = (Calendar) start.clone();
        if (current.after(end)) current = (Calendar) end.clone();
        int minYear = start.get(Calendar.YEAR), maxYear = end.get(Calendar.YEAR);
        wheels[0].setItems(numbers(minYear, maxYear, null));
        if (!lunar) {
            wheels[0].setLabel(config.labels[0]);
            wheels[1].setLabel(config.labels[1]);
            wheels[2].setLabel(config.labels[2]);
            wheels[0].setCurrentItem(current.get(Calendar.YEAR) - minYear);
            wheels[1].setItems(numbers(1, 12, null));
            wheels[1].setCurrentItem(current.get(Calendar.MONTH));
            wheels[2].setItems(numbers(1, current.getActualMaximum(Calendar.DAY_OF_MONTH), null));
            wheels[2].setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - 1);
        } else {
            ChineseCalendar cc = chinese(current);
            int lunarYear = cc.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
            wheels[0].setLabel(config.labels[0]);
            wheels[1].setLabel(null);
            wheels[2].setLabel(null);
            wheels[0].setCurrentItem(lunarYear - minYear);
            fillLunarMonths(lunarYear);
            List<String> names = new ArrayList<>();
            int selectedMonth = 0;
            for (int i = 0; i < lunarMonths.size(); i++) {
                int[] m = lunarMonths.get(i);
                names.add((m[1] == 1 ? "闰" : "") + LUNAR_MONTHS[m[0]]);
                if (m[0] == cc.get(ChineseCalendar.MONTH) && m[1] == cc.get(ChineseCalendar.IS_LEAP_MONTH)) selectedMonth = i;
            }
            wheels[1].setItems(names);
            wheels[1].setCurrentItem(selectedMonth);
            List<String> days = new ArrayList<>();
            for (int d = 1; d <= cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH); d++) days.add(lunarDay(d));
            wheels[2].setItems(days);
            wheels[2].setCurrentItem(cc.get(ChineseCalendar.DAY_OF_MONTH) - 1);
        }
        wheels[3].setLabel(config.labels[3]);
        wheels[4].setLabel(config.labels[4]);
        wheels[5].setLabel(config.labels[5]);
        wheels[3].setItems(numbers(0, 23, null));
        wheels[3].setCurrentItem(current.get(Calendar.HOUR_OF_DAY));
        wheels[4].setItems(numbers(0, 59, null));
        wheels[4].setCurrentItem(current.get(Calendar.MINUTE));
        wheels[5].setItems(numbers(0, 59, null));
        wheels[5].setCurrentItem(current.get(Calendar.SECOND));
        updating = false;
    }

    private void fillLunarMonths(int lunarYear) {
        lunarMonths.clear();
        ChineseCalendar cc = new ChineseCalendar();
        for (int m = 0; m < 12; m++) {
            lunarMonths.add(new int[]{m, 0});
            cc.clear();
            cc.set(ChineseCalendar.EXTENDED_YEAR, lunarYear + 2637);
            cc.set(ChineseCalendar.MONTH, m);
            cc.set(ChineseCalendar.IS_LEAP_MONTH, 1);
            cc.set(ChineseCalendar.DAY_OF_MONTH, 1);
            if (cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1 && cc.get(ChineseCalendar.MONTH) == m) lunarMonths.add(new int[]{m, 1});
        }
    }

    /** Reads the wheels back into current after one of them moved, then rebuilds dependent wheels. */
    private void onWheel(int column) {
        if (updating) return;
        int year = start.get(Calendar.YEAR) + wheels[0].getCurrentItem();
        Calendar next = (Calendar) current.clone();
        if (!lunar) {
            next.set(Calendar.DAY_OF_MONTH, 1);
            next.set(Calendar.YEAR, year);
            next.set(Calendar.MONTH, wheels[1].getCurrentItem());
            next.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, next.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            if (column == 0) fillLunarMonths(year);
            int[] month = lunarMonths.get(Math.min(wheels[1].getCurrentItem(), lunarMonths.size() - 1));
            ChineseCalendar cc = new ChineseCalendar();
            cc.clear();
            cc.set(ChineseCalendar.EXTENDED_YEAR, year + 2637);
            cc.set(ChineseCalendar.MONTH, month[0]);
            cc.set(ChineseCalendar.IS_LEAP_MONTH, month[1]);
            cc.set(ChineseCalendar.DAY_OF_MONTH, 1);
            int day = Math.min(wheels[2].getCurrentItem() + 1, cc.getActualMaximum(ChineseCalendar.DAY_OF_MONTH));
            cc.set(ChineseCalendar.DAY_OF_MONTH, day);
            Calendar solar = Calendar.getInstance();
            solar.setTimeInMillis(cc.getTimeInMillis());
            next.set(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH), solar.get(Calendar.DAY_OF_MONTH));
        }
        next.set(Calendar.HOUR_OF_DAY, wheels[3].getCurrentItem());
        next.set(Calendar.MINUTE, wheels[4].getCurrentItem());
        next.set(Calendar.SECOND, wheels[5].getCurrentItem());
        current = next;
        refresh();
    }

    public void setDate(Calendar date) {
        if (date == null) return;
        current = (Calendar) date.clone();
        refresh();
    }

    public boolean isLunarCalendar() {
        return lunar;
    }

    /** Switches the wheels between the solar and the lunar calendar, keeping the picked day. */
    public void setLunarCalendar(boolean lunar) {
        if (this.lunar == lunar) return;
        this.lunar = lunar;
        refresh();
    }

    /** Hands the picked date to the builder's listener. */
    public void returnData() {
        // Passes the root view here; the library passes the view that was clicked.
        if (config.listener != null) config.listener.onTimeSelect(current.getTime(), root);
    }

    public void show() {
        popup.show();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public View getRootView() {
        return root;
    }
}
