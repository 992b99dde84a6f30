/*
 * Fills time, requested-size, shown-size and touch-position macros into the later size-report and
 * click monitor URLs and sends them as GETs. All other hooks return null, so BaseReporter sends
 * the later impression, fill, play, error, exposure and close URLs as raw GETs with no macros
 * filled in. The requested size is read from the inherited request field, which must be non-null
 * for size and touch reports.
 */
package adreport;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.nativead.model.NativeAd;
import config.AdParams;

import kotlin.Triple;

public class SizeMacroReporter extends BaseReporter {

    /**
     * Close URLs are therefore sent as GETs with __TS__ and __TIMESTAMP__ left in place.
     */
    @Override
    @Nullable
    public Triple<String, Integer, String> expandTimeMacros(String url) {
        //该类型上报，不处理 timeMacro
        return null;
    }

    /**
     * 替换时间、请求尺寸和展示尺寸宏
     *
     * @param url 链接地址
     * @return Triple
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandSizeMacros(String url, int width,int height) {
        // __TS__ takes epoch milliseconds and __TIMESTAMP__ epoch seconds. The request's size
        // fills __REQ_WIDTH__/__REQ_HEIGHT__, and the passed size fills __WIDTH__/__HEIGHT__; for
        // example, a 640x100 request shown at 600x94 fills in 640, 100, 600 and 94. "__WIDTH__"
        // does not occur inside "__REQ_WIDTH__", so these replacements do not interfere.
        url = url.replace("__TS__", String.valueOf(System.currentTimeMillis()))
                .replace("__TIMESTAMP__", String.valueOf(System.currentTimeMillis() / 1000))
                .replace("__REQ_WIDTH__", String.valueOf(request.getAdWithPx()))
                .replace("__REQ_HEIGHT__", String.valueOf(request.getAdHeightPx()))
                .replace("__WIDTH__", String.valueOf(width))
                .replace("__HEIGHT__", String.valueOf(height));
        return new Triple<>(url, 1, "");
    }

    /**
     * Here __WIDTH__/__HEIGHT__ come from the ClickInfo's own width and height rather than a size
     * argument. __DOWN_X__/__DOWN_Y__ take pointerXY and __UP_X__/__UP_Y__ take localXY, index 0
     * for X and 1 for Y. info must be non-null, since every chain step reads it.
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandTouchMacros(String url, ClickInfo info) {
        //点击上报
        url = url.replace("__TS__", String.valueOf(System.currentTimeMillis()))
                .replace("__TIMESTAMP__", String.valueOf(System.currentTimeMillis() / 1000))
                .replace("__REQ_WIDTH__", String.valueOf(request.getAdWithPx()))
                .replace("__REQ_HEIGHT__", String.valueOf(request.getAdHeightPx()))
                .replace("__WIDTH__", String.valueOf(info.width))
                .replace("__HEIGHT__", String.valueOf(info.height))
                .replace("__DOWN_X__", String.valueOf(info.pointerXY[0]))
                .replace("__DOWN_Y__", String.valueOf(info.pointerXY[1]))
                .replace("__UP_X__", String.valueOf(info.localXY[0]))
                .replace("__UP_Y__", String.valueOf(info.localXY[1]));
        return new Triple<>(url, 1, "");
    }

    /**
     * 上报信息:
     * @param config 广告配置信息
     * @param adInfo 位置信息
     * @param request 请求信息
     */
    public SizeMacroReporter(NativeAd config, AdParams adInfo, BaseAdRequest request) {
        super(config, adInfo, request);

    }

    /**
     * @param url 展示上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageImpressionUrl(String url) {
        return null;
    }

    /**
     * @param url 点击上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageTouchUrl(String url) {
        return null;
    }

    /**
     * @param url 播放结束上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayEndUrl(String url) {
        return null;
    }

    /**
     * @param url 错误上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageErrorUrl(String url) {
        return null;
    }

    /**
     * @param url 曝光上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageExposeUrl(String url) {
        return null;
    }

    /**
     * @param url 开始播放上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayUrl(String url) {
        return null;
    }

    /**
     * @param url 填充上报url,该类型不处理这些链接，返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageFillUrl(String url) {
        return null;
    }
}
