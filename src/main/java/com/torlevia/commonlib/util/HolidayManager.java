/*
 * Decides whether a calendar date is a day off, using holiday data from a remote API laid over the
 * Saturday and Sunday rule. One instance per process keeps the application context and an
 * in-memory map from each year to that year's entries. The full API response is also kept as JSON
 * in CalendarPrefs under KEY_HOLIDAY_YEAR. isHoliday looks in the map, then in the stored JSON,
 * and then fetches synchronously. It turns the entries into a day-of-year map and checks the date
 * against it.
 */
package com.torlevia.commonlib.util;

import android.content.Context;

import androidx.annotation.WorkerThread;

import calendar.net.ApiClient;
import calendar.net.CalendarApi;

import com.torlevia.commonlib.network.bean.HolidaysResp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidayManager {
    public final Context context;
    /**
     * The field is volatile so that the double-checked lock in getInstance gives other threads a
     * fully built instance.
     */
    public static volatile HolidayManager instance;
    /**
     * A plain HashMap with no locking. Keys are years, and each value holds only the entries for
     * that year.
     */
    public final Map<Integer, HolidaysResp> holidayCache = new HashMap<>();

    public static final String KEY_HOLIDAY_YEAR = "holiday_year";
    public HolidayManager(Context context) {
        this.context = context;
    }

    public static HolidayManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HolidayManager.class) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton never holds an
                    // Activity. Later calls ignore their context argument.
                    instance = new HolidayManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The keys are day-of-year numbers with no year, so the map must come from a single year, as
     * buildDayOverrides gets it after getCachedYear or filterYear. A marked day takes priority
     * over the weekday: a Saturday marked false is a working day, and a Wednesday marked true is a
     * day off.
     */
    public final boolean isOffDayByOverrides(Calendar cal, Map<Integer, Boolean> overrides) {
        int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);

        // 1. 有 holiday 标注（节假日 / 调休），直接生效
        if (overrides.containsKey(dayOfYear)) {
            return Boolean.TRUE.equals(overrides.get(dayOfYear));
        }

        // 2. 无标注 → 走默认周末规则
        int dow = cal.get(Calendar.DAY_OF_WEEK);
        return dow == Calendar.SATURDAY
                || dow == Calendar.SUNDAY;
    }

    @WorkerThread
    public boolean isHoliday(Calendar cal) {
        int year = cal.get(Calendar.YEAR);

        HolidaysResp holidaysResp = getCachedYear(year);
        // getCachedYear returns null only when no usable stored data exists. If the stored data
        // has no entries for this year, getCachedYear caches an empty list and this fetch is
        // skipped, so only the weekend rule applies.
        if (holidaysResp == null) {
            holidaysResp = fetchYearSync(year);
        }

        if (holidaysResp == null) {
            // 网络失败降级为周末判断
            return cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
                    || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
        }

        Map<Integer, Boolean> overrides = buildDayOverrides(holidaysResp);
        return isOffDayByOverrides(cal, overrides);
    }

    public HolidaysResp loadLocalHolidays() {
        if (context != null) {
            String storedJson = CalendarPrefs.getString(context, KEY_HOLIDAY_YEAR, "");
            return GsonUtil.fromJson(storedJson, HolidaysResp.class);
        }

        return null;
    }

    /**
     * On a map miss, this parses the whole stored response, keeps only the entries whose year
     * matches and caches them. Later calls for that year then skip the JSON parse.
     */
    public HolidaysResp getCachedYear(int year) {
        HolidaysResp holidaysResp = holidayCache.get(year);
        if (holidaysResp != null) return holidaysResp;

        if (context != null) {
            String storedJson = CalendarPrefs.getString(context, KEY_HOLIDAY_YEAR, "");
            HolidaysResp tmpHolidays = GsonUtil.fromJson(storedJson, HolidaysResp.class);
            HolidaysResp yearHolidays = new HolidaysResp();
            if (tmpHolidays == null || tmpHolidays.getData() == null) {
                return null;
            }
            // Stored data with no list is treated as missing.
            List<HolidaysResp.DataBean> all = new ArrayList<>(tmpHolidays.getData());
            List<HolidaysResp.DataBean> target = new ArrayList<>();
            if (!all.isEmpty()) {
                for (HolidaysResp.DataBean d : all) {
                    if (d.getYear() == year) {
                        target.add(d);
                    }
                }
            }

            yearHolidays.setData(target);
            holidayCache.put(year, yearHolidays);
            return yearHolidays;
        }

        return null;
    }

    /**
     * Asynchronous form of the request. The callback receives the body even when it is null or has
     * a nonzero code, and it runs before the save. On a transport failure the callback is not
     * called at all.
     */
    public void fetchRemoteHolidays(HolidayCallback callback) {
        Map<String, Object> queries = new HashMap<>();
        CalendarApi calendarApi = ApiClient.getRetrofit().create(CalendarApi.class);
        Call<HolidaysResp> call = calendarApi.getMoreHolidays(ApiClient.buildParams(queries));
        call.enqueue(new Callback<HolidaysResp>() {
            @Override
            public void onResponse(Call<HolidaysResp> call, Response<HolidaysResp> response) {
                HolidaysResp resp = response.body();
                callback.onResult(resp);
                if (resp != null && resp.getCode() == 0) {
                    saveLocalHolidays(resp);
                }
            }

            @Override
            public void onFailure(Call<HolidaysResp> call, Throwable t) {

            }
        });
    }

    public HolidaysResp fetchYearSync(int year) {
        try {
            Map<String, Object> queries = new HashMap<>();
            CalendarApi calendarApi = ApiClient.getRetrofit().create(CalendarApi.class);
            Call<HolidaysResp> call = calendarApi.getMoreHolidays(ApiClient.buildParams(queries));
            // execute runs the request on the calling thread. Any exception, including network or
            // parsing errors, makes this method return null.
            Response<HolidaysResp> response = call.execute();
            HolidaysResp holidaysResp = response.body();
            if (holidaysResp != null && holidaysResp.getCode() == 0) {
                // Saves only on code 0, the same as
                // fetchRemoteHolidays.
                getInstance(context).saveLocalHolidays(holidaysResp);
            }
            // The full response is saved, but only the entries for the requested year are
            // returned. The result is not put into holidayCache.
            return filterYear(year, holidaysResp);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * key = dayOfYear
     * value = true(节假日) / false(调休上班)
     */
    public final Map<Integer, Boolean> buildDayOverrides(HolidaysResp resp) {
        Map<Integer, Boolean> map = new HashMap<>();
        if (resp == null) return map;

        List<HolidaysResp.DataBean> list = resp.getData();
        if (list == null || list.isEmpty()) return map;

        for (HolidaysResp.DataBean d : list) {
            if (d == null) continue;

            int month = d.getMonth();
            int day = d.getDay();
            String flag = d.getIsJieJia();

            boolean isHoliday;
            // Only flag "1" (day off) and flag "2" (working day) create entries; any other flag is
            // skipped. For example, month 10, day 1 becomes Calendar month 9, which is day 274 in
            // a non-leap year.
            if ("1".equals(flag)) {
                isHoliday = true;
            } else if ("2".equals(flag)) {
                isHoliday = false;
            } else {
                continue;
            }

            // Calendar.getInstance starts from the current time, and only the year, month and day
            // are replaced. The time of day does not change DAY_OF_YEAR.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, d.getYear());
            c.set(Calendar.MONTH, month - 1);
            c.set(Calendar.DAY_OF_MONTH, day);

            map.put(c.get(Calendar.DAY_OF_YEAR), isHoliday);
        }

        return map;
    }

    public interface HolidayCallback {
        void onResult(HolidaysResp resp);
    }

    /**
     * Builds a new response that copies the code and keeps only the entries for the given year. A
     * null data list gives an empty list.
     */
    public HolidaysResp filterYear(int year, HolidaysResp resp) {
        if (resp == null) return null;

        List<HolidaysResp.DataBean> all = resp.getData();
        HolidaysResp holidaysResp = new HolidaysResp();
        List<HolidaysResp.DataBean> target = new ArrayList<>();
        if (all != null && !all.isEmpty()) {
            for (HolidaysResp.DataBean d : all) {
                if (d.getYear() == year) {
                    target.add(d);
                }
            }
        }

        holidaysResp.setCode(resp.getCode());
        holidaysResp.setData(target);
        return holidaysResp;
    }

    public void saveLocalHolidays(HolidaysResp resp) {
        if (context != null && resp != null) {
            String storedJson = GsonUtil.toJson(resp);
            CalendarPrefs.putString(context, KEY_HOLIDAY_YEAR, storedJson);
        }
    }
}
