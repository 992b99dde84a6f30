/*
 * Fetches one native search ad for a NativeAd and reports the outcome through an AdLoadListener.
 * requestAd checks the network, then the ad's track info, config and request. It builds a JSON
 * payload, adds the track info under "searchAdsParams" and posts it asynchronously to the URL from
 * buildSearchUrl. The reply body goes through dt.d and then to parseAdResponse, which attaches the
 * first native material entry to the ad. Every failed early check reports onLoadFailed and returns
 * without making a network call.
 */
package ads;

import android.content.Context;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.FenvezoError;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.dt;

import ads.nativead.model.AppDownloadInfo;
import ads.nativead.model.NativeAd;

import app.ads.AdPayloadBuilder;
import app.ads.AdPlainHttpClient;
import app.util2.NetworkUtils2;

import config.AdParams;

import track.TrackInfo;

import callback.AdLoadListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdLoader {

    /**
     * Application context taken from the init provider at construction; requestAd uses it for the
     * network check and for building the payload.
     */
    public Context context;

    public AdLoader() {
        this.context = FenvezoInitProvider.getAppContext();
    }

    /**
     * Parses a search-ad reply and reports exactly one outcome to the callback, including when
     * parsing throws. Only the first entry of "nativeMaterial" is used, and it is attached to the
     * ad before success is reported.
     */
    public final void parseAdResponse(NativeAd nativeAd, String jsonData, AdLoadListener callback) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            // A missing "code" defaults to -1. For example, a reply with neither "code" nor "msg"
            // fails with "errorCode=-1, errorMsg=unknown".
            int errorCode = jsonObject.optInt("code", -1);
            if (errorCode != 200) {
                String errorMsg = "errorCode=" + errorCode + ", errorMsg=" + jsonObject.optString("msg", "unknown");
                callback.onLoadFailed(new FenvezoError(FenvezoError.SERVER_FUNCTION_ACCESS_ERROR, errorMsg));
            } else {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data != null) {
                    JSONObject ads = data.optJSONObject("ads");
                    // Either "ads" or "ad" is accepted as the key of the ad object; "ads" wins
                    // when both are present.
                    if (ads == null) {
                        ads = data.optJSONObject("ad");
                    }
                    if (ads != null) {
                        JSONArray nativeMaterial = ads.optJSONArray("nativeMaterial");
                        if (nativeMaterial != null && nativeMaterial.length() != 0) {
                            AppDownloadInfo adInfo = new AppDownloadInfo(nativeAd, nativeMaterial.optJSONObject(0));
                            // An entry that AppDownloadInfo reports as invalid is treated as empty
                            // data and is not attached to the ad.
                            if (adInfo.isValid()) {
                                nativeAd.setAppInfo(adInfo);
                                callback.onDetailsLoaded(adInfo);
                            } else {
                                callback.onLoadFailed(new FenvezoError(FenvezoError.AD_RESPONSE_IS_EMPTY, "The return data is empty!"));
                            }
                        } else {
                            callback.onLoadFailed(new FenvezoError(FenvezoError.AD_RESPONSE_IS_EMPTY, "The return data is empty!"));
                        }
                    } else {
                        callback.onLoadFailed(new FenvezoError(FenvezoError.AD_RESPONSE_IS_EMPTY, "The return data ads is empty!"));
                    }
                } else {
                    callback.onLoadFailed(new FenvezoError(FenvezoError.AD_RESPONSE_IS_EMPTY, "The return data is empty!"));
                }
            }
        } catch (Throwable e) {
            // Malformed JSON makes JSONObject throw a JSONException, which ends here as
            // REQUEST_AD_DATA_FAIL carrying the exception message.
            FenvezoLogger.error("parseAdRawData" + e.getMessage());
            callback.onLoadFailed(new FenvezoError(FenvezoError.REQUEST_AD_DATA_FAIL, e.getMessage()));
        }
    }

    /**
     * Picks the test or production base by the flag, passes it through ApiClient.baseUrlFor for
     * the "ads" service and uses the returned value as the base before appending the search path.
     */
    public final String buildSearchUrl(boolean isTestServer) {
        String baseUrl;
        if (isTestServer) {
            baseUrl = "http://203.0.113.10:9081";
        } else {
            baseUrl = "https://ads-go.example";
        }
        baseUrl = calendar.net.ApiClient.baseUrlFor("ads", baseUrl);
        return baseUrl + "/search/ad/v2";
    }

    /**
     * Checks run in this order: network, track info, config plus request, then payload. The first
     * one that fails reports its own error and nothing is sent.
     */
    public void requestAd(NativeAd nativeAd, AdLoadListener callback) {
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            callback.onLoadFailed(new FenvezoError(FenvezoError.NETWORK_NOT_AVAILABLE_ERROR, "Network not available!"));
            return;
        }
        
        TrackInfo searchParams = nativeAd.getTrackInfo();
        if (searchParams == null) {
            callback.onLoadFailed(new FenvezoError(FenvezoError.REQUEST_AD_PARAMETER_NULL, "The request parameter is empty!"));
            return;
        }
        
        AdParams adParams = nativeAd.getConfig();
        BaseAdRequest request = nativeAd.getAdRequest();
        if (adParams == null || request == null) {
            callback.onLoadFailed(new FenvezoError(FenvezoError.REQUEST_AD_PARAMETER_NULL, "The init or request config is null!"));
            return;
        }
        
        JSONObject payload = AdPayloadBuilder.buildMediaPayload(this.context, adParams, request);
        if (payload == null) {
            callback.onLoadFailed(new FenvezoError(FenvezoError.REQUEST_AD_PARAMETER_NULL, "The request parameter is empty!"));
        } else {
            // If adding the track info throws, the error is only printed and the payload is still
            // sent without "searchAdsParams".
            try {
                payload.put("searchAdsParams", searchParams.toJson());
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            String jsonPayload = payload.toString();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonPayload);
            String url = this.buildSearchUrl(adParams.isTestServer());
            Request okRequest = (new Request.Builder()).url(url)
                    .addHeader("Content-Type", "application/json")
                    .post(body)
                    .build();
            // enqueue returns at once and OkHttp runs the callbacks on one of its worker threads,
            // so the listener is called off the calling thread.
            AdPlainHttpClient.getClient().newCall(okRequest).enqueue(new Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    if (callback != null) {
                        // Transport failures such as no connection or a timeout are reported with
                        // the IOException's message.
                        callback.onLoadFailed(new FenvezoError(FenvezoError.REQUEST_AD_DATA_FAIL, e.getMessage()));
                    }
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) {
                    try {
                        // The body is raw text that must pass through dt.d before
                        // it is valid JSON for parseAdResponse.
                        String rawData = new String(response.body().bytes());
                        String decryptedData = dt.d(rawData);
                        AdLoader.this.parseAdResponse(nativeAd, decryptedData, callback);
                    } catch (Throwable e) {
                        // Errors from reading the body or from dt.d end here; parse errors are
                        // already handled inside parseAdResponse.
                        if (callback != null) {
                            callback.onLoadFailed(new FenvezoError(FenvezoError.REQUEST_AD_DATA_FAIL, e.getMessage()));
                        }
                    }
                }
            });
        }
    }
}
