/*
 * Sends the idiom requests through Retrofit. Each public request method starts from the map
 * returned by buildBaseParams, which holds the login token, then adds its own keys and logs the
 * map with the token removed. It passes the map through ApiClient.toRequestBody and hands the
 * resulting Call from the shared idiomApi to enqueueCall or enqueueWeakCall. Those helpers wrap
 * the call in a NetworkRetrofit bound to a Lifecycle or a WeakReference, start it with execute(),
 * and forward the response body to the caller's callback. Failures and exceptions while building a
 * request produce no callback, and because each call builds a fresh map, the methods need no call
 * order.
 */
package com.obtezo.zmcalendar.feature.idiom;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import api.IdiomApi;
import app.login.LoginManager;
import calendar.net.ApiClient;
import com.tallalix.userinfo.model.Tokens;
import com.tallalix.userinfo.util.LogUtils2;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.NetworkRetrofit;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomExplainResult;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomInputResult;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomIntroduction;
import com.obtezo.zmcalendar.feature.idiom.bean.IdiomNodeResult;
import com.obtezo.zmcalendar.feature.idiom.bean.JielongBean;
import com.obtezo.zmcalendar.feature.idiom.bean.PaihangItemResult;
import com.obtezo.zmcalendar.feature.idiom.bean.PaihangReult;
import com.obtezo.zmcalendar.feature.idiom.bean.PeriodResult;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class RequestIdiomUtils {
    /**
     * Tag for the parameter dumps written by LogUtils2.logTagged; the catch blocks log under the
     * separate tag "HttpLog".
     */
    public static final String LOG_TAG = "RequestIdiomUtils";
    /**
     * Created once when the class is first loaded, from the Retrofit instance
     * ApiClient.getRetrofit() returns at that moment, and shared by every request method; it is
     * public and not final, so replacing it changes the target of all later calls.
     */
    public static IdiomApi idiomApi = ApiClient.getRetrofit()
            .create(IdiomApi.class);

    /**
     * Returns a new mutable map on each call, so each request adds its own keys without touching
     * another's; with no login tokens the token key is still put, as an empty string, so it is
     * present in every body.
     */
    public static HashMap<String, Object> buildBaseParams() {
        Tokens token = LoginManager.getInstance().getTokens();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", token == null ? "" : token.getToken());
        return paramsMap;
    }

    // Copy of the request parameters without the token, safe to write to the log.
    private static HashMap<String, Object> withoutToken(HashMap<String, Object> paramsMap) {
        // Shallow copy: removing the key here leaves the caller's map, which still carries the
        // token into the request, unchanged.
        HashMap<String, Object> loggedMap = new HashMap<>(paramsMap);
        loggedMap.remove("token");
        return loggedMap;
    }

    /**
     * Unlike the other request methods, this one binds the call to a WeakReference instead of a
     * Lifecycle and answers through ReferencedResultCallback, which also receives the owner
     * object.
     */
    public static <W> void postInputIdiom(WeakReference<W> activityWeakRef, String idiomId, int jointId, String word, ReferencedResultCallback<IdiomInputResult, W> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("jointId", jointId);
            paramsMap.put("idiomId", idiomId);
            paramsMap.put("word", word);
            LogUtils2.logTagged(LOG_TAG, ">>>>>postInputIdiom paramsMap = " + withoutToken(paramsMap));

            Call<IdiomInputResult> call = idiomApi.postInputIdiom(ApiClient.toRequestBody(paramsMap));
            enqueueWeakCall(call, activityWeakRef, listener);
        } catch (Exception e) {
            // An exception while building the map or the Call is logged and swallowed, and this
            // method then does not call the listener.
            DebugLog.e("HttpLog", "postInputIdiom error: " + e);
        }
    }

    /**
     * Sends idiomId with the paging values startId and pageSize; the body arrives as a
     * PaihangReult through ResultCallback.onSuccess.
     */
    public static void postPaihangList(Lifecycle activeLifecycle, String idiomId, int startId, int pageSize, ResultCallback<PaihangReult> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("idiomId", idiomId);
            paramsMap.put("startId", startId);
            paramsMap.put("pageSize", pageSize);
            LogUtils2.logTagged(LOG_TAG, ">>>>>postPaihangData paramsMap = " + withoutToken(paramsMap));

            Call<PaihangReult> call = idiomApi.postPaihang(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "postPaihangData error: " + e);
        }
    }

    /**
     * Same keys as postPaihangList plus userId; the body arrives as a PaihangItemResult.
     */
    public static void postPaihangItem(Lifecycle activeLifecycle, String idiomId, int userId, int startId, int pageSize, ResultCallback<PaihangItemResult> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("idiomId", idiomId);
            paramsMap.put("userId", userId);
            paramsMap.put("startId", startId);
            paramsMap.put("pageSize", pageSize);
            LogUtils2.logTagged(LOG_TAG, ">>>>>postPaihangItemData paramsMap = " + withoutToken(paramsMap));

            Call<PaihangItemResult> call = idiomApi.postPaihangItem(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "postPaihangItemData error: " + e);
        }
    }

    public static void postIdiomExplain(Lifecycle activeLifecycle, String idiomId, String word, ResultCallback<IdiomExplainResult> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("idiomId", idiomId);
            paramsMap.put("word", word);
            LogUtils2.logTagged(LOG_TAG, ">>>>>postIdiomExplainData paramsMap = " + withoutToken(paramsMap));

            Call<IdiomExplainResult> call = idiomApi.postIdiomExplain(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "periodJielong error: " + e);
        }
    }

    /**
     * Sends jointId together with both startId and pageSize, whereas fetchJielong sends jointId
     * and pageSize but no startId.
     */
    public static void postIdiomNode(Lifecycle activeLifecycle, String idiomId, int jointId, int startId, int pageSize, ResultCallback<IdiomNodeResult> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("idiomId", idiomId);
            paramsMap.put("jointId", jointId);
            paramsMap.put("startId", startId);
            paramsMap.put("pageSize", pageSize);
            LogUtils2.logTagged(LOG_TAG, ">>>>>postIdiomNodeData paramsMap = " + withoutToken(paramsMap));

            Call<IdiomNodeResult> call = idiomApi.postIdiomNode(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "postIdiomNodeData error: " + e);
        }
    }

    public static void postIdiomIntroduction(Lifecycle activeLifecycle, String idiomId, ResultCallback<IdiomIntroduction> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            // TextUtils.isEmpty treats null and "" alike, so in either case the idiomId key is
            // left out and the body carries only the token; any other value is sent as given.
            if (!TextUtils.isEmpty(idiomId)) {
                paramsMap.put("idiomId", idiomId);
            }
            LogUtils2.logTagged(LOG_TAG, ">>>>>postIdiomIntroductionData paramsMap = " + withoutToken(paramsMap));

            Call<IdiomIntroduction> call = idiomApi.postIdiomIntroduction(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "postIdiomIntroductionData error: " + e);
        }
    }

    /**
     * Sends only the token, startId and pageSize, with no idiomId, and writes no parameter log.
     */
    public static void fetchPeriodJielong(Lifecycle activeLifecycle, int startId, int pageSize, ResultCallback<PeriodResult> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("startId", startId);
            paramsMap.put("pageSize", pageSize);

            Call<PeriodResult> call = idiomApi.postPeriodJielong(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "periodJielong error: " + e);
        }
    }

    public static void fetchJielong(Lifecycle activeLifecycle, String idiomId, int jointId, int pageSize, ResultCallback<JielongBean> listener) {
        try {
            HashMap<String, Object> paramsMap = buildBaseParams();
            paramsMap.put("idiomId", idiomId);
            paramsMap.put("jointId", jointId);
            paramsMap.put("pageSize", pageSize);

            Call<JielongBean> call = idiomApi.postJielong(ApiClient.toRequestBody(paramsMap));
            enqueueCall(call, activeLifecycle, listener);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "feedBack error: " + e);
        }
    }

    /**
     * Wraps the call in an anonymous NetworkRetrofit bound to the given Lifecycle and starts it
     * with execute(); handleResponse forwards the body, while handleFailure is empty, so on
     * failure the listener hears nothing.
     */
    public static <T> void enqueueCall(Call<T> call, Lifecycle activeLifecycle, ResultCallback<T> listener) {
        new NetworkRetrofit<T, Object>(call, activeLifecycle) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (listener != null) {
                    // Retrofit's body() is null for a response with an unsuccessful HTTP status,
                    // so onSuccess can receive null if such a response reaches this handler.
                    listener.onSuccess(response.body());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
            }
        }.execute();
    }

    /**
     * Same flow as enqueueCall, but NetworkRetrofit receives the WeakReference, and the listener
     * also gets the request object's getOwner() value alongside the body.
     */
    public static <T, W> void enqueueWeakCall(Call<T> call, WeakReference<W> activityWeakRef, ReferencedResultCallback<T, W> listener) {
        new NetworkRetrofit<T, W>(call, activityWeakRef) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (listener != null) {
                    listener.onResult(response.body(), getOwner());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
            }
        }.execute();
    }

    /**
     * Receives only the parsed body; nothing here calls it on failure.
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);
    }

    /**
     * Receives the body together with an owner of type W, so a handler can act on the owner
     * without capturing it itself.
     */
    public interface ReferencedResultCallback<T, W> {
        void onResult(T result, W owner);
    }

}
