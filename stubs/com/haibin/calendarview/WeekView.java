// Stand-in for com.haibin.calendarview.WeekView: draws the week that holds the selected day through the subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = delegate == null ? 0 : delegate.itemHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) return;
        mItems = delegate.weekItems(delegate.selected);
        layoutCells(getWidth(), 1);
        for (int n = 0; n < mItems.size(); n++) {
            Calendar cal = mItems.get(n);
            int x = n * mItemWidth;
            boolean selected = isSelected(cal);
            boolean hasScheme = cal.hasScheme();
            if (hasScheme) {
                boolean drawn = selected && onDrawSelected(canvas, cal, x, true);
                if (drawn || !selected) {
                    mSchemePaint.setColor(cal.getSchemeColor() != 0 ? cal.getSchemeColor()
                            : delegate.schemeThemeColor);
                    onDrawScheme(canvas, cal, x);
                }
            } else if (selected) {
                onDrawSelected(canvas, cal, x, false);
            }
            onDrawText(canvas, cal, x, hasScheme, selected);
        }
    }

    @Override
    Calendar cellAt(float x, float y) {
        if (mItemWidth == 0) return null;
        int col = (int) (x / mItemWidth);
        return col >= 0 && col < mItems.size() ? mItems.get(col) : null;
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawRect(x, 0, x + mItemWidth, mItemHeight, mSelectedPaint);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine - mItemHeight / 6f,
                isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10f,
                isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                        : mCurMonthLunarTextPaint);
    }
}
