package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.view.LayoutInflater;

import com.haibin.calendarview.WeekBar;
import com.obtezo.zmcalendar.R;

/**
 * description: customize the weekday view at the top of the calendar
 */
public class TallalixWeekBarView extends WeekBar {

    /**
     * Week header whose weekday labels come entirely from the inflated layout.
     */
    public TallalixWeekBarView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.view_tallalix_week_bar, this, true);
    }

}
