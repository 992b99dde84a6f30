/*
 * Stores monthly bill summaries through a Room DAO. Every write runs on the shared
 * BillRoomDatabase.executor, while reads go straight to the DAO. deleteMonth and updateMonth flag
 * a previously synced row as unsynced and bump its version. saveMonth and updateMonth stamp the
 * logged-in user's id. All three post 6 to the "sync_realtime" LiveData so a sync can start.
 * insertMonth and updateMonthDirect write the object exactly as given, with none of that.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.tallalix.bill.database.BillRoomDatabase;
import com.tallalix.bill.entity.BillMonth;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.SettingsStore;

import app.bill.dao.BillMonthDao;

import java.util.List;

import app.login.LoginManager;

public class BillMonthRepository {

    public Application application;
    public BillMonthDao dao;

    public BillMonthRepository(Application application) {
        BillRoomDatabase db = BillRoomDatabase.getDatabase(application);
        this.application = application;
        dao = db.getBillMonthDao();
    }

    public void deleteMonth(BillMonth month) {
        // Returns at once; the month object is changed later on the executor thread, so callers
        // should not keep editing it after this call.
        BillRoomDatabase.executor.execute(() -> {
            softDelete(month);
        });
    }

    /**
     * 标记删除 — 不真正从数据库移除。
     */
    private void softDelete(BillMonth month) {
        // Example: isSync 1 with version 3 becomes isSync 0 with version 4. A row already at
        // isSync 0 keeps its version, so repeated edits before a sync bump it only once.
        if (month.getIsSync() != 0) {
            month.setIsSync(0);
            month.setVersion(month.getVersion() + 1);
        }
        month.setIsDelete(1);
        dao.updateBillMonth(month);
        // 发出实时消息，以便触发同步
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(6);
    }

    public void insertMonth(BillMonth month) {
        BillRoomDatabase.executor.execute(() -> {
            insertNow(month);
        });
    }

    public void saveMonth(BillMonth month) {
        BillRoomDatabase.executor.execute(() -> {
            saveWithUser(month);
        });
    }

    public LiveData<BillMonth> getMonth(int year, int month) {
        LiveData<BillMonth> monthLiveData = dao.getLiveBillMonth(year, month);
        return monthLiveData;
    }

    /**
     * Runs the DAO query on the calling thread and returns a plain list, unlike getMonth, which
     * returns LiveData.
     */
    public List<BillMonth> getAllMonths() {
        return dao.getAllBillMonths();
    }

    public List<BillMonth> getMonthsSnapshot() {
        return dao.getActiveBillMonths();
    }

    public void updateMonth(BillMonth month) {
        BillRoomDatabase.executor.execute(() -> {
            updateWithSync(month);
        });
    }

    public void updateMonthDirect(BillMonth month) {
        BillRoomDatabase.executor.execute(() -> {
            updateNow(month);
        });
    }

    /**
     * 保存时自动设置 userid。
     */
    private void saveWithUser(BillMonth month) {
        // When logged out, the userid field is left as the caller set it.
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            String uid = String.valueOf(LoginManager.getInstance().getTokens().getUid());
            month.setUserid(uid);
        }
        dao.insertBillMonth(month);
        // postValue rather than setValue, because this runs on the executor thread, not the main
        // thread.
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(6);
    }

    /**
     * 更新月度汇总，已同步过的版本号加1
     */
    private void updateWithSync(BillMonth month) {
        if (month.getIsSync() != 0) {
            month.setIsSync(0);
            month.setVersion(month.getVersion() + 1);
        }
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            String uid = String.valueOf(LoginManager.getInstance().getTokens().getUid());
            month.setUserid(uid);
        }
        dao.updateBillMonth(month);
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(6);
    }

    private void insertNow(BillMonth month) {
        dao.insertBillMonth(month);
    }

    private void updateNow(BillMonth month) {
        dao.updateBillMonth(month);
    }
}
