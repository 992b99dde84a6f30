/*
 * Builds JSON request bodies for the user-info endpoints and sends them through UserRequestUtils,
 * adapting each reply to a single ResultCallback. Each post method first calls its matching build
 * method and logs the body with the token masked by redactToken. It then hands the body to a
 * UserRequestUtils call tied either to a Lifecycle or to a WeakReference. Results go to
 * callback.onSuccess unchanged, except in the two attention calls, which check the response code
 * first. Errors run the base onError and then callback.onFailure, and bodies that take no token
 * argument read it from the logged-in session through getToken.
 */
package userinfo.request;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import app.login.LoginManager;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.AttentionResponse;
import com.tallalix.userinfo.model.AttentionResult;
import com.tallalix.userinfo.model.FansResult;
import com.tallalix.userinfo.model.KnowledgeLikeResult;
import com.tallalix.userinfo.model.MyFavorites;
import com.tallalix.userinfo.model.MyGreatResult;
import com.tallalix.userinfo.model.MyIdea;
import com.tallalix.userinfo.model.MyMessageResult;
import com.tallalix.userinfo.model.MyReplyResult;
import com.tallalix.userinfo.model.ReportInfoResponse;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.util.UserRequestUtils;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.List;

import callback.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestDataUtils {
    /**
     * Used as the tag for each request body that is logged.
     */
    public static final String TAG = "RequestDataUtils";

    public static String buildMineNewsBody() {
        // The token comes from getToken rather than a parameter, so the body reflects the session
        // at the moment of the call.
        JSONObject jsonObject = new JSONObject();
        // A JSONException from put is only printed; the method still returns whatever keys were
        // added before the failure, so callers never see the exception. The other builders below
        // handle it the same way.
        try {
            jsonObject.put("token", getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * For example, buildFansBody("t", 7, 0, 20) gives token "t", userId 7, startId 0 and pageSize
     * 20; the start argument is sent under the key startId. With a null token, org.json's put
     * removes the mapping, so the token key is left out.
     */
    public static String buildFansBody(String token, int userId, int start, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("userId", userId);
            jsonObject.put("startId", start);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * Same four keys as buildFansBody; only the endpoint used by postFavoritesWeak differs.
     */
    public static String buildFavoritesBody(String token, int userId, int start, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("userId", userId);
            jsonObject.put("startId", start);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Same four keys as buildFansBody, sent by postIdeaWeak to getIdeaList.
     */
    public static String buildIdeaBody(String token, int userId, int start, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("userId", userId);
            jsonObject.put("startId", start);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 构建我关注的列表的接口body
     */
    public static String buildMyAttentionBody(String token, int userId, int start, int pageSize) {
        // Same four keys as buildFansBody, sent by postMyAttentionWeak to getMyStar.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("userId", userId);
            jsonObject.put("startId", start);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 构建点赞的body
     */
    public static String buildKnowledgeLikeBody(int commentId, String knowledgeId) {
        // commentId is written as a JSON number and knowledgeId as a JSON string, so a knowledgeId
        // of "12" goes out quoted, not as 12.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", getToken());
            jsonObject.put("commentId", commentId);
            jsonObject.put("knowledgeId", knowledgeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public static String buildAttentionBody(String token, int starUserId) {
        // Only two keys; postAttention and postAttentionWeak both use this same body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("starUserId", starUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 构建我收到的赞的信息body
     */
    public static String buildMyGreatBody(String token, int startId, int pageSize) {
        // Unlike the list builders above, this body has no userId key, only token, startId and
        // pageSize.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("startId", startId);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 构建我已读赞的信息body
     */
    public static String buildHasReadBody(List<MyGreatResult.MyGreatBean> likeIds) {
        // Collects getLikeId of each bean in list order. An empty list gives an empty likeIds
        // array, and a null list throws NullPointerException at size() before any JSON is built.
        JSONArray array = new JSONArray();
        int size = likeIds.size();
        for (int i = 0; i < size; i++) {
            array.put(likeIds.get(i).getLikeId());
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The token is read from the session here instead of being passed in, unlike
            // buildMyGreatBody.
            jsonObject.put("token", getToken());
            jsonObject.put("likeIds", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 构建我收到的评论的信息body
     */
    public static String buildMyReplyBody(String token, int start, int pageSize) {
        // Same shape as buildMyGreatBody: token, startId and pageSize, with no userId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("startId", start);
            jsonObject.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 构建我收到的评论的已读body
     */
    public static String buildReplyHasReadBody(List<MyReplyResult.ReplyBean> replyIds) {
        // Works like buildHasReadBody but takes getCommentId from each ReplyBean and sends the
        // array under commentIds.
        JSONArray array = new JSONArray();
        int size = replyIds.size();
        for (int i = 0; i < size; i++) {
            array.put(replyIds.get(i).getCommentId());
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", getToken());
            jsonObject.put("commentIds", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    // 日志中不输出 token
    private static String redactToken(String body) {
        // Parses a separate copy of the body, so the string actually sent is untouched and only
        // the logged copy has its token value replaced with "***"; other keys are logged as they
        // are.
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.has("token")) {
                jsonObject.put("token", "***");
            }
            return jsonObject.toString();
        } catch (JSONException e) {
            // If the body cannot be parsed, an empty string is logged instead of the raw body, so
            // this path prints no token.
            return "";
        }
    }

    /**
     * The callbacks receive a W tag from UserRequestUtils, which this adapter ignores; it forwards
     * only the result or a bare failure.
     */
    public static <W> void postKnowledgeLikeWeak(WeakReference<W> reference, int commentId, String knowledgeId, ResultCallback callback) {
        String body = buildKnowledgeLikeBody(commentId, knowledgeId);
        LogUtils2.logTagged(TAG, ">>>>>>>>>> postKnowledgeLike json = " + redactToken(body));
        UserRequestUtils.knowledgeLike(reference, body, new UserRequestUtils.WeakDataCallback<KnowledgeLikeResult, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                // The base WeakDataCallback.onError runs first; then the caller gets onFailure,
                // which carries no error details. The other adapters in this class follow the same
                // order.
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(KnowledgeLikeResult result, W tag) {
                // The KnowledgeLikeResult is passed on without checking any code inside it.
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 标记评论为已读
     */
    public static void postReplyHasRead(Lifecycle lifecycle, List<MyReplyResult.ReplyBean> replyIds, ResultCallback callback) {
        // A null replyIds list fails inside buildReplyHasReadBody before any request is made.
        String body = buildReplyHasReadBody(replyIds);
        LogUtils2.logTagged(TAG, ">>>>>>>>>> postReplyHasReadData json = " + redactToken(body));
        // Bound to the given Lifecycle rather than a weak reference; the raw JsonObject response
        // is forwarded without being parsed.
        UserRequestUtils.readKnowledgeReply(lifecycle, body, new UserRequestUtils.DataCallback<JsonObject>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                callback.onFailure();
            }

            @Override
            public void onSuccess(JsonObject result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 标记点赞为已读
     */
    public static void postHasRead(Lifecycle lifecycle, List<MyGreatResult.MyGreatBean> likeIds, ResultCallback callback) {
        // Same flow as postReplyHasRead, but it sends like ids to readKnowledgeLike.
        String body = buildHasReadBody(likeIds);
        LogUtils2.logTagged(TAG, ">>>>>>>>>> postHasReadData json = " + redactToken(body));
        UserRequestUtils.readKnowledgeLike(lifecycle, body, new UserRequestUtils.DataCallback<JsonObject>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                callback.onFailure();
            }

            @Override
            public void onSuccess(JsonObject result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 获取我关注的列表
     */
    public static <W> void postMyAttentionWeak(WeakReference<W> reference, String token, int userId, int start, int pageSize, ResultCallback callback) {
        // start is sent as startId, as in buildMyAttentionBody.
        String body = buildMyAttentionBody(token, userId, start, pageSize);
        LogUtils2.logTagged(TAG, ">>>>>>>>>>>postMyAttenttionData json = " + redactToken(body));
        UserRequestUtils.getMyStar(reference, body, new UserRequestUtils.WeakDataCallback<AttentionResult, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(AttentionResult result, W tag) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 关注或者取消
     */
    public static void postAttention(Lifecycle lifecycle, Context context, String token, int starUserId, ResultCallback callback) {
        // context is used only when the response code is nonzero, where it is passed to
        // LoginManager.dealResultCode.
        String body = buildAttentionBody(token, starUserId);
        LogUtils2.logTagged(TAG, ">>>>>>>>>>AttentionTAG postAttentionData json = " + redactToken(body));
        UserRequestUtils.becomeFans(lifecycle, body, new UserRequestUtils.DataCallback<AttentionResponse>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                callback.onFailure();
            }

            @Override
            public void onSuccess(AttentionResponse result) {
                int code = result.getCode();
                // Only code 0 counts as success. For any other code the response goes to
                // LoginManager.dealResultCode, and the caller's callback gets neither onSuccess
                // nor onFailure.
                if (code == 0) {
                    callback.onSuccess(result);
                } else {
                    LoginManager.getInstance().dealResultCode(context, code);
                }
            }
        });
    }

    /**
     * Same code check as postAttention, but the request is tied to a WeakReference instead of a
     * Lifecycle; the anonymous callback still captures context as an ordinary reference.
     */
    public static <W> void postAttentionWeak(WeakReference<W> reference, Context context, String token, int starUserId, ResultCallback callback) {
        String body = buildAttentionBody(token, starUserId);
        LogUtils2.logTagged(TAG, ">>>>>>>>>>AttentionTAG postAttentionData json = " + redactToken(body));
        UserRequestUtils.becomeFansWeak(reference, body, new UserRequestUtils.WeakDataCallback<AttentionResponse, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(AttentionResponse result, W tag) {
                int code = result.getCode();
                // Code 0 forwards the AttentionResponse; any other code goes only to
                // dealResultCode, with no callback call.
                if (code == 0) {
                    callback.onSuccess(result);
                } else {
                    LoginManager.getInstance().dealResultCode(context, code);
                }
            }
        });
    }

    /**
     * 获取我收到的赞列表
     */
    public static <W> void postMyGreatWeak(WeakReference<W> reference, String token, int start, int pageSize, ResultCallback callback) {
        // No userId is sent for this list, only token, startId and pageSize.
        String body = buildMyGreatBody(token, start, pageSize);
        LogUtils2.logTagged(TAG, ">>>>>>>>>> postMyGreatData json = " + redactToken(body));
        UserRequestUtils.getMyLikeList(reference, body, new UserRequestUtils.WeakDataCallback<MyGreatResult, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(MyGreatResult result, W tag) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 获取我收到的评论列表
     */
    public static <W> void postMyReplyWeak(WeakReference<W> reference, String token, int start, int pageSize, ResultCallback callback) {
        // Same body shape as postMyGreatWeak; the result arrives as MyReplyResult from
        // getCommentReplyList.
        String body = buildMyReplyBody(token, start, pageSize);
        LogUtils2.logTagged(TAG, ">>>>>>>>>> postMyReplyData json = " + redactToken(body));
        UserRequestUtils.getCommentReplyList(reference, body, new UserRequestUtils.WeakDataCallback<MyReplyResult, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(MyReplyResult result, W tag) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 获取我的粉丝列表
     */
    public static <W> void postFansWeak(WeakReference<W> reference, String token, int userId, int start, int pageSize, ResultCallback callback) {
        // The body comes from buildFansBody, so the userId chooses whose fans are listed and start
        // becomes startId.
        String body = buildFansBody(token, userId, start, pageSize);
        LogUtils2.logTagged(TAG, ">>>>>>>>>>>postFansData json = " + redactToken(body));
        UserRequestUtils.getFans(reference, body, new UserRequestUtils.WeakDataCallback<FansResult, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(FansResult result, W tag) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * The body comes from buildIdeaBody, and the MyIdea result is forwarded unchanged.
     */
    public static <W> void postIdeaWeak(WeakReference<W> reference, String token, int userId, int start, int pageSize, ResultCallback callback) {
        String body = buildIdeaBody(token, userId, start, pageSize);
        LogUtils2.logTagged(TAG, ">>>>>>>>>>>postIdeaData json = " + redactToken(body));
        UserRequestUtils.getIdeaList(reference, body, new UserRequestUtils.WeakDataCallback<MyIdea, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(MyIdea result, W tag) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * The body comes from buildFavoritesBody and is sent to getCollectList; the MyFavorites result
     * is forwarded unchanged.
     */
    public static <W> void postFavoritesWeak(WeakReference<W> reference, String token, int userId, int start, int pageSize, ResultCallback callback) {
        String body = buildFavoritesBody(token, userId, start, pageSize);
        LogUtils2.logTagged(TAG, ">>>>>>>>>>>postFavoritesData json = " + redactToken(body));
        UserRequestUtils.getCollectList(reference, body, new UserRequestUtils.WeakDataCallback<MyFavorites, W>() {
            @Override
            public void onError(Throwable error, W tag) {
                super.onError(error, tag);
                callback.onFailure();
            }

            @Override
            public void onSuccess(MyFavorites result, W tag) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Sends only the session token; the MyMessageResult response is forwarded without checking its
     * code.
     */
    public static void postMineNews(Lifecycle lifecycle, ResultCallback callback) {
        String body = buildMineNewsBody();
        LogUtils2.logTagged(TAG, ">>>>>>>>>> postMineNewsData json = " + redactToken(body));
        UserRequestUtils.getMsgCount(lifecycle, body, new UserRequestUtils.DataCallback<MyMessageResult>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                callback.onFailure();
            }

            @Override
            public void onSuccess(MyMessageResult result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Reads the session from LoginManager on each call, so a login or logout between two calls
     * changes the token the next body carries.
     */
    public static String getToken() {
        // Kept as the result when the status equals ELStatus.UNlOGIN; any other ELStatus value
        // reads the token from getTokens().
        String token = "";
        //获取登陆信息
        ELStatus status = LoginManager.getInstance().getStatus();
        //判断登陆状态
        if (status != ELStatus.UNlOGIN) {
            //已登陆时取 token
            token = LoginManager.getInstance().getTokens().getToken();
        }
        return token;
    }

    /**
     * Sends json as given: no token is added and nothing is logged, unlike the other post methods.
     * The callback parameter comes before json in the parameter list.
     */
    public static void postReportInfo(Lifecycle lifecycle, ResultCallback callback, String json) {
        UserRequestUtils.reportSurvey(lifecycle, json, new UserRequestUtils.DataCallback<ReportInfoResponse>() {
            @Override
            public void onError(Throwable error) {
                super.onError(error);
                callback.onFailure();
            }

            @Override
            public void onSuccess(ReportInfoResponse result) {
                // The ReportInfoResponse is forwarded without any code check.
                callback.onSuccess(result);
            }
        });
    }
}
