/*
 * Fills time, size and touch macros into tracking URLs and asks for each one to be sent as a GET
 * (type 1). Every hook returns a non-null Triple with an empty POST body, so BaseReporter never
 * uses its null fallback. The stage hooks pass the URL through unchanged, which produces the same
 * GET that the fallback would.
 */
package adreport;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.nativead.model.NativeAd;
import config.AdParams;

import kotlin.Triple;

/**
 * 宏替换的get上报,无需将参数经过json上报,仅需把宏返回就行
 */
public class GetReporter extends BaseReporter {

    @Nullable
    @Override
    public Triple<String, Integer, String> expandTimeMacros(String url) {
        // __TS__ becomes epoch milliseconds and __TSE__ epoch seconds; for example, 12,345,678 ms
        // gives __TS__=12345678 and __TSE__=12345. The clock is read separately for each macro, so
        // the two values may straddle a tick. String.replace changes every occurrence and leaves a
        // URL without the macro as it was.
        url = url.replace("__TS__", String.valueOf(System.currentTimeMillis()))
                .replace("__TSE__", String.valueOf(System.currentTimeMillis() / 1000));
        return new Triple<>(url, 1, "");
    }

    /**
     * 替换时间和展示尺寸宏
     * @param url 链接地址
     * @return Triple
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandSizeMacros(String url, int width,int height) {
        // width and height are the shown size passed to reportWithSize; for example, 720 and 1280
        // turn __AMVW__ into 720 and __AMVH__ into 1280.
        url = url.replace("__TS__", String.valueOf(System.currentTimeMillis()))
                .replace("__TSE__", String.valueOf(System.currentTimeMillis() / 1000))
                .replace("__AMVW__", String.valueOf(width))
                .replace("__AMVH__", String.valueOf(height));
        return new Triple<>(url, 1, "");
    }

    /**
     * info is dereferenced for every macro, so a null ClickInfo throws here even when the URL has
     * no macros, and reportWithTouch does not catch it. Index 0 of each array fills the X macro
     * and index 1 the Y macro: localXY feeds __AZCX__/__AZCY__, pointerXY feeds __AZMX__/__AZMY__,
     * pointerRelXY feeds __DSMX__/__DSMY__ and localRelXY feeds __DSCX__/__DSCY__.
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandTouchMacros(String url, ClickInfo info) {
        //点击上报
        url = url.replace("__TS__", String.valueOf(System.currentTimeMillis()))
                .replace("__TSE__", String.valueOf(System.currentTimeMillis() / 1000))
                .replace("__AZCX__", String.valueOf(info.localXY[0]))
                .replace("__AZCY__", String.valueOf(info.localXY[1]))
                .replace("__AZMX__", String.valueOf(info.pointerXY[0]))
                .replace("__AZMY__", String.valueOf(info.pointerXY[1]))
                .replace("__DSMX__", String.valueOf(info.pointerRelXY[0]))
                .replace("__DSMY__", String.valueOf(info.pointerRelXY[1]))
                .replace("__DSCX__", String.valueOf(info.localRelXY[0]))
                .replace("__DSCY__", String.valueOf(info.localRelXY[1]));
        return new Triple<>(url, 1, "");
    }

    /**
     * 上报信息:
     * @param config 广告配置信息
     * @param adInfo 位置信息
     * @param request 请求信息
     */
    public GetReporter(NativeAd config, AdParams adInfo, BaseAdRequest request) {
        super(config, adInfo, request);

    }

    /**
     * @param url 展示上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageImpressionUrl(String url) {
        // Returns the impression URL as it is, to be sent as a GET.
        return new Triple<>(url, 1, "");
    }

    /**
     * @param url 点击上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageTouchUrl(String url) {
        return new Triple<>(url, 1, "");
    }

    /**
     * @param url 播放结束上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayEndUrl(String url) {
        return new Triple<>(url, 1, "");
    }

    /**
     * @param url 错误上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageErrorUrl(String url) {
        return new Triple<>(url, 1, "");
    }

    /**
     * @param url 曝光上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageExposeUrl(String url) {
        return new Triple<>(url, 1, "");
    }

    /**
     * @param url 开始播放上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayUrl(String url) {
        return new Triple<>(url, 1, "");
    }

    /**
     * @param url 填充上报url
     * @return 原链接,直接get
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageFillUrl(String url) {
        return new Triple<>(url, 1, "");
    }

}
