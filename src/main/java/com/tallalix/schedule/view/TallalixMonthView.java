package com.tallalix.schedule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torlevia.commonlib.util.ToastUtil;

/**
 * Month view cell painter: rounded square outline for the selected day, filled square for today,
 * and a dot under days whose scheme contains "alarm".
 */
public class TallalixMonthView extends MonthView {

    public int circleSize;
    public int circleLeft;
    public int circleRight;
    public int circleTop;
    public int circleBottom;
    public int circlePadding = ToastUtil.dpToPx(getContext(), 4.0F);

    public int schemeOffset = ToastUtil.dpToPx(getContext(), 12.0F);

    public int cornerRadius = ToastUtil.dpToPx(getContext(), 7.0F);

    public TallalixMonthView(Context context) {
        super(context);
    }

    @Override
    public void h() {

    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Square side is the smaller of the cell height and the cell width minus padding, keeping
        // the square inside the cell both ways.
        circleSize = q - circlePadding > p ? p : q - circlePadding;
        circleLeft = q / 2 - circleSize / 2;
        circleRight = q / 2 + circleSize / 2;
        circleTop = p / 2 - circleSize / 2;
        circleBottom = p / 2 + circleSize / 2;
        // Alpha 153 of 255 gives about 60% opacity for the selected outline.
        this.i.setAlpha(153);
        this.i.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(circleLeft + x, circleTop + y, circleRight + x, circleBottom + y);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.i);
        return true;
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        circleSize = q - circlePadding > p ? p : q - circlePadding;
        circleLeft = q / 2 - circleSize / 2;
        circleRight = q / 2 + circleSize / 2;
        circleTop = p / 2 - circleSize / 2;
        circleBottom = p / 2 + circleSize / 2;

        // Baseline at three fifths of the cell height.
        int textY = p / 5 * 3;
        int centerX = q / 2 + x;
        boolean isInRange = d(calendar);
        c.setAlpha(102);

        if (isSelected) {
            // Selected today is filled at full opacity; a selected day other than today draws no
            // background here, only the outline from the selected pass.
            if (calendar.isCurrentDay()) {
                this.i.setStyle(Paint.Style.FILL);
                this.i.setAlpha(255);
                RectF rect = new RectF(circleLeft + x, circleTop + y, circleRight + x, circleBottom + y);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.i);
            }
        } else if (calendar.isCurrentDay() && calendar.isCurrentMonth() && isInRange) {
            this.i.setStyle(Paint.Style.FILL);
            this.i.setAlpha(153);
            RectF rect = new RectF(circleLeft + x, circleTop + y, circleRight + x, circleBottom + y);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.i);
        }
        if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, textY + y,
                    calendar.isCurrentMonth() && isInRange ? l : c);
            this.f.setAlpha(102);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, textY + y,
                    calendar.isCurrentMonth() && isInRange ? b : c);
        }

        if (hasScheme) {
            String text = calendar.getScheme();
            if (calendar.isCurrentMonth() && isInRange) {
                h.setAlpha(255);
            } else {
                h.setAlpha(102);
            }

            // Only the "alarm" scheme gets a dot; it sits three dot radii below the text baseline.
            if(text.contains("alarm")){
                h.setStyle(Paint.Style.FILL);
                h.setAntiAlias(true);
                h.setColor(Color.parseColor("#F5736D"));
                int dotRadius = ToastUtil.dpToPx(getContext(), 3.0F);
                canvas.drawCircle(x + q / 2, textY + y + dotRadius * 3, dotRadius, h);
            }
        }
    }

    public final float measureText(String text){
        return d.measureText(text);
    }
}
