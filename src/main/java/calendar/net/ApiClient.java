package calendar.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The calendar's own HTTP client: one Retrofit for the calendar server, whose address comes from
 * the system property {@link #BASE_URL_PROPERTY}; request bodies are JSON.
 */
public class ApiClient {

    /** The setting that names the calendar server, e.g. "http://127.0.0.1:8290/". */
    public static final String BASE_URL_PROPERTY = "zmcalendar.server.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8290/";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final Gson GSON = new Gson();
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;
    private static CalendarApi api;

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Base URL for another server the app talks to: its own fixed address, unless the setting is
     * given, then the path {@code service/} on that server.
     */
    public static String baseUrlFor(String service, String fixedUrl) {
        return System.getProperty(BASE_URL_PROPERTY) == null ? fixedUrl : getBaseUrl() + service + "/";
    }

    /** Rebuilt when the setting changes, so a server started later is used by later calls. */
    public static synchronized Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Answers reach the main thread, as Retrofit hands them on a device.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            retrofitBaseUrl = baseUrl;
            api = null;
        }
        return retrofit;
    }

    public static synchronized CalendarApi getApi() {
        Retrofit r = getRetrofit();
        if (api == null) {
            api = r.create(CalendarApi.class);
        }
        return api;
    }

    public static CalendarApi getInstance() {
        return getApi();
    }

    public static CalendarApi getService() {
        return getApi();
    }

    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(json == null ? "{}" : json, JSON);
    }

    public static RequestBody createBody(Map<String, ?> params) {
        return createJsonBody(GSON.toJson(params));
    }

    /** A string is taken as a ready JSON body. */
    public static RequestBody createBody(String json) {
        return createJsonBody(json);
    }

    public static RequestBody createRequestBody(Map<String, ?> params) {
        return createBody(params);
    }

    public static RequestBody toRequestBody(Map<String, ?> params) {
        return createBody(params);
    }

    public static RequestBody toRequestBody(String json) {
        return createJsonBody(json);
    }

    /** Query parameters as strings; null values are left out. */
    public static Map<String, String> buildParams(Map<String, Object> params) {
        Map<String, String> result = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) {
                    result.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return result;
    }
}
