/*
 * Looks up a device identifier for a SIM slot and returns an empty string rather than null when
 * nothing is found. Slot 0 goes through the system TelephonyManager, and only after a permission
 * check. Any other slot tries up to four reflective paths in turn; each runs only while the result
 * is still null and swallows its own exceptions. The private invokeMethod helper carries out the
 * reflective method calls.
 */
package com.fenvezo.ads.union.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeviceIdUtil {

    public static String getDeviceId(Context context, int slot) {

        String deviceId = null;

        // Only slot 0 uses the system service; every other slot value, including negative ones,
        // takes the reflective branch.
        if (slot == 0) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The identifier is read only when the permission is not denied; otherwise
                // deviceId stays null and ends up as an empty string.
                if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_DENIED) {
                    deviceId = telephonyManager.getDeviceId();
                }
            } catch (Exception localException) {
            }
        } else {
            try {
                Constructor<TelephonyManager> slotConstructor = TelephonyManager.class.getDeclaredConstructor(Context.class, int.class);
                // The int constructor argument is always 1 here, whatever slot was passed in.
                TelephonyManager slotManager = slotConstructor.newInstance(context, 1);
                deviceId = slotManager.getDeviceId();
            } catch (Exception e) {
            }

            if (deviceId == null) {
                try {
                    Constructor<TelephonyManager> constructor = TelephonyManager.class.getDeclaredConstructor(Context.class);
                    TelephonyManager manager = constructor.newInstance(context);
                    // A failed cast, or a null result that then fails on getIdentifier, lands in
                    // the empty catch and leaves deviceId null for the next path.
                    IdentifierService infoService = (IdentifierService) invokeMethod("getSubscriberInfo", new Class[]{int.class}, new Object[]{1}, TelephonyManager.class, manager);
                    deviceId = infoService.getIdentifier();
                } catch (Exception e) {
                }
            }

            if (deviceId == null) {
                try {
                    // Class.forName throws when this class is absent on the device; the catch
                    // absorbs that and falls through to the next path.
                    Class<?> managerExClass = Class.forName("com.mediatek.telephony.TelephonyManagerEx");
                    Object mTelephonyManagerEx = managerExClass.getConstructor(Context.class).newInstance(context);
                    Method getDeviceIdMethod = managerExClass.getMethod("getDeviceId", int.class);
                    // Both slots are queried. The requested slot's value is used.
                    String deviceId0 = (String) getDeviceIdMethod.invoke(mTelephonyManagerEx, 0);
                    String deviceId1 = (String) getDeviceIdMethod.invoke(mTelephonyManagerEx, 1);

                    if (slot == 0) {
                        deviceId = deviceId0;
                    } else {
                        deviceId = deviceId1;
                    }
                } catch (Exception e) {
                }
            }

            if (deviceId == null) {
                try {
                    @SuppressLint("PrivateApi") Class<?> c = Class.forName("android.telephony.MSimTelephonyManager");
                    Object msimTelephonyService = c.getConstructor().newInstance();
                    Object obj = context.getSystemService("phone_msim");
                    deviceId = (String) invokeMethod("getDeviceId", new Class[]{Object.class, int.class}, new Object[]{obj, slot}, c, msimTelephonyService);
                } catch (Exception e) {
                }
            }
        }
        // A null result from every path becomes an empty string, so callers never receive null.
        if (deviceId == null) {
            deviceId = "";
        }

        return deviceId;
    }


    private static Object invokeMethod(String methodName, Class<?>[] paramCls, Object[] args, Class<?> clz, Object obj) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Returns null when both class and target are null; otherwise setAccessible allows
        // non-public methods, and a null obj makes clz the invocation receiver.
        if (clz == null && obj == null) return null;
        Method func = clz.getDeclaredMethod(methodName, paramCls);
        func.setAccessible(true);
        return obj == null ? func.invoke(clz, args) : func.invoke(obj, args);
    }

}
