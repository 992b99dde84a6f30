package com.tallalix.memo.viewModel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tallalix.memo.entity.Memo;
import com.tallalix.userinfo.model.Tokens;

import java.util.Date;
import java.util.UUID;

import app.login.LoginManager;

import data.MemoRepository;

public class NewMemoViewModel extends AndroidViewModel {

    public MutableLiveData<String> title;
    public MutableLiveData<String> content;

    public Memo memo = null;

    public final MemoRepository repository;


    public NewMemoViewModel(@NonNull Application application) {
        super(application);
        title = new MutableLiveData<>();
        content = new MutableLiveData<>();
        repository = MemoRepository.getInstance(application);

    }

    public void deleteMemo() {

        Log.e("zr_memo", "delete11  memo:" + memo );
        if(memo != null) {
            repository.deleteMemo(memo);
        }
    }

    public LiveData<Memo> getMemoById(String id) {
        Log.e("zr_memo", "getMemoId id:" + id);
        return repository.getMemoById(id);
    }

    /**
     * Always creates a new Memo with a fresh UUID; any memo loaded before is replaced, not
     * updated.
     */
    public final void saveNewMemo() {
        memo = new Memo();
        memo.setTitle(title.getValue());
        memo.setContent(content.getValue());
        memo.setId(UUID.randomUUID().toString());
        // The user id is only set when a login token exists; otherwise it stays unset.
        memo.setOsType(2);
        memo.setTime(new Date());

        Tokens token = LoginManager.getInstance().getTokens();
        if(token != null) {
            int uid = token.getUid();
            memo.setUserid(uid + "");
        }

        repository.insertMemoAsync(memo);
    }

    /**
     * A memo without an id counts as unsaved, so the first save inserts and later saves update the
     * same record.
     */
    public void saveMemo() {
        if(memo == null || TextUtils.isEmpty(memo.getId())) {
            saveNewMemo();
        } else {
            updateMemo();
        }
    }

    /**
     * A null memo leaves the current memo and fields unchanged.
     */
    public void loadMemo(Memo m) {

        if(m == null) {
            return;
        }
        memo = m;

        title.setValue(memo.getTitle());
        content.setValue(memo.getContent());

    }

    public void updateMemo() {

        if(memo != null) {
            memo.setTitle(title.getValue());
            memo.setContent(content.getValue());
            memo.setTime(new Date());
            Log.e("zr_memo", "NewMemoViewModel update  memo:" + memo);

            // Editing a memo marked synced (1) bumps its version and marks it unsynced (0), e.g.
            // version 3 becomes 4. Unsynced memos keep their version across edits.
            if(memo.getIsSync() == 1) {
                memo.setVersion(memo.getVersion() + 1);
                memo.setIsSync(0);
            }
           repository.updateMemo(memo);
        }

    }

}
