package com.tallalix.freemelite.knowledge.viewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeCommentRes;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;
import com.torlevia.commonlib.network.bean.SoulTalkResp;

/**
 * State of the knowledge comment page: the card the comments belong to and its comment list,
 * newest first or most liked first.
 */
public class KnowledgeCommentViewModel extends ViewModel {
    public static final int SORT_NEW = 0;
    public static final int SORT_HOT = 1;
    public static final int PAGE_SIZE = 20;
    public final MutableLiveData<Knowledge> knowledgeLiveData = new MutableLiveData<>();
    public final MutableLiveData<SoulTalkResp> commentsLiveData = new MutableLiveData<>();
    public int sort = SORT_NEW;

    public MutableLiveData<Knowledge> getKnowledgeLiveData() {
        return knowledgeLiveData;
    }

    public void loadComments(Lifecycle lifecycle, int sort) {
        // The sort is stored even when no card is set yet.
        this.sort = sort;
        Knowledge knowledge = knowledgeLiveData.getValue();
        if (knowledge == null) return;
        // Always asks for the first 20 comments starting at 0, so a new sort replaces the list
        // instead of appending to it.
        KnowledgeRequestUtils.getSoulTalk(lifecycle, knowledge.getKnowledgeId(), 0, PAGE_SIZE, sort,
                new KnowledgeRequestUtils.Callback2<SoulTalkResp>() {
                    @Override
                    public void onSuccess(SoulTalkResp result) {
                        // postValue works from any thread, which matters because the callback
                        // thread is not fixed.
                        commentsLiveData.postValue(result);
                    }
                });
    }

    public void postComment(Lifecycle lifecycle, String comment, KnowledgeRequestUtils.Callback2<KnowledgeCommentRes> callback) {
        Knowledge knowledge = knowledgeLiveData.getValue();
        // With no card set, the callback is never called, so callers must not wait on it.
        if (knowledge == null) return;
        KnowledgeRequestUtils.postComment(lifecycle, knowledge.getKnowledgeId(), comment, callback);
    }
}
