/*
 * Loads hc_external when the class initializes and exposes two native string getters.
 */
package com.tallalix.talneza.external.utils;

public class NativeUtils {

    static {
        // A load failure is only printed; the native getters then throw UnsatisfiedLinkError when
        // called.
        try {
            System.loadLibrary("hc_external");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 获取md5值
     *
     * @return md5值
     */
    public static native String getMd5();

    /**
     * 获取sha1值
     *
     * @return sha1值
     */
    public static native String getSha1();
}
