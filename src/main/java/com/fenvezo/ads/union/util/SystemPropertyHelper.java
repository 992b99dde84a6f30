package com.fenvezo.ads.union.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SystemPropertyHelper {

    private static Method propMethod;

    public static String getChannelNo() {
        return getSystemProperty("ro.build.freemeos_channel_no");
    }

    public static String getCustomerNo() {
        return getSystemProperty("ro.build.freemeos_customer_no");
    }

    public static String getCustomerBranch() {
        return getSystemProperty("ro.build.freemeos_customer_br");
    }

    private static String getPropOrDefault(String property, String defaultValue) {

        String property_value = defaultValue;

        try {
            property_value = getSystemPropertyReflect(property);
            property_value = TextUtils.isEmpty(property_value) ? defaultValue : property_value;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return property_value;
    }

    private static String getSystemProperty(String property) {

        Method getMethod;
        Object obj = null;
        String default_value = "";

        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                Class<?> classType = Class.forName("android.os.SystemProperties");
                getMethod = classType.getMethod("get", new Class<?>[]{String.class});
                obj = getMethod.invoke(null, new Object[]{new String(property)});
            } else {
                obj = getPropOrDefault(property, default_value);
            }

        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        if (obj != null) {
            return obj.toString();
        } else {
            return default_value;
        }
    }

    private static String getSystemPropertyReflect(String key) {

        if (propMethod == null) {
            try {
                propMethod = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            } catch (ClassNotFoundException | NoSuchMethodException ignored) {

            }
        }
        if (propMethod != null) {
            try {
                return (String) propMethod.invoke(null, key);
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {

            }
        }
        return null;
    }
}
