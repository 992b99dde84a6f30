package cn.evvitra.ad.inland.base.network.ok;

import android.text.TextUtils;

import cn.evvitra.ad.inland.base.network.EvvitraHttpCallBack;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP calls of the ad SDK (OkHttp, asynchronous).
 */
public final class HttpRequestUtil {
    /**
     * Used for transport errors and unparsable urls. HTTP error answers pass their own status code
     * instead.
     */
    public static final int ERROR_NETWORK = 10001;

    /**
     * One client serves every call. Each call waits at most 10 s to connect and 10 s between
     * reads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    private HttpRequestUtil() {
    }

    /** GETs the url; the body text or the error goes to the callback. */
    public static void getData(String url, EvvitraHttpCallBack callBack) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a url it cannot parse. This
            // is reported as ERROR_NETWORK before any call is made.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            if (callBack != null) {
                callBack.onFail(new EvvitraAdBaseError(ERROR_NETWORK, e.getMessage()));
            }
            return;
        }
        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFail(new EvvitraAdBaseError(ERROR_NETWORK, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body;
                    try {
                        // A missing body becomes "". Reading happens before the status check, so
                        // error answers are drained too.
                        body = response.body() == null ? "" : response.body().string();
                    } catch (IOException e) {
                        if (callBack != null) {
                            callBack.onFail(new EvvitraAdBaseError(ERROR_NETWORK, e.getMessage()));
                        }
                        return;
                    }
                    // Checked after reading, so the body is consumed even when there is no
                    // callback.
                    if (callBack == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        callBack.onSuccess(body);
                    } else {
                        callBack.onFail(new EvvitraAdBaseError(response.code(), response.message()));
                    }
                } finally {
                    // Runs on every path, including the early returns above.
                    response.close();
                }
            }
        });
    }

    /** Reports a tracking url (request, fill, impression, click); the answer is not read. */
    public static void submitBehavior(String url) {
        // A null or empty url sends nothing and logs nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            LogEvvitra.e("HttpRequestUtil submitBehavior bad url=" + url);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogEvvitra.e("HttpRequestUtil submitBehavior onFailure=" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closed without reading, which releases the connection.
                response.close();
            }
        });
    }
}
