/*
 * Builds a JSON array that describes installed apps, in two passes. The first pass reports every
 * installed package that lacks the system flag. The second pass looks up, one by one, each name
 * from a fixed package set that the first pass did not report. Each entry holds pk_name, app_name
 * and version, where version is versionName and versionCode joined by "|", for example "2.1|21". A
 * failure on one entry skips only that entry, and a failure around the whole process returns
 * whatever was collected so far.
 */
package com.fenvezo.ads.union.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppInfoUtils {

    public static JSONArray getInstalledAppList(Context context) {
        JSONArray jSONArray = new JSONArray();
        PackageManager packageManager = context.getPackageManager();
        try {
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            // The set is rebuilt on each call, so the removals below never affect a later call.
            Set<String> whitelistPackages = getWhitelistPackages();
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                // skip system apps
                if ((packageInfo.applicationInfo.flags & 1) == 0) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        String str = packageInfo.packageName;
                        jSONObject.put("pk_name", str);
                        jSONObject.put("app_name", packageInfo.applicationInfo.loadLabel(packageManager).toString());
                        jSONObject.put("version", packageInfo.versionName + "|" + packageInfo.versionCode);
                        // Removing the name here stops the second loop from adding the same
                        // package again, so a non-system package that is also in the set gets one
                        // entry, not two.
                        whitelistPackages.remove(str);
                        jSONArray.put(jSONObject);
                    } catch (Throwable th) {
                    }
                }
            }
            // packages from the list that were not reported above are looked up one by one
            for (String str2 : whitelistPackages) {
                try {
                    // A name that is not installed makes this lookup throw, and the catch below
                    // skips that name without adding an entry.
                    PackageInfo packageInfo2 = packageManager.getPackageInfo(str2, 128);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("pk_name", str2);
                    jSONObject2.put("app_name", packageInfo2.applicationInfo.loadLabel(packageManager).toString());
                    jSONObject2.put("version", packageInfo2.versionName + "|" + packageInfo2.versionCode);
                    jSONArray.put(jSONObject2);
                } catch (Throwable th2) {
                }
            }
        } catch (Throwable th3) {
        }
        return jSONArray;
    }

    /**
     * Returns a new mutable set on every call, because the caller removes names from it.
     */
    private static Set<String> getWhitelistPackages() {
        HashSet<String> hashSet3 = new HashSet<>();
        hashSet3.add("com.obtezo.security.service");
        hashSet3.add("com.tallalix.widget.newspage");
        hashSet3.add("com.tallalix.freemelite.big.odm");
        hashSet3.add("com.tallalix.biglauncher");
        hashSet3.add("com.tallalix.freemelite.odm");
        hashSet3.add("com.android.droi.searchbox");
        hashSet3.add("com.obtezo.zmcalendar");
        hashSet3.add("com.icoolme.android.weather");
        hashSet3.add("com.obtezo.market");
        hashSet3.add("com.youliao.browser");
        hashSet3.add("com.ixvirex.adocker");
        hashSet3.add("com.ixvirex.adocker.pro");
        hashSet3.add("com.youliao.topic");
        hashSet3.add("com.ixvirex.reader");
        hashSet3.add("com.zhy.qianyan");
        hashSet3.add("com.zhy.qianyan.shorthand");
        hashSet3.add("com.ixvirex.adocker.multi");
        hashSet3.add("com.obtezo.security.lite");
        hashSet3.add("com.android.miratra");
        return hashSet3;
    }
}
