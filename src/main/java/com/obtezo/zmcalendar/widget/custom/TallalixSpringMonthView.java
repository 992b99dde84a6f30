package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

/**
 * Month cell renderer for the spring period: draws a rounded day box, the solar day, the lunar day
 * stacked vertically, sale-reminder labels and alarm icons.
 */
public class TallalixSpringMonthView extends MonthView {

    public int unitPx = 0;
    public Context context;
    public int offsetPx;
    public int cornerRadiusPx;
    public float rectLeft, rectRight, rectTop, rectBottom;
    public String[] lunarDayNames;

    public TallalixSpringMonthView(Context context) {
        super(context);
        this.context = context;
        // Pixel sizes are computed once here from dp so each draw pass avoids the conversion.
        offsetPx = ToastUtil.dp2px(getContext(), 12);
        cornerRadiusPx = ToastUtil.dp2px(getContext(), 5);
        // Lunar day names are indexed from zero, so lunar day 1 maps to element 0.
        lunarDayNames = this.context.getResources().getStringArray(R.array.lunar_str);
        // One dp in pixels; every per-weekday offset and icon size below is a multiple of it.
        unitPx = ToastUtil.dp2px(this.context, 1);
    }

    private int getThemeColor() {
        int type = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        switch (type) {
            case 1:
                return getResources().getColor(R.color.style_two_color);
            case 2:
                return getResources().getColor(R.color.style_three_color);
            default:
                return getResources().getColor(R.color.style_one_color);
        }
    }

    @Override
    public void h() {
    }

    /**
     * 将农历天数转换为农历字符
     */
    public final String getLunarText(int intDay) {
        // Out-of-range or missing names yield an empty string, so the caller draws no lunar
        // characters rather than throwing.
        if (lunarDayNames != null && lunarDayNames.length > 0 && (intDay - 1) >= 0 && (intDay - 1) < lunarDayNames.length) {
            int index = intDay - 1;
            return lunarDayNames[index];
        }
        return "";
    }

    /**
     * 根据是否为开始/结束日期，返回偏移量
     */
    public final float getDayOffset(Calendar calendar, boolean isStart) {
        // The end offset starts at 3.5 units; most weekdays subtract a small step from it, so
        // rectRight shifts less than rectLeft.
        float commonEndOffset = unitPx * 3.5f;
        float resultOffset;
        // Start offsets grow 0.5 unit per weekday from Monday (0.5) to Saturday (3.0); Sunday uses
        // 3.5. With unitPx 3, a Tuesday start gives 10.5 - 3 = 7.5 px.
        switch (calendar.getWeek()) {
            case 0: // 周日
                if (isStart) {
                    resultOffset = unitPx * 3.5f;
                } else {
                    // Sunday end offset is 3.5 - 0.5 = 3.0 units, applied directly rather than
                    // subtracted twice.
                    resultOffset = commonEndOffset - unitPx * 0.5f;
                }
                return resultOffset;
            case 1: // 周一
                if (isStart) {
                    resultOffset = unitPx * 0.5f;
                } else {
                    resultOffset = unitPx;
                }
                resultOffset = commonEndOffset - resultOffset;
                return resultOffset;
            case 2: // 周二
                if (isStart) {
                    resultOffset = unitPx;
                } else {
                    resultOffset = unitPx * 1.5f;
                }
                resultOffset = commonEndOffset - resultOffset;
                return resultOffset;
            case 3: // 周三
                if (isStart) {
                    resultOffset = unitPx * 1.5f;
                } else {
                    resultOffset = unitPx * 2.0f;
                }
                resultOffset = commonEndOffset - resultOffset;
                return resultOffset;
            case 4: // 周四
                if (isStart) {
                    resultOffset = unitPx * 2.0f;
                } else {
                    resultOffset = unitPx * 2.5f;
                }
                resultOffset = commonEndOffset - resultOffset;
                return resultOffset;
            case 5: // 周五
                if (isStart) {
                    resultOffset = unitPx * 2.5f;
                } else {
                    resultOffset = unitPx * 3.0f;
                }
                resultOffset = commonEndOffset - resultOffset;
                return resultOffset;
            case 6: // 周六
                if (isStart) {
                    resultOffset = unitPx * 3.0f;
                } else {
                    resultOffset = unitPx * 3.5f;
                }
                resultOffset = commonEndOffset - resultOffset;
                return resultOffset;
            default:
                // Any week value outside 0 to 6 falls back to the plain 3.5-unit offset for both
                // edges.
                return commonEndOffset;
        }
    }

    /**
     * 判断 item 是否早于当前时刻
     */
    public final boolean isBeforeToday(Calendar item) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Setting each field to its own value leaves the current time of day in place, so the
        // comparison is against this moment, not midnight.
        calendar.set(java.util.Calendar.YEAR, calendar.get(java.util.Calendar.YEAR));
        calendar.set(java.util.Calendar.MONTH, calendar.get(java.util.Calendar.MONTH));
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.get(java.util.Calendar.DAY_OF_MONTH));
        long millis = calendar.getTimeInMillis();
        return item.getTimeInMillis() < millis;
    }

    /**
     * 判断 item 是否为今天
     */
    public final boolean isToday(Calendar item) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are zero-based while the item month is one-based, hence the
        // +1.
        return item.getYear() == calendar.get(java.util.Calendar.YEAR) && item.getMonth() == calendar.get(java.util.Calendar.MONTH) + 1 && item.getDay() == calendar.get(java.util.Calendar.DATE);
    }

    public void prepareDrawBounds(Canvas canvas, Calendar calendar, int x, int y) {
        // Square side is the smaller of cell width q and height p, centred in the cell before the
        // weekday shift.
        int radius = Math.min(q, p);
        rectLeft = q / 2f - radius / 2f + getDayOffset(calendar, true);
        rectRight = q / 2f + radius / 2f + getDayOffset(calendar, false);
        rectTop = p / 2f - radius / 2f;
        rectBottom = p / 2f + radius / 2f;

        boolean isSelectedDay = d(calendar);
        if (calendar.isCurrentMonth() && isSelectedDay) {
            // Only a selected day in the shown month gets a fully opaque bitmap paint; others are
            // drawn at 0x66 alpha.
            h.setAlpha(0xFF);
        } else {
            h.setAlpha(0x66);
        }
        calendar.getScheme();
    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int radius = Math.min(q, p);
        rectLeft = q / 2f - radius / 2f + getDayOffset(calendar, true);
        rectRight = q / 2f + radius / 2f + getDayOffset(calendar, false);
        // Top and bottom span the full cell height, unlike prepareDrawBounds which uses the square
        // side.
        rectTop = p / 2f - p / 2f;
        rectBottom = p / 2f + p / 2f;

        i.setColor(Color.parseColor("#FFECE0"));
        i.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, i);
        return true;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        calendar.getScheme();
        int radius = Math.min(q, p);
        rectLeft = q / 2f - radius / 2f + getDayOffset(calendar, true);
        rectRight = q / 2f + radius / 2f + getDayOffset(calendar, false);
        rectTop = p / 2f - p / 2f;
        rectBottom = p / 2f + p / 2f;

        float lunarX = x + (q / 3) + (q / 15) + getDayOffset(calendar, true);
        float lunarTextX = x + (q * 3 / 4) + getDayOffset(calendar, true);

        // Baseline lift for the solar day number: with p 120 this is 10 - 30 = -20, raising the
        // text above r.
        int im1 = p / 12 - (p / 4);
        int im2 = p / 3;

        d(calendar);
        boolean isCurrentDay = isToday(calendar);
        i.setAlpha(0xFF);
        l.setFakeBoldText(false);
        c.setFakeBoldText(false);
        b.setFakeBoldText(false);
        // Text sizes are reset every call because the sale-label branches below enlarge these
        // paints to 11sp.
        d.setTextSize(ToastUtil.sp2px(9f));
        f.setTextSize(ToastUtil.sp2px(9f));
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        l.setTypeface(typeface);
        c.setTypeface(typeface);
        b.setTypeface(typeface);
        // Shader, colour and style are reset in each branch because this paint is shared and the
        // today branch leaves a gradient set.
        i.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        if (isSelected) {
            i.setShader(null);
            i.setColor(Color.parseColor("#FFECE0"));
            i.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, i);
        } else if (isCurrentDay) {
            int[] colors = {0xFFFFA9A4, 0xFFFFFFFF};
            float[] positions = {0, 1f};
            // Vertical gradient from pink at the top to white at the bottom of today's box; CLAMP
            // holds the end colours outside it.
            LinearGradient linearGradient = new LinearGradient(x + rectLeft, y + rectTop, x + rectLeft, y + rectBottom, colors, positions, Shader.TileMode.CLAMP);
            i.setShader(linearGradient);
            i.setColor(0xFFFFFFFF);
            i.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, i);
        } else {
            i.setShader(null);
            i.setColor(0xFFFFFFFF);
            i.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, i);

            // Unselected, non-today cells get a white fill followed by an outline in the same
            // rectangle.
            i.setColor(Color.parseColor("#F4BAAF"));
            i.setStyle(Paint.Style.STROKE);
            RectF rect1 = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect1, cornerRadiusPx, cornerRadiusPx, i);
        }

        String lunar = getLunarText(calendar.getLunarCalendar().getDay());
        int lunarLen = lunar.length();

        // Days before the current moment are dimmed unless selected.
        if (isBeforeToday(calendar)) {
            if (isSelected) {
                c.setAlpha(0xFF);
                c.setColor(Color.parseColor("#FF503D"));
                b.setAlpha(0xFF);
                b.setColor(Color.parseColor("#FF503D"));
            } else {
                c.setAlpha(0x66);
                c.setColor(Color.parseColor("#649B3B34"));
                b.setAlpha(0x66);
                b.setColor(Color.parseColor("#649B3B34"));
            }
            canvas.drawText(String.valueOf(calendar.getDay()), lunarX, y + r + im1,
                    calendar.isCurrentMonth() ? b : c);

            if (isSelected) {
                f.setAlpha(0xFF);
                f.setColor(Color.parseColor("#FF503D"));
                d.setAlpha(0xFF);
                d.setColor(Color.parseColor("#FF503D"));
            } else {
                f.setAlpha(0x66);
                f.setColor(Color.parseColor("#64CB9E76"));
                d.setAlpha(0x66);
                d.setColor(Color.parseColor("#64CB9E76"));
            }
            Paint.FontMetrics fm = f.getFontMetrics();
            // Lunar characters are drawn one per line, stepping 4/5 of the font height so they sit
            // tighter than normal line spacing.
            float textY = (fm.bottom - fm.top) * 4 / 5;
            for (int index = 0; index < lunarLen; index++) {
                float textX = lunarTextX;
                String s = lunar.substring(index, index + 1);
                canvas.drawText(s, textX, y + im2 + (index * textY),
                        calendar.isCurrentMonth() ? d : f);
            }
        } else {
            b.setAlpha(0xFF);
            c.setAlpha(0xFF);
            if (isSelected) {
                b.setColor(Color.parseColor("#FF503D"));
                c.setColor(Color.parseColor("#FF503D"));
            } else {
                b.setColor(Color.parseColor("#9B3B34"));
                c.setColor(Color.parseColor("#9B3B34"));
            }

            canvas.drawText(String.valueOf(calendar.getDay()), lunarX, y + r + im1,
                    calendar.isCurrentMonth() ? b : c);
            f.setAlpha(0xFF);
            d.setAlpha(0xFF);
            if (isSelected) {
                f.setColor(Color.parseColor("#FF503D"));
                d.setColor(Color.parseColor("#FF503D"));
            } else {
                f.setColor(Color.parseColor("#CB9E76"));
                d.setColor(Color.parseColor("#CB9E76"));
            }

            Paint.FontMetrics fm = d.getFontMetrics();
            float textY = (fm.bottom - fm.top) * 4 / 5;
            for (int index = 0; index < lunarLen; index++) {
                String s = lunar.substring(index, index + 1);
                canvas.drawText(s, lunarTextX, y + im2 + (index * textY),
                        calendar.isCurrentMonth() ? d : f);
            }
        }


        // 0 none, 1 on sale, 2 sale opens today, 3 reminder can be added; this call may also
        // rewrite the scheme read below.
        int day = resolveAlarmScheme(calendar);
        if (day != 0) {
            if (day == 1) {
                d.setColor(Color.parseColor("#F07B33"));
                d.setTextSize(ToastUtil.sp2px(11f));
                f.setColor(Color.parseColor("#F07B33"));
                f.setTextSize(ToastUtil.sp2px(11f));

                float openTextX = x + (q / 2) + getDayOffset(calendar, true);
                canvas.drawText("已开售", openTextX, y + p / 2 + (p / 3), calendar.isCurrentMonth() ? d : f);
            } else if (day == 2) {
                f.setColor(Color.parseColor("#CB9E76"));
                d.setColor(Color.parseColor("#CB9E76"));
                d.setTextSize(ToastUtil.sp2px(11f));
                f.setTextSize(ToastUtil.sp2px(11f));

                Paint.FontMetrics fm = f.getFontMetrics();
                float textY = (fm.bottom - fm.top) * 4 / 5;

                float openTextX = x + (q / 2) + getDayOffset(calendar, true);
                canvas.drawText("今日", openTextX, y + p / 2 + (p / 5), calendar.isCurrentMonth() ? d : f);
                openTextX = x + (q / 2) + getDayOffset(calendar, true);
                canvas.drawText("开售", openTextX, y + p / 2 + (p / 5) + textY, calendar.isCurrentMonth() ? d : f);
            } else if (day == 3) {
                f.setColor(Color.parseColor("#CB9E76"));
                d.setColor(Color.parseColor("#CB9E76"));
                String alarmStr = calendar.getScheme();
                if (!TextUtils.isEmpty(alarmStr) && alarmStr.contains(ADD_ALARM_KEY)) {
                    // The scheme carries "addAlarm_year-month-day"; splitting on "-" after the key
                    // leaves "_year" first, so month and day are elements 1 and 2.
                    alarmStr = alarmStr.substring(alarmStr.indexOf(ADD_ALARM_KEY) + ADD_ALARM_KEY.length());
                    String[] astr = alarmStr.split("-");
                    if (astr.length > 2) {
                        alarmStr = astr[1] + "." + astr[2] + "开售";
                        float openTextX = x + (q / 2) + getDayOffset(calendar, true);
                        canvas.drawText(alarmStr, openTextX, y + p / 2 + (p / 5), calendar.isCurrentMonth() ? d : f);
                        openTextX = x + (q * 2 / 5) + getDayOffset(calendar, true);
                        canvas.drawText("提醒", openTextX, y + p * 8 / 9, calendar.isCurrentMonth() ? d : f);

                        h.setAlpha(0xFF);
                        canvas.drawBitmap(getAddAlarmBitmap(), null, new RectF(x + (q * 3 / 5) + getDayOffset(calendar, true), y + p * 3 / 4, x + (q * 3 / 5) + getDayOffset(calendar, true) + unitPx * 10, y + p * 3 / 4 + unitPx * 10), h);
                    }
                }
            }
        }
        // Scheme is re-read after resolveAlarmScheme so the alarm icon reflects any rewrite.
        String alarmStr = calendar.getScheme();
        if (!TextUtils.isEmpty(alarmStr) && (alarmStr.contains(ALARM_ROB_KEY) || alarmStr.contains(ALARM_TICKET_KEY))) {
            h.setAlpha(0xFF);
            canvas.drawBitmap(getAlarmBitmap(), null, new RectF(x + getDayOffset(calendar, true), y, x + (p / 5) + getDayOffset(calendar, true) + unitPx * 3.5f, y + (p / 5) + unitPx * 3.5f), h);
        }
    }

    public static final String ADD_ALARM_KEY = "addAlarm";
    public static final String ALARM_ROB_KEY = "alarmRob";
    public static final String ALARM_TICKET_KEY = "alarmTicket";
    /**
     * Products are int but stay within int range before widening to long.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    public static final long SPRING_START_MILLIS = 1706198400000L;
    public static final long SPRING_END_MILLIS = 1709568000000L;
    public static final long TWO_WEEKS_MILLIS = 1209600000L;

    /**
     * 计算开售提醒状态（0 无，1 已开售，2 今日开售，3 可添加提醒），并同步更新 scheme
     */
    public final int resolveAlarmScheme(Calendar calendar) {
        int day = 0;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.YEAR, cal.get(java.util.Calendar.YEAR));
        cal.set(java.util.Calendar.MONTH, cal.get(java.util.Calendar.MONTH));
        cal.set(java.util.Calendar.DAY_OF_MONTH, cal.get(java.util.Calendar.DAY_OF_MONTH));
        long todayMillis = cal.getTimeInMillis();
        long itemMillis = calendar.getTimeInMillis();
        // Only dates from two weeks before the start through the end of the range are considered;
        // others report 0 and keep their scheme untouched.
        if ((itemMillis + TWO_WEEKS_MILLIS) < SPRING_START_MILLIS || itemMillis > SPRING_END_MILLIS) {
            return day;
        }

        int year = calendar.getYear();
        int month = calendar.getMonth();
        // Reminder date is fourteen days before the item; a non-positive result borrows from the
        // previous month.
        int intDay = calendar.getDay() - 14;
        if (intDay <= 0  ) {
            month = month - 1;
        }
        // February borrows 29 days and every other month 31, regardless of the actual month length
        // or year.
        if (month == 2) {
            if (intDay <= 0) {
                intDay = intDay + 29;
            }
        } else {
            if (intDay <= 0) {
                intDay = intDay + 31;
            }
        }
        // Borrowing from January gives month 0, which becomes 12; the year check below runs after
        // that, so it only fires if month is still non-positive.
        if (month == 0) {
            month = month + 12;
        }
        if (month <= 0) {
            year = year - 1;
        }

        String schemeStr = calendar.getScheme();
        String date = year + "-" + month + "-" + intDay;
        String alarmStr = ADD_ALARM_KEY + "_" + date;
        // Items within two weeks of now are on sale (1 when not already past); any existing
        // addAlarm suffix and its "#" separator are stripped.
        if (todayMillis + TWO_WEEKS_MILLIS >= itemMillis + MILLIS_PER_DAY) {
            if (itemMillis >= todayMillis) {
                day = 1;
            }
            if (!TextUtils.isEmpty(schemeStr) && schemeStr.contains(ADD_ALARM_KEY)) {
                schemeStr = schemeStr.substring(0, schemeStr.indexOf(ADD_ALARM_KEY));
                if (schemeStr.endsWith("#")) {
                    schemeStr = schemeStr.substring(0, schemeStr.length() - 1);
                }
                calendar.setScheme(schemeStr);
            }
        } else if (todayMillis + TWO_WEEKS_MILLIS >= itemMillis) {
            day = 2;
            if (!TextUtils.isEmpty(schemeStr) && schemeStr.contains(ADD_ALARM_KEY)) {
                schemeStr = schemeStr.substring(0, schemeStr.indexOf(ADD_ALARM_KEY));
                if (schemeStr.endsWith("#")) {
                    schemeStr = schemeStr.substring(0, schemeStr.length() - 1);
                }
                calendar.setScheme(schemeStr);
            }
        } else {
            // An existing alarm scheme gets the reminder appended after "#" only if no "#" is
            // present yet, so repeat draws do not append again.
            if (!TextUtils.isEmpty(schemeStr) && (schemeStr.contains(ALARM_ROB_KEY) || schemeStr.contains(ALARM_TICKET_KEY))) {
                if (!schemeStr.contains("#")) {
                    schemeStr = schemeStr + "#" + alarmStr;
                    calendar.setScheme(schemeStr);
                }
            } else {
                // With no alarm keys present the scheme is replaced outright by the reminder
                // marker.
                calendar.setScheme(alarmStr);
            }
            day = 3;
        }

        return day;
    }

    private Bitmap getAddAlarmBitmap() {
        // The cast assumes the mipmap resolves to a bitmap drawable; another drawable type would
        // throw ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_spring_add_alarm);
        Bitmap bitmap = drawable.getBitmap();
        return bitmap;
    }

    private Bitmap getAlarmBitmap() {
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_spring_alarm);
        Bitmap bitmap = drawable.getBitmap();
        return bitmap;
    }

    @Override
    public void w(Canvas canvas, Calendar calendar, int x, int y) {
    }
}
