/*
 * Wraps each UserApi endpoint in a static method that builds the request body, creates the
 * Retrofit call and hands it to one of three enqueue helpers. Those helpers run the call through
 * NetworkRetrofit and route the outcome to a callback supplied by the caller. Methods taking a
 * Lifecycle use DataCallback, while methods taking a WeakReference use WeakDataCallback, which
 * also receives the owner back. Every wrapper catches exceptions raised while building or
 * enqueuing the call and only logs them, in which case no callback fires. All wrappers share the
 * single api instance created when the class is first loaded.
 */
package com.tallalix.userinfo.util;

import androidx.lifecycle.Lifecycle;

import com.tallalix.userinfo.model.AttentionResponse;
import com.tallalix.userinfo.model.AttentionResult;
import com.tallalix.userinfo.model.FansResult;
import com.tallalix.userinfo.model.FavoritesDeleteResult;
import com.tallalix.userinfo.model.HMSMigrateDataResult;
import com.tallalix.userinfo.model.KnowledgeLikeResult;
import com.tallalix.userinfo.model.MyFavorites;
import com.tallalix.userinfo.model.MyGreatResult;
import com.tallalix.userinfo.model.MyIdea;
import com.tallalix.userinfo.model.MyMessageResult;
import com.tallalix.userinfo.model.MyReplyResult;
import com.tallalix.userinfo.model.OtherUserResult;
import com.tallalix.userinfo.model.ReportInfoResponse;
import com.tallalix.userinfo.model.Result;
import com.google.gson.JsonObject;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.NetworkRetrofit;

import java.lang.ref.WeakReference;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import calendar.net.ApiClient;

public class UserRequestUtils {
    /**
     * Created once, during class initialisation, from ApiClient's Retrofit instance. If that
     * creation throws, class initialisation fails and none of these methods can be used.
     */
    public static UserApi api = ApiClient.getRetrofit().create(UserApi.class);

    /**
     * Callback for requests tied to a Lifecycle or to none. onSuccess must be implemented; onError
     * is optional and ignores failures unless overridden.
     */
    public abstract static class DataCallback<T> {
        public abstract void onSuccess(T response);

        public void onError(Throwable t) {
        }
    }
    /**
     * Like DataCallback, except that both methods also receive the owner the request was started
     * with, as W, so a handler can use it without keeping its own reference.
     */
    public abstract static class WeakDataCallback<T, W> {
        public abstract void onSuccess(T response, W ref);

        public void onError(Throwable t, W ref) {
        }
    }

    public static void reportAdActive(String imei, String meid,
                                      String oaid, String android_id,
                                      String channel, Integer event_type,
                                      final DataCallback<Result> callback) {
        // Passes a null Lifecycle, so the request is bound to no component. The identifiers go out
        // as query parameters, and Retrofit drops any that are null.
        try {
            Call<Result> call = api.activeReport(imei, meid, oaid, android_id, channel, event_type);
            enqueue(call, null, callback);
        } catch (Exception e) {
            // Only the exception text is logged. callback.onError is not called here, so a caller
            // waiting on it gets no signal.
            DebugLog.e("HttpLog", "trecom error: " + e);
        }
    }


    public static void updateUser(Lifecycle lifecycle, RequestBody data, final DataCallback<Result> callback) {
        try {
            // Here the body is a RequestBody the caller has already built, whereas the other
            // wrappers pass a string to ApiClient.createBody.
            Call<Result> call = api.updateUser(data);
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "update error: " + e);
        }
    }

    public static void becomeFans(Lifecycle lifecycle, String data, final DataCallback<AttentionResponse> callback) {
        try {
            // ApiClient.createBody turns the data string into a request body. Any exception from
            // that conversion lands in the catch below.
            Call<AttentionResponse> call = api.becomeFans(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "reportServer error: " + e);
        }
    }

    /**
     * Hits the same endpoint as becomeFans; only the dispatch differs, going through enqueueWeak
     * so the callback gets the owner back.
     */
    public static <W> void becomeFansWeak(WeakReference<W> owner,String data, final WeakDataCallback<AttentionResponse,W> callback) {
        try {
            Call<AttentionResponse> call = api.becomeFans(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "reportServer error: " + e);
        }
    }

    public static void getBrief(Lifecycle lifecycle,String data, final DataCallback<OtherUserResult> callback) {
        try {
            Call<OtherUserResult> call = api.getBrief(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "brief error: " + e);
        }
    }

    public static void cancelLogout(Lifecycle lifecycle,String data, final DataCallback<Result> callback) {
        try {
            Call<Result> call = api.cancelLogout(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "cancellogout error: " + e);
        }
    }

    public static <W> void getCollectList(WeakReference<W> owner, String data, final WeakDataCallback<MyFavorites,W> callback) {
        try {
            Call<MyFavorites> call = api.getCollectList(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "collectList error: " + e);
        }
    }

    public static <W>void getCommentReplyList(WeakReference<W> owner,String data, WeakDataCallback<MyReplyResult,W> callback) {
        try {
            Call<MyReplyResult> call = api.getCommentReplyList(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "commentreplylist error: " + e);
        }
    }

    public static void flashLogin(String data, final DataCallback<Result> callback) {
        try {
            Call<Result> call = api.flashLogin(ApiClient.createBody(data));
            enqueue(call, null, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "fastlogin error: " + e);
        }
    }

    public static <W> void hmsLogin(WeakReference<W> owner, String data, final WeakDataCallback<Result,W> callback) {
        try {
            // Sends to the autoLogin endpoint and uses enqueueWithRef, which dispatches like
            // enqueueWeak but also logs whether a body arrived.
            Call<Result> call = api.autoLogin(ApiClient.createBody(data));
            enqueueWithRef(call, owner, callback, 1);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "hmsLogin error: " + e);
        }
    }

    public static <W> void hmsMigrateData(WeakReference<W> ref, String data, final WeakDataCallback<HMSMigrateDataResult, W> callback) {
        try {
            Call<HMSMigrateDataResult> call = api.hmsMigrateData(ApiClient.createBody(data));
            enqueueWeak(call,ref, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "hmsMigrateData error: " + e);
        }
    }

    public static <W> void getIdeaList(WeakReference<W> owner,String data, WeakDataCallback<MyIdea,W> callback) {
        try {
            Call<MyIdea> call = api.getIdeaList(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "ideaList error: " + e);
        }
    }

    public static <W>void deleteKnowledgeCollect(WeakReference<W> owner,String data, WeakDataCallback<FavoritesDeleteResult,W> callback) {
        try {
            Call<FavoritesDeleteResult> call = api.deleteKnowledgeCollect(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "knowledgeCollectDel error: " + e);
        }
    }

    public static <W> void knowledgeLike(WeakReference<W> owner,String data, WeakDataCallback<KnowledgeLikeResult,W> callback) {
        try {
            Call<KnowledgeLikeResult> call = api.knowledgeLike(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            // The log message here matches those of becomeFans, getFans and reportSurvey, so the
            // error text alone does not identify which request failed.
            DebugLog.e("HttpLog", "reportServer error: " + e);
        }
    }

    /**
     * The reply is a raw JsonObject, and onSuccess gets it unparsed, or gets null on a non-2xx
     * status.
     */
    public static void readKnowledgeLike(Lifecycle lifecycle,String data, final DataCallback<JsonObject> callback) {
        try {
            Call<JsonObject> call = api.readKnowledgeLike(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "knowledgelikeread error: " + e);
        }
    }

    public static void readKnowledgeReply(Lifecycle lifecycle,String data, final DataCallback<JsonObject> callback) {
        try {
            Call<JsonObject> call = api.readKnowledgeReply(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "knowledgereplyread error: " + e);
        }
    }

    public static <W> void login(WeakReference<W> owner,String data, final WeakDataCallback<Result,W> callback) {
        try {
            Call<Result> call = api.login(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "login error: " + e);
        }
    }

    public static void logout(Lifecycle lifecycle,String data, final DataCallback<Result> callback) {
        try {
            Call<Result> call = api.logout(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "logout error: " + e);
        }
    }

    public static void getMsgCount(Lifecycle lifecycle, String data, final DataCallback<MyMessageResult> callback) {
        try {
            Call<MyMessageResult> call = api.getMsgCount(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "msgCount error: " + e);
        }
    }

    public static <W> void getFans(WeakReference<W>  owner,String data,WeakDataCallback<FansResult,W> callback) {
        try {
            Call<FansResult> call = api.getFans(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "reportServer error: " + e);
        }
    }

    public static <W> void getMyStar(WeakReference<W> owner,String data, WeakDataCallback<AttentionResult,W> callback) {
        try {
            Call<AttentionResult> call = api.getMyStar(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "myStar error: " + e);
        }
    }

    public static <W> void getMyLikeList(WeakReference<W> owner,String data,WeakDataCallback<MyGreatResult,W> callback) {
        try {
            Call<MyGreatResult> call = api.getMyLikeList(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "mylikelist error: " + e);
        }
    }

    public static void postUserInfo(Lifecycle lifecycle,String data, final DataCallback<Result> callback) {
        try {
            Call<Result> call = api.postUserInfo(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "postUserInfo error: " + e);
        }
    }

    public static void reportSurvey(Lifecycle lifecycle,String data, final DataCallback<ReportInfoResponse> callback) {
        try {
            Call<ReportInfoResponse> call = api.reportSurvey(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "reportServer error: " + e);
        }
    }

    public static <W> void sendSms(WeakReference<W> owner,String data, WeakDataCallback<Result,W> callback) {
        try {
            Call<Result> call = api.sendSms(ApiClient.createBody(data));
            enqueueWeak(call, owner, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "sendsms error: " + e);
        }
    }

    public static void signOut(Lifecycle lifecycle ,String data, final DataCallback<Result> callback) {
        try {
            Call<Result> call = api.signOut(ApiClient.createBody(data));
            enqueue(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "signout error: " + e);
        }
    }

    /**
     * Runs the call through NetworkRetrofit bound to lifecycle, which is null for reportAdActive
     * and flashLogin. The two overrides translate NetworkRetrofit's failure and response hooks
     * into the DataCallback, and execute() starts the request.
     */
    public static <T> void enqueue(Call<T> call, Lifecycle lifecycle,
                                    final DataCallback<T> callback) {
        new NetworkRetrofit<T, Object>(call, lifecycle) {

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
                // A null callback is allowed and makes the request fire-and-forget.
                if (callback != null) {
                    callback.onError(t);
                }
            }

            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (callback != null) {
                    // Retrofit's body() is null when the HTTP status is not successful, so
                    // onSuccess can receive null and handlers must check for it. No status code is
                    // passed on.
                    callback.onSuccess(response.body());
                }
            }
        }.execute();
    }

    public static <T, W> void enqueueWeak(Call<T> call, WeakReference<W> owner, final WeakDataCallback<T, W> callback) {
        // The owner WeakReference goes to NetworkRetrofit, and each hook forwards getOwner()
        // alongside the result. The callback therefore receives whatever owner NetworkRetrofit
        // reports at completion.
        new NetworkRetrofit<T, W>(call, owner) {

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
                // getOwner() is evaluated when this hook runs, not when the request was queued.
                if (callback != null) {
                    callback.onError(t, getOwner());
                }
            }

            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (callback != null) {
                    callback.onSuccess(response.body(), getOwner());
                }
            }
        }.execute();
    }

    /**
     * Dispatches the same way as enqueueWeak, plus a log line recording whether the response body
     * was present.
     */
    public static <T, W> void enqueueWithRef(Call<T> call, WeakReference<W> owner, final WeakDataCallback<T, W> callback, int index) {
        new NetworkRetrofit<T, W>(call, owner) {

            @Override
            public void handleFailure(Call<T> call, Throwable t) {
                if (callback != null) {
                    callback.onError(t, getOwner());
                }
            }

            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                T body = response.body();
                // Logs only true or false, never the body contents. It runs before the callback
                // null check, so the line appears even when no callback is given.
                DebugLog.e("Robin", "body received = " + (body != null));
                if (callback != null) {
                    callback.onSuccess(body, getOwner());
                }
            }
        }.execute();
    }
}
