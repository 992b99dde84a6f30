/*
 * Handles a tap on an idea row's like area. A logged-in user sends a like request for the row's
 * comment and knowledge ids, and its result goes to a LikeResultCallback holding this listener. A
 * logged-out user gets a toast and the login flow instead.
 */
package com.tallalix.userinfo.adapter;

import android.view.View;

import com.tallalix.userinfo.model.MyIdea.Ideas;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.util.ToastUtil;
import userinfo.request.RequestDataUtils;

import java.lang.ref.WeakReference;

public class LikeClickListener implements View.OnClickListener {
    public final IdeaAdapter adapter;
    public final int position;
    public final Ideas idea;

    @Override
    public void onClick(final View v) {
        LogUtils2.logTagged("IdeaAdapter", ">>>>>>>>>>>>likeLayout click" + " position= " + position);
        if (LoginHelper.getInstance().isLoggedIn()) {
            RequestDataUtils.postKnowledgeLikeWeak(new WeakReference(this),
                    idea.getCommentId(), idea.getKnowledgeId(), new LikeResultCallback(this));
        } else {
            ToastUtil.showToast(adapter.context, "先登录后再操作...");
            // The login callback is empty, so logging in does not send the like, and the user has
            // to tap again.
            LoginHelper.getInstance().login(this.adapter.context, (isLoggedIn, message) -> {
            });
        }
    }

    public LikeClickListener(final IdeaAdapter adapter, final int position, final Ideas idea) {
        this.adapter = adapter;
        this.position = position;
        this.idea = idea;
    }
}
