package com.torlevia.commonlib.util;

import android.content.Context;

import com.torlevia.commonlib.AppContextHolder;

/**
 * Holds the id of the signed-in user for the library's reports, and hands out the application
 * context.
 */
public class VipListener {
    /**
     * volatile so an id set on one thread is seen by readers on others.
     */
    private static volatile long userId;

    public static void setUserId(long uid) {
        userId = uid;
    }

    /**
     * 0 while nobody is signed in.
     */
    public static long getUserId() {
        return userId;
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }
}
