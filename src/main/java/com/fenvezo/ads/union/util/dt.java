/*
 * Exposes two native string-to-string functions, d and e, backed by a native library that is
 * loaded when the class initializes.
 */
package com.fenvezo.ads.union.util;

/**
 * 调用C/C++实现的算法
 */
public class dt {

    public static native String d(String text);

    public static native String e(String text);

    // 加载C/C++库
    static {
        System.loadLibrary("adroiunion");
    }

}
