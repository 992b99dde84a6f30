/*
 * Makes every later URL of every event a POST of the unchanged URL with an empty body, while the
 * first URL still gets BaseReporter's JSON payload. No macro is filled in, and the width, height
 * and ClickInfo arguments are ignored, so a null ClickInfo causes no exception here.
 */
package adreport;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.nativead.model.NativeAd;
import config.AdParams;

import kotlin.Triple;

/**
 * 所有链接直接post
 */
public class PostReporter extends BaseReporter {

    @Override
    @Nullable
    public Triple<String, Integer, String> expandTimeMacros(String url) {
        // Type 2 with an empty string makes reportByType POST an empty body under the JSON content
        // type.
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 链接地址
     * @return Triple
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandSizeMacros(String url, int width,int height) {
        // The shown size is dropped; for a 720 by 1280 view, the URL is still POSTed exactly as
        // configured.
        return new Triple<>(url, 2, "");
    }

    @Nullable
    @Override
    public Triple<String, Integer, String> expandTouchMacros(String url, ClickInfo info) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 展示上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageImpressionUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 点击上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageTouchUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 播放结束上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayEndUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 错误上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageErrorUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 曝光上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageExposeUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 开始播放上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * @param url 填充上报url
     * @return 原链接,直接post
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageFillUrl(String url) {
        return new Triple<>(url, 2, "");
    }

    /**
     * Adds no state; all behaviour comes from the hooks above.
     */
    public PostReporter(NativeAd config, AdParams adInfo, BaseAdRequest request) {
        super(config, adInfo, request);
    }
}
