/*
 * Decrypts Base64 text with AES-CBC and PKCS5 padding, using the caller's key and the fixed
 * IV_BYTES. Any exception or OutOfMemoryError is printed and yields null.
 */
package security.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC-PKCS5Padding decryption helper.
 */
public final class AesCipher {

    public static final byte[] IV_BYTES = "IV_PLACEHOLDER16".getBytes(StandardCharsets.UTF_8);
    public static final byte[] KEY_BYTES = "KEY_PLACEHOLDER_KEY_PLACEHOLDER_".getBytes(StandardCharsets.UTF_8);

    /**
     * AES needs keyBytes of 16, 24 or 32 bytes and CBC needs a 16-byte IV. Otherwise init throws
     * and null is returned.
     */
    public static byte[] aesDecrypt(byte[] keyBytes, byte[] encryptedBase64) {
        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            IvParameterSpec iv = new IvParameterSpec(IV_BYTES);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] cipherBytes = Base64.decode(encryptedBase64, 0);
            return cipher.doFinal(cipherBytes, 0, cipherBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Asks the runtime to reclaim memory before returning null after an allocation
            // failure.
            System.gc();
            e.printStackTrace();
        }
        return null;
    }
}
