/*
 * Paints each day cell of a week row. onDrawText does most of the work in order: backgrounds, then
 * either a banner bitmap for today or the day number with lunar, festival or weather content, then
 * holiday marks and an alarm dot. onDrawSelected adds a stroked rounded border for the selected
 * day. The calendar scheme string drives the choices through the substrings "weather", "https:",
 * "alarm", "假" and "班", plus a weather icon number after the first underscore. Styles and modes
 * come from SettingsStore live data. The paints are shared across cells, so each branch sets the
 * alpha and style it needs before drawing.
 */
package com.obtezo.zmcalendar.widget.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import app.config5.HolidayUtils;
import app.helper.BannerUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.WeatherUtils;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

import java.util.Date;

public class TallalixWeekView extends WeekView {

    /**
     * These four bounds describe the drawing box relative to the cell; each draw method recomputes
     * them before use, and x is added only when drawing.
     */
    public int rectLeft;
    public int rectRight;
    public int rectTop;
    public int rectBottom;
    /**
     * These dp sizes are converted to pixels once, when the view is constructed.
     */
    public final int sideMargin = ToastUtil.toPx(getContext(), 6.0F);
    public final int strokeInset = ToastUtil.toPx(getContext(), 4.0F);
    public final int iconSize = ToastUtil.toPx(getContext(), 12.0F);
    public final int cornerRadius = ToastUtil.toPx(getContext(), 20.0F);

    public TallalixWeekView(Context context) {
        super(context);
    }

    private int getThemeColor() {
        // A "style" value of 0, or any value other than 1 or 2, falls through to the style-one
        // colour.
        int mainStyle = SettingsStore.getLiveDataByKey("style", Integer.class).getValue();

        switch (mainStyle){
            case 0:
            default:
                return getResources().getColor(R.color.style_one_color);
            case 1:
                return getResources().getColor(R.color.style_two_color);
            case 2:
                return getResources().getColor(R.color.style_three_color);
        }
    }

    /**
     * 根据 scheme 中的天气编号获取对应的天气图标，无对应图标时使用默认图标
     */
    public final Bitmap loadWeatherIcon(String scheme) {
        Integer weatherIconRsId = null;
        // The text after the first underscore is the icon number, e.g. "weather_7" looks up key 7
        // in WeatherUtils.weatherIcons. Text that doesn't parse leaves id at -1. A scheme without
        // an underscore, or a number with no mapping, ends on weather_99.
        String[] subScheme = scheme.split("_");
        if (subScheme.length > 1) {
            int id = -1;
            try {
                id =Integer.parseInt(subScheme[1]);
            }catch (Exception e){

            }
            weatherIconRsId = WeatherUtils.weatherIcons.get(id);
        }
        if (weatherIconRsId == null) weatherIconRsId = R.mipmap.weather_99;
        return ((BitmapDrawable)this.getResources().getDrawable(weatherIconRsId)).getBitmap();
    }

    /**
     * 判断每个日期和当前日期是否相等
     */
    public final boolean isToday(Calendar calendar) {
        // java.util.Calendar months start at 0 while the calendar library's start at 1, hence the
        // +1. The check uses the device's default time zone at call time.
        final java.util.Calendar today = java.util.Calendar.getInstance();
        return (calendar.getYear() == today.get(java.util.Calendar.YEAR)
                && calendar.getMonth() == (today.get(java.util.Calendar.MONTH) + 1)
                && calendar.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
    }


    /**
     * 绘制标记日期
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     */
    public void drawHolidayMarks(Canvas canvas, Calendar calendar, int x) {
        int itemWidth = mItemWidth - sideMargin;
        int itemHeight = mItemHeight;
        // Rounds the mark area to a centred square whose side is the smaller of item width (minus
        // side margin) and item height; e.g. mItemWidth=120, mItemHeight=100, sideMargin=18 gives
        // 100, so the square spans 10..110 horizontally and 0..100 vertically.
        rectLeft = mItemWidth / 2 - Math.min(itemWidth, itemHeight) / 2;
        rectRight = mItemWidth / 2 + Math.min(itemWidth, itemHeight) / 2;
        rectTop = mItemHeight / 2 - Math.min(itemWidth, itemHeight) / 2;
        rectBottom = mItemHeight / 2 + Math.min(itemWidth, itemHeight) / 2;
        // isInRange decides whether marks are dimmed even when the day belongs to the current
        // month.
        boolean isMonth = isInRange(calendar);

        //停休标识
        final Bitmap bannerBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.ban_main)).getBitmap();
        final Bitmap workaBitmap = ((BitmapDrawable) this.getResources().getDrawable(R.mipmap.xiu_main)).getBitmap();
        // Marks are drawn at 40% alpha (102/255) for days outside the current month or failing
        // isInRange(calendar), and fully opaque otherwise.
        if(!calendar.isCurrentMonth()){
            mSchemePaint.setAlpha(102);
        }else if(isMonth){
            mSchemePaint.setAlpha(255);
        }else{
            mSchemePaint.setAlpha(102);
        }
        String scheme = calendar.getScheme();
        if(scheme != null) {
            // The xiu_main bitmap marks "假" and ban_main marks "班". Both sit in the square's
            // top-right corner, iconSize wide, so if a scheme holds both, "班" is drawn over "假".
            if (scheme.contains("假")) {
                canvas.drawBitmap(workaBitmap, null,
                        new RectF(x + rectRight - iconSize, rectTop  , x + rectRight, rectTop + iconSize), mSchemePaint);
            }

            if (scheme.contains("班")) {
                canvas.drawBitmap(bannerBitmap, null,
                        new RectF(x + rectRight - iconSize, rectTop  , x + rectRight, rectTop + iconSize), mSchemePaint);
            }
        }

    }

    @Override
    /**
     * 绘制高亮的背景
     */
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // 计算尺寸
        final int itemWidth = mItemWidth - sideMargin;
        final int itemHeight = mItemHeight - strokeInset;
        // The border width is limited by the full height mItemHeight, while its height uses mItemHeight minus
        // strokeInset, so the box is never wider than tall plus the side margin.
        rectLeft = mItemWidth / 2 - Math.min(itemWidth, mItemHeight) / 2;
        rectRight = mItemWidth / 2 + Math.min(itemWidth, mItemHeight) / 2;
        rectTop = mItemHeight / 2 - itemHeight / 2;
        rectBottom = mItemHeight / 2 + itemHeight / 2;

        //绘制日历border
        this.mSelectedPaint.setAlpha(153);
        this.mSelectedPaint.setStyle(Paint.Style.STROKE);

        int addWidthHalf = 0;
        int addWidthHalfHoliday = 0;
        int addWidthHalfSHoliday = 0;
        // Only today's banner cells, whose scheme holds "https:" but not "weather", shift the
        // border. With strokeInset 12 and stroke width 2, addWidthHalf is (int)(-10)/2 = -5 and
        // addWidthHalfHoliday is (int)(6-4)/2 = 1. The box therefore narrows by 5 px per side and
        // grows 1 px top and bottom, plus 1 px on the right.
        if (hasScheme && isToday(calendar) && !calendar.getScheme().contains("weather") && calendar.getScheme().contains("https:")) {
            // 今日带横幅标记时调整边框偏移
            addWidthHalf = (int)(-strokeInset + mSelectedPaint.getStrokeWidth()) /2;
            addWidthHalfHoliday = (int)(strokeInset/2 - mSelectedPaint.getStrokeWidth()*2) / 2;
            addWidthHalfSHoliday = 1;
        }
        // This is the tall-cell case. With mItemWidth 100, sideMargin 18, mItemHeight 120 and
        // strokeInset 12, the width 82 is at least 6 px below the height, so the box is used as
        // is. Otherwise the else branch insets it by strokeInset/2 on all sides. Both branches
        // pull the sides in by 5 px.
        if ((mItemWidth - sideMargin) <= mItemHeight && (mItemHeight - (mItemWidth - sideMargin)) >= strokeInset / 2) {

            // 使用圆角矩形绘制边框
            RectF rect = new RectF(
                    rectLeft + x - addWidthHalf + 5,
                    rectTop - addWidthHalfHoliday,
                    x + rectRight + addWidthHalf + addWidthHalfSHoliday - 5,
                    rectBottom + addWidthHalfHoliday
            );
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
        } else {
            // 使用圆角矩形绘制边框（宽度超出高度时生效）
            RectF rect = new RectF(
                    rectLeft + x + strokeInset / 2.0f - addWidthHalf + 5,
                    rectTop + strokeInset / 2.0f - addWidthHalfHoliday,
                    x + rectRight - strokeInset / 2.0f + addWidthHalf + addWidthHalfSHoliday - 5,
                    rectBottom - strokeInset / 2.0f + addWidthHalfHoliday
            );
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.mSelectedPaint);
        }
        return true;
    }

    /**
     * 绘制文本
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  hasScheme 是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Weather icons replace the lunar text only when main_calendar_mode is 2.
        final int systemBgStyle = SettingsStore.getLiveDataByKey("main_calendar_mode", Integer.class).getValue();
        final boolean isColorBg = systemBgStyle == 2;

        final String scheme = calendar.getScheme();
        boolean isWeather = hasScheme && calendar.getScheme().contains("weather");
        // On today's banner cells the BannerUtils bitmap covers the box, and all text, holiday
        // marks and the alarm dot are skipped by the early return further down.
        final boolean isPreWriteBanner = hasScheme && !scheme.contains("weather") && scheme.contains("https:") && isToday(calendar);
        final String zejiri = SettingsStore.getLiveDataByKey("main_zejiri_word", String.class).getValue();

        // 计算尺寸
        final int itemWidth = mItemWidth - sideMargin;
        final int itemHeight = mItemHeight - strokeInset;
        rectLeft = mItemWidth / 2 - Math.min(itemWidth, mItemHeight) / 2;
        rectRight = mItemWidth / 2 + Math.min(itemWidth, mItemHeight) / 2;
        rectTop = mItemHeight / 2 - itemHeight / 2;
        rectBottom = mItemHeight / 2 + itemHeight / 2;

        final int mX = x + mItemWidth / 2;
        // Negative offset lifts the day number a sixth of the cell height above the text baseline
        // mTextBaseLine.
        final int mY = -mItemHeight / 6;


        final boolean isMonth = isInRange(calendar);

        //默认状态
        mOtherMonthTextPaint.setAlpha(102); // 非本月文字设置为 40% 透明度

        // Bold and typeface are reset for every cell because the same paints draw every day.
        mCurDayTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);

        Typeface typefaceReg = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        mCurDayTextPaint.setTypeface(typefaceReg);
        mOtherMonthTextPaint.setTypeface(typefaceReg);
        mCurMonthTextPaint.setTypeface(typefaceReg);

        // When the date matches the configured zejiri word, it gets a translucent fill. This needs
        // a non-empty word and is skipped for today and banner cells. The fill is about 10% alpha
        // for style 2 and about 20% otherwise. The tall-cell rectangle is moved 5 px in from the
        // left and up from the bottom.
        if (!isPreWriteBanner && !TextUtils.isEmpty(zejiri) && HolidayUtils.INSTANCE.isHolidayOn(new Date(calendar.getTimeInMillis()), zejiri) && !isToday(calendar)) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            if(((Integer) SettingsStore.getLiveDataByKey("style", Integer.class).getValue()) == 2){
                mSelectedPaint.setAlpha(26);
            }else{
                mSelectedPaint.setAlpha(52);
            }
            if((mItemWidth - sideMargin) <= mItemHeight && (mItemHeight - (mItemWidth - sideMargin)) >= strokeInset / 2) {
                //竖直
                // 使用圆角矩形绘制背景
                canvas.drawRoundRect(
                        new RectF(
                                x + rectLeft + 5,
                                rectTop,
                                x + rectRight,
                                rectBottom - 5
                        ),
                        cornerRadius,  // x方向圆角半径
                        cornerRadius,  // y方向圆角半径
                        mSelectedPaint
                );
            }else{
                //水平
                // 使用圆角矩形绘制背景
                canvas.drawRoundRect(
                        new RectF(
                                x + rectLeft + strokeInset / 2 + 5,
                                rectTop + strokeInset / 2,
                                x + rectRight - strokeInset / 2 - 5,
                                rectBottom - strokeInset / 2
                        ),
                        cornerRadius,  // x方向圆角半径
                        cornerRadius,  // y方向圆角半径
                        mSelectedPaint
                );
            }
        }
        // The cast applies before doubling, so stroke width 2.5 gives 4. With strokeInset 12 and
        // width 2, the banner spans 6 px beyond the box sideways, less 5 px, and extends by 6-4 =
        // 2 px top and bottom.
        int addWidth = (int)mSelectedPaint.getStrokeWidth() * 2;
        int addWidthHalf = strokeInset / 2;
        // If the banner bitmap is null, drawing falls to the normal backgrounds below, but the day
        // text is still skipped because isPreWriteBanner stays true.
        if (isPreWriteBanner && BannerUtils.bitmap != null) {
            mSchemePaint.setAlpha(255);
            final Bitmap preWriteBitmap = BannerUtils.bitmap;
            //1.拉伸
            canvas.drawBitmap(preWriteBitmap, null,
                    new Rect(x + rectLeft - addWidthHalf + 5,
                            rectTop - addWidthHalf + addWidth,
                            x + rectRight + addWidthHalf - 5,
                            rectBottom + addWidthHalf - addWidth), mSchemePaint);

        } else {
            // A selected day other than today gets no fill here; only onDrawSelected's border
            // shows it. Selected today is filled fully opaque.
            if(isSelected){
                if(isToday(calendar)){
                    // 设置绘制模式为填充
                    mSelectedPaint.setStyle(Paint.Style.FILL);
                    mSelectedPaint.setAlpha(255);

                    if((mItemWidth - sideMargin) <= mItemHeight && (mItemHeight - (mItemWidth - sideMargin)) >= strokeInset / 2) {
                        //竖直
                        // 使用圆角矩形绘制背景
                        canvas.drawRoundRect(
                                new RectF(
                                        x + rectLeft + 5,
                                        rectTop,
                                        x + rectRight - 5,
                                        rectBottom
                                ),
                                cornerRadius,  // x方向圆角半径
                                cornerRadius,  // y方向圆角半径
                                mSelectedPaint
                        );
                    }else{
                        //水平
                        // 使用圆角矩形绘制背景
                        canvas.drawRoundRect(
                                new RectF(
                                        x + rectLeft + strokeInset / 2 + 5,
                                        rectTop + strokeInset / 2,
                                        x + rectRight - strokeInset / 2 - 5,
                                        rectBottom - strokeInset / 2
                                ),
                                cornerRadius,  // x方向圆角半径
                                cornerRadius,  // y方向圆角半径
                                mSelectedPaint
                        );
                    }
                }
            }else {
                if (isToday(calendar)) {
                    // Unselected today gets a 60% fill, and only when it is in the current month
                    // and isInRange.
                    if (calendar.isCurrentMonth() && isMonth) {
                        mSelectedPaint.setStyle(Paint.Style.FILL);
                        mSelectedPaint.setAlpha(153);

                        if((mItemWidth - sideMargin) <= mItemHeight && (mItemHeight - (mItemWidth - sideMargin)) >= strokeInset / 2) {
                            //竖直
                            // 使用圆角矩形绘制背景
                            canvas.drawRoundRect(
                                    new RectF(
                                            x + rectLeft + 5,
                                            rectTop,
                                            x + rectRight - 5,
                                            rectBottom
                                    ),
                                    cornerRadius,  // x方向圆角半径
                                    cornerRadius,  // y方向圆角半径
                                    mSelectedPaint
                            );
                        }else{
                            //水平
                            // 使用圆角矩形绘制背景
                            canvas.drawRoundRect(
                                    new RectF(
                                            x + rectLeft + strokeInset / 2 + 5,
                                            rectTop + strokeInset / 2,
                                            x + rectRight - strokeInset / 2 - 5,
                                            rectBottom - strokeInset / 2
                                    ),
                                    cornerRadius,  // x方向圆角半径
                                    cornerRadius,  // y方向圆角半径
                                    mSelectedPaint
                            );
                        }
                    }
                }
            }
        }




        // 绘制公历日期
        final String lunar = calendar.getLunar();
        // A solar festival name, when present, replaces the lunar date text.
        final String solarFestival = NoramlDay.getSolarFestival(calendar);
        final String showN = TextUtils.isEmpty(solarFestival) ? lunar : solarFestival;

        if (!isPreWriteBanner) {
            if (isToday(calendar)) {
                // Today's number uses the current-day paint only when the day is in the current
                // month and isInRange; otherwise it uses the dimmed other-month paint.
                canvas.drawText(String.valueOf(calendar.getDay()), mX, mTextBaseLine + mY,
                        calendar.isCurrentMonth() && isMonth ? mCurDayTextPaint : mOtherMonthTextPaint);
                // 绘制农历日期

                mOtherMonthLunarTextPaint.setAlpha(102);

                if (!isPreWriteBanner)
                    if(isColorBg && isWeather){
                        mSchemePaint.setAlpha(255);
                        Bitmap weatherBitmap = loadWeatherIcon(scheme);
                        // The icon box spans the second and third quarters of the cell width,
                        // inset by 5 px, and runs from half to seven eighths of the height. With
                        // mItemWidth 120 and mItemHeight 160, that is x+35..x+85 by 80..140.
                        canvas.drawBitmap(weatherBitmap, null, new RectF(x + mItemWidth / 4 + 5, mItemHeight / 2, x + mItemWidth / 4 * 3 - 5, mItemHeight / 8 * 7), mSchemePaint);
                    }else{
                        canvas.drawText(showN, mX, mTextBaseLine + mItemHeight / 9,
                                calendar.isCurrentMonth() ? mCurDayLunarTextPaint : mOtherMonthLunarTextPaint);
                    }
            } else {
                //非今日
                canvas.drawText(String.valueOf(calendar.getDay()), mX, mTextBaseLine + mY,
                        calendar.isCurrentMonth() && isMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);

                if(isColorBg && isWeather){
                    // Weather icons on other-month days are drawn at 40% alpha.
                    if(calendar.isCurrentMonth()){
                        mSchemePaint.setAlpha(255);
                    }else{
                        mSchemePaint.setAlpha(102);
                    }
                    Bitmap weatherBitmap = loadWeatherIcon(scheme);
                    canvas.drawBitmap(weatherBitmap, null, new RectF(x + mItemWidth / 4 + 5, mItemHeight / 2, x + mItemWidth / 4 * 3 - 5, mItemHeight / 8 * 7), mSchemePaint);
                }else {
                    // Text outside the lunar date name list, such as a festival, uses mCurMonthLunarTextPaint;
                    // plain lunar dates use mOtherMonthLunarTextPaint with alpha by month.
                    if (!NoramlDay.lunarDateNames.contains(showN)) {
                        canvas.drawText(showN, mX, mTextBaseLine + mItemHeight / 9, mCurMonthLunarTextPaint);
                    } else {
                        if (calendar.isCurrentMonth()) {
                            mOtherMonthLunarTextPaint.setAlpha(255);
                        } else {
                            mOtherMonthLunarTextPaint.setAlpha(102);
                        }
                        canvas.drawText(showN, mX, mTextBaseLine + mItemHeight / 9, mOtherMonthLunarTextPaint);
                    }
                }
            }
        }

        // Banner cells stop here, so they get neither holiday marks nor an alarm dot.
        if (isPreWriteBanner) return;

        //绘制标记
        drawHolidayMarks(canvas, calendar, x);


        //绘制闹钟背景
        if (hasScheme) {
            // The alarm dot follows the day-number rule: opaque only for current-month days within
            // isInRange.
            if(calendar.isCurrentMonth() && isMonth){
                mSchemePaint.setAlpha(255);
            }else{
                mSchemePaint.setAlpha(102);
            }
            String scheme1 = calendar.getScheme();
            if (scheme1.contains("alarm")) {
                measureTextWidth(showN);

                mSchemePaint.setStyle(Paint.Style.FILL);
                mSchemePaint.setAntiAlias(true);

                int rectWidth = ToastUtil.toPx(getContext(), 4.0F);
                int rectHeight = ToastUtil.toPx(getContext(), 4.0F);
                int rectMargin = ToastUtil.toPx(getContext(), 4.0F);

                // offsetX is half the smaller box dimension, so the 4 dp dot sits right of the
                // cell centre, beginning 2 dp past that half-width, and below the lunar line. With
                // itemWidth 82 and mItemHeight 120, the dot starts 41 px plus 2 dp right of x.
                int offsetX = Math.min(itemWidth, mItemHeight) / 2;


                RectF rectF = new RectF(x + offsetX + rectWidth / 2, mTextBaseLine + mItemHeight/6 + rectMargin- 4, x + rectWidth + offsetX + rectWidth / 2, mTextBaseLine + mItemHeight/6 + rectMargin + rectHeight - 4);
                //更改圆点颜色
                if(isToday(calendar)){
                    // The dot is white on today, which has a filled background, and the theme
                    // colour elsewhere. The colour stays set on mSchemePaint for later cells.
                    mSchemePaint.setColor(Color.WHITE);
                }else {
                    mSchemePaint.setColor(getThemeColor());
                }
                canvas.drawRoundRect(rectF, 10, 10, mSchemePaint);
            }
        }
    }

    @Override
    public void onPreviewHook() {
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    //测量宽度
    public final float measureTextWidth(String textStr){
        // The width is measured in pixels with the current-month lunar paint, whatever paint the
        // text is actually drawn with.
        float width = mCurMonthLunarTextPaint.measureText(textStr);
        return width;
    }

}
