/*
 * Shows toasts on the main thread through one shared Toast reference, so each new toast cancels
 * the one shown before it.
 */
package com.fenvezo.ads.union.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils2 {
    private static Toast toast = null;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast2) {
        toast = toast2;
        return toast2;
    }

    public static void showToast(final Context context, final String str, final int i) {
        // Only the values 0 and 1 (Toast.LENGTH_SHORT and LENGTH_LONG) are accepted; any other
        // duration is dropped silently.
        if (i != 1 && i != 0) {
            return;
        }
        try {
            // Posting to the main-looper handler lets callers use this from any thread. The try
            // covers only the post, not the later run.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (ToastUtils2.getToast() != null) {
                        ToastUtils2.getToast().cancel();
                    }
                    // Using the application context keeps the toast from holding a reference to
                    // the caller's context.
                    ToastUtils2.setToast(Toast.makeText(context.getApplicationContext(), str, i));
                    ToastUtils2.getToast().show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
