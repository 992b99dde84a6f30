/*
 * Signals an alarm change by posting to one of two SettingsStore entries keyed by string. Alarms
 * whose Schedule has getIsPhone() equal to 1 post that Schedule under "SYNC_SYSTEM"; all others
 * post an integer code derived from the alarm type under "sync_realtime". Insert, update and
 * delete take the same route and differ only in their log message.
 */
package alarmscheduler;

import android.content.Context;
import android.util.Log;

import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.SettingsStore;

public class AlarmSyncer {
    public Context context;

    public AlarmSyncer(Context context) {
        this.context = context;
    }

    public void syncInsert(Alarm alarm) {
        Log.d("SyncBiz", "insert .......");
        // A null schedule falls through to the type-code entry.
        if (alarm.getSchedule() != null && alarm.getSchedule().getIsPhone() == 1) {
            SettingsStore.getLiveDataByKey("SYNC_SYSTEM", Schedule.class).postValue(alarm.getSchedule());
        } else {
            SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(getSyncCode(alarm.getType()));
        }
    }


    public void syncUpdate(Alarm alarm) {
        Log.d("SyncBiz", "update .......");
        if (alarm.getSchedule() != null && alarm.getSchedule().getIsPhone() == 1) {
            SettingsStore.getLiveDataByKey("SYNC_SYSTEM", Schedule.class).postValue(alarm.getSchedule());
        } else {
            SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(getSyncCode(alarm.getType()));
        }
    }

    public void syncDelete(Alarm alarm) {
        Log.d("SyncBiz", "delete .......");
        if (alarm.getSchedule() != null && alarm.getSchedule().getIsPhone() == 1) {
            SettingsStore.getLiveDataByKey("SYNC_SYSTEM", Schedule.class).postValue(alarm.getSchedule());
        } else {
            SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(getSyncCode(alarm.getType()));
        }
    }

    /**
     * Maps schedule_alarm to 5, birthday_alarm to 3, anniversary_alarm to 4 and any other type to
     * 0. A null type throws NullPointerException because equals is called on it.
     */
    public final int getSyncCode(String dbname) {
        if (dbname.equals("schedule_alarm"))
            return 5;
        else if (dbname.equals("birthday_alarm"))
            return 3;
        else if (dbname.equals("anniversary_alarm"))
            return 4;
        return 0;
    }
}
