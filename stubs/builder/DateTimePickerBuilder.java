// Stand-in for Android-PickerView's TimePickerBuilder: collects a date/time picker's settings and builds it.
package builder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.Calendar;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import pickerview.PickerView2;

/** B is the builder type the chained setters return, so the alias builders chain as themselves. */
@SuppressWarnings("unchecked")
public class DateTimePickerBuilder<B extends DateTimePickerBuilder<B>> {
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

    public DateTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public B setType(boolean[] type) {
        if (type != null && type.length == 6) fields = type.clone();
        return (B) this;
    }

    public B setFields(boolean[] type) {
        return setType(type);
    }

    public B setVisibleFields(boolean[] type) {
        return setType(type);
    }

    /** setCenterLabel */
    public B enableOption(boolean centerLabel) {
        return setCenterLabel(centerLabel);
    }

    public B setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return (B) this;
    }

    public B setLabels(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return (B) this;
    }

    public B setTextColor(int color) {
        textColor = color;
        return (B) this;
    }

    public B setTextSize(float sp) {
        textSizeSp = sp;
        return (B) this;
    }

    public B setVisibleItems(int count) {
        visibleItems = count;
        return (B) this;
    }

    public B setLineSpacing(float multiplier) {
        lineSpacing = multiplier;
        return (B) this;
    }

    public B setOutsideColor(int color) {
        outsideColor = color;
        return (B) this;
    }

    public B setOutsideCancelable(boolean cancelable) {
        outsideCancelable = cancelable;
        return (B) this;
    }

    public B setLayoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        return (B) this;
    }

    public B setDialogMode(boolean dialog) {
        dialogMode = dialog;
        return (B) this;
    }

    public B setDialog(boolean dialog) {
        return setDialogMode(dialog);
    }

    public B setBackground(Drawable drawable) {
        background = drawable;
        return (B) this;
    }

    public B setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return (B) this;
    }

    public B setRange(Calendar start, Calendar end) {
        rangeStart = start;
        rangeEnd = end;
        return (B) this;
    }

    public B setLayout(int layoutRes, CustomListener listener) {
        this.layoutRes = layoutRes;
        this.customListener = listener;
        return (B) this;
    }

    public B setDate(Calendar date) {
        this.date = date;
        return (B) this;
    }

    public B setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        return (B) this;
    }

    public PickerView2 build() {
        return new PickerView2(this);
    }
}
