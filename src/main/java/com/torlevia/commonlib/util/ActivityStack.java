/*
 * Tracks open activities in a list that callers fill and drain through push and remove, plus a
 * separately set current activity, all on one lazily created shared instance. finishAll finishes
 * each listed activity that is not already finishing and then empties the list. exitApp chains
 * that with a network-state reset and, one second later on the main handler, restartApp, which
 * starts the package's launch activity and then ends the process. shouldFinish lets callers skip
 * the five activity classes named in it and any activity from the listed ad SDK packages.
 */
package com.torlevia.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维护管控整个应用程序的Activity
 *
 */
public class ActivityStack {

    public List<Activity> activities = new ArrayList<Activity>();
    public static ActivityStack instance;

    public Activity currentActivity;


    public static ActivityStack getInstance() {
        if (null == instance) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 通过Context重新启动整个应用
     */
    public static void restartApp(Context context) {
        // The launch intent is started before the process is killed, so the new task outlives the
        // kill; NEW_TASK is needed because the context passed in may not be an activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void finishAll() {
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing drops every reference, including activities that were skipped because they were
        // already finishing.
        activities.clear();
    }

    public boolean isAdActivityName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Matching is by substring, so any class under one of the three ad SDK packages counts,
        // inner classes included.
        if (name.contains("com.baidu.mobads.sdk.api")
                || name.contains("com.qq.e.ads")
                ||name.contains("com.bytedance.sdk.openadsdk.stub")) {
            return true;
        }
        return false;
    }

    public boolean shouldFinish(Activity activity) {
        boolean canFinish = true;
        // A null or already finishing activity gives false, so callers never ask it to finish
        // twice.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        String className = activity.getClass().getName();
        if ("com.obtezo.zmcalendar.feature.splash.SplashActivity".equals(className)
                || "com.tallalix.commonxy.activity.XyDetailActivity".equals(className)
                || "com.obtezo.zmcalendar.feature.deeplink.DeepLinkActivity".equals(className)
                || "com.obtezo.zmcalendar.feature.shortcuts.ShortcutsActivity".equals(className)
                || "com.obtezo.zmcalendar.feature.setting.UserAgreementActivity".equals(className)
                || isAdActivityName(className)
        ) {
            canFinish = false;
        }
        return canFinish;
    }

    /**
     * 关闭所有Activity，1秒后重启应用
     */
    public void exitApp(final Context context) {
        getInstance().finishAll();
        NetworkStatus.clearReady();
        // The restart runs 1000 ms after the activities are asked to finish, on the main handler,
        // with the context given here.
        TaskExecutor.MAIN_HANDLER.postDelayed(() -> restartApp(context), 1000L);
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }


}
