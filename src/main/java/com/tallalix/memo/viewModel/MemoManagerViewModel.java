/*
 * Holds the memo list for a management screen, along with an edit-mode flag and an optional delete
 * callback. selectMemoByKey picks either a search query or the full list from the repository.
 * switchSource then re-points the memos mediator at that choice, so observers keep one LiveData
 * while its origin changes. Deletions go straight to the repository. Both click handlers leave
 * edit mode, and only the delete handler forwards to the listener.
 */
package com.tallalix.memo.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.memo.entity.Memo;

import java.util.List;

import memo.repository.MemoRepository;

public class MemoManagerViewModel extends AndroidViewModel {

    /**
     * Observers attach here once. The repository query behind it is swapped by switchSource.
     */
    public MediatorLiveData<List<Memo>> memos = new MediatorLiveData<>();
    public MutableLiveData<Boolean> editState = new MutableLiveData<>();
    public MediatorLiveData<Float> ratio = new MediatorLiveData<>();


    public final MemoRepository repository;
    public OnClickDeleteListener deleteListener;


    public MemoManagerViewModel(@NonNull Application application) {
        super(application);
       repository = MemoRepository.getInstance(application);

    }

    /**
     * A non-empty key runs a search, while a null or empty key shows every memo. The log prints
     * the size the LiveData currently holds, or null when it has no value yet.
     */
    public void selectMemoByKey(String key) {

        if(!TextUtils.isEmpty(key)) {
            LiveData<List<Memo>> mList = repository.searchMemos(key);
            if(mList != null) {
                Log.e("zr_memo", "selectMemoByKey list=" + (mList.getValue() != null ? mList.getValue().size() : null) + ": " + key);
            }

            switchSource(mList);
        } else {
            LiveData<List<Memo>> mList = repository.getAllMemos();
            if(mList != null) {
                Log.e("zr_memo", "selectMemoByKey list=" + (mList.getValue() != null ? mList.getValue().size() : null));
            }

            switchSource(mList);
        }

    }

    /**
     * The previous source is removed before the new one is added, so late emissions from an
     * earlier query cannot overwrite the latest results. Only the most recent key's data reaches
     * memos.
     */
    public final void switchSource(LiveData<List<Memo>> newSource) {
        // 移除之前的集合
        memos.removeSource(currentSource);
        // 保存当前使用的集合
        currentSource = newSource;
        // 设置新的集合
        memos.addSource(newSource, mList -> updateMemos(mList));
    }

    /**
     * The LiveData currently feeding memos. It is null until the first switchSource call.
     */
    public LiveData<List<Memo>> currentSource;

    private void updateMemos(List<Memo> mList) {
        memos.setValue(mList);
    }

    public MutableLiveData<Boolean> getEditState() {
        return editState;
    }

    public MediatorLiveData<List<Memo>> getMemos() {
        return memos;
    }

    public void deleteMemos(List<Memo> memos) {
        repository.deleteMemos(memos);
    }

    public void deleteMemo(Memo memo) {
        repository.deleteMemo(memo);
    }

    public void setEditState(boolean b) {
        editState.setValue(b);
    }

    /**
     * Edit mode is cleared before the listener runs, so the listener already sees editState as
     * false. Without a listener, the click only exits edit mode.
     */
    public void onDeleteClick(View view) {
        editState.setValue(false);
        if (deleteListener != null) {
            deleteListener.onClickDelete(view);
        }
    }

    public void setDeleteListener(OnClickDeleteListener listener) {
        deleteListener = listener;
    }

    public void onCancelClick(View view) {
        editState.setValue(false);
    }

    public interface OnClickDeleteListener {
        void onClickDelete(View view);
    }

}
