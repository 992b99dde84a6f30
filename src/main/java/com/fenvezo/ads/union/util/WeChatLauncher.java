/*
 * Opens a WeChat mini program, trying the WeChat open SDK first and a content-provider query
 * second. Each attempt returns whether it went ahead, and launchMiniProgram returns true as soon
 * as one does.
 */
package com.fenvezo.ads.union.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatLauncher {
    private static IWXAPI wxApi;

    private static boolean canUseWxSdk() {
        // Always true, so the SDK path is always tried first.
        return true;
    }


    public static boolean launchMiniProgram(String str, String str2, String str3, String str4) {
        // The first three arguments are required; the fourth, passed on as extra data, may be
        // empty.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
            return false;
        }
        if (launchViaSdk(str, str2, str3, str4)) {
            return true;
        }
        if (launchViaProvider(str, str2, str3, str4)) {
            return true;
        }
        return false;
    }

    private static boolean launchViaProvider(String str, String str2, String str3, String str4) {
        // This path needs PackageUtil.isInstalled to report the WeChat package.
        if (!PackageUtil.isInstalled("com.tencent.mm")) {
            return false;
        }
        ContentResolver contentResolver = FenvezoInitProvider.getAppContext().getContentResolver();
        Uri parse = Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram");
        String[] strArr = new String[5];
        strArr[0] = str;
        strArr[1] = str2;
        strArr[2] = str3;
        strArr[3] = "0";
        strArr[4] = str4;
        Cursor query;
        try {
            // The query itself is the launch request; its cursor is only closed. An exception here
            // means this path failed.
            query = contentResolver.query(parse, null, null, strArr, null);
        } catch (Throwable th) {
            return false;
        }
        if (query != null) {
            query.close();
        }
        // Success means only that the query did not throw, even if it returned a null cursor.
        return true;
    }

    private static boolean launchViaSdk(String str, String str2, String str3, String str4) {
        if (!canUseWxSdk()) {
            return false;
        }
        try {
            if (wxApi == null) {
                // The API object is created once with the first app id given and cached in a
                // static field. Later calls reuse it even if they pass a different id.
                wxApi = WXAPIFactory.createWXAPI(FenvezoInitProvider.getAppContext(), str, false);
                wxApi.registerApp(str);
            }
            if (wxApi.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = str2;
                req.path = str3;
                req.extData = str4;
                req.miniprogramType = 0;
                // The return value of sendReq is not checked; reaching this line counts as
                // success.
                wxApi.sendReq(req);
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }
}
