/*
 * Wraps a Context to remove an alarm's pending wake-up and notification, or to schedule it again.
 * Scheduling is delegated to AlarmScheduler.scheduleAlarm, which replaces any earlier wake-up for
 * the same alarm id.
 */
package alarmscheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.tallalix.schedule.alarm.AlarmReceiver;
import com.tallalix.schedule.entity.Alarm;

public class AlarmCanceller {

    public Context context;

    public AlarmCanceller(Context context) {
        this.context = context;
    }

    /**
     * 删除定时提醒
     */
    public void cancelAlarm(Alarm alarm) {
        AlarmManager am = (AlarmManager) context.getSystemService(AlarmScheduler.ALARM_SERVICE_NAME);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm", alarm);
        intent.putExtra(AlarmScheduler.TYPE_KEY, AlarmScheduler.NORMAL_TYPE);
        // PendingIntent matching ignores extras, so this finds the one set by
        // AlarmScheduler.setExactAlarm as long as the receiver class and the request code (the
        // hash of the alarm id) match.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, alarm.getId().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        am.cancel(pendingIntent);
        // Clears any notification posted under the same hashed id.
        NotificationManagerCompat.from(context).cancel(alarm.getId().hashCode());
    }

    /**
     * 新增定时提醒
     */
    public void scheduleAlarm(Alarm alarm) {
        AlarmScheduler.scheduleAlarm(context, alarm);
    }

    /**
     * 刷新定时提醒
     */
    public void refreshAlarm(Alarm alarm){
        // Same call as scheduleAlarm, since rescheduling under the same request code replaces the
        // pending wake-up.
        AlarmScheduler.scheduleAlarm(context, alarm);
    }

}
