/*
 * Compile-time constants for build type, package name and a debug flag.
 */
package com.tallalix.zmcalendar.push.umeng;

public final class PushConfig {
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.tallalix.zmcalendar.push.umeng";
    public static final boolean DEBUG = false;
}
