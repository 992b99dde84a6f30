/*
 * Sends ad tracking reports for one ad. Each event method picks a URL list from the NativeAd and
 * POSTs a JSON payload to the first URL. Every later URL goes to a subclass hook that returns a
 * Triple of (URL, report type, POST body). reportByType then sends a GET for type 1, a POST for
 * type 2 and nothing for any other type, and a null Triple falls back to a GET of the unchanged
 * URL. sendGet and sendPost enqueue asynchronous OkHttp calls on the shared AdPlainHttpClient and
 * only log the outcome through ReportCallback. The static create factory chooses the subclass from
 * the ad's channel number.
 */
package adreport;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvezo.ads.union.FenvezoInitProvider;
import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.FenvezoLogger;
import com.fenvezo.ads.union.util.ClickInfo;
import com.fenvezo.ads.union.util.DeviceInfo;

import app.ads.AdPlainHttpClient;
import app.ads.AdPayloadBuilder;
import ads.nativead.model.AppDownloadInfo;
import ads.nativead.model.NativeAd;
import config.AdParams;

import java.io.IOException;
import java.util.List;

import kotlin.Triple;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 数据上报类基类
 * 所有上报事件对外提供调用
 */
public abstract class BaseReporter implements Reporter {

    /**
     * Used only by sendReport to build the payload for the first URL; when null, that first URL is
     * skipped while later URLs are still reported.
     */
    public AdParams adInfo;//广告请求信息
    /**
     * Source of every URL list; each report method dereferences it without a null check, so it
     * must be set before any of them runs.
     */
    public NativeAd config;//广告内容
    /**
     * Passed to AdPayloadBuilder for the first URL's payload, and SizeMacroReporter reads the
     * requested ad size from it; when null, sendReport skips the first URL.
     */
    public BaseAdRequest request;//广告请求对象

    /**
     * Outcome hook for one HTTP call, invoked from OkHttp's callback thread, or on the caller's
     * thread when building or enqueuing the call throws.
     */
    public interface ReportCallback {
        /**
         * Called only when a response arrives with a 2xx status.
         */
        void onSuccess();

        /**
         * Called for network errors, non-2xx responses and any Throwable thrown while the request
         * is built or enqueued.
         */
        void onFailure();
    }

    /**
     * Stores references only; no URL is read and nothing is sent until a report method is called.
     */
    public BaseReporter(NativeAd config, AdParams adInfo, BaseAdRequest request) {
        this.config = config;
        this.adInfo = adInfo;
        this.request = request;
    }

    /**
     * 上报 size 宏
     * @param width  实际展示宽
     * @param height 实际展示高
     */
    @Override
    public void reportWithSize(int width, int height) {
        // Every event method below uses the same loop. With URLs [a, b, c], a is POSTed with the
        // JSON payload from sendReport, while b and c each pass through expandSizeMacros and then
        // reportByType.
        List<String> urls = config.getReportUrls();
        // A null or empty list ends the event quietly, with no request and no callback.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                // The first URL never reaches the subclass hook, so no macros are filled into it,
                // and it is sent even by subclasses whose hooks return null.
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = expandSizeMacros(urls.get(i),width,height);
            // A non-null Triple is used as given: its second value picks GET (1), POST (2) or no
            // request, and its third value is the POST body.
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                // A null Triple means the subclass left the URL alone, so it is sent as a plain
                // GET and the empty body argument is unused.
                reportByType(urls.get(i), 1, "");
            }
        }
    }
    /**
     * 展示上报
     */
    @Override
    public void reportOnImpression() {
        // Impression events read the general report list, and stageImpressionUrl rewrites each URL
        // after the first.
        List<String> urls = config.getReportUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = stageImpressionUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     * 填充成功上报
     */
    @Override
    public void reportOnFill() {
        // Fill reports share the general report list with the impression, touch, play, play-end,
        // size and error events; only the hook that rewrites the later URLs differs.
        List<String> urls = config.getReportUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = stageFillUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     * 点击上报
     */
    @Override
    public void reportOnTouch() {
        // Unlike reportWithTouch, this reads the general report list rather than the click monitor
        // list and passes no coordinates to the hook.
        List<String> urls = config.getReportUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = stageTouchUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     * 点击上报
     * @param clickInfo 携带有关触摸的坐标信息
     */
    @Override
    public void reportWithTouch(ClickInfo clickInfo) {
        // Click monitor URLs are a separate list from the general report URLs, and each later URL
        // gets the touch data through expandTouchMacros. clickInfo is not checked here, so a
        // subclass that reads it needs a non-null value.
        List<String> urls = config.getClickMonitorUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = expandTouchMacros(urls.get(i),clickInfo);
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     * 开始播放
     */
    @Override
    public void reportOnPlay() {
        // Play start uses the general report list, with stagePlayUrl as the hook.
        List<String> urls = config.getReportUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = stagePlayUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     *  播放结束
     */
    @Override
    public void reportOnPlayEnd() {
        List<String> urls = config.getReportUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = stagePlayEndUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     *  关闭上报
     */
    @Override
    public void reportOnClose() {

        // Close events read their own list, and later URLs go through expandTimeMacros, which is
        // the only hook here that receives no event data.
        List<String> urls = config.getCloseUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = expandTimeMacros(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     * 曝光监测上报
     */
    @Override
    public void reportOnExpose(){
        // A missing app info object ends the event before any URL list is read.
        AppDownloadInfo appInfo = config.getAppInfo();
         if (appInfo == null) {
             return;
         }
        // Exposure URLs come from the app info's download URL list, not from the general report
        // list.
        List<String> urls = appInfo.getDownloadUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            //其余链接由子类做宏替换并决定上报方式
            Triple<String, Integer, String> result = stageExposeUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }

    /**
     * 错误上报
     */
    @Override
    public void reportOnError() {
        List<String> urls = config.getReportUrls();
        if (urls == null || urls.isEmpty()) {
            return;
        }
        for (int i = 0; i < urls.size(); i++) {
            //第一个链接统一post
            if (i == 0) {
                sendReport(urls.get(0));
                continue;
            }
            // With a subclass whose stageErrorUrl returns null, each later URL is sent as a raw
            // GET.
            Triple<String, Integer, String> result = stageErrorUrl(urls.get(i));
            if (result != null) {
                reportByType(result.getFirst(), result.getSecond(), result.getThird());
            } else {
                reportByType(urls.get(i), 1, "");
            }
        }
    }


    /**
     * 使用指定方式进行上报
     *
     * @param url        链接地址
     * @param reportType 上报类型，1 get, 2 post, 其他不上报
     * @param param      post 上报参数
     */
    public final void reportByType(String url, int reportType, String param) {
        // Empty or null URLs are dropped before any request is built.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only types 1 and 2 are acted on; for example, a Triple of (url, 0, "") or (url, 3, body)
        // sends nothing and logs nothing.
        if (reportType == 1) {
            sendGet(url, new ReportCallback() {
                @Override
                public void onSuccess() {
                    FenvezoLogger.info("report get success: url=" + url);
                }

                @Override
                public void onFailure() {
                    FenvezoLogger.info("report get failed: url=" + url);
                }
            });
        } else if (reportType == 2) {
            // param becomes the body under a JSON content type even when it is empty, as it is
            // with PostReporter's hooks.
            sendPost(url, param, new ReportCallback() {
                @Override
                public void onSuccess() {
                    FenvezoLogger.debug("report post success: url=" + url + ", param=" + param);
                }

                @Override
                public void onFailure() {
                    FenvezoLogger.debug("report post failed: url=" + url);
                }
            });
        }

    }

    /**
     * @param url 上报的第一个url,统一post
     */
    public final void sendReport(final String url){

        // All three values are needed to build the payload; if any is missing, the first URL is
        // skipped with no log line.
        if (TextUtils.isEmpty(url) || adInfo == null || request == null) {
            return;
        }
        // The application context comes from FenvezoInitProvider, and the payload is rebuilt on
        // each call, so every report carries its own timestamp.
        JSONObject media = buildReportJson(FenvezoInitProvider.getAppContext(), adInfo, request);
        // Serialised once, so the same string is both sent and written to the success log.
        final String content = media.toString();
        sendPost(url, content, new ReportCallback() {
            @Override
            public void onSuccess() {
                FenvezoLogger.debug("report post success: url=" + url + ", param=" + content);
            }

            @Override
            public void onFailure() {
                FenvezoLogger.debug("report post failed: url=" + url);
            }
        });
    }

    /**
     * Adds a reportParams object holding the current epoch time in milliseconds to the media
     * payload. The method is synchronized on this reporter, so concurrent report calls on one
     * instance build their payloads one at a time.
     */
    public final synchronized JSONObject buildReportJson(Context context, AdParams adParams, BaseAdRequest request) {

        JSONObject jsonObject = AdPayloadBuilder.buildMediaPayload(context, adParams, request);
        JSONObject reportParams = new JSONObject();
        try {
            // For example, a call at 1,234,567 ms since the epoch adds
            // "reportParams":{"timeStamp":1234567} to the payload.
            reportParams.put("timeStamp", System.currentTimeMillis());
            jsonObject.put("reportParams", reportParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 触发get请求
     *
     * @param url      链接地址
     * @param callback 回调响应
     */
    public final void sendGet(final String url, final ReportCallback callback) {
        // 在这里实现 get的请求
        try {
            // Request.Builder.url throws on a URL that OkHttp cannot parse. The outer catch turns
            // that into onFailure instead of letting it reach the report loop, so the later URLs
            // are still sent.
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("User-Agent", DeviceInfo.getUserAgent());

            Request request = builder.build();
            // enqueue returns at once, and the result arrives on an OkHttp dispatcher thread, so
            // the callbacks run off the main thread.
            AdPlainHttpClient.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The response is closed in finally even when the callback is null or throws,
                    // which returns the connection to the shared client's pool.
                    try {
                        if (callback != null) {
                            if (response != null && response.isSuccessful()) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure();
                            }
                        }
                    } finally {
                        if (response != null) {
                            response.close();
                        }
                    }
                }
            });
        } catch (Throwable t) {
            // Also covers exceptions from DeviceInfo.getUserAgent and AdPlainHttpClient.getClient,
            // because both run inside the same try.
            if (callback != null) {
                callback.onFailure();
            }
        }
    }

    /**
     * 触发post请求
     *
     * @param url      链接地址
     * @param param    上报参数,json字符串
     * @param callback 回调响应
     */
    public final void sendPost(final String url, String param, final ReportCallback callback) {
        // 把param添加到http的post请求body中,实现post请求
        try {
            // GET and POST reports share the client from AdPlainHttpClient, so its timeouts and
            // connection pool apply to every report.
            OkHttpClient okHttpClient = AdPlainHttpClient.getClient();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // A null param makes RequestBody.create throw, and the catch below turns that into
            // onFailure.
            RequestBody requestBody = RequestBody.create(JSON, param);
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                    .addHeader("User-Agent", DeviceInfo.getUserAgent())
                    .post(requestBody)
                    .build();
            // Completion handling mirrors sendGet: a 2xx response goes to onSuccess, any other
            // response or an IOException goes to onFailure, and a non-null response is closed.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        if (callback != null) {
                            if (response != null && response.isSuccessful()) {
                                callback.onSuccess();
                            } else {
                                callback.onFailure();
                            }
                        }
                    } finally {
                        if (response != null) {
                            response.close();
                        }
                    }
                }
            });

        } catch (Throwable t) {
            // Also catches a bad URL or body, so a failed POST does not stop the caller's loop
            // over the remaining URLs.
            if (callback != null) {
                callback.onFailure();
            }
        }

    }

    //由子类做宏替换并决定上报方式，返回null时按get上报原链接
    @Nullable
    public abstract Triple<String, Integer, String> expandSizeMacros(String url, int width, int height);

    /**
     * Receives each later click monitor URL with the touch data; a null return means a raw GET.
     */
    @Nullable
    public abstract Triple<String, Integer, String> expandTouchMacros(String url, ClickInfo info);

    /**
     * Receives each later close URL with no event data, so a subclass can fill in only values it
     * computes itself, such as the time.
     */
    @Nullable
    public abstract Triple<String, Integer, String> expandTimeMacros(String url);

    /**
     * @param url 展示上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stageImpressionUrl(String url);
    /**
     * @param url 点击上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stageTouchUrl(String url);
    /**
     * @param url 播放结束上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stagePlayEndUrl(String url);
    /**
     * @param url 错误上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stageErrorUrl(String url);
    /**
     * @param url 曝光上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stageExposeUrl(String url);
    /**
     * @param url 开始播放上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stagePlayUrl(String url);
    /**
     * @param url 填充上报url
     * @return 上报信息
     */
    @Nullable
    public abstract Triple<String, Integer, String> stageFillUrl(String url);

    /**
     * 按上报类型构造具体的上报类
     */
    public static final Reporter create(NativeAd nativeAd, AdParams adInfo, BaseAdRequest request) {
        // The channel number alone chooses the subclass; nativeAd must be non-null because it is
        // read before anything else.
        int type = nativeAd.getChannel();
        switch (type) {
            // Every later URL is POSTed unchanged with an empty body.
            case 130://post 上报
                return new PostReporter(nativeAd, adInfo, request);
            // Later URLs get time, size and touch macros filled in and are sent as GETs.
            case 138://宏替换的 get 上报
                return new GetReporter(nativeAd, adInfo, request);
            // Only size and touch URLs are rewritten; every other later URL falls back to a raw
            // GET through the null return.
            case 135://尺寸和点击宏替换的 get 上报
                return new SizeMacroReporter(nativeAd, adInfo, request);
            // All hooks return null, so this branch behaves like the default branch: each later
            // URL is sent unchanged as a GET.
            case 137:
                return new NullReporter(nativeAd, adInfo, request);
            // Any other channel, including unknown ones, also sends the later URLs unchanged as
            // GETs.
            default:
                return new NoopReporter(nativeAd, adInfo, request);
        }

    }

}
