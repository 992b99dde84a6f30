package com.tallalix.others.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encoding of the sync payload: AES with a 128-bit key made from the shared key bytes, carried as
 * Base64 text so the result can stand in a JSON string.
 */
public class ApiResponse2 {

    /**
     * PKCS5 pads to 16-byte blocks and the output is Base64 without line breaks. For example, 20
     * data bytes give 32 cipher bytes, which become 44 Base64 characters.
     */
    public static byte[] encrypt(byte[] key, byte[] data) {
        return Base64.encode(crypt(Cipher.ENCRYPT_MODE, key, data), Base64.NO_WRAP);
    }

    public static byte[] decrypt(byte[] key, byte[] data) {
        // Base64.decode runs outside crypt's try block, so malformed Base64 surfaces as
        // IllegalArgumentException, not IllegalStateException.
        return crypt(Cipher.DECRYPT_MODE, key, Base64.decode(data, Base64.NO_WRAP));
    }

    private static byte[] crypt(int mode, byte[] key, byte[] data) {
        try {
            // MD5 always yields 16 bytes, so a key of any length becomes a 128-bit AES key.
            byte[] k = MessageDigest.getInstance("MD5").digest(key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // Every failure is wrapped here, including a wrong key or corrupt data showing up as
            // bad padding.
            throw new IllegalStateException(e);
        }
    }
}
