/*
 * Contract for per-record-type sync: build upload data, confirm it, merge downloads.
 */
package app.sync2;

import com.tallalix.others.sync.model.Datas;

public interface SyncHandler {

    public Datas getSyncData(Integer type, String user);

    public void localSync(Datas data);

    public void saveSyncData(Datas data);
}
