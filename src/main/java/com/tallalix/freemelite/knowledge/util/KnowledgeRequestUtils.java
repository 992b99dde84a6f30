/*
 * Builds and sends the knowledge feature's HTTP requests: detail lists, likes, collects, comments,
 * replies, reports and device registration. Each request starts from buildBaseParams, which adds
 * the login token, then adds its own fields. It turns the map into a body with
 * ApiClient.createRequestBody and gets a Call from a KnowledgeApi proxy created from ApiClient's
 * Retrofit. fetchDetailList executes its Call synchronously; the other senders hand the Call to
 * NetworkRetrofit through enqueueWithLifecycle, which reports to a Callback2, or
 * enqueueWithReference, which holds the caller in a WeakReference and passes it back to a
 * ReferenceCallback. An exception while building a request is logged and swallowed, so the caller
 * then gets no callback at all.
 */
package com.tallalix.freemelite.knowledge.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.tallalix.freemelite.knowledge.entry.CommonRes;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCollect;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.entry.knowledgeLike;
import com.tallalix.freemelite.knowledge.response.CommentResponse;
import com.tallalix.freemelite.knowledge.response.KnowledgeDetailResponse;
import com.tallalix.userinfo.model.Tokens;
import com.google.gson.JsonObject;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.NetworkRetrofit;
import com.torlevia.commonlib.network.bean.SoulTalkResp;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import app.login.LoginManager;
import calendar.net.ApiClient;
import api.KnowledgeApi;

public class KnowledgeRequestUtils {

    /**
     * Blocks on call.execute(), so it cannot run on Android's main thread. It returns null on an
     * I/O error, when buildDetailCall returned null (execute then throws inside this try), or when
     * Retrofit yields a null body for a non-2xx response.
     */
    public static KnowledgeDetailList fetchDetailList(String date, int num) {
        Call<KnowledgeDetailList> call = buildDetailCall(date, num);
        try {
            Response<KnowledgeDetailList> response = call.execute();
            return response.body();
        } catch (Exception e) {
            DebugLog.e("HttpLog", "KnowledgeDetailList error: " + e);
            return null;
        }
    }

    /**
     * Sends the default request: no date and num 1.
     */
    public static void fetchDefaultDetailList(Lifecycle lifecycle, Callback2<KnowledgeDetailList> callback) {
        try {
            fetchDetailListAsync(lifecycle, null, 1, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * A null date is left out of the body entirely rather than sent as a null value. The body
     * matches buildDetailCall's, but delivery is tied to the lifecycle.
     */
    public static void fetchDetailListAsync(Lifecycle lifecycle, String date, int num, Callback2<KnowledgeDetailList> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            if (date != null) {
                param.put("date", date);
            }
            param.put("num", num);
            KnowledgeApi service = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<KnowledgeDetailList> call = service.getKnowledgeDetailList(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * Same default as fetchDefaultDetailList, with no date and num 1, but the result is delivered
     * through a weak owner reference.
     */
    public static <W> void fetchDefaultDetailListRef(WeakReference<W> ownerRef, ReferenceCallback<KnowledgeDetailList, W> callback) {
        fetchDetailListRef(ownerRef, null, 1, callback);
    }

    /**
     * Reuses buildDetailCall, so the request body is identical to the synchronous path.
     */
    public static <W> void fetchDetailListRef(WeakReference<W> ownerRef, String date, int num, ReferenceCallback<KnowledgeDetailList, W> callback) {
        try {
            enqueueWithReference(buildDetailCall(date, num), ownerRef, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * Returns a Call that has not yet run; a Retrofit Call can be executed or enqueued once only.
     * It returns null if building throws.
     */
    public static Call<KnowledgeDetailList> buildDetailCall(String date, int num) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            if (date != null) {
                param.put("date", date);
            }
            param.put("num", num);
            KnowledgeApi service = ApiClient.getRetrofit().create(KnowledgeApi.class);
            return service.getKnowledgeDetailList(ApiClient.createRequestBody(param));
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
            return null;
        }
    }

    /**
     * commentId is always sent, even 0, unlike likeCommentRef. It uses the same endpoint as
     * likeKnowledge; the extra commentId field is the only difference in the body.
     */
    public static void likeComment(Lifecycle lifecycle, String knowledgeId, int commentId, Callback2<knowledgeLike> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            param.put("commentId", commentId);
            postLike(lifecycle, ApiClient.createRequestBody(param), callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    public static void likeKnowledge(Lifecycle lifecycle, String knowledgeId, Callback2<knowledgeLike> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            postLike(lifecycle, ApiClient.createRequestBody(param), callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * postLike is shared by the two lifecycle-bound like methods, which differ only in the body
     * they pass.
     */
    public static void postLike(Lifecycle lifecycle, RequestBody body, Callback2<knowledgeLike> callback) {
        try {
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<knowledgeLike> call = api.likeKnowledge(body);
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * A commentId of 0 or less is omitted. For example, likeCommentRef(ref, "k1", 0, cb) sends the
     * same body as likeKnowledgeRef(ref, "k1", cb).
     */
    public static <W> void likeCommentRef(WeakReference<W> ownerRef, String knowledgeId, int commentId, ReferenceCallback<knowledgeLike, W> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            if (commentId > 0) {
                param.put("commentId", commentId);
            }
            postLikeRef(ownerRef, ApiClient.createRequestBody(param), callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    public static <W> void likeKnowledgeRef(WeakReference<W> ownerRef, String knowledgeId, ReferenceCallback<knowledgeLike, W> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            postLikeRef(ownerRef, ApiClient.createRequestBody(param), callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * The weak-reference counterpart of postLike, shared by likeCommentRef and likeKnowledgeRef.
     */
    public static <W> void postLikeRef(WeakReference<W> ownerRef, RequestBody body, ReferenceCallback<knowledgeLike, W> callback) {
        try {
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<knowledgeLike> call = api.likeKnowledge(body);
            enqueueWithReference(call, ownerRef, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * The body holds only the token and knowledgeId.
     */
    public static <W> void collectKnowledgeRef(WeakReference<W> ownerRef, String knowledgeId, ReferenceCallback<KnowledgeCollect, W> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<KnowledgeCollect> call = api.collectKnowledge(ApiClient.createRequestBody(param));
            enqueueWithReference(call, ownerRef, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * The id parameter is sent under the key "commentId", with startId and pageSize passed through
     * unchanged for paging.
     */
    public static <W> void getCommentsRef(WeakReference<W> ownerRef, int id, int startId, int pageSize, ReferenceCallback<CommentResponse, W> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("commentId", id);
            param.put("startId", startId);
            param.put("pageSize", pageSize);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<CommentResponse> call = api.getComments(ApiClient.createRequestBody(param));
            enqueueWithReference(call, ownerRef, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * The response is typed as KnowledgeDetailResponse, unlike the list requests above.
     */
    public static void getKnowledgeDetail(Lifecycle lifecycle, String knowledgeId, Callback2<KnowledgeDetailResponse> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<KnowledgeDetailResponse> call = api.getKnowledgeDetail(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * The comment text is sent as given; no emptiness check is made here.
     */
    public static void postComment(Lifecycle lifecycle, String knowledgeId, String comment, Callback2<KnowledgeCommentRes> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            param.put("comment", comment);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<KnowledgeCommentRes> call = api.postComment(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * A replyUserId of -1 means no target user, and the field is then left out of the body. Any
     * other value, including 0, is sent.
     */
    public static void replyComment(Lifecycle lifecycle, int commentId, String comment, int replyUserId, Callback2<KnowledgeCommentRes> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("commentId", commentId);
            param.put("comment", comment);
            if (replyUserId != -1) {
                param.put("replyUserId", replyUserId);
            }
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<KnowledgeCommentRes> call = api.replyComment(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * replyCommentId and replyUserId are each omitted independently when they equal -1. For
     * example, (5, "hi", -1, 7) sends commentId 5, the comment text and replyUserId 7 only.
     */
    public static <W> void replyCommentRef(WeakReference<W> ownerRef, int commentId, String comment, int replyCommentId, int replyUserId, ReferenceCallback<KnowledgeCommentRes, W> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("commentId", commentId);
            param.put("comment", comment);
            if (replyCommentId != -1) {
                param.put("replyCommentId", replyCommentId);
            }
            if (replyUserId != -1) {
                param.put("replyUserId", replyUserId);
            }
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<KnowledgeCommentRes> call = api.replyComment(ApiClient.createRequestBody(param));
            enqueueWithReference(call, ownerRef, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * Calls the likeComment endpoint with only commentId. That endpoint differs from the one the
     * likeComment method above uses, which is likeKnowledge.
     */
    public static void likeCommentStatus(Lifecycle lifecycle, int commentId, Callback2<CommonRes> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("commentId", commentId);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<CommonRes> call = api.likeComment(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * startId, pageSize and sort are all sent as given, with no defaults applied.
     */
    public static void getSoulTalk(Lifecycle lifecycle, String knowledgeId, int startId, int pageSize, int sort, Callback2<SoulTalkResp> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("knowledgeId", knowledgeId);
            param.put("startId", startId);
            param.put("pageSize", pageSize);
            param.put("sort", sort);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<SoulTalkResp> call = api.getSoulTalk(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /**
     * reportType and the report text are sent unchanged alongside commentId.
     */
    public static void reportComment(Lifecycle lifecycle, int commentId, int reportType, String report, Callback2<CommonRes> callback) {
        try {
            HashMap<String, Object> param = buildBaseParams();
            param.put("commentId", commentId);
            param.put("reportType", reportType);
            param.put("report", report);
            KnowledgeApi api = ApiClient.getRetrofit().create(KnowledgeApi.class);
            Call<CommonRes> call = api.reportComment(ApiClient.createRequestBody(param));
            enqueueWithLifecycle(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    /** Request parameters shared by every call: the current login token, or "" when logged out. */
    public static HashMap<String, Object> buildBaseParams() {
        Tokens tokens = LoginManager.getInstance().getTokens();
        // A fresh map is built on each call, so one request's added fields never leak into another
        // request.
        HashMap<String, Object> param = new HashMap<>();
        param.put("token", tokens == null ? "" : tokens.getToken());
        return param;
    }

    /**
     * Only onSuccess is abstract; onFailure defaults to a no-op, so a caller that overrides only
     * onSuccess ignores failures silently.
     */
    public abstract static class Callback2<T> {
        public abstract void onSuccess(T result);

        public void onFailure(Throwable t) {
        }
    }

    /**
     * Same contract as Callback2, but each method also receives the owner obtained from
     * NetworkRetrofit's getOwner() at delivery time.
     */
    public abstract static class ReferenceCallback<T, W> {
        public abstract void onSuccess(T result, W owner);

        public void onFailure(Throwable t, W owner) {
        }
    }

    /**
     * A null callback is allowed; the request still runs and its outcome is dropped. onSuccess
     * receives response.body() without any status check, and Retrofit's body() is null for a
     * non-2xx response.
     */
    public static <T> void enqueueWithLifecycle(Call<T> call, Lifecycle lifecycle, final Callback2<T> callback) {
        // The owner type is Object because this path tracks no owner, only the lifecycle.
        new NetworkRetrofit<T, Object>(call, lifecycle) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(t);
                }
            }
        }.execute();
    }

    /**
     * Works like enqueueWithLifecycle, but NetworkRetrofit is given the weak owner reference
     * instead of a lifecycle.
     */
    public static <T, W> void enqueueWithReference(Call<T> call, WeakReference<W> ownerRef, final ReferenceCallback<T, W> callback) {
        new NetworkRetrofit<T, W>(call, ownerRef) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (callback != null) {
                    callback.onSuccess(response.body(), getOwner());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(t, getOwner());
                }
            }
        }.execute();
    }

    /**
     * osType is fixed at 2 and applicationId is the app's package name. Latitude and longitude are
     * sent only when both are non-empty; for example, latitude "31.2" with an empty longitude
     * sends neither. The null lifecycle means delivery is tied to no screen.
     */
    public static void registerDevice(Context context, String deviceToken, String chipId, String latitude, String longitude, Callback2<JsonObject> callback) {
        try {
            HashMap<String, Object> params = buildBaseParams();
            params.put("deviceToken", deviceToken);
            params.put("applicationId", context.getApplicationContext().getPackageName());
            params.put("chipId", chipId);
            params.put("osType", 2);
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                params.put("latitude", latitude);
                params.put("longitude", longitude);
            }
            Call<JsonObject> call = ApiClient.getRetrofit().create(KnowledgeApi.class).registerDevice(ApiClient.createRequestBody(params));
            enqueueWithLifecycle(call, null, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }
}
