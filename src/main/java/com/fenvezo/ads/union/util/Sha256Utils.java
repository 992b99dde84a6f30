/*
 * Returns the lowercase hex SHA-256 of a string after removing every character except letters,
 * digits, underscore, dot and hyphen.
 */
package com.fenvezo.ads.union.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Utils {
    public static String sha256(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // Empty input returns "". Input that is emptied by the filter, such as "@@", returns null
        // from digest instead.
        return digest(input.replaceAll("[^A-Za-z0-9_\\.-]", ""), "SHA-256");
    }

    private static String digest(String input, String algorithm) {
        if (input == null || input.length() <= 0) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // getBytes uses the platform default charset.
            digest.update(input.getBytes());
            byte[] digest2 = digest.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < digest2.length; i++) {
                // Masking with 255 makes the byte unsigned, and single-digit values get a leading
                // zero, so the result is always 64 characters.
                String hexString = Integer.toHexString(digest2[i] & 255);
                if (hexString.length() == 1) {
                    stringBuffer.append('0');
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }


}
