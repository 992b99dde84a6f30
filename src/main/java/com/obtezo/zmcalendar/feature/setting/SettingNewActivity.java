package com.obtezo.zmcalendar.feature.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.AppUpdater;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivitySettingNewBinding;

import java.io.File;

import app.login.LoginManager;
import statement.StatementTypes;

/**
 * The settings screen opened from the mine page, the home page, teen mode and the lock screen.
 * Its switches and choices are stored under the keys that the calendar, bill and foreground
 * views read ("week_first_day", "disable_bill", "foreground_setting").
 */
public class SettingNewActivity extends BaseActivity {
    private static final String[] WEEK_FIRST_DAYS = {"周日", "周一"};
    private static final String AGREEMENT_ACTIVITY = "com.obtezo.zmcalendar.feature.setting.UserAgreementActivity";

    private ActivitySettingNewBinding binding;
    public final MutableLiveData<String> weekFirstDay = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_new);
        binding.setLifecycleOwner(this);
        // Defaults to 周日 when nothing is stored. Stored values are always one of WEEK_FIRST_DAYS.
        weekFirstDay.setValue(CalendarPrefs.getString(this, "week_first_day", "周日"));
        // Stored states are shown before the binding attaches its listeners.
        binding.foreground.setChecked(CalendarPrefs.getBoolean(this, "foreground_setting", false));
        binding.disableBill.setChecked(CalendarPrefs.getBoolean(this, "disable_bill", false));
        binding.setActivity(this);
        binding.myToolbar.setBackCallBack(this::finish);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any status other than UNlOGIN counts as logged in. It is checked on every resume, so
        // returning from the account screen updates the rows.
        boolean loggedIn = LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN;
        binding.llHasLogin.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.llLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
    }

    public void showWeekFirstDayDialog() {
        new AlertDialog.Builder(this)
                .setItems(WEEK_FIRST_DAYS, (d, which) -> setWeekFirstDay(WEEK_FIRST_DAYS[which]))
                .show();
    }

    void setWeekFirstDay(String day) {
        CalendarPrefs.putString(this, "week_first_day", day);
        weekFirstDay.setValue(day);
        // The value goes three ways: the prefs for later launches, weekFirstDay for this screen,
        // and the SettingsStore LiveData for views already open.
        SettingsStore.getLiveDataByKey(SettingsStore.WEEK_FIRST_DAY, String.class).setValue(day);
    }

    public void setBillDisabled(boolean disabled) {
        CalendarPrefs.putBoolean(this, "disable_bill", disabled);
        // Stored, then published, so views already open hide or show bills at once.
        SettingsStore.getLiveDataByKey(SettingsStore.DISABLE_BILL, Boolean.class).setValue(disabled);
    }

    public void setForegroundEnabled(boolean enabled) {
        CalendarPrefs.putBoolean(this, "foreground_setting", enabled);
        // The service is named by a string, so a rename of its class is not caught at compile
        // time.
        Intent intent = new Intent().setClassName(this, "com.obtezo.zmcalendar.service.ForegroundService");
        if (!enabled) {
            stopService(intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    public void clearCache() {
        deleteChildren(getCacheDir());
        ToastUtil.show(this, getString(R.string.vip_cache_cleared));
    }

    private static void deleteChildren(File dir) {
        // listFiles returns null for a plain file or on an I/O error, which ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Children are deleted first because File.delete fails on a directory that is not
            // empty. The cache directory itself is kept.
            deleteChildren(f);
            f.delete();
        }
    }

    public void openSkinSettings() {
        startActivity(new Intent(this, SkinSettingActivity.class));
    }

    public void openAboutMe() {
        openByName("com.obtezo.zmcalendar.feature.setting.AboutMeActivity", null);
    }

    public void openNotificationSettings() {
        openByName("com.tallalix.schedule.activity.NotificationSettingActivity", null);
    }

    public void openPrivacyPolicy() {
        openByName(AGREEMENT_ACTIVITY, "privacy_statement");
    }

    public void openChildPrivacy() {
        openByName(AGREEMENT_ACTIVITY, "child_privacy_statement");
    }

    public void openPermissionsPolicy() {
        openByName(AGREEMENT_ACTIVITY, StatementTypes.PERMISSION_STATEMENT);
    }

    public void openServiceTerms() {
        openByName(AGREEMENT_ACTIVITY, "user_agreement");
    }

    /** Opens a screen of another part by name; nothing opens when it is not there. */
    private void openByName(String className, @Nullable String entrance) {
        Intent intent = new Intent().setClassName(this, className);
        if (entrance != null) {
            intent.putExtra("entrance", entrance);
        }
        // resolveActivity returns null when no such activity exists. In that case the tap does
        // nothing instead of throwing ActivityNotFoundException.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivity(intent);
        }
    }

    /** 检查更新: the app's own update check, as the home screen's and teen mode's upgrade observers run it. */
    public void openMarket() {
        // init runs before each checkUpdate, with the same channel argument as checkUpdate.
        AppUpdater.init(getApplication(), "xiaomi");
        AppUpdater.checkUpdate(this, true, "xiaomi");
    }

    public void openWeChat() {
        // Null when the package has no launchable activity, for example when it is not installed.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            startActivity(intent);
        } else {
            ToastUtil.show(this, getString(R.string.vip_no_wechat));
        }
    }

    public void shareToWeChat() {
        Intent intent = shareIntent().setPackage("com.tencent.mm");
        // Checked first because startActivity throws when nothing handles the intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtil.show(this, getString(R.string.vip_no_wechat));
        }
    }

    public void showShareDialog() {
        // A null title lets the system use its default chooser title.
        startActivity(Intent.createChooser(shareIntent(), null));
    }

    private Intent shareIntent() {
        // The shared text is only the app name.
        return new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name));
    }

    /** The account entry: opens the account (cancellation) screen. */
    public void logout() {
        startActivity(new Intent(this, LogoutSettingActivity.class));
    }

    /** The sign-out button: after a confirmation the local login is cleared. */
    public void showLogoutDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.vip_logout_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Only the local login is cleared, with no server call. The LiveData update
                    // lets open views switch to logged-out state.
                    LoginManager.getInstance().clearLoginAndNotify(this);
                    SettingsStore.getLiveDataByKey(SettingsStore.LOGIN_STATUS, Boolean.class).setValue(false);
                    finish();
                })
                .show();
    }
}
