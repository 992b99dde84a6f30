/*
 * Computes a file's MD5 digest by streaming it through MessageDigest in 8 KB chunks, then renders
 * the 16-byte result as 32 lowercase hex characters. Any failure, such as a missing file, is
 * logged and yields an empty string instead of an exception.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

import app.log.Logger;

public class Md5Utils {
    public static String getFileMd5(File file) {
        String value = "";
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[8192];
            int byteCount;
            while ((byteCount = in.read(bytes)) > 0) {
                digester.update(bytes, 0, byteCount);
            }
            value = toHexString(digester.digest());
        } catch (Exception e) {
            Logger.error("SignUtils", e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                Logger.error("SignUtils", e);
            }
        }
        return value;
    }

    public static String toHexString(byte[] byteArray) {
        final char[] hexDigits = "0123456789abcdef".toCharArray();
        char[] resultCharArray = new char[byteArray.length * 2];
        int index = 0;
        for (byte b : byteArray) {
            // b >>> 4 promotes b to int with sign extension, so & 0xf keeps only the high nibble:
            // for 0xAB (-85) it gives 10, 'a', and b & 0xf then gives 11, 'b'.
            resultCharArray[index++] = hexDigits[b >>> 4 & 0xf];
            resultCharArray[index++] = hexDigits[b & 0xf];
        }
        return new String(resultCharArray);
    }
}
