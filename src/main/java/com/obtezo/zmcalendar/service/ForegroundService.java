/*
 * Runs a foreground service whose notification shows today's lunar month and day, three getGanZhi
 * values, the weekday, and up to two entries each from the almanac's getYi and getJi.
 * onStartCommand resets calendar to now, registers a TIME_TICK receiver once per instance, and
 * calls startForegroundUpdates. That call posts an empty notification at once and then builds the
 * real text on a worker thread before posting again. The receiver checks each minute whether the
 * day has changed and, if it has, repeats the update. calendar is written on the main thread and
 * read by the worker thread.
 */
package com.obtezo.zmcalendar.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.huangli.CalendarDetailNewActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import almanac.AlmanacText;
import almanac.LunarCalculator;

import entity.DailyAlmanac;

import app.helper.CardListStore;

public class ForegroundService extends Service {

    public static final String CHANNEL_ID = "foreground";
    /**
     * Holds the date being shown. onStartCommand and the receiver reset it; updateLunarInfo reads
     * it.
     */
    public Calendar calendar = Calendar.getInstance();
    public ForegroundReceiver receiver;
    /**
     * Reusing one id makes each startForeground call replace the same notification.
     */
    public static final int NOTIFICATION_ID = 100;

    @Override
    public IBinder onBind(Intent intent) {
        // Only starting is supported; binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void updateLunarInfo() {
        // Indices 1 and 2 select entries from NoramlDay.lunarMonths and lunarDays. Indices 3, 4
        // and 5 each go through getGanZhi. Index 0 is not read here.
        long[] lunar = AlmanacText.getInstance().getLunarDate(calendar.getTime());
        LunarCalculator lunarCalendar = new LunarCalculator();

        StringBuilder content = new StringBuilder();
        content.append("农历")
                .append(NoramlDay.lunarMonths.get((int) lunar[1]))
                .append(NoramlDay.lunarDays.get((int) lunar[2])).append(" ")
                .append(lunarCalendar.getGanZhi((int) lunar[3])).append("年")
                .append(lunarCalendar.getGanZhi((int) lunar[4])).append("月")
                .append(lunarCalendar.getGanZhi((int) lunar[5])).append("日")
                .append(" ")
                .append(NoramlDay.weekdays.get(calendar.get(Calendar.DAY_OF_WEEK)));

        String title = content.toString();
        String goodThings = "暂无";
        String badThings = "暂无";

        // Until the database-ready flag is set, both lines keep their placeholder text.
        boolean isDbReady = CardListStore.INSTANCE.getBoolean("MMKV_KEY_IS_CALENDAR_DB_READY", false);
        if (isDbReady) {
            // The almanac is looked up by the same two values used for the month and day getGanZhi
            // entries.
            DailyAlmanac almanac = AlmanacText.getInstance().queryAlmanac(
                    (int) lunar[4], (int) lunar[5], this);
            if (almanac != null) {
                goodThings = almanac.getYi();
                if (TextUtils.isEmpty(goodThings)) {
                    goodThings = "暂无";
                } else {
                    // Keeps at most the first two space-separated entries: "a b c" becomes "a b"
                    // and "a" stays "a". A leading space gives an empty first entry, so " a"
                    // becomes " a".
                    String[] things = goodThings.split(" ");
                    if (things.length > 1) {
                        goodThings = things[0] + " " + things[1];
                    } else {
                        goodThings = things[0];
                    }
                }
                badThings = almanac.getJi();
                if (TextUtils.isEmpty(badThings)) {
                    badThings = "暂无";
                } else {
                    String[] things = badThings.split(" ");
                    if (things.length > 1) {
                        badThings = things[0] + " " + things[1];
                    } else {
                        badThings = things[0];
                    }
                }
            }
        }
        content = new StringBuilder();
        content.append("宜 ")
                .append(goodThings)
                .append("   |   ")
                .append("忌 ")
                .append(badThings);
        String desc = content.toString();

        postNotification(title, desc);
    }

    public final void startForegroundUpdates() {
        // The empty notification puts the service in the foreground at once, before the slower
        // database lookup finishes.
        postNotification("", "");

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A new single-thread executor on each call keeps the almanac query off the main thread.
        executor.execute(() -> updateLunarInfo());
    }

    public final void postNotification(String title, String content) {
        int requestCode = 0;
        int flag = 0;

        // 跳转逻辑
        Intent launchIntent = new Intent(this, CalendarDetailNewActivity.class);
        // Request code 0 and flags 0, so an existing matching PendingIntent is reused unchanged.
        PendingIntent notifyIntent = PendingIntent.getActivity(this, requestCode, launchIntent, flag);

        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentIntent(notifyIntent).setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title).setContentText(content);

        // 版本过滤
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_NAME = this.getResources().getString(R.string.foreground_Service_channle_text);
            // Re-creating an existing channel id updates only its name and description;
            // importance, lights and vibration stay as they were first set.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            //Boolean canBypassDnd()  是否可以绕过，请勿打扰模式
            notificationChannel.canBypassDnd();
            //Boolean shouldShowLights() 是否会闪光
            notificationChannel.enableLights(true);
            //int getLockscreenVisibility() 锁屏显示通知
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            //int getLightColor() 闪关灯的灯光颜色
            notificationChannel.setLightColor(Color.RED);
            //boolean canShowBadge() 桌面launcher消息角标
            notificationChannel.canShowBadge();
            //是否允许震动
            notificationChannel.enableVibration(true);
            //获取系统通知响铃声音配置
            notificationChannel.getAudioAttributes();
            //获取通知取到组
            notificationChannel.getGroup();
            //设置可绕过  请勿打扰模式
            notificationChannel.setBypassDnd(true);
            //是否会有灯光
            notificationChannel.shouldShowLights();
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(notificationChannel);
            builder.setChannelId(CHANNEL_ID);
            builder.setBadgeIconType(getApplicationInfo().icon);
        }

        Notification notification = builder.build();
        // The same id is used, so this updates the notification already shown.
        startForeground(NOTIFICATION_ID, notification);
    }


    @Override
    public void onDestroy() {
        // Passing true also removes the notification. The receiver is unregistered only if
        // onStartCommand registered it.
        stopForeground(true);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @SuppressLint("WrongConstant")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Resetting to now makes the receiver's day comparison start from the current date.
        calendar.setTime(new Date());
        // Registered only once per instance, so repeated starts don't stack receivers. TIME_TICK
        // can only be received by a receiver registered at runtime.
        if (receiver == null) {
            receiver = new ForegroundReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            this.registerReceiver(receiver, filter);
        }
        startForegroundUpdates();
        return super.onStartCommand(intent, flags, startId);
    }

    public class ForegroundReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //监听分钟变化

            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                // TIME_TICK arrives every minute, but a rebuild happens only when
                // ToastUtil.isSameDay reports that the stored day and now differ. After the reset,
                // later ticks on the same day do nothing.
                if (!ToastUtil.isSameDay(calendar, Calendar.getInstance())) {
                    calendar.setTime(new Date());
                    startForegroundUpdates();
                }
            }

        }
    }
}
