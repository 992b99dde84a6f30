package adreport;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.nativead.model.NativeAd;
import config.AdParams;

import kotlin.Triple;

/**
 * Every hook returns null, so after the first-URL post each URL is sent as a get with no macro
 * replaced, the same as NoopReporter.
 */
public class NullReporter extends BaseReporter {
    /**
     * 该类型上报，不处理 timeMacro
     * @param url 链接地址
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandTimeMacros(String url) {
        // The base class treats null as a get of the raw link, not as a skip.
        return null;
    }

    /**
     * 不处理,返回null,
     *
     * @param url 链接地址
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandSizeMacros(String url, int width,int height) {
        return null;
    }

    @Nullable
    @Override
    public Triple<String, Integer, String> expandTouchMacros(String url, ClickInfo info) {
        return null;
    }

    /**
     * Chosen by create for report type 137.
     */
    public NullReporter(NativeAd config, AdParams adInfo, BaseAdRequest request) {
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
