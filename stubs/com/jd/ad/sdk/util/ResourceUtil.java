// Stand-in for the JD ad SDK's argument check.
package com.jd.ad.sdk.util;

public class ResourceUtil {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
