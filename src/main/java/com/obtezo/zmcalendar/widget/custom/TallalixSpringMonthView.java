/*
 * Custom month-grid cell renderer for the calendar library: each visible day is drawn as a rounded
 * box, shifted sideways by a per-weekday offset, holding the solar day number, the lunar day
 * written vertically one character per line, and, within a fixed time window, a sale-status label
 * and alarm icons. onDrawText does nearly all the work: it computes the box, picks the fill from
 * selection and today, colours text by whether the day is past, then calls resolveAlarmScheme,
 * which classifies the day and rewrites its scheme string. The later label and icon checks read
 * that rewritten scheme, so the classification must run before them. The paints and the rect
 * fields are shared by all cells and are reset on every call.
 */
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

public class TallalixSpringMonthView extends MonthView {

    /**
     * One dp in pixels; all weekday offsets and icon sizes are multiples of it, so it must be set
     * before any drawing.
     */
    public int unitPx = 0;
    public Context context;
    public int offsetPx;
    /**
     * Corner radius for every rounded box, used for both the x and y radii.
     */
    public int cornerRadiusPx;
    /**
     * Scratch bounds of the day box relative to the cell origin; each drawing method overwrites
     * them before use, so no value carries over from one cell to the next.
     */
    public float rectLeft, rectRight, rectTop, rectBottom;
    /**
     * Lunar day names from a string resource, indexed by lunar day minus one.
     */
    public String[] lunarDayNames;

    public TallalixSpringMonthView(Context context) {
        super(context);
        this.context = context;
        offsetPx = ToastUtil.dp2px(getContext(), 12);
        cornerRadiusPx = ToastUtil.dp2px(getContext(), 5);
        lunarDayNames = this.context.getResources().getStringArray(R.array.lunar_str);
        unitPx = ToastUtil.dp2px(this.context, 1);
    }

    /**
     * Maps the "style" setting to one of three colour resources: 1 and 2 pick the second and
     * third, and any other value picks the first. The stored Integer is unboxed, so a null setting
     * throws NullPointerException.
     */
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
    public void onPreviewHook() {
    }

    /**
     * 将农历天数转换为农历字符
     */
    public final String getLunarText(int intDay) {
        // Lunar day 1 maps to index 0. A day outside the array, or a missing array, yields an
        // empty string, which makes onDrawText draw no lunar characters.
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
        // The start offset falls by half a unit per weekday, from 3.5 units on Sunday to 0.5 on
        // Saturday. The end offset is always half a unit smaller, so the box shifts right and is
        // half a unit narrower. With unitPx 3, Monday gives 10.5 - 1.5 = 9 for the start and 10.5
        // - 3 = 7.5 for the end.
        float commonEndOffset = unitPx * 3.5f;
        float resultOffset;
        switch (calendar.getWeek()) {
            case 0: // 周日
                if (isStart) {
                    resultOffset = unitPx * 3.5f;
                } else {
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
            // A week value outside 0 to 6 gets 3.5 units for both edges, so the box keeps its full
            // width.
            default:
                return commonEndOffset;
        }
    }

    /**
     * 判断 item 是否早于当前时刻
     */
    public final boolean isBeforeToday(Calendar item) {
        // The set calls write back the values they read, so millis is the present moment with its
        // time of day, not the start of today.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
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
        // getMonth is matched against the zero-based java.util month plus one.
        return item.getYear() == calendar.get(java.util.Calendar.YEAR) && item.getMonth() == calendar.get(java.util.Calendar.MONTH) + 1 && item.getDay() == calendar.get(java.util.Calendar.DATE);
    }

    public void prepareDrawBounds(Canvas canvas, Calendar calendar, int x, int y) {
        // Square side is the smaller of cell width and height, centred in the cell before the
        // weekday shift.
        int radius = Math.min(mItemWidth, mItemHeight);
        rectLeft = mItemWidth / 2f - radius / 2f + getDayOffset(calendar, true);
        rectRight = mItemWidth / 2f + radius / 2f + getDayOffset(calendar, false);
        rectTop = mItemHeight / 2f - radius / 2f;
        rectBottom = mItemHeight / 2f + radius / 2f;

        // Full opacity only for a current-month day inside the selected range; every other day
        // gets the scheme paint at alpha 0x66.
        boolean isSelectedDay = isInRange(calendar);
        if (calendar.isCurrentMonth() && isSelectedDay) {
            mSchemePaint.setAlpha(0xFF);
        } else {
            mSchemePaint.setAlpha(0x66);
        }
        calendar.getScheme();
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The outline spans the whole cell height, unlike prepareDrawBounds, which uses the square
        // side for both axes.
        int radius = Math.min(mItemWidth, mItemHeight);
        rectLeft = mItemWidth / 2f - radius / 2f + getDayOffset(calendar, true);
        rectRight = mItemWidth / 2f + radius / 2f + getDayOffset(calendar, false);
        rectTop = mItemHeight / 2f - mItemHeight / 2f;
        rectBottom = mItemHeight / 2f + mItemHeight / 2f;

        mSelectedPaint.setColor(Color.parseColor("#FFECE0"));
        // The shared paint is left in STROKE style here; onDrawText sets style, shader and colour
        // itself before each use.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        calendar.getScheme();
        int radius = Math.min(mItemWidth, mItemHeight);
        rectLeft = mItemWidth / 2f - radius / 2f + getDayOffset(calendar, true);
        rectRight = mItemWidth / 2f + radius / 2f + getDayOffset(calendar, false);
        rectTop = mItemHeight / 2f - mItemHeight / 2f;
        rectBottom = mItemHeight / 2f + mItemHeight / 2f;

        // Column positions for the number and the lunar text. With mItemWidth 150 and a start
        // offset of 9, lunarX is x + 50 + 10 + 9 = x + 69 and lunarTextX is x + 112 + 9 = x + 121,
        // because the integer 450 / 4 truncates.
        float lunarX = x + (mItemWidth / 3) + (mItemWidth / 15) + getDayOffset(calendar, true);
        float lunarTextX = x + (mItemWidth * 3 / 4) + getDayOffset(calendar, true);

        // Baseline lift for the solar day number: with mItemHeight 120 this is 10 - 30 = -20, raising the
        // text above mTextBaseLine.
        int im1 = mItemHeight / 12 - (mItemHeight / 4);
        // Baseline of the first lunar character, a third of the cell height below its top.
        int im2 = mItemHeight / 3;

        isInRange(calendar);
        boolean isCurrentDay = isToday(calendar);
        // These paints are shared across all cells, and earlier cells may have changed them (the
        // sale labels switch lunar text to 11sp). So alpha, bold, lunar size, typeface and
        // transfer mode are reset on every call.
        mSelectedPaint.setAlpha(0xFF);
        mCurDayTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        mCurMonthLunarTextPaint.setTextSize(ToastUtil.sp2px(9f));
        mOtherMonthLunarTextPaint.setTextSize(ToastUtil.sp2px(9f));
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        mCurDayTextPaint.setTypeface(typeface);
        mOtherMonthTextPaint.setTypeface(typeface);
        mCurMonthTextPaint.setTypeface(typeface);
        mSelectedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Three fills: selected days get a flat fill, today when not selected gets a vertical
        // gradient, and other days get a white fill plus an outline.
        if (isSelected) {
            // Clears any gradient a previous today cell left on the shared paint; without this the
            // flat fill would still be shaded.
            mSelectedPaint.setShader(null);
            mSelectedPaint.setColor(Color.parseColor("#FFECE0"));
            mSelectedPaint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, mSelectedPaint);
        } else if (isCurrentDay) {
            int[] colors = {0xFFFFA9A4, 0xFFFFFFFF};
            float[] positions = {0, 1f};
            // The gradient runs from the box top to its bottom at a fixed x, so the colour changes
            // only vertically; CLAMP holds the end colours outside that span.
            LinearGradient linearGradient = new LinearGradient(x + rectLeft, y + rectTop, x + rectLeft, y + rectBottom, colors, positions, Shader.TileMode.CLAMP);
            mSelectedPaint.setShader(linearGradient);
            mSelectedPaint.setColor(0xFFFFFFFF);
            mSelectedPaint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, mSelectedPaint);
        } else {
            mSelectedPaint.setShader(null);
            mSelectedPaint.setColor(0xFFFFFFFF);
            mSelectedPaint.setStyle(Paint.Style.FILL);
            RectF rect = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, mSelectedPaint);

            // The outline is drawn after the fill so it stays visible on top.
            mSelectedPaint.setColor(Color.parseColor("#F4BAAF"));
            mSelectedPaint.setStyle(Paint.Style.STROKE);
            RectF rect1 = new RectF(x + rectLeft, y + rectTop, x + rectRight, y + rectBottom);
            canvas.drawRoundRect(rect1, cornerRadiusPx, cornerRadiusPx, mSelectedPaint);
        }

        // The length of the lunar name sets how many characters are stacked; an empty name draws
        // none.
        String lunar = getLunarText(calendar.getLunarCalendar().getDay());
        int lunarLen = lunar.length();

        // Past days get muted colours unless selected. setColor replaces alpha with the colour's
        // own alpha channel, so for the eight-digit colours the effective alpha is their leading
        // byte.
        if (isBeforeToday(calendar)) {
            if (isSelected) {
                mOtherMonthTextPaint.setAlpha(0xFF);
                mOtherMonthTextPaint.setColor(Color.parseColor("#FF503D"));
                mCurMonthTextPaint.setAlpha(0xFF);
                mCurMonthTextPaint.setColor(Color.parseColor("#FF503D"));
            } else {
                mOtherMonthTextPaint.setAlpha(0x66);
                mOtherMonthTextPaint.setColor(Color.parseColor("#649B3B34"));
                mCurMonthTextPaint.setAlpha(0x66);
                mCurMonthTextPaint.setColor(Color.parseColor("#649B3B34"));
            }
            // The current-month paint is used for days of the shown month and the other-month
            // paint for spill-over days, here and in all later text.
            canvas.drawText(String.valueOf(calendar.getDay()), lunarX, y + mTextBaseLine + im1,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            if (isSelected) {
                mOtherMonthLunarTextPaint.setAlpha(0xFF);
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#FF503D"));
                mCurMonthLunarTextPaint.setAlpha(0xFF);
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#FF503D"));
            } else {
                mOtherMonthLunarTextPaint.setAlpha(0x66);
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#64CB9E76"));
                mCurMonthLunarTextPaint.setAlpha(0x66);
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#64CB9E76"));
            }
            Paint.FontMetrics fm = mOtherMonthLunarTextPaint.getFontMetrics();
            // Line step for the vertical lunar text is four fifths of the font's top-to-bottom
            // height. Character index i is drawn at y + im2 + i * textY.
            float textY = (fm.bottom - fm.top) * 4 / 5;
            for (int index = 0; index < lunarLen; index++) {
                float textX = lunarTextX;
                String s = lunar.substring(index, index + 1);
                canvas.drawText(s, textX, y + im2 + (index * textY),
                        calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        } else {
            // Days from now on are drawn at full opacity; the six-digit colours parsed here are
            // fully opaque as well.
            mCurMonthTextPaint.setAlpha(0xFF);
            mOtherMonthTextPaint.setAlpha(0xFF);
            if (isSelected) {
                mCurMonthTextPaint.setColor(Color.parseColor("#FF503D"));
                mOtherMonthTextPaint.setColor(Color.parseColor("#FF503D"));
            } else {
                mCurMonthTextPaint.setColor(Color.parseColor("#9B3B34"));
                mOtherMonthTextPaint.setColor(Color.parseColor("#9B3B34"));
            }

            canvas.drawText(String.valueOf(calendar.getDay()), lunarX, y + mTextBaseLine + im1,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            mOtherMonthLunarTextPaint.setAlpha(0xFF);
            mCurMonthLunarTextPaint.setAlpha(0xFF);
            if (isSelected) {
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#FF503D"));
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#FF503D"));
            } else {
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#CB9E76"));
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#CB9E76"));
            }

            // Metrics come from the current-month lunar paint here and from the other-month one in
            // the past branch; both were set to 9sp above, so the step is the same.
            Paint.FontMetrics fm = mCurMonthLunarTextPaint.getFontMetrics();
            float textY = (fm.bottom - fm.top) * 4 / 5;
            for (int index = 0; index < lunarLen; index++) {
                String s = lunar.substring(index, index + 1);
                canvas.drawText(s, lunarTextX, y + im2 + (index * textY),
                        calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            }
        }


        // Classification also rewrites the calendar's scheme string, which the status-3 label and
        // the icon check below read back. Status 0 draws no sale label.
        int day = resolveAlarmScheme(calendar);
        if (day != 0) {
            // Status 1 draws a single label below the centre. Status 2 draws a two-line label
            // whose second line sits one lunar line step lower.
            if (day == 1) {
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#F07B33"));
                // Enlarges the shared lunar paints; the reset to 9sp at the start of the next call
                // undoes this.
                mCurMonthLunarTextPaint.setTextSize(ToastUtil.sp2px(11f));
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#F07B33"));
                mOtherMonthLunarTextPaint.setTextSize(ToastUtil.sp2px(11f));

                float openTextX = x + (mItemWidth / 2) + getDayOffset(calendar, true);
                canvas.drawText("已开售", openTextX, y + mItemHeight / 2 + (mItemHeight / 3), calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            } else if (day == 2) {
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#CB9E76"));
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#CB9E76"));
                mCurMonthLunarTextPaint.setTextSize(ToastUtil.sp2px(11f));
                mOtherMonthLunarTextPaint.setTextSize(ToastUtil.sp2px(11f));

                Paint.FontMetrics fm = mOtherMonthLunarTextPaint.getFontMetrics();
                float textY = (fm.bottom - fm.top) * 4 / 5;

                float openTextX = x + (mItemWidth / 2) + getDayOffset(calendar, true);
                canvas.drawText("今日", openTextX, y + mItemHeight / 2 + (mItemHeight / 5), calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                openTextX = x + (mItemWidth / 2) + getDayOffset(calendar, true);
                canvas.drawText("开售", openTextX, y + mItemHeight / 2 + (mItemHeight / 5) + textY, calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
            } else if (day == 3) {
                mOtherMonthLunarTextPaint.setColor(Color.parseColor("#CB9E76"));
                mCurMonthLunarTextPaint.setColor(Color.parseColor("#CB9E76"));
                String alarmStr = calendar.getScheme();
                if (!TextUtils.isEmpty(alarmStr) && alarmStr.contains(ADD_ALARM_KEY)) {
                    // The scheme written by resolveAlarmScheme ends with "addAlarm_Y-M-D". After
                    // the key the text is "_Y-M-D", so the split gives ["_Y", "M", "D"] and the
                    // label becomes "M.D" followed by the sale text. With fewer than three parts
                    // nothing is drawn.
                    alarmStr = alarmStr.substring(alarmStr.indexOf(ADD_ALARM_KEY) + ADD_ALARM_KEY.length());
                    String[] astr = alarmStr.split("-");
                    if (astr.length > 2) {
                        alarmStr = astr[1] + "." + astr[2] + "开售";
                        float openTextX = x + (mItemWidth / 2) + getDayOffset(calendar, true);
                        canvas.drawText(alarmStr, openTextX, y + mItemHeight / 2 + (mItemHeight / 5), calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
                        openTextX = x + (mItemWidth * 2 / 5) + getDayOffset(calendar, true);
                        canvas.drawText("提醒", openTextX, y + mItemHeight * 8 / 9, calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);

                        mSchemePaint.setAlpha(0xFF);
                        // Add-alarm icon: a 10-unit square placed at three fifths of the cell
                        // width and three quarters of its height, drawn with the scheme paint
                        // forced opaque.
                        canvas.drawBitmap(getAddAlarmBitmap(), null, new RectF(x + (mItemWidth * 3 / 5) + getDayOffset(calendar, true), y + mItemHeight * 3 / 4, x + (mItemWidth * 3 / 5) + getDayOffset(calendar, true) + unitPx * 10, y + mItemHeight * 3 / 4 + unitPx * 10), mSchemePaint);
                    }
                }
            }
        }
        // This is read after resolveAlarmScheme, so it sees the rewritten scheme. The alarm icon
        // appears whenever a rob or ticket key is present, whatever the sale status.
        String alarmStr = calendar.getScheme();
        if (!TextUtils.isEmpty(alarmStr) && (alarmStr.contains(ALARM_ROB_KEY) || alarmStr.contains(ALARM_TICKET_KEY))) {
            mSchemePaint.setAlpha(0xFF);
            // The icon sits at the box's top-left corner, starting at the start offset, as a
            // square of mItemHeight / 5 plus 3.5 units per side.
            canvas.drawBitmap(getAlarmBitmap(), null, new RectF(x + getDayOffset(calendar, true), y, x + (mItemHeight / 5) + getDayOffset(calendar, true) + unitPx * 3.5f, y + (mItemHeight / 5) + unitPx * 3.5f), mSchemePaint);
        }
    }

    /**
     * Markers searched for inside the scheme string; the add-alarm key is followed by "_" and a
     * year-month-day date.
     */
    public static final String ADD_ALARM_KEY = "addAlarm";
    public static final String ALARM_ROB_KEY = "alarmRob";
    public static final String ALARM_TICKET_KEY = "alarmTicket";
    /**
     * 86,400,000 ms; the int product fits before it is widened to long.
     */
    public static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
    /**
     * Epoch-millisecond bounds of the window in which sale statuses are computed; outside it
     * resolveAlarmScheme returns 0.
     */
    public static final long SPRING_START_MILLIS = 1706198400000L;
    public static final long SPRING_END_MILLIS = 1709568000000L;
    /**
     * Fourteen days in milliseconds.
     */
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
        // As in isBeforeToday, this is the present moment, not the start of today.
        long todayMillis = cal.getTimeInMillis();
        long itemMillis = calendar.getTimeInMillis();
        // Days more than fourteen days before the window start, or after its end, get status 0,
        // and their scheme is left untouched.
        if ((itemMillis + TWO_WEEKS_MILLIS) < SPRING_START_MILLIS || itemMillis > SPRING_END_MILLIS) {
            return day;
        }

        int year = calendar.getYear();
        int month = calendar.getMonth();
        // Builds the date fourteen days before the item. For the 5th of month 3, intDay is -9,
        // month becomes 2 and 29 is added, giving day 20 of month 2. For the 10th of month 2,
        // intDay is -4, month becomes 1 and 31 is added, giving day 27. The days added depend only
        // on whether the resulting month is 2.
        int intDay = calendar.getDay() - 14;
        if (intDay <= 0  ) {
            month = month - 1;
        }
        if (month == 2) {
            if (intDay <= 0) {
                intDay = intDay + 29;
            }
        } else {
            if (intDay <= 0) {
                intDay = intDay + 31;
            }
        }
        // An item in month 1 steps back to month 0, which is turned into 12 here.
        if (month == 0) {
            month = month + 12;
        }
        if (month <= 0) {
            year = year - 1;
        }

        String schemeStr = calendar.getScheme();
        String date = year + "-" + month + "-" + intDay;
        String alarmStr = ADD_ALARM_KEY + "_" + date;
        // This branch holds when the item is at most 13 days after now. Status 1 is set only if
        // the item is not before now; otherwise the status stays 0. Any add-alarm suffix is
        // stripped, so "alarmRob#addAlarm_Y-M-D" becomes "alarmRob".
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
            // An item more than 14 days ahead gets status 3. A scheme holding a rob or ticket key
            // gets "#" and the add-alarm entry appended, but only while it has no "#" yet. Any
            // other scheme, empty included, is replaced by the add-alarm entry alone.
            if (!TextUtils.isEmpty(schemeStr) && (schemeStr.contains(ALARM_ROB_KEY) || schemeStr.contains(ALARM_TICKET_KEY))) {
                if (!schemeStr.contains("#")) {
                    schemeStr = schemeStr + "#" + alarmStr;
                    calendar.setScheme(schemeStr);
                }
            } else {
                calendar.setScheme(alarmStr);
            }
            day = 3;
        }

        return day;
    }

    private Bitmap getAddAlarmBitmap() {
        // The drawable is fetched and cast on every call, so the resource must be a bitmap image;
        // any other drawable type throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_spring_add_alarm);
        Bitmap bitmap = drawable.getBitmap();
        return bitmap;
    }

    private Bitmap getAlarmBitmap() {
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.ic_spring_alarm);
        Bitmap bitmap = drawable.getBitmap();
        return bitmap;
    }

    /**
     * Left empty; onDrawText draws all scheme-based marks itself.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }
}
