/*
 * Keeps the device calendar provider and the local schedule repository in step in both directions,
 * running all provider work on one background HandlerThread. The first start() builds that thread,
 * its handler, a content observer on the calendar authority and an observer of the SYNC_SYSTEM
 * settings key; later calls only request a sync. Provider changes and startSync go through
 * scheduleSync, which posts the shared SyncTask; it calls syncWithSystem, which reads provider
 * events into Schedule objects and adds, deletes or updates local schedules by uuid and sync hash.
 * Schedules emitted on SYNC_SYSTEM travel the other way as LocationSyncTask, which deletes or
 * overwrites the matching provider event. The handler exists only after initInternal, so the
 * posting methods depend on start() having run.
 */
package com.obtezo.calendarprovider.calendar;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.TimeFormatException;

import com.tallalix.schedule.database.ScheduleRoomDatabase;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.enumpackage.ScheduleNotification;
import com.torlevia.commonlib.enumpackage.Week;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.map.MyLocation;

import permissionutil.PermissionHelper;
import recurrence.WeekHelper;
import app.mood.ScheduleRepository;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class PhoneCalendarImporter {

    public static final String TAG = "PhoneCalenderImporter";
    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked check of
     * getInstance also sees a fully constructed object.
     */
    public static volatile PhoneCalendarImporter instance = null;
    public ScheduleRepository localStore = null;
    public Context context = null;
    public ContentObserver calendarObserver = null;
    public boolean initialized = false;
    /**
     * Bound to syncThread's looper and null until initInternal runs, so queueLocationToSystem and
     * scheduleSync only work after start().
     */
    public Handler handler;
    public HandlerThread syncThread;
    /**
     * One shared Runnable, so removeCallbacks in scheduleSync can cancel a pending run before
     * reposting it, and its lastRunTime carries over from run to run.
     */
    public SyncTask syncTask = new SyncTask();

    /**
     * Only grows: getAccountIds adds ids and nothing in this class removes them, so an account
     * found once keeps being read on every sync.
     */
    public Set<Long> accountIds = new HashSet<>();

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the lock object
     * is the ScheduleRoomDatabase class, so it is shared with any other code that locks that
     * class.
     */
    public static PhoneCalendarImporter getInstance(Application application){
        if(instance == null){
            synchronized (ScheduleRoomDatabase.class){
                if(instance == null){
                    instance = new PhoneCalendarImporter(application);
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new ScheduleRepository over the application; getInstance limits this to
     * one instance when callers go through it.
     */
    public PhoneCalendarImporter(Application application){
        this.localStore = new ScheduleRepository(application);
        this.context = application;

    }

    /**
     * Receives each value emitted on the SYNC_SYSTEM settings key, as registered in initInternal,
     * and hands it to the worker thread.
     */
    private void onScheduleChanged(Schedule data){
        queueLocationToSystem(data);
    }

    /**
     * Posting a new LocationSyncTask moves the provider write off the caller's thread onto
     * syncThread, where tasks run one at a time in the order they were posted.
     */
    public final void queueLocationToSystem(Schedule schedule){
        DebugLog.i(TAG,"location2system thread id:" + Thread.currentThread().getId());
        handler.post(new LocationSyncTask(schedule));
    }

    /**
     * The first call only sets things up and schedules no sync itself; a sync then waits for a
     * provider change or a later start() call.
     */
    public void start(){
        if(this.initialized){
            this.startSync();
        }else {
            this.initInternal();
        }
    }

    public void initInternal(){
        DebugLog.i(TAG,"initInternal");
        // The thread has to be started before getLooper is called, since a HandlerThread that is
        // not running has no looper to hand out.
        this.syncThread = new HandlerThread(TAG);
        this.syncThread.start();
        this.handler = new Handler(syncThread.getLooper(),handlerCallback);


        // new Handler() binds to the calling thread's looper, so initInternal must run on a thread
        // that has one, such as the main thread; the change callbacks run there and only post the
        // sync task.
        this.calendarObserver = new ContentObserver(new Handler()) {
            @Override
            public boolean deliverSelfNotifications() {
                return super.deliverSelfNotifications();
            }

            @Override
            public void onChange(boolean selfChange) {}

            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // Every reported change, however many arrive, goes through scheduleSync, whose
                // remove-then-repost step collapses a burst into one run.
                scheduleSync(syncTask);
            }
        };
        // notifyForDescendants is true, so changes under any path below the calendar authority
        // root, such as events or reminders, reach the observer.
        this.context.getContentResolver().registerContentObserver(
            CalendarContract.CONTENT_URI,true,calendarObserver
        );
        // observeForever ties the observer to no lifecycle, and nothing in this class removes it,
        // so it stays registered for the life of the process.
        SettingsStore.getLiveDataByKey("SYNC_SYSTEM",
            Schedule.class).observeForever(data -> { PhoneCalendarImporter.this.onScheduleChanged(data);});
        // Set last, so a second start only schedules a sync and does not create another thread or
        // observer.
        initialized = true;

    }

    public void startSync(){
        DebugLog.i(TAG,"starSync");
        this.scheduleSync(syncTask);
    }

    /**
     * Does nothing unless both calendar permissions are granted. Removing the task before
     * reposting means each new request pushes the run 500 ms later, so changes arriving less than
     * 500 ms apart produce a single sync.
     */
    public void scheduleSync(SyncTask syncTask){
        boolean b = false;
        b = Boolean.valueOf(PermissionHelper.getInstance().hasPermissions(
            new String[]{"android.permission.WRITE_CALENDAR","android.permission.READ_CALENDAR"})
        );
        if(b){
            this.handler.removeCallbacks(syncTask);
            this.handler.postDelayed(syncTask,500);
            DebugLog.i(TAG,"deleyImport - deleyImport - postMessages");
         }

    }

    /**
     * A later schedule with the same hash replaces an earlier one, and because HashMap accepts a
     * null key, all schedules without a hash share one entry.
     */
    public final Map<String,Schedule> indexByPhoneSyncHash(List<Schedule> list){
        Map<String,Schedule> result = new HashMap<>();
        for(Schedule data : list){
            result.put(data.getPhoneSyncDataHash(),data);
        }
        return result;
    }

    /**
     * Same indexing by uuid: for duplicate uuids the last schedule in the list is the one kept.
     */
    public final Map<String,Schedule> indexByUuid(List<Schedule> list){
        Map<String,Schedule> result = new HashMap<>();
        for(Schedule data : list){
            result.put(data.getUuid(),data);
        }
        return result;
    }

    /**
     * CalendarProviderHelper returns -1 when it finds no account; the set is then returned
     * unchanged and may be empty, in which case readSystemSchedules reads no events.
     */
    public final Set<Long> getAccountIds(){
        long bestId = CalendarProviderHelper.getAccountId(context);
        DebugLog.i(TAG,"getCalerlendarProvider getAccountIds:" + bestId);
        if (bestId != -1) {
            accountIds.add(bestId);
        }
        return accountIds;
    }

    /**
     * Refreshes the helper's list of all events, then scans it in order and returns the first
     * event whose uuid equals the argument, or null when none does.
     */
    public final ProviderEvent findEventByUuid(String uuid){
        CalendarProviderHelper.refreshAllEvents(context);
        for (ProviderEvent event : CalendarProviderHelper.getAllEvents(context)) {
            if (event.getUuid().equals(uuid)) {
                return event;
            }
        }
        return null;
    }

    /**
     * Refreshes and reads the events of every known account, then maps each ProviderEvent to a new
     * Schedule marked with isPhone 1 and carrying the provider row id in sysCalId. Nothing is
     * written here; syncWithSystem compares the result with local data.
     */
    public final ArrayList<Schedule> readSystemSchedules(){

        Set<Long> accountIds = this.getAccountIds();
        java.util.List<ProviderEvent> list = new java.util.ArrayList<>();
        for(Long accountId : accountIds){
            CalendarProviderHelper.refreshAccountEvents(context,accountId);
            DebugLog.i(TAG,"getCalerlendarProvider account id:" + accountId);
            for(ProviderEvent event : CalendarProviderHelper.getAccountEvents(context, accountId)){
                list.add(event);
            }
        }


        DebugLog.i(TAG,"getCalerlendarProvider phone size:" + list.size());

        ArrayList<Schedule> result = new ArrayList<>();
        for(ProviderEvent pdata : list){
            Schedule data = new Schedule();
            data.setUuid(pdata.getUuid());
            data.setContent(pdata.getTitle());
            data.setStartTime(new Date(pdata.getStartMillis()));
            // An end of 0 is taken as no DTEND, and the stop time is derived from the DURATION
            // text instead. For example, a start of 1,000,000 ms with P1800S gives 1800 s, so the
            // stop time is 1,000,000 + 1,800,000 = 2,800,000 ms.
            if(pdata.getEndMillis() == 0){
                Integer seconds = parseDurationSeconds(pdata.getDuration());
                // seconds * 1000L is computed in long arithmetic, so durations above about 24 days
                // do not overflow.
                data.setStopTime(new Date(pdata.getStartMillis() + seconds * 1000L));
            }else {
                data.setStopTime(new Date(pdata.getEndMillis()));
            }

            // endTime is copied here, before any UNTIL value below replaces stopTime, so endTime
            // keeps one occurrence's end while stopTime may become the end of the whole series.
            data.setEndTime(data.getStopTime());
            data.setIsPhone(1);
            data.setIsAllDay(pdata.getAllDay() == 1);
            data.setSysCalId(pdata.getId());

            MyLocation location = new MyLocation();
            location.setName(pdata.getLocationName());
            data.setLocation(location);


            // Any end of 0 or more marks the schedule as stoppable, so the duration test runs only
            // when the end is negative.
            if(pdata.getEndMillis() >= 0){
                data.setCanStop(true);
            }else if (parseDurationSeconds(pdata.getDuration()).intValue() > 0){
                data.setCanStop(true);
            }else {
                data.setCanStop(false);
            }

            // Recurrence fields are set only when a rule string exists; otherwise they stay at
            // whatever a new Schedule holds.
            if(pdata.getRule() != null){
                EventRecurrence rule = new EventRecurrence();
                rule.parse(pdata.getRule());
                // frequency values: 4 daily, 5 weekly, 6 monthly, 7 yearly
                switch (rule.freq){
                    case 7:
                        data.setRepate(Repate.每年);
                        break;
                    case 6:
                        data.setRepate(Repate.每月);
                        break;
                    case 5:
                        data.setRepate(Repate.每周);
                        // A weekly rule that lists days becomes 自定义 with weeks converted by
                        // WeekHelper; a weekly rule without BYDAY stays 每周.
                        if(rule.byday != null && rule.byday.length != 0){
                            data.setRepate(Repate.自定义);
                            data.setWeeks(WeekHelper.fromByDay(rule.byday));
                        }
                        break;
                    case 4:
                        data.setRepate(Repate.每天);
                        break;
                }
                // Other freq values leave the repeat field unchanged, and an interval of 0 is
                // treated as absent, so the Schedule's own value remains.
                if(rule.interval != 0){
                    data.setInterval(rule.interval);
                }
                // An UNTIL value replaces stopTime only when canStop was already set above. A rule
                // without UNTIL marks the schedule as not stoppable, overriding the end check.
                if (rule.until != null) {
                    String endDate = rule.until;
                    if(data.isCanStop()) {
                        try {
                            Time endTime = new Time();
                            // android.text.format.Time parses the date-time text. On failure the
                            // format exception is rethrown; the method declares no throws clause,
                            // so it is unchecked and leaves readSystemSchedules, which then
                            // returns no schedules from this read.
                            endTime.parse(endDate);
                            data.setCanStop(true);
                            data.setStopTime(new Date(endTime.toMillis(/* ignoreDaylightSavings */ false)));
                        } catch (TimeFormatException e) {
                            throw new EventRecurrence.InvalidFormatException("Invalid UNTIL value: " + endDate);
                        }
                    }
                } else {
                    data.setCanStop(false);
                }
                // The raw rule text is stored as well, so it is kept even when freq matches none
                // of the cases above.
                data.setRule(pdata.getRule());

            }

            // With hasAlarm 1, reminders are converted in order, stopping after the first that
            // maps to 不提醒; an empty reminder list gives 提前30分钟, and a null list leaves no
            // notifications. Any other hasAlarm value gives only 不提醒.
            java.util.List<ScheduleNotification> notifications = new java.util.ArrayList<>();
            if(pdata.getHasAlarm() == 1){
                if(pdata.getReminders() != null){
                    for (ProviderEvent.ProviderReminder preminder  :pdata.getReminders()){
                        ScheduleNotification notification = this.toScheduleNotification(preminder);
                        if(notification == ScheduleNotification.不提醒){
                            notifications.add(notification);
                            break;
                        }
                        notifications.add(notification);
                    }
                    if(notifications.size() == 0){
                        notifications.add(ScheduleNotification.提前30分钟);
                    }
                }
            }else {
                notifications.add(ScheduleNotification.不提醒);
            }
            data.setScheduleNotifications(notifications);
            result.add(data);
        }
        return result;
    }

    /**
     * Returns the span as whole days rounded up, in the P<n>D form written to the DURATION column.
     * For example, 5400 s gives (86400 + 5400 - 1) / 86400 = 1, so P1D; 86400 s also gives P1D,
     * 86401 s gives P2D, and a zero span gives P0D.
     */
    public final String buildDuration(Date start,Date end){
        String duration = "P" + (end.getTime() - start.getTime()) / 1000 + "S";
        int length = duration.length();
        // The string built just above always starts with P and ends with S, so this branch is
        // always taken.
        if (duration.charAt(0) == 'P' && duration.charAt(length - 1) == 'S') {
            String second = duration.substring(1, length - 1);
            int days = (86400 + (Integer.parseInt(second)) - 1) / (86400);
            duration = "P" + days + "D";
        }
        return duration;
    }

    // Converts a duration such as P3600S or P1D to seconds
    public final Integer parseDurationSeconds(String duration){
        if(TextUtils.isEmpty(duration)){
            return Integer.valueOf(0);
        }
        String second = null;
        int durationLength = duration.length();
        // The text is parsed only inside the unit check that matches its form.
        int seconds = 0;
        if (duration.charAt(0) == 'P'
            && duration.charAt(durationLength - 1) == 'S') {
            second = duration.substring(1, durationLength - 1);
            seconds = Integer.parseInt(second);
        }

        int day = 60 * 60 * 24;
        if (duration.charAt(0) == 'P'
            && duration.charAt(durationLength - 1) == 'D') {
            second = duration.substring(1, durationLength - 1);
            seconds = Integer.parseInt(second) * day;
        }

        int week = day * 7;
        if (duration.charAt(0) == 'P'
            && duration.charAt(durationLength - 1) == 'W') {
            second = duration.substring(1, durationLength - 1);
            seconds = Integer.parseInt(second) * week;
        }

        int hour = 60 * 60;
        if (duration.charAt(0) == 'P'
            && duration.charAt(1) == 'T'
            && duration.charAt(durationLength - 1) == 'H') {
            second = duration.substring(2, durationLength - 1);
            seconds = Integer.parseInt(second) * 1 * hour;
        }

        int month = day * 30;
        if (duration.charAt(0) == 'P'
            && duration.charAt(durationLength - 1) == 'M') {
            second = duration.substring(1, durationLength - 1);
            seconds = Integer.parseInt(second) * month;
        }

        return Integer.valueOf(seconds);
    }

    /**
     * Fills provider columns for pdata's row from data. A non-repeating schedule gets a fixed
     * DTEND with RRULE and DURATION cleared; a repeating one gets DTEND cleared plus an RRULE and
     * a DURATION, the form the calendar provider uses for recurring events.
     */
    public final ContentValues buildContentValues(Schedule data,ProviderEvent pdata){
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events._ID, pdata.getId());
        values.put(CalendarContract.Events.TITLE, data.getContent());
        values.put(CalendarContract.Events.DTSTART, data.getStartTime().getTime());
        values.put(CalendarContract.Events.EVENT_LOCATION,data.getLocation().getName());
        if(data.getRepate() == Repate.不重复){
            // Modifies the passed schedule as a side effect: non-repeating schedules are marked as
            // able to stop.
            data.setCanStop(true);

            // The byte[] cast only picks a ContentValues.put overload; the stored value is null,
            // which clears the column.
            values.put(CalendarContract.Events.DURATION,(byte[])null);
            values.put(CalendarContract.Events.RRULE, (byte[])null);
            values.put(CalendarContract.Events.DTEND,data.getStopTime().getTime());
        }else {
            values.put(CalendarContract.Events.DTEND,(byte[])null);
            // For example, a 自定义 schedule with weeks 周一 and 周三 that cannot stop gives
            // FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=MO,WE;
            StringBuilder sb = new StringBuilder();

            sb.append("FREQ=");
            switch (data.getRepate()){
                case 每天:
                    sb.append("DAILY;");
                    break;
                case 每月:
                    sb.append("MONTHLY;");
                    break;
                case 每年:
                    sb.append("YEARLY;");
                    break;
                case 每周:
                    sb.append("WEEKLY;");
                    sb.append("INTERVAL=1;");
                    sb.append("WKST=MO;");
                    break;
                case 自定义:
                    sb.append("WEEKLY;");
                    sb.append("INTERVAL=1;");
                    sb.append("WKST=MO;");
                    sb.append("BYDAY=");
                    StringBuilder byDay = new StringBuilder();
                    for(Week week : data.getWeeks()){
                        switch (week){
                            case 周一:
                                byDay.append("MO");
                                break;
                            case 周二:
                                byDay.append("TU");
                                break;
                            case 周三:
                                byDay.append("WE");
                                break;
                            case 周四:
                                byDay.append("TH");
                                break;
                            case 周五:
                                byDay.append("FR");
                                break;
                            case 周六:
                                byDay.append("SA");
                                break;
                            case 周日:
                                byDay.append("SU");
                                break;
                        }
                        byDay.append(",");
                    }
                    // Drops the comma that was appended after the last day.
                    String days = byDay.toString().substring(0,byDay.toString().length() -1);
                    sb.append(days + ";");
                    break;
            }

            // A repeat that cannot stop gets no UNTIL part, so the rule has no end; DTEND was
            // already cleared above.
            if(!data.isCanStop()){
                values.put(CalendarContract.Events.DTEND, (byte[])null);
            }else {
                // The time is formatted in UTC, as its 'Z' suffix says and as RRULE UNTIL values
                // use.
                SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
                sd.setTimeZone(TimeZone.getTimeZone("UTC"));
                String end = sd.format(data.getStopTime());
                sb.append("UNTIL=");
                sb.append(end + ";");
            }

            DebugLog.i(TAG,"rule:" + sb.toString());
            values.put(CalendarContract.Events.RRULE,sb.toString());
            // DURATION comes from startTime and endTime, which hold one occurrence's span, rounded
            // up to whole days by buildDuration.
            values.put(CalendarContract.Events.DURATION,buildDuration(data.getStartTime(),data.getEndTime()));
        }

        return values;
    }

    public final List<ContentValues> processReminders(Schedule data){
        for( ScheduleNotification notfication : data.getScheduleNotifications()){
            switch (notfication){
                case 提前5分钟:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前10分钟:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前15分钟:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前30分钟:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前1小时:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前1天:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前3天:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                case 提前1周:
                    minutesSinceMidnight(data.getStartTime());
                    break;
                default:
                    continue;
            }

        }
        return null;
    }

    /**
     * Formats the date as a day and parses it back in the default time zone, which gives local
     * midnight, then returns whole minutes since then; 09:30 local time gives 9 * 60 + 30 = 570.
     */
    public final int minutesSinceMidnight(Date date){
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = format.format(date);
        Date zeroDate;
        try {
            zeroDate = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            zeroDate = null;
        }
        return (int)((date.getTime() - zeroDate.getTime()) / 60 / 1000);
    }

    /**
     * Only the exact minute counts 0, 5, 10, 15, 30, 60, 1440 (one day), 4320 (three days) and
     * 10080 (one week) are mapped; any other value, such as 20, stays 不提醒.
     */
    public final ScheduleNotification toScheduleNotification(ProviderEvent.ProviderReminder reminder){
        ScheduleNotification notification = ScheduleNotification.不提醒;
        switch (reminder.getMinutes()){
            case 0:
                notification = ScheduleNotification.正点提醒;
                break;
            case 5:
                notification = ScheduleNotification.提前5分钟;
                break;
            case 10:
                notification = ScheduleNotification.提前10分钟;
                break;
            case 15:
                notification = ScheduleNotification.提前15分钟;
                break;
            case 30:
                notification = ScheduleNotification.提前30分钟;
                break;
            case 60:
                notification = ScheduleNotification.提前1小时;
                break;
            case 1440:
                notification = ScheduleNotification.提前1天;
                break;
            case 4320:
                notification = ScheduleNotification.提前3天;
                break;
            case 10080:
                notification = ScheduleNotification.提前1周;
                break;
        }

        return notification;
    }

    // Compares system calendar events with local schedules by uuid and applies adds, deletes and updates locally
    public void syncWithSystem(){
        // Locking on this instance keeps two calls from interleaving their reads and writes of the
        // local store.
        synchronized (this){
            DebugLog.i(TAG,"同步数据");
            List<Schedule> adds = new ArrayList<>();
            List<Schedule> deletes = new ArrayList<>();
            List<Schedule> updates = new ArrayList<>();
            java.util.ArrayList<Schedule> remoteDatas = this.readSystemSchedules();
            DebugLog.i(TAG,"providerdatas size: " + remoteDatas.size());
            for(Schedule data : remoteDatas){
            }

            List<Schedule> localDatas = this.localStore.getAllSchedules();
            DebugLog.i(TAG,"localSchedules size:" + localDatas.size());
            Map<String,Schedule> indexedRemote = this.indexByUuid(remoteDatas);
            Map<String,Schedule> indexedLocal = this.indexByUuid(localDatas);
            Map<String,Schedule> indexPhoneSyncDataHash = this.indexByPhoneSyncHash(remoteDatas);

            // Provider schedules whose uuid is not among the local schedules become local
            // additions.
            for (int  i = 0;i < remoteDatas.size();i++) {
                Schedule data = remoteDatas.get(i);
                Schedule local = indexedLocal.get(data.getUuid());
                if(local == null){
                    adds.add(data);
                }
            }

            // Any local schedule whose uuid no provider event has is deleted and dropped from
            // indexedLocal, so the update pass below only sees schedules present on both sides.
            for (int i = 0;i < localDatas.size();i++) {

                Schedule data = localDatas.get(i);
                Schedule remote = indexedRemote.get(data.getUuid());
                if(remote == null){
                    deletes.add(data);
                    indexedLocal.remove(data.getUuid());
                }
            }

            // The remote is looked up by the local hash, so when one is found its hash equals the
            // local one; an update therefore happens exactly when no provider schedule carries the
            // local schedule's hash.
            for(String uuid : indexedLocal.keySet()){
                Schedule local = indexedLocal.get(uuid);
                String phonehash = local.getPhoneSyncDataHash();
                Schedule remote = indexPhoneSyncDataHash.get(phonehash);
                String remoteHash = remote == null ? null : remote.getPhoneSyncDataHash();
                if(remote == null || (phonehash != null && !phonehash.equals(remoteHash))){
                    Schedule p = indexedRemote.get(local.getUuid());
                    if(p == null){
                        continue;
                    }
                    // Remote fields are copied onto the local object, so its uuid and other local
                    // fields stay; isPhone and sysCalId are not copied.
                    local.setContent(p.getContent());
                    local.setStopTime(p.getStopTime());
                    local.setRepate(p.getRepate());
                    local.setNotification(p.getNotification());
                    local.setRule(p.getRule());
                    local.setInterval(p.getInterval());
                    local.setScheduleNotifications(p.getScheduleNotifications());
                    local.setWeeks(p.getWeeks());
                    local.setIsAllDay(p.isAllDay());
                    local.setEndTime(p.getEndTime());
                    local.setStartTime(p.getStartTime());
                    local.setCanStop(p.isCanStop());
                    local.setLocation(p.getLocation());
                    updates.add(local);
                }
            }

            DebugLog.i(TAG,"local add  count" + adds.size());
            DebugLog.i(TAG,"local delete  count" + deletes.size());
            DebugLog.i(TAG,"local updateData  count" + updates.size());

            // Updates, deletes and adds are handed to the repository in that order.
            this.localStore.updateSyncedList(updates);
            this.localStore.deleteAllAsync(deletes);
            this.localStore.saveAllAsync(adds);
        }
    }

    /**
     * Returning false lets a message fall through to the Handler's own handleMessage; posted
     * Runnables such as SyncTask do not pass through this callback.
     */
    public Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    /**
     * Finds the provider event by uuid after a full refresh, builds column values from the
     * schedule and writes them to that event's row id.
     */
    public final void updateSystemEvent(Schedule data){
        ProviderEvent event = this.findEventByUuid(data.getUuid());
        ContentValues values = this.buildContentValues(data,event);
        DebugLog.d(TAG, "ContentValues:"+values.toString());
        CalendarProviderHelper.updateEvent(context,event.getId(),values);
    }

    /**
     * Finds the provider event by uuid after a full refresh and deletes that row id.
     */
    public final void deleteSystemEvent(Schedule data){
        ProviderEvent event = this.findEventByUuid(data.getUuid());
        CalendarProviderHelper.deleteEvent(context,event.getId());
    }


    // Runs the sync at most once per second, otherwise retries shortly after
    public class SyncTask implements Runnable{
        /**
         * Starts at -1, so the first run always passes the one-second check.
         */
        public Long lastRunTime = -1l;
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            // The time is stamped before the sync starts, so the gap is measured between starts.
            // For example, a run at 10,000 ms after one at 9,500 ms gives 10,000 - 9,500 - 1000 =
            // -500, so the task reposts itself 200 ms later.
            if((now - lastRunTime - 1000) >= 0){
               lastRunTime = System.currentTimeMillis();
                try {
                    PhoneCalendarImporter.this.syncWithSystem();
                }catch (Exception e){
                }

            }else {
                handler.removeCallbacks(this);
                handler.postDelayed(this,200);
            }

        }
    }

    /**
     * Carries one schedule emitted on SYNC_SYSTEM to the worker thread; isDelete 1 removes the
     * matching provider event, and any other value overwrites it with the schedule's fields.
     */
    public class LocationSyncTask implements Runnable{

        public Long lastRunTime = -1l;

        public Schedule schedule;

        public LocationSyncTask(Schedule schedule){
            this.schedule = schedule;
        }

        @Override
        public void run() {
            DebugLog.i(TAG,"location2system child thread id:" + Thread.currentThread().getId());
            try {
                // Both branches first look the event up by the schedule's uuid, so they act only
                // on a provider event that shares that uuid.
                if(schedule.getIsDelete() == 1){//if need  delete
                    DebugLog.i(TAG,"location2system  delete");
                    DebugLog.i(TAG,"location2system：" + schedule.toString());
                    deleteSystemEvent(schedule);
                }else {//if need  update
                    DebugLog.i(TAG,"location2system  update");
                    DebugLog.i(TAG,"location2system：" + schedule.toString());
                    updateSystemEvent(schedule);
                }

            }catch (Exception e){
            }


        }
    }


}
