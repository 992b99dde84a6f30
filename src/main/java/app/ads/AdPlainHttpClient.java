package app.ads;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The one OkHttp client that ad requests and reports share. */
public final class AdPlainHttpClient {

    private static volatile OkHttpClient client;

    private AdPlainHttpClient() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (AdPlainHttpClient.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
