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
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.freemelite.knowledge.viewModel.KnowledgeCommentViewModel;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;

import app.login.LoginManager;
import com.tallalix.userinfo.biz.ELStatus;
import listener.CommentListener;

/**
 * Comments of one knowledge card: the card with like, collect and share, its comments newest or
 * most liked first, and a field to add a comment. Opened from the soul card and from "my ideas".
 */
public class CommentActivity extends AppCompatActivity {
    public ActivityCommenBinding binding;
    public KnowledgeCommentViewModel viewModel;
    public final CommentListener commentListener = new CommentListener();
    public SimpleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commen);
        viewModel = new ViewModelProvider(this).get(KnowledgeCommentViewModel.class);
        Knowledge knowledge = new Knowledge();
        knowledge.setKnowledgeId(getIntent().getStringExtra("knowledgeId"));
        knowledge.setBackground(getIntent().getStringExtra("background"));
        knowledge.setTitle(getIntent().getStringExtra("content"));
        knowledge.setSource(getIntent().getStringExtra("source"));
        knowledge.setDesc(getIntent().getStringExtra("desc"));
        knowledge.setIsLike(getIntent().getIntExtra("isLike", 0));
        knowledge.setIsCollect(getIntent().getIntExtra("isCollect", 0));
        viewModel.knowledgeLiveData.setValue(knowledge);

        commentListener.setActivity(this);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setCommentState(commentListener);

        adapter = new SimpleAdapter(new ArrayList<>(), this);
        binding.soulRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.soulRecyclerView.setAdapter(adapter);
        viewModel.commentsLiveData.observe(this, this::showComments);

        binding.talkIvBack.setOnClickListener(v -> finish());
        binding.talkLlNew.setOnClickListener(v -> selectSort(KnowledgeCommentViewModel.SORT_NEW));
        binding.talkLlHot.setOnClickListener(v -> selectSort(KnowledgeCommentViewModel.SORT_HOT));
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            sendComment();
            return true;
        });
        binding.etComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etComment.setSingleLine(true);
        selectSort(KnowledgeCommentViewModel.SORT_NEW);
    }

    public void selectSort(int sort) {
        boolean hot = sort == KnowledgeCommentViewModel.SORT_HOT;
        binding.talkViewHotDivider.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
        binding.talkViewNewDivider.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
        viewModel.loadComments(getLifecycle(), sort);
    }

    public void showComments(SoulTalkResp resp) {
        boolean empty = resp == null || resp.getCode() != 0 || resp.getData() == null || resp.getData().isEmpty();
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) binding.emptyTv.setText("还没有评论，快来抢沙发吧");
        adapter.updateData(empty ? new ArrayList<>() : resp.getData(), resp == null ? 0 : resp.getNow());
    }

    public void sendComment() {
        String text = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.showToast(this, "请先登录");
            return;
        }
        viewModel.postComment(getLifecycle(), text, new KnowledgeRequestUtils.Callback2<KnowledgeCommentRes>() {
            @Override
            public void onSuccess(KnowledgeCommentRes result) {
                if (result != null && result.getCode() != null && result.getCode() == 0) {
                    binding.etComment.setText("");
                    viewModel.loadComments(getLifecycle(), viewModel.sort);
                } else if (result != null) {
                    ToastUtil.showToast(CommentActivity.this, result.getMsg());
                }
            }
        });
    }
}
