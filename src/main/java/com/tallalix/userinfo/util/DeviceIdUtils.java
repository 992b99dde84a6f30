/*
 * Reads telephony identifiers and builds an id derived from hardware fields. getImei and getMeid
 * keep their results in the two static strings and return the stored value on later calls once it
 * is non-empty, so only the first successful lookup reaches TelephonyManager. getDeviceUuid and
 * getDefaultDataSubId recompute on every call. The IMEI and MEID lookups rely on a telephony
 * permission the caller must hold; when a lookup throws, "unknown" is stored.
 */
package com.tallalix.userinfo.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;
import java.util.UUID;

public class DeviceIdUtils {

    /**
     * Holds the cached IMEI, not a subscription id; empty means not looked up yet.
     */
    public static String defaultDataSubId = "";
    /**
     * Holds the cached MEID, not the value built by getDeviceUuid.
     */
    public static String deviceUuid = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static int getDefaultDataSubId(Context context) {
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);

        int defaultFallbackVersion = 0;

        // API 25 and above use the public static call. API 24 and below call the hidden
        // getDefaultDataSubId by reflection, and a reflection failure leaves 0 as the result.
        if (Build.VERSION.SDK_INT > 24) {
            defaultFallbackVersion = SubscriptionManager.getDefaultDataSubscriptionId();
        } else {
            try {
                Class c = (subscriptionManager.getClass());
                Method method = c.getDeclaredMethod("getDefaultDataSubId");
                defaultFallbackVersion = (int) method.invoke(subscriptionManager);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


        return defaultFallbackVersion;
    }

    // 根据设备硬件信息生成的设备标识
    public static String getDeviceUuid() {
        try {
            // Each appended value is one digit, the length of a Build field modulo 10, after a
            // fixed prefix; a BOARD of length 12, for example, contributes 2. The string hash
            // fills the high 64 bits, sign-extended from int, and the serial hash fills the low 64
            // bits, so identical device fields give the same UUID.
            String train = "3453756"
                    + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10
                    + Build.DEVICE.length() % 10
                    + Build.HARDWARE.length() % 10
                    + Build.ID.length() % 10
                    + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10
                    + Build.SERIAL.length() % 10;

            return new UUID(train.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取IMEI
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Once set, even to "unknown", the value is returned without another lookup for the rest
        // of the process.
        if (!TextUtils.isEmpty(defaultDataSubId)) {
            return defaultDataSubId;
        }
        try {
            TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //方式三：新的api获取
                defaultDataSubId = phone.getImei();
            } else {
                //方式二：getDeviceId
                defaultDataSubId = phone.getDeviceId(); // 通过TPhony获取IMEI
                // Before Android O, if getDeviceId returns nothing, the getImei method is invoked
                // by reflection.
                if (TextUtils.isEmpty(defaultDataSubId)) {
                    //方式一，反射
                    Class<?> c = phone.getClass();
                    Method method = c.getMethod("getImei");
                    defaultDataSubId = (String) method.invoke(phone);
                }
            }
            // Null or empty results become "unknown", so this method does not return an empty
            // string.
            if (TextUtils.isEmpty(defaultDataSubId))
                defaultDataSubId = "unknown";
        } catch (Exception e) {
            e.printStackTrace();
            defaultDataSubId = "unknown";
        }
        return defaultDataSubId;
    }


    /**
     * api 26 ，获取MEID
     */
    @SuppressLint("MissingPermission")
    public static String getMeid(Context context) {
        if (!TextUtils.isEmpty(deviceUuid)) {
            return deviceUuid;
        }
        try {
            TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Below API 26 the answer is fixed at "unknown". From API 26 on, whatever getMeid
            // returns is stored; an empty or null result is not treated as cached, so the next
            // call queries again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                deviceUuid = "unknown";
            } else {
                //方式三：新的api获取
                deviceUuid = phone.getMeid();
            }
        } catch (Exception e) {
            // Any exception, such as a missing permission, stores "unknown", which stops further
            // lookups.
            deviceUuid = "unknown";
        }
        return deviceUuid;
    }
}
