/*
 * Data-binding adapters that turn layout attributes into calls on TallalixPreference, TextView,
 * ImageView and plain View. Date values are shown either in Gregorian form or, when isLunar is
 * nonzero, in lunar form: the date goes through LunarCalendar.solarToLunar and is spelled with the
 * NoramlDay month and day names. Several attribute names are bound more than once with different
 * parameter types, and data binding picks the adapter whose view and value types match the
 * expression.
 */
package com.torlevia.commonlib.util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.view.TallalixPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lunar.LunarCalendar;

public class BindingAdapters {


    /**
     * Data binding chooses this adapter for timeText when the bound value is a Date; a String
     * value goes to bindTimeTextString instead. record must be non-null, because getTime() is
     * called on it.
     */
    @BindingAdapter("timeText")
    public static void bindTimeText(TallalixPreference roundTextView, Date record) {
        // A new SimpleDateFormat is built on each call with the default locale, so the weekday
        // name from E follows the device language.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd E HH:mm");
        roundTextView.setRightText(formatter.format(record.getTime()));
    }

    /**
     * Both attributes must be set in the layout for this adapter to apply. isLunar 0 gives the
     * Gregorian form, and any other value gives the lunar form.
     */
    @BindingAdapter({"timeTextL", "isLunar"})
    public static void bindTimeTextLunar(TallalixPreference roundTextView, Date record, int isLunar) {
        if (isLunar == 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd E HH:mm");
            roundTextView.setRightText(formatter.format(record.getTime()));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(record);
            // Calendar.MONTH is zero-based, so a March date yields 2 and is passed as 3. The code
            // reads the returned array as lunar year at index 0, month at index 1 and day at index
            // 2.
            int[] chineseDate = LunarCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            // The weekday and time are still formatted from the Gregorian record and are appended
            // after the lunar year, month name and day name.
            roundTextView.setRightText("农历" + chineseDate[0] + "年" + NoramlDay.lunarMonths.get(chineseDate[1]) + NoramlDay.lunarDays.get(chineseDate[2]) + new SimpleDateFormat(" E HH:mm").format(record));
        }
    }

    /**
     * Uses the same isLunar rule as bindTimeTextLunar, but neither branch shows the weekday or the
     * time.
     */
    @BindingAdapter({"timeTextLA", "isLunar"})
    public static void bindLunarDateText(TallalixPreference roundTextView, Date record, int isLunar) {
        if (isLunar == 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            roundTextView.setRightText(formatter.format(record.getTime()));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(record);
            int[] chineseDate = LunarCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            roundTextView.setRightText("农历" + chineseDate[0] + "年" + NoramlDay.lunarMonths.get(chineseDate[1]) + NoramlDay.lunarDays.get(chineseDate[2]));
        }
    }

    /**
     * The two branches read isNotShowYeay differently. The Gregorian branch drops the year only
     * when the value is 1, while the lunar branch keeps the year only when the value is 0. With a
     * value of 2, the Gregorian text shows the year and the lunar text does not.
     */
    @BindingAdapter({"timeTextLN", "isLunar", "isNotShowYeay"})
    public static void bindTimeTextLunarNoYear(TallalixPreference roundTextView, Date record, int isLunar,int isNotShowYeay) {
        if (isLunar == 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
            SimpleDateFormat formatterNoYeay = new SimpleDateFormat("MM月dd日");
            roundTextView.setRightText((isNotShowYeay==1? formatterNoYeay : formatter).format(record.getTime()));
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(record);
            int[] chineseDate = LunarCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            String lDate = NoramlDay.lunarMonths.get(chineseDate[1]) + NoramlDay.lunarDays.get(chineseDate[2]);
            roundTextView.setRightText(isNotShowYeay==0? "农历" + chineseDate[0] + "年"+lDate:"农历" + lDate);
        }
    }

    @BindingAdapter("OnEditorActionListener")
    public static void bindEditorActionListener(TextView editText,
                                                TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @BindingAdapter("bindbackground")
    public static void bindBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter("lineVisibility")
    public static void bindLineVisibility(TallalixPreference view, int isShow) {
        view.setlineVisibility(isShow);
    }

    /**
     * The URL and the placeholder must both be bound. The load goes through the shared ImageLoader
     * with the view's own context, and the placeholder shows until Glide delivers the image.
     */
    @BindingAdapter({"bindimageUrl", "bindplaceHolder"})
    public static void bindImageUrl(ImageView imageView, String url, Drawable placeHolder) {
        ImageLoader.getInstance().loadPlaceholderDrawable(imageView.getContext(), url, placeHolder, imageView);
    }

    @BindingAdapter("onLongClick")
    public static void bindLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    @BindingAdapter("righttext")
    public static void bindRightText(TallalixPreference roundTextView, String content) {
        roundTextView.setRightText(content);
    }

    /**
     * On a TextView the summary string becomes the main text. bindScheduleRightText handles the
     * same attribute on TallalixPreference and sets the right-hand text instead.
     */
    @BindingAdapter("scheduleNotificationText")
    public static void bindScheduleText(TextView roundTextView, List<ScheduleNotification> notificationList) {
        roundTextView.setText(RoomTypeConverters.scheduleNotificationsToString(notificationList));
    }

    /**
     * Overload of righttext for a schedule notification list; a String value goes to
     * bindRightText.
     */
    @BindingAdapter("righttext")
    public static void bindRightTextSchedule(TallalixPreference roundTextView, List<ScheduleNotification> notificationList) {
        roundTextView.setRightText(RoomTypeConverters.scheduleNotificationsToString(notificationList));
    }

    @BindingAdapter("scheduleNotificationText")
    public static void bindScheduleRightText(TallalixPreference roundTextView, List<ScheduleNotification> notificationList) {
        roundTextView.setRightText(RoomTypeConverters.scheduleNotificationsToString(notificationList));
    }

    @BindingAdapter("srcCompat")
    public static void bindSrcCompat(ImageView myImageView, int resId) {
        myImageView.setImageResource(resId);
    }
    /**
     * The int goes straight to setTextColor, which reads it as an ARGB color value and not as a
     * color resource id.
     */
    @BindingAdapter("textColor")
    public static void bindTextColor(TextView myTextView, int resId) {
        myTextView.setTextColor(resId);
    }
    /**
     * typefaseId is a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC, and the
     * result is the default font in that style.
     */
    @BindingAdapter("textStyle")
    public static void bindTextStyle(TextView myTextView, int typefaseId) {
        myTextView.setTypeface(Typeface.defaultFromStyle(typefaseId));
    }
    @BindingAdapter("timeText")
    public static void bindTimeTextString(TallalixPreference roundTextView, String formatter) {
        roundTextView.setRightText(formatter);
    }



}
