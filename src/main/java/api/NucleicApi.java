package api;

import com.google.gson.JsonObject;
import com.tallalix.userinfo.model.MyMessageResult;
import com.torlevia.commonlib.network.bean.NucleicServiceResp;
import com.obtezo.zmcalendar.evnelor.FestivalResp;
import com.obtezo.zmcalendar.network.bean.resp.AppUpdateResp;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackPicResp;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackResp;
import com.obtezo.zmcalendar.network.bean.resp.FestivalComment;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.obtezo.zmcalendar.network.bean.resp.IconWebResp;
import com.obtezo.zmcalendar.network.bean.resp.NucleicReportTimeResp;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit service for the calendar server's app endpoints (nucleic, feedback, festivals, config,
 * update, messages); paths are relative to ApiClient's base URL.
 */
public interface NucleicApi {

    @GET
    Call<JsonObject> fetchJson(@Url String relPath);

    /**
     * City and province are sent as query parameters; Retrofit leaves out one whose value is null.
     */
    @GET("nucleic/service")
    Call<NucleicServiceResp> getNucleicService(@Query("city") String city, @Query("province") String province);

    @POST("nucleic/report/time")
    Call<NucleicReportTimeResp> nucleicReportTime(@Body RequestBody body);

    @POST("feedback")
    Call<FeedBackResp> feedBack(@Body RequestBody body);

    /**
     * Multipart upload: each Part in the list becomes one part of the request body.
     */
    @Multipart
    @POST("feedback/pics")
    Call<FeedBackPicResp> uploadFeedBackPics(@Part List<MultipartBody.Part> parts);

    @POST("festival/comment")
    Call<FestivalComment> festivalComment(@Body RequestBody body);

    @POST("festival/h5")
    Call<FestivalResp> festivalH5(@Body RequestBody body);

    @POST("festival/config")
    Call<FestivalRes> getFestival(@Body RequestBody body);

    /**
     * The app config reply is read as IconWebResp.
     */
    @POST("app/conf")
    Call<IconWebResp> getConf(@Body RequestBody body);

    @POST("app/update")
    Call<AppUpdateResp> checkUpdate(@Body RequestBody body);

    /**
     * The path starts with s/user, unlike the others, but still resolves against the same base
     * URL.
     */
    @POST("s/user/my/msg/count")
    Call<MyMessageResult> getMyMessages(@Body RequestBody body);
}
