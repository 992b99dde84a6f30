package com.tallalix.freemelite.knowledge.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.freemelite.knowledge.entry.Knowledge;
import com.tallalix.freemelite.knowledge.entry.KnowledgeDetailList;
import com.tallalix.freemelite.knowledge.util.KnowledgeRequestUtils;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The knowledge item of the day shown on the lock screen.
 */
public class LockCardViewModel extends AndroidViewModel {
    private final MutableLiveData<Knowledge> knowledgeLiveData = new MutableLiveData<>();

    public LockCardViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Knowledge> getKnowledgeLiveData() {
        return knowledgeLiveData;
    }

    /** Fetches today's first knowledge item; the answer is dropped once this model is gone. */
    public void loadDailyKnowledge() {
        // Only a weak reference goes with the request, so the request does not keep a cleared
        // model in memory.
        KnowledgeRequestUtils.fetchDefaultDetailListRef(new WeakReference<>(this),
                new KnowledgeRequestUtils.ReferenceCallback<KnowledgeDetailList, LockCardViewModel>() {
                    @Override
                    public void onSuccess(KnowledgeDetailList result, LockCardViewModel owner) {
                        // owner is null once the model has been collected.
                        if (owner == null || result == null) {
                            return;
                        }
                        List<Knowledge> list = result.getData();
                        // An empty or missing list keeps the previously shown item.
                        if (list != null && !list.isEmpty()) {
                            // Uses postValue because the answer may arrive on any thread.
                            owner.knowledgeLiveData.postValue(list.get(0));
                        }
                    }
                });
    }
}
