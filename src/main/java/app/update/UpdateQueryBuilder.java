/*
 * Builds the query string for the update request from the app's version code, package name,
 * Android SDK level, version name and UpdateConfig.channel, then appends optional device and
 * signature fields. The result has no leading '?', which matches how UpdateConfig.fetchUpdate
 * joins it to the URL.
 */
package app.update;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import util.DeviceInfo;
import util.SignatureUtil;
import util.SystemProperties;

public class UpdateQueryBuilder
{
    // Builds the query string of the update request
    public static String buildQueryString(Context context)
    {
        // A non-empty versionOverride replaces the installed version code and must parse as a
        // long: "300" reports appVer=300, while "abc" throws NumberFormatException to the caller.
        long versionCode = TextUtils.isEmpty(UpdateConfig.versionOverride) ?
                DeviceInfo.getVersionCode(context) : Long.parseLong(UpdateConfig.versionOverride);
        String packageName = DeviceInfo.getPackageName(context);
        int androidVersion = Build.VERSION.SDK_INT;
        String versionName = DeviceInfo.getVersionName(context);

        // With version code 212, name 2.1.2 and an empty channel, this gives
        // "appVer=212&pName=...&sdkVer=...&appVerName=2.1.2&channel=", so the channel key is
        // present even when its value is empty.
        String queryString = "appVer=" + versionCode +
                        "&pName=" + packageName +
                        "&sdkVer=" + androidVersion +
                        "&appVerName=" + versionName +
                        "&channel=" + UpdateConfig.channel;
        // Each optional field is appended only when it is non-empty, and the "" default means a
        // missing property adds nothing.
        String customerNo = SystemProperties.get(context, "ro.build.freemeos_customer_no", "");
        if(!TextUtils.isEmpty(customerNo)) queryString += "&customerNo=" + customerNo;
        String channelNo = SystemProperties.get(context, "ro.build.freemeos_channel_no", "");
        if(!TextUtils.isEmpty(channelNo)) queryString += "&channelNo=" + channelNo;
        String customerBr = SystemProperties.get(context, "ro.build.freemeos_customer_br", "");
        if(!TextUtils.isEmpty(customerBr)) queryString += "&customerBr=" + customerBr;
        String md5 = SignatureUtil.getSignMd5(context);
        if(!TextUtils.isEmpty(md5)) queryString += "&apkSignMd5=" + md5;

        return queryString;
    }

}
