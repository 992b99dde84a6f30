/*
 * Opens WeChat targets through the WeChat OpenSDK: launchService picks a service record from
 * NucleicManager by code and starts its mini program, or opens the app itself. One static IWXAPI,
 * created and registered lazily by the first installation check, is shared by every call. A
 * missing install is reported with a toast, and NucleicManager.init must have run before
 * launchService.
 */
package nucleic;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import app.helper.AppConfig;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlevia.commonlib.network.bean.NucleicServiceResp;
import com.torlevia.commonlib.util.ToastUtil;

public class WeChatLauncher {

    /**
     * The app id is chosen once, when the class loads, from AppConfig.DEBUG.
     */
    public static final String APP_ID = AppConfig.DEBUG ? "WECHAT_APP_ID_DEBUG" : "WECHAT_APP_ID";

    /**
     * Shared client, null until isWechatInstalled or launchMiniProgram first runs.
     */
    public static IWXAPI api;

    public static final int CODE_PAGE = 0;

    public static final int CODE_BIG = 1;

    public static final int CODE_SMALL = 2;

    public static final int CODE_REMINDER = 3;

    public static final int CODE_SMALL_SERVICE = 4;

    public static boolean isWechatInstalled(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, false);
            api.registerApp(APP_ID);
        }
        return api.isWXAppInstalled();
    }

    /**
     * Each code maps to the repository getter written in its case; only CODE_PAGE warns with a
     * toast when no service is cached, while the other codes and any unknown code do nothing when
     * service stays null.
     */
    public static void launchService(Context context, int serviceCode, boolean isMediumPage) {
        NucleicServiceResp.NucleicService service = null;
        switch (serviceCode) {
            case CODE_PAGE:
                service = NucleicManager.getInstance().getNucleicService(isMediumPage);
                if (service == null) {
                    ToastUtil.showToast(context, "为了给您提供健康码服务，请您打开示例日历app后开启网络链接。");
                    return;
                }
                break;
            case CODE_BIG:
                service = NucleicManager.getInstance().getLatestService();
                break;
            case CODE_SMALL:
                service = NucleicManager.getInstance().getBigService();
                break;
            case CODE_SMALL_SERVICE:
                // 小程序
                service = NucleicManager.getInstance().getSmallService();
                break;
            case CODE_REMINDER:
                // 微信
                WeChatLauncher.openWeChatApp(context);
                return;
        }

        if (service != null) {
            launchMiniProgram(context, service.originalId, service.pagePath);
        }
    }

    public static void launchMiniProgram(Context context, String originalId, String path) {
        if (!isWechatInstalled(context)) {
            Toast.makeText(context, "微信未安装！", Toast.LENGTH_SHORT).show();
            return;
        }

        // After isWechatInstalled has run, api is already set; this check matters only if the
        // public field was cleared in between.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, APP_ID, false);
            api.registerApp(APP_ID);
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = originalId; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static void openWeChatApp(Context context) {
        if (!isWechatInstalled(context)) {
            Toast.makeText(context, "微信未安装！", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // Starts the app only when a launch intent exists and resolves to an activity;
            // NEW_TASK lets this start from a non-Activity Context, and any exception is swallowed
            // so a failed launch stays silent.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent != null && context.getPackageManager().resolveActivity(intent, PackageManager
                    .MATCH_DEFAULT_ONLY) != null) {
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        } catch (Throwable ignore) {
        }
    }
}
