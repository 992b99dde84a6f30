/*
 * Keeps birthday rows in the Room database in step with their alarms and with AlarmSyncer. Writes
 * that users make go through the database's shared write executor. The insertBirthday,
 * refreshBirthday and updateLocal paths, and all lookups, run on the caller's thread. Each change
 * builds a new Alarm from the row for AlarmCanceller to schedule, refresh or cancel. Only the
 * user-facing insert, update and soft-delete paths also notify the syncer. Rows can be looked up
 * by id, by system calendar id or by the current mode value. Deletes are either soft (isDelete set
 * to 1) or, through deleteBirthdayRecordAsync, a real row removal.
 */
package app.mood;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import alarmscheduler.AlarmCanceller;
import alarmscheduler.AlarmSyncer;

import app.login.LoginManager;
import app.schedule.dao.BirthdayDao;

import com.tallalix.schedule.database.BirthdayRoomDatabase;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.NetworkStatus;

import java.util.List;

public class BirthdayRepository {
    public Application application;
    public AlarmCanceller alarmScheduler;
    public AlarmSyncer reminderAlarm;
    public BirthdayDao birthdayDao;

    /**
     * Only the DAO is kept from the database; both alarm helpers are built on the same
     * application.
     */
    public BirthdayRepository(Application app) {
        this.application = app;
        BirthdayRoomDatabase db = BirthdayRoomDatabase.getDatabase(application);
        birthdayDao = db.birthdayDao();

        alarmScheduler = new AlarmCanceller(app);
        reminderAlarm = new AlarmSyncer(app);
    }

    /**
     * An empty or null id returns at once. The lookup runs as one queued task and
     * deleteBirthdayLocal queues the soft delete as another. An id with no stored row does
     * nothing.
     */
    public void deleteBirthdayAsync(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            Birthday fromDb = findBirthday(id);
            if (fromDb != null) {
                deleteBirthdayLocal(fromDb);
            }
        });
    }

    /**
     * Stamps the current mode value from NetworkStatus.getStatusCode, inserts the row and
     * schedules its alarm. It sets no user id and does not call the syncer.
     */
    public void insertBirthday(Birthday birthday) {
        birthday.setTeenMode(NetworkStatus.getStatusCode(application));
        birthdayDao.insert(birthday);
        alarmScheduler.scheduleAlarm(new Alarm(birthday));
    }

    public void saveLocalAsync(Birthday birthday) {
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            updateLocal(birthday);
        });
    }

    /**
     * A row with isSync not 0 is set back to 0 and its version rises by one, so isSync 2 and
     * version 5 become isSync 0 and version 6. Later edits before the next sync leave the version
     * alone. The alarm is refreshed either way.
     */
    public void updateLocal(Birthday birthday) {
        if (birthday.getIsSync() != 0) {
            birthday.setIsSync(0);
            birthday.setVersion(birthday.getVersion() + 1);
        }
        birthdayDao.update(birthday);
        alarmScheduler.refreshAlarm(new Alarm(birthday));
    }

    /**
     * Stores the row with the current mode value and does not touch isSync or version. A row with
     * isDelete 1 has its alarm cancelled; any other row has it refreshed.
     */
    public void refreshBirthday(Birthday birthday) {
        birthday.setTeenMode(NetworkStatus.getStatusCode(application));
        birthdayDao.update(birthday);

        if (birthday.getIsDelete() == 1) {
            alarmScheduler.cancelAlarm(new Alarm(birthday));
        } else {
            alarmScheduler.refreshAlarm(new Alarm(birthday));
        }
    }

    public LiveData<List<Birthday>> observeBirthdays() {
        return birthdayDao.getLiveByTeenMode(NetworkStatus.getStatusCode(application));
    }

    /**
     * When the login status is not UNlOGIN, the uid is written as a string into userid first. The
     * syncer is told only after the row and its alarm are updated.
     */
    public void updateAsync(Birthday birthday) {
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                birthday.setUserid(String.valueOf(LoginManager.getInstance().getTokens().getUid()));
            }
            updateLocal(birthday);
            reminderAlarm.syncUpdate(new Alarm(birthday));
        });
    }

    /**
     * Soft delete as a queued task: the same isSync and version rule as updateLocal, then isDelete
     * is set to 1 and stored. After that the alarm is cancelled and the syncer is told.
     */
    public void deleteBirthdayLocal(Birthday birthday) {
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            if (birthday.getIsSync() != 0) {
                birthday.setIsSync(0);
                birthday.setVersion(birthday.getVersion() + 1);
            }

            birthday.setIsDelete(1);
            birthdayDao.update(birthday);

            alarmScheduler.cancelAlarm(new Alarm(birthday));
            reminderAlarm.syncDelete(new Alarm(birthday));
        });
    }

    /**
     * Never inserts. A non-teen-mode row is deleted unless teen_mode_change is TRUE and the row
     * has no user id. A missing value counts as not TRUE. The alarm is cancelled in every case.
     */
    public void saveTeenBirthday(Birthday teenBirthday) {
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            // Outside teen mode the local row is dropped, unless the mode just changed and the row has no user
            if (!teenBirthday.isTeenMode()) {
                LiveData<Boolean> teeMode = SettingsStore.getLiveDataByKey("teen_mode_change", Boolean.class);
                if (!Boolean.TRUE.equals(teeMode.getValue())) {
                    birthdayDao.delete(teenBirthday);
                } else if (!android.text.TextUtils.isEmpty(teenBirthday.getUserid())) {
                    birthdayDao.delete(teenBirthday);
                }
            }
            alarmScheduler.cancelAlarm(new Alarm(teenBirthday));
        });
    }

    /**
     * Removes the row itself rather than flagging it, then cancels its alarm. The syncer is not
     * told.
     */
    public void deleteBirthdayRecordAsync(Birthday birthday) {
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            birthdayDao.delete(birthday);
            alarmScheduler.cancelAlarm(new Alarm(birthday));
        });
    }

    public LiveData<Birthday> getBirthdayLiveData(String id) {
        return birthdayDao.getLiveById(id);
    }

    public Birthday findBirthday(String id) {
        return birthdayDao.getById(id);
    }

    public List<Birthday> getAllBirthdays() {
        return birthdayDao.getAll();
    }

    /**
     * Filters by the value NetworkStatus.getStatusCode returns for the application, the same value
     * stamped by insertBirthday and refreshBirthday.
     */
    public List<Birthday> getBirthdaysForMode() {
        return birthdayDao.getByTeenMode(NetworkStatus.getStatusCode(application));
    }

    public Birthday findBirthdayBySysCalId(String sysCalId) {
        return birthdayDao.getBySysCalId(sysCalId);
    }

    /**
     * Returns the DAO's getAllPhone result as is.
     */
    public List<Birthday> getUnsyncedBirthdays() {
        return birthdayDao.getAllPhone();
    }

    /**
     * Stamps the user id as updateAsync does, inserts the row, then schedules the alarm and tells
     * the syncer.
     */
    public void saveBirthdayAsync(Birthday birthday) {
        BirthdayRoomDatabase.databaseWriteExecutor.execute(() -> {
            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                birthday.setUserid(String.valueOf(LoginManager.getInstance().getTokens().getUid()));
            }
            birthdayDao.insert(birthday);
            alarmScheduler.scheduleAlarm(new Alarm(birthday));
            reminderAlarm.syncInsert(new Alarm(birthday));
        });
    }

}
