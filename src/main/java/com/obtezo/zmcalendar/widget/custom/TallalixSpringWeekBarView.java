/*
 * Weekday header for the calendar; its row content comes entirely from the view_custom_week_bar
 * layout, inflated into this bar.
 */
package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.view.LayoutInflater;

import com.haibin.calendarview.WeekBar;
import com.obtezo.zmcalendar.R;

public class TallalixSpringWeekBarView extends WeekBar {

    public TallalixSpringWeekBarView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_custom_week_bar, this, true);
    }

}
