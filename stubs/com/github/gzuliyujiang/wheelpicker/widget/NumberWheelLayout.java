// Stand-in for com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout (AndroidPicker): a number wheel over a range with a label.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelLayout extends LinearLayout {
    private final WheelView wheel;
    private final TextView labelView;
    private final List<Integer> numbers = new ArrayList<>();
    private OnNumberSelectedListener listener;

    public NumberWheelLayout(Context context) {
        this(context, null);
    }

    public NumberWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        wheel = new WheelView(context);
        labelView = new TextView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wheel.setOnItemSelectedListener(index -> {
            if (listener != null && index < numbers.size()) listener.onNumberSelected(index, numbers.get(index));
        });
    }

    public void setRange(int min, int max, int step) {
        numbers.clear();
        List<String> labels = new ArrayList<>();
        for (int n = min; step > 0 && n <= max; n += step) {
            numbers.add(n);
            labels.add(String.valueOf(n));
        }
        wheel.setItems(labels);
    }

    public void setDefaultValue(Object value) {
        int index = value instanceof Number ? numbers.indexOf(((Number) value).intValue()) : -1;
        if (index >= 0) wheel.setCurrentItem(index);
    }

    public Number getSelectedNumber() {
        return numbers.isEmpty() ? null : numbers.get(wheel.getCurrentItem());
    }

    public void setOnNumberSelectedListener(OnNumberSelectedListener listener) {
        this.listener = listener;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public WheelView getWheelView() {
        return wheel;
    }

    /** Whether the selected row is framed by divider lines. */
    public void setIndicatorEnabled(boolean enabled) {
        wheel.setDividerColor(enabled ? 0xFFD5D5D5 : Color.TRANSPARENT);
    }

    public void setTextSize(float px) {
        wheel.setTextSize(px);
    }

    public void setTextSize(int px) {
        setTextSize((float) px);
    }

    /** The wheel draws every row at one size; the selected row's size is the one used. */
    public void setSelectedTextSize(float px) {
        // This also resizes the unselected rows, which AndroidPicker leaves at the size from
        // setTextSize.
        wheel.setTextSize(px);
    }

    public void setSelectedTextSize(int px) {
        setSelectedTextSize((float) px);
    }

    public void setTextColor(int color) {
        wheel.setTextColorOut(color);
    }

    public void setSelectedTextColor(int color) {
        wheel.setTextColorCenter(color);
    }

    public void setVisibleItemCount(int count) {
        wheel.setItemsVisibleCount(count);
    }
}
