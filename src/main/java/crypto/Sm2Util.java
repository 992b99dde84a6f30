/*
 * Signs and verifies text messages with SM2 keys through the standard Java security API, with the
 * Kona provider supplying the SM2 algorithms. Keys come in as raw bytes or as hex strings; the hex
 * variants decode with hexToBytes and then defer to sign or verify. The SM2 lookups depend on that
 * provider being registered, which the constructor does.
 */
package crypto;

import com.tencent.kona.crypto.KonaCryptoProvider;
import com.tencent.kona.crypto.spec.SM2PrivateKeySpec;
import com.tencent.kona.crypto.spec.SM2PublicKeySpec;
import com.tencent.kona.java.util.HexFormat;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public class Sm2Util {
    public String tag = "SM2Util";

    /**
     * Security.addProvider returns -1 without adding anything when a provider of the same name is
     * already installed, so building many instances registers it once.
     */
    public Sm2Util() {
        Security.addProvider(new KonaCryptoProvider());
    }

    public KeyPair generateKeyPair2() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("SM2");
        KeyPair keyPair = keyPairGenerator.generateKeyPair();
        ECPublicKey cpublicKey = (ECPublicKey) keyPair.getPublic();
        ECPrivateKey cprivateKey = (ECPrivateKey) keyPair.getPrivate();

        return keyPair;
    }

    /**
     * message.getBytes() uses the platform default charset, so signer and verifier must share it
     * for non-ASCII text to verify.
     */
    public final byte[] sign(String message, byte[] privateKey) throws Exception {

        // 1. 使用SM2PrivateKeySpec来创建私钥
        SM2PrivateKeySpec keySpec = new SM2PrivateKeySpec(privateKey);
        KeyFactory kf = KeyFactory.getInstance("SM2");
        PrivateKey sm2PrivateKey = kf.generatePrivate(keySpec);


        // 2. 签名
        Signature signature = Signature.getInstance("SM2");
        signature.initSign(sm2PrivateKey);
        signature.update(message.getBytes());
        return signature.sign();
    }

    /**
     * Returns false when the signature does not match. A signature that cannot be decoded makes
     * verify throw instead.
     */
    public final boolean verify(String message, byte[] signatureToVerify, byte[] publicKey) throws Exception {

        // 1. 使用 SM2PublicKeySpec 创建公钥
        SM2PublicKeySpec keySpec = new SM2PublicKeySpec(publicKey);
        KeyFactory kf = KeyFactory.getInstance("SM2");
        PublicKey sm2PublicKey = kf.generatePublic(keySpec);

        // 2. 验证签名
        Signature signature = Signature.getInstance("SM2");
        signature.initVerify(sm2PublicKey);
        signature.update(message.getBytes());
        return signature.verify(signatureToVerify);
    }

    public byte[] signHex(String message, String privateKeyHex) throws Exception {
        byte[] privateKey = hexToBytes(privateKeyHex);
        return sign(message, privateKey);
    }

    /**
     * 将 16 进制字符串转换为字节数组
     */
    public byte[] hexToBytes(String hex) {
        // Uses no delimiter or prefix: "0a1b" decodes to the two bytes 0x0a and 0x1b.
        HexFormat hexFormat = HexFormat.of();
        byte[] bytes = hexFormat.parseHex(hex);
        return bytes;
    }

    /**
     * 将字节数组转换为 16 进制字符串
     */
    public String bytesToHex(byte[] bytes) {
        HexFormat hexFormat = HexFormat.of();
        String hex = hexFormat.formatHex(bytes);
        return hex;
    }

    /**
     * Only the key is hex; the signature is passed as raw bytes.
     */
    public boolean verifyHex(String message, byte[] signatureToVerify, String publicKeyHex) throws Exception {
        byte[] publicKey = hexToBytes(publicKeyHex);
        return verify(message, signatureToVerify, publicKey);
    }
}
