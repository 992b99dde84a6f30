// Stand-in for the haibin CalendarView library's cell-grid base: paints, cell sizes, taps and swipes shared by MonthView and WeekView.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    CalendarViewDelegate delegate;
    CalendarView calendarView;

    /** cur-month text */
    protected Paint b = textPaint();
    /** other-month text */
    protected Paint c = textPaint();
    /** cur-month lunar text */
    protected Paint d = textPaint();
    /** selected lunar text */
    protected Paint e = textPaint();
    /** other-month lunar text */
    protected Paint f = textPaint();
    /** scheme lunar text */
    protected Paint g = textPaint();
    /** scheme background */
    protected Paint h = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** selected background */
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** scheme text */
    protected Paint j = textPaint();
    /** selected text */
    protected Paint k = textPaint();
    /** today's text */
    protected Paint l = textPaint();
    /** today's lunar text */
    protected Paint m = textPaint();

    protected List<Calendar> mItems = new ArrayList<>();
    /** cell height */
    protected int p;
    /** cell width */
    protected int q;
    /** text baseline inside a cell */
    protected float r;
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    private final GestureDetector gestures;

    public BaseView(Context context) {
        super(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent ev) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                Calendar hit = cellAt(ev.getX(), ev.getY());
                if (hit != null && calendarView != null) {
                    calendarView.onCellClick(hit);
                }
                return hit != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (calendarView == null || Math.abs(vx) < Math.abs(vy)) return false;
                calendarView.page(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    /** Applies the delegate's colours and sizes to the paints. */
    void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        float text = sp(16), lunar = sp(10);
        for (Paint paint : new Paint[]{b, c, j, k, l}) paint.setTextSize(text);
        for (Paint paint : new Paint[]{d, e, f, g, m}) paint.setTextSize(lunar);
        b.setColor(delegate.curMonthTextColor);
        c.setColor(delegate.otherMonthTextColor);
        d.setColor(delegate.curMonthLunarTextColor);
        e.setColor(delegate.selectedLunarTextColor);
        f.setColor(delegate.otherMonthLunarTextColor);
        g.setColor(delegate.schemeLunarTextColor);
        h.setColor(delegate.schemeThemeColor);
        h.setStyle(Paint.Style.FILL);
        i.setColor(delegate.selectedThemeColor);
        i.setStyle(Paint.Style.FILL);
        j.setColor(delegate.schemeTextColor);
        k.setColor(delegate.selectedTextColor);
        l.setColor(delegate.currentDayTextColor);
        m.setColor(delegate.currentDayTextColor);
        onPreviewHook();
        invalidate();
    }

    void layoutCells(int width, int rows) {
        q = mItemWidth = width / 7;
        p = mItemHeight = delegate.itemHeight;
        Paint.FontMetrics fm = b.getFontMetrics();
        r = mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    abstract Calendar cellAt(float x, float y);

    /** Whether the day lies in the range the calendar can show. */
    protected final boolean d(Calendar calendar) {
        return delegate == null || delegate.inRange(calendar);
    }

    protected final boolean isSelected(Calendar calendar) {
        return delegate != null && calendar.equals(delegate.selected);
    }

    protected void onPreviewHook() {
        h();
    }

    /** Called before drawing, once the paints are set up. */
    public void h() {
    }
}
