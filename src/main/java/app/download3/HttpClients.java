/*
 * Holds two lazily built, process-wide OkHttpClient instances, one with 5-second and one with
 * 10-second connect and read timeouts. Each getter builds its client on the first call and returns
 * that same object afterwards, so callers share its connection pool.
 */
package app.download3;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 提供OkHttpClient帮助类, 分别设置5秒和10秒超时
 */
public class HttpClients {

    public static OkHttpClient shortTimeoutClient = null;
    public static OkHttpClient longTimeoutClient = null;

    /**
     * A static synchronized method already holds the HttpClients.class lock, so the inner block
     * re-enters it; only one thread at a time can find null and build.
     */
    public static synchronized OkHttpClient getShortTimeoutClient() {
        if (null == shortTimeoutClient) {
            synchronized (HttpClients.class) {
                if (null == shortTimeoutClient) {
                    shortTimeoutClient = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.SECONDS)
                            .readTimeout(5, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return shortTimeoutClient;
    }

    public static synchronized OkHttpClient getLongTimeoutClient() {
        if (null == longTimeoutClient) {
            synchronized (HttpClients.class) {
                if (null == longTimeoutClient) {
                    longTimeoutClient = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return longTimeoutClient;
    }

}
