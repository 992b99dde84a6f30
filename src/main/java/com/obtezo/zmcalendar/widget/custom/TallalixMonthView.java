/*
 * Paints each day cell of a month grid on top of the calendar library's MonthView. It draws the
 * selection outline, today's filled background, a tint for lucky days and a banner bitmap for
 * special days. It also draws the day number, a festival or lunar label or weather icon, and small
 * rest/work and alarm markers. onDrawSelected, onDrawText and drawSchemeIcons each rewrite the
 * shared drawLeft/drawTop/drawRight/drawBottom fields from the cell size before using them, so
 * those fields only hold what the last caller set. The inherited paints mSelectedPaint and
 * mSchemePaint are changed in place (style, alpha, color), so each drawing path sets what it needs
 * first. Settings such as style, calendar mode and the lucky-day word are read live from
 * SettingsStore on every draw.
 */
package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import app.config5.HolidayUtils;
import app.helper.BannerUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.util.WeatherUtils;
import com.obtezo.zmcalendar.R;

import java.util.Date;

/**
 * Each day's scheme string is searched for markers: "weather", "https:", "alarm", "假" and "班",
 * plus an underscore-separated weather code.
 */
public class TallalixMonthView extends MonthView {
    /**
     * Field initializers run after super(context), so getContext() is already set when these dp
     * values are converted to pixels. sidePadding is taken off the cell width before picking the
     * side of the square box.
     */
    public int sidePadding = ToastUtil.dpToPx(getContext(), 6);
    /**
     * The selection box is mItemHeight - strokePadding tall, and in the narrow-cell case it is
     * also inset by strokePadding / 2 on every side.
     */
    public int strokePadding = ToastUtil.dpToPx(getContext(), 4);
    /**
     * These bounds are relative to the cell; callers add x and y. Example: width 100, height 80,
     * sidePadding 18, strokePadding 12 give min 80, so drawLeft 10, drawRight 90, drawTop 6 and
     * drawBottom 74.
     */
    public int drawLeft;
    public int drawTop;
    public int drawRight;
    public int drawBottom;

    /**
     * Side in pixels of the square rest/work badge drawn in the top-right corner of the square
     * box.
     */
    public int iconSize = ToastUtil.dpToPx(getContext(), 12);

    /**
     * 圆角半径
     **/
    public int cornerRadius = ToastUtil.dpToPx(getContext(), 20);

    public TallalixMonthView(Context context) {
        super(context);
    }

    /**
     * Maps the stored style 0, 1 or 2 to one of three color resources; any other value falls back
     * to the first color.
     */
    private int getThemeColor() {
        int style = (int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue();
        switch (style) {
            case 0:
                return getResources().getColor(R.color.style_one_color);
            case 1:
                return getResources().getColor(R.color.style_two_color);
            case 2:
                return getResources().getColor(R.color.style_three_color);
            default:
                return getResources().getColor(R.color.style_one_color);
        }
    }

    /**
     * Uses the part after the first "_" as a weather type number. A parse failure leaves -1 for
     * the lookup. If there is no such part, or the lookup yields null, the weather_99 image is
     * used. Example: "a_7" looks up type 7. The resource must be a bitmap drawable for the cast to
     * work.
     */
    public final Bitmap loadSchemeBitmap(String customDay) {
        String[] split = customDay.split("_");
        Integer weaterId = null;
        if (split.length > 1) {
            int weaterType = -1;
            try {
                weaterType = Integer.parseInt(split[1]);
            } catch (Exception e) {
            }
            weaterId = WeatherUtils.weatherIcons.get(weaterType);
        }
        if (weaterId == null) {
            weaterId = R.mipmap.weather_99;
        }
        BitmapDrawable bd = (BitmapDrawable) getResources().getDrawable(weaterId);
        Bitmap bitmap = bd.getBitmap();
        return bitmap;
    }

    /**
     * 是否为今天
     */
    public final boolean isToday(Calendar calendar) {
        // Compares against the device's current date. The +1 turns the zero-based
        // java.util.Calendar month into the 1-based month this check compares with.
        java.util.Calendar now = java.util.Calendar.getInstance();
        return calendar.getYear() == now.get(java.util.Calendar.YEAR)
                && calendar.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && calendar.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * 绘制日历上显示图片的小图标（休班）
     */
    public void drawSchemeIcons(Canvas canvas, Calendar calendar, int x, int y) {
        // Uses a centered square whose side is the smaller of the padded width and the height.
        // Unlike the other methods, its drawTop and drawBottom follow this square rather than the
        // stroke-padded height.
        int min = Math.min(mItemWidth - sidePadding, mItemHeight);
        drawLeft = mItemWidth / 2 - min / 2;
        drawRight = mItemWidth / 2 + min / 2;
        drawTop = mItemHeight / 2 - min / 2;
        drawBottom = mItemHeight / 2 + min / 2;
        // Both badge bitmaps are loaded on every call, even when the scheme has neither marker.
        BitmapDrawable workRec = (BitmapDrawable) getResources().getDrawable(R.mipmap.ban_main);
        Bitmap workRecBitamp = workRec.getBitmap();

        BitmapDrawable vacationRec = (BitmapDrawable) getResources().getDrawable(R.mipmap.xiu_main);
        Bitmap vacationRecBitmap = vacationRec.getBitmap();

        // The result of isInRange(calendar) decides the alpha for the current-month, selected-state icons:
        // 255 when both hold, 102 otherwise. It is applied to mSchemePaint before both bitmaps are
        // drawn.
        boolean isSelectDate = isInRange(calendar);
        // 选中的日期
        if (calendar.isCurrentMonth() && isSelectDate) {
            mSchemePaint.setAlpha(255);
        } else {
            mSchemePaint.setAlpha(102);
        }

        String customDay = calendar.getScheme();
        if (customDay != null) {
            // 处理休班
            if (customDay.contains("假")) {
                // A scheme holding both markers draws both badges in the same spot, and the work
                // badge ends up on top.
                canvas.drawBitmap(vacationRecBitmap, null, new RectF(x + drawRight - iconSize,
                        y + drawTop, x + drawRight, y + drawTop + iconSize), mSchemePaint);
            }
            if (customDay.contains("班")) {
                canvas.drawBitmap(workRecBitamp, null, new RectF(x + drawRight - iconSize, y + drawTop,
                        x + drawRight, y + drawTop + iconSize), mSchemePaint);
            }
        }

    }

    /**
     * 选择选中状态的背景
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The box width is the square side, but its height is mItemHeight - strokePadding, the
        // same shape onDrawText uses for its fills.
        int min = Math.min(mItemWidth - sidePadding, mItemHeight);
        drawLeft = mItemWidth / 2 - min / 2;
        drawRight = mItemWidth / 2 + min / 2;
        drawTop = mItemHeight / 2 - (mItemHeight - strokePadding) / 2;
        drawBottom = mItemHeight / 2 + (mItemHeight - strokePadding) / 2;

        // An outline at 153/255, about 60% opacity.
        mSelectedPaint.setAlpha(153);
        mSelectedPaint.setStyle(Paint.Style.STROKE);

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int temp = 0;

        // The offsets apply only to today's special cells, the same test onDrawText uses for
        // specialDay. Example: strokePadding 12, stroke width 2 gives left = -10 / 2 = -5 and top
        // = 8 / 2 = 4. The box then narrows by 5 px on each side, grows 4 px up and down, and temp
        // adds 1 px on the right.
        if (hasScheme && isToday(calendar) && !calendar.getScheme().contains("weather")) {
            //为农历节日时，绘制选中背景框大小注意区分此处。
            if (calendar.getScheme().contains("https:")) {
                left = (int) (-strokePadding + mSelectedPaint.getStrokeWidth()) / 2;
                top = (int) (strokePadding / 2 + mSelectedPaint.getStrokeWidth()) / 2;
                right = left;
                bottom = top;
                temp = 1;
            }
        }

        // If the padded width is the limit and the height beats it by at least strokePadding / 2,
        // the box is used as is; otherwise it is inset by strokePadding / 2. Both branches pull
        // the sides in 5 px. Example: padded width 82, height 80 takes the inset branch.
        if (mItemWidth - sidePadding <= mItemHeight && mItemHeight - (mItemWidth - sidePadding) >= strokePadding / 2) {
            // 高与宽的差值足够大，直接使用绘制区域
            canvas.drawRoundRect(new RectF(drawLeft + x - left + 5,
                    drawTop + y - top, x + drawRight + temp + right - 5, y + drawBottom + bottom),
                    cornerRadius, cornerRadius, mSelectedPaint);
        } else {
            // 差值不大，用strokePadding调整区域大小
            canvas.drawRoundRect(new RectF(drawLeft + x + strokePadding / 2.0f - left + 5,
                    drawTop + y + strokePadding / 2.0f - top, x + drawRight - strokePadding / 2.0f + right + temp - 5,
                    y + drawBottom - strokePadding / 2.0f + bottom), cornerRadius, cornerRadius, mSelectedPaint);
        }
        return true;

    }

    /**
     * 绘制日期数字和右上角的图片
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                           boolean isSelected) {
        // 月视图模式标识
        boolean monthMode = (int) SettingsStore.getLiveDataByKey("main_calendar_mode",
                Integer.class).getValue() == 2;
        // customDay is only read after hasScheme is true, or inside drawSchemeIcons, which checks
        // it for null itself.
        String customDay = calendar.getScheme();
        // 日历上是否带天气图标标识
        boolean withScheme = hasScheme && customDay.contains("weather");
        // 今日带链接标记时，以 banner 图片代替背景框
        boolean specialDay = hasScheme && !customDay.contains("weather")
                && customDay.contains("https:") && isToday(calendar);
        // 吉日
        String worky = (String) SettingsStore.getLiveDataByKey("main_zejiri_word",
                String.class).getValue();

        int min = Math.min(mItemWidth - sidePadding, mItemHeight);
        drawLeft = mItemWidth / 2 - min / 2;
        drawRight = mItemWidth / 2 + min / 2;
        drawTop = mItemHeight / 2 - (mItemHeight - strokePadding) / 2;
        drawBottom = mItemHeight / 2 + (mItemHeight - strokePadding) / 2;
        // cx is the horizontal center of the cell, where the day number and label are drawn. top
        // lifts the number above the baseline: a height of 80 gives -80 / 6 = -13.
        int cx = x + mItemWidth / 2;
        int top = -mItemHeight / 6;
        // The same isInRange result decides the paints for the number and the alpha of the scheme
        // markers below.
        boolean isSelectDate = isInRange(calendar);
        // 设置透明度
        mOtherMonthTextPaint.setAlpha(102);
        // 取消粗体
        mCurDayTextPaint.setFakeBoldText(false);
        // The shared text paints are reset on every cell, so weight or typeface set on them before
        // this call does not carry over.
        mOtherMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        // 重置文字样式
        mCurDayTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mOtherMonthTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        mCurMonthTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));

        // 吉日判断
        if (!specialDay && !TextUtils.isEmpty(worky)) {
            // Lucky-day tint is tested only when the cell is not a special day and a lucky-day
            // word is stored.
            Date currentDate = new Date(calendar.getTimeInMillis());
            boolean today = isToday(calendar);
            // Today is excluded here because its own selected or unselected fill is drawn further
            // down.
            if (HolidayUtils.holidayChecker.isLuckyDay(currentDate, worky) && !today) {
                // mSelectedPaint is left in FILL style with a lowered alpha after this. onDrawSelected
                // sets STROKE and 153 again before its own use.
                mSelectedPaint.setStyle(Paint.Style.FILL);
                if ((int) SettingsStore.getLiveDataByKey("style", Integer.class).getValue()
                        == 2) {
                    // Style 2 gets a lighter tint of about 10% opacity; the other styles get about
                    // 20%.
                    mSelectedPaint.setAlpha(26);
                } else {
                    mSelectedPaint.setAlpha(52);
                }
                // This uses the same fit test and 5 px side inset as onDrawSelected, so the tint
                // matches the outline.
                if (mItemWidth - sidePadding <= mItemHeight && mItemHeight - (mItemWidth - sidePadding) >= strokePadding / 2) {
                    canvas.drawRoundRect(new RectF(x + drawLeft + 5, drawTop + y, x + drawRight - 5,
                                    drawBottom + y), cornerRadius, cornerRadius,
                            mSelectedPaint);
                } else {
                    canvas.drawRoundRect(new RectF(x + drawLeft + strokePadding / 2 + 5, drawTop + y +
                            strokePadding / 2, x + drawRight - strokePadding / 2 - 5,
                            drawBottom + y - strokePadding / 2), cornerRadius, cornerRadius, mSelectedPaint);
                }
            }
        }

        // When the banner bitmap is null, a special day drops to the fill branches below. Its
        // number, label and markers stay skipped, since those checks test specialDay alone.
        if (specialDay && BannerUtils.bitmap != null) {
            // banner 的展示区域
            int showPadding = strokePadding / 2;
            mSchemePaint.setAlpha(255);
            canvas.drawBitmap(BannerUtils.bitmap, null, new Rect(x + drawLeft - showPadding + 5,
                            drawTop + y - showPadding, x + drawRight + showPadding - 5,
                            drawBottom + y + showPadding),
                    mSchemePaint);

        } else {
            // Selected days that are not today get no fill in this method.
            if (isSelected) {
                // 当前日期为选中日期
                // 是否今日
                if (isToday(calendar)) {
                    // The color of mSelectedPaint is only set on today's paths. Other uses of it keep
                    // whichever color was last set.
                    mSelectedPaint.setColor(getThemeColor());
                    mSelectedPaint.setStyle(Paint.Style.FILL);
                    // Fully opaque here, while an unselected today that is in range and in the
                    // current month gets the 153 alpha fill below.
                    mSelectedPaint.setAlpha(255);
                    if (mItemWidth - sidePadding <= mItemHeight && mItemHeight - (mItemWidth - sidePadding) >= strokePadding / 2) {
                        canvas.drawRoundRect(new RectF(x + drawLeft + 5, drawTop + y, x + drawRight - 5,
                                        drawBottom + y), cornerRadius,
                                cornerRadius,
                                mSelectedPaint);
                    } else {
                        canvas.drawRoundRect(new RectF(x + drawLeft + strokePadding / 2 + 5, drawTop + y +
                                        strokePadding / 2, x + drawRight - strokePadding / 2 - 5,
                                        drawBottom + y - strokePadding / 2), cornerRadius,
                                cornerRadius,
                                mSelectedPaint);
                    }
                }
            } else {
                // 当前日期为非选中日期
                if (isToday(calendar)) {
                    if (calendar.isCurrentMonth() && isSelectDate) {
                        mSelectedPaint.setColor(getThemeColor());
                        mSelectedPaint.setStyle(Paint.Style.FILL);
                        mSelectedPaint.setAlpha(153);
                        if (mItemWidth - sidePadding <= mItemHeight && mItemHeight - (mItemWidth - sidePadding) >= strokePadding / 2) {
                            canvas.drawRoundRect(new RectF(x + drawLeft + 5, drawTop + y, x + drawRight - 5,
                                            drawBottom + y), cornerRadius,
                                    cornerRadius,
                                    mSelectedPaint);
                        } else {
                            canvas.drawRoundRect(new RectF(x + drawLeft + strokePadding / 2 + 5, drawTop + y + strokePadding / 2,
                                    x + drawRight - strokePadding / 2 - 5, drawBottom + y - strokePadding / 2),
                                    cornerRadius, cornerRadius, mSelectedPaint);
                        }
                    }
                }
            }
        }
        // 节日优先于农历显示
        String lunarDate = calendar.getLunar();
        // A non-empty solar festival name replaces the lunar text as the label.
        String solarFestival = NoramlDay.getSolarFestival(calendar);
        if (!TextUtils.isEmpty(solarFestival)) {
            lunarDate = solarFestival;
        }

        // 绘制日期
        if (!specialDay) {
            if (isToday(calendar)) {
                // The current-day paint is used only when the cell is in the current month and in
                // range; otherwise it falls back to the other-month paint, whose alpha was set to
                // 102 above.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y + top,
                        calendar.isCurrentMonth() && isSelectDate ? mCurDayTextPaint : mOtherMonthTextPaint);
                mOtherMonthLunarTextPaint.setAlpha(102);
                // The weather icon replaces the label only when the calendar mode setting is 2 and
                // the scheme has "weather". Its box spans from a quarter to three quarters of the
                // width (5 px inset) and from half to 7/8 of the height; for 100x80 that is 30..70
                // by 40..70.
                if (monthMode && withScheme) {
                    mSchemePaint.setAlpha(255);
                    canvas.drawBitmap(loadSchemeBitmap(customDay), null, new RectF(x + mItemWidth / 4 + 5,
                            y + mItemHeight / 2, x + mItemWidth / 4 * 3 - 5, y + mItemHeight / 8 * 7),
                            mSchemePaint);
                } else {
                    // 农历|节日
                    canvas.drawText(lunarDate, (float) cx, (float) y + mTextBaseLine + mItemHeight / 9,
                            calendar.isCurrentMonth() ? mCurDayLunarTextPaint : mOtherMonthLunarTextPaint);
                }
            } else {
                // 绘制日历日期
                canvas.drawText(String.valueOf(calendar.getDay()), cx, y + mTextBaseLine + top,
                        calendar.isCurrentMonth() && isSelectDate ? mCurMonthTextPaint : mOtherMonthTextPaint);
                // Same icon box as today's; icons outside the current month are faded to 102.
                if (monthMode && withScheme) {
                    // 显示天气图标
                    if (calendar.isCurrentMonth()) {
                        mSchemePaint.setAlpha(255);
                    } else {
                        mSchemePaint.setAlpha(102);
                    }
                    canvas.drawBitmap(loadSchemeBitmap(customDay), null,
                            new RectF(x + mItemWidth / 4 + 5, y + mItemHeight / 2, x + mItemWidth / 4 * 3 - 5,
                                    y + mItemHeight / 8 * 7), mSchemePaint);
                } else {
                    // Text that is not a plain lunar date name is drawn with mCurMonthLunarTextPaint; plain lunar
                    // dates use mOtherMonthLunarTextPaint with alpha by month.
                    if (!NoramlDay.lunarDateNames.contains(lunarDate)) {
                        canvas.drawText(lunarDate, cx, y + mTextBaseLine + mItemHeight / 9,
                                mCurMonthLunarTextPaint);
                    } else {
                        // Plain lunar names fade to 102 outside the current month and are fully
                        // opaque inside it.
                        if (calendar.isCurrentMonth()) {
                            mOtherMonthLunarTextPaint.setAlpha(255);
                        } else {
                            mOtherMonthLunarTextPaint.setAlpha(102);
                        }
                        canvas.drawText(lunarDate, cx, y + mTextBaseLine + mItemHeight / 9,
                                mOtherMonthLunarTextPaint);
                    }
                }
            }
        }

        // 特殊日期不再绘制休班、提醒标志
        if (!specialDay) {
            // 绘制休班的日历图片
            drawSchemeIcons(canvas, calendar, x, y);
            // 绘制日历右下角的标志（现在只有提醒）
            if (hasScheme) {
                if (calendar.isCurrentMonth() && isSelectDate) {
                    mSchemePaint.setAlpha(255);
                } else {
                    mSchemePaint.setAlpha(102);
                }
                // 提醒日期标记
                if (customDay.contains("alarm")) {
                    // Fill and anti-aliasing give a solid rounded dot rather than an outline.
                    mSchemePaint.setStyle(Paint.Style.FILL);
                    mSchemePaint.setAntiAlias(true);
                    // The dot is a 4 dp square. Horizontally it sits just right of min / 2 from
                    // the cell's left edge. Vertically it sits mItemHeight / 6 + 4 dp - 4 px below
                    // the text baseline.
                    int W = ToastUtil.dpToPx(getContext(), 4);
                    int H = ToastUtil.dpToPx(getContext(), 4);
                    int PD = ToastUtil.dpToPx(getContext(), 4);
                    // 调整在日历上显示的位置
                    RectF rectF = new RectF(x + min / 2 + W / 2, y + mTextBaseLine + mItemHeight / 6 + PD -
                            4, x + min / 2 + W + W / 2, y + mTextBaseLine + mItemHeight / 6 + H + PD - 4);
                    // On today the dot is white, so it shows against the opaque theme fill; other
                    // days use the theme color. Either way mSchemePaint keeps that color
                    // afterwards.
                    if (isToday(calendar)) {
                        mSchemePaint.setColor(0xFFFFFFFF);
                    } else {
                        mSchemePaint.setColor(getThemeColor());
                    }
                    // Corner radius is 10 px, so on a small dot the rounding nearly makes a
                    // circle.
                    canvas.drawRoundRect(rectF, 10, 10, mSchemePaint);
                }
            }
        }
    }

    /**
     * Returns the pixel width of str using the current text size and typeface of the current-month
     * lunar paint.
     */
    public final float measureTextWidth(String str) {
        return mCurMonthLunarTextPaint.measureText(str);
    }

    @Override
    public void onPreviewHook() {

    }

    /**
     * Left empty because every scheme marker is drawn from onDrawText and drawSchemeIcons.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }
}
