package cn.evvitra.ad.inland.ad;

import android.os.Handler;
import android.os.Looper;

import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomAdData;
import cn.evvitra.ad.inland.ad.javabean.EvvitraCustomParseAdData;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.network.HttpCallBack;
import cn.evvitra.ad.inland.base.network.VideoCallback;
import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the custom network's ad server for an ad and downloads video material. Results reach the
 * callbacks on the main thread; an answer without a bid is no fill.
 */
public final class AdDataLoader {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared by all requests so that connections and threads are reused. Each request has 10 s to
     * connect and 10 s per read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdDataLoader() {
    }

    static String bidUrl() {
        // With the server property unset, the fixed ad server is used. With it set, the URL is the
        // base, then "adserver/", then "api/v1/bid".
        return calendar.net.ApiClient.baseUrlFor("adserver", "https://api.ad-server.example/") + "api/v1/bid";
    }

    /** Posts a bid request for the slot; adType is the impression type (1 banner, 2 feed, 5 full screen). */
    public static void requestAd(int adType, EvvitraAdapterADConfig adConfig, HttpCallBack callBack) {
        String body = AdRequestBuilder.buildRequestJson(adConfig, adType);
        Request request = new Request.Builder().url(bidUrl()).post(RequestBody.create(body, JSON)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures get code 10001 with the exception's message.
                fail(callBack, new EvvitraAdBaseError(10001, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // string() reads the whole body into memory and may be called only once.
                    String text = response.body() == null ? "" : response.body().string();
                    LogEvvitra.e("AdDataLoader requestAd code=" + response.code() + " body=" + text);
                    // A non-2xx status or an empty body counts as no data and is never parsed.
                    EvvitraCustomAdData data = response.isSuccessful() && !text.isEmpty()
                            ? new Gson().fromJson(text, EvvitraCustomAdData.class) : null;
                    EvvitraCustomParseAdData parsed = data == null ? null : new EvvitraCustomParseAdData(data).parseBid();
                    // A failed parse or a missing bid bean is reported as no fill, not as an
                    // error.
                    if (parsed == null || parsed.getBidBean() == null) {
                        fail(callBack, EvvitraAdBaseError.AD_IS_NOT_FILL);
                    } else {
                        MAIN.post(() -> {
                            if (callBack != null) {
                                callBack.onSuccess(parsed);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Parse failures such as bad JSON get code 10002, which sets them apart from
                    // network errors (10001).
                    fail(callBack, new EvvitraAdBaseError(10002, e.getMessage()));
                } finally {
                    // Closed on every path, exceptions included, so the connection is released.
                    response.close();
                }
            }
        });
    }

    /** Fetches a video; the open body goes to the callback on a worker thread, to be written out. */
    public static void downloadVideo(String url, VideoCallback callBack) {
        Request request;
        try {
            // A URL OkHttp cannot parse throws here. That failure reaches the callback at once on
            // the caller's thread.
            request = new Request.Builder().url(url).get().build();
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onFail(new EvvitraAdBaseError(10001, e.getMessage()));
            }
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callBack != null) {
                    callBack.onFail(new EvvitraAdBaseError(10001, e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // With no callback nobody would read the body, so it is closed here.
                if (callBack == null) {
                    response.close();
                } else if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    callBack.onFail(new EvvitraAdBaseError(response.code(), response.message()));
                } else {
                    // The body is left open. The callback owns it and must close it after reading.
                    callBack.onSuccess(response.body());
                }
            }
        });
    }

    private static void fail(HttpCallBack callBack, EvvitraAdBaseError error) {
        // Delivery always goes through the main looper. With a null callBack the post does
        // nothing.
        MAIN.post(() -> {
            if (callBack != null) {
                callBack.onFail(error);
            }
        });
    }
}
