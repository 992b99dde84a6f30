package calendar.net;

import com.google.gson.JsonObject;
import com.torlevia.commonlib.network.bean.ActivityResponse;
import com.torlevia.commonlib.network.bean.ConstellationResp;
import com.torlevia.commonlib.network.bean.FestivalComingResp;
import com.torlevia.commonlib.network.bean.FestivalHolidayResp;
import com.torlevia.commonlib.network.bean.GetTrainsListResp;
import com.torlevia.commonlib.network.bean.GoodsDetailsResponse;
import com.torlevia.commonlib.network.bean.HistoryDayInfoResp;
import com.torlevia.commonlib.network.bean.HolidaysResp;
import com.torlevia.commonlib.network.bean.HotCityListResp;
import com.torlevia.commonlib.network.bean.HourlyWeatherResp;
import com.torlevia.commonlib.network.bean.MainHoliday;
import com.torlevia.commonlib.network.bean.RecommendResponse;
import com.torlevia.commonlib.network.bean.SearchGoodsResponse;
import com.torlevia.commonlib.network.bean.StationListResp;
import com.torlevia.commonlib.network.bean.Theme;
import com.torlevia.commonlib.network.bean.WeatherResp;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit service of the calendar server; paths are relative to ApiClient's base URL.
 */
public interface CalendarApi {

    /**
     * Paths have no leading slash. With one, Retrofit would resolve them from the host root and
     * drop any path in the base URL, such as "service/".
     */
    @GET("weather/city")
    Call<WeatherResp> getWeatherByCity(@Query("city") String city);

    /** Longitude first. */
    @GET("weather/location")
    Call<WeatherResp> getWeatherByLocation(@Query("lon") String longitude, @Query("lat") String latitude);

    @GET("weather/hourly")
    Call<HourlyWeatherResp> getHourlyWeather(@Query("city") String city);

    @GET("weather/hotcity")
    Call<HotCityListResp> getHotCityList();

    /**
     * Each map entry becomes a query parameter. ApiClient.buildParams produces such a map with
     * nulls left out.
     */
    @GET("holiday/list")
    Call<HolidaysResp> getMoreHolidays(@QueryMap Map<String, String> queries);

    @GET("holiday/main")
    Call<MainHoliday> getMainHoliday();

    /**
     * The body is expected to be JSON from ApiClient.createBody or createJsonBody.
     */
    @POST("festival/holiday")
    Call<FestivalHolidayResp> getFestivalHoliday(@Body RequestBody body);

    @POST("festival/coming")
    Call<FestivalComingResp> getHolidayComing(@Body RequestBody body);

    @GET("history/today")
    Call<HistoryDayInfoResp> getHistoryDayInfo();

    @GET("activity/day")
    Call<ActivityResponse> getActivityDayInfo();

    /**
     * The code is sent as a plain integer.
     */
    @GET("xingzuo")
    Call<ConstellationResp> getXingZuoByCode(@Query("code") int code);

    @POST("theme/topic")
    Call<Theme> getTopicInfo(@Body RequestBody body);

    /**
     * This endpoint names its page size "pageSize", while goods/recommend calls it "size".
     */
    @GET("goods/search")
    Call<SearchGoodsResponse> searchGoods(@Query("keyword") String keyword, @Query("type") int type,
                                          @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("goods/recommend")
    Call<RecommendResponse> getRecommendGoods(@Query("page") int page, @Query("size") int size,
                                              @Query("tbInstall") int tbInstall, @Query("dyInstall") int dyInstall,
                                              @Query("jdInstall") int jdInstall);

    @GET("goods/details")
    Call<GoodsDetailsResponse> getGoodsDetails(@Query("type") String type, @Query("id") String id,
                                               @Query("searchId") String searchId);

    @GET("train/stations")
    Call<StationListResp> getStationList(@Query("city") String cityName);

    @POST("train/list")
    Call<GetTrainsListResp> getTrainsList(@Body RequestBody body);

    /** Usage report (mcp). */
    @POST("mcp/send")
    Call<JsonObject> send(@Body RequestBody body);

    /** Any path of this server, answered as raw JSON. */
    @POST
    Call<JsonObject> post(@Url String path, @Body RequestBody body);
}
