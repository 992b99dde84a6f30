/*
 * Opens a URL with a VIEW intent in a new task, and also hands out request ids from a shared
 * atomic counter. Mode 2 lets the system choose the handler, mode 1 prefers one of two known
 * browser packages, and any other mode does nothing.
 */
package com.fenvezo.ads.union.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class UrlLauncher {

    private static final AtomicInteger requestIdCounter = new AtomicInteger(1);

    // Returns the current id and advances the counter, wrapping back to 1 past 0xFFFFFF
    public static int nextRequestId() {
        return requestIdCounter.getAndUpdate(x -> x + 1 > 0xFFFFFF ? 1 : x + 1);
    }

    public static void openUrl(Context context, String url, int openMode, JSONObject extra) {
        if (openMode == 2) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (openMode == 1) {
            Intent intent;
            // The browser's launch intent is reused and pointed at the URL; if neither browser is
            // installed, a bare intent is used instead.
            if (PackageUtil.isInstalled("com.google.android.browser")) {
                intent = context.getPackageManager().getLaunchIntentForPackage("com.google.android.browser");
            } else if (PackageUtil.isInstalled("com.android.browser")) {
                intent = context.getPackageManager().getLaunchIntentForPackage("com.android.browser");
            } else {
                intent = null;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            if (intent == null) {
                intent = new Intent();
            }
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
