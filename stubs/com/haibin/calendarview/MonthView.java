// Stand-in for com.haibin.calendarview.MonthView: draws a six-week month grid through the subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * MonthView is abstract in the library, with onDrawSelected, onDrawScheme and onDrawText left to
 * subclasses; here they have default drawings.
 */
public class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = delegate == null ? 0 : delegate.itemHeight * 6;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) return;
        mItems = delegate.monthItems(delegate.shownMonth);
        layoutCells(getWidth(), 6);
        for (int n = 0; n < mItems.size(); n++) {
            Calendar cal = mItems.get(n);
            int x = (n % 7) * mItemWidth;
            int y = (n / 7) * mItemHeight;
            boolean selected = isSelected(cal);
            boolean hasScheme = cal.hasScheme();
            if (hasScheme) {
                boolean drawn = selected && onDrawSelected(canvas, cal, x, y, true);
                if (drawn || !selected) {
                    mSchemePaint.setColor(cal.getSchemeColor() != 0 ? cal.getSchemeColor()
                            : delegate.schemeThemeColor);
                    onDrawScheme(canvas, cal, x, y);
                }
            } else if (selected) {
                onDrawSelected(canvas, cal, x, y, false);
            }
            onDrawText(canvas, cal, x, y, hasScheme, selected);
        }
    }

    @Override
    Calendar cellAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) return null;
        int col = (int) (x / mItemWidth), row = (int) (y / mItemHeight);
        int n = row * 7 + col;
        return col < 7 && n >= 0 && n < mItems.size() ? mItems.get(n) : null;
    }

    /** Draws the selected day's background; true lets the scheme be drawn too. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    /** Draws the mark of a day that has a scheme. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    /** Draws the day number and its lunar text. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        boolean cur = calendar.isCurrentMonth();
        canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine - mItemHeight / 6f,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                        : cur ? mCurMonthTextPaint : mOtherMonthTextPaint);
        canvas.drawText(calendar.getLunar(), cx, y + mTextBaseLine + mItemHeight / 10f,
                isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                        : cur ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
    }
}
