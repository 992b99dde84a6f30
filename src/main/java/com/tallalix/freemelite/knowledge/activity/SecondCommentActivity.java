package com.tallalix.freemelite.knowledge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tallalix.freemelite.knowledge.R;
import com.tallalix.freemelite.knowledge.adapter.SecondCommentAdapter;
import com.tallalix.freemelite.knowledge.databinding.ActivitySecondCommentBinding;
import com.tallalix.freemelite.knowledge.entry.CommonRes;
import com.tallalix.freemelite.knowledge.response.CommentResponse;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.freemelite.knowledge.viewModel.SecondaryCommentViewModel;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.Date;

import app.login.LoginManager;
import com.tallalix.userinfo.biz.ELStatus;

/**
 * All replies under one comment: the comment on top, its replies page by page, and a field to reply
 * to the comment or to one of its replies. Opened from a comment row's replies with the extras
 * "commentId", "comment", "nickName", "commentNum", "likeNum" and "createdAt" (seconds).
 */
public class SecondCommentActivity extends AppCompatActivity implements SecondCommentAdapter.CommentActionListener {
    public ActivitySecondCommentBinding binding;
    public SecondaryCommentViewModel viewModel;
    public SecondCommentAdapter adapter;
    public int commentId;
    /** The reply the next send answers, and its writer; -1 answers the comment itself. */
    public int replyCommentId = -1;
    public int replyUserId = -1;

    /** Opens the replies of a comment row. */
    public static void start(Context context, SoulTalkResp.DataBean comment) {
        context.startActivity(new Intent(context, SecondCommentActivity.class)
                .putExtra("commentId", comment.getCommentId())
                .putExtra("comment", comment.getComment())
                .putExtra("nickName", comment.getNickname())
                .putExtra("commentNum", comment.getCommentNum())
                .putExtra("likeNum", comment.getLikeNum())
                .putExtra("createdAt", (long) comment.getCreatedAt()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_comment);
        viewModel = new ViewModelProvider(this).get(SecondaryCommentViewModel.class);
        // -1 when the extra is missing; it is still sent with every load and reply.
        commentId = getIntent().getIntExtra("commentId", -1);
        viewModel.comment.setValue(getIntent().getStringExtra("comment"));
        viewModel.nickName.setValue(getIntent().getStringExtra("nickName"));
        // The counts are kept as strings for the bound text views.
        viewModel.commentNum.setValue(String.valueOf(getIntent().getIntExtra("commentNum", 0)));
        viewModel.likeNum.setValue(String.valueOf(getIntent().getIntExtra("likeNum", 0)));
        // createdAt is in seconds, so it is multiplied by 1000 to get milliseconds; a missing
        // value is 0 and reads as the epoch.
        viewModel.time.setValue(AppUtils.formatTimeAgo(new Date(), new Date(getIntent().getLongExtra("createdAt", 0) * 1000)));
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.myToolbar.setBackCallBack(this::finish);

        adapter = new SecondCommentAdapter(this, viewModel, this);
        adapter.setListener(this);
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.commentRecycler.setAdapter(adapter);
        // Pull-to-refresh is off; further pages come only through load more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadComments(commentId));
        viewModel.firstPageState.observe(this, state -> {
            // State 1 means the first page is empty, so the empty view takes the list's place.
            binding.emptyLayout.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
            binding.refreshLayout.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        });
        viewModel.loadMoreState.observe(this, state -> {
            // A state of 1 lets further pages load; any other value marks the end of the replies.
            if (state == 1) binding.refreshLayout.finishLoadMore();
            else binding.refreshLayout.finishLoadMoreWithNoMoreData();
        });
        viewModel.submitResult.observe(this, result -> {
            // Null results are skipped. Any other result clears the field and points the next send
            // back at the comment itself.
            if (result == null) return;
            binding.etComment.setText("");
            binding.etComment.setHint(null);
            replyCommentId = -1;
            replyUserId = -1;
        });
        binding.emptyLayout.setEmptyText("还没有回复");

        // Consumes every editor action, so Enter or the send key always sends.
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            sendReply();
            return true;
        });
        binding.etComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Single line, so the keyboard shows the send action instead of a newline key.
        binding.etComment.setSingleLine(true);
        viewModel.createObserver(this, this);
    }

    public void sendReply() {
        // Text that is empty or only whitespace is not sent.
        String text = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // Logged-out users get a toast and nothing is sent; the typed text stays in the field.
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.showToast(this, "请先登录");
            return;
        }
        viewModel.submitReply(this, commentId, text, replyUserId, replyCommentId);
    }

    /** Tapping a reply answers it. */
    @Override
    public void onContentClick(CommentResponse.DataBean comment) {
        replyCommentId = comment.getCommentId();
        replyUserId = comment.getUserId();
        binding.etComment.setHint("回复 " + comment.getNickname());
        binding.etComment.requestFocus();
    }

    @Override
    public void onReplyClick(CommentResponse.DataBean comment, int position) {
        // Same as tapping the text; the position is not used.
        onContentClick(comment);
    }

    /** The like of one reply. */
    @Override
    public void onLikeClick(CommentResponse.DataBean comment) {
        KnowledgeRequestUtils.likeCommentStatus(getLifecycle(), comment.getCommentId(), new KnowledgeRequestUtils.Callback2<CommonRes>() {
            @Override
            public void onSuccess(CommonRes result) {
                // Counts change only after the server accepts with code 0; other codes go to
                // LoginManager.
                if (result.getCode() == 0) {
                    // The count is read from the old like state, so this line must run before the
                    // flag flips: not liked gives +1, liked gives -1.
                    comment.setLikeNum(comment.getLikeNum() + (comment.getIsLike() == 0 ? 1 : -1));
                    comment.setIsLike(comment.getIsLike() == 0 ? 1 : 0);
                    // Posted to the UI thread because the callback may come from another thread.
                    runOnUiThread(adapter::notifyDataSetChanged);
                } else {
                    LoginManager.getInstance().dealResultCode(SecondCommentActivity.this, result.getCode());
                }
            }
        });
    }
}
