/*
 * Gives the app one shared access point to memos stored through MemoDao, with every write running
 * on MemoRoomDatabase.databaseWriteExecutor. Deletes and updateMemo then post 2 to the
 * "sync_realtime" setting and send a broadcast. saveMemo and insertMemoAsync write without any
 * signal. Reads return the DAO's LiveData, except two methods that return plain lists on the
 * caller's thread.
 */
package memo.repository;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.memo.dao.MemoDao;
import com.tallalix.memo.database.MemoRoomDatabase;
import com.tallalix.memo.entity.Memo;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.util.ToastUtil;

import java.util.List;

public class MemoRepository {

    public Application application;
    public MemoDao dao;

    /**
     * The first call creates the instance with its Application; later calls return that instance
     * and ignore their argument.
     */
    public static MemoRepository getInstance(Application application) {
        if (instance == null) {
            synchronized (MemoRepository.class) {
                if (instance == null) {
                    instance = new MemoRepository(application);
                }
            }

        }
        return instance;
    }

    public static MemoRepository instance;

    public MemoRepository(Application application) {
        MemoRoomDatabase memoRoomDatabase = MemoRoomDatabase.getDatabase(application);
        this.application = application;
        dao = memoRoomDatabase.getMemoDao();
    }

    // 删除会同步到云端，所以此删除并非真实删除，而是标记为删除
    public void deleteMemo(Memo memo) {
        MemoRoomDatabase.databaseWriteExecutor.execute(() -> {
            softDeleteMemo(memo);
        });
    }

    public void deleteMemos(List<Memo> deleteItems) {
        MemoRoomDatabase.databaseWriteExecutor.execute(() -> {
            softDeleteMemos(deleteItems);
        });
    }

    /**
     * A memo already marked synced is reset to unsynced and its version raised, e.g. isSync 1 and
     * version 3 become 0 and 4; an unsynced memo keeps its version. The row is kept with isDelete
     * set to 1 rather than removed.
     */
    private void softDeleteMemo(Memo memo) {
        if (memo.getIsSync() != 0) {
            memo.setIsSync(0);
            memo.setVersion(memo.getVersion() + 1);
        }
        memo.setIsDelete(1);
        dao.updateMemo(memo);
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(2);
        ToastUtil.sendSyncBroadcast(application);
    }

    private void softDeleteMemos(List<Memo> deleteItems) {
        // A null or empty list returns before any signal is sent; otherwise one signal and one
        // broadcast cover the whole batch.
        if (deleteItems == null || deleteItems.size() <= 0) {
            return;
        }
        for (Memo memo : deleteItems) {
            if (memo.getIsSync() != 0) {
                memo.setIsSync(0);
                memo.setVersion(memo.getVersion() + 1);
            }
            memo.setIsDelete(1);
            dao.updateMemo(memo);
        }
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(2);
        ToastUtil.sendSyncBroadcast(application);
    }

    /**
     * Removes the row itself, unlike deleteMemo, but sends the same sync signal and broadcast.
     */
    public void deleteMemoPermanently(Memo memo) {
        MemoRoomDatabase.databaseWriteExecutor.execute(() -> {
            deleteMemoInternal(memo);
        });
    }

    private void deleteMemoInternal(Memo memo) {
        dao.deleteMemo(memo);
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(2);
        ToastUtil.sendSyncBroadcast(application);
    }

    public void updateMemo(Memo memo) {
        MemoRoomDatabase.databaseWriteExecutor.execute(() -> {
            updateAndNotify(memo);
        });
    }

    private void updateAndNotify(Memo memo) {
        dao.updateMemo(memo);
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(2);
        // Unlike the delete paths, this sends a memo broadcast carrying the memo id under
        // "memo_id".
        Bundle args = new Bundle();
        args.putString("memo_id", memo.getId());
        ToastUtil.sendMemoBroadcast(application, args);
    }

    /**
     * Performs the same DAO update as updateMemo but posts no sync signal and sends no broadcast.
     */
    public void saveMemo(Memo memo) {
        MemoRoomDatabase.databaseWriteExecutor.execute(() -> {
            updateMemoInternal(memo);
        });
    }

    public void insertMemoAsync(Memo memo) {
        MemoRoomDatabase.databaseWriteExecutor.execute(() -> {
            insertMemo(memo);
        });
    }

    public LiveData<List<Memo>> getAllMemos() {
        return dao.observeActiveMemos();
    }

    public LiveData<Memo> getMemoById(String id) {
        return dao.observeMemoById(id);
    }

    public LiveData<List<Memo>> searchMemos(String keyWord) {
        return dao.searchMemos(keyWord);
    }

    /**
     * These two run their DAO query synchronously on the calling thread and return the list
     * directly.
     */
    public List<Memo> getMemosSnapshot() {
        return dao.getAllMemos();
    }

    public List<Memo> getMemosForSync() {
        return dao.getActiveMemos();
    }

    public LiveData<List<Memo>> getRecentMemos(int limit) {
        return dao.getRecentMemos(limit);
    }

    private void insertMemo(Memo memo) {
        dao.insertMemo(memo);
    }

    private void updateMemoInternal(Memo memo) {
        dao.updateMemo(memo);
    }
}
