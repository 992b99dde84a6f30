package com.obtezo.zmcalendar.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvezo.ads.union.FenvezoAdsUnion;
import com.fenvezo.ads.union.splash.api.ISplashAd;
import com.fenvezo.ads.union.splash.listener.SplashInteractionListener;
import com.fenvezo.ads.union.splash.req.FenvezoSplashAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.obtezo.zmcalendar.databinding.ActivitySplashNewBinding;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.repository.AdConfigRepository;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.mcp.McpReporter;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.NetworkStatus;

import agreement.AgreementStatus;
import ads.callback.AdCallback;
import app.helper.AppConfig;
import app.login.LoginManager;
import oaid.OaidHelper;

/**
 * Launcher. Until the privacy agreement is accepted ("show_xy") it shows the consent dialog;
 * refusing closes the app. Then it shows the splash ad when the remote switch is on and opens the
 * main screen (or the teen home in teen mode) when the ad closes, fails or times out.
 * main_tab_index (from DeepLinkActivity) and tc_setting (from the pomodoro widget) are handed on.
 * The splash visit is reported (McpReporter.reportSplashKey) once the agreement is given.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Extra read in openMain and passed on to Main4Activity; 0 (the first tab) when absent.
     */
    public static final String MAIN_TAB_INDEX = "main_tab_index";
    /** Extra of the pomodoro widget (TomatoClockActivity.settingKey). */
    public static final String TC_SETTING_KEY = "tc_setting";
    public static final String TOMATO_CLOCK_ACTIVITY = "com.tallalix.alarm.tomatoclock.TomatoClockActivity";
    public static final String TEEN_MAIN_ACTIVITY = "com.obtezo.zmcalendar.feature.teen.TeenMainActivity";

    public ActivitySplashNewBinding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ISplashAd splashAd;
    /**
     * Set once in openMain and never reset, so only one next screen is ever started.
     */
    public boolean opened = false;

    /**
     * Kept as one field so that each removeCallbacks cancels the same posted runnable.
     */
    private final Runnable timeout = this::openMain;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSplashSkip.setVisibility(View.GONE);
        binding.tvSplashSkip.setOnClickListener(v -> openMain());

        if (UserXyUtils.show_xy(this)) {
            UserXyUtils.showPrivacyDialog(this, new UserXyUtils.PrivacyXyCallBack() {
                @Override
                public void agree() {
                    // Consent is stored (time, agreement state, login init) before proceed reports
                    // the visit.
                    CalendarPrefs.putLong(SplashActivity.this, "first_show_dialog_time", System.currentTimeMillis());
                    AgreementStatus.getInstance().update(1);
                    LoginManager.getInstance().init(getApplicationContext());
                    proceed();
                }

                @Override
                public void cancel() {
                    // Refusing finishes without proceed, so no report, no ad and no next screen.
                    finish();
                }
            });
        } else {
            proceed();
        }
    }

    /**
     * The splash ad is requested only when the remote splash switch is on; the wait for it is
     * capped by the configured splash time (seconds, default 3).
     */
    public void proceed() {
        // Runs on every proceed, i.e. on each launch once the agreement exists.
        McpReporter.reportSplashKey(this, "SplashActivity", "xiaomi".toUpperCase(), OaidHelper.getOaid(this));
        // A pomodoro widget launch skips the ad entirely.
        if (getIntent().hasExtra(TC_SETTING_KEY)) {
            openMain();
            return;
        }
        // Either condition skips the ad and opens the next screen at once.
        if (AppConfig.isGroMoreAd() || !CalendarPrefs.getBoolean(this, AdConfigRepository.Fenvezo_splash_switch)) {
            openMain();
            return;
        }
        int seconds = CalendarPrefs.getInt(this, AdConfigRepository.Fenvezo_splash_time, 3);
        // The cap is at least one second, e.g. 0 gives 1000 ms and 3 gives 3000 ms; the long
        // multiply cannot overflow.
        handler.postDelayed(timeout, Math.max(seconds, 1) * 1000L);
        FenvezoSplashAdRequest request = new FenvezoSplashAdRequest.Builder(AppConfig.adPositionId).build();
        FenvezoAdsUnion.getSplashAd(this, request, new AdCallback<ISplashAd>() {
            @Override
            public void onSuccess(ISplashAd ad) {
                // Views are touched in showSplashAd, so the result is moved to the main thread.
                runOnUiThread(() -> showSplashAd(ad));
            }

            @Override
            public void onError(FenvezoError err) {
                DebugLog.d("SplashActivity", "splash ad error: " + err);
                runOnUiThread(SplashActivity.this::openMain);
            }
        });
    }

    public void showSplashAd(ISplashAd ad) {
        // An ad arriving after the timeout, an error or the skip has already opened the next
        // screen is dropped.
        if (opened || isFinishing()) {
            return;
        }
        // From here only close, render failure or skip leaves the splash; there is no timeout any
        // more.
        handler.removeCallbacks(timeout);
        splashAd = ad;
        ad.setInteractionListener(new SplashInteractionListener() {
            @Override
            public void onAdShow() {
                // Skip stays hidden until the ad is actually on screen.
                binding.tvSplashSkip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                openMain();
            }

            @Override
            public void onRenderFail(FenvezoError error) {
                openMain();
            }

            @Override
            public void onRenderSuccess() {
            }
        });
        ad.showSplashView(binding.rlSplashRl);
    }

    /**
     * Runs once: the pomodoro widget's setting goes on to the pomodoro clock, otherwise the teen
     * home in teen mode or the main screen on the requested tab. The pomodoro and teen screens
     * are named, as TomatoClockActivity names this one.
     */
    public void openMain() {
        // Timeout, ad error, ad close, render failure and skip can all arrive; only the first one
        // counts.
        if (opened) {
            return;
        }
        opened = true;
        handler.removeCallbacks(timeout);
        Intent intent;
        // Checked first, so a widget launch goes to the pomodoro clock even in teen mode.
        if (getIntent().hasExtra(TC_SETTING_KEY)) {
            intent = new Intent().setClassName(this, TOMATO_CLOCK_ACTIVITY);
            intent.putExtra(TC_SETTING_KEY, getIntent().getSerializableExtra(TC_SETTING_KEY));
        } else if (NetworkStatus.checkActive(this)) {
            intent = new Intent().setClassName(this, TEEN_MAIN_ACTIVITY);
        } else {
            intent = new Intent(this, Main4Activity.class);
            intent.putExtra(MAIN_TAB_INDEX, getIntent().getIntExtra(MAIN_TAB_INDEX, 0));
        }
        startActivity(intent);
        // Finishing keeps the splash out of the back stack.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops a pending timeout from starting a screen after the activity is gone.
        handler.removeCallbacks(timeout);
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        super.onDestroy();
    }
}
