package adreport;

import androidx.annotation.Nullable;

import com.fenvezo.ads.union.base.BaseAdRequest;
import com.fenvezo.ads.union.util.ClickInfo;

import ads.nativead.model.NativeAd;
import config.AdParams;

import kotlin.Triple;

/**
 * 默认上报类型,不做宏替换
 */
public class NoopReporter extends BaseReporter {

    /**
     * Every hook returns null, so the base class gets each URL after the first unchanged; nothing
     * is skipped.
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> expandTimeMacros(String url) {
        return null;
    }

    /**
     * 无需实现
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
        //点击上报
        return null;
    }

    /**
     * The fallback for any report type that create does not recognise.
     */
    public NoopReporter(NativeAd config, AdParams adInfo, BaseAdRequest request) {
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
     * @param url 点击上报url,返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageTouchUrl(String url) {
        return null;
    }

    /**
     * @param url 播放结束上报url,返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayEndUrl(String url) {
        return null;
    }

    /**
     * @param url 错误上报url,返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageErrorUrl(String url) {
        return null;
    }

    /**
     * @param url 曝光上报url,返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageExposeUrl(String url) {
        return null;
    }

    /**
     * @param url 开始播放上报url,返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stagePlayUrl(String url) {
        return null;
    }

    /**
     * @param url 填充上报url,返回null
     * @return null
     */
    @Nullable
    @Override
    public Triple<String, Integer, String> stageFillUrl(String url) {
        return null;
    }
}
