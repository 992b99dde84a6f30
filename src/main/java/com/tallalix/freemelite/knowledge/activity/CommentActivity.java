package com.tallalix.freemelite.knowledge.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.adapter.SimpleAdapter;
import com.tallalix.freemelite.knowledge.databinding.ActivityCommenBinding;
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.CommonRes;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.entry.knowledgeLike;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeCommentViewModel;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.util.ToastUtil;
import com.torlevia.commonlib.view.SecondCommentBottomDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;

import java.util.ArrayList;

import app.login.LoginManager;
import com.tallalix.userinfo.biz.ELStatus;
import com.tallalix.userinfo.model.Tokens;
import listener.CommentListener;

/**
 * Comments of one knowledge card: the card with like, collect and share, its comments newest or
 * most liked first, and a field to add a comment. Opened from the soul card and from "my ideas".
 * Tapping a comment opens its action sheet (reply, report, copy); replying sends the field's text
 * as a reply to that comment.
 */
public class CommentActivity extends AppCompatActivity implements SimpleAdapter.TalkActionListener,
        SecondCommentBottomDialog.CommentListener {
    public ActivityCommenBinding binding;
    public KnowledgeCommentViewModel viewModel;
    public final CommentListener commentListener = new CommentListener();
    public SimpleAdapter adapter;
    /** The comment whose action sheet was opened last. */
    public int sheetCommentId = -1;
    /** The comment the next send replies to; -1 sends a new comment on the card. */
    public int replyCommentId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commen);
        viewModel = new ViewModelProvider(this).get(KnowledgeCommentViewModel.class);
        Knowledge knowledge = new Knowledge();
        // The card comes only from intent extras. A missing knowledgeId leaves the id null, and
        // missing isLike or isCollect count as 0.
        knowledge.setKnowledgeId(getIntent().getStringExtra("knowledgeId"));
        knowledge.setBackground(getIntent().getStringExtra("background"));
        knowledge.setTitle(getIntent().getStringExtra("content"));
        knowledge.setSource(getIntent().getStringExtra("source"));
        knowledge.setDesc(getIntent().getStringExtra("desc"));
        knowledge.setIsLike(getIntent().getIntExtra("isLike", 0));
        knowledge.setIsCollect(getIntent().getIntExtra("isCollect", 0));
        viewModel.knowledgeLiveData.setValue(knowledge);

        // commentListener gets the activity before it is bound as the comment state.
        commentListener.setActivity(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setCommentState(commentListener);

        adapter = new SimpleAdapter(new ArrayList<>(), this);
        binding.soulRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.soulRecyclerView.setAdapter(adapter);
        adapter.setTalkListener(this);
        viewModel.commentsLiveData.observe(this, this::showComments);

        binding.talkIvBack.setOnClickListener(v -> finish());
        binding.talkLlNew.setOnClickListener(v -> selectSort(KnowledgeCommentViewModel.SORT_NEW));
        binding.talkLlHot.setOnClickListener(v -> selectSort(KnowledgeCommentViewModel.SORT_HOT));
        // Any editor action sends, not only Send. Returning true stops the keyboard from running
        // its own action.
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            sendComment();
            return true;
        });
        // A single-line field lets the Send key fire the editor action instead of inserting a
        // newline.
        binding.etComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etComment.setSingleLine(true);
        // The screen opens on newest first, with that tab underlined, and makes the first load.
        selectSort(KnowledgeCommentViewModel.SORT_NEW);
    }

    public void selectSort(int sort) {
        boolean hot = sort == KnowledgeCommentViewModel.SORT_HOT;
        // INVISIBLE keeps each divider's space, so the tabs do not shift when switched.
        binding.talkViewHotDivider.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
        binding.talkViewNewDivider.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
        viewModel.loadComments(getLifecycle(), sort);
    }

    public void showComments(SoulTalkResp resp) {
        // A null response, a nonzero code, or null or empty data all show the same empty hint as a
        // card without comments.
        boolean empty = resp == null || resp.getCode() != 0 || resp.getData() == null || resp.getData().isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) binding.emptyTv.setText("还没有评论，快来抢沙发吧");
        // With no response, 0 is passed as the time value.
        adapter.updateData(empty ? new ArrayList<>() : resp.getData(), resp == null ? 0 : resp.getNow());
    }

    public void sendComment() {
        // The text is trimmed; a blank field sends nothing.
        String text = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // A logged-out user is told to log in and nothing is sent.
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.showToast(this, "请先登录");
            return;
        }
        KnowledgeRequestUtils.Callback2<KnowledgeCommentRes> callback = new KnowledgeRequestUtils.Callback2<KnowledgeCommentRes>() {
            @Override
            public void onSuccess(KnowledgeCommentRes result) {
                // The callback may come off the main thread, so the view work is posted to it.
                runOnUiThread(() -> {
                    // getCode is an Integer here, so null is checked before comparing.
                    if (result != null && result.getCode() != null && result.getCode() == 0) {
                        binding.etComment.setText("");
                        binding.etComment.setHint(null);
                        // The reply target is cleared only on success. After a failure the text
                        // and target stay for another try.
                        replyCommentId = -1;
                        // Reloads with the current sort so the new comment shows in its place.
                        viewModel.loadComments(getLifecycle(), viewModel.sort);
                    } else if (result != null) {
                        ToastUtil.showToast(CommentActivity.this, result.getMsg());
                    }
                });
            }
        };
        // replyCommentId is -1 unless Reply was picked in a comment's action sheet.
        if (replyCommentId != -1) {
            KnowledgeRequestUtils.replyComment(getLifecycle(), replyCommentId, text, -1, callback);
        } else {
            viewModel.postComment(getLifecycle(), text, callback);
        }
    }

    /** The like of one comment, from its like button. */
    @Override
    public void onCommentIdClick(int commentId) {
        KnowledgeRequestUtils.likeCommentStatus(getLifecycle(), commentId, new KnowledgeRequestUtils.Callback2<CommonRes>() {
            @Override
            public void onSuccess(CommonRes result) {
                // On success the list is reloaded. Other codes go to LoginManager.dealResultCode.
                if (result.getCode() == 0) {
                    viewModel.loadComments(getLifecycle(), viewModel.sort);
                } else {
                    LoginManager.getInstance().dealResultCode(CommentActivity.this, result.getCode());
                }
            }
        });
    }

    /** The row's replies: opens the screen listing all of them. */
    @Override
    public void onMoreClick(SoulTalkResp.DataBean list) {
        SecondCommentActivity.start(this, list);
    }

    @Override
    public void onCommentClick(SoulTalkResp.DataBean comment) {
        // Kept so onReply can report this comment, since the sheet's report callback gives no
        // comment id.
        sheetCommentId = comment.getCommentId();
        showCommentSheet(this, comment, this);
    }

    /** The reply/report action sheet of a comment, as the knowledge and soul-talk comment lists open it. */
    public static void showCommentSheet(AppCompatActivity activity, SoulTalkResp.DataBean comment, SecondCommentBottomDialog.CommentListener listener) {
        Bundle bundle = new Bundle();
        bundle.putInt("commentId", comment.getCommentId());
        bundle.putString("commentContent", comment.getComment());
        bundle.putString("commentNickName", comment.getNickname());
        bundle.putString("commentUserId", String.valueOf(comment.getUserId()));
        Tokens tokens = LoginManager.getInstance().getTokens();
        // Without tokens the user id is "".
        bundle.putString("userId", tokens == null ? "" : String.valueOf(tokens.getUid()));
        new SimpleBottomDialog(activity, new SecondCommentBottomDialog(activity, bundle, listener)).show();
    }

    /** Shares the card the comments belong to. */
    @Override
    public void onShareClick(SoulTalkResp.DataBean comment) {
        // The tapped comment is ignored; the card itself is shared.
        commentListener.onClickShare(binding.getRoot(), viewModel.knowledgeLiveData.getValue());
    }

    @Override
    public void onLikeClick(SoulTalkResp.DataBean comment) {
        // knowledgeLiveData was set in onCreate.
        KnowledgeRequestUtils.likeComment(getLifecycle(), viewModel.knowledgeLiveData.getValue().getKnowledgeId(), comment.getCommentId(),
                new KnowledgeRequestUtils.Callback2<knowledgeLike>() {
                    @Override
                    public void onSuccess(knowledgeLike result) {
                        runOnUiThread(() -> {
                            if (result == null) return;
                            if (result.getCode() == 0) {
                                // Updates the row in place from the server's isLike and total,
                                // without reloading the list.
                                comment.setIsLike(result.getIsLike());
                                comment.setLikeNum(result.getTotal());
                                adapter.notifyDataSetChanged();
                            } else {
                                LoginManager.getInstance().dealResultCode(CommentActivity.this, result.getCode());
                            }
                        });
                    }
                });
    }

    /** Reply from the action sheet: the next send goes to this comment. */
    @Override
    public void onSend(int commentId, String nickName) {
        // Sends nothing yet. The next send from the field goes to this comment, and the hint names
        // whom it answers.
        replyCommentId = commentId;
        binding.etComment.setHint("回复 " + nickName);
        binding.etComment.requestFocus();
    }

    /** A report reason picked in the action sheet: its type and text, for the sheet's comment. */
    @Override
    public void onReply(int type, String content) {
        // Uses sheetCommentId, the comment whose sheet was opened last.
        reportComment(this, sheetCommentId, type, content);
    }

    /** Reports a comment with the reason picked in its action sheet, and tells the outcome. */
    public static void reportComment(AppCompatActivity activity, int commentId, int type, String content) {
        KnowledgeRequestUtils.reportComment(activity.getLifecycle(), commentId, type, content, new KnowledgeRequestUtils.Callback2<CommonRes>() {
            @Override
            public void onSuccess(CommonRes result) {
                // The toast is posted to the main thread. On a nonzero code the server's message
                // is shown.
                activity.runOnUiThread(() -> ToastUtil.showToast(activity, result.getCode() == 0 ? "举报成功" : result.getMsg()));
            }
        });
    }

    /** The knowledge API has no call that deletes a comment. */
    @Override
    public void onDelete(int commentId) {
    }
}
