/*
 * Builds a channel code from device system properties, read by reflection on
 * android.os.SystemProperties, and caches it in a static field for the life of the process.
 * getChannelCode reads through getSystemProperty, which logs and delegates to
 * getSystemPropertyOrDefault. Other helpers check a ten-minute cooldown against a timestamp stored
 * in preferences and pick out a few entry activities. openInBrowser launches a URL in another app
 * only when its scheme is on a JSON allowlist read from preferences.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.tallalix.commonxy.activity.XyDetailActivity;
import com.google.gson.Gson;
import com.melvirex.proxy.R;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;
import com.torlevia.commonlib.util.LogUtil;
import com.obtezo.zmcalendar.feature.deeplink.DeepLinkActivity;
import com.obtezo.zmcalendar.feature.shortcuts.ShortcutsActivity;
import com.obtezo.zmcalendar.feature.splash.SplashActivity;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

public class ChannelUtils {

    /**
     * Log tag that getSystemProperty passes to LogUtil for each lookup.
     */
    public static final String TAG = "g";
    /**
     * Process-wide cache of the finished, URL-encoded channel. Empty means not computed yet, so
     * when the base property is empty nothing is cached and every call reads the properties again.
     */
    public static String cachedChannel = "";
    /**
     * Joins the base channel, an underscore and a suffix, then strips spaces and URL-encodes the
     * result. Example: base "A1" and model "M 10" with no matching brand give "A1_M 10", then
     * "A1_M10".
     */
    public static String getChannelCode() {
        String channeldata = "";

            if (TextUtils.isEmpty(cachedChannel)) {
                String channel = getSystemProperty("ro.build.freemeos_channel_no");
                if (TextUtils.isEmpty(channel)) {
                    return "";
                }

                String customerBrandProperty="ro.build.freemeos_customer_br";
                String suffix = getSystemProperty(customerBrandProperty);
                // The brand property becomes the suffix only when it starts with "Droi_".
                // Otherwise the device model is appended, and if that is empty too the base
                // channel stands alone.
                if (!TextUtils.isEmpty(suffix) && suffix.startsWith("Droi_") && !"1".equals(suffix) && !"0"
                        .equals(suffix)) {
                    channel = channel + "_" + suffix;
                } else {
                    suffix = getSystemProperty("ro.product.model");
                    if (!TextUtils.isEmpty(suffix)) {

                        channel = channel + "_" + suffix;
                    }
                }
                try {
                    LogUtil.logError("AppUtils getChannelData channel="+channel);

                    // Spaces are removed first so the encoder does not turn them into "+"
                    // characters.
                    channel = URLEncoder.encode(channel.replace(" ", ""), "UTF-8");

                    LogUtil.logError("AppUtils getChannelData encode channel="+channel);
                } catch(UnsupportedEncodingException e) {
                    // If this branch runs, the channel stays unencoded and is still cached below.
                    e.printStackTrace();
                }
                cachedChannel = channel;
            }
            channeldata = cachedChannel;

        return channeldata;
    }

    public static String getSystemProperty(String key) {
        String result = getSystemPropertyOrDefault(key, "");
        LogUtil.logDebugWithTag(TAG, "getReflectSystemPropertyValue key:" + key + ",result:" + result);
        return result;
    }

    /**
     * Calls the static SystemProperties.get(String) by reflection. An empty value, or any failure
     * in the lookup, yields defaultVal.
     */
    public static String getSystemPropertyOrDefault(String key, String defaultVal) {
        String value = defaultVal;

        try{
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class});
            // The receiver is null because get is a static method.
            value = String.valueOf(method.invoke((Object)null, new Object[]{new String(key)}));
            if (!TextUtils.isEmpty(value)) {
                return value;
            } else {
                value = defaultVal;
            }
        } catch (Exception e) {
            LogUtil.logDebugWithTag("ReclectionUtls", "SystemProperties--->" + key + ":" + e.toString());
        }

        return value;
    }


    // 距上次记录时间超过10分钟（或从未记录）时返回 true
    public static boolean isCooldownExpired(Context context, String key) {
        // -1 stands for no stored time. This method only reads the timestamp, so the caller must
        // store a new one for the cooldown to restart.
        long oldTime = CalendarPrefs.getLong(context,key,-1);
        long currentTime = System.currentTimeMillis();



        // Ten minutes is 600000 ms. Math.abs makes a stored time in the future, such as after the
        // clock is set back, count by its distance too. Example: stored 1000000 and now 1600000
        // differ by 600000, so the result is true.
        if (oldTime == -1 ||  Math.abs(currentTime - oldTime) >= 1000*60*10) {
            return true;
        }

        return false;
    }


    /**
     * Shows the open-app dialog for any URL that has a scheme. It then launches the URL only when
     * that scheme is listed in the JSON array stored under "start_scheme_key".
     */
    public static void openInBrowser(String url, Context context) {

        String scheme = Uri.parse(url).getScheme();
        // The default allowlist is a JSON array holding the single scheme "zmcalendar".
        String targetScheme =  CalendarPrefs.getString(context, "start_scheme_key", "[\"zmcalendar\"]");

        DebugLog.d("startBrowser s:"+scheme + "\n as:"+targetScheme);

        if (TextUtils.isEmpty(targetScheme)) {
            return ;
        }


        if (TextUtils.isEmpty(scheme)) {
            return;
        }

        // The dialog appears before the allowlist check, so it also shows for schemes that are
        // then not launched.
        dialog.OpenAppDialog.showOpenAppDialog(context,scheme);
        try {
            final Type hotIndexTypes = new com.google.gson.reflect.TypeToken<List<String>>() {
            }.getType();
            // A malformed preference value throws inside the try and is only logged.
            List<String> allows = new Gson().fromJson(targetScheme, hotIndexTypes);

           // The match against the parsed list is exact and case-sensitive.
           if (allows != null && allows.contains(scheme)) {
               Uri intentUri = Uri.parse(url);
               Intent intent = new Intent(
                       Intent.ACTION_VIEW, intentUri);
               intent.addCategory(Intent.CATEGORY_BROWSABLE);
               List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities( intent, PackageManager.GET_RESOLVED_FILTER);
              String appName="";
               // The first resolved activity is used. Pinning its package makes that app handle
               // the intent directly, and its label feeds the toast.
               if(resolves.size() > 0) {
                   ActivityInfo actInfo = resolves.get(0).activityInfo;
                   String nextAppPackage = actInfo.packageName;
                   appName =  actInfo.loadLabel(context.getPackageManager()).toString();

                   if (!TextUtils.isEmpty(nextAppPackage)) {
                       intent.setPackage(nextAppPackage);
                   }
               }

               DebugLog.d("startBrowser shouldOverrideUrlLoading  startBrowser appname="+appName);
               if (!TextUtils.isEmpty(appName)) {
               // toast
                   DebugLog.t(context, context.getString(R.string.tn_tab_open_app , appName), 17);
               }
               context.startActivity(intent);

           }
        } catch (Exception e) {
            // Catches failures from parsing, resolving and launching, such as no activity being
            // able to handle the intent.
            DebugLog.e("startBrowser shouldOverrideUrlLoading startBrowser Open App --> err: " + e.toString());
        }
    }

    /**
     * instanceof also matches subclasses, so subclasses of these four activities count as special
     * as well and return false.
     */
    public static boolean isNotSpecialActivity(Activity activity) {
        if(activity instanceof SplashActivity){
            return false;
        }else if(activity instanceof XyDetailActivity){
            return false;
        }else if(activity instanceof DeepLinkActivity){
            return false;
        }else if(activity instanceof ShortcutsActivity){
            return false;
        }
        return true;
    }


}
