/*
 * Draws each day cell of the calendar widget's month grid. The selected day gets a rounded square
 * outline, and today gets a filled square. The day number is dimmed outside the current month or
 * range. Days whose marker text contains "alarm" get a small dot under the number. The geometry
 * fields are recomputed from mItemWidth and mItemHeight on each draw call and shared between
 * onDrawSelected and onDrawText.
 */
package com.tallalix.schedule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torlevia.commonlib.util.ToastUtil;

public class TallalixMonthView extends MonthView {

    public int circleSize;
    public int circleLeft;
    public int circleRight;
    public int circleTop;
    public int circleBottom;
    /**
     * These sizes are converted from dp once, while the view is built.
     */
    public int circlePadding = ToastUtil.dpToPx(getContext(), 4.0F);

    public int schemeOffset = ToastUtil.dpToPx(getContext(), 12.0F);

    public int cornerRadius = ToastUtil.dpToPx(getContext(), 7.0F);

    public TallalixMonthView(Context context) {
        super(context);
    }

    @Override
    public void onPreviewHook() {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The square side is the smaller of the cell width less padding and the cell height.
        // Example: width 150, height 120 and padding 12 give min(138, 120) = 120, so left 15,
        // right 135, top 0 and bottom 120 relative to the cell.
        circleSize = mItemWidth - circlePadding > mItemHeight ? mItemHeight : mItemWidth - circlePadding;
        circleLeft = mItemWidth / 2 - circleSize / 2;
        circleRight = mItemWidth / 2 + circleSize / 2;
        circleTop = mItemHeight / 2 - circleSize / 2;
        circleBottom = mItemHeight / 2 + circleSize / 2;
        // mSelectedPaint is shared with onDrawText, which changes its style and alpha, so both are
        // set here before drawing.
        this.mSelectedPaint.setAlpha(153);
        this.mSelectedPaint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(circleLeft + x, circleTop + y, circleRight + x, circleBottom + y);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Same square as in onDrawSelected.
        circleSize = mItemWidth - circlePadding > mItemHeight ? mItemHeight : mItemWidth - circlePadding;
        circleLeft = mItemWidth / 2 - circleSize / 2;
        circleRight = mItemWidth / 2 + circleSize / 2;
        circleTop = mItemHeight / 2 - circleSize / 2;
        circleBottom = mItemHeight / 2 + circleSize / 2;

        // Integer division comes first: a cell height of 120 puts the baseline at 120 / 5 * 3 =
        // 72.
        int textY = mItemHeight / 5 * 3;
        int centerX = mItemWidth / 2 + x;
        boolean isInRange = isInRange(calendar);
        mOtherMonthTextPaint.setAlpha(102);

        // A selected day other than today gets no fill here. Unselected today is filled more
        // faintly (alpha 153) than selected today (255), and only inside the current month and
        // range.
        if (isSelected) {
            if (calendar.isCurrentDay()) {
                this.mSelectedPaint.setStyle(Paint.Style.FILL);
                this.mSelectedPaint.setAlpha(255);
                RectF rect = new RectF(circleLeft + x, circleTop + y, circleRight + x, circleBottom + y);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
            }
        } else if (calendar.isCurrentDay() && calendar.isCurrentMonth() && isInRange) {
            this.mSelectedPaint.setStyle(Paint.Style.FILL);
            this.mSelectedPaint.setAlpha(153);
            RectF rect = new RectF(circleLeft + x, circleTop + y, circleRight + x, circleBottom + y);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
        }
        if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, textY + y,
                    calendar.isCurrentMonth() && isInRange ? mCurDayTextPaint : mOtherMonthTextPaint);
            this.mOtherMonthLunarTextPaint.setAlpha(102);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, textY + y,
                    calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        // Marker alpha depends on whether the day lies in the current month and range.
        if (hasScheme) {
            String text = calendar.getScheme();
            if (calendar.isCurrentMonth() && isInRange) {
                mSchemePaint.setAlpha(255);
            } else {
                mSchemePaint.setAlpha(102);
            }

            // Only markers whose text contains "alarm", as createScheme produces in
            // AlarmCalendarView, get a dot.
            if(text.contains("alarm")){
                mSchemePaint.setStyle(Paint.Style.FILL);
                mSchemePaint.setAntiAlias(true);
                mSchemePaint.setColor(Color.parseColor("#F5736D"));
                int dotRadius = ToastUtil.dpToPx(getContext(), 3.0F);
                // The dot is centred horizontally, and its centre sits three radii below the text
                // baseline.
                canvas.drawCircle(x + mItemWidth / 2, textY + y + dotRadius * 3, dotRadius, mSchemePaint);
            }
        }
    }

    /**
     * Measures with the lunar text paint.
     */
    public final float measureText(String text){
        return mCurMonthLunarTextPaint.measureText(text);
    }
}
