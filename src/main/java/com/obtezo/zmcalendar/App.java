/*
 * Application class that runs in every process of the app and decides, process by process, how
 * much to start. attachBaseContext and onCreate find the process name and foreground state through
 * getCurrentProcessName. onCreate kills unnamed, :remote, :gopush and :schedule processes, or
 * returns early in them, and starts calendar database extraction on a background thread. In the
 * main and :channel processes it runs initOnCreate at once or, while show_xy reports true, only
 * after the policy listener's onAgreed. In the main process the activity callbacks keep
 * ActivityStack and DialogHelper in step with the current activity.
 */
package com.obtezo.zmcalendar;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.tallalix.alarm.tomatoclock.widget.TcWidgetManager;
import com.tallalix.commonxy.activity.XyDetailActivity;
import com.tallalix.ecalendar.database.EcalendarRoomDatabase;
import com.tallalix.lite.ui.activity.WebActivity;
import com.tallalix.schedule.alarm.BootBroadcastReceiverNew;
import com.tallalix.sh_news.export.SouhuSdk;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.melvirex.proxy.PushUtil;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.ActivityStack;
import com.torlevia.commonlib.util.AnalyticsUtil;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.ChannelUtils;
import com.torlevia.commonlib.util.NetworkStatus;
import com.torlevia.commonlib.util.PreferenceMigrator;
import com.torlevia.commonlib.util.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.obtezo.zmcalendar.feature.deeplink.DeepLinkActivity;
import com.obtezo.zmcalendar.feature.shortcuts.ShortcutsActivity;
import com.obtezo.zmcalendar.feature.splash.SplashActivity;
import com.obtezo.zmcalendar.repository.AdConfigRepository;
import com.obtezo.zmcalendar.service.ForegroundService;
import com.obtezo.zmcalendar.service.LockScreenService;
import com.obtezo.zmcalendar.widget.dialog.UserXyUtils;

import dagger.hilt.android.HiltAndroidApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.AutoSizeConfig;

import app.login2.FastLoginManager;
import app.login.LoginManager;
import app.sync.SyncManager;
import app.helper.AppConfig;
import app.helper.CardListStore;
import app.helper.DensityUtil2;
import app.helper.StartupHelper;
import app.config5.UrlConfig;
import nucleic.NucleicManager;
import ga.DialogHelper;

import ads.bridge.AdInitCallback;
import ads.bridge.FenvezoAdsHelper;
import ads.bridge.AdsFacade;

@HiltAndroidApp
public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    public static final String MMKV_KEY_DATE = "MMKV_KEY_DATE";
    /**
     * Set to true in CardListStore by zipEcalendarDB once the extracted calendar database passes
     * its checks and Room has been opened.
     */
    public static final String MMKV_KEY_IS_CALENDAR_DB_READY = "MMKV_KEY_IS_CALENDAR_DB_READY";
    public static Application mainApplication;
    public static Context sContext;
    /**
     * Guards initOnCreate so that its body runs at most once per process, even though both the
     * direct path and the agreement listener can call it.
     */
    public static AtomicBoolean isInitApplication = new AtomicBoolean(false);
    /**
     * Written by the process lifecycle observer: true after ON_STOP and false again on ON_RESUME.
     */
    public static boolean isAppBackground = false;
    String TAG = "Application";
    /**
     * Set as a side effect of each getCurrentProcessName call, so it reflects the most recent
     * lookup.
     */
    boolean isForegroundProcesses = false;
    boolean isMainProcesses = false;
    boolean isChannelProcesses = false;

    private Activity homeInterstitialsAdActivity;
    private Activity newDateADOwnerActivity;
    private Activity adOwnerActivity;

    /**
     * Finds this pid among the running app processes and returns its name, or "" when
     * ActivityManager is missing or no entry matches. It also resets isForegroundProcesses and
     * sets it true only when the match has FOREGROUND or VISIBLE importance.
     */
    private String getCurrentProcessName(Context context) {
        String processName = "";
        int pid = android.os.Process.myPid();
        isForegroundProcesses = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    processName = process.processName;
                    isForegroundProcesses = process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                    break;
                }
            }
        }
        DebugLog.i("ApplicationInfo", "getCurrentProcessName pid:" + pid + "/" + processName);
        return processName;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so the process flags below already exist when later code reads
        // them.
        super.attachBaseContext(base);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        StartupHelper.init();

        DebugLog.d("onBaseContextAttached is start.");
        startTime = System.currentTimeMillis();
        MultiDex.install(this);
        DebugLog.d("onBaseContextAttached is middle.:" + (System.currentTimeMillis() - startTime) + "ms");
        startTime = System.currentTimeMillis();
        DebugLog.d("onBaseContextAttached is end.:" + (System.currentTimeMillis() - startTime) + "ms");

        String processesName = getCurrentProcessName(base);
        // The main process is named exactly after the package. Secondary processes carry a suffix
        // such as ":channel".
        isMainProcesses = base.getPackageName().equals(processesName);
        isChannelProcesses = !TextUtils.isEmpty(processesName) && processesName.endsWith(":channel");

        // 为 Android 9.0 加入的适配代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!TextUtils.isEmpty(processesName)) {
                WebView.setDataDirectorySuffix(processesName);
            } else {
                WebView.setDataDirectorySuffix("" + android.os.Process.myPid());
            }
        }
        DebugLog.d("onBaseContextAttached processesName:" + processesName);

        try {
            startTime = System.currentTimeMillis();
            boolean isSilentChannel1 = false;
            DebugLog.d("onBaseContextAttached daemon end. skip isTallalixChannel:" + isSilentChannel1 + ", use time:" + (System.currentTimeMillis() - startTime) + "ms");

        } catch (Exception e1) {
            DebugLog.d("onBaseContextAttached i like process err:" + e1);
        }

    }

    /**
     * The compareAndSet lets only the first caller through. Any later call, from either entry path
     * in onCreate, does nothing.
     */
    public void initOnCreate() {
        if (isInitApplication.compareAndSet(false, true)) {
            OkDownloadProvider.context = this;
            // Rescheduling runs on its own single-thread executor, so it does not block startup on
            // the main thread.
            Executors.newSingleThreadExecutor().execute(() -> BootBroadcastReceiverNew.rescheduleIfMainProcess(this));
            boolean showXy = UserXyUtils.show_xy(sContext);
            NetworkStatus.markReady();
            // Called only to refresh isForegroundProcesses before the LockScreenService check. The
            // returned name is discarded.
            getCurrentProcessName(this);
            DebugLog.d("initOnCreate isInitApplication.get():" + isInitApplication.get() + ",isMainProcesses:" + isMainProcesses + ",showXy:" + showXy);
            // onCreate applies the same condition, so both may call startService. For a service
            // that is already running, that delivers another onStartCommand rather than a second
            // instance.
            if (isForegroundProcesses && isMainProcesses && !showXy) {
                DebugLog.d("initOnCreate patch and lock screen service.");
                startService(new Intent(this, LockScreenService.class));
            }
            // Forces light mode whatever the system setting is.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);


            // Defaults to true when the preference was never written. It is passed on as the
            // recommendation switch to whichever ad SDK initializes.
            boolean fRecommendation = CalendarPrefs.getBoolean(this, "Personalized_advertisement_recommend_switch", true);
            // AppConfig.isGroMoreAd() chooses between the two ad SDKs. The callback for the other
            // path is empty, so its success or failure changes nothing here.
            if (AppConfig.isGroMoreAd()) {
                //Init GroMore Ad
                initGroMoreAd(sContext, fRecommendation);
            } else {
                //Init Fenvezo Ad
                initFenvezoAd(sContext, fRecommendation, new AdInitCallback() {
                    @Override
                    public void onInitSuccess() {
                    }

                    @Override
                    public void onInitFailure() {

                    }
                });
            }
            FastLoginManager.getInstance().init(sContext);
            qc.AppInitializer.initDeferred();
            PreferenceMigrator.copyLegacyPreferences(sContext);
            SyncManager.getInstance().init(sContext);
            AdConfigRepository.getInstance(this).refreshConfig();
            NucleicManager.init(this);
            oaid.OaidHelper.getInstance().init(sContext);
            // Does the Umeng, push and share setup, but returns immediately if show_xy still
            // reports true at this point.
            otherProcessDoing();
            LoginManager.getInstance().init(sContext);
            ChannelUtils.init(this);
            // Only the main process starts StatsReporter, while every other step here also runs in
            // the :channel process.
            if (isMainProcesses) {
                x5.StatsReporter.INSTANCE.init(this);
            }
            SouhuSdk.INSTANCE.init(this.getPackageName());

            requestFestival();
        }
    }

    /**
     * 当前进程是主进程，且当前页面不是启动页、协议页、DeepLink、快捷方式或网页页面
     */
    public boolean isMainProcessAndNotSplash(Activity activity) {
        // These five activity types return false in any process. Every other activity yields
        // isMainProcesses.
        if (activity instanceof SplashActivity
                || activity instanceof XyDetailActivity
                || activity instanceof DeepLinkActivity
                || activity instanceof ShortcutsActivity
                || activity instanceof WebActivity) {
            return false;
        }
        return isMainProcesses;
    }

    /**
     * Shared timing mark, reset in attachBaseContext and onCreate and used only for the elapsed
     * times in log lines.
     */
    long startTime;

    @Override
    public void onCreate() {
        super.onCreate();

        // CardListStore is initialized first because the background database extraction started
        // later in this method writes to it.
        CardListStore.INSTANCE.init(this);

        startTime = System.currentTimeMillis();
        // sContext and mainApplication must be set before the receiver calls below and the ad init
        // in initOnCreate, which read them.
        sContext = this;
        mainApplication = this;
        boolean showXy = UserXyUtils.show_xy(this);
        final String processName = getCurrentProcessName(this);
        // While show_xy reports true, unnamed, :remote, :gopush and :schedule processes turn off
        // the boot receiver and end themselves instead of waiting for agreement.
        if (showXy && (TextUtils.isEmpty(processName) || processName.endsWith(":remote") || processName.endsWith(":gopush") || processName.endsWith(":schedule"))) {
            //断开目标进程的广播接收
            BootBroadcastReceiverNew.setReceiverEnabled(sContext, false);
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }

        // Recomputes the process flags with the same rules as attachBaseContext, using the name
        // fetched just above.
        if (!showXy) {

            isMainProcesses = getPackageName().equals(processName);
            isChannelProcesses = !TextUtils.isEmpty(processName) && processName.endsWith(":channel");


            // 为 Android 9.0 加入的适配代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (!TextUtils.isEmpty(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                } else {
                    WebView.setDataDirectorySuffix("" + android.os.Process.myPid());
                }
            }
            DebugLog.d("onBaseContextAttached processesName:" + processName);

            // Once agreement is no longer pending, these background processes stay alive but skip
            // everything below, including the lifecycle observer and database extraction.
            if (TextUtils.isEmpty(processName) || processName.endsWith(":remote") || processName.endsWith(":gopush") || processName.endsWith(":schedule")) {
                return;
            }

        } else {
            //断开目标进程的广播接收
            BootBroadcastReceiverNew.setReceiverEnabled(sContext, false);

        }

        qc.AppInitializer.initEarly();
        addAppLifeObserver();

        // When getScreenRatio returns 1.0 or more, AutoSize scales layouts against screen height
        // instead of width.
        if (DensityUtil2.getScreenRatio(this) >= 1.0f) {
            AutoSizeConfig.getInstance().setBaseOnWidth(false);
        }

        DebugLog.e("initOnCreate adjust ad first isInitApplication doing.");
        // Database checks, copying and unzipping run on a fresh single-thread executor, so MD5
        // hashing and file I/O stay off the main thread.
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                zipEcalendarDB();
            }
        });

        // isForegroundProcesses here comes from the getCurrentProcessName call at the start of
        // onCreate.
        if (isForegroundProcesses && isMainProcesses && !showXy) {
            DebugLog.d("onCreate patch and lock screen service.");
            startService(new Intent(this, LockScreenService.class));
        }
        DebugLog.d("policy is onCreate() method:" + isMainProcesses);
        // setValue is allowed here because Application.onCreate runs on the main thread.
        SettingsStore.getLiveDataByKey("style", Integer.class).setValue(SettingsStore.getSavedStyle(sContext));
        // Activity callbacks are registered only in the main process. Deferred or immediate
        // initialization runs in both the main and :channel processes.
        if (isMainProcesses || isChannelProcesses) {
            if (isMainProcesses) {
                registerActivityLifecycleCallbacks(this);
            }
            if (showXy) {
                // 用户同意协议后再执行初始化
                sc.PolicyManager.getInstance().addListener(1,
                        new sc.PolicyChangeListener() {
                            @Override
                            public void onAgreed() {
                                super.onAgreed();
                                // The boot receiver disabled above is re-enabled from
                                // self_starting_switch only when agreePrivacyOpen() returns true.
                                if (agreePrivacyOpen()) {
                                    boolean boo = CalendarPrefs.getBoolean(sContext, "self_starting_switch", false);
                                    BootBroadcastReceiverNew.setReceiverEnabled(sContext, boo);
                                }

                                DebugLog.d("---app---", "onCreate() policy is ok will do initOnCreate start");
                                // preInitUmeng comes before initOnCreate because the
                                // UMConfigure.init that initOnCreate reaches through
                                // otherProcessDoing follows the UMConfigure.preInit done here.
                                preInitUmeng();
                                initOnCreate();
                                DebugLog.d("---app---", "onCreate() policy is ok will do initOnCreate end");
                            }
                        });
            } else {
                DebugLog.d("---app---", "policy is ok will do initOnCreate.showXy:" + showXy);
                preInitUmeng();
                initOnCreate();
            }
        }
        // Runs in every process that got this far, whether or not initialization is still waiting
        // for agreement.
        TcWidgetManager.INSTANCE.sendUpdateBroadcast(sContext);
        DebugLog.d("policy is onCreate.isMainProcesses:" + isMainProcesses + ",cost time:" + (System.currentTimeMillis() - startTime) + "ms");
    }


    public static boolean agreePrivacyOpen() {
        return false;
    }

    public void otherProcessDoing() {
        boolean showXy = UserXyUtils.show_xy(sContext);
        DebugLog.d("policy is otherProcessDoing isChannelProcesses:" + isChannelProcesses + ",isMainProcesses:" + isMainProcesses + ",showXy:" + showXy);
        if (showXy) {
            return;
        }
        // Only the main and :channel processes register analytics, dialogs, push and share keys.
        // The sign key is picked by AppConfig.isTest.
        if (isChannelProcesses || isMainProcesses) {
            //Umeng
            DebugLog.e("policy is otherProcessDoing UMConfigure.init");
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "xiaomi".toUpperCase(),
                    UMConfigure.DEVICE_TYPE_PHONE, AppConfig.isTest ? UrlConfig.signKeyA : UrlConfig.signKeyB);

            DialogHelper.getInstance().init(this);
            //Init push
            PushUtil.INSTANCE.init(this, "xiaomi", "com.tallalix.zmcalendar", s -> null, () -> null);
            initShareKey();
        }
    }


    /**
     * Returns null until onCreate has assigned sContext.
     */
    public static Context getContext() {
        return sContext;
    }


    /**
     * Initializes with mainApplication, so it must run after onCreate has assigned it.
     */
    public static void initGroMoreAd(final Context context, boolean recommended_switch) {
        AdsFacade.INSTANCE.init(
                mainApplication,
                "YOUR_GROMORE_APP_ID",
                "最美万年历",
                "xiaomi".toUpperCase(),
                recommended_switch
        );
    }

    /**
     * The Fenvezo init is handed the OAID read at this moment, which may still be empty if the OAID
     * helper has not finished starting.
     */
    public static void initFenvezoAd(final Context context, boolean recommended_switch, AdInitCallback listener) {
        // Reads the Adroid_zk_switch preference as the disable-OAID flag and passes it to the init
        // call together with the OAID.
        boolean disableOaid =
                CalendarPrefs.getBoolean(context, "Adroid_zk_switch");
        String adAppId = AppConfig.fenvezoAppId;
        DebugLog.d("initFenvezoAd", ">>>>>>>>zkFalgDialog = " + disableOaid + ",ad appid:" + adAppId);
        FenvezoAdsHelper.INSTANCE.init(
                context,
                adAppId,
                "xiaomi".toUpperCase(),
                oaid.OaidHelper.getOaid(context),
                disableOaid,
                listener
        );
        // Applied after init, taking its value from the same recommendation switch that
        // initOnCreate read.
        FenvezoAdsHelper.INSTANCE.setAdvertisementEnabled(recommended_switch);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Every created activity is pushed, and onActivityDestroyed removes it again, so the stack
        // mirrors live activities.
        ActivityStack.getInstance().push(activity);
        // main_page_show_splash_time is stamped on every create, and on resume and pause only for
        // activities that pass isMainProcessAndNotSplash.
        CalendarPrefs.putLong(this, "main_page_show_splash_time", System.currentTimeMillis());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        DebugLog.i("ApplicationInfo", activity.getClass().getSimpleName() + " onActivityStarted");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isMainProcessAndNotSplash(activity)) {
            DialogHelper.getInstance().onResume(activity);
            try {
                DialogHelper.trackPage(activity, activity.getComponentName().getClassName());
            } catch (Exception e) {
                DebugLog.e(">>>>>>>>>onActivityResumed>>e = " + e);
            }
            CalendarPrefs.putLong(this, "main_page_show_splash_time", System.currentTimeMillis());
        }

        // auto set currentActivity
        ActivityStack.getInstance().setCurrentActivity(activity);
        // The network check started on the process's ON_STOP is consulted here. A reported change
        // outside the splash and agreement pages clears login and exits the app.
        if (NetworkStatus.hasChanged(this)
                && !(activity instanceof SplashActivity)
                && !(activity instanceof XyDetailActivity)) {
            // ForegroundService is stopped only when checkActive also reports true. The teen-mode
            // signal, logout and exit happen either way.
            if (NetworkStatus.checkActive(this)) {
                stopService(new Intent(this, ForegroundService.class));
            }
            SettingsStore.getLiveDataByKey("teen_mode_change", Boolean.class).postValue(true);
            LoginManager.getInstance().clearLoginAndNotify(this);
            ActivityStack.getInstance().exitApp(this);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isMainProcessAndNotSplash(activity)) {
            DialogHelper.getInstance().onPause(activity);
            CalendarPrefs.putLong(this, "main_page_show_splash_time", System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        DebugLog.i("ApplicationInfo", activity.getClass().getSimpleName() + " onStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.getInstance().remove(activity);
    }

    /**
     * AppConfig.isTest selects the test or release ID and secret for both share platforms, and
     * both use the same FileProvider authority.
     */
    private void initShareKey() {
        //Share

        // 微信
        boolean isTestSwitch = AppConfig.isTest;
        PlatformConfig.setWeixin(isTestSwitch ? "YOUR_WECHAT_APP_ID_TEST" : "YOUR_WECHAT_APP_ID_RELEASE", isTestSwitch ? "YOUR_APP_SECRET_TEST" : "YOUR_APP_SECRET_RELEASE");
        PlatformConfig.setWXFileProvider("com.tallalix.zmcalendar.qq.wx.fileProvider");
        // QQ
        PlatformConfig.setQQZone(isTestSwitch ? "YOUR_QQ_APP_ID_TEST" : "YOUR_QQ_APP_ID_RELEASE", isTestSwitch ? "YOUR_APP_SECRET_TEST" : "YOUR_APP_SECRET_RELEASE");
        PlatformConfig.setQQFileProvider("com.tallalix.zmcalendar.qq.wx.fileProvider");
    }

    /**
     * 友盟预初始化
     */
    public void preInitUmeng() {
        AnalyticsUtil.init(this, "xiaomi".toUpperCase(), true);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
        // Logged next to AnalyticsConfig.getChannel so that the channel passed in and the one the
        // SDK reports can be compared.
        String channel = "xiaomi".toUpperCase();
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "xiaomi".toUpperCase());
        DebugLog.d(TAG, "channel = " + channel + "," + AnalyticsConfig.getChannel(this));

        /**是否采集子进程的信息*/
        UMConfigure.setProcessEvent(true);

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Checks the extracted database against one expected MD5 and, if it matches, opens Room and
     * signals readiness. Otherwise it deletes the database and falls back to the zip, checked
     * against a second MD5 and then unzipped. If no zip remains, it copies the zip from assets and
     * unzips that. Readiness is the same three steps on every success path.
     */
    private void zipEcalendarDB() {

        final String ecalendar_dbVersion = "8072f08b212b9f2b17030ee8a40053d8";
        final String dbVersion = "772a571c68dba9a3a61f9cbd6cfb729e";

        final String dbPath = getFilesDir().getAbsolutePath() + File.separator + "ecalendardb";
        File dbDir = new File(dbPath);
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }
        final String dbFilePath = dbPath + File.separator + "zm_ecalendar.db";
        File dbFile = new File(dbFilePath);
        if (dbFile.exists()) {
            String dbMd5 = ToastUtil.getFileMd5(dbFile);
            // An empty MD5 counts as a mismatch. The comparison ignores case.
            if (!TextUtils.isEmpty(dbMd5) && dbVersion.equalsIgnoreCase(dbMd5)) {
                EcalendarRoomDatabase.getInstance(App.this);
                CardListStore.INSTANCE.putBoolean(MMKV_KEY_IS_CALENDAR_DB_READY, true);
                SettingsStore.getLiveDataByKey("is_db_huangli_table_finish", Boolean.class).postValue(true);
                return;
            } else {
                // A database that does not match is removed, so the block below rebuilds it.
                dbFile.delete();
            }

        }

        if (!dbFile.exists()) {
            final String dbUnzipFilePath = dbPath + File.separator + "zm_ecalendar.zip";
            File unzipFile = new File(dbUnzipFilePath);
            if (unzipFile.exists()) {
                DebugLog.d("unZip", "zip file exists");
                //1.验证MD5值
                String md5 = ToastUtil.getFileMd5(unzipFile);
                DebugLog.d("unZip", "zipMd5 =" + md5);
                if (!TextUtils.isEmpty(md5) && ecalendar_dbVersion.equalsIgnoreCase(md5)) {
                    //解压 参数zipFile为zip文件的全路径名，参数descDir为zip文件解压后的保存路径
                    boolean isSuccess = ToastUtil.unzip(unzipFile, dbPath);
                    if (isSuccess) {

                        EcalendarRoomDatabase.getInstance(App.this);
                        CardListStore.INSTANCE.putBoolean(MMKV_KEY_IS_CALENDAR_DB_READY, true);
                        SettingsStore.getLiveDataByKey("is_db_huangli_table_finish", Boolean.class).postValue(true);
                        return;
                    }
                } else {
                    DebugLog.d("unZip", "zip file deleteOnExit");
                    // A zip that does not match is deleted, which lets the asset copy below write
                    // a new one.
                    unzipFile.delete();
                }
            }
            if (!unzipFile.exists()) {//原数据库不存在,进行一次数据copy

                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = this.getAssets().open("zm_ecalendar.zip");
                    byte[] buffer = new byte[256];
                    int len = -1;
                    out = new FileOutputStream(unzipFile);
                    // read returns -1 only at end of stream, so the loop stops there and writes
                    // exactly len bytes of each chunk.
                    while ((len = in.read(buffer)) > -1) {
                        out.write(buffer, 0, len);
                    }
                    // Closed before unzipping so every byte is on disk. The second close in
                    // finally has no further effect.
                    out.close();
                    boolean isSuccess = ToastUtil.unzip(unzipFile, dbPath);
                    if (isSuccess) {
                        EcalendarRoomDatabase.getInstance(App.this);
                        CardListStore.INSTANCE.putBoolean(MMKV_KEY_IS_CALENDAR_DB_READY, true);
                        SettingsStore.getLiveDataByKey("is_db_huangli_table_finish", Boolean.class).postValue(true);
                    }
                } catch (Exception e) {
                    // Failures are only logged. The ready flag stays unset and is not retried
                    // until the next process start.
                    DebugLog.e("write zip error:" + e);
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception e) {
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception e) {
                        }
                    }
                }

            }
        }
    }

    private void addAppLifeObserver() {
        // ProcessLifecycleOwner reports events for the whole process, not for single activities.
        // ON_STOP starts the network check that onActivityResumed reads later.
        ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (Lifecycle.Event.ON_STOP == event) {
                NetworkStatus.startCheck(sContext);
                isAppBackground = true;
            } else if (Lifecycle.Event.ON_RESUME == event) {
                isAppBackground = false;
            }
        });
    }


    private void requestFestival() {
        // Creates a new executor on each call. Because initOnCreate runs once, this happens once
        // per process.
        final Executor festivalTask = Executors.newSingleThreadExecutor();
        festivalTask.execute(() -> nc.FestivalManager.requestFestivals(App.this.getApplicationContext()));
    }

}
