/*
 * Provides static helpers that build Retrofit calls for the app's backend endpoints and hand each
 * call to a NetworkRetrofit wrapper, which delivers the result to a DataCallback or a
 * WeakCallback. Most request methods follow the same path. They fill a HashMap, turn it into a
 * request body with ApiClient.createBody, and create the call from either the shared apiService or
 * ApiClient.getApi(). The call is then passed to enqueueRequest. Endpoints that need a login send
 * the current token, or an empty string when there are no tokens. Two methods instead block the
 * calling thread and return the body directly, or null on failure.
 */
package com.obtezo.zmcalendar.network;

import androidx.lifecycle.Lifecycle;

import com.tallalix.userinfo.model.MyMessageResult;
import com.tallalix.userinfo.model.Tokens;
import com.google.gson.JsonObject;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.network.NetworkRetrofit;
import com.torlevia.commonlib.network.bean.ActivityResponse;
import com.torlevia.commonlib.network.bean.ConstellationResp;
import com.torlevia.commonlib.network.bean.FestivalComingResp;
import com.torlevia.commonlib.network.bean.FestivalHolidayResp;
import com.torlevia.commonlib.network.bean.GetTrainsListResp;
import com.torlevia.commonlib.network.bean.GoodsDetailsResponse;
import com.torlevia.commonlib.network.bean.HistoryDayInfoResp;
import com.torlevia.commonlib.network.bean.HotCityListResp;
import com.torlevia.commonlib.network.bean.HourlyWeatherResp;
import com.torlevia.commonlib.network.bean.MainHoliday;
import com.torlevia.commonlib.network.bean.NucleicServiceResp;
import com.torlevia.commonlib.network.bean.RecommendResponse;
import com.torlevia.commonlib.network.bean.SearchGoodsResponse;
import com.torlevia.commonlib.network.bean.StationListResp;
import com.torlevia.commonlib.network.bean.Theme;
import com.torlevia.commonlib.util.ChannelUtils;
import com.torlevia.commonlib.util.GsonUtil;
import com.obtezo.zmcalendar.App;
import com.obtezo.zmcalendar.network.bean.resp.AppUpdateResp;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackPicResp;
import com.obtezo.zmcalendar.network.bean.resp.FeedBackResp;
import com.obtezo.zmcalendar.network.bean.resp.FestivalComment;
import com.obtezo.zmcalendar.network.bean.resp.FestivalRes;
import com.obtezo.zmcalendar.network.bean.resp.IconWebResp;
import com.obtezo.zmcalendar.network.bean.resp.NucleicReportTimeResp;
import com.obtezo.zmcalendar.evnelor.FestivalResp;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import api.NucleicApi;
import app.login.LoginManager;
import app.util2.DateUtils;
import calendar.net.ApiClient;
import nucleic.NucleicManager;

public class RequestUtils {

    /**
     * Created once, when the class is initialised, from ApiClient.getRetrofit(). Every method that
     * calls apiService shares this proxy, while the other methods create their calls through
     * ApiClient.getApi(). If creating the proxy throws, class initialisation fails, and every
     * method of this class then fails too.
     */
    public static final NucleicApi apiService = ApiClient.getRetrofit().create(NucleicApi.class);

    /**
     * Passes keyword, type, page and pageSize to the search call unchanged. If building or
     * enqueuing the call throws, the error is only logged and dataCallback is never called. The
     * caller then gets neither success nor failure.
     */
    public static void searchGoods(Lifecycle lifecycle, final DataCallback<SearchGoodsResponse> dataCallback,
                                   String keyword, int type, int page, int pageSize) {
        try {
            Call<SearchGoodsResponse> call = ApiClient.getApi().searchGoods(keyword, type, page, pageSize);
            enqueueRequest(call, lifecycle, dataCallback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "searchPddGoods error: " + e);
        }
    }

    /**
     * Central dispatch used by almost every asynchronous method here. The call is wrapped in an
     * anonymous NetworkRetrofit tied to the given lifecycle, and the wrapper's response and
     * failure hooks are routed to the callback. Some callers, such as fetchByUrl and getConf, pass
     * a null lifecycle.
     */
    public static <T> void enqueueRequest(Call<T> call, Lifecycle lifecycle, final DataCallback<T> dataCallback) {
        NetworkRetrofit<T, Object> callback = new NetworkRetrofit<T, Object>(call, lifecycle) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                // A null callback is allowed. The request still runs, but its result is dropped.
                if (dataCallback != null) {
                    // The body is forwarded without a null check, so onSuccess2 implementations
                    // should accept a null body.
                    dataCallback.onSuccess2(response.body());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable e) {
                if (dataCallback != null) {
                    dataCallback.onFail2(e);
                }
            }
        };
        // The request is started only by this call to execute; constructing the wrapper does not
        // send it.
        callback.execute();
    }

    /**
     * Like {@link #enqueueRequest}, but also logs the response body; {@code operation} is not used.
     */
    public static <T> void enqueueRequestLogged(Call<T> call, Lifecycle lifecycle, final DataCallback<T> dataCallback, final int operation) {
        NetworkRetrofit<T, Object> callback = new NetworkRetrofit<T, Object>(call, lifecycle) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (dataCallback != null) {
                    // Logging happens only when a callback is present, and it runs before the body
                    // is delivered. The body is serialised with GsonUtil just for this log line.
                    DebugLog.e("network", "resp body = " + GsonUtil.toJson(response.body()));
                    dataCallback.onSuccess2(response.body());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable e) {
                if (dataCallback != null) {
                    dataCallback.onFail2(e);
                }
            }
        };
        callback.execute();
    }


    /**
     * Variant for callers that cannot supply a Lifecycle. The wrapper is bound to a WeakReference
     * instead. The callback receives the owner through getOwner() at delivery time, so the
     * callback object itself need not hold a strong reference to the owner.
     */
    public static <T, W> void enqueueWeakRequest(Call<T> call, WeakReference<W> weakReference, final WeakCallback<T, W> dataCallback) {
        NetworkRetrofit<T, W> callback = new NetworkRetrofit<T, W>(call, weakReference) {
            @Override
            public void handleResponse(Call<T> call, Response<T> response) {
                if (dataCallback != null) {
                    // The owner is read from the wrapper when the response arrives, not when the
                    // request is enqueued.
                    dataCallback.onSuccess(response.body(), getOwner());
                }
            }

            @Override
            public void handleFailure(Call<T> call, Throwable e) {
                if (dataCallback != null) {
                    dataCallback.onFail(e, getOwner());
                }
            }
        };
        callback.execute();
    }

    public static void getMainHoliday(Lifecycle lifecycle, DataCallback<MainHoliday> dataCallback) {
        // Unlike most helpers, this one has no try/catch, so an exception while creating the call
        // reaches the caller.
        Call<MainHoliday> call = ApiClient.getApi().getMainHoliday();
        enqueueRequest(call, lifecycle, dataCallback);
    }

    /**
     * relPath is handed to fetchJson as is, and the raw JsonObject is returned. No lifecycle is
     * passed, and exceptions are not caught here.
     */
    public static void fetchByUrl(String relPath, DataCallback<JsonObject> callback) {
        enqueueRequest(apiService.fetchJson(relPath), null, callback);
    }

    /**
     * Sends the contact, the content and the image address array in one body. The array is stored
     * in the map as is, so its JSON form depends on how ApiClient.createBody serialises arrays.
     */
    public static void submitFeedBack(Lifecycle lifecycle, String[] imgaryAddr, String content, String contact, DataCallback<FeedBackResp> dataCallback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("contact", contact);
            map.put("content", content);
            map.put("imgs", imgaryAddr);
            RequestBody body = ApiClient.createBody(map);
            Call<FeedBackResp> call = apiService.feedBack(body);
            enqueueRequest(call, lifecycle, dataCallback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "feedBack error: " + e);
        }
    }

    /**
     * Sends the multipart parts exactly as the caller built them. The FeedBackPicResp it returns
     * can be used for the imgs field of submitFeedBack.
     */
    public static void uploadFeedBackPics(Lifecycle lifecycle, List<MultipartBody.Part> parts, DataCallback<FeedBackPicResp> dataCallback) {
        try {
            Call<FeedBackPicResp> call = apiService.uploadFeedBackPics(parts);
            enqueueRequest(call, lifecycle, dataCallback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "feedBack error: " + e);
        }
    }

    /**
     * Starts from buildTokenMap, so the body carries the login token along with the date and the
     * comment. It uses the weak-reference path, so the result is delivered together with the
     * referenced owner.
     */
    public static <W> void submitFestivalComment(WeakReference<W> ref, String festivalDate, String comment,
                                                 WeakCallback<FestivalComment, W> dataCallback) {
        try {
            HashMap<String, Object> map = buildTokenMap();
            map.put("date", festivalDate);
            map.put("comment", comment);
            RequestBody body = ApiClient.createBody(map);
            Call<FestivalComment> call = apiService.festivalComment(body);
            enqueueWeakRequest(call, ref, dataCallback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "festivalcomment error: " + e);
        }
    }

    public static void getFestivalH5(Lifecycle lifecycle, String version, String festivalDate, DataCallback<FestivalResp> dataCallback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("version", version);
            // Here the OS type is fixed at 2, whereas getConf takes it as a parameter.
            map.put("osType", 2);
            map.put("date", festivalDate);
            RequestBody body = ApiClient.createBody(map);
            Call<FestivalResp> call = apiService.festivalH5(body);
            enqueueRequest(call, lifecycle, dataCallback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "festivalh5 error: " + e);
        }
    }

    public static void getActivityDayInfo(Lifecycle lifecycle, DataCallback<ActivityResponse> callback) {
        try {
            Call<ActivityResponse> call = ApiClient.getApi().getActivityDayInfo();
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getActivityDayInfo error: " + e);
        }
    }

    /**
     * Combines the caller's version, channel and OS type with customer, channel and model values
     * that ChannelUtils reads from the application context. The request is not tied to any
     * lifecycle.
     */
    public static void getConf(String version, String channelId, int osType, DataCallback<IconWebResp> dataCallback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("version", version);
            map.put("channelId", channelId);
            map.put("osType", osType);
            map.put("fCustomer", ChannelUtils.getCustomer(App.getContext()));
            map.put("fChannel", ChannelUtils.getChannel(App.getContext()));
            map.put("fModel", ChannelUtils.getModel(App.getContext()));
            RequestBody body = ApiClient.createBody(map);
            Call<IconWebResp> call = apiService.getConf(body);
            enqueueRequest(call, null, dataCallback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getConf error: " + e);
        }
    }

    public static void getFestivalHoliday(Lifecycle lifecycle, int category, DataCallback<FestivalHolidayResp> callback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // Same token rule as buildTokenMap: with no tokens the field is sent as an empty
            // string rather than left out.
            Tokens tokens = LoginManager.getInstance().getTokens();
            String token = tokens == null ? "" : tokens.getToken();
            map.put("token", token);
            map.put("category", category);
            RequestBody body = ApiClient.createBody(map);
            Call<FestivalHolidayResp> call = ApiClient.getApi().getFestivalHoliday(body);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getFestivalHoliday error: " + e);
        }
    }

    public static void getHistoryDayInfo(Lifecycle lifecycle, DataCallback<HistoryDayInfoResp> callback) {
        try {
            Call<HistoryDayInfoResp> call = ApiClient.getApi().getHistoryDayInfo();
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHistoryDayInfo error: " + e);
        }
    }

    public static void getHolidayComing(Lifecycle lifecycle, DataCallback<FestivalComingResp> callback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            Tokens tokens = LoginManager.getInstance().getTokens();
            String token = tokens == null ? "" : tokens.getToken();
            map.put("token", token);
            // The current time is formatted with a 24-hour clock, date first, then time, separated
            // by a space.
            String dateStr = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            map.put("date", dateStr);
            // Asks for at most 3 upcoming holidays.
            map.put("size", 3);
            RequestBody body = ApiClient.createBody(map);
            Call<FestivalComingResp> call = ApiClient.getApi().getHolidayComing(body);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHolidaycoming error: " + e);
        }
    }

    public static void getHotCityList(Lifecycle lifecycle, DataCallback<HotCityListResp> callback) {
        try {
            Call<HotCityListResp> call = ApiClient.getApi().getHotCityList();
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHotCityList error: " + e);
        }
    }

    public static void getHourlyWeather(Lifecycle lifecycle, String city, DataCallback<HourlyWeatherResp> callback) {
        try {
            Call<HourlyWeatherResp> call = ApiClient.getApi().getHourlyWeather(city);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getHourlyWeather error: " + e);
        }
    }

    public static void getNucleicService(Lifecycle lifecycle, String city, String province, DataCallback<NucleicServiceResp> callback) {
        try {
            // City and province are passed straight through on the shared apiService.
            Call<NucleicServiceResp> call = apiService.getNucleicService(city, province);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getNucleicService error: " + e);
        }
    }

    public static void getPddGoodsInfo(Lifecycle lifecycle, DataCallback<RecommendResponse> callback, int page,
                                       int tbInstall, int dyInstall, int jdInstall) {
        try {
            // The page size is fixed at 18. Callers choose only the page and the three install
            // flags.
            int size = 18;
            Call<RecommendResponse> call = ApiClient.getApi().getRecommendGoods(page, size, tbInstall, dyInstall, jdInstall);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getPddGoodsInfo error: " + e);
        }
    }

    public static void getGoodsDetails(Lifecycle lifecycle, DataCallback<GoodsDetailsResponse> callback, String type, String id, String searchId) {
        try {
            // type, id and searchId are forwarded without checks.
            Call<GoodsDetailsResponse> call = ApiClient.getApi().getGoodsDetails(type, id, searchId);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getPddGoodsInfo error: " + e);
        }
    }

    public static void getStationList(Lifecycle lifecycle, String cityName, DataCallback<StationListResp> callback) {
        try {
            // The city name is passed straight to the station list call.
            Call<StationListResp> call = ApiClient.getApi().getStationList(cityName);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getStationList error: " + e);
        }
    }

    public static void getTopicInfo(Lifecycle lifecycle, DataCallback<Theme> callback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // Fixed request values: theme type 0, one theme, owner 2. Callers cannot change them.
            map.put("theme_type", 0);
            map.put("theme_num", 1);
            map.put("owner", 2);
            RequestBody body = ApiClient.createBody(map);
            Call<Theme> call = ApiClient.getApi().getTopicInfo(body);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getTopicInfo error: " + e);
        }
    }

    public static void getTrainsList(Lifecycle lifecycle, String fromStation, String toStation, String trainDate, DataCallback<GetTrainsListResp> callback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // All three values go into the body as strings. trainDate is not validated or
            // reformatted here.
            map.put("fromStation", fromStation);
            map.put("toStation", toStation);
            map.put("trainDate", trainDate);
            RequestBody body = ApiClient.createBody(map);
            Call<GetTrainsListResp> call = ApiClient.getApi().getTrainsList(body);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getTrainsList error: " + e);
        }
    }

    /**
     * body is an already-serialised JSON string, so createJsonBody is used instead of building a
     * map. Nothing here catches exceptions.
     */
    public static void getAppUpdate(Lifecycle lifecycle, String body, DataCallback<AppUpdateResp> callback) {
        RequestBody req = ApiClient.createJsonBody(body);
        Call<AppUpdateResp> call = apiService.checkUpdate(req);
        enqueueRequest(call, lifecycle, callback);
    }


    /**
     * Synchronous: call.execute() blocks the current thread, so on Android this must not run on
     * the main thread. It returns null when the call throws and also when the response has no
     * body.
     */
    public static ConstellationResp getXingZuoByCode(int code) {
        Call<ConstellationResp> call = ApiClient.getApi().getXingZuoByCode(code);
        ConstellationResp result = null;
        try {
            result = call.execute().body();
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getXingZuoByCode error: " + e);
        }
        return result;
    }

    /**
     * Asynchronous counterpart of getXingZuoByCode, delivering the same response type through a
     * callback.
     */
    public static void getXingZuoByCodeAsync(Lifecycle lifecycle, int code, DataCallback<ConstellationResp> callback) {
        try {
            Call<ConstellationResp> call = ApiClient.getApi().getXingZuoByCode(code);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "getXingZuoByCode error: " + e);
        }
    }

    /**
     * Synchronous and blocking, like getXingZuoByCode. Only IOException is caught, so runtime
     * exceptions from building the body or the call reach the caller. In every handled failure the
     * method returns null.
     */
    public static FestivalRes getFestival(int version) {
        FestivalRes result = null;
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("version", version);
            RequestBody body = ApiClient.createBody(map);
            Call<FestivalRes> call = apiService.getFestival(body);
            result = call.execute().body();
        } catch (IOException e) {
            DebugLog.e("HttpLog", "getfestival error: " + e);
        }
        return result;
    }

    /**
     * Returns a new mutable map that holds only the token. Callers add their own keys to it, and
     * with no tokens the token value is an empty string.
     */
    public static HashMap<String, Object> buildTokenMap() {
        HashMap<String, Object> map = new HashMap<>();
        Tokens tokens = LoginManager.getInstance().getTokens();
        String token = tokens == null ? "" : tokens.getToken();
        map.put("token", token);
        return map;
    }

    public static void reportNucleicTime(Lifecycle lifecycle, String startTime, String tipTime, int isNotTip, DataCallback<NucleicReportTimeResp> callback) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            // The body identifies the device by the NucleicManager device id and the app's package
            // name. cid is always sent empty.
            map.put("deviceId", NucleicManager.getInstance().getDeviceId());
            map.put("cid", "");
            map.put("applicationId", App.getContext().getPackageName());
            map.put("startTime", startTime);
            map.put("tipTime", tipTime);
            // isNotTip is sent as an int. Its meaning is left to the server.
            map.put("isNotTip", isNotTip);
            RequestBody body = ApiClient.createBody(map);
            Call<NucleicReportTimeResp> call = apiService.nucleicReportTime(body);
            enqueueRequest(call, lifecycle, callback);
        } catch (Exception e) {
            DebugLog.e("HttpLog", "nucleicReportTime error: " + e);
        }
    }

    /**
     * Token-only body from buildTokenMap. There is no try/catch, so errors while building the
     * request reach the caller.
     */
    public static void getMyMessages(Lifecycle lifecycle, DataCallback<MyMessageResult> callback) {
        HashMap<String, Object> map = buildTokenMap();
        RequestBody body = ApiClient.createBody(map);
        Call<MyMessageResult> call = apiService.getMyMessages(body);
        enqueueRequest(call, lifecycle, callback);
    }

    /**
     * Result contract for the lifecycle-bound helpers. Only onSuccess2 must be implemented.
     * onFail2 does nothing by default, so failures are dropped silently unless a subclass
     * overrides it.
     */
    public abstract static class DataCallback<T> {
        public abstract void onSuccess2(T data);

        public void onFail2(Throwable e) {
        }
    }

    /**
     * Weak-reference counterpart of DataCallback: each hook also receives the owner taken from the
     * wrapper. onFail is a no-op unless overridden.
     */
    public abstract static class WeakCallback<T, W> {
        public abstract void onSuccess(T data, W owner);

        public void onFail(Throwable e, W owner) {
        }
    }

}
