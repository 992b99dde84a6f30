package com.obtezo.zmcalendar.feature.Soul;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.transition.Transition;
import com.obtezo.zmcalendar.base.BaseActivity;
import com.obtezo.zmcalendar.databinding.ActivitySoulTalkBinding;
import com.obtezo.zmcalendar.viewModel.SoulTalkCommentViewModel;
import com.tallalix.freemelite.knowledge.activity.CommentActivity;
import com.tallalix.freemelite.knowledge.activity.SecondCommentActivity;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.entry.knowledgeLike;
import com.tallalix.freemelite.knowledge.util.BindingUtils;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.ui.HomepageActivity;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.SecondCommentBottomDialog;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import listener.CommentListener;

/**
 * The talk of one soul card (心灵鸡汤): its text on its background with like and share, its
 * comments newest or most liked first, a page more at the end of the list, and a field to add a
 * comment. Opened from "my ideas" for an idea of cate 2. Tapping a comment opens its action sheet
 * (reply, report, copy); replying sends the field's text as a reply to that comment.
 */
public class SoulTalk extends BaseActivity implements SimpleAdapter.TalkInterface, SecondCommentBottomDialog.CommentListener {
    /**
     * The order the list loads in; it also decides how loadTalk pages.
     */
    public static final int SORT_NEW = 0;
    public static final int SORT_HOT = 1;
    public static final int PAGE_SIZE = 20;

    public ActivitySoulTalkBinding binding;
    public SoulTalkCommentViewModel viewModel;
    public SimpleAdapter adapter;
    public final CommentListener commentListener = new CommentListener();
    public final Knowledge knowledge = new Knowledge();
    public int sort = SORT_NEW;
    /** The comment whose action sheet was opened last. */
    public int sheetCommentId = -1;
    /** The comment the next send replies to; -1 sends a new comment on the card. */
    public int replyCommentId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoulTalkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SoulTalkCommentViewModel.class);

        Intent intent = getIntent();
        // The card comes only from the extras; isLike and isCollect are 0 when they are absent.
        knowledge.setKnowledgeId(intent.getStringExtra("knowledgeId"));
        knowledge.setTitle(intent.getStringExtra("content"));
        knowledge.setBackground(intent.getStringExtra("background"));
        knowledge.setSource(intent.getStringExtra("source"));
        knowledge.setIsLike(intent.getIntExtra("isLike", 0));
        knowledge.setIsCollect(intent.getIntExtra("isCollect", 0));

        binding.tvContent.setText(knowledge.getTitle());
        // The background arrives later, and until then rlTop keeps its layout background.
        ImageLoader.getInstance().loadBitmapCallback(this, knowledge.getBackground(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                binding.rlTop.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        });
        // The like answer comes back off the main thread and is written into knowledge.
        BindingUtils.setTypedImage(binding.talkIvLike, knowledge.getIsLike(), "like");
        // This fires on any property change, not only isLike, and each change redraws the icon.
        knowledge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runOnUiThread(() -> BindingUtils.setTypedImage(binding.talkIvLike, knowledge.getIsLike(), "like"));
            }
        });
        // Set before the listeners below, which send likes and shares through commentListener.
        commentListener.setActivity(this);
        binding.talkIvBack.setOnClickListener(v -> finish());
        binding.talkIvLike.setOnClickListener(v -> commentListener.onClickLike(v, knowledge));
        binding.talkIvShare.setOnClickListener(v -> commentListener.onClickShare(v, knowledge));

        adapter = new SimpleAdapter(new ArrayList<>(), this);
        binding.soulRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.soulRecyclerView.addItemDecoration(new TalkItemDecoration(this));
        binding.soulRecyclerView.setAdapter(adapter);
        adapter.setTalkListener(this);
        // Comments reach the adapter only through the view model, so every load posts the whole
        // list, never one page.
        viewModel.getComments().observe(this, this::showComments);

        // Refresh loads the first page of the chosen order; loading more asks for the next one.
        binding.xrefreshview.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadTalk(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadTalk(true);
            }
        });
        binding.talkLlNew.setOnClickListener(v -> selectSort(SORT_NEW));
        binding.talkLlHot.setOnClickListener(v -> selectSort(SORT_HOT));
        // Any editor action sends, whatever its id; returning true consumes the action.
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            sendComment();
            return true;
        });
        // Together with single line, this gives the keyboard a send key instead of a new line.
        binding.etComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etComment.setSingleLine(true);
        // This comes last because autoRefresh goes through the refresh listener set above to make
        // the first load.
        selectSort(SORT_NEW);
    }

    /**
     * Also called after a successful send, to reload the first page in the same order.
     */
    public void selectSort(int sort) {
        this.sort = sort;
        boolean hot = sort == SORT_HOT;
        binding.talkViewHotDivider.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
        binding.talkViewNewDivider.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
        // This triggers onRefresh, so changing the order always reloads from the first page.
        binding.xrefreshview.autoRefresh();
    }

    /** Loads the first page in place of the list, or with more the next page after it. */
    public void loadTalk(boolean more) {
        // A copy, so the callback appends without touching the list the adapter shows. On refresh
        // it starts empty, so the page replaces the list.
        List<SoulTalkResp.DataBean> shown = more ? new ArrayList<>(adapter.dataList) : new ArrayList<>();
        // newest first pages by the last comment id shown, most liked first by position
        int startId = sort == SORT_HOT || shown.isEmpty() ? shown.size() : shown.get(shown.size() - 1).getCommentId();
        // With 40 rows shown, most liked asks from 40 and newest asks from the last row's comment
        // id. An empty list asks from 0 in both orders.
        KnowledgeRequestUtils.getSoulTalk(getLifecycle(), knowledge.getKnowledgeId(), startId, PAGE_SIZE, sort,
                new KnowledgeRequestUtils.Callback2<SoulTalkResp>() {
                    @Override
                    public void onSuccess(SoulTalkResp result) {
                        // A null result, a non-zero code or missing data counts as an empty page,
                        // so a refresh that gets one empties the list.
                        List<SoulTalkResp.DataBean> page = result == null || result.getCode() != 0 || result.getData() == null
                                ? new ArrayList<>() : result.getData();
                        shown.addAll(page);
                        // Posted before the comments because showComments reads the time when they
                        // arrive; it is 0 without a result.
                        viewModel.postTime(result == null ? 0 : result.getNow());
                        viewModel.postComments(shown);
                        // A page shorter than PAGE_SIZE ends paging: 20 rows leave load more on, 7
                        // turn it off.
                        runOnUiThread(() -> finishLoad(more, page.size()));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A failed load more counts as 0 rows and so also marks no more data. A
                        // failed refresh leaves the list as it was.
                        runOnUiThread(() -> finishLoad(more, 0));
                    }
                });
    }

    public void finishLoad(boolean more, int count) {
        // A refresh never marks no more data, even when its page is short.
        if (!more) {
            binding.xrefreshview.finishRefresh();
        } else if (count < PAGE_SIZE) {
            binding.xrefreshview.finishLoadMoreWithNoMoreData();
        } else {
            binding.xrefreshview.finishLoadMore();
        }
    }

    public void showComments(List<SoulTalkResp.DataBean> comments) {
        binding.emptyLayout.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        Long time = viewModel.getTime().getValue();
        // The server time is handed over with the rows; it is 0 if none has been posted yet.
        adapter.updateData(comments, time == null ? 0 : time);
    }

    public void sendComment() {
        String text = binding.etComment.getText().toString().trim();
        // Blank or spaces-only text sends nothing and leaves the field as it is.
        if (TextUtils.isEmpty(text)) return;
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.showToast(this, "请先登录");
            return;
        }
        KnowledgeRequestUtils.Callback2<KnowledgeCommentRes> callback = new KnowledgeRequestUtils.Callback2<KnowledgeCommentRes>() {
                    @Override
                    public void onSuccess(KnowledgeCommentRes result) {
                        runOnUiThread(() -> {
                            // Only code 0 clears the field, the reply target and its hint, then
                            // reloads. Another code shows the server message, and a null result
                            // does nothing.
                            if (result != null && result.getCode() != null && result.getCode() == 0) {
                                binding.etComment.setText("");
                                binding.etComment.setHint(null);
                                replyCommentId = -1;
                                selectSort(sort);
                            } else if (result != null) {
                                ToastUtil.showToast(SoulTalk.this, result.getMsg());
                            }
                        });
                    }
                };
        // replyCommentId is set by onSend and reset only after a successful send.
        if (replyCommentId != -1) {
            KnowledgeRequestUtils.replyComment(getLifecycle(), replyCommentId, text, -1, callback);
        } else {
            KnowledgeRequestUtils.postComment(getLifecycle(), knowledge.getKnowledgeId(), text, callback);
        }
    }

    /** Opens the home page of the comment's author. */
    @Override
    public void onAvatarClick(SoulTalkResp.DataBean data) {
        startActivity(new Intent(this, HomepageActivity.class).putExtra("userId", data.getUserId()));
    }

    @Override
    public void onLikeClick(SoulTalkResp.DataBean data) {
        KnowledgeRequestUtils.likeComment(getLifecycle(), knowledge.getKnowledgeId(), data.getCommentId(),
                new KnowledgeRequestUtils.Callback2<knowledgeLike>() {
                    @Override
                    public void onSuccess(knowledgeLike result) {
                        runOnUiThread(() -> {
                            if (result == null) return;
                            if (result.getCode() == 0) {
                                // The answer's isLike and total replace the row's values, so
                                // repeated taps follow the server's state.
                                data.setIsLike(result.getIsLike());
                                data.setLikeNum(result.getTotal());
                                // The row's position is not known here, so the whole list is
                                // rebound.
                                adapter.notifyDataSetChanged();
                            } else {
                                // Any non-zero code is handed to LoginManager to handle.
                                LoginManager.getInstance().dealResultCode(SoulTalk.this, result.getCode());
                            }
                        });
                    }
                });
    }

    /** The row's replies: opens the screen listing all of them. */
    @Override
    public void onRepliesClick(SoulTalkResp.DataBean data) {
        SecondCommentActivity.start(this, data);
    }

    /** Shares the soul card the talk is about. */
    @Override
    public void onShareClick(SoulTalkResp.DataBean data) {
        // The row's data is not used; the card is shared, with the root view as the source view.
        commentListener.onClickShare(binding.getRoot(), knowledge);
    }

    @Override
    public void onCommentClick(int commentId) {
        for (SoulTalkResp.DataBean comment : adapter.dataList) {
            if (comment.getCommentId() != commentId) continue;
            // Remembered for onReply, which reports against the sheet's comment. An id that is not
            // in the list opens nothing.
            sheetCommentId = commentId;
            CommentActivity.showCommentSheet(this, comment, this);
        }
    }

    /** Reply from the action sheet: the next send goes to this comment. */
    @Override
    public void onSend(int commentId, String nickName) {
        replyCommentId = commentId;
        // The hint shows who is being answered until the next successful send clears it.
        binding.etComment.setHint("回复 " + nickName);
        binding.etComment.requestFocus();
    }

    /** A report reason picked in the action sheet: its type and text, for the sheet's comment. */
    @Override
    public void onReply(int type, String content) {
        // sheetCommentId is the last comment whose sheet was opened.
        CommentActivity.reportComment(this, sheetCommentId, type, content);
    }

    /** The knowledge API has no call that deletes a comment. */
    @Override
    public void onDelete(int commentId) {
    }
}
