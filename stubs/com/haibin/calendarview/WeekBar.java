// Stand-in for com.haibin.calendarview.WeekBar: the weekday header row above the calendar grid.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Fills in plain weekday labels when the subclass brought no layout of its own. */
    void fillDefault(int weekStart) {
        if (getChildCount() > 0 && !(getChildAt(0) instanceof TextView && getTag() == NAMES)) return;
        removeAllViews();
        setTag(NAMES);
        for (int n = 0; n < 7; n++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(NAMES[(n + weekStart - 1) % 7]);
            tv.setPadding(0, 12, 0, 12);
            addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    void setColors(int background, int textColor) {
        setBackgroundColor(background);
        tint(this, textColor);
    }

    private static void tint(View v, int color) {
        if (v instanceof TextView) {
            ((TextView) v).setTextColor(color);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int n = 0; n < g.getChildCount(); n++) tint(g.getChildAt(n), color);
        }
    }
}
