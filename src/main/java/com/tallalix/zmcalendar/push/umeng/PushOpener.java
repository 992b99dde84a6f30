/*
 * Turns a tapped push message into an activity launch. handleClick picks a route from the
 * message's after_open value and calls one of the open methods. Each of these copies the message's
 * extra map onto its intent with mergeExtras before starting it. openMainApp is the fallback for
 * an unknown after_open, an empty custom URL, either of the two open URLs, and most launch
 * failures.
 */
package com.tallalix.zmcalendar.push.umeng;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PushOpener {
    /**
     * openCustomUrl checks for these same two strings, written out literally, and opens the main
     * app for either one instead of sending a VIEW intent.
     */
    public static final String OPEN_URL_PRIMARY = "zmcalendar://open:" + 6668 + "/ui";
    public static final String OPEN_URL_SECONDARY = "zmcalendar://open:" + 6669 + "/ui";

    public PushOpener() {
    }

    /**
     * Adds each map entry as a String extra and returns the same intent; a null intent or a null
     * or empty map leaves it unchanged.
     */
    public static synchronized Intent mergeExtras(Intent intent, Map<String, String> extras) {
        if (intent != null && extras != null && extras.size() > 0) {
            Set<String> keys = extras.keySet();
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                intent.putExtra(key, (String) extras.get(key));
            }
        }

        return intent;
    }

    public static void handleClick(Context context, UMessage msg) {
        try {
            Map<String, String> extras = msg.extra;
            // The literal comes first in each equals, so a null after_open falls to the final else
            // and opens the main app.
            if ("go_custom".equals(msg.after_open)) {
                String custom = msg.custom;
                DebugLog.d("NotificationClickReceiver custom:" + custom);
                if (!TextUtils.isEmpty(custom)) {
                    openCustomUrl(custom, context, extras);
                } else {
                    openMainApp(context, extras);
                }
            } else if ("go_app".equals(msg.after_open)) {
                openMainApp(context, extras);
            } else if ("go_activity".equals(msg.after_open)) {
                DebugLog.d("NotificationClickReceiver msg.activity:" + msg.activity);
                openActivity(context, msg.activity, extras);
            } else if ("go_url".equals(msg.after_open)) {
                openUserAgreement(context, msg.url, extras);
            } else {
                openMainApp(context, extras);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void openMainApp(Context context, Map<String, String> extras) {
        try {
            // The class is found by name; if lookup or launch fails, the error is only logged and
            // nothing opens.
            Class<?> launchClass = Class.forName("com.obtezo.zmcalendar.feature.main.Main4Activity");
            Intent intent = new Intent(context, launchClass);
            intent.setFlags(268435456);
            context.startActivity(mergeExtras(intent, extras));
        } catch (Exception e) {
            DebugLog.e("PushOpenAppUtils openApp err: " + e.toString());
        }

    }

    public static void openCustomUrl(String customUrl, Context context, Map extras) {
        if (!TextUtils.isEmpty(customUrl)) {
            if ("zmcalendar://open:6668/ui".equals(customUrl) || "zmcalendar://open:6669/ui".equals(customUrl)) {
                openMainApp(context, extras);
                return;
            }

            try {
                Uri uri = Uri.parse(customUrl);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(268435456);
                // Limiting the VIEW intent to this app's package means only its own activities can
                // take the URL; if none matches, the start throws and the catch opens the main
                // app.
                intent.setPackage(context.getPackageName());
                context.startActivity(mergeExtras(intent, extras));
            } catch (Exception e) {
                DebugLog.e("PushOpenAppUtils openCustomApp err: " + e.toString());
                openMainApp(context, extras);
            }
        } else {
            openMainApp(context, extras);
        }

    }

    public static void openUserAgreement(Context context, String url, Map<String, String> extras) {
        // An empty URL returns without opening anything.
        if (!TextUtils.isEmpty(url)) {
            try {
                Class<?> weatherActivity = Class.forName("com.obtezo.zmcalendar.feature.setting.UserAgreementActivity");
                Intent intent = new Intent(context, weatherActivity);
                intent.setFlags(268435456);
                // These extras are set before mergeExtras, so a message extra with the same key
                // replaces them.
                intent.putExtra("entrance", "networkIcon");
                intent.putExtra("intentUrl", url);
                intent.putExtra("EXTRA_LOAD_AD_TAG", false);
                context.startActivity(mergeExtras(intent, extras));
            } catch (Exception e) {
                DebugLog.e("NotificationClickReceiver err:" + e);
                openMainApp(context, extras);
            }
        }

    }

    public static void openActivity(Context context, String activity, Map<String, String> extras) {
        try {
            // The class name comes from the message: an empty name opens nothing, while a name
            // that fails to load or start falls back to the main app.
            if (!TextUtils.isEmpty(activity)) {
                Class<?> launchClass = Class.forName(activity);
                Intent intent = new Intent(context, launchClass);
                intent.addFlags(268435456);
                context.startActivity(mergeExtras(intent, extras));
            }
        } catch (Exception e) {
            DebugLog.e("NotificationClickReceiver err:" + e);
            openMainApp(context, extras);
        }

    }
}
