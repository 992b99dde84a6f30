/*
 * Declares the HTTP endpoints of the user service as a Retrofit interface; Retrofit builds an
 * implementation whose methods return Call objects that have not yet run. Paths carry no leading
 * slash, so they resolve against the base URL of whichever Retrofit instance creates the
 * interface. Apart from the ad activation report, every method is a POST whose body is a
 * caller-built RequestBody sent unchanged. Each response is converted into the model type named in
 * its Call.
 */
package com.tallalix.userinfo.util;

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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    @GET("ad/active?os=0")
    Call<Result> activeReport(@Query("imei") String imei, @Query("meid") String meid,@Query("oaid") String oaid, @Query("android_id") String android_id,@Query("channel") String channel, @Query("event_type") Integer event_type);


    /**
     * Sits outside the s/ path prefix that the other POST endpoints share.
     */
    @POST("user/update")
    Call<Result> updateUser(@Body RequestBody bodyParams);
    @POST("s/user/login")
    Call<Result> login(@Body RequestBody bodyParams);
    @POST("s/user/flash/login")
    Call<Result> flashLogin(@Body RequestBody bodyParams);
    @POST("s/user/logout")
    Call<Result> logout(@Body RequestBody bodyParams);
    @POST("s/auto/user/login")
    Call<Result> autoLogin(@Body RequestBody bodyParams);
    @POST("s/user/migrate/data")
    Call<HMSMigrateDataResult> hmsMigrateData(@Body RequestBody bodyParams);
    @POST("s/user/signout")
    Call<Result> signOut(@Body RequestBody bodyParams);
    @POST("s/user/cancel/logout")
    Call<Result> cancelLogout(@Body RequestBody bodyParams);

    @POST("s/user/sendsms")
    Call<Result> sendSms(@Body RequestBody bodyParams);
    @POST("s/user/info")
    Call<Result> postUserInfo(@Body RequestBody bodyParams);

    @POST("s/user/my/collect/list")
    Call<MyFavorites> getCollectList(@Body RequestBody bodyParams);
    @POST("s/user/knowledge/collect/del")
    Call<FavoritesDeleteResult> deleteKnowledgeCollect(@Body RequestBody bodyParams);
    @POST("s/user/my/fans")
    Call<FansResult> getFans(@Body RequestBody bodyParams);
    @POST("s/user/my/star")
    Call<AttentionResult> getMyStar(@Body RequestBody bodyParams);

    @POST("s/user/become/fans")
    Call<AttentionResponse> becomeFans(@Body RequestBody bodyParams);
    @POST("s/user/my/comment/reply/list")
    Call<MyReplyResult> getCommentReplyList(@Body RequestBody bodyParams);
    @POST("s/user/my/idea/list")
    Call<MyIdea> getIdeaList(@Body RequestBody bodyParams);
    @POST("s/user/knowledge/like")
    Call<KnowledgeLikeResult> knowledgeLike(@Body RequestBody bodyParams);
    @POST("s/user/my/msg/count")
    Call<MyMessageResult> getMsgCount(@Body RequestBody bodyParams);
    @POST("s/user/my/like/list")
    Call<MyGreatResult> getMyLikeList(@Body RequestBody bodyParams);


    @POST("s/user/reportSurverData")
    Call<ReportInfoResponse> reportSurvey(@Body RequestBody bodyParams);
    @POST("s/user/brief")
    Call<OtherUserResult> getBrief(@Body RequestBody bodyParams);
    /**
     * Both read endpoints return a raw Gson JsonObject rather than a model class, so callers read
     * its fields by name.
     */
    @POST("s/user/knowledge/like/read")
    Call<JsonObject> readKnowledgeLike(@Body RequestBody bodyParams);

    @POST("s/user/knowledge/reply/read")
    Call<JsonObject> readKnowledgeReply(@Body RequestBody bodyParams);

}
