/*
 * Fetches ads over HTTP and turns the JSON reply into typed ad objects, leaving the parsing of
 * each single entry to subclasses. loadAd wraps loadAdRawData and hands on only the first parsed
 * ad. loadAdRawData checks the network, builds a JSON payload and POSTs it asynchronously to the
 * URL from getAdUrl. The response body goes through dt.d, then dispatchParse and parseAdRawData,
 * which validate the envelope and call parseAd once per entry. The shared cancelled flag is
 * checked before the request, in both HTTP callbacks and at the start of parsing.
 */
package ads.fetch;

import android.content.Context;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.dt;

import ads.callback.AdCallback;
import ads.callback.AdListCallback;

import app.ads.AdPayloadBuilder;
import app.ads.AdPlainHttpClient;
import app.util2.NetworkUtils2;

import config.AdParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 加载广告的基类
 */

public abstract class AdLoader<T> {

    /**
     * context is what parseAd receives; appContext is used for the network check and for building
     * the payload.
     */
    protected Context context;
    protected Context appContext;
    protected AdParams adParams;
    /**
     * Once true, loadAdRawData returns without notifying the listener, and a reply that arrives
     * later is dropped without any callback.
     */
    public boolean cancelled = false;

    public AdLoader(Context ctx, AdParams params) {
        context = ctx;
        appContext = ctx.getApplicationContext();
        adParams = params;
    }

    /**
     * Hands an already decoded response string to the given loader's private parser; the HTTP
     * callback goes through here.
     */
    public static void dispatchParse(AdLoader adLoader, String adResponseStr, AdParams adParams, BaseAdRequest baseAdRequest, AdListCallback listener) {
        adLoader.parseAdRawData(adResponseStr, adParams, baseAdRequest, listener);
    }

    /**
     * Uses the production host unless adParams marks a test environment, passes that host with the
     * key "ads" to ApiClient.baseUrlFor, and appends the v2 ads path to what it returns.
     */
    private String getAdUrl() {
        String serverUrl;
        serverUrl = "https://api.example";
        if (adParams.isTestEnvironment()) {
            serverUrl = "http://203.0.113.10:9081";
        }
        return calendar.net.ApiClient.baseUrlFor("ads", serverUrl) + "/gm/ads/v2";
    }

    /**
     * Adapts the single-ad callback to the list flow. Only element 0 is delivered and any further
     * ads are dropped. A null or empty list becomes error -20008. With a null listener, results
     * are discarded.
     */
    public void loadAd(final BaseAdRequest baseAdRequest, final AdCallback<T> listener) {
        loadAdRawData(baseAdRequest, new AdListCallback<T>() {
            @Override
            public void onSuccess(List<T> ts) {
                if (listener != null) {
                    if (ts != null && !ts.isEmpty()) {
                        listener.onSuccess(ts.get(0));
                    } else {
                        listener.onError(new FenvezoError(-20008, "The ads response is empty!"));
                    }
                }
            }

            @Override
            public void onError(FenvezoError err) {
                if (listener != null) {
                    listener.onError(err);
                }
            }
        });
    }

    /**
     * Pass a non-null listener: the network and payload failures call it directly and
     * synchronously, while later results arrive asynchronously.
     */
    public void loadAdRawData(final BaseAdRequest baseAdRequest, final AdListCallback<T> listener) {
        if (cancelled) {
            return;
        }
        if (!NetworkUtils2.isNetworkAvailable(appContext)) {
            listener.onError(new FenvezoError(-20002, "Network not available!"));
            return;
        }

        JSONObject obj = AdPayloadBuilder.buildMediaPayload(appContext, adParams, baseAdRequest);

        // A null payload from AdPayloadBuilder is reported as -20005, and no request is sent.
        if (obj == null) {
            listener.onError(new FenvezoError(-20005, "The request parameter is empty!"));
            return;
        }

        String reqContent = obj.toString();
        FenvezoLogger.info("loadAdRawData: " + getAdUrl() + "----->" + reqContent);
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqContent);

        Request request = new Request.Builder().url(getAdUrl())
                .addHeader("Content-Type", "application/json")
                .post(formBody)
                .build();
        // enqueue returns at once, and OkHttp runs these callbacks on its own worker thread, so
        // listener methods are not called on the caller's thread.
        AdPlainHttpClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (listener != null && !cancelled) {
                    listener.onError(new FenvezoError(-20003, e.getMessage()));
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {

                // If the loader was cancelled or the body is null, nothing is reported to the
                // listener.
                if (!cancelled && null != response.body()) {
                    try {
                        // The whole body is read and turned into a String with the platform
                        // default charset, then passed through dt.d before JSON parsing.
                        String adResponseStr = dt.d(new String(response.body().bytes()));
                        AdLoader.dispatchParse(AdLoader.this, adResponseStr, adParams, baseAdRequest, listener);
                    } catch (Throwable e) {
                        if (listener != null) {
                            listener.onError(new FenvezoError(-20003, e.getMessage()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Checks the envelope step by step and stops at the first missing piece, each with its own
     * error: code, data, ads or ad, nativeMaterial, then the parsed list.
     */
    private void parseAdRawData(String adResponseStr, AdParams adParams, BaseAdRequest baseAdRequest, AdListCallback<T> listener) {
        try {
            if (cancelled) {
                return;
            }

            FenvezoLogger.info("adResponseStr: " + adResponseStr);

            JSONObject respObj = new JSONObject(adResponseStr);
            // A missing code defaults to -1, so it fails the 200 check. For example,
            // {"code":500,"msg":"x"} gives the message "errorCode=500, errorMsg=x".
            int errorCode = respObj.optInt("code", -1);
            if (errorCode != 200) {
                String errMsg = "errorCode=" + errorCode + ", errorMsg=" + respObj.optString("msg", "unknown");
                listener.onError(new FenvezoError(-20004, errMsg));
                return;
            }

            JSONObject dataObj = respObj.optJSONObject("data");
            if (null == dataObj) {
                listener.onError(new FenvezoError(-20008, "The data response is null!"));
                return;
            }

            // The "ads" key is tried first, and "ad" is only consulted when "ads" is missing or is
            // not an object.
            JSONObject adObj = dataObj.optJSONObject("ads");
            if (null == adObj) {
                adObj = dataObj.optJSONObject("ad");
            }

            if (null == adObj) {
                listener.onError(new FenvezoError(-20008, "The ads response is null!"));
                return;
            }

            JSONArray adListObj = adObj.optJSONArray("nativeMaterial");
            if (adListObj == null || adListObj.length() == 0) {
                listener.onError(new FenvezoError(-20008, "The ads response is empty!"));
                return;
            }

            List<T> ads = new ArrayList<>();
            // optJSONObject yields null for an entry that is not an object, and that null is
            // passed to parseAd. Entries for which parseAd returns null are skipped, so three
            // entries with one null result give a list of two.
            for (int index = 0; index < adListObj.length(); index++) {
                JSONObject obj = adListObj.optJSONObject(index);
                T ad = parseAd(context, obj, this.adParams, baseAdRequest);
                if (null != ad) {
                    ads.add(ad);
                }
            }

            // If every entry was skipped, the result is error -20009 rather than an empty success.
            if (!ads.isEmpty()) {
                listener.onSuccess(ads);
            } else {
                listener.onError(new FenvezoError(-20009, "The parsed ads is empty!"));
            }

        } catch (Throwable e) {
            // Malformed JSON and exceptions thrown by parseAd end up here as -20010. The message
            // falls back to toString when getMessage is null.
            FenvezoLogger.info("parseAdRawData:" + e.toString());
            String errorMsg = (null == e.getMessage()) ? e.toString() : e.getMessage();
            listener.onError(new FenvezoError(-20010, errorMsg));
        }
    }
    /**
     * @param adObj        单条广告
     */

    @Nullable
    public abstract T parseAd(Context context, JSONObject adObj, AdParams baseAdParams, BaseAdRequest baseAdRequest);
}
