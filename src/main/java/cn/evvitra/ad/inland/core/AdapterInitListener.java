/*
 * Acts as the initialization callback for one adapter: onSuccess is empty, and onFail logs, as an
 * error, the loader's log prefix, the tag, the adapter's network name and the failure code. The
 * loader, tag and adapter are set once when constructed and are only used to build that line.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * Adapter 初始化监听
 */
public final class AdapterInitListener implements EvvitraMediaInitCallback {
    /**
     * 加载器
     */
    public final AdapterLoader loader;
    /**
     * 日志标签
     */
    public final String tag;
    /**
     * Adapter
     */
    public final BaseAdAdapter adapter;

    public AdapterInitListener(AdapterLoader session, String tag,
                        BaseAdAdapter adapter) {
        this.loader = session;
        this.tag = tag;
        this.adapter = adapter;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(String code) {
        // The failure code is appended as given, so a null code shows as the text null.
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(loader, new StringBuilder(), " ").append(tag)
                .append(" init adapter ")
                .append(adapter.getNetworkName())
                .append(" fail:")
                .append(code)
                .toString());
    }
}
