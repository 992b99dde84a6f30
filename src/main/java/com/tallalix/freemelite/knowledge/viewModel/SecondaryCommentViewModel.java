/*
 * Loads pages of replies under one comment and sends new replies. Results and paging states are
 * exposed through LiveData. The observer returned by createObserver registers itself on the owner
 * and takes the Activity intent. On ON_CREATE it reads the commentId extra and starts the first
 * load if the network is usable. loadComments and submitReply both call KnowledgeRequestUtils with
 * a weak reference to this view model. pageOffset is the shared cursor: it decides between
 * first-page and load-more states and grows by the number of items received.
 */
package com.tallalix.freemelite.knowledge.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.login.LoginManager;

import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.response.CommentResponse;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.userinfo.util.LogUtils2;
import com.tallalix.userinfo.viewModel.BaseViewModel;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.GsonUtil;
import com.torlevia.commonlib.util.HandlerUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.lang.ref.WeakReference;

public class SecondaryCommentViewModel extends BaseViewModel {

    /**
     * None of these text fields is set by this class's own methods.
     */
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> contentText = new MutableLiveData<>();
    public MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public MutableLiveData<String> hintText = new MutableLiveData<>();
    public MutableLiveData<String> errorText = new MutableLiveData<>();
    public MutableLiveData<String> toastText = new MutableLiveData<>();
    public MutableLiveData<String> comment = new MutableLiveData<>();
    public MutableLiveData<String> nickName = new MutableLiveData<>();
    public MutableLiveData<String> commentNum = new MutableLiveData<>();
    public MutableLiveData<String> likeNum = new MutableLiveData<>();
    public MutableLiveData<String> time = new MutableLiveData<>();
    /**
     * Set only when the lifecycle owner is an Activity; while it is null, the observer's onCreate
     * starts no load.
     */
    public Intent activityIntent;
    /**
     * Count of comments already received, so 0 means the next load is the first page; each
     * non-empty page advances it and submitReply resets it to 0.
     */
    public int pageOffset = 0;
    /**
     * Sent as the requested count, but no page is compared against it, so paging ends only when a
     * load returns no items or fails.
     */
    public int pageSize = 15;

    /**
     * firstPageState gets 2 when a load at offset 0 returns items, and 1 when it returns none,
     * fails or finds no network; loadMoreState gets 1 after any non-empty page, and 2 when a later
     * page is empty or fails.
     */
    public MutableLiveData<Integer> firstPageState = new MutableLiveData<>();
    public MutableLiveData<Integer> loadMoreState = new MutableLiveData<>();
    /**
     * Each non-empty page, with startId set to the offset it was requested from, so observers can
     * tell a first page (0) from an appended one.
     */
    public MutableLiveData<CommentResponse> comments = new MutableLiveData<>();
    /**
     * Receives the JSON of a successful reply response, or null when the request fails; result
     * codes other than 0 post nothing here.
     */
    public MutableLiveData<String> submitResult = new MutableLiveData<>();

    @Override
    public LifecycleObserver createObserver(Context context, LifecycleOwner lifecycleOwner) {
        // The returned observer adds itself to the owner's lifecycle in its constructor, so the
        // caller does not need to register it.
        return new SecondaryCommentLifecycle(context, lifecycleOwner);
    }

    /**
     * Inner class so it can set the view model's activityIntent and call loadComments.
     */
    public class SecondaryCommentLifecycle implements LifecycleObserver {
        public Context context;

        public SecondaryCommentLifecycle(Context context, LifecycleOwner lifecycle) {
            lifecycle.getLifecycle().addObserver(this);
            this.context = context;
            // Only an Activity owner supplies an intent; for any other owner activityIntent keeps
            // its previous value.
            if (lifecycle instanceof Activity) {
                activityIntent = ((Activity) lifecycle).getIntent();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void onCreate() {
            if (activityIntent != null) {
                // -1 is returned when the extra is missing, and that case loads nothing.
                int commentId = activityIntent.getIntExtra("commentId", -1);
                LogUtils2.logTagged("SecondaryCommentViewModel", ">>>>>>>>> onCreate commentId = " + commentId);
                if (commentId != -1) {
                    if (AppUtils.isNetUsable(context)) {
                        loadComments(commentId);
                    } else {
                        // With no network, pageOffset decides where the failure is reported:
                        // firstPageState 1 at offset 0, otherwise loadMoreState 2.
                        if (pageOffset == 0) {
                            firstPageState.postValue(1);
                        } else {
                            loadMoreState.postValue(2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the same checks as the observer's onCreate, for callers that already hold the comment
     * id instead of an intent.
     */
    public void fetchCommentsIfOnline(Context context, int commentId) {
        if (commentId != -1) {
            if (AppUtils.isNetUsable(context)) {
                loadComments(commentId);
            } else {
                if (pageOffset == 0) {
                    firstPageState.postValue(1);
                } else {
                    loadMoreState.postValue(2);
                }
            }
        }
    }

    public void submitReply(Context context, int commentId, String content, int userId, int replyCommentId) {
        // Resetting the cursor first makes the reload after a successful reply fetch from the
        // first page and post firstPageState 2, instead of appending.
        pageOffset = 0;
        KnowledgeRequestUtils.replyCommentRef(
                new WeakReference<>(this),
                commentId,
                content,
                replyCommentId,
                userId,
                new KnowledgeRequestUtils.ReferenceCallback<KnowledgeCommentRes, SecondaryCommentViewModel>() {
                    @Override
                    public void onSuccess(KnowledgeCommentRes res, SecondaryCommentViewModel vm) {
                        // Code 0 publishes the response and then reloads the list from offset 0.
                        if (res.getCode() == 0) {
                            submitResult.postValue(GsonUtil.toJson(res));
                            loadComments(commentId);
                        }else if(res.getCode() == 1302){
                            // 1302: the content was rejected for sensitive words
                            HandlerUtils.MAIN_HANDLER.post(() -> showSensitiveWordToast(context));
                        } else {
                            // Any other code is passed to LoginManager.dealResultCode together
                            // with the context.
                            LoginManager.getInstance().dealResultCode(context, res.getCode());
                        }
                    }

                    // Reached through MAIN_HANDLER, so the toast is shown from the main thread.
                    public static void showSensitiveWordToast(Context context) {
                        ToastUtil.showToast(context, "内容包含敏感词");
                    }

                    @Override
                    public void onFailure(Throwable e, SecondaryCommentViewModel vm) {
                        // Keeps the base failure handling, then posts null so that submitResult
                        // observers see the reply did not go through.
                        super.onFailure(e, vm);
                        submitResult.postValue(null);
                    }
                }
        );
    }

    public final void loadComments(int commentId) {
        // Requests pageSize items starting at pageOffset; the callback reads pageOffset again when
        // the response arrives.
        KnowledgeRequestUtils.getCommentsRef(new WeakReference<>(this), commentId, pageOffset, pageSize,
                new KnowledgeRequestUtils.ReferenceCallback<CommentResponse, SecondaryCommentViewModel>() {
                    @Override
                    public void onSuccess(CommentResponse res, SecondaryCommentViewModel vm) {
                        if (res.getCode() == 0) {
                            // A code-0 response whose data is null or empty is handled like a
                            // failure, and this is what ends paging.
                            if(res.getData() != null && res.getData().size() > 0){
                                // The offset is stamped before it advances. Example: at offset 0,
                                // a 15-item page gets startId 0, firstPageState 2 and
                                // loadMoreState 1, and pageOffset becomes 15. The next call asks
                                // from 15, and if that page is empty loadMoreState gets 2.
                                res.setStartId(pageOffset);
                                comments.postValue(res);
                                if(pageOffset == 0){
                                    firstPageState.postValue(2);
                                }
                                pageOffset += res.getData().size();
                                loadMoreState.postValue(1);
                            }else{
                                if(pageOffset == 0){
                                    firstPageState.postValue(1);
                                }else {
                                    loadMoreState.postValue(2);
                                }
                            }
                        }else{
                            // A non-zero code takes the same split on pageOffset as an empty page.
                            if(pageOffset == 0){
                                firstPageState.postValue(1);
                            }else {
                                loadMoreState.postValue(2);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, SecondaryCommentViewModel vm) {
                        super.onFailure(e, vm);
                        // Reports the failure on the state that matches the current offset.
                        if(pageOffset == 0){
                            firstPageState.postValue(1);
                        }else {
                            loadMoreState.postValue(2);
                        }
                    }
                });
    }


}
