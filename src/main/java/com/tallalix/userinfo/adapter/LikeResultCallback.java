/*
 * Applies the server's reply to a like request. On code 0 it copies the new total and like flag
 * into the listener's Ideas and asks the adapter to redraw that row's position. Any other code
 * goes to LoginManager.dealResultCode, and a failure leaves the row unchanged.
 */
package com.tallalix.userinfo.adapter;

import app.login.LoginManager;
import com.tallalix.userinfo.model.KnowledgeLikeResult;
import callback.ResultCallback;

public class LikeResultCallback implements ResultCallback {
    public final LikeClickListener listener;

    @Override
    public void onSuccess(Object data) {
        KnowledgeLikeResult result = (KnowledgeLikeResult) data;
        if (result.getCode() == 0) {
            listener.idea.setLikeNum(result.getTotal());
            listener.idea.setIsLike(result.getIsLike());
            listener.adapter.notifyItemChanged(listener.position);
        } else {
            LoginManager.getInstance().dealResultCode(listener.adapter.context, result.getCode());
        }
    }

    @Override
    public void onFailure() {

    }

    public LikeResultCallback(final LikeClickListener listener) {
        this.listener = listener;
    }
}
