/*
 * Opens app screens from a push message. openScheme, openUserAgreement and openActivityByName each
 * build an Intent with FLAG_ACTIVITY_NEW_TASK, copy the message extras onto it through putExtras
 * and start it. openScheme falls back to openMainApp when the URL is empty or is one of the two
 * fixed URLs, and both openScheme and openActivityByName fall back to it when starting the
 * activity throws.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.obtezo.zmcalendar.feature.main.Main4Activity;
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity;

import java.util.Map;
import java.util.Set;

public class PushOpenUtils {
    public static final String SCHEME_OPEN_6668 = "zmcalendar://open:6668/ui";
    public static final String SCHEME_OPEN_6669 = "zmcalendar://open:6669/ui";

    /**
     * Copies each map entry as a String extra. A null intent or a null or empty map leaves the
     * intent unchanged, and the same reference is returned so the call can be nested inside
     * startActivity.
     */
    public static synchronized Intent putExtras(Intent intent, Map<String, String> extras) {
        if (null != intent && null != extras && extras.size() > 0) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                intent.putExtra(key, extras.get(key));
            }
        }
        return intent;
    }

    public static void openMainApp(Context context, Map<String, String> extras) {
        try {
            Intent intent = new Intent();
            // NEW_TASK is required to start an activity from a context that is not an Activity,
            // such as a receiver or service.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(context, Main4Activity.class);
            context.startActivity(putExtras(intent, extras));
        } catch (Exception e) {
            DebugLog.e("PushOpenAppUtils openApp err: " + e.toString());
        }

    }

    public static void openScheme(String url, Context context, Map extras) {
        if (!TextUtils.isEmpty(url)) {
            // These two URLs are treated as plain app launches and are not parsed.
            if (SCHEME_OPEN_6668.equals(url) || SCHEME_OPEN_6669.equals(url)) {
                openMainApp(context, extras);
                return;
            }

            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This limits resolution to this app's own activities, so a URL that no activity
                // here handles throws and lands in the fallback below.
                intent.setPackage(context.getPackageName());
                context.startActivity(putExtras(intent, extras));
            } catch (Exception e) {
                DebugLog.e("PushOpenAppUtils openCustomApp err: " + e.toString());
                openMainApp(context, extras);
            }
        } else {
            openMainApp(context, extras);
        }
    }

    public static void openUserAgreement(Context context, String jumpUrl, Map<String, String> extras) {
        if (!TextUtils.isEmpty(jumpUrl)) {
            Intent intent = new Intent(context, UserAgreementActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(UserAgreementActivity.entranceKey, UserAgreementActivity.networkIconKey);
            intent.putExtra(UserAgreementActivity.INTENT_URL_KEY, jumpUrl);
            intent.putExtra("EXTRA_LOAD_AD_TAG", false);
            // The map extras are added last, so a map key equal to one of the names above
            // overwrites that value.
            context.startActivity(putExtras(intent, extras));
        }

    }

    public static void openActivityByName(Context context, String activity, Map<String, String> extras) {
        try {
            if (!TextUtils.isEmpty(activity)) {
                // activity must be a fully qualified class name. An unknown name throws
                // ClassNotFoundException and opens the main screen instead, while an empty name
                // does nothing.
                Class cls = Class.forName(activity);
                Intent intent = new Intent(context, cls);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(putExtras(intent, extras));
            }
        } catch (Exception e) {
            DebugLog.e("NotificationClickReceiver err:" + e);
            openMainApp(context, extras);
        }

    }
}
