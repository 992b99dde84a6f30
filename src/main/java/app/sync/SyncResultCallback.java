/*
 * Handles the server reply to one upload and holds the manager, the handler and the Datas that
 * were sent. On code 0 it runs a SyncApplyTask on the shared executor, which marks those changes
 * synced and applies the returned server data. On other codes localSync is not called.
 */
package app.sync;

import com.tallalix.others.sync.model.Datas;
import com.tallalix.others.sync.model.Result;
import com.tallalix.others.util.HttpUtil;
import com.torlevia.commonlib.util.TaskExecutor;

import app.sync2.SyncHandler;

public class SyncResultCallback extends HttpUtil.ResultCallback<Result> {
    public final DataSyncManager dataSyncManager;
    public final SyncHandler syncHandler;
    public final Datas datas;

    public SyncResultCallback(DataSyncManager dataSyncManager, SyncHandler syncHandler, Datas datas) {
        this.dataSyncManager = dataSyncManager;
        this.syncHandler = syncHandler;
        this.datas = datas;
    }

    @Override
    public void onSuccess(Result response) {
        int code = response.getCode();
        if (code == 0) {
            TaskExecutor.getInstance().getExecutor().execute(new SyncApplyTask(this,response));
        }
    }
}
