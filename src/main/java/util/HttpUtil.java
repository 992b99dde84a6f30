package util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {
    /**
     * Blocking GET; the body as UTF-8 text, or null on an error or a status other than 2xx.
     */
    public static String get(String url) {
        // Blocking network call: it must run off the main thread, or Android throws
        // NetworkOnMainThreadException.
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 s. The read timeout applies to each blocking
            // read, so a slow but steady body can take longer.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int code = conn.getResponseCode();
            // A non-2xx status gives null without reading the body, the same as a failure.
            if (code < 200 || code >= 300) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                // Decoded as UTF-8 whatever charset the response declares.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early return.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
