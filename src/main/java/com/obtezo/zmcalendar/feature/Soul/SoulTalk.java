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
import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.util.BindingUtils;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.network.bean.SoulTalkResp;
import com.torlevia.commonlib.util.ImageLoader;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;
import i9.j_2;
import l9.e_2;
import listener.CommentListener;

/**
 * The talk of one soul card (心灵鸡汤): its text on its background with like and share, its
 * comments newest or most liked first, a page more at the end of the list, and a field to add a
 * comment. Opened from "my ideas" for an idea of cate 2.
 */
public class SoulTalk extends BaseActivity {
    public static final int SORT_NEW = 0;
    public static final int SORT_HOT = 1;
    public static final int PAGE_SIZE = 20;

    public ActivitySoulTalkBinding binding;
    public SoulTalkCommentViewModel viewModel;
    public SimpleAdapter adapter;
    public final CommentListener commentListener = new CommentListener();
    public final Knowledge knowledge = new Knowledge();
    public int sort = SORT_NEW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySoulTalkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SoulTalkCommentViewModel.class);

        Intent intent = getIntent();
        knowledge.setKnowledgeId(intent.getStringExtra("knowledgeId"));
        knowledge.setTitle(intent.getStringExtra("content"));
        knowledge.setBackground(intent.getStringExtra("background"));
        knowledge.setSource(intent.getStringExtra("source"));
        knowledge.setIsLike(intent.getIntExtra("isLike", 0));
        knowledge.setIsCollect(intent.getIntExtra("isCollect", 0));

        binding.tvContent.setText(knowledge.getTitle());
        ImageLoader.getInstance().loadBitmapCallback(this, knowledge.getBackground(), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                binding.rlTop.setBackground(new BitmapDrawable(getResources(), bitmap));
            }
        });
        // The like answer comes back off the main thread and is written into knowledge.
        BindingUtils.setTypedImage(binding.talkIvLike, knowledge.getIsLike(), "like");
        knowledge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runOnUiThread(() -> BindingUtils.setTypedImage(binding.talkIvLike, knowledge.getIsLike(), "like"));
            }
        });
        commentListener.setActivity(this);
        binding.talkIvBack.setOnClickListener(v -> finish());
        binding.talkIvLike.setOnClickListener(v -> commentListener.onClickLike(v, knowledge));
        binding.talkIvShare.setOnClickListener(v -> commentListener.onClickShare(v, knowledge));

        adapter = new SimpleAdapter(new ArrayList<>(), this);
        binding.soulRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.soulRecyclerView.addItemDecoration(new TalkItemDecoration(this));
        binding.soulRecyclerView.setAdapter(adapter);
        viewModel.getComments().observe(this, this::showComments);

        // Refresh loads the first page of the chosen order; loading more asks for the next one.
        binding.xrefreshview.c0(new e_2() {
            @Override
            public void i(@NonNull j_2 refreshLayout) {
                loadTalk(false);
            }

            @Override
            public void d(@NonNull j_2 refreshLayout) {
                loadTalk(true);
            }
        });
        binding.talkLlNew.setOnClickListener(v -> selectSort(SORT_NEW));
        binding.talkLlHot.setOnClickListener(v -> selectSort(SORT_HOT));
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            sendComment();
            return true;
        });
        binding.etComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etComment.setSingleLine(true);
        selectSort(SORT_NEW);
    }

    public void selectSort(int sort) {
        this.sort = sort;
        boolean hot = sort == SORT_HOT;
        binding.talkViewHotDivider.setVisibility(hot ? View.VISIBLE : View.INVISIBLE);
        binding.talkViewNewDivider.setVisibility(hot ? View.INVISIBLE : View.VISIBLE);
        binding.xrefreshview.a0();
    }

    /** Loads the first page in place of the list, or with more the next page after it. */
    public void loadTalk(boolean more) {
        List<SoulTalkResp.DataBean> shown = more ? new ArrayList<>(adapter.dataList) : new ArrayList<>();
        // newest first pages by the last comment id shown, most liked first by position
        int startId = sort == SORT_HOT || shown.isEmpty() ? shown.size() : shown.get(shown.size() - 1).getCommentId();
        KnowledgeRequestUtils.getSoulTalk(getLifecycle(), knowledge.getKnowledgeId(), startId, PAGE_SIZE, sort,
                new KnowledgeRequestUtils.Callback2<SoulTalkResp>() {
                    @Override
                    public void onSuccess(SoulTalkResp result) {
                        List<SoulTalkResp.DataBean> page = result == null || result.getCode() != 0 || result.getData() == null
                                ? new ArrayList<>() : result.getData();
                        shown.addAll(page);
                        viewModel.postTime(result == null ? 0 : result.getNow());
                        viewModel.postComments(shown);
                        runOnUiThread(() -> finishLoad(more, page.size()));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        runOnUiThread(() -> finishLoad(more, 0));
                    }
                });
    }

    public void finishLoad(boolean more, int count) {
        if (!more) {
            binding.xrefreshview.q();
        } else if (count < PAGE_SIZE) {
            binding.xrefreshview.P();
        } else {
            binding.xrefreshview.O();
        }
    }

    public void showComments(List<SoulTalkResp.DataBean> comments) {
        binding.emptyLayout.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        Long time = viewModel.getTime().getValue();
        adapter.updateData(comments, time == null ? 0 : time);
    }

    public void sendComment() {
        String text = binding.etComment.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        if (LoginManager.getInstance().getStatus() == ELStatus.UNlOGIN) {
            ToastUtil.showToast(this, "请先登录");
            return;
        }
        KnowledgeRequestUtils.postComment(getLifecycle(), knowledge.getKnowledgeId(), text,
                new KnowledgeRequestUtils.Callback2<KnowledgeCommentRes>() {
                    @Override
                    public void onSuccess(KnowledgeCommentRes result) {
                        runOnUiThread(() -> {
                            if (result != null && result.getCode() != null && result.getCode() == 0) {
                                binding.etComment.setText("");
                                selectSort(sort);
                            } else if (result != null) {
                                ToastUtil.showToast(SoulTalk.this, result.getMsg());
                            }
                        });
                    }
                });
    }
}
