/*
 * Handles alarm broadcasts. onReceive unpacks the Alarm from the "alarm_bundle" extra and hands it
 * to a shared thread pool. That pool either posts a notification at once, or goes through
 * dispatchAlarm, which reloads the schedule, birthday or anniversary from its repository, notifies
 * when the repeat rule allows, and books the next occurrence with AlarmScheduler.
 * createNotification builds the tap target, decides whether AlarmActivity opens directly or as a
 * full-screen intent, and posts on the "channel_id" channel that createNotificationChannel2
 * creates first. The instance field context is set in onReceive and read by the notification
 * methods, so onReceive must run before them.
 */
package com.tallalix.schedule.alarm;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tallalix.schedule.R;
import com.tallalix.schedule.activity.AlarmActivity;
import com.tallalix.schedule.activity.AlarmCardNewActivity;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.HolidayManager;

import alarmscheduler.AlarmScheduler;

import app.mood.AnniversaryRepository;
import app.mood.BirthdayRepository;
import app.mood.ScheduleRepository;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Shared by every receiver instance because it is static. At most seven alarms are handled at
     * the same time, and further tasks wait in the pool's queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(7);
    /**
     * Set by onReceive and read by notifyIfRepeatDue, createNotification and
     * createNotificationChannel2; calling those before onReceive leaves it null.
     */
    public Context context;

    @Override
    public void onReceive(final Context context, Intent intent) {
        this.context = context;
        if (null == intent) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("alarm_bundle");
        // An intent without the bundle, or a bundle without a parcelled Alarm, is dropped: nothing
        // is shown and no next occurrence is booked.
        if (null == bundle) {

            return;
        }
        final Alarm alarm = bundle.getParcelable("alarm");
        String TYPE = bundle.getString("TYPE");

        if (alarm == null) {
            DebugLog.d("AlarmReceiver", "AlarmReceiver " + TYPE);
            return;
        }

        DebugLog.d("AlarmReceiver", "AlarmReceiver " + TYPE + "**" + alarm.getType());

        // The "only_once" type only shows the notification. Any other TYPE value, including null,
        // goes through dispatchAlarm, which reloads the entity and schedules the next occurrence.
        // goAsync keeps the process alive until the pool has posted the notification and booked
        // the next occurrence.
        final PendingResult pendingResult = goAsync();
        if ("only_once".equals(TYPE)) {
            executor.execute(() -> {
                showAlarmNow(alarm);
                pendingResult.finish();
            });
        } else {
            executor.execute(() -> {
                dispatchAlarm(alarm, context);
                pendingResult.finish();
            });
        }
    }

    /**
     * Shows the notification for a one-time alarm right away.
     */
    private void showAlarmNow(Alarm alarm) {
        createNotification(alarm);
    }

    /**
     * Reloads the entity by the alarm's id, so the notification and the next trigger use the
     * stored data rather than the parcelled copy. Schedule ids are parsed as integers, while
     * birthday and anniversary ids go to their repositories as strings. If the entity no longer
     * exists, or the type matches none of the three cases, nothing is shown and nothing is
     * scheduled again.
     */
    private void dispatchAlarm(Alarm alarm, Context context) {
        switch (alarm.getType()) {
            case "schedule_alarm":
                ScheduleRepository scheduleRepository =
                        new ScheduleRepository((Application) context.getApplicationContext());
                Schedule schedule =
                        scheduleRepository.getScheduleById(
                                Integer.parseInt(alarm.getId())
                        );
                if (null != schedule) {
                    DebugLog.d("AlarmReceiver", "AlarmReceiver " + schedule.getContent());
                    if (schedule.isCanStop()) {
                        // A stoppable schedule whose stop time has passed is cancelled instead of
                        // notified, so its chain of alarms ends here.
                        if (schedule.getStopTime().before(new Date())) {
                            // Stop time is over?
                            scheduleRepository.cancelAlarm(schedule);
                        } else {
                            // The notification is posted before the next occurrence is booked;
                            // both run on the pool thread before pendingResult.finish is called.
                            notifyIfRepeatDue(new Alarm(schedule));
                            AlarmScheduler.scheduleAlarm(context, new Alarm(schedule));
                        }
                    } else {
                        notifyIfRepeatDue(new Alarm(schedule));
                        AlarmScheduler.scheduleAlarm(context, new Alarm(schedule));
                    }
                }
                break;
            case "birthday_alarm":
                BirthdayRepository birthdayRepository =
                        new BirthdayRepository((Application) context.getApplicationContext());
                Birthday birthday = birthdayRepository.findBirthday(alarm.getId());
                if (birthday != null) {
                    notifyIfRepeatDue(new Alarm(birthday));
                    AlarmScheduler.scheduleAlarm(context, new Alarm(birthday));
                }
                break;
            case "anniversary_alarm":
                AnniversaryRepository anniversaryRepository =
                        new AnniversaryRepository((Application) context.getApplicationContext());
                Anniversary anniversary = anniversaryRepository.findAnniversary(alarm.getId());
                if (anniversary != null) {
                    notifyIfRepeatDue(new Alarm(anniversary));
                    AlarmScheduler.scheduleAlarm(context, new Alarm(anniversary));
                }
                break;
        }
    }

    /**
     * The repeats Repate.法定节假日 and Repate.法定工作日 depend on whether HolidayManager reports today as
     * a holiday: the first notifies only on such days, the second only on other days. Every other
     * repeat value always notifies. Example: a Repate.法定工作日 alarm firing on a day that isHoliday
     * reports as true posts nothing, yet dispatchAlarm still schedules its next occurrence.
     */
    public final void notifyIfRepeatDue(Alarm alarm) {
        if (alarm.getRepate() == Repate.法定节假日 || alarm.getRepate() == Repate.法定工作日) {
            boolean rest = HolidayManager.getInstance(context).isHoliday(Calendar.getInstance());
            if ((alarm.getRepate() == Repate.法定节假日 && rest) || (alarm.getRepate() == Repate.法定工作日 && !rest)) {
                createNotification(alarm);
            }
        } else {
            createNotification(alarm);
        }
    }

    public final void createNotification(Alarm alarm) {
        DebugLog.d("AlarmReceiver", "AlarmReceiver createNotification");
        // On Android O and later the channel must exist before notify is called, or the
        // notification is not shown.
        createNotificationChannel2();
        Intent resultIntent = null;

        // The request code differs by type for the same id. For example, alarm id "5" gives
        // ("schedule5").hashCode() for a schedule and ("birthday5").hashCode() for a birthday, so
        // FLAG_UPDATE_CURRENT only refreshes the extras of the same item's pending intent.
        int id = 0;
        switch (alarm.getType()) {
            case "schedule_alarm":
                resultIntent = new Intent(context, AlarmCardNewActivity.class);
                resultIntent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
                resultIntent.putExtra("alarm_type", "schedule_alarm");
                resultIntent.putExtra("is_from_notification", true);
                id = ("schedule" + alarm.getId()).hashCode();
                break;
            case "birthday_alarm":
                resultIntent = new Intent(context, AlarmCardNewActivity.class);
                resultIntent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
                resultIntent.putExtra("alarm_type", "birthday_alarm");
                resultIntent.putExtra("is_from_notification", true);
                id = ("birthday" + alarm.getId()).hashCode();
                break;
            case "anniversary_alarm":
                resultIntent = new Intent(context, AlarmCardNewActivity.class);
                resultIntent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
                resultIntent.putExtra("alarm_type", "anniversary_alarm");
                resultIntent.putExtra("is_from_notification", true);
                id = ("anniversary" + alarm.getId()).hashCode();
                break;
        }
        // addNextIntentWithParentStack places the card activity's declared parent beneath it, so
        // Back from the card stays inside the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        if (resultIntent != null) {
            DebugLog.d("AlarmReceiver", "resultIntent = null");
            stackBuilder.addNextIntentWithParentStack(resultIntent);
        }
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout_new);
        mRemoteViews.setTextViewText(R.id.content, "    " + alarm.getContent());
        mRemoteViews.setTextViewText(R.id.time, new SimpleDateFormat("M月dd日 E HH:mm").format(new Date()));

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentText(alarm.getContent())
                .setCategory(Notification.CATEGORY_ALARM)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setBadgeIconType(context.getApplicationInfo().icon)
                .setContentTitle(new SimpleDateFormat("M月dd日 E HH:mm").format(new Date()))
                .setContentIntent(resultPendingIntent);

        // The branches below decide how AlarmActivity appears. With the screen on and the
        // full-screen preference set, it starts at once. With the screen off and
        // getIsAlarmReminder() == 1, it starts regardless of the preference. With the screen off
        // and only the preference set, it is attached as a full-screen intent. Otherwise only the
        // notification appears. The notification itself is posted in every case.
        boolean isScreenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();
        boolean isFullScreen = NotificationSettingPreference.getInstance(context).isFullScreen();
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(context.KEYGUARD_SERVICE);
        boolean flag = keyguardManager.inKeyguardRestrictedInputMode();
        String text = flag ? "锁屏了" : "屏幕亮着的";
        DebugLog.d("AlarmReceiver", "text: " + text);

        // FLAG_ACTIVITY_NEW_TASK is required because the receiver's context is not an Activity;
        // CLEAR_TASK makes AlarmActivity start in a fresh task.
        Intent fullScreenIntent = new Intent(context, AlarmActivity.class);
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fullScreenIntent.addFlags(0x01000000);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("alarmactivity_alarm", alarm);
        fullScreenIntent.putExtras(bundle);

        if (isScreenOn) {
            DebugLog.d("AlarmReceiver", "AlarmReceiver isScreenOn");
            if (isFullScreen) {
                DebugLog.d("AlarmReceiver", "AlarmReceiver isFullScreen");
                context.startActivity(fullScreenIntent);
            }
        } else {
            DebugLog.d("AlarmReceiver", "AlarmReceiver isScreenOff");
            if (alarm.getIsAlarmReminder() == 1) {
                context.startActivity(fullScreenIntent);
            } else if (isFullScreen) {
                DebugLog.d("AlarmReceiver", "AlarmReceiver isFullScreen");
                // If the screen is off or locked, then put the device into full-screen intent mode
                mBuilder.setFullScreenIntent(PendingIntent.getActivity(context, new Random().nextInt(100), fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE), true);
            }
        }
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // The notification id is the hash of the bare alarm id, for example "5".hashCode() = 53,
        // so a later alarm with the same id replaces the one already shown.
        notificationManager.notify(alarm.getId().hashCode(), mBuilder.build());
    }

    /**
     * Calling this on every notification is allowed: creating a channel whose id already exists
     * keeps the existing channel and the settings the user changed.
     */
    public final void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets the notification make a sound and appear as a heads-up banner.
            NotificationChannel channel = new NotificationChannel("channel_id", context.getString(R.string.reminder), NotificationManager.IMPORTANCE_HIGH);

            channel.canBypassDnd();//可否绕过，请勿打扰模式
            channel.enableLights(true);//闪光
            channel.setLockscreenVisibility(-1);
            channel.setLightColor(Color.RED);//指示灯颜色
            channel.canShowBadge();//桌面launcher消息角标
            channel.enableVibration(true);
            channel.getAudioAttributes();//获取系统通知响铃声音配置
            channel.getGroup();//获取通知渠道组
            channel.setBypassDnd(true);//设置可绕过，请勿打扰模式
            channel.shouldShowLights();//是否会闪光

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
