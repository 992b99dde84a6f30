package api;

import com.google.gson.JsonObject;
import com.tallalix.freemelite.knowledge.entry.CommonRes;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCollect;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.entry.knowledgeLike;
import com.tallalix.freemelite.knowledge.response.CommentResponse;
import com.tallalix.freemelite.knowledge.response.KnowledgeDetailResponse;
import com.torlevia.commonlib.network.bean.SoulTalkResp;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the knowledge cards, their likes, collections and comments; paths are
 * relative to ApiClient's base URL.
 */
public interface KnowledgeApi {

    /**
     * All calls post a caller-built body and return a Call that does nothing until executed or
     * enqueued.
     */
    @POST("knowledge/list")
    Call<KnowledgeDetailList> getKnowledgeDetailList(@Body RequestBody body);

    @POST("knowledge/detail")
    Call<KnowledgeDetailResponse> getKnowledgeDetail(@Body RequestBody body);

    @POST("knowledge/like")
    Call<knowledgeLike> likeKnowledge(@Body RequestBody body);

    @POST("knowledge/collect")
    Call<KnowledgeCollect> collectKnowledge(@Body RequestBody body);

    @POST("knowledge/comments")
    Call<CommentResponse> getComments(@Body RequestBody body);

    /**
     * Posting a comment and replying to one return the same KnowledgeCommentRes type.
     */
    @POST("knowledge/comment")
    Call<KnowledgeCommentRes> postComment(@Body RequestBody body);

    @POST("knowledge/comment/reply")
    Call<KnowledgeCommentRes> replyComment(@Body RequestBody body);

    /**
     * Liking and reporting a comment both answer with the plain CommonRes.
     */
    @POST("knowledge/comment/like")
    Call<CommonRes> likeComment(@Body RequestBody body);

    @POST("knowledge/comment/report")
    Call<CommonRes> reportComment(@Body RequestBody body);

    /**
     * The reply type comes from commonlib, not the knowledge entries.
     */
    @POST("knowledge/soultalk")
    Call<SoulTalkResp> getSoulTalk(@Body RequestBody body);

    /**
     * Device registration shares this service and base URL. Its reply is kept as a raw JsonObject,
     * unparsed.
     */
    @POST("device/register")
    Call<JsonObject> registerDevice(@Body RequestBody body);
}
