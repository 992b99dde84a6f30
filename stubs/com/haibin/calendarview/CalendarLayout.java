// Stand-in for com.haibin.calendarview.CalendarLayout: holds a CalendarView and switches it between month and week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CalendarView find(View v) {
        if (v instanceof CalendarView) return (CalendarView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int n = 0; n < g.getChildCount(); n++) {
                CalendarView c = find(g.getChildAt(n));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Shows the whole month; false when there is no calendar inside. */
    public boolean expand() {
        // The switch is instant here, while the library's CalendarLayout animates it.
        CalendarView c = find(this);
        if (c == null) return false;
        c.setWeekMode(false);
        return true;
    }

    /** Shows only the week of the selected day; false when there is no calendar inside. */
    public boolean shrink() {
        CalendarView c = find(this);
        if (c == null) return false;
        c.setWeekMode(true);
        return true;
    }

    public boolean isExpand() {
        CalendarView c = find(this);
        return c != null && !c.isWeekMode();
    }
}
