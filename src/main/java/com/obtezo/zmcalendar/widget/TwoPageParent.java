/*
 * Shows one knowledge item as a card with its text, date fields, like and comment counts and a
 * background image, and handles comment, like and share taps. Child views are looked up by id in
 * onAttachedToWindow, which also starts a fetch; regaining window focus fetches again, and
 * isIntervalElapsed drops any fetch within a second of the previous attempt. The result reaches
 * the static helpers with this view passed back, and they store the first list element in
 * knowledge and queue bindKnowledge on the UI thread. A like request whose code is 0 triggers
 * another fetch, so the counts and icon refresh.
 */
package com.obtezo.zmcalendar.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.login.LoginManager;

import com.tallalix.freemelite.knowledge.activity.CommentActivity;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.entry.knowledgeLike;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.view.LoginHelper;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;
import com.obtezo.zmcalendar.R;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TwoPageParent extends RelativeLayout implements View.OnClickListener {

    public ImageView backgroundImage;
    public ImageView likeIcon;
    public TextView contentText;
    public TextView commentCountText;
    public TextView likeCountText;
    public TextView appNameText;
    public TextView dateText;
    public TextView weekdayText;
    public TextView yinliText;
    public TextView tianganYearText;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Null until a fetch returns a non-empty list; while it is null, comment and like taps do
     * nothing.
     */
    public Knowledge knowledge;
    /**
     * Time of the last fetch attempt. It is updated by every isIntervalElapsed call, whether or
     * not that call allowed the fetch.
     */
    public long lastClickTime;
    public final int throttleMillis = 1000;
    public String cacheKey = "key_soul_data";

    /**
     * Set through setShareCallToActivity; while it is null, share taps are ignored.
     */
    public ShareCallback shareCallback;

    public TwoPageParent(Context context) {
        this(context, null);
    }

    public TwoPageParent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TwoPageParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, -1);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TwoPageParent(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void getSoulSootherFromNetwork() {
        // A rejected check skips the request, so the attach call and a focus gain right after it
        // produce a single request.
        if (isIntervalElapsed()){
            KnowledgeRequestUtils.fetchDetailListRef(new WeakReference<>(this),
                    null, 1,new KnowledgeRequestUtils.ReferenceCallback<KnowledgeDetailList, TwoPageParent>() {
                        @Override
                        public void onSuccess(KnowledgeDetailList knowledgeDetailList, TwoPageParent weakReferenceObj) {
                            onKnowledgeLoaded(knowledgeDetailList, weakReferenceObj);
                        }
                    });
        }
    }

    /**
     * Copies the fields of knowledge into the views, so knowledge must be non-null and the views
     * must already be looked up. The date shows as a two-digit month, a dot and a two-digit day.
     */
    private void bindKnowledge() {
        likeCountText.setText(String.valueOf(knowledge.getLikeNum()));

        commentCountText.setText(String.valueOf(knowledge.getCommentNum()));
        contentText.setText(Html.fromHtml(knowledge.getTitle()));

        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        String dateSubTitle = simpleDateFormat.format(knowledge.getDate());

        dateText.setText(dateSubTitle);
        weekdayText.setText(knowledge.getWeekday());
        yinliText.setText(knowledge.getYinli());
        tianganYearText.setText(knowledge.getTianganYear());
        int width = getWidth();
        int height = getHeight();
        // The image is loaded only when the context is an Activity that is not finishing. Any
        // loader exception is logged, and the like icon is still set afterwards.
        if (getContext() instanceof Activity && !((Activity) getContext()).isFinishing()) {
            try {
                ImageLoader.getInstance().loadSimple(getContext(), knowledge.getBigBackground(), backgroundImage);
            } catch (Exception e) {
                LogUtils2.logTaggedDebug("TwoPageParent", ">>>>>>>>>>glide err = "
                        + e);
            }
        }

        // An isLike of 1 shows the selected icon; any other value shows the plain one.
        likeIcon.setImageResource(knowledge.getIsLike() == 1 ? R.mipmap.soul_like_selected : R.mipmap.like);
    }

    // Allows at most one request per second
    public boolean isIntervalElapsed() {
        long now = System.currentTimeMillis();
        // True when at least 1000 ms have passed since the previous call. For calls at 0, 600 and
        // 1300 ms, the second call is rejected and so is the third, because the rejected call at
        // 600 moved the reference time.
        boolean result = (now - lastClickTime) >= throttleMillis;
        lastClickTime = now;
        return result;
    }

    public void applyTextColor(String textColor) {
        // The colour is parsed before any view is touched, so an unparseable string throws first
        // and leaves every text colour unchanged; the exception is only logged.
        try {
            int color = Color.parseColor(textColor);
            likeCountText.setTextColor(color);
            commentCountText.setTextColor(color);
            contentText.setTextColor(color);
            appNameText.setTextColor(color);
            dateText.setTextColor(color);
            weekdayText.setTextColor(color);
            yinliText.setTextColor(color);
            tianganYearText.setTextColor(color);
        } catch (Exception e) {
            DebugLog.e("SoulSoother err:" + e);
        }
    }

    public void bindKnowledgeAsync() {
        if (knowledge != null) {
            // Queues the binding on the UI thread through backgroundImage, which must already be
            // looked up; nothing is queued while knowledge is null.
            backgroundImage.post(() -> TwoPageParent.this.bindKnowledge());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The fields must be set before any fetch result is bound into them, so the lookups come
        // before the fetch call at the end.
        findViewById(R.id.ll_ss_talk).setOnClickListener(this);
        findViewById(R.id.ll_ss_like).setOnClickListener(this);
        findViewById(R.id.ll_ss_share).setOnClickListener(this);
        backgroundImage = findViewById(R.id.ss_background);
        likeIcon = findViewById(R.id.ss_iv_like);
        contentText = findViewById(R.id.ss_content);

        commentCountText = findViewById(R.id.ss_tv_talk);
        likeCountText = findViewById(R.id.ss_tv_like);
        appNameText = findViewById(R.id.ss_app_name);
        dateText = findViewById(R.id.soul_day);
        weekdayText = findViewById(R.id.soul_week);
        yinliText = findViewById(R.id.soul_month);
        tianganYearText = findViewById(R.id.soul_nongli);
        getSoulSootherFromNetwork();
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id == R.id.ll_ss_talk) {
                Intent intent = new Intent();
                // Without a loaded item the tap builds an intent but never starts it.
                if (knowledge != null) {
                    intent.setClass(getContext(), CommentActivity.class);
                    intent.putExtra("knowledgeId", knowledge.getKnowledgeId());
                    intent.putExtra("background", knowledge.getBackground());
                    intent.putExtra("content", knowledge.getTitle());
                    intent.putExtra("source", knowledge.getSource());
                    intent.putExtra("desc", knowledge.getDesc());
                    intent.putExtra("isLike", knowledge.getIsLike());
                    intent.putExtra("isCollect", knowledge.getIsCollect());
                    intent.putExtra("source", knowledge.getSource());

                    // The context may not be an Activity, and starting an activity from a
                    // non-Activity context needs a new-task flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }

            } else if (id == R.id.ll_ss_like) {
                // A like needs a logged-in user, a non-empty knowledge id and a usable network.
                // Without a network, a toast is shown and no request is sent.
                if (LoginHelper.getInstance().isLoggedIn()) {
                    if (knowledge != null && !TextUtils.isEmpty(knowledge.getKnowledgeId())) {
                        if (!AppUtils.isNetUsable(getContext())) {
                            ToastUtil.showToast(getContext(), "请检查网络后再操作");
                            return;
                        }
                        KnowledgeRequestUtils.likeKnowledgeRef(new WeakReference<>(this),
                                knowledge.getKnowledgeId(), new KnowledgeRequestUtils.ReferenceCallback<knowledgeLike, TwoPageParent>() {
                                    @Override
                                    public void onSuccess(knowledgeLike knowledgeLike, TwoPageParent weakReferenceObj) {
                                        // A code of 0 triggers a refetch, which is still subject
                                        // to the one-second throttle measured from the last fetch
                                        // attempt. Any other code is handed to LoginManager.
                                        if (knowledgeLike.getCode() == 0) {
                                            reloadFromNetwork(weakReferenceObj);
                                        } else {
                                            LoginManager.getInstance().
                                                    dealResultCode(weakReferenceObj.getContext(), knowledgeLike.getCode());
                                        }
                                    }
                                });
                    }
                } else {
                    showToast("请先登录再点赞.");
                    // The login result is only logged, and the like is not retried after login.
                    LoginHelper.getInstance().login(getContext(), (Boolean ok, String msg) -> {
                        onLoginResult(ok, msg);
                    });
                }
            } else if (id == R.id.ll_ss_share) {
                if (shareCallback != null) {
                    // knowledge may still be null here and is passed on as is.
                    shareCallback.onShare(knowledge);
                }
            }
        }
    }

    public void showToast(String s) {
        ToastUtil.showToast(getContext(), s);
    }

    public interface ShareCallback {
        void onShare(Knowledge knowledge);
    }

    public void setShareCallToActivity(ShareCallback shareCallToActivity) {
        shareCallback = shareCallToActivity;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Refetches each time the window regains focus, limited by isIntervalElapsed.
        if (hasWindowFocus) {
            getSoulSootherFromNetwork();
        }
    }

    public static void onKnowledgeLoaded(KnowledgeDetailList knowledgeDetailList, TwoPageParent weakReferenceObj) {
        bindFirstKnowledge(knowledgeDetailList, weakReferenceObj);
    }

    public static void bindFirstKnowledge(KnowledgeDetailList knowledgeDetailList, TwoPageParent weakReferenceObj) {
        // A null or empty list leaves the current item and views unchanged; otherwise only the
        // first element is used.
        List<Knowledge> list = knowledgeDetailList.getData();
        if (list == null || list.isEmpty()) {
            return;
        } else {
            weakReferenceObj.knowledge = list.get(0);
            weakReferenceObj.bindKnowledgeAsync();
        }
    }

    public static void reloadFromNetwork(TwoPageParent weakReferenceObj) {
        weakReferenceObj.getSoulSootherFromNetwork();
    }

    public static void onLoginResult(Boolean ok, String msg) {
        DebugLog.d("SoulSoother result:" + ok + ",msg:" + msg);
    }

    public void setAllAlpha(float alpha) {
        // Only direct children get the alpha; deeper views fade through their parent's alpha, not
        // their own.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(alpha);
        }
    }
}
