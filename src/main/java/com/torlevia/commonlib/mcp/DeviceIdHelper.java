/*
 * Resolves a device identifier and keeps two stored copies of it in step. getDeviceUuid tries app
 * preferences, then a named system service reached by reflection, then ApiResponse2.
 * ensureDeviceUuid compares that result with the uuid2 entry in the shared property file, falls
 * back to a fresh random UUID, and writes back whichever copy is missing or differs. md5Hex and
 * getPackageInfo2 stand alone.
 */
package com.torlevia.commonlib.mcp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.CalendarPrefs;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.UUID;

public class DeviceIdHelper {
    public static final String KEY_DEVICE_UUID = "key_deviceUUID";
    public static final String KEY_UUID2 = "uuid2";

    /**
     * Returns null when the package manager cannot find this app's own package name; the exception
     * is only printed.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Emits two lowercase hex characters per digest byte, 32 in all; a byte with a zero high
     * nibble gets a leading 0, e.g. 0x0A becomes "0a" rather than "a". Any exception, including a
     * null src, yields an empty string.
     */
    public static String md5Hex(String src) {
        StringBuilder sb = new StringBuilder(40);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] mdBytes = messageDigest.digest(src.getBytes());
            for (byte md : mdBytes) {
                int b = (0xFF & md);
                if ((b >> 4) == 0) {
                    sb.append("0").append(Integer.toHexString(b));
                } else {
                    sb.append(Integer.toHexString(b));
                }
            }
        } catch (Exception ignored) {
        }
        return sb.toString();
    }

    /**
     * The first non-empty source wins; a value from the service or ApiResponse2 is returned but
     * not saved to preferences here.
     */
    public static String getDeviceUuid(Context context) {
        String deviceUUid = CalendarPrefs.getString(context, KEY_DEVICE_UUID, "");
        if (TextUtils.isEmpty(deviceUUid)) {
            deviceUUid = getDeviceUuidFromService();
            if (TextUtils.isEmpty(deviceUUid)) {
                deviceUUid = ApiResponse2.getUuid();
            }
        }
        return deviceUUid;
    }

    /**
     * The getDeviceUuid result wins over the file copy and overwrites it when they differ or the
     * file is empty; an empty uuid1 takes uuid2 into preferences. Example: on a first run with
     * nothing anywhere, a new UUID X goes to both the file and preferences.
     */
    public static String ensureDeviceUuid(Context context) {
        String uuid1 = getDeviceUuid(context);
        String uuid2 = getUuid2(context);
        if (TextUtils.isEmpty(uuid1)) {
            if (!TextUtils.isEmpty(uuid2)) {
                uuid1 = uuid2;
            } else {
                uuid1 = "" + UUID.randomUUID();
                PropertyFileStore.saveProperty(KEY_UUID2, uuid1);
            }
            CalendarPrefs.putString(context, KEY_DEVICE_UUID, uuid1);
        } else {
            if (!TextUtils.isEmpty(uuid2) && uuid1.equals(uuid2)) {
            } else {
                PropertyFileStore.saveProperty(KEY_UUID2, uuid1);
            }
        }
        DebugLog.d("uuid1:" + uuid1 + ",uuid2:" + uuid2);
        return uuid1;
    }

    public static String getUuid2(Context context) {
        String uuid2 = PropertyFileStore.loadProperties().getProperty(KEY_UUID2);
        DebugLog.d("sdUUid2:" + uuid2);
        return uuid2;
    }


    /**
     * Any failure along the reflective chain, or a null result, returns an empty string so callers
     * can test it with TextUtils.isEmpty.
     */
    public static String getDeviceUuidFromService() {
        Object deviceId = null;
        try {
            Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
            Object serviceManger = serviceManagerClass.newInstance();
            Method getService = serviceManagerClass.getMethod("getService", String.class);
            Object binder = getService.invoke(serviceManger, "TydNativeMisc");
            Class stubCls = Class.forName("com.tallalix.internal.server.INativeMiscService$Stub");
            Method asInterface = stubCls.getMethod("asInterface", IBinder.class);
            Object miscServiceObj = asInterface.invoke(stubCls, binder);
            Method getDeviceUUID = miscServiceObj.getClass().getMethod("getDeviceUUID");
            deviceId = getDeviceUUID.invoke(miscServiceObj);
        } catch (Exception e) {
            // system service not present on this device
        }
        if (deviceId != null) {
            return deviceId.toString();
        }
        return "";
    }

}
