/*
 * Resolves fourteen activity classes by name through reflection, thirteen from the ad and download
 * SDK packages plus the app's own splash screen. It then registers each one with AndroidAutoSize's
 * external adapt manager so AutoSize does not rescale those screens. Every lookup runs before the
 * registration chain starts, so registration happens only when all fourteen classes load.
 * Otherwise nothing is registered and the error is only printed.
 */
package app.helper;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 将穿山甲广告SDK的Activity及启动页从AndroidAutoSize的适配过程中排除。
 */
public class AdActivityRegistry {

    /**
     * Looking the classes up by name instead of by class literal lets this compile without the SDK
     * on the classpath, so a missing class shows up only at run time, as the exception caught
     * below. The method takes no arguments, returns nothing and keeps no state of its own.
     */
    public static void excludeActivitiesFromAutoSize() {
        // If any one lookup fails it throws before the chain below runs, so a single renamed or
        // stripped class leaves all fourteen activities adapted, not just the missing one.
        try {
            // 1. 使用 Class.forName() 获取各 Activity 的 Class 对象
            final Class<?> stubActivity = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity");
            final Class<?> stubSingleTask = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity");
            final Class<?> stubSingleTaskT = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T");
            final Class<?> stubStandard = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity");
            final Class<?> stubStandardT = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T");
            final Class<?> stubStandardLandscape = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity");
            final Class<?> stubStandardPortrait = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity");
            final Class<?> jumpKllk = Class.forName("com.ss.android.downloadlib.activity.JumpKllkActivity");
            final Class<?> ttDelegate = Class.forName("com.ss.android.downloadlib.activity.TTDelegateActivity");
            final Class<?> appDetailInfo = Class.forName("com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity");
            final Class<?> appPrivacyPolicy = Class.forName("com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity");
            final Class<?> downloadTaskDelete = Class.forName("com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity");
            final Class<?> jumpUnknownSource = Class.forName("com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity");
            // The splash activity is resolved by name like the SDK classes, so it shares the same
            // all-or-nothing outcome even though it belongs to the app.
            final Class<?> splashActivity = Class.forName("com.obtezo.zmcalendar.feature.splash.SplashActivity");

            // 2. 将这些Class对象传递给 AndroidAutoSize 的配置，取消适配
            AutoSizeConfig.getInstance().getExternalAdaptManager()
                    .addCancelAdaptOfActivity(stubActivity)
                    .addCancelAdaptOfActivity(stubSingleTask)
                    .addCancelAdaptOfActivity(stubSingleTaskT)
                    .addCancelAdaptOfActivity(stubStandard)
                    .addCancelAdaptOfActivity(stubStandardT)
                    .addCancelAdaptOfActivity(stubStandardLandscape)
                    .addCancelAdaptOfActivity(stubStandardPortrait)
                    .addCancelAdaptOfActivity(jumpKllk)
                    .addCancelAdaptOfActivity(ttDelegate)
                    .addCancelAdaptOfActivity(appDetailInfo)
                    .addCancelAdaptOfActivity(appPrivacyPolicy)
                    .addCancelAdaptOfActivity(downloadTaskDelete)
                    .addCancelAdaptOfActivity(jumpUnknownSource)
                    .addCancelAdaptOfActivity(splashActivity);

        } catch (ClassNotFoundException e) {
            // Failure is only printed, and the caller gets no result or exception to react to.
            e.printStackTrace();
        }
    }
}
