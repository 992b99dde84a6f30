/*
 * Init callback for a single ad adapter that keeps the loader, placement id and adapter so an init
 * failure can be logged with context; success does nothing.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

public final class AdapterInitListener2 implements EvvitraMediaInitCallback {
    public final BaseAdAdapter adapter;
    public final String placementId;
    public final AdapterLoader biddingTask;
    public AdapterInitListener2(AdapterLoader biddingTask, String placementId, BaseAdAdapter adapter) {
        this.biddingTask = biddingTask;
        this.placementId = placementId;
        this.adapter = adapter;
    }
    @Override
    public void onSuccess() {
    }
    @Override
    public void onFail(String errorCode) {
        StringBuilder builder = new StringBuilder();
        // The message starts with the loader's prefix from SimpleLogBuilder, then the placement id
        // and the adapter's network name.
        LogEvvitra.e(SimpleLogBuilder.appendLogContent(biddingTask, builder, " ").append(placementId).append("  init adapter "+adapter.getNetworkName()+" fail:").append(adapter.getNetworkName()).toString());
    }
}
