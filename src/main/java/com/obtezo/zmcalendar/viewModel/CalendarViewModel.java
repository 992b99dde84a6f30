/*
 * Supplies the calendar screen's LiveData for the selected day. selectedDate starts at the current
 * time and changes through selectDate. The solar and lunar date text are mapped from it, and
 * lunarInfo switches to the almanac LiveData for that day, whose two text fields feed the primary
 * and secondary labels. weekMode drives the expand label and icon, and styleLiveData maps the
 * "style" setting to a background image.
 */
package com.obtezo.zmcalendar.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.SettingsStore;
import com.obtezo.zmcalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import almanac.AlmanacText;
import almanac.LunarCalculator;

import entity.DailyAlmanac;

public class CalendarViewModel extends AndroidViewModel {
    public LiveData<Integer> styleLiveData;
    public MediatorLiveData<Calendar> selectedDate = new MediatorLiveData<>();
    public LiveData<DailyAlmanac> lunarInfo;
    public MutableLiveData<Boolean> weekMode = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> collapsed = new MutableLiveData<>(false);
    /**
     * Both mappings follow weekMode: true gives the first label and the down_main icon, false
     * gives the second label and the top_main icon; collapsed is not read anywhere in this class.
     */
    public LiveData<String> expandLabel = Transformations.map(weekMode, value -> toExpandLabel(value));
    public LiveData<Integer> expandIcon = Transformations.map(weekMode, value -> toExpandIcon(value));

    public CalendarViewModel(@NonNull Application application) {
        super(application);
        styleLiveData = Transformations.map(SettingsStore.getLiveDataByKey("style", Integer.class),
                value -> styleToBackground(value)
        );
        selectedDate.setValue(Calendar.getInstance());
        // Each new date replaces lunarInfo's source with the LiveData returned for that day, so
        // observers see only the latest day's almanac.
        this.lunarInfo = Transformations.switchMap(selectedDate, select -> loadLunarInfo(application, select)
        );
    }

    /**
     * Style 1 selects blue_bg_main_1, and any other value gives blue_bg_main.
     */
    public static Integer styleToBackground(Integer value) {
        if (value != 1) {
            return R.mipmap.blue_bg_main;
        } else {
            return R.mipmap.blue_bg_main_1;
        }
    }

    public void selectDate(final Date date) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        selectedDate.setValue(cal);
    }

    public LiveData<String> getSolarDateLive() {
        // Each call returns a new mapped LiveData over selectedDate; none is cached.
        return Transformations.map(selectedDate, CalendarViewModel::formatSolarDate);
    }

    public static String formatSolarDate(Calendar calendar) {
        // The pattern gives a two-digit month and day, so 3 May formats as 05月03日.
        final SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(calendar.getTime());
    }

    public LiveData<String> getLunarDateLive() {
        return Transformations.map(selectedDate, CalendarViewModel::formatLunarDate);
    }

    public static String formatLunarDate(Calendar calendar) {
        // Indexes 1 and 2 of the array pick the month and day names from NoramlDay's lists, index
        // 3 goes to getCycleText and index 0 to getYearText, and a fixed suffix ends the text.
        final long[] dayArr = AlmanacText.getInstance().getLunarDate(calendar.getTime());
        final LunarCalculator lunar = new LunarCalculator();
        return new StringBuilder()
                .append(NoramlDay.lunarMonths.get((int) dayArr[1])).append(NoramlDay.lunarDays.get((int) dayArr[2]))
                .append(' ')
                .append(lunar.getCycleText((int) dayArr[3]))
                .append(lunar.getYearText((int) dayArr[0]))
                .append("年").toString();
    }

    public LiveData<Boolean> getWeekViewLive() {
        return weekMode;
    }

    public void setWeekView(boolean isWeek) {
        weekMode.setValue(isWeek);
    }

    public LiveData<String> getLunarPrimaryLive() {
        return Transformations.map(lunarInfo, CalendarViewModel::formatLunarPrimary);
    }

    public static String formatLunarPrimary(DailyAlmanac dailyAlmanac) {
        if (dailyAlmanac == null) {
            return "暂无";
        }
        final String lunarCalendar = dailyAlmanac.getYi();
        return formatAlmanac(lunarCalendar);
    }

    public LiveData<String> getLunarSecondaryLive() {
        return Transformations.map(lunarInfo, CalendarViewModel::formatLunarSecondary);
    }

    public static String formatLunarSecondary(DailyAlmanac dailyAlmanac) {
        if (dailyAlmanac == null) {
            return "暂无";
        }
        final String lunarCalendar = dailyAlmanac.getJi();
        return formatAlmanac(lunarCalendar);
    }

    /**
     * Keeps at most the first two space-separated items: "a b c" gives "a b", "a" stays "a", and
     * null or empty text gives the placeholder.
     */
    private static String formatAlmanac(String lunarCalendar) {
        if (TextUtils.isEmpty(lunarCalendar)) {
            return "暂无";
        }
        final String[] items = lunarCalendar.split(" ");
        if (items.length > 1) {
            return items[0] + " " + items[1];
        } else {
            return items[0];
        }
    }

    public static LiveData loadLunarInfo(Application application, Calendar selectedDay) {
        // Only indexes 4 and 5 of the lunar date array are passed on; the LiveData returned here
        // becomes lunarInfo's source through switchMap.
        final long[] dayArr = AlmanacText.getInstance().getLunarDate(selectedDay.getTime());
        return AlmanacText.getInstance().getLiveDayFortune((int) dayArr[4], (int) dayArr[5], application);
    }

    public static String toExpandLabel(Boolean flag) {
        return flag ? "展开" : "收起";
    }

    public static Integer toExpandIcon(Boolean flag) {
        return flag ? R.mipmap.down_main : R.mipmap.top_main;
    }
}
