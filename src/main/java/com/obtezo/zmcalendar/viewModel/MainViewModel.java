/*
 * Holds the memo lists for the main screen. memosLive comes from MemoRepository, and the screen
 * passes its value back through setMemos with a date. setMemos stores the full list, filters it
 * down to that day into dayMemos and sets selectedDay to that day's midnight. filterMemosByDay can
 * be run again for another date against the stored list.
 */
package com.obtezo.zmcalendar.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.memo.entity.Memo;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import memo.repository.MemoRepository;

public class MainViewModel extends AndroidViewModel {

    public MemoRepository memoRepository;

    public MutableLiveData<List<Memo>> dayMemos = new MutableLiveData<>();
    public MutableLiveData<List<Memo>> allMemos = new MutableLiveData<>();
    public MutableLiveData<Calendar> selectedDay = new MutableLiveData<>();
    public LiveData<List<Memo>> memosLive;

    public MainViewModel(@NonNull Application application) {
        super(application);
        memoRepository = MemoRepository.getInstance(application);
        memosLive = memoRepository.getAllMemos();
    }

    /**
     * Does nothing until setMemos has stored a list. Keeps memos whose time falls between the
     * day's midnight and the next midnight, with both ends inclusive: for 10 March, any memo from
     * 10 March 00:00:00.000 through 11 March 00:00:00.000 is kept.
     */
    public void filterMemosByDay(Date date) {
        final List<Memo> memosAll = allMemos.getValue();
        if (memosAll == null) {
            return;
        }

        final Calendar oneDayZeroTime = Calendar.getInstance();
        oneDayZeroTime.setTime(date);
        oneDayZeroTime.set(Calendar.HOUR_OF_DAY, 0);
        oneDayZeroTime.set(Calendar.MINUTE, 0);
        // Milliseconds are cleared too, so the start is exactly midnight.
        oneDayZeroTime.set(Calendar.SECOND, 0);
        oneDayZeroTime.set(Calendar.MILLISECOND, 0);

        selectedDay.setValue(oneDayZeroTime);

        final Date start = oneDayZeroTime.getTime();

        final Calendar nextDayZeroTime = Calendar.getInstance();

        nextDayZeroTime.setTime(oneDayZeroTime.getTime());
        // Adding one day of the month rather than 24 hours keeps the end at midnight across
        // daylight saving changes.
        nextDayZeroTime.add(Calendar.DAY_OF_MONTH, 1);

        final Date end = nextDayZeroTime.getTime();
        final List<Memo> memosDays = new ArrayList<>();
        for (final Memo memo : memosAll) {
            final long memoTime = memo.getTime().getTime();
            DebugLog.e("zr_memo", "MainActivity getMemoMutableLiveData millisTime : " + memoTime);
            if (memoTime >= start.getTime() && memoTime <= end.getTime()) {
                memosDays.add(memo);
            }
        }
        dayMemos.setValue(memosDays);
    }

    public void setMemos(List<Memo> memos, Date date) {
        // setValue here and in filterMemosByDay must be called on the main thread.
        allMemos.setValue(memos);
        filterMemosByDay(date);
    }

    public MutableLiveData<List<Memo>> getDayMemos() {
        return dayMemos;
    }

    public LiveData<List<Memo>> getMemos() {
        return memosLive;
    }

    public LiveData<Calendar> getSelectedDay() {
        return selectedDay;
    }
}
