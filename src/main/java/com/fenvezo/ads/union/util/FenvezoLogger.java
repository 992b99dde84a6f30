/*
 * Gates Android log calls by a numeric level that init sets once, from an optional JSON file on
 * external storage or from the default. Each level method checks isLoggable first and returns -1
 * when the message is suppressed; otherwise it returns the value from the matching Log call. The
 * varargs overloads join their arguments into one string and forward to the String overloads.
 * Calls made before init use the default level, because a null logLevel falls back to it.
 */
package com.fenvezo.ads.union.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

/**
 * Static log gate writing under the tag "FENVEZO_POLY". Levels used are debug 2, info 3, warn 4 and
 * error 5. With the default level 4, only warn and error print unless debug mode is on.
 */
public final class FenvezoLogger {
    private static final Integer DEFAULT_LOG_LEVEL = 4;
    /**
     * Stays null until applyConfig runs; any later init call is then ignored because this is no
     * longer null.
     */
    public static Integer logLevel = null;
    private static boolean initialized = false;
    private static boolean debugMode = false;

    public static synchronized void init(Context context, boolean z) {
        // The debug flag from the first effective init call is kept for the life of the process.
        if (!initialized && logLevel == null) {
            initialized = true;
            debugMode = z;
            applyConfig(context);
        }
    }

    public static int error(String str) {
        if (!isLoggable(5)) {
            return -1;
        }
        return Log.e("FENVEZO_POLY", str);
    }

    public static int info(String str) {
        if (!isLoggable(3)) {
            return -1;
        }
        return Log.i("FENVEZO_POLY", str);
    }

    /**
     * Appends each object followed by a space, the last one included. For example ("a", 1) gives
     * "a 1 ", and a null element appears as "null".
     */
    private static String joinObjects(Object[] objArr) {
        StringBuilder sb = new StringBuilder();
        for (Object obj : objArr) {
            sb.append(obj).append(' ');
        }
        return sb.toString();
    }

    public static int error(Throwable th) {
        return error("", th);
    }

    public static int info(Object... objArr) {
        if (!isLoggable(3)) {
            return -1;
        }
        // The level is checked before joining, so no string is built when the message would be
        // dropped.
        return info(joinObjects(objArr));
    }

    public static int error(Object... objArr) {
        if (!isLoggable(5)) {
            return -1;
        }
        return error(joinObjects(objArr));
    }

    public static boolean isLoggable(int i) {
        // With logLevel 4 and debug mode off, info (3) is dropped and warn (4) passes. With debug
        // mode on, every level passes.
        return debugMode || i >= (logLevel == null ? DEFAULT_LOG_LEVEL : logLevel);
    }

    private static boolean hasStoragePermission(Context context) {
        String externalStorageState;
        boolean z = true;
        // Below API 23, permissions are granted at install, so the check counts as passed there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
        } else {
            z = false;
        }
        externalStorageState = Environment.getExternalStorageState();
        // Both the permission and a mounted storage state are needed before the file is read.
        if (!z || !"mounted".equals(externalStorageState)) {
            return false;
        }
        return true;
    }

    public static int warn(String str) {
        if (!isLoggable(4)) {
            return -1;
        }
        return Log.w("FENVEZO_POLY", str);
    }

    public static int debug(String str) {
        if (!isLoggable(2)) {
            return -1;
        }
        return Log.d("FENVEZO_POLY", str);
    }

    public static int error(String str, Throwable th) {
        if (!isLoggable(5)) {
            return -1;
        }
        return Log.e("FENVEZO_POLY", str, th);
    }

    public static int debug(Throwable th) {
        return debug("", th);
    }

    /**
     * Reads "fenvezo.sdk/fenvezo.config" from the external storage root and parses it as JSON. Returns
     * null when permission is missing, the file is absent, or the content fails to read or parse.
     * Both streams are closed in every case.
     */
    private static JSONObject readConfigFile(Context context) {
        FileInputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;
        try {
            if (!hasStoragePermission(context)) {
                return null;
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/fenvezo.sdk" + File.separator
                    + "fenvezo.config";
            File file = new File(path);
            if (!file.exists() || !file.isFile()) {
                return null;
            }
            byte[] buffer = new byte[4096];
            inputStream = new FileInputStream(file);
            outputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(buffer, 0, 4096);
                // read returns -1 at end of file, which ends the loop.
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // The bytes are decoded with the platform default charset. A parse error lands in the
            // catch and gives null.
            return new JSONObject(outputStream.toString());
        } catch (Throwable th) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }

    public static int debug(Object... objArr) {
        if (!isLoggable(2)) {
            return -1;
        }
        return debug(joinObjects(objArr));
    }

    public static int debug(String str, Throwable th) {
        if (!isLoggable(2)) {
            return -1;
        }
        return Log.d("FENVEZO_POLY", str, th);
    }

    private static void applyConfig(Context context) {
        JSONObject readConfigFile = readConfigFile(context);
        if (readConfigFile != null) {
            // optInt falls back to the default when the key is absent or is not a number.
            logLevel = Integer.valueOf(readConfigFile.optInt("log_level", DEFAULT_LOG_LEVEL));
        } else {
            logLevel = DEFAULT_LOG_LEVEL;
        }
        // This resets initialized, but the non-null logLevel still stops any later init from
        // running again.
        initialized = false;
    }
}
