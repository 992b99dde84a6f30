/*
 * Loads a native library on first class use and exposes two native string-to-string methods.
 */
package com.ixvirex.sdk.selfupdate.util;

public class DTransmitter {
    static {
        System.loadLibrary("droiupdate");
    }

    public static native String pack(String str);

    public static native String unpack(String str);

}
