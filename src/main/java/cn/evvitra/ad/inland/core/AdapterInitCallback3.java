/*
 * Handles the result of initializing one ad network adapter for an AdapterLoader. Success needs no
 * action. Failure writes one error log line, prefixed with the loader's log context and the tag.
 * Neither result changes any loader or adapter state here.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.adapter.BaseAdAdapter;
import cn.evvitra.ad.inland.base.init.EvvitraMediaInitCallback;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;

/**
 * 对接媒体初始化回调
 * 
 * 处理对接平台的初始化结果，初始化失败时记录日志
 * 
 */
public final class AdapterInitCallback3  implements EvvitraMediaInitCallback {
    public final AdapterLoader manager;
    public final String tag;
    public final BaseAdAdapter adapter;

    public AdapterInitCallback3(AdapterLoader manager, String tag, BaseAdAdapter adapter) {
        this.manager = manager;
        this.tag = tag;
        this.adapter = adapter;
    }

    
    @Override
    public void onSuccess() {
        //初始化成功无需处理
    }

    @Override
    public void onFail(String msg) {

        LogEvvitra.e(SimpleLogBuilder.appendLogContent(manager, new StringBuilder(), " ").append(tag).append("  init adapter ")
                .append(adapter.getNetworkName())
                .append(" fail:").append(adapter.getNetworkName()).toString());

    }

}
