package app.sync;

import com.tallalix.others.sync.model.Datas;
import com.tallalix.others.sync.model.Result;
import com.torlevia.commonlib.util.CalendarPrefs;

import java.util.List;

public class SyncApplyTask implements Runnable{
    public final SyncResultCallback callback;
    public final Result result;

    public SyncApplyTask(SyncResultCallback callback, Result result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The local changes are marked synced first, then the server data is applied and the
        // version is saved, unless a type failed to apply.
        callback.syncHandler.localSync(callback.datas);
        // 拿服务器数据执行同步
        Result.DataDTO data = result.getData();
        if (data != null) {
            List<Datas> datas = callback.dataSyncManager.decodeDatas(data);
            if (callback.dataSyncManager.applyServerDatas(datas)) {
                CalendarPrefs.putInt(callback.dataSyncManager.context, DataSyncManager.SYNC_VERSION_KEY, data.getVersion());
            }
        }

    }
}
