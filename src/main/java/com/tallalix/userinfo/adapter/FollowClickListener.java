/*
 * Click handler for a row's follow button, tied to one item and the position it had when bound.
 * When the user is logged in, it sends the follow request for the item's user ID with the current
 * token. It passes itself in a WeakReference, along with a FollowCallback that updates the item on
 * success. When the user is logged out, it only shows a toast asking them to log in first.
 */
package com.tallalix.userinfo.adapter;

import android.view.View;

import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.AttentionResult;
import com.tallalix.userinfo.model.Tokens;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

import app.login.LoginManager;

import userinfo.request.RequestDataUtils;

public class FollowClickListener implements View.OnClickListener {
    public final AttentionAdapter adapter;
    public final AttentionResult.AttentionBean attentionBean;
    public final int position;

    public FollowClickListener(AttentionAdapter adapter, AttentionResult.AttentionBean attentionBean, int position) {
        this.adapter = adapter;
        this.attentionBean = attentionBean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Any status other than UNlOGIN counts as logged in.
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            // Tokens are fetched at click time rather than taken from the copy the adapter read in
            // its constructor.
            Tokens tokens = LoginManager.getInstance().getTokens();
            int userId = attentionBean.getUserId();
            RequestDataUtils.postAttentionWeak(new WeakReference<>(this), adapter.context, tokens.getToken(), userId, new FollowCallback(this));
        } else {
            ToastUtil.showToast(adapter.context, "先登录后再操作...");
        }
    }


}
