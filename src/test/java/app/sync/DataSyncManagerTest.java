package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.login.LoginManager;
import app.login.TestSignIn;
import app.bill.dao.BillMonthDao;
import com.tallalix.bill.database.BillRoomDatabase;
import com.tallalix.bill.entity.BillMonth;
import com.tallalix.others.sync.model.Datas;
import app.sync2.SyncHandler;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A month budget uploaded by one sync comes back from the server on a full sync after it is lost locally. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataSyncManagerTest {

    private static <T> T db(Callable<T> c) throws Exception {
        return Executors.newSingleThreadExecutor().submit(c).get();
    }

    private static <T> T await(Callable<T> c) throws Exception {
        T v = null;
        for (int i = 0; i < 200 && (v = db(c)) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return v;
    }

    @Test
    public void uploadedBillMonthComesBackOnDownload() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        LoginManager login = LoginManager.getInstance();
        String uid = String.valueOf(login.getTokens().getUid());

        BillMonthDao months = BillRoomDatabase.getDatabase(app).getBillMonthDao();
        BillMonth month = new BillMonth();
        month.setId("month-sync-1");
        month.setAmount(3000);
        month.setYear(2026);
        month.setMonth(12);
        month.setUserid(uid);
        db(() -> { months.insertBillMonth(month); return null; });

        DataSyncManager sync = new DataSyncManager(app);
        sync.syncDbToServer(DataSyncManager.SYNC_TYPE_6);
        assertNotNull("marked synced", await(() -> {
            BillMonth m = months.getBillMonthById("month-sync-1");
            // the reply's version is saved after the row is marked; wait for it too, so it can't overwrite the reset below
            boolean saved = com.torlevia.commonlib.util.CalendarPrefs.getInt(app, DataSyncManager.SYNC_VERSION_KEY, 0) > 0;
            return m != null && m.getIsSync() == 1 && saved ? m : null;
        }));

        db(() -> { months.deleteBillMonth(months.getBillMonthById("month-sync-1")); return null; });
        com.torlevia.commonlib.util.CalendarPrefs.putInt(app, DataSyncManager.SYNC_VERSION_KEY, 0);
        sync.syncFromServer();
        BillMonth back = await(() -> months.getBillMonthById("month-sync-1"));
        assertNotNull("downloaded", back);
        assertEquals(3000, back.getAmount());
        assertEquals(1, back.getIsSync());
    }

    @Test
    public void serverChangesThatFailToApplyAreSentAgain() throws Exception {
        TestSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String uid = String.valueOf(LoginManager.getInstance().getTokens().getUid());

        BillMonthDao months = BillRoomDatabase.getDatabase(app).getBillMonthDao();
        BillMonth month = new BillMonth();
        month.setId("month-sync-2");
        month.setAmount(4000);
        month.setYear(2026);
        month.setMonth(11);
        month.setUserid(uid);
        db(() -> { months.insertBillMonth(month); return null; });

        DataSyncManager sync = new DataSyncManager(app);
        sync.syncDbToServer(DataSyncManager.SYNC_TYPE_6);
        assertNotNull("marked synced", await(() -> {
            BillMonth m = months.getBillMonthById("month-sync-2");
            boolean saved = com.torlevia.commonlib.util.CalendarPrefs.getInt(app, DataSyncManager.SYNC_VERSION_KEY, 0) > 0;
            return m != null && m.getIsSync() == 1 && saved ? m : null;
        }));
        db(() -> { months.deleteBillMonth(months.getBillMonthById("month-sync-2")); return null; });
        com.torlevia.commonlib.util.CalendarPrefs.putInt(app, DataSyncManager.SYNC_VERSION_KEY, 0);

        // the month type fails to save once; the upload that follows the apply reads its local changes
        SyncHandler real = sync.syncers.get(DataSyncManager.SYNC_TYPE_6);
        AtomicBoolean uploaded = new AtomicBoolean();
        sync.syncers.put(DataSyncManager.SYNC_TYPE_6, new SyncHandler() {
            @Override public Datas getSyncData(Integer type, String user) { uploaded.set(true); return real.getSyncData(type, user); }
            @Override public void localSync(Datas data) { real.localSync(data); }
            @Override public void saveSyncData(Datas data) { throw new IllegalStateException("database is locked"); }
        });
        sync.syncFromServer();
        assertNotNull("synced", await(() -> uploaded.get() ? Boolean.TRUE : null));
        assertEquals(0, com.torlevia.commonlib.util.CalendarPrefs.getInt(app, DataSyncManager.SYNC_VERSION_KEY, 0));

        sync.syncers.put(DataSyncManager.SYNC_TYPE_6, real);
        sync.syncFromServer();
        BillMonth back = await(() -> months.getBillMonthById("month-sync-2"));
        assertNotNull("sent again", back);
        assertEquals(4000, back.getAmount());
    }
}
