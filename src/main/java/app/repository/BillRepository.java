/*
 * Stores individual bills through a Room DAO. Every write runs on the shared
 * BillRoomDatabase.executor, while queries go straight to the DAO. deleteBill and updateBill flag
 * a previously synced bill as unsynced and bump its version. saveBill and updateBill stamp the
 * logged-in user's id. All three post 1 to the "sync_realtime" LiveData so a sync can start.
 * insertBill and updateBillDirect write the bill as given. The day, month, type and id lookups
 * return LiveData, while getBills and getAllBills return lists.
 */
package app.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.tallalix.bill.database.BillRoomDatabase;
import com.tallalix.bill.entity.Bill;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.SettingsStore;

import app.bill.dao.BillDao;

import java.util.List;

import app.login.LoginManager;

public class BillRepository {

    public Application application;
    public BillDao dao;

    public BillRepository(Application application) {
        BillRoomDatabase db = BillRoomDatabase.getDatabase(application);
        this.application = application;
        dao = db.getBillDao();
    }

    public void deleteBill(Bill bill) {
        // Returns before the row changes; the bill object is mutated later on the executor thread,
        // so callers should not keep editing it.
        BillRoomDatabase.executor.execute(() -> {
            softDelete(bill);
        });
    }

    /**
     * 标记删除 — 不真正从数据库移除。
     */
    private void softDelete(Bill bill) {
        // Example: a synced bill at version 2 becomes unsynced at version 3. A bill that is
        // already unsynced keeps its version across further local edits.
        if (bill.getIsSync() != 0) {
            bill.setIsSync(0);
            bill.setVersion(bill.getVersion() + 1);
        }
        bill.setIsDelete(1);
        dao.updateBill(bill);
        // 发出实时消息，以便触发同步
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(1);
    }

    public void insertBill(Bill bill) {
        BillRoomDatabase.executor.execute(() -> {
            insertNow(bill);
        });
    }

    public void saveBill(Bill bill) {
        BillRoomDatabase.executor.execute(() -> {
            saveWithUser(bill);
        });
    }

    public LiveData<List<Bill>> getBillsByDay(int year, int month, int dayOfMonth) {
        LiveData<List<Bill>> billsByDay = dao.getLiveBillsByDay(year, month, dayOfMonth);
        return billsByDay;
    }

    public LiveData<Bill> observeBill(String billId) {
        LiveData<Bill> billById = dao.getLiveBillById(billId);
        return billById;
    }

    public LiveData<List<Bill>> getBillsByMonth(int year, int month) {
        LiveData<List<Bill>> billsByMonth = dao.getLiveBillsByMonth(year, month);
        return billsByMonth;
    }

    public LiveData<List<Bill>> getBillsByType(int year, int month, int type) {
        LiveData<List<Bill>> billsByTypeMonth = dao.getLiveBillsByMonthAndType(year, month, type);
        return billsByTypeMonth;
    }

    /**
     * Backed by the DAO's getAllBills, whereas the repository's getAllBills below is backed by
     * getActiveBills; both run on the calling thread.
     */
    public List<Bill> getBills() {
        return dao.getAllBills();
    }

    public List<Bill> getAllBills() {
        return dao.getActiveBills();
    }

    public void updateBill(Bill bill) {
        BillRoomDatabase.executor.execute(() -> {
            updateWithSync(bill);
        });
    }

    /**
     * Writes the bill unchanged: no version bump, no user id and no sync signal.
     */
    public void updateBillDirect(Bill bill) {
        BillRoomDatabase.executor.execute(() -> {
            updateNow(bill);
        });
    }

    /**
     * 保存时自动设置 userid。
     */
    private void saveWithUser(Bill bill) {
        // When logged out, userid keeps whatever value the caller set.
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            String uid = String.valueOf(LoginManager.getInstance().getTokens().getUid());
            bill.setUserid(uid);
        }
        dao.insertBill(bill);
        // postValue is needed because this runs on the executor thread; 1 is the same value that
        // deleteBill and updateBill post.
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(1);
    }

    /**
     * 更新账单，已同步过的版本号加1
     */
    private void updateWithSync(Bill bill) {
        if (bill.getIsSync() != 0) {
            bill.setIsSync(0);
            bill.setVersion(bill.getVersion() + 1);
        }
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN) {
            String uid = String.valueOf(LoginManager.getInstance().getTokens().getUid());
            bill.setUserid(uid);
        }
        dao.updateBill(bill);
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class).postValue(1);
    }

    private void insertNow(Bill bill) {
        dao.insertBill(bill);
    }

    private void updateNow(Bill bill) {
        dao.updateBill(bill);
    }
}
