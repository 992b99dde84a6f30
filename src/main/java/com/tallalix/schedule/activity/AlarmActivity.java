/*
 * Full-screen reminder shown when an alarm fires. It reads the Alarm from the launching intent,
 * wakes the screen and shows over the lock screen, and fills the layout with the alarm's content,
 * the current time and an optional address. Ring and vibration start in onResume according to the
 * notification settings and stop in onPause. The user can snooze, which reschedules the same alarm
 * one lazy-time interval ahead, close the screen, or open the details, which silences the alert
 * and starts the card screen for the alarm's type. A once-per-day check on a stored day-of-month
 * decides whether showAd runs.
 */
package com.tallalix.schedule.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityAlarmReminderBinding;
import com.tallalix.schedule.entity.Alarm;
import com.tallalix.schedule.utils.AlarmPlayer;
import com.tallalix.schedule.utils.NotificationSettingPreference;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.EventTracker;

import alarmscheduler.AlarmScheduler;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import me.jessyan.autosize.utils.ScreenUtils;

import imageloader.ImageLoader;

public class AlarmActivity extends BaseActivity2 {

    /**
     * Intent extra key for the Parcelable Alarm; onCreate reads fields from it right away, so the
     * launcher must always supply it.
     */
    public static final String EXTRA_ALARM = "alarmactivity_alarm";

    public Alarm alarm;
    /**
     * Snooze interval, loaded from the notification settings in onCreate before the snooze
     * button's listener is attached.
     */
    public NotificationSettingPreference.LazyTime lazyTime;
    public float scale;
    public ActivityAlarmReminderBinding binding ;

    public FrameLayout nativeAdContainer;
    public final String adShowTimeKey = "alarm_ad_show_time";
    /**
     * One fifth of the display height in pixels, set in onCreate; for example, a 2000 px tall
     * display gives 400.
     */
    public float fifthScreenHeight;
    public boolean adShown;

    /**
     * The card id is the type concatenated with the id, so a "birthday_alarm" with id 7 gives
     * "birthday_alarm7", which AlarmCardNewActivity stores as its selected id. For an unrecognised
     * type nothing is started and this screen stays open.
     */
    private void openAlarmCard() {
        switch (alarm.getType()) {
            case "anniversary_alarm": {
                Intent intent = new Intent(this, AlarmCardNewActivity.class);
                intent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
                intent.putExtra(AlarmCardNewActivity.EXTRA_ALARM_TYPE, "anniversary_alarm");
                startActivity(intent);
                finish();
                break;
            }
            case "schedule_alarm": {
                Intent intent = new Intent(this, AlarmCardNewActivity.class);
                intent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
                intent.putExtra(AlarmCardNewActivity.EXTRA_ALARM_TYPE, "schedule_alarm");
                startActivity(intent);
                finish();
                break;
            }
            case "birthday_alarm": {
                Intent intent = new Intent(this, AlarmCardNewActivity.class);
                intent.putExtra("alarm_type_id", alarm.getType() + alarm.getId());
                intent.putExtra(AlarmCardNewActivity.EXTRA_ALARM_TYPE, "birthday_alarm");
                startActivity(intent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reschedules the same alarm for now plus the lazy time in milliseconds as a one-off. For
     * example, a lazy time of 300000 at 10:00 fires again at 10:05. Ringing stops through onPause
     * once finish closes the screen.
     */
    public void snooze() {
        long tempTime = (new Date()).getTime() + lazyTime.getTime();
        AlarmScheduler.setExactAlarm(this, alarm, tempTime, "only_once");
        finish();
    }

    /**
     * Sound and vibration are stopped before navigating. openAlarmCard then runs on a newly
     * created single-thread executor rather than on the main thread.
     */
    public void openSchedule() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageJump", "进入日程详情");
        EventTracker.logEventWithParams(this, "schedule_remind", map);
        cancelReminder();
        Executors.newSingleThreadExecutor().execute(this::openAlarmCard);
    }

    public final void cancelReminder() {
        AlarmPlayer.stopRing();
        AlarmPlayer.cancelVibrate(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_reminder);
        binding.adContainer.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0); // 添加状态栏高度作为Padding
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        DisplayMetrics dm = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        fifthScreenHeight = dm.heightPixels/5f;

        // These flags turn the screen on, show the reminder over the keyguard and keep the screen
        // on while it is displayed.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        alarm = getIntent().getParcelableExtra(EXTRA_ALARM);

        // The blurred wallpaper background is loaded only when storage read permission is granted;
        // otherwise the layout's own background stays. The cast assumes the wallpaper drawable is
        // a BitmapDrawable.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(AlarmActivity.this);
            BitmapDrawable wallpaperDrawable = (BitmapDrawable) wallpaperManager.getDrawable();
            Bitmap bitmap = wallpaperDrawable.getBitmap();

            ImageLoader.with(this).blur(5).load(bitmap).into(binding.background);
        }


        binding.content.setText(alarm.getContent());

        // The pattern formats the moment the screen opens, not the alarm's scheduled time.
        SimpleDateFormat sdf = new SimpleDateFormat("M月dd日 E HH:mm 最美万年历提醒您");
        binding.time.setText(sdf.format(new Date()));

        // The location row is shown only for a non-empty address; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(alarm.getAddress())) {
            binding.location.setVisibility(View.VISIBLE);
            binding.location.setText(alarm.getAddress());
        }

        lazyTime = NotificationSettingPreference.getInstance(this).getLazyTime();
        binding.tvLazy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snooze();
            }
        });

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("pageJump", "关闭本次提醒");
                EventTracker.logEventWithParams(AlarmActivity.this, "schedule_remind", map);
                DebugLog.d("finish:");
                finish();
            }
        });

        nativeAdContainer = findViewById(R.id.native_ad);
        // 每天第一次提醒时记录日期并调用 showAd
        Calendar instance = Calendar.getInstance();
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // Only the day-of-month number is stored and compared. When it differs from today's,
        // today's number is saved before showAd, so later reminders on the same day skip it.
        if (CalendarPrefs.getInt(this, adShowTimeKey) != day) {
            CalendarPrefs.putInt(this, adShowTimeKey, day);
            showAd();
        }
        EventTracker.logEvent(this, "AlarmActivity_Show");
    }

    @Override
    public void onPause() {
        // Any departure from the screen silences the alert here, including snooze, close and
        // navigation. onResume starts it again if the user comes back.
        super.onPause();
        cancelReminder();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are read again on every resume, so sound and vibration choices changed
        // elsewhere take effect the next time the screen is shown.
        NotificationSettingPreference setting = NotificationSettingPreference.getInstance(this);
        if (setting.isSound()) {
            AlarmPlayer.playRing(this);
        }

        if (setting.isVibrate()) {
            AlarmPlayer.vibrate(this, true);
        }
    }

    public final void showAd() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
