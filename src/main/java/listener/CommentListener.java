/*
 * Handles like, collect and share taps on a knowledge item. Like and collect require a signed-in
 * user and a usable network. They then send a request through KnowledgeRequestUtils and copy the
 * result into the same Knowledge object; a signed-out user gets a login flow instead. Share builds
 * a Bundle for ShareHelper's dialog and needs the activity set through setActivity, which event
 * tracking also uses. The remaining hooks are empty here.
 */
package listener;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCollect;
import com.tallalix.freemelite.knowledge.entry.knowledgeLike;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.UserInfo;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

import hms.HmsAccountHelper;
import app.login.LoginManager;
import share2.ShareHelper;

public class CommentListener {

    public FragmentActivity activity;

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onClickLike(View view, Knowledge knowledge) {
        // For signed-out users, the like is not sent; onLikeResult only logs the login outcome and
        // does not repeat the like.
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {

            if (!AppUtils.isNetUsable(view.getContext())) {
                ToastUtil.showToast(view.getContext(), "请检查网络后再操作");
                return;
            }

            if (knowledge != null) {
                KnowledgeRequestUtils.likeCommentRef(new WeakReference<>(this), knowledge.getKnowledgeId(), -1,
                        new KnowledgeRequestUtils.ReferenceCallback<knowledgeLike, CommentListener>() {
                            @Override
                            public void onSuccess(knowledgeLike data, CommentListener listener) {
                                // A zero code means success, and the response's like flag and
                                // total count replace the item's values. Any other code goes to
                                // LoginManager.dealResultCode.
                                if (data.getCode() == 0) {
                                    knowledge.setIsLike(data.getIsLike());
                                    knowledge.setLikeNum(data.getTotal());
                                } else {
                                    LoginManager.getInstance().dealResultCode(view.getContext(), data.getCode());
                                }
                            }
                        });
            }
        } else {
            ToastUtil.showToast(view.getContext(), "请先登录");
            LoginHelper.getInstance().login(view.getContext(), CommentListener::onLikeResult);
        }
    }

    public static void onLikeResult(Boolean result, String msg) {
        DebugLog.d("ClickLike result:" + result + ",msg:" + msg);
    }

    public void onClickCollect(View view, Knowledge knowledge) {
        // The collect event is logged on every tap, before the login and network checks, so taps
        // that send no request are counted too.
        EventTracker.logEvent(activity, "knowledge_collect");

        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {

            if (!AppUtils.isNetUsable(view.getContext())) {
                ToastUtil.showToast(view.getContext(), "请检查网络后再操作");
                return;
            }

            if (knowledge != null) {
                KnowledgeRequestUtils.collectKnowledgeRef(new WeakReference<>(this), knowledge.getKnowledgeId(),
                        new KnowledgeRequestUtils.ReferenceCallback<KnowledgeCollect, CommentListener>() {
                            @Override
                            public void onSuccess(KnowledgeCollect data, CommentListener listener) {
                                if (data.getCode() == 0) {
                                    // Only the collect flag is copied back; unlike the like path,
                                    // no count is updated.
                                    knowledge.setIsCollect(data.getIsCollect());
                                } else {
                                    LoginManager.getInstance().dealResultCode(view.getContext(), data.getCode());
                                }
                            }
                        });
            }
        } else {

            // Both signed-out branches show the same toast. With HmsAccountHelper support, login
            // goes through loginWithHms; otherwise it goes through LoginHelper with
            // onCollectResult, which only logs.
            if (!HmsAccountHelper.instance.isHmsSupported(view.getContext()))
            {
                ToastUtil.showToast(view.getContext(), "请先登录");
                LoginHelper.getInstance().login(view.getContext(), CommentListener::onCollectResult);

            } else {
                /*
                 * 支持Hms 请求sdk 登录..
                 * */
                ToastUtil.showToast(view.getContext(), "请先登录");
                DebugLog.e("Robin", "mine 支持hms 请求sdk 登录..");
                HmsAccountHelper.instance.loginWithHms();
            }
        }
    }

    /**
     * These three hooks do nothing in this class and can be overridden by a subclass.
     */
    public void onKnowledgeChanged(Knowledge knowledge) {
    }

    public void onItemClick(Knowledge knowledge) {
    }

    public void onClickComment(View view, Knowledge knowledge) {
    }

    public static void onCollectResult(Boolean isSuccess, String msg) {
        DebugLog.d("ClickCollect result:" + isSuccess + ",msg:" + msg);
    }

    public void onClickShare(View view, Knowledge knowledge) {
        EventTracker.logEvent(activity, "knowledge_share");

        DebugLog.d("zr_knowledge", "EventCallback onClickShare mActivity=" + activity);

        // setActivity must have been called with a live activity, since the dialog is shown on it.
        // A null or finishing activity ends the tap silently.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (knowledge != null) {
            Bundle bundle = new Bundle();
            bundle.putString("background", knowledge.getBackground());
            bundle.putString("title", knowledge.getTitle());
            bundle.putString("source", knowledge.getSource());
            bundle.putString("desc", knowledge.getDesc());

            // These are the defaults for a signed-out sharer; the signed-in branch below
            // overwrites them.
            bundle.putString("avatar", "");
            bundle.putString("nickname", "您的朋友");
            bundle.putBoolean("login", false);

            String color = knowledge.getColor();
            int fromTextColor = Color.WHITE;
            // A missing colour keeps white, and so does an unparsable one, since Color.parseColor
            // throws on an unknown string.
            if (!TextUtils.isEmpty(color)) {
                try {
                    fromTextColor = Color.parseColor(color);
                } catch (Throwable t) {
                    // an invalid color keeps the default
                }
            }
            bundle.putInt("fromTextColor", fromTextColor);


            // The deep link carries the knowledge id and a startMain flag, and is then wrapped
            // into the web share URL below.
            String deepLink = "zmcalendar://open:6667/ui?knowledgeId=" + knowledge.getKnowledgeId() + "&startMain=true";


            // Base64.NO_WRAP output has no newline and can contain '+', '/' and '='. It is
            // percent-encoded before being appended to the query.
            String webUrl = "https://share.example/share/index.html?param="
                    + Uri.encode(Base64.encodeToString(deepLink.getBytes(), Base64.NO_WRAP));

            DebugLog.d("zr_knowledge", "paramStr:" + deepLink + "\nschemeStr:" + webUrl);

            bundle.putString("webUrl", webUrl);

            // When signed in, the avatar is always replaced, even by null or an empty string. The
            // nickname replaces the placeholder only when it is non-empty.
            if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
                bundle.putBoolean("login", true);
                UserInfo info = LoginManager.getInstance().getUserInfo();
                if (info != null) {
                    String avatar = info.getAvatar();
                    bundle.putString("avatar", avatar);
                    String nickname = info.getNickname();
                    DebugLog.d("zr_knowledge", "onClickShare avatar = " + avatar);
                    if (!TextUtils.isEmpty(nickname)) {
                        bundle.putString("nickname", nickname);
                    }
                }
            }

            ShareHelper.showKnowledgeShareDialog(activity, bundle, knowledge.getTitle());
            DebugLog.d("zr_knowledge", "onClickShare " + knowledge);
        } else {
            // A null item shows a network warning toast instead of opening the dialog.
            ToastUtil.showToast(activity, "请检查网络是否异常");
        }
    }
}
