// Stand-in for Android-PickerView's TimePickerBuilder: collects a date/time picker's settings and builds it.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    /** which of year, month, day, hour, minute, second are shown */
    public boolean[] fields = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean centerLabel = true;
    public int textColor = 0xFF2A2A2A;
    public float textSizeSp = 18f;
    public int visibleItems = 5;
    public float lineSpacing = 2f;
    public int outsideColor = 0x60000000;
    public ViewGroup.LayoutParams layoutParams;
    public boolean dialogMode;
    public boolean outsideCancelable = true;
    public Drawable background;
    public boolean cyclic;
    public Calendar rangeStart;
    public Calendar rangeEnd;
    public int layoutRes;
    public CustomListener customListener;
    public Calendar date;
    public boolean lunar;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        // A null array or one not of length six is ignored here; the library stores the given
        // array as is.
        if (type != null && type.length == 6) fields = type.clone();
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int sp) {
        textSizeSp = sp;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        visibleItems = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        return this;
    }

    public TimePickerBuilder setOutSideColor(int color) {
        outsideColor = color;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        outsideCancelable = cancelable;
        return this;
    }

    public TimePickerBuilder setLayoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        dialogMode = dialog;
        return this;
    }

    public TimePickerBuilder setBackground(Drawable drawable) {
        background = drawable;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        rangeStart = start;
        rangeEnd = end;
        return this;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
