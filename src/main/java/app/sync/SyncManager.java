/*
 * A singleton that connects SettingsStore LiveData keys to sync actions. init registers
 * forever-observers on three keys. When init_local_db_status becomes true, a full sync starts
 * through SyncIntentService. Each sync_realtime value starts a sync of that type. login_status
 * changes initialise or clear the local database through NotificationHelper's dbHelper. Both sync
 * paths run only when the login status is not UNlOGIN and the network is usable.
 */
package app.sync;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.tallalix.others.sync.SyncIntentService;
import com.tallalix.userinfo.biz.ELStatus;
import com.torlevia.commonlib.SettingsStore;
import com.torlevia.commonlib.log.DebugLog;
import com.torlevia.commonlib.util.AppUtils;

import app.login.LoginManager;

import helper.NotificationHelper;

public class SyncManager {
    public static SyncManager instance;

    /**
     * Creates the instance on first call, under the class lock.
     */
    public static synchronized SyncManager getInstance( ) {
        if (instance == null) {
            instance = new SyncManager( );
        }
        return instance;
    }

    public Observer<Boolean> loginObserver;
    public Observer<Integer> syncObserver;

    public void init(final Context context) {
        DebugLog.d("SyncBiz", "Sync init");
        loginObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean integer) {
                // Only true starts a sync; false does nothing.
                if (integer) {
                    liveDataSync(context);
                }
            }
        };
        // observeForever and setValue on LiveData must run on the main thread, so init must be
        // called there.
        SettingsStore.getLiveDataByKey("init_local_db_status", Boolean.class)
                .observeForever(loginObserver);
        syncObserver = new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                realTimeSync(integer, context);
            }
        };
        SettingsStore.getLiveDataByKey("sync_realtime", Integer.class)
                .observeForever(syncObserver);

        // Resets the flag to false after the observer is attached; the observer gets false and
        // does nothing.
        SettingsStore.getLiveDataByKey("init_local_db_status", Boolean.class)
                .setValue(false);
        DebugLog.d("SyncBiz", "setvalue false");
        /**
         * 登录状态监听
         */

        SettingsStore.getLiveDataByKey("login_status", Boolean.class)
                .observeForever((Boolean isLogin) -> {
                    onLoginChanged(context, isLogin);
                });

    }

    /**
     * @param index   对应的是同步的哪条数据
     */
    public final void realTimeSync(int index, Context context) {
        DebugLog.d("SyncBiz", "ccccc realTimeSync ....");
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN &&
                AppUtils.isNetUsable(context)
        ) {
            SyncIntentService.startSyncWithType(context, index);
        } else {
            DebugLog.d("SyncBiz", "not login");
        }
    }


    /**
     * 登录状态发生变化
     */
    public static void onLoginChanged(Context context, Boolean loginStatu) {
        DebugLog.d("SyncBiz", "isLogin " + loginStatu);

        // Login changes are ignored while the app is in the background.
        if (AppUtils.isAppInForeground(context)) {
            if (loginStatu) {
                DebugLog.d("SyncBiz", "startService InitDbIntentService");
                // Without a dbHelper the change is only logged.
                if(NotificationHelper.getInstance().dbHelper != null){
                    NotificationHelper.getInstance().dbHelper.initDb(context);
                }
            } else {
                DebugLog.d("SyncBiz", "startService ClearDbIntentService");
                if(NotificationHelper.getInstance().dbHelper != null){
                    NotificationHelper.getInstance().dbHelper.clearDb(context);
                }
            }

        }
    }

    /**
     * 对账号进行数据的同步
     */
    public final void liveDataSync(Context context) {
        if (LoginManager.getInstance().getStatus() != ELStatus.UNlOGIN &&
                AppUtils.isNetUsable(context)) {
            DebugLog.d("SyncBiz", "ccccc live data start");
            SyncIntentService.startSync(context);
        } else {
            DebugLog.d("SyncBiz", "not login");
        }
    }

    public void release() {

    }

}
