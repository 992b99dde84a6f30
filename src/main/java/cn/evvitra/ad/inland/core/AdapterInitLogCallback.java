/*
 * Callback for one adapter's initialisation result. A failure produces an error log line built
 * from the loading session's prefix, the slot ID and the network name. A success is ignored, and
 * no session state is touched on either path.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 广告平台初始化回调包装器
 * 初始化失败时打印日志
 */
public final class AdapterInitLogCallback implements EvvitraMediaInitCallback {
    // 会话管理器（控制全局任务状态）
    public final AdapterLoader sessionManager;
    // 广告位ID
    public final String tagId;
    // 广告平台适配器
    public final BaseAdAdapter adapter;

    /**
     * 构造方法
     *
     * @param sessionManager 会话管理器
     * @param tagId          广告位ID
     * @param adapter        广告适配器
     */
    public AdapterInitLogCallback(AdapterLoader sessionManager,
                           String tagId,
                           BaseAdAdapter adapter) {
        // These references are kept only to build the failure log text; onFail dereferences the
        // adapter.
        this.sessionManager = sessionManager;
        this.tagId = tagId;
        this.adapter = adapter;
    }

    /**
     * Deliberately empty: a successful init needs no log or state change.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(String errorMsg) {
        // The session prefix comes first, so lines from different sessions can be told apart.
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(sessionManager,
                new StringBuilder(), " ")
                .append(tagId)
                .append(" init adapter ")
                .append(adapter.getNetworkName())
                .append(" fail:")
                .append(adapter.getNetworkName())
                .toString());
    }
}
