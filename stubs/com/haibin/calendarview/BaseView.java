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
    protected Paint mCurMonthTextPaint = textPaint();
    /** other-month text */
    protected Paint mOtherMonthTextPaint = textPaint();
    /** cur-month lunar text */
    protected Paint mCurMonthLunarTextPaint = textPaint();
    /** selected lunar text */
    protected Paint mSelectedLunarTextPaint = textPaint();
    /** other-month lunar text */
    protected Paint mOtherMonthLunarTextPaint = textPaint();
    /** scheme lunar text */
    protected Paint mSchemeLunarTextPaint = textPaint();
    /** scheme background */
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** selected background */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** scheme text */
    protected Paint mSchemeTextPaint = textPaint();
    /** selected text */
    protected Paint mSelectTextPaint = textPaint();
    /** today's text */
    protected Paint mCurDayTextPaint = textPaint();
    /** today's lunar text */
    protected Paint mCurDayLunarTextPaint = textPaint();

    protected List<Calendar> mItems = new ArrayList<>();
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
        // Text sizes are fixed at 16sp and 10sp here; the library takes them from the
        // day_text_size and lunar_text_size attributes.
        float text = sp(16), lunar = sp(10);
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint,
                mCurDayTextPaint}) paint.setTextSize(text);
        for (Paint paint : new Paint[]{mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint,
                mSchemeLunarTextPaint, mCurDayLunarTextPaint}) paint.setTextSize(lunar);
        mCurMonthTextPaint.setColor(delegate.curMonthTextColor);
        mOtherMonthTextPaint.setColor(delegate.otherMonthTextColor);
        mCurMonthLunarTextPaint.setColor(delegate.curMonthLunarTextColor);
        mSelectedLunarTextPaint.setColor(delegate.selectedLunarTextColor);
        mOtherMonthLunarTextPaint.setColor(delegate.otherMonthLunarTextColor);
        mSchemeLunarTextPaint.setColor(delegate.schemeLunarTextColor);
        mSchemePaint.setColor(delegate.schemeThemeColor);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(delegate.selectedThemeColor);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSchemeTextPaint.setColor(delegate.schemeTextColor);
        mSelectTextPaint.setColor(delegate.selectedTextColor);
        mCurDayTextPaint.setColor(delegate.currentDayTextColor);
        mCurDayLunarTextPaint.setColor(delegate.currentDayTextColor);
        onPreviewHook();
        invalidate();
    }

    void layoutCells(int width, int rows) {
        mItemWidth = width / 7;
        mItemHeight = delegate.itemHeight;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    abstract Calendar cellAt(float x, float y);

    /** Whether the day lies in the range the calendar can show. */
    protected final boolean isInRange(Calendar calendar) {
        return delegate == null || delegate.inRange(calendar);
    }

    protected final boolean isSelected(Calendar calendar) {
        return delegate != null && calendar.equals(delegate.selected);
    }

    /** Called before drawing, once the paints are set up. */
    protected void onPreviewHook() {
    }
}
