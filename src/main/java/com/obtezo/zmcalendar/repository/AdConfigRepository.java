/*
 * Keeps server-issued app configuration in preferences. fetchIconConfig requests the config at
 * most once an hour. saveAdConf then runs on a new single-thread executor, writes the top-level
 * values, and passes the splash JSON to analyzeSplashConf and the custom JSON to parseAdsConf.
 * Both parsers read only the keys that are present, turn integer flags into booleans, and store
 * them under the key constants declared here. Some values are also posted to SettingsStore live
 * data. initOnCreate sets up the Bugly upgrade dialog and reporting. getInstance(Application) must
 * supply the application before any method that writes preferences.
 */
package com.obtezo.zmcalendar.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.helper.AppConfig;
import ads.bridge.AdInitCallback;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.GsonUtil;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.IconWebResp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 广告配置,服务器下发的配置在这管理
 **/
public class AdConfigRepository {
    /**
     * Created on the first getInstance call. Later calls return the same object and ignore their
     * argument.
     */
    public static AdConfigRepository instance;
    /**
     * Serves as the Context for every preference write. It stays null if the no-argument
     * constructor is used.
     */
    public Application application;
    /**
     * Preference key for the config version. It is sent with each request and replaced by the
     * version in each successful response.
     */
    public static final String icon_info_version_v3 = "icon_info_version_v3";
    public static final String idiom_chain = "成语接龙";

    /**
     * Start time in ms of the last request. The value -1 makes the first fetchIconConfig call pass
     * the hourly check. It lives only in memory, so a new process can fetch again immediately.
     */
    public long lastRequestTime = -1;

    public AdConfigRepository() {
    }

    public AdConfigRepository(Application application) {
        this.application = application;
    }

    public static AdConfigRepository getInstance(Application mApp) {
        if (instance == null) {
            instance = new AdConfigRepository(mApp);
        }
        return instance;
    }


    /**
     * Reads the customConf JSON. Every key is optional, and a missing key leaves its stored value
     * untouched. A malformed value, such as a non-numeric flag, throws, and the catch stops
     * parsing at that point. Keys handled earlier are already written, while later keys keep their
     * previous values.
     */
    public final void parseAdsConf(String jsonData) {
        try {
            DebugLog.d("loadFromNetwork", ">>>>>>>>>>analyzeAdsConf = " + jsonData);
            JSONObject obj = new JSONObject(jsonData);
            // Here only exactly 1 turns a switch on. Any other number, including 2 or -1, stores
            // false.
            if (obj.has("native_one_flag")) {
                int native_1 = obj.getInt("native_one_flag");
                //服务器flag=1开启  服务器flag==0关闭
                CalendarPrefs.putBoolean(application, A_N_1, native_1 == 1);
            }

            if (obj.has("native_two_flag")) {
                int native_2 = obj.getInt("native_two_flag");
                CalendarPrefs.putBoolean(application, A_N_2, native_2 == 1);
            }

            // huangli_flag and detail_flag follow the same exactly-1 rule.
            if (obj.has("huangli_flag")) {
                int huangli_native = obj.getInt("huangli_flag");
                CalendarPrefs.putBoolean(application, A_H_LI_N, huangli_native == 1);
            }

            if (obj.has("detail_flag")) {
                int mFlag = obj.getInt("detail_flag");
                CalendarPrefs.putBoolean(application, A_I_S, mFlag == 1);
            }


            //退出弹窗广告
            if (obj.has("exit_dialog_flag")){
                // getInt on a missing key cannot happen here, since has is checked first. A
                // non-numeric value throws and ends parsing.
                boolean isOpenExitDialogAd = obj.getInt("exit_dialog_flag") == 1;
                CalendarPrefs.putBoolean(application, AdConfigRepository.exit_dialog_ad_switch, isOpenExitDialogAd);
            }

            //  控制插屏广告总开关 主activity
            if (obj.has("main_page_interstitial_ad_flag")) {
                int mFlag = obj.getInt("main_page_interstitial_ad_flag");
                CalendarPrefs.putBoolean(application, AdConfigRepository.main_page_interstitial_ad_switch, mFlag == 1);
            }

            if (obj.has("main_page_card_ad_flag")) {
                int mCardFlag = obj.getInt("main_page_card_ad_flag");
                CalendarPrefs.putBoolean(application, AdConfigRepository.main_page_card_ad_switch, mCardFlag == 1);
            }

            //控制开屏总开关
            if (obj.has("main_page_show_splash_switch")) {
                int mSwitchSplash = obj.getInt("main_page_show_splash_switch");
                CalendarPrefs.putBoolean(application, AdConfigRepository.main_page_show_splash_switch, mSwitchSplash == 1);
            }
            //控制全屏开关
            if (obj.has("main_page_splash_fullscreen_show_flag")) {
                int mSwitchFullScreen = obj.getInt("main_page_splash_fullscreen_show_flag");
                CalendarPrefs.putBoolean(application, AdConfigRepository.main_page_splash_fullscreen_show_flag, mSwitchFullScreen == 1);
                // The raw integer is also posted to live data so that observers can react without
                // reading preferences. postValue delivers the value on the main thread.
                SettingsStore.getLiveDataByKey(AdConfigRepository.main_page_splash_fullscreen_show_flag, Integer.class).postValue(mSwitchFullScreen);
            }

            // These three values are stored as raw integers, not booleans. No range check is
            // applied, so zero or negative values are stored as given.
            if (obj.has("main_page_interstitial_ad_time_switch")) {
                int mInterseconds = obj.getInt("main_page_interstitial_ad_time_switch");
                CalendarPrefs.putInt(application, AdConfigRepository.main_page_interstitial_ad_time_switch, mInterseconds);
            }

            if (obj.has("h5_interstitial_ad_time_switch")) {
                int mInterseconds = obj.getInt("h5_interstitial_ad_time_switch");
                CalendarPrefs.putInt(application, AdConfigRepository.h5_interstitial_ad_time_switch, mInterseconds);
            }
            if (obj.has("h5_times_switch")) {
                int mInterseconds = obj.getInt("h5_times_switch");
                CalendarPrefs.putInt(application, AdConfigRepository.h5_times_switch, mInterseconds);
            }

            //主activity入口插屏后台控制
            if (obj.has("mainactivity_interstitial")){
                // getJSONObject throws if this key holds something other than an object, which
                // stops all the parsing after it.
                JSONObject jsonObject = obj.getJSONObject("mainactivity_interstitial");

                if (jsonObject.has("flag")){
                    int mFlag = jsonObject.getInt("flag");
                    // Negative values are skipped and keep the old setting. Otherwise odd means
                    // on, so 1 and 3 enable it while 0 and 2 disable it.
                    if (mFlag>=0){
                        //控制mainactivity入口插屏广告开关
                        CalendarPrefs.putBoolean(application, AdConfigRepository.MainActivity_Interstitial_switch, mFlag%2==1);
                    }
                }

                if (jsonObject.has("type")){
                    int mType = jsonObject.getInt("type");
                    if (mType>=0){
                        //控制mainactivity入口插屏广告展示的类型
                        CalendarPrefs.putInt(application, AdConfigRepository.MainActivity_Interstitial_type, mType);
                    }
                }

                if (jsonObject.has("time")){
                    int mTime = jsonObject.getInt("time");
                    // Zero is skipped here as well as negatives, whereas type above accepts 0.
                    if (mTime>0){
                        //控制倒计时的时间
                        CalendarPrefs.putInt(application, AdConfigRepository.MainActivity_Interstitial_time, mTime);
                    }
                }
                if (jsonObject.has("interval_time")){
                    // The value is read as a string and parsed to a float, so "1.5" stores 1.5.
                    // Android's getString also turns a number such as 2 into "2". Text that cannot
                    // be parsed throws NumberFormatException and ends parsing.
                    String interval_time = jsonObject.getString("interval_time");
                    CalendarPrefs.putFloat(application, AdConfigRepository.MainActivity_Interstitial_interval_time, Float.parseFloat(interval_time));
                }
            }

            // 开屏广告
            if (obj.has("fenvezo_splash_switch")) {
                // Uses the same rule as the interstitial flag: negative values are skipped and odd
                // means on.
                int mSplashSwitch = obj.getInt("fenvezo_splash_switch");
                if (mSplashSwitch>=0){
                    CalendarPrefs.putBoolean(application, Fenvezo_splash_switch, mSplashSwitch%2==1);
                }
            }


            // 开屏广告  gromore
            if (obj.has("gromore_splash_switch")) {
                int mSplashSwitch = obj.getInt("gromore_splash_switch");
                if (mSplashSwitch>=0){
                    CalendarPrefs.putBoolean(application, gromore_splash_switch, mSplashSwitch%2==1);

                }
            }
            // 开屏广告  gromore
            if (obj.has("gromore_new_splash_switch")) {
                int mSplashSwitch = obj.getInt("gromore_new_splash_switch");
                if (mSplashSwitch >= 0) {
                    CalendarPrefs.putBoolean(application, gromore_new_splash_switch, mSplashSwitch % 2 == 1);
                }
            }
            //tab 标签功能开关
            if (obj.has("main_page_tab_switch")) {
                int mSwitch = obj.getInt("main_page_tab_switch");
                if (mSwitch >= 0) {
                    // This switch and the two ad-show flags below also use the odd/even rule, so a
                    // server value of 2 turns them off.
                    CalendarPrefs.putBoolean(application, main_page_tab_switch, mSwitch % 2 == 1);
                }
            }

            // 主页大卡片广告显示开关
            if (obj.has("main_page_big_ad_show_flag")) {
                int mSwitchFullScreen = obj.getInt("main_page_big_ad_show_flag");
                if (mSwitchFullScreen >= 0) {
                    CalendarPrefs.putBoolean(application, main_page_big_ad_show_flag, mSwitchFullScreen % 2 == 1);
                }
            }
            // 签到页大卡片广告显示开关
            if (obj.has("luck_sign_ad_show_flag")) {
                int mSwitchFullScreen = obj.getInt("luck_sign_ad_show_flag");
                if (mSwitchFullScreen >= 0) {
                    CalendarPrefs.putBoolean(application, luck_sign_ad_show_flag, mSwitchFullScreen % 2 == 1);
                }
            }

            if (obj.has("souhu_web_ad_switch")) {
                int mSwitch = obj.getInt("souhu_web_ad_switch");
                if (mSwitch >= 0) {
                    CalendarPrefs.putBoolean(application, AdConfigRepository.souhu_web_ad_switch, mSwitch % 2 == 1);
                }
            }

            // 加油开关
            if (obj.has("refuel")) {
                int mRefuel = obj.getInt("refuel");
                if (mRefuel >= 0) {
                    CalendarPrefs.putBoolean(application, AdConfigRepository.refuel_switch, mRefuel % 2 == 1);
                }
            }

            // 加油页面
            if (obj.has("refuel_h5_url")) {
                // Stored exactly as the server sends it, with no checking of its format.
                CalendarPrefs.putString(application, AdConfigRepository.refuel_h5_url, obj.getString("refuel_h5_url"));
            }

            if (obj.has("detail_time")) {
                int detail_time = obj.getInt("detail_time");
                // The server key detail_time is stored under the Fenvezo_Interstitial_time
                // preference, not under a detail-named key.
                CalendarPrefs.putInt(application, AdConfigRepository.Fenvezo_Interstitial_time, detail_time);
            }


            if (obj.has("detail_interval_time")) {
                String detail_interval_time = obj.getString("detail_interval_time");
                // Parsed like interval_time above, but stored as a float under a key named
                // Fenvezo_Interstitial_interval_switch.
                CalendarPrefs.putFloat(application, Fenvezo_Interstitial_interval_switch, Float.parseFloat(detail_interval_time));
            }

            // 协议版本号
            if (obj.has("protocol_version")) {
                int protocolVersion = obj.getInt("protocol_version");
                // Only protocol_version is written here. protocol_version_local is not touched, so
                // comparing the two is left to the code that reads them.
                CalendarPrefs.putInt(application, AdConfigRepository.protocol_version, protocolVersion);
            }

            // 节假日版本号
            if (obj.has("holiday_version")) {
                int holiday_version = obj.getInt("holiday_version");
                // The holiday and spring festival values go only to live data and are not written
                // to preferences here.
                SettingsStore.getLiveDataByKey("holiday_version", Integer.class).postValue(holiday_version);
            }


            // 控制春节显示
            if (obj.has("spring_festival_calendar")) {
                int spring_festival_calendar = obj.getInt("spring_festival_calendar");
                SettingsStore.getLiveDataByKey("is_spring_ticket_show", Integer.class).postValue(spring_festival_calendar);
            }

        } catch (Exception e) {
            // Any parse error is logged and swallowed. Values written before the failure stay in
            // place.
            DebugLog.e("analyzeSplashConf err:" + e);
        }
    }


    /**
     * These preference keys are shared with readers elsewhere. Changing a string value makes data
     * stored under the old key unreachable.
     */
    public static final String Adroid_zk_switch = "Adroid_zk_switch";
    public static final String main_page_tab_switch = "main_page_tab_switch";
    public static final String gromore_splash_switch = "gromore_splash_switch";
    public static final String gromore_new_splash_switch = "gromore_new_splash_switch";
    public static final String Fenvezo_splash_switch = "Fenvezo_splash_switch";
    public static final String Fenvezo_Interstitial_interval_switch = "Fenvezo_Interstitial_interval_switch";
    public static final String Fenvezo_splash_time = "Fenvezo_splash_time";

    public static final String protocol_version = "protocol_version";
    public static final String protocol_version_local = "protocol_version_local";
    public static final String holiday_version_local = "holiday_version_local";
    public static final String MainActivity_Interstitial_switch = "MainActivity_Interstitial_switch";
    public static final String MainActivity_Interstitial_type = "MainActivity_Interstitial_type";
    public static final String MainActivity_Interstitial_time = "MainActivity_Interstitial_time";
    public static final String MainActivity_Interstitial_interval_time = "MainActivity_Interstitial_interval_time";
    public static final String exit_dialog_ad_switch ="exit_dialog_ad_switch";
    public static final String souhu_web_ad_switch = "souhu_web_ad_switch";
    public static final String main_page_interstitial_ad_switch = "main_page_interstitial_ad_switch";
    public static final String main_page_card_ad_switch = "main_page_card_ad_switch";
    public static final String main_page_show_splash_switch = "main_page_show_splash_switch";
    public static final String main_page_splash_fullscreen_show_flag = "main_page_splash_fullscreen_show_flag";
    public static final String main_page_interstitial_ad_time_switch = "main_page_interstitial_ad_time_switch";
    public static final String h5_interstitial_ad_time_switch = "h5_interstitial_ad_time_switch";
    public static final String h5_times_switch = "h5_times_switch";
    public static final String is_Fold_Display = "is_Fold_Display";
    public static final String isFenvezoAnalyticsOpen = "isFenvezoAnalyticsOpen";
    public static final String isFenvezoSelfUpgradeOpen = "isFenvezoSelfUpgradeOpen";
    public static final String isNeedGuidePage = "isNeedGuidePage";
    public static final String isShowGuideSlideUpDayIndex = "isShowGuideSlideUpDayIndex";
    public static final String isNeedGuideBackPage = "isNeedGuideBackPage";
    public static final String isNeedGuideBackTodayPage = "isNeedGuideBackTodayPage";
    public static final String isNeedGuideTcPage = "isNeedGuideTcPage";
    public static final String isNeedGuideLuck = "isNeedGuideLuck";
    public static final String self_starting_switch = "self_starting_switch";
    /**
     * Holds the same string as self_starting_switch, so both constants address a single preference
     * entry.
     */
    public static final String self_starting_switch_key = "self_starting_switch";
    public static final String request_calendar_permission = "request_calendar_permission";
    public static final String start_scheme_key = "start_scheme_key";
    public static final String Fenvezo_fenvezo_site = "Fenvezo_fenvezo_site";
    public static final String luck_sign_ad_show_flag = "luck_sign_ad_show_flag";

    public static final String Fenvezo_splash_2_switch = "Fenvezo_splash_2_switch";
    public static final String Fenvezo_splash_2_atob_time = "Fenvezo_splash_2_atob_time";
    public static final String Fenvezo_splash_2_btob_time = "Fenvezo_splash_2_btob_time";

    /**
     * The A_ constants hold Fenvezo-prefixed strings, so the stored key names differ from the
     * constant names.
     */
    public static final String A_N_1 = "Fenvezo_native_1_switch";
    public static final String Fenvezo_news_ad_switch = "Fenvezo_news_ad_switch";
    public static final String A_N_2 = "Fenvezo_native_2_switch";
    public static final String A_H_LI_N = "Fenvezo_huangli_native_switch";
    public static final String A_I_S = "Fenvezo_Interstitial_switch";
    public static final String Fenvezo_Interstitial_time = "Fenvezo_Interstitial_time";
    public static final String main_page_big_ad_show_flag = "main_page_big_ad_show_flag";

    //加油
    public static final String refuel_switch = "refuel_switch";
    public static final String refuel_h5_url = "refuel_h5_url";

    /**
     * Reads the splash config JSON from adConf. ad_flag uses the exactly-1 rule, and the two times
     * are string floats, parsed as in parseAdsConf.
     */
    public final void analyzeSplashConf(String jsonData) {
        try {
            DebugLog.d("loadFromNetwork", ">>>>>>>>>>analyzeSplashConf = " + jsonData);
            JSONObject obj = new JSONObject(jsonData);
            if (obj.has("ad_flag")) {
                int mAdFlag = obj.getInt("ad_flag");
                CalendarPrefs.putBoolean(application, Fenvezo_splash_2_switch, mAdFlag == 1);
            }

            if (obj.has("a_to_b_time")) {
                String a_to_b_time = obj.getString("a_to_b_time");
                CalendarPrefs.putFloat(application, Fenvezo_splash_2_atob_time, Float.parseFloat(a_to_b_time));
            }

            if (obj.has("b_to_b_time")) {
                String b_to_b_time = obj.getString("b_to_b_time");
                CalendarPrefs.putFloat(application, Fenvezo_splash_2_btob_time, Float.parseFloat(b_to_b_time));
            }

            if (obj.has("zk_flag")) {
                // Whenever zk_flag is present, its value is stored and ad SDK initialisation
                // follows unless ads are disabled. This happens whether the flag is 0 or 1.
                CalendarPrefs.putBoolean(application, Adroid_zk_switch, obj.getInt("zk_flag") == 1);
                if (!AppConfig.isAdsDisabled()) {
                    // Personalised ads default to on when this preference has never been written.
                    boolean isFenvezoPersonalizedAdSwitchOpen = CalendarPrefs.getBoolean(application, "Personalized_advertisement_recommend_switch", true);
                    // Both init callbacks are empty, so the outcome of initialisation is not
                    // recorded here.
                    App.initFenvezoAd(application, isFenvezoPersonalizedAdSwitchOpen, new AdInitCallback() {
                        @Override
                        public void onInitSuccess() {
                        }

                        @Override
                        public void onInitFailure() {
                        }
                    });
                }
            }
        } catch (Exception e) {
            DebugLog.e("analyzeSplashConf err:" + e);
        }
    }

    public final void initBugly(Application application) {
        try {
            // The custom layout and lifecycle listener are set on Beta before Bugly.init, so the
            // upgrade dialog is built with them.
            Beta.upgradeDialogLayoutId = R.layout.dialog_custom_update;
            Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
                @Override
                public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                    TextView mTvPkgInfo = (TextView) view.findViewById(R.id.tv_pkgInfo);
                    // publishTime is treated as epoch milliseconds and formatted as yyyy-MM-dd
                    // HH:mm in the China locale.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(upgradeInfo.publishTime));
                    // fileSize is divided by 1024 twice with integer division. For example,
                    // 5,767,168 bytes shows as 5M, and any size under 1 MiB shows as 0M.
                    String sb = "版本：" + upgradeInfo.versionName + "\n包大小：" + upgradeInfo.fileSize / 1024 / 1024 + "M" +
                            "\n更新时间：" + date;
                    mTvPkgInfo.setText(sb);
                    TextView mTvContent = (TextView) view.findViewById(R.id.tv_content);
                    mTvContent.setText("更新说明：\n" + upgradeInfo.newFeature);
                }

                @Override
                public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {

                }

                @Override
                public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {

                }

                @Override
                public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {

                }

                @Override
                public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {

                }

                @Override
                public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {

                }
            };
            String BUGLY_APP_ID = "BUGLY_APP_ID_PRIMARY";
            // The two literals differ, so this branch always runs and BUGLY_APP_ID ends up as the
            // secondary value.
            if (!TextUtils.equals("com.tallalix.zmcalendar", "com.obtezo.zmcalendar")) {
                BUGLY_APP_ID = "BUGLY_APP_ID_SECONDARY";
            }

            // Both the init call and the development-device call pass false. The channel is an
            // upper-cased string literal.
            Bugly.init(application, BUGLY_APP_ID, false);
            Bugly.setIsDevelopmentDevice(application, false);
            Bugly.setAppChannel(application, "xiaomi".toUpperCase());
        } catch (Exception e) {
            DebugLog.e("initOnCreate err = " + e);
        }
    }

    /**
     * Only sets up Bugly.
     */
    public final void initOnCreate(Application application) {
        initBugly(application);
    }

    /**
     * Delegates to fetchIconConfig, so the same hourly limit applies.
     */
    public void refreshConfig() {
        fetchIconConfig();
    }

    /**
     * 拉取广告配置信息
     */
    public void fetchIconConfig() {
        //每小时最多拉取一次

        if (System.currentTimeMillis() - lastRequestTime < 60 * 60 * 1000) {
            return;
        }
        // The time is recorded before the request is sent, so a failed request still blocks
        // retries for an hour. A call 59 minutes after a failure returns early.
        lastRequestTime = System.currentTimeMillis();

        // Defaults to V2#0 when no version has been saved yet. Each successful response can
        // replace it.
        final String version = CalendarPrefs.getStringOrDefault(application, icon_info_version_v3, "V2#0");

        // Sends the stored version, the upper-cased channel literal and the number 2.
        RequestUtils.getConf(version, "xiaomi".toUpperCase(), 2, new RequestUtils.DataCallback<IconWebResp>() {
            @Override
            public void onSuccess2(IconWebResp iconWebResp) {
                DebugLog.i("AdConf", "iconWebResp = " + GsonUtil.toJson(iconWebResp));
                //数据解析加 逻辑处理 加入异步线程
                ExecutorService singlePool = Executors.newSingleThreadExecutor();
                // Each response gets a new single-thread executor, so parsing and the many
                // preference writes run off the callback thread.
                singlePool.execute(() -> saveAdConf(iconWebResp));
            }

            /**
             * 保存下发的广告信息
             * @param resp
             */
            private void saveAdConf(IconWebResp resp) {
                // Nothing is saved unless code is 0 and data is present. Any other code leaves all
                // stored config unchanged.
                if (resp != null && resp.getCode() == 0 && resp.getData() != null) {
                    IconWebResp.DataBean.AdConfBean adConfBean = resp.getData().getAdConf();
                    if (adConfBean != null) {
                        DebugLog.d("IconRepository", "saveAdFromJsonStr adConfBean =" + adConfBean);
                        // screenTm is stored even when splashConf is empty.
                        CalendarPrefs.putInt(application, Fenvezo_splash_time, adConfBean.getScreenTm());
                        if (!TextUtils.isEmpty(adConfBean.getSplashConf())) {
                            analyzeSplashConf(adConfBean.getSplashConf());
                        }
                    }

                    if (!TextUtils.isEmpty(resp.getData().getCustomConf())) {
                        parseAdsConf(resp.getData().getCustomConf());
                    }

                    if (!TextUtils.isEmpty(resp.getData().getScheme())) {
                        CalendarPrefs.putString(application, start_scheme_key, resp.getData().getScheme());
                    }
                    // lockTm is written on every successful response, with no emptiness check.
                    CalendarPrefs.putInt(application, "lock_screen_onOff_time", resp.getData().getLockTm());
                    // The isNews value is inverted: 0 turns the news ad switch on, and any other
                    // value turns it off.
                    CalendarPrefs.putBoolean(application, Fenvezo_news_ad_switch, resp.getData().getIsNews() == 0);
                    // An empty version keeps the old one, so the next request sends the previous
                    // version again.
                    if (!TextUtils.isEmpty(resp.getData().getVersion()))
                        CalendarPrefs.putString(application, icon_info_version_v3, resp.getData().getVersion());
                    CalendarPrefs.putBoolean(application, is_Fold_Display, resp.getData().isFoldDisplay());
                    boolean fenvezoSelfUpdateOpen = resp.getData().isFenvezoSelfUpdateOpen();
                    CalendarPrefs.putBoolean(application, isFenvezoSelfUpgradeOpen, fenvezoSelfUpdateOpen);
                }
            }

            @Override
            public void onFail2(Throwable e) {
                // Failure only defers to the base callback. lastRequestTime is already set, so the
                // next attempt waits an hour.
                super.onFail2(e);
            }
        });
    }

}
