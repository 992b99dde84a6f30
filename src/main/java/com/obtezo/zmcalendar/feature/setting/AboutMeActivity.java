/*
 * Builds the settings "about" screen: it shows the version name, restores two persisted switches
 * (personalised ads and self-starting on boot) and opens a statement page for each statement row
 * tapped. onCreate inflates the layout, binds views through ButterKnife and then calls initView,
 * which reads CalendarPrefs and attaches the switch listeners. Each switch listener writes the new
 * state back to CalendarPrefs and pushes it to its subsystem, either the ads helper or the boot
 * receiver. A diagnostic path, showTestInfo, writes device identifiers and build fields into a
 * text view and posts a test notification.
 */
package com.obtezo.zmcalendar.feature.setting;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallalix.schedule.alarm.BootBroadcastReceiverNew;
import com.suke.widget.SwitchButton;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.mcp.DeviceIdHelper;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.NetworkStatus;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.base.BaseActivity;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

import oaid.OaidHelper;

import app.helper.AppConfig;
import app.helper.DensityUtil2;

import ads.bridge.FenvezoAdsHelper;

import action.IconClickHandler;

import statement.StatementTypes;

public class AboutMeActivity extends BaseActivity {
    /**
     * Preference key for the personalised-ad switch, read in initView with a default of true and
     * written by saveAdRecommendSwitch.
     */
    public static final String AD_RECOMMEND_SWITCH_KEY = "Personalized_advertisement_recommend_switch";
    @BindView(R.id.zy_tv_appname)
    TextView mZyTvAppname;
    @BindView(R.id.tv_test_info)
    TextView mTv_test_info;
    @BindView(R.id.beian)
    TextView mTv_BeiAn;
    @BindView(R.id.zy_iv_icon)
    ImageView zy_iv_icon;
    @BindView(R.id.switch_button_ad)
    SwitchButton switch_button_ad;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.switch_button_self_starting)
    SwitchButton switch_button_self_starting;
    /**
     * Handle returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which nulls
     * the bound view fields and detaches their click listeners.
     */
    public Unbinder unbinder;

    /**
     * Wraps the value in a one-element JSON array of a name/value object, so "1" becomes an array
     * whose only object has name personal_ads_type and value "1"; if building fails, the trace is
     * printed and an empty string is returned instead.
     */
    public static String buildAdsTypeJson(String str) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("name", "personal_ads_type");
            jSONObject.put("value", str);
            JSONArray jSONArray = new JSONArray();
            jSONArray.put(jSONObject);
            return jSONArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The preference is always written, but the ads helper is only told when
     * AppConfig.isAdsDisabled is false, so with ads disabled the stored choice just waits for a
     * later read.
     */
    private void saveAdRecommendSwitch(SwitchButton switchButton, boolean z) {
        CalendarPrefs.putBoolean(getApplicationContext(), AD_RECOMMEND_SWITCH_KEY, z);
        if (!AppConfig.isAdsDisabled()) {
            FenvezoAdsHelper.INSTANCE.setAdvertisementEnabled(z);
        }
    }

    /**
     * Persists the choice and enables or disables the boot receiver to match, so the stored flag
     * and the receiver's enabled state change together.
     */
    private void saveSelfStartingSwitch(SwitchButton switchButton, boolean z) {
        CalendarPrefs.putBoolean(getApplicationContext(), "self_starting_switch", z);
        BootBroadcastReceiverNew.setReceiverEnabled(getApplicationContext(), z);
    }

    /**
     * Looks up AppOpsManager.checkOp(int, int, String) by reflection and reports true only when it
     * returns 0, the allowed mode; a missing service, a missing method or any exception during the
     * call yields false.
     */
    public final boolean checkFloatWindowPermission(Context context) {
        try {
            // "appops" is the value of Context.APP_OPS_SERVICE.
            Object systemService = context.getSystemService("appops");
            if (systemService == null) {
                return false;
            }
            Class<?> cls = systemService.getClass();
            // The parameter types must match checkOp(int op, int uid, String packageName) exactly,
            // or getMethod throws NoSuchMethodException, which lands in the catch below.
            Class<?>[] clsArr = new Class[3];
            Class<?> cls2 = Integer.TYPE;
            clsArr[0] = cls2;
            clsArr[1] = cls2;
            clsArr[2] = String.class;
            Method method = cls.getMethod("checkOp", clsArr);
            // op 24 is the system alert window (overlay) permission
            return method != null && ((Integer) method.invoke(systemService, new Object[]{24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue() == 0;
        } catch (Exception e) {
            DebugLog.e("getAppOps float err:" + e);
            return false;
        }
    }

    public final void showTestInfo() {
        // Builds the text one labelled line at a time: two device UUIDs, the device id, an
        // upper-cased fixed channel literal, the overlay-permission check, brand, model,
        // manufacturer and SDK level, with OAID appended last.
        String test_info = "uuid1:" + DeviceIdHelper.getDeviceUuid(getApplicationContext());
        String test_info2 = ((test_info + "\nuuid2:" + DeviceIdHelper.getUuid2(getApplicationContext())) + "\nimei:" + AppUtils.getDeviceId(getApplicationContext())) + "\nchannel:" + "xiaomi".toUpperCase();
        String test_info3 = ((test_info2 + "\nfloat windows permission:" + checkFloatWindowPermission(getApplicationContext())) + "\nbrand:" + Build.BRAND) + "\nmodel:" + Build.MODEL;
        String test_info4 = (test_info3 + "\nmanufacturer:" + Build.MANUFACTURER) + "\nandroid sdk version:" + Build.VERSION.SDK_INT;
        mTv_test_info.setText(test_info4 + "\noaid:" + OaidHelper.getOaid(getApplication()));
        // Runs after the text is set, so the on-screen info and the test notification appear
        // together.
        sendTestNotification();
    }

    /**
     * Only the statement URL varies; the other arguments to UserAgreementActivity.start are fixed
     * as two empty strings and two false flags.
     */
    public final void openStatement(String statement_url) {
        UserAgreementActivity.start(this, statement_url, "", "", false, false);
    }

    /**
     * Posts a single auto-cancelling test notification under the fixed id 555, so repeated calls
     * replace the earlier one rather than stacking.
     */
    public final void sendTestNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Before Android O the builder has no channel; from O on, a notification needs a channel,
        // so the other branch creates one first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this);
        } else {
            // Creating a channel whose id already exists does not make a second channel, so
            // calling this each time is harmless.
            notificationManager.createNotificationChannel(new NotificationChannel("channel_id", "日程提醒", NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(this, "channel_id");
        }
        builder.setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.tz_large_ic_launcher))
                .setSmallIcon(R.mipmap.tz_small_ic_launcher)
                .setContentTitle("test notification")
                .setContentText("test notification 1")
                .setTicker("test notification 2")
                .setAutoCancel(true);
        notificationManager.notify(555, builder.build());
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        // The label is a fixed prefix followed by DensityUtil2.getVersionName().
        mZyTvAppname.setText("当前版本" + DensityUtil2.getVersionName());
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire a save or an ads-helper call; swapping these two steps would write the same value
        // back on every open.
        switch_button_ad.setChecked(CalendarPrefs.getBoolean(getApplicationContext(), AD_RECOMMEND_SWITCH_KEY, true));
        switch_button_ad.setOnCheckedChangeListener((switchButton, z) -> saveAdRecommendSwitch(switchButton, z));
        switch_button_self_starting.setChecked(CalendarPrefs.getBoolean(getApplicationContext(), "self_starting_switch", false));
        switch_button_self_starting.setOnCheckedChangeListener((switchButton, z) -> saveSelfStartingSwitch(switchButton, z));
        // 8 is View.GONE, so the ad-switch row is removed from the layout while
        // NetworkStatus.checkActive returns true.
        if (NetworkStatus.checkActive(this)) {
            rl_ad.setVisibility(8);
        }
    }

    @OnClick({R.id.zy_rl_copyright_statement, R.id.zy_rl_sdk_statement, R.id.zy_rl_personal_info_statement, R.id.zy_rl_permission_statement, R.id.zy_rl_user_agreement, R.id.zy_rl_privacy_statement, R.id.zy_rl_privacy_statement_outline, R.id.zy_rl_qualification_certificate, R.id.zy_tv_appname, R.id.tv_test_info, R.id.zy_iv_icon, R.id.beian})
    public void onClick(View view) {
        // Each statement row maps to one StatementTypes constant passed to openStatement, and the
        // icon tap goes to IconClickHandler; the app-name and test-info views are also routed
        // here, but they have no case.
        switch (view.getId()) {
            case R.id.beian:
                openStatement(StatementTypes.BEIAN);
                return;
            case R.id.zy_iv_icon:
                IconClickHandler.handle();
                return;
            case R.id.zy_rl_copyright_statement:
                openStatement(StatementTypes.COPYRIGHT_STATEMENT);
                return;
            case R.id.zy_rl_personal_info_statement:
                openStatement(StatementTypes.PERSONAL_INFO_STATEMENT);
                return;
            case R.id.zy_rl_permission_statement:
                openStatement(StatementTypes.PERMISSION_STATEMENT);
                return;
            case R.id.zy_rl_privacy_statement:
                openStatement(StatementTypes.PRIVACY_STATEMENT);
                return;
            case R.id.zy_rl_privacy_statement_outline:
                openStatement(StatementTypes.PRIVACY_STATEMENT_OUTLINE);
                return;
            case R.id.zy_rl_qualification_certificate:
                openStatement(StatementTypes.QUALIFICATION_CERTIFICATE);
                return;
            case R.id.zy_rl_sdk_statement:
                openStatement(StatementTypes.SDK_STATEMENT);
                return;
            case R.id.zy_rl_user_agreement:
                openStatement(StatementTypes.USER_AGREEMENT);
                return;
            // Ids with no case, including zy_tv_appname and tv_test_info, return without doing
            // anything.
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before binding, because ButterKnife looks up required views in
        // the decor view and throws if they are absent; initView must come after binding, since it
        // uses the bound fields.
        setContentView(R.layout.activity_about_me);
        this.unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind throws IllegalStateException if the bindings were already cleared, so it must run
        // only once for each bind.
        this.unbinder.unbind();
    }
}
