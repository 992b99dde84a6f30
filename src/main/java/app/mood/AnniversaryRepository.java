/*
 * Keeps anniversary rows in the Room database in step with the alarms tied to them. Most writes
 * are queued on the database's shared write executor, so callers return at once.
 * insertAnniversary, refreshAnniversary, updateLocal and the query methods instead run on the
 * caller's thread. Each change builds a fresh Alarm from the row and passes it to AlarmCanceller
 * to schedule, refresh or cancel. Inserts, updates and deletes that users make are also passed to
 * AlarmSyncer. Deletes are soft: the row stays in the table with isDelete set to 1.
 */
package app.mood;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import alarmscheduler.AlarmCanceller;
import alarmscheduler.AlarmSyncer;

import app.login.LoginManager;
import app.schedule.dao.AnniversaryDao;

import com.tallalix.schedule.database.AnniversaryRoomDatabase;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.NetworkStatus;

import java.util.List;

public class AnniversaryRepository {
    public Application application;
    public AnniversaryDao anniversaryDao;
    public AlarmCanceller alarmScheduler;
    public AlarmSyncer reminderAlarm;

    /**
     * Only the DAO is kept from the database instance; both alarm helpers are built on the same
     * application.
     */
    public AnniversaryRepository(Application app) {
        this.application = app;
        AnniversaryRoomDatabase db = AnniversaryRoomDatabase.getDatabase(application);
        anniversaryDao = db.anniversaryDao();

        alarmScheduler = new AlarmCanceller(app);
        reminderAlarm = new AlarmSyncer(app);
    }

    /**
     * Soft delete, run as a queued task. A row with isSync not 0 is set back to 0 and its version
     * rises by one, so isSync 1 and version 3 become isSync 0 and version 4. A row whose isSync is
     * already 0 keeps its version. The alarm is cancelled and the syncer told only after the row
     * is stored.
     */
    public void removeAnniversary(Anniversary anniversary) {
        AnniversaryRoomDatabase.databaseWriteExecutor.execute(() -> {
            if (anniversary.getIsSync() != 0) {
                anniversary.setIsSync(0);
                anniversary.setVersion(anniversary.getVersion() + 1);
            }

            anniversary.setIsDelete(1);
            anniversaryDao.update(anniversary);

            alarmScheduler.cancelAlarm(new Alarm(anniversary));
            reminderAlarm.syncDelete(new Alarm(anniversary));
        });
    }

    /**
     * An empty or null id returns without queueing anything. The lookup runs as one task and
     * removeAnniversary queues the delete as a second task. An id with no stored row does nothing.
     */
    public void deleteAnniversaryAsync(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        AnniversaryRoomDatabase.databaseWriteExecutor.execute(() -> {
            Anniversary fromDb = findAnniversary(id);
            if (fromDb != null) {
                removeAnniversary(fromDb);
            }
        });
    }

    /**
     * Never inserts anything. A non-teen-mode row may be deleted by the rule below, and the row's
     * alarm is cancelled in every case, teen mode or not.
     */
    public void addAnniversary(Anniversary anniversary) {
        AnniversaryRoomDatabase.databaseWriteExecutor.execute(() -> {
            // Outside teen mode the local row is dropped, unless the mode just changed and the row has no user
            if (!anniversary.isTeenMode()) {
                // A LiveData with no value yet gives null, which is not TRUE, so the row is
                // deleted.
                LiveData<Boolean> teeMode = SettingsStore.getLiveDataByKey("teen_mode_change", Boolean.class);
                if (!Boolean.TRUE.equals(teeMode.getValue())) {
                    anniversaryDao.delete(anniversary);
                } else if (!android.text.TextUtils.isEmpty(anniversary.getUserid())) {
                    anniversaryDao.delete(anniversary);
                }
            }
            alarmScheduler.cancelAlarm(new Alarm(anniversary));
        });
    }

    public LiveData<Anniversary> getAnniversaryLiveData(String id) {
        return anniversaryDao.getLiveById(id);
    }

    public Anniversary findAnniversary(String id) {
        return anniversaryDao.getById(id);
    }


    public List<Anniversary> getAllAnniversaries() {
        return anniversaryDao.getAll();
    }

    /**
     * The teen-mode filter value is whatever NetworkStatus.getStatusCode returns for the
     * application. insertAnniversary and refreshAnniversary stamp that same value on rows.
     */
    public List<Anniversary> getAnniversariesForMode() {
        return anniversaryDao.getByTeenMode(NetworkStatus.getStatusCode(application));
    }


    public LiveData<List<Anniversary>> observeAnniversaries() {
        return anniversaryDao.getLiveByTeenMode(NetworkStatus.getStatusCode(application));
    }

    /**
     * When the login status is anything other than UNlOGIN, the user's uid is written into userid
     * as a string before the insert; otherwise userid is left as given.
     */
    public void createAnniversaryAsync(Anniversary anniversary) {
        AnniversaryRoomDatabase.databaseWriteExecutor.execute(() -> {
            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                anniversary.setUserid(String.valueOf(LoginManager.getInstance().getTokens().getUid()));
            }
            anniversaryDao.insert(anniversary);
            alarmScheduler.scheduleAlarm(new Alarm(anniversary));
            reminderAlarm.syncInsert(new Alarm(anniversary));
        });
    }

    /**
     * Stamps the current mode value, inserts the row and schedules its alarm. Unlike
     * createAnniversaryAsync, it sets no user id and does not call the syncer.
     */
    public void insertAnniversary(Anniversary anniversary) {
        anniversary.setTeenMode(NetworkStatus.getStatusCode(application));
        anniversaryDao.insert(anniversary);
        alarmScheduler.scheduleAlarm(new Alarm(anniversary));
    }

    /**
     * Stamps the user id as createAnniversaryAsync does. The syncer hears of the update only after
     * updateLocal has stored the row and refreshed the alarm.
     */
    public void updateAnniversaryAsync(Anniversary anniversary) {
        AnniversaryRoomDatabase.databaseWriteExecutor.execute(() -> {
            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                anniversary.setUserid(String.valueOf(LoginManager.getInstance().getTokens().getUid()));
            }
            updateLocal(anniversary);
            reminderAlarm.syncUpdate(new Alarm(anniversary));
        });
    }

    public void saveLocalAsync(Anniversary anniversary) {
        AnniversaryRoomDatabase.databaseWriteExecutor.execute(() -> {
            updateLocal(anniversary);
        });
    }

    /**
     * The isSync reset and version bump follow the same rule as in removeAnniversary, so several
     * edits between syncs raise the version only once. The alarm is refreshed whatever the row's
     * state.
     */
    public final void updateLocal(Anniversary anniversary) {
        if (anniversary.getIsSync() != 0) {
            anniversary.setIsSync(0);
            anniversary.setVersion(anniversary.getVersion() + 1);
        }
        anniversaryDao.update(anniversary);
        alarmScheduler.refreshAlarm(new Alarm(anniversary));
    }

    /**
     * Stores the row as given, without touching isSync or version. A row with isDelete 1 has its
     * alarm cancelled; any other row has it refreshed.
     */
    public void refreshAnniversary(Anniversary anniversary) {
        anniversary.setTeenMode(NetworkStatus.getStatusCode(application));
        anniversaryDao.update(anniversary);

        if (anniversary.getIsDelete() == 1) {
            alarmScheduler.cancelAlarm(new Alarm(anniversary));
        } else {
            alarmScheduler.refreshAlarm(new Alarm(anniversary));
        }
    }
}
