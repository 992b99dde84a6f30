/*
 * Registers every stored reminder again with AlarmScheduler after the device boots or when the app
 * process starts, since alarms registered with the system do not survive a reboot. onReceive
 * reacts only to BOOT_COMPLETED and runs rescheduleAll on a new single-thread executor while
 * goAsync keeps the broadcast open. rescheduleIfMainProcess does the same for two process names,
 * without goAsync. rescheduleAll walks schedules, then birthdays, then anniversaries. It cancels
 * expired stoppable schedules and schedules an item only when its teen-mode flag matches
 * NetworkStatus.checkActive.
 */
package com.tallalix.schedule.alarm;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.entity.Anniversary;
import com.tallalix.schedule.entity.Birthday;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.NetworkStatus;

import alarmscheduler.AlarmScheduler;

import app.mood.AnniversaryRepository;
import app.mood.BirthdayRepository;
import app.mood.ScheduleRepository;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

public class BootBroadcastReceiverNew extends BroadcastReceiver {
    public final static String TAG = "BootBroadcastReceiver";
    public final static String ACTION_BOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.d(TAG, "start onReceive");
        String action = intent.getAction();
        // Any other action is ignored.
        if (action.equals(ACTION_BOOT_COMPLETED)) {
            DebugLog.d(TAG, "---start onReceive ACTION_BOOT");
            // The receiver runs in the main process; goAsync keeps the process alive until every
            // alarm is registered again, which runs off the main thread.
            final PendingResult pendingResult = goAsync();
            // The application context is captured for the worker thread because rescheduleAll
            // needs an Application to build the repositories.
            final Application application = (Application) context.getApplicationContext();
            Executors.newSingleThreadExecutor().execute(() -> {
                rescheduleAll(application);
                pendingResult.finish();
            });
        }
    }

    public static void setReceiverEnabled(Context context, boolean enabled) {
    }

    /**
     * Reschedules only from the app's main process or the "com.tallalix.zmcalendar:schedule"
     * process, so other processes of the app don't register alarms a second time.
     */
    public static void rescheduleIfMainProcess(final Application application) {
        String processName = AppUtils.getCurrentProcessName(application);
        boolean isMainProcess = processName.equals(application.getPackageName())
                || processName.equals("com.tallalix.zmcalendar:schedule");
        if (!isMainProcess) {
            return;
        }
        Executors.newSingleThreadExecutor().execute(() -> rescheduleAll(application));
    }

    /**
     * Both callers shown run this off the main thread. Every branch applies one rule: an item is
     * scheduled when isTeenMode() equals NetworkStatus.checkActive(application). For example, a
     * teen-mode item is scheduled while the network is active, and a non-teen item while it is
     * not. Items that fail the rule are skipped, not cancelled, and checkActive is asked again for
     * each item.
     */
    public static void rescheduleAll(Application application) {
        ScheduleRepository scheduleRepository = new ScheduleRepository(application);
        List<Schedule> schedules = scheduleRepository.getTeenSchedules();
        if (null != schedules && schedules.size() > 0) {
            for (Schedule schedule : schedules) {
                // Only a stoppable schedule with a passed stop time is cancelled; a stop time
                // still in the future falls through to the same teen-mode rule as non-stoppable
                // schedules.
                if (schedule.isCanStop()) {
                    if (schedule.getStopTime().before(new Date())) { // Stop time is over?
                        scheduleRepository.cancelAlarm(schedule);
                    } else {
                        if (NetworkStatus.checkActive(application)) {
                            if (schedule.isTeenMode()) {
                                AlarmScheduler.scheduleAlarm(application, new Alarm(schedule));
                            }
                        } else {
                            if (!schedule.isTeenMode()) {
                                AlarmScheduler.scheduleAlarm(application, new Alarm(schedule));
                            }
                        }
                    }
                } else {
                    if (NetworkStatus.checkActive(application)) {
                        if (schedule.isTeenMode()) {
                            AlarmScheduler.scheduleAlarm(application, new Alarm(schedule));
                        }
                    } else {
                        if (!schedule.isTeenMode()) {
                            AlarmScheduler.scheduleAlarm(application, new Alarm(schedule));
                        }
                    }
                }
            }
        }

        // Birthdays and anniversaries carry no stop time, so only the teen-mode rule decides
        // whether each one is scheduled.
        BirthdayRepository birthdayRepository = new BirthdayRepository(application);
        List<Birthday> birthdays = birthdayRepository.getBirthdaysForMode();
        if (null != birthdays && birthdays.size() > 0) {
            for (Birthday birthday : birthdays) {
                if (NetworkStatus.checkActive(application)) {
                    if (birthday.isTeenMode()) {
                        AlarmScheduler.scheduleAlarm(application, new Alarm(birthday));
                    }
                } else {
                    if (!birthday.isTeenMode()) {
                        AlarmScheduler.scheduleAlarm(application, new Alarm(birthday));
                    }
                }
            }
        }

        AnniversaryRepository anniversaryRepository = new AnniversaryRepository(application);
        List<Anniversary> anniversaries = anniversaryRepository.getAnniversariesForMode();
        if (null != anniversaries && anniversaries.size() > 0) {
            for (Anniversary anniversary : anniversaries) {
                if (NetworkStatus.checkActive(application)) {
                    if (anniversary.isTeenMode()) {
                        AlarmScheduler.scheduleAlarm(application, new Alarm(anniversary));
                    }
                } else {
                    if (!anniversary.isTeenMode()) {
                        AlarmScheduler.scheduleAlarm(application, new Alarm(anniversary));
                    }
                }
            }
        }
    }
}
