package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.view.LayoutInflater;

import com.haibin.calendarview.WeekBar;
import com.obtezo.zmcalendar.R;

/**
 * description: customize the weekday view at the top of the calendar
 */
public class TallalixWeekMonBarView extends WeekBar {

    /**
     * Week header variant whose weekday labels and order come entirely from its inflated layout.
     */
    public TallalixWeekMonBarView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_tallalix_week_mon_bar, this, true);
    }

}
