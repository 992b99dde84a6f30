/*
 * Handles the result of a follow request started by FollowClickListener. On success with code 0,
 * it stores the returned isFans value on the item and refreshes that row, so onBindViewHolder
 * redraws the button. A null response or any other code changes nothing. On failure it shows a
 * short toast saying the operation failed.
 */
package com.tallalix.userinfo.adapter;

import android.widget.Toast;

import com.tallalix.userinfo.model.AttentionResponse;
import com.tallalix.userinfo.util.LogUtils2;

import callback.ResultCallback;

public class FollowCallback implements ResultCallback {
    public final FollowClickListener followClickListener;

    public FollowCallback(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    @Override
    public void onSuccess(Object result) {

        // The request is expected to deliver an AttentionResponse; any other type throws
        // ClassCastException here.
        AttentionResponse attentionResponse = (AttentionResponse) result;

        if (attentionResponse != null) {
            if (attentionResponse.getCode() == 0) {
                LogUtils2.logTagged("MineAttentionViewModel", ">>>>>>>>>>AttentionTAG postAttentionData IsFans = " + attentionResponse.getIsFans());
                followClickListener.attentionBean.setIsFans(attentionResponse.getIsFans());
                followClickListener.adapter.notifyItemChanged(followClickListener.position);
            }
        }
    }

    @Override
    public void onFailure() {
        Toast.makeText(followClickListener.adapter.context, "操作失败", Toast.LENGTH_SHORT).show();
    }
}
