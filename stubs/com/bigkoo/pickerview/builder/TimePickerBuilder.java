// Stand-in for Android-PickerView's TimePickerBuilder; the builder is builder.DateTimePickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimePickerBuilder extends builder.DateTimePickerBuilder<TimePickerBuilder> {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return setCenterLabel(isCenterLabel);
    }
}
