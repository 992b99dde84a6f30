package app.ads;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The one OkHttp client that ad requests and reports share. */
public final class AdPlainHttpClient {

    /**
     * Volatile, so the double-checked locking in getClient never hands out a half-built client.
     */
    private static volatile OkHttpClient client;

    private AdPlainHttpClient() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (AdPlainHttpClient.class) {
                if (client == null) {
                    // 10 s connect and read limits. OkHttp follows redirects by default, which
                    // httpGet relies on.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(10, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** Receives the requested URL and the URL the redirects ended at. */
    public interface RedirectCallback {
        void onResolved(String httpUrl, String finalUrl);
    }

    /** Follows the URL's redirects off the caller's thread; a failed request calls back nothing. */
    public static void httpGet(String url, RedirectCallback callback) {
        getClient().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // After OkHttp has followed the redirects, the response's request holds the last
                // URL.
                String finalUrl = response.request().url().toString();
                // Closed before the callback, since only the URL is needed and the body is never
                // read.
                response.close();
                // Runs on OkHttp's dispatcher thread, not the caller's.
                callback.onResolved(url, finalUrl);
            }
        });
    }
}
