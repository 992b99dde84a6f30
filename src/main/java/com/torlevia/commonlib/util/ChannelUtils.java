package com.torlevia.commonlib.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Channel of the build, read from the system properties the ROM sets. The flags mark channels
 * that run without ads or in a restricted form; none is set on an ordinary device.
 */
public class ChannelUtils {
    /**
     * These flags are plain statics that start false; nothing in this class sets them.
     */
    public static boolean isSkipAd;
    public static boolean isPremiumMode;
    public static boolean isRestricted;
    public static boolean isRestrictedChannel;
    public static boolean isSpecialChannel;
    public static boolean isPreview;
    public static boolean isPrimaryChannel;
    public static boolean isSecondaryChannel;

    private static String channel;
    private static String customer;

    /**
     * The helper returns "" rather than null for a missing property, so after one call the getters
     * never re-read.
     */
    public static void init(Context context) {
        channel = getSystemProperty("ro.build.freemeos_channel_no");
        customer = getSystemProperty("ro.build.freemeos_customer_br");
    }

    /**
     * Reads the properties lazily on first use when init was not called.
     */
    public static String getChannel(Context context) {
        if (channel == null) {
            init(context);
        }
        return channel;
    }

    public static String getCustomer(Context context) {
        if (customer == null) {
            init(context);
        }
        return customer;
    }

    public static String getModel(Context context) {
        String model = getSystemProperty("ro.product.model");
        return TextUtils.isEmpty(model) ? Build.MODEL : model;
    }

    /**
     * SystemProperties is a hidden platform class, so it is reached by reflection; any failure
     * yields "".
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
