/*
 * Launches a destination described by a list of OpenModel entries, trying each in turn until one
 * starts. doJumpTask reads each entry's openType, splits its openAddress where the type needs two
 * parts, and hands off to one start method per type: a view Intent for a URI, an in-app web page,
 * a package's launch Intent, an explicit component, an action with or without a package, a WeChat
 * mini program, or an Intent parsed from an intent: URI. The action, package, component and schema
 * launchers pass the JumpParams list through putParamsExtras to add typed extras. Each start
 * method returns a boolean success flag, and most catch and log the exceptions from starting
 * instead of throwing.
 */
package app.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.bean.JumpParams;
import com.torlevia.commonlib.network.bean.OpenModel;
import com.torlevia.commonlib.util.AppUtils;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;

import java.util.List;

/**
 * banner跳转工具类
 */
public class BannerUtils {

    public static final String TAG = "BannerUtils";

    public static final String KEY_BANNER_VERSION = "key_banner_version_v4";
    public static final String KEY_BANNER_CONFIG = "key_banner_config";
    public static final String KEY_DRAMA_CONFIG = "key_drama_config";
    public static final String KEY_APPLIST_CONFIG = "key_applist_config";
    public static final String KEY_APPLIST_VERSION = "key_applist_version";//应用列表版本号
    public static final String KEY_SHOW_APP_DATA = "show_app_data";
    /**
     * Type codes compared with OpenModel.openType in doJumpTask; types 4 and 6 need an openAddress
     * of two parts joined by '|', and type 7 takes an optional second part.
     */
    public static final int TYPE_SCHEMA = 1;//schema跳转
    public static final int TYPE_WEBVIEW = 2;//web地址
    public static final int TYPE_PACKAGE_NAME = 3;//包名
    public static final int TYPE_PACKAGE_CLASS = 4;//完整类名
    public static final int TYPE_ACTION = 5;//action
    public static final int TYPE_ACTION_PACKAGE = 6;//包名 + action
    public static final int TYPE_WECHAT_SMALL_APP = 7;//跳转到微信小程序

    public static final int TYPE_SCHEMA_INTENT = 8;//schema url是intent


    public static Bitmap bitmap;

    /**
     * 通过  链接地址 + 传参列表， 组合不同的方法打开调转
     */
    public static boolean doJumpTask(Context context, List<OpenModel> openMode, List<JumpParams> jumpParams) {
        // Stays false when the list is null or empty, when every entry is skipped, or when every
        // attempt fails; an entry whose type matches no code leaves it false, because the loop has
        // already broken on any earlier true.
        boolean isSuccess = false;
        if (null != openMode && !openMode.isEmpty()) {
            //只要其中一个成功就停止
            for (OpenModel model : openMode) {
                // An entry with an empty address cannot be opened by any type, so it is passed
                // over and the next entry is tried.
                if (TextUtils.isEmpty(model.openAddress)) {
                    continue;
                }
                if (TYPE_SCHEMA == model.openType) { //schema跳转
                    isSuccess = startAppForSchema(context, model.openAddress, Intent.ACTION_VIEW, jumpParams);
                    DebugLog.d(TAG, "OPEN_SCHEMA:" + isSuccess);
                } else if (TYPE_WEBVIEW == model.openType) { //web地址

                    isSuccess = openWebView(context, model.openAddress);
                    DebugLog.d(TAG, "OPEN_WEBVIEW:" + isSuccess);
                } else if (TYPE_PACKAGE_NAME == model.openType) { //包名

                    isSuccess = startAppForPackageName(context, model.openAddress, jumpParams);
                    DebugLog.d(TAG, "OPEN_PACKAGENAME:" + isSuccess);
                } else if (TYPE_PACKAGE_CLASS == model.openType) {
                    // Without a '|' there is no class name, so the entry is skipped rather than
                    // reading past the end of the split result.
                    if (!model.openAddress.contains("|")) {
                        continue;
                    }
                    // Limit -1 keeps trailing empty parts: "com.a|com.a.Main" gives ["com.a",
                    // "com.a.Main"], "com.a|" gives ["com.a", ""], and for "a|b|c" only the first
                    // two parts are used.
                    String[] strArr = model.openAddress.split("\\|", -1);
                    isSuccess = startAppForPackageClass(context, strArr[0], strArr[1], jumpParams);
                    DebugLog.d(TAG, "OPEN_PACKAGE_CLASS:" + isSuccess);

                } else if (TYPE_ACTION == model.openType) {

                    isSuccess = startAppForAction(context, model.openAddress, jumpParams);
                    DebugLog.d(TAG, "OPEN_ACTION:" + isSuccess);
                } else if (TYPE_ACTION_PACKAGE == model.openType) {
                    if (!model.openAddress.contains("|")) {
                        continue;
                    }
                    // Split as for type 4: the part before the first '|' is the action and the
                    // next part is the package name.
                    String[] actionPackages = model.openAddress.split("\\|", -1);
                    isSuccess = startAppForActionPackage(context, actionPackages[0], actionPackages[1], jumpParams);
                    DebugLog.d(TAG, "OPEN_ACTION_PACKAGE:" + isSuccess);
                } else if (TYPE_WECHAT_SMALL_APP == model.openType) {
                    String appid = null;
                    String path = null;
                    // With no '|', the whole address is the mini program id, and the empty path
                    // makes startWechatMiniProgram leave the request path unset; "id|pages/x"
                    // gives id "id" and path "pages/x".
                    if (!model.openAddress.contains("|")) {
                        appid = model.openAddress;
                        path = "";
                    } else {
                        String[] actionPackages = model.openAddress.split("\\|", -1);
                        appid = actionPackages[0];
                        path = actionPackages[1];
                    }
                    isSuccess = startWechatMiniProgram(context, appid, path);
                    DebugLog.d(TAG, "OPEN_WECHAT_SMALL_APP:" + isSuccess);
                } else if (TYPE_SCHEMA_INTENT == model.openType) {
                    isSuccess = startAppForIntent(context, model.openAddress);
                    DebugLog.d(TAG, "OPEN_SCHEMA_INTENT:" + isSuccess);
                }

                // The first success wins; later entries act as fallbacks and are never tried once
                // one launches.
                if (isSuccess)
                    break;
            }
        } else {
            DebugLog.d(TAG, "doJumpTask openmodel is empty");
        }
        return isSuccess;
    }

    /**
     * 传递信息到intent中
     *
     * @param mIntent     Intent
     * @param jumpParams  传递数据集合
     */
    public static void putParamsExtras(Intent mIntent, List<JumpParams> jumpParams) {
        // setFlags replaces any flags already on the Intent with NEW_TASK alone, which lets
        // startActivity be called from a non-Activity Context; this also resets the flags on a
        // launch Intent from the package manager.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //在启动intent中设置属性
        if (null != jumpParams && jumpParams.size() > 0) {
            for (JumpParams params : jumpParams) {
                // Each param is converted by its paramsType (1 int, 2 String, 3 long, 4 boolean, 5
                // float, 6 double), and other types add nothing. A value that fails to parse, such
                // as "abc" with type 1, throws inside this try and is logged, and only that extra
                // is dropped. Boolean.valueOf never throws: any text other than "true" in any case
                // gives false.
                try {
                    //如果type是Integer
                    if (params.paramsType == 1) {
                        mIntent.putExtra(params.paramsKey, Integer.valueOf(params.paramsValue));
                    } else if (params.paramsType == 2) {
                        mIntent.putExtra(params.paramsKey, String.valueOf(params.paramsValue));
                    } else if (params.paramsType == 3) {
                        mIntent.putExtra(params.paramsKey, Long.valueOf(params.paramsValue));
                    } else if (params.paramsType == 4) {//boolean
                        mIntent.putExtra(params.paramsKey, Boolean.valueOf(params.paramsValue));
                    } else if (params.paramsType == 5) {
                        mIntent.putExtra(params.paramsKey, Float.valueOf(params.paramsValue));
                    } else if (params.paramsType == 6) {
                        mIntent.putExtra(params.paramsKey, Double.valueOf(params.paramsValue));
                    }
                } catch (Exception e) {
                    DebugLog.e(TAG, "getIntentExtra  err params:" + params);
                }
            }
        }
    }

    /**
     * 用action跳转
     */
    public static boolean startAppForAction(Context mContext, String action, List<JumpParams> jumpParams) {
        boolean isOpenSuccess;
        try {
            // The Intent names only an action, so the system picks the target; with no match,
            // startActivity throws and the method returns false.
            Intent mIntent = new Intent(action);
            putParamsExtras(mIntent, jumpParams);
            mContext.startActivity(mIntent);
            isOpenSuccess = true;
        } catch (Exception e) {
            DebugLog.e(TAG, "startAppForAction err " + e.toString());
            isOpenSuccess = false;
        }
        return isOpenSuccess;
    }

    /**
     * 用action + pkg名跳转
     */
    public static boolean startAppForActionPackage(Context mContext, String action, String pkgName, List<JumpParams> jumpParams) {
        boolean isOpenSuccess;
        try {
            Intent mIntent = new Intent(action);
            // Restricts resolution to the given package, so only that app's activities for the
            // action can receive it.
            mIntent.setPackage(pkgName);
            putParamsExtras(mIntent, jumpParams);
            mContext.startActivity(mIntent);
            isOpenSuccess = true;
        } catch (Exception e) {
            DebugLog.e(TAG, "startAppForAction err " + e.toString());
            isOpenSuccess = false;
        }
        return isOpenSuccess;
    }

    /**
     * webview地址跳转
     */
    public static boolean openWebView(Context mContext, String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Hands the URL to UserAgreementActivity; true means the start call was made, not that the
        // page loaded.
        UserAgreementActivity.start(mContext, UserAgreementActivity.networkIconKey, "", url, false, false);
        return true;
    }

    /**
     * schema为Intent方式
     */
    public static boolean startAppForIntent(Context mContext, String intentSchema) {

        boolean openStatus = false;
        // Only strings starting with "intent:" are parsed, and anything else returns false without
        // a launch attempt; a malformed URI makes parseUri throw URISyntaxException, which is
        // caught below.
        if (!TextUtils.isEmpty(intentSchema) && intentSchema.startsWith("intent:")) {
            try {
                Intent intent = Intent.parseUri(intentSchema, Intent.URI_INTENT_SCHEME);
                // setFlags drops any launch flags carried in the URI and keeps only NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                openStatus = true;
            } catch (Exception e) {
                DebugLog.e(TAG, "startAppForIntent  intentSchema err: " + e.toString() + ", intentSchema = " + intentSchema);
            }
        }
        return openStatus;
    }


    /**
     * 用系统pkg打开
     */
    public static boolean startAppForPackageName(Context mContext, String pkgName, List<JumpParams> jumpParams) {

        boolean startAppOk = false;
        //根据包名启动App
        try {
            // Returns null when the package is not installed or has no launcher activity; in that
            // case nothing starts and the result stays false.
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
            if (intent != null) {
                putParamsExtras(intent, jumpParams);
                mContext.startActivity(intent);
                startAppOk = true;
            }
            DebugLog.d(TAG, "intent :" + intent + ",startAppOk = " + startAppOk);
        } catch (Exception e) {
            DebugLog.e(TAG, "startAppForPackageName err " + e.toString());
        }
        return startAppOk;
    }

    /**
     * 通过pkg+class名跳转
     */
    public static boolean startAppForPackageClass(Context mContext, String pkg, String className, List<JumpParams> jumpParams) {
        boolean openStatus = false;
        try {
            Intent intent = new Intent();
            // Explicit component: if the class does not exist or cannot be started from outside
            // its app, startActivity throws and false is returned.
            intent.setComponent(new ComponentName(pkg, className));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putParamsExtras(intent, jumpParams);
            mContext.startActivity(intent);
            openStatus = true;
        } catch (Exception e) {
            DebugLog.e(TAG, "startAppForPkgAndClass  err:" + e.toString());
            openStatus = false;
        }
        return openStatus;
    }

    /**
     * 用schema打开
     *
     * @param mContext  上下文
     * @param schema    schema
     * @param action    action
     * @param jumpParam 传递数据集合
     */
    public static boolean startAppForSchema(Context mContext, String schema, String action, List<JumpParams> jumpParam) {
        boolean openStatus = false;
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            // Uri.parse does not validate its input, so a bad schema only surfaces as an exception
            // from startActivity, which is caught below.
            Uri uri = Uri.parse(schema);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putParamsExtras(intent, jumpParam);
            mContext.startActivity(intent);
            openStatus = true;
        } catch (Exception e) {
            DebugLog.e(TAG, "startAppForSchema  schema +  action  err: " + e.toString() + ", schema = " + schema);
            openStatus = false;
        }
        return openStatus;
    }

    /**
     * 跳转到微信小程序
     */
    public static boolean startWechatMiniProgram(Context mContext, String appid, String path) {
        boolean isSuccess = false;
        // Skips the launch and returns false when the WeChat package is not installed.
        if (AppUtils.isPackageInstalled(mContext, "com.tencent.mm")) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext.getApplicationContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = appid; // 填小程序原始id
            // An empty path leaves req.path unset, so the mini program opens its default page.
            if (!TextUtils.isEmpty(path)) {
                req.path = path;  //拉起小程序页面的路径，可带参数
            }

            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
            // The result is whatever sendReq reports for handing the request to WeChat.
            isSuccess = wxapi.sendReq(req);
        }
        return isSuccess;
    }
}
