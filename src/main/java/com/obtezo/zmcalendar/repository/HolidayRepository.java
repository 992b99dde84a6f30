/*
 * Keeps a LiveData map from year to that year's holiday data, covering six years around the
 * current year. The constructor observes the "holiday_version" setting for as long as the process
 * lives. When an emitted version differs from the one stored locally, onVersionChanged fetches
 * remote holidays, rebuilds the map on success and only then stores the new version. Otherwise it
 * rebuilds the map from locally stored holidays. updateYears is the single place where the map is
 * built and published.
 */
package com.obtezo.zmcalendar.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.network.bean.HolidaysResp;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.HolidayManager;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HolidayRepository {
    public MediatorLiveData<Map<Integer, HolidayYear>> holidayLive = new MediatorLiveData<>();

    public Context context;

    public HolidayRepository(Context context) {
        this.context = context;
        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // that LiveData, and each emitted version runs onVersionChanged.
        SettingsStore.getLiveDataByKey("holiday_version", Integer.class).observeForever(version -> {
            onVersionChanged(context, version);
        });
    }

    private void onVersionChanged(Context context, Integer version) {
        // The -1 default stands for "never stored", so the first emission differs from it unless
        // the version is -1 itself.
        int local = CalendarPrefs.getInt(context,
                "holiday_version_local", -1);
        // Comparing an int with an Integer unboxes version, so the emitted value must be non-null
        // here.
        if (local != version) {
            // The version is saved only inside the success callback, so a failed or non-zero-code
            // fetch keeps the old local version and the next emission tries again.
            fetchHolidays(resp -> HolidayRepository.saveVersion(context, version, resp));
        } else {
            HolidayManager manager = HolidayManager.getInstance(context);
            updateYears(manager.loadLocalHolidays());
        }
    }

    public final void fetchHolidays(HolidayManager.HolidayCallback callBack) {
        HolidayManager manager = HolidayManager.getInstance(context);
        manager.fetchRemoteHolidays(resp -> onHolidaysLoaded(callBack, resp));
    }

    private void onHolidaysLoaded(HolidayManager.HolidayCallback callBack, HolidaysResp resp) {
        // Only a response with code 0 counts as success; on any other response both the map and
        // the callback are left untouched.
        if (resp != null && resp.getCode() == 0) {
            updateYears(resp);
            callBack.onResult(resp);
        }
    }

    public final void updateYears(HolidaysResp holidays) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Map<Integer, HolidayYear> map = new HashMap<>();
        // If the current year is Y, the keys are Y-3 through Y+2 (the upper bound is exclusive),
        // giving six entries.
        for (int i = year - 3; i < year + 3; i++) {
            HolidayManager manager = HolidayManager.getInstance(context);
            HolidaysResp filter = manager.filterYear(i, holidays);
            map.put(i, new HolidayYear(i, filter));
        }
        // postValue can be called from any thread; observers see only the latest of several quick
        // posts.
        holidayLive.postValue(map);
    }

    public static void saveVersion(Context context, Integer version, HolidaysResp response) {
        // Only the version number is persisted; the response argument is not read.
        CalendarPrefs.putInt(context, "holiday_version_local", version);
    }

    public LiveData<Map<Integer, HolidayYear>> getHolidayLive() {
        return holidayLive;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its repository.
     */
    public class HolidayYear{
        public int year;
        public HolidaysResp holidays;

        public HolidayYear(int year, HolidaysResp holidays) {
            this.year = year;
            this.holidays = holidays;
        }
    }
}
