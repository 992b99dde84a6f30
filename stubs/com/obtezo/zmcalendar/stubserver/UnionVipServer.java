// Local replacement for the union-VIP server (network.UnionVipApi, UnionVipUtil.getSdkServerTime): it speaks the client's protocol, SM4-ECB + Base64 on requests and answers.
package com.obtezo.zmcalendar.stubserver;

import static com.obtezo.zmcalendar.stubserver.StubServer.obj;
import static com.obtezo.zmcalendar.stubserver.StubServer.reply;
import static com.obtezo.zmcalendar.stubserver.StubServer.route;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.kona.crypto.KonaCryptoProvider;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Nobody is signed in here and phone login is refused; the server time is this machine's clock. */
final class UnionVipServer {
    /** The shared key the client's SignEncryptor holds; SM4 takes its first 16 bytes. */
    private static final byte[] KEY = Arrays.copyOf("SECRET_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), 16);
    private static final KonaCryptoProvider PROVIDER = new KonaCryptoProvider();

    private UnionVipServer() {
    }

    static void register() {
        route("api/v1/unionVip/vipAccount/checkLoginStatus", r -> answer(reply(0, "ok", "data", obj("isLogin", false))));
        route("api/v1/unionVip/vipAccount/hwLoginOut", r -> answer(reply(0, "ok", "data", obj("openId", params(r).get("openId")))));
        route("api/v1/unionVip/vipAccount/send", r -> answer(reply(0, "ok", "data", obj("phone", params(r).get("phone")))));
        route("api/v1/unionVip/vipAccount/phone/login", r -> answer(reply(1, "登录已取消")));
        route("api/v1/unionVip/getServerDate", r -> answer(reply(0, "ok", "data", obj("serverNowTime", System.currentTimeMillis()))));
    }

    /** The request's parameters: a POST body or a GET query, each one encrypted text. */
    static Map<String, String> params(StubServer.Request r) throws Exception {
        String text;
        if ("POST".equals(r.method)) {
            text = new String(r.raw, StandardCharsets.UTF_8).trim();
        } else {
            // the query is one Base64 token: parseQuery split it at its padding and read '+' as a space
            text = String.join("", r.query.keySet()).replace(' ', '+');
        }
        if (text.isEmpty()) return Map.of();
        String plain = new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        if (plain.trim().startsWith("{")) {
            JsonObject o = JsonParser.parseString(plain).getAsJsonObject();
            Map<String, String> m = new java.util.LinkedHashMap<>();
            o.entrySet().forEach(e -> m.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            return m;
        }
        return StubServer.parseQuery(plain);
    }

    /** The JSON answer encrypted and Base64-encoded, as the client's EncryptionInterceptor reads it. */
    static String answer(JsonObject json) throws Exception {
        return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, json.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] crypt(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("SM4/ECB/PKCS7Padding", PROVIDER);
        cipher.init(mode, new SecretKeySpec(KEY, "SM4"));
        return cipher.doFinal(data);
    }
}
