/*
 * Shows a full-screen page over the system lock screen with today's day, weekday, lunar month and
 * day, and lunar year name. When the view model delivers the daily knowledge item, its background,
 * title and date fields replace those values. Dragging on the root view fades and zooms it, and a
 * completed drag dismisses the keyguard and closes the page. The settings icon also dismisses the
 * keyguard, then opens the settings screen. In onCreate, the views are looked up before
 * updateDate, the animation and the LiveData observer use them.
 */
package com.obtezo.zmcalendar.feature.lock;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import almanac.AlmanacText;
import almanac.LunarCalculator;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.viewModel.LockCardViewModel;
import com.torlevia.commonlib.NoramlDay;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.feature.setting.SettingNewActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SoulLockScreenActivity extends AppCompatActivity {

    public SoulNewInfoView rootView = null;

    public TextView dayView;
    public TextView weekView;
    public TextView monthView;
    public TextView lunarYearView;
    public TextView contentView;
    public ImageView backgroundView;
    public LinearLayout slideLayout;
    public ImageView settingIcon;

    public Context activityContext;
    public View statusBarView = null;
    public LockCardViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;

        // These steps let the layout draw behind transparent status and navigation bars. They also
        // ask the window to show over the keyguard and dismiss it. On API 27 and above,
        // setShowWhenLocked is also called.
        AppUtils.setTransparentStatusBar(this);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        if (currentapiVersion >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
        }
        setContentView(R.layout.soul_lock_layout_info);

         viewModel = new ViewModelProvider(this).get(LockCardViewModel.class);

        this.rootView = findViewById(R.id.root_view);
        slideLayout = findViewById(R.id.ss_up_slide);

        //加入一个状态栏高度的view
        settingIcon = findViewById(R.id.lock_setting_icon);
        statusBarView = findViewById(R.id.my_status_bar);
        int statusHeight = AppUtils.getStatusBarHeight(activityContext);
        // The spacer is the status bar height plus 15 px, so 63 becomes 78.
        int statusBarHeight = statusHeight + 15;
        statusBarView.getLayoutParams().height = statusBarHeight;

        rootView.setOnTouchToUnlockListener(new SoulNewInfoView.SoulUnlockListener() {
            @Override
            public void onPress() {
            }

            @Override
            public void onProgress(float progress) {
                /** 随手指放大缩小壁纸 */
                if (rootView != null) {
                    // For a progress of 0.5, alpha is 0.5 and scale is 1.04. For 1.2, alpha would
                    // be -0.2 and is held at 0.05, while scale is capped at 1.08.
                    final float tAlpha = 1f - progress;
                    rootView.setAlpha(tAlpha < 0.05f ? 0.05f : tAlpha);
                    final float angleRadio = progress > 1.0f ? 1.0f : progress;
                    final float scaleRatio = 1.0f + 0.08f * angleRadio;
                    rootView.setScaleX(scaleRatio);
                    rootView.setScaleY(scaleRatio);
                }
            }

            @Override
            public void onUnlock() {
                try {
                    final KeyguardManager mKeyguardManager = (KeyguardManager) SoulLockScreenActivity.this.getSystemService(KEYGUARD_SERVICE);
                    // The timestamp gives each keyguard lock its own tag. Any exception is
                    // swallowed, so finish still runs.
                    final String key = "my_lc_unLock_" + System.currentTimeMillis();
                    mKeyguardManager.newKeyguardLock(key).disableKeyguard();
                } catch (Exception ignored) {
                }

                SoulLockScreenActivity.this.finish();
            }

            @Override
            public void onCancel() {
                // A cancelled drag puts the alpha and scale back to the resting values.
                if (rootView != null) {
                    rootView.setAlpha(1.0f);
                    rootView.setScaleX(1.0f);
                    rootView.setScaleY(1.0f);
                }
            }
        });
        settingIcon.setOnClickListener(view -> openSettings(view));
        backgroundView = findViewById(R.id.ss_background);
        contentView = findViewById(R.id.ss_content);
        lunarYearView = findViewById(R.id.soul_nongli);
        dayView  = findViewById(R.id.soul_day);
        weekView = findViewById(R.id.soul_week);
        monthView = findViewById(R.id.soul_month);
        // This fills in the date from the device clock, so the fields are shown before any
        // knowledge item arrives.
        updateDate();




        // The load is requested before the observer is added. LiveData hands its current value to
        // an observer once it is active, so a result set in between still reaches bindKnowledge.
        viewModel.loadDailyKnowledge();
        startSlideAnimation();

        viewModel.getKnowledgeLiveData().observe(this, new Observer<Knowledge>() {
            @Override
            public void onChanged(Knowledge knowledge) {
                if(null != knowledge){
                    bindKnowledge(knowledge);
                }
            }
        });
    }

    private void openSettings(View view){
        try {
            // This uses the same keyguard release as onUnlock. NEW_TASK starts settings, and
            // finish removes the lock page. If anything throws, the stack trace is printed and the
            // page stays open.
            final String key = "my_lc_unLock_" + System.currentTimeMillis();
            final KeyguardManager mKeyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock mKeyguardLock = mKeyguardManager.newKeyguardLock(key);
            mKeyguardLock.disableKeyguard();
            Intent mIntent = new Intent(SoulLockScreenActivity.this, SettingNewActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public final void updateDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("dd");
        dayView.setText(day.format(calendar.getTime()));
        AlmanacText text = AlmanacText.getInstance();
        long[] date = text.getLunarDate(calendar.getTime());
        LunarCalculator calculator = new LunarCalculator();
        // Entries 1 and 2 of the returned array index the lunar month and day lists, and entry 3
        // is passed to getYearName.
        String month = NoramlDay.lunarMonths.get((int) date[1]) + NoramlDay.lunarDays.get((int) date[2]);
        String year  = calculator.getYearName((int) date[3]) + "年";
        monthView.setText(month);
        lunarYearView.setText(year);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 and is used directly as the list index.
        weekView.setText(NoramlDay.weekdays.get(calendar.get(Calendar.DAY_OF_WEEK)));
    }


    public ObjectAnimator slideAnimator;
    public void startSlideAnimation(){
        // The animator is built once and reused on later calls. The keyframes 0, -50, -50, 0 raise
        // the hint 50 px, hold it, then lower it, over 2 seconds, repeating forever.
        if (slideAnimator == null) {
            slideAnimator = ObjectAnimator.ofFloat(slideLayout, "translationY", 0, -50, -50,0);
            slideAnimator.setDuration(2000);
            slideAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }


        slideAnimator.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The root view gets the pause and resume events so it can react to them too.
        rootView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        rootView.onResume();
    }


    @Override
    public  void   onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }


    /**
     * 绑定知识的Model
     */
    public final void  bindKnowledge(Knowledge item){
        // Each field replaces the updateDate value only when present, so missing fields keep the
        // clock-based text. The day view changes from "dd" to "MM.dd" when a date is given.
        if (item != null) {
            ImageLoader.getInstance().loadSimple(activityContext,item.getBigBackground(),  backgroundView);
            // The title is parsed as HTML, so markup in it is rendered rather than shown as plain
            // text.
            contentView.setText(Html.fromHtml(item.getTitle()));


            if(item.getDate() != null){
                //日期
                SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
                dayView.setText(sdf.format(item.getDate()));
            }
            if(!TextUtils.isEmpty(item.getWeekday())){
                weekView.setText(item.getWeekday());
            }
            if(!TextUtils.isEmpty(item.getYinli())){
                monthView.setText(item.getYinli());
            }

            if(!TextUtils.isEmpty(item.getTianganYear())){
                lunarYearView.setText(item.getTianganYear());
            }
        }
    }

}
