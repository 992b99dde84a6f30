/*
 * Null-or-empty string check; whitespace-only strings count as non-empty.
 */
package com.tallalix.userinfo.util;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return null == str || str.length() == 0 || "".equals(str);
    }
}
