package com.fenvezo.ads.union.nativead;

import com.fenvezo.ads.union.base.BaseAdRequest;

import org.json.JSONObject;

import config.AdParams;

public class NativeExpressAdData extends NativeRenderAdImpl {
    private int templateType;

    public NativeExpressAdData(JSONObject contents, AdParams serverAdParams, BaseAdRequest adParams) {
        super(contents, serverAdParams, adParams);
        // templateType stays 0 when the data is invalid. When it is valid and "templateType" is
        // missing, it becomes 3.
        if (valid) {
            this.templateType = contents.optInt("templateType", 3);
        }
    }

    /**
     * 获取消息流的模板类型
     */
    public int getTemplateType() {
        return this.templateType;
    }

}
