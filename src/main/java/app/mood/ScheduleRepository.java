/*
 * Keeps schedule rows in the Room database in step with their alarms and with AlarmSyncer. The
 * public async methods queue work on ScheduleRoomDatabase's write executor. That work runs private
 * helpers that call the DAO and then build a fresh Alarm from the row. Rows with isPhone not 0 are
 * never stored by the single-row update and soft-delete paths; only their alarms change. Live
 * lists come from the DAO's search query. They are split, by the next occurrence AlarmScheduler
 * computes, into upcoming and expired schedules.
 */
package app.mood;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import alarmscheduler.AlarmCanceller;
import alarmscheduler.AlarmScheduler;
import alarmscheduler.AlarmSyncer;

import app.schedule.dao.ScheduleDao;

import com.tallalix.schedule.database.ScheduleRoomDatabase;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.NetworkStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleRepository {
    public static final String TAG = "ScheduleR";

    public final Application application;
    public final AlarmCanceller alarmScheduler;
    public final AlarmSyncer reminderAlarm;
    public ScheduleDao scheduleDao;

    /**
     * Receives the database id read back after a successful insert; it is not called when the
     * content is empty.
     */
    public interface IdCallback {
        void onIdSaved(int id);
    }

    public ScheduleRepository(Application app) {
        ScheduleRoomDatabase db = ScheduleRoomDatabase.getDatabase(app);
        this.application = app;
        scheduleDao = db.scheduleDao();
        alarmScheduler = new AlarmCanceller(app);
        reminderAlarm = new AlarmSyncer(app);
    }

    /**
     * Reached on the executor from deleteByIdAsync. The soft delete itself is queued as a further
     * task through deleteAsync. An id with no stored row does nothing.
     */
    private void deleteById(int id) {
        Schedule toDelete = getScheduleById(id);
        if (toDelete != null) {
            deleteAsync(toDelete);
        }
    }

    /**
     * Null is ignored. Sync flag and version follow the usual rule: isSync 1 with version 2
     * becomes isSync 0 with version 3. For a row with isPhone not 0, isDelete changes only on the
     * object and is not stored, yet its alarm is still cancelled and the syncer still told.
     */
    private void markDeleted(Schedule schedule) {
        if (schedule != null) {
            if (schedule.getIsSync() != 0) {
                schedule.setIsSync(0);
                schedule.setVersion(schedule.getVersion() + 1);
            }

            schedule.setIsDelete(1);

            if (schedule.getIsPhone() == 0) {
                scheduleDao.update(schedule);
            }

            alarmScheduler.cancelAlarm(new Alarm(schedule));
            reminderAlarm.syncDelete(new Alarm(schedule));
        }
    }

    /**
     * With isPhone 0 outside teen mode, the row is deleted only when teen_mode_change holds TRUE
     * and the row has a user id, and its alarm is always cancelled. With isPhone not 0 outside
     * teen mode nothing happens. In teen mode only the alarm is cancelled.
     */
    private void saveFromPhone(Schedule schedule) {
        boolean phoneChange = schedule.getIsPhone() == 0;
        if (!schedule.isTeenMode()) {
            if (phoneChange) {
                Boolean teenChange = SettingsStore.getLiveDataByKey("teen_mode_change", Boolean.class).getValue();
                if (Boolean.TRUE.equals(teenChange)) {
                    if (!android.text.TextUtils.isEmpty(schedule.getUserid())) {
                        scheduleDao.delete(schedule);
                    }
                }
                alarmScheduler.cancelAlarm(new Alarm(schedule));
            }
        } else {
            alarmScheduler.cancelAlarm(new Alarm(schedule));
        }
    }

    /**
     * Empty or null content is only logged. Otherwise the generated id is read back through the
     * insert's row id and set on the object before the Alarm is built. This way the alarm and the
     * syncer get the stored id, not the one passed in.
     */
    private void insertLocal(Schedule schedule) {
        if (!TextUtils.isEmpty(schedule.getContent())) {
            long rowId = scheduleDao.insert(schedule);
            int id = scheduleDao.getIdByRowId(rowId);
            schedule.setId(id);
            alarmScheduler.scheduleAlarm(new Alarm(schedule));
            reminderAlarm.syncInsert(new Alarm(schedule));
        } else {
            DebugLog.d(TAG, "local Schedule empty: " + schedule);
        }
    }

    /**
     * Works like insertLocal, but then passes the new id to the callback on the executor thread.
     * For empty content the callback is never called.
     */
    private void insertWithCallback(Schedule schedule, IdCallback callback) {
        if (!TextUtils.isEmpty(schedule.getContent())) {
            long rowId = scheduleDao.insert(schedule);
            int id = scheduleDao.getIdByRowId(rowId);
            schedule.setId(id);
            alarmScheduler.scheduleAlarm(new Alarm(schedule));
            reminderAlarm.syncInsert(new Alarm(schedule));
            notifyCallback(callback, id);
        } else {
            DebugLog.d(TAG, "local Schedule empty: " + schedule);
        }
    }

    public static void notifyCallback(IdCallback idCallback, int id) {
        if (idCallback != null) {
            idCallback.onIdSaved(id);
        }
    }

    /**
     * Empty-content entries are dropped with a log line and the rest are inserted in one call; if
     * every entry is empty the insert is skipped. Alarms are then scheduled for every row
     * getAllPhone returns, not only those just inserted. The syncer is not called.
     */
    private void saveAllFromPhone(List<Schedule> schedules) {
        List<Schedule> toInsert = new ArrayList<>();
        for (Schedule s : schedules) {
            if (!TextUtils.isEmpty(s.getContent())) {
                toInsert.add(s);
            } else {
                DebugLog.d(TAG, "phone Schedule empty: " + s);
            }
        }
        if (!toInsert.isEmpty()) {
            scheduleDao.insertAll(toInsert);
        }
        List<Schedule> phone = scheduleDao.getAllPhone();
        for (Schedule s : phone) {
            alarmScheduler.scheduleAlarm(new Alarm(s));
        }
    }

    private void applyUpdate(Schedule schedule) {
        updateLocalSync(schedule);
        reminderAlarm.syncUpdate(new Alarm(schedule));
    }

    /**
     * An id of 0 or less skips the lookup. A positive id with a stored row is updated through
     * updateWithSync, and on that path the callback is not called. Any other id, such as 7 with no
     * row, is reset to 0 and inserted through a further queued task that reports the new id. Any
     * Throwable is printed and swallowed, and the callback is left uncalled.
     */
    private void saveOrUpdate(Schedule schedule, IdCallback callback) {
        try {
            int id = schedule.getId();
            Schedule existing = (id > 0) ? getScheduleById(id) : null;
            if (existing != null) {
                updateWithSync(schedule);
            } else {
                schedule.setId(0);
                insertWithCallbackAsync(schedule, savedId -> notifyCallback(callback, savedId));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the empty key to the DAO's search, and the mapped result keeps only schedules with no
     * next occurrence.
     */
    public LiveData<List<Schedule>> observeAllSchedules() {
        return observeSchedulesByKey("");
    }

    // Keeps the schedules that have no next occurrence
    public final List<Schedule> filterExpired(List<Schedule> source) {
        // The next occurrence is computed against the current time on each call, and -1 from
        // AlarmScheduler means there is none. Input order is kept.
        List<Schedule> expired = new ArrayList<>();
        for (Schedule s : source) {
            Alarm alarm = new Alarm(s);
            long nextTime = AlarmScheduler.getNextOccurrence(application, alarm, new Date());
            if (nextTime == -1L) {
                expired.add(s);
            }
        }
        return expired;
    }

    /**
     * Runs on the caller's thread. It stamps the mode value from NetworkStatus.getStatusCode,
     * reads back the id as insertLocal does and schedules the alarm. It does not call the syncer.
     */
    public void insertNetwork(Schedule schedule) {
        if (!TextUtils.isEmpty(schedule.getContent())) {
            schedule.setTeenMode(NetworkStatus.getStatusCode(application));
            long rowId = scheduleDao.insert(schedule);
            int id = scheduleDao.getIdByRowId(rowId);
            schedule.setId(id);
            alarmScheduler.scheduleAlarm(new Alarm(schedule));
        } else {
            DebugLog.d(TAG, "Network Schedule empty: " + schedule);
        }
    }

    /**
     * Runs on the caller's thread. Only rows with isPhone 0 are stored, but the alarm is refreshed
     * either way.
     */
    public final void updateLocalSync(Schedule schedule) {
        if (schedule.getIsSync() != 0) {
            schedule.setIsSync(0);
            schedule.setVersion(schedule.getVersion() + 1);
        }
        if (schedule.getIsPhone() == 0) {
            scheduleDao.update(schedule);
        }
        alarmScheduler.refreshAlarm(new Alarm(schedule));
    }

    /**
     * Only items whose isSync was not 0 get the version bump and an alarm refresh. For example,
     * given one item with isSync 1 and one with 0, only the first changes. Every item, whatever
     * its isPhone value, is then stored in a single updateAll call.
     */
    public void updateSyncedList(List<Schedule> schedules) {
        for (Schedule item : schedules) {
            if (item.getIsSync() != 0) {
                item.setIsSync(0);
                item.setVersion(item.getVersion() + 1);
                alarmScheduler.refreshAlarm(new Alarm(item));
            }
        }
        scheduleDao.updateAll(schedules);
    }

    /**
     * Runs on the caller's thread and stores the row with the current mode value, with no isSync
     * rule and no isPhone check. A row with isDelete 1 has its alarm cancelled; any other value
     * refreshes it.
     */
    public void saveLocalTeen(Schedule event) {
        event.setTeenMode(NetworkStatus.getStatusCode(application));
        scheduleDao.update(event);
        if (event.getIsDelete() == 1) {
            alarmScheduler.cancelAlarm(new Alarm(event));
        } else {
            alarmScheduler.refreshAlarm(new Alarm(event));
        }
    }

    public List<Schedule> getTeenSchedules() {
        return scheduleDao.getByTeenMode(NetworkStatus.getStatusCode(application));
    }

    public LiveData<List<Schedule>> observeSchedules() {
        return observeSchedulesFiltered("");
    }

    public LiveData<List<Schedule>> observeTeenSchedules() {
        return scheduleDao.getLiveByTeenMode(NetworkStatus.getStatusCode(application));
    }

    // Keeps the schedules that still have a next occurrence
    public final List<Schedule> filterUpcoming(List<Schedule> source) {
        List<Schedule> result = new ArrayList<>();
        for (Schedule s : source) {
            Alarm alarm = new Alarm(s);
            long nextTime = AlarmScheduler.getNextOccurrence(application, alarm, new Date());
            if (nextTime != -1L) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Transformations.map runs filterUpcomingList on the main thread each time the search result
     * changes. So the next-occurrence check for every row happens there.
     */
    public LiveData<List<Schedule>> observeSchedulesFiltered(String key) {
        return Transformations.map(
                scheduleDao.getLiveSearch(key),
                this::filterUpcomingList
        );
    }

    public void insertAsync(Schedule schedule) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> insertLocal(schedule));
    }

    public void insertWithCallbackAsync(Schedule schedule, IdCallback callback) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> insertWithCallback(schedule, callback));
    }

    public void saveAllAsync(List<Schedule> schedules) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> saveAllFromPhone(schedules));
    }

    public void cancelAlarm(Schedule schedule) {
        alarmScheduler.cancelAlarm(new Alarm(schedule));
    }

    /**
     * Returns the DAO's getAll result as is.
     */
    public List<Schedule> getUnsynced() {
        return scheduleDao.getAll();
    }

    public void updateWithSync(Schedule schedule) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> applyUpdate(schedule));
    }

    public void updateListAsync(List<Schedule> schedules) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> updateListSync(schedules));
    }

    private void updateListSync(List<Schedule> schedules) {
        updateSyncedList(schedules);
    }

    public void updateSyncAsync(Schedule schedule) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> updateSync(schedule));
    }

    private void updateSync(Schedule schedule) {
        updateLocalSync(schedule);
    }

    public void saveOrUpdateAsync(Schedule schedule, IdCallback callback) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> saveOrUpdate(schedule, callback));
    }

    /**
     * Ids of 0 or less return without queueing a task.
     */
    public void deleteByIdAsync(int scheduleId) {
        if (scheduleId > 0) {
            ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> deleteById(scheduleId));
        }
    }

    public void deleteAsync(Schedule schedule) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> markDeleted(schedule));
    }

    /**
     * Removes the rows only: no alarm is cancelled and the syncer is not told.
     */
    public void deleteAllAsync(List<Schedule> schedules) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> deleteAll(schedules));
    }

    private void deleteAll(List<Schedule> schedules) {
        scheduleDao.deleteAll(schedules);
    }

    public void saveFromPhoneAsync(Schedule schedule) {
        ScheduleRoomDatabase.databaseWriteExecutor.execute(() -> saveFromPhone(schedule));
    }

    /**
     * Returns the DAO's getAllPhone result, the same set that saveAllFromPhone reschedules.
     */
    public List<Schedule> getAllSchedules() {
        return scheduleDao.getAllPhone();
    }

    /**
     * Like observeSchedulesFiltered, but keeps the schedules with no next occurrence. This filter
     * also runs on the main thread.
     */
    public LiveData<List<Schedule>> observeSchedulesByKey(String key) {
        return Transformations.map(
                scheduleDao.getLiveSearch(key),
                this::filterExpiredList
        );
    }

    public LiveData<Schedule> observeScheduleById(int id) {
        return scheduleDao.getLiveById(id);
    }

    public Schedule getScheduleById(int id) {
        return scheduleDao.getById(id);
    }

    private List<Schedule> filterUpcomingList(List<Schedule> schedules) {
        return filterUpcoming(schedules);
    }

    private List<Schedule> filterExpiredList(List<Schedule> schedules) {
        return filterExpired(schedules);
    }
}
