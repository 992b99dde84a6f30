/*
 * Supplies a process-wide Context by calling a static no-argument getContext on the application
 * class loaded in the static block. It does this through reflection and caches the first non-null
 * result.
 */
package com.torlevia.commonlib;

import android.content.Context;

import java.lang.reflect.Method;

public class AppContextHolder {
    public static Class<?> appClass;

    static {
        try {
            appClass = Class.forName("com.obtezo.zmcalendar.App");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Context context;

    public static Context getContext() {
        // A null result is not cached, so later calls retry the reflective lookup.
        if(context == null){
            context = fetchContext();
        }

        return context;
    }

    public static Context fetchContext(){
        try {
            Method method = appClass.getMethod("getContext");
            Context context = (Context) method.invoke(null);
            return context;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
