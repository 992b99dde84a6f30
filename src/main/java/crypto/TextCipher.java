package crypto;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES text cipher: CBC with the given IV and PKCS5 padding, or ECB without an IV when the option
 * is set. Key and IV are UTF-8 text of 16 bytes.
 */
public class TextCipher {
    private String key;
    private String iv;
    private boolean ecb;

    public void setKey(String key) {
        this.key = key;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public void setOption(boolean ecb) {
        this.ecb = ecb;
    }

    public byte[] encrypt(String content) throws Exception {
        // Plaintext is encoded as UTF-8. The result is raw cipher bytes, not Base64.
        return init(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
    }

    public String decrypt(byte[] data) throws Exception {
        // A wrong key or IV, or damaged data, makes doFinal throw, usually as a padding error.
        return new String(init(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
    }

    /**
     * Builds a new Cipher on every call, so one instance serves both directions.
     */
    private Cipher init(int mode) throws Exception {
        // The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws.
        SecretKeySpec spec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
        if (ecb) {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, spec);
            return cipher;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV's UTF-8 bytes must be exactly 16 long. The IV is not read in ECB mode.
        cipher.init(mode, spec, new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
