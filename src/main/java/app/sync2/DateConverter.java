package app.sync2;

import app.mood.ScheduleRepository;
import com.tallalix.others.sync.model.Datas;
import com.tallalix.schedule.entity.Schedule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Sync of schedules (type 5); rows are matched with the server by uuid, since the local id is the
 * row id of this device.
 */
public class DateConverter implements SyncHandler {

    public ScheduleRepository scheduleStore;

    public DateConverter(ScheduleRepository scheduleRepository) {
        this.scheduleStore = scheduleRepository;
    }

    @Override
    public Datas getSyncData(Integer type, String user) {
        List<Schedule> schedules = scheduleStore.scheduleDao.getUnsyncedByUser(user);
        // Null, not an empty Datas, signals that nothing needs uploading.
        if (schedules.size() == 0) {
            DebugLog.d("SyncBiz", "getSyncData schedule is null");
            return null;
        }
        Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss aa").create();
        Datas result = new Datas();
        result.setType(type);
        List<String> delStr = new ArrayList<>();
        List<String> upStr = new ArrayList<>();
        List<String> addStr = new ArrayList<>();
        for (Schedule s : schedules) {
            // A uuid is assigned and stored before upload, so the server's echo and later
            // downloads match this row.
            if (s.getUuid() == null) {
                s.setUuid(java.util.UUID.randomUUID().toString());
                scheduleStore.scheduleDao.update(s);
            }
            // Deletion takes precedence over version; a row with version 0 and isDelete neither 0
            // nor 1 goes into no list.
            if (s.getIsDelete() == 1) {
                delStr.add(gson.toJson(s));
            } else if (s.getVersion() > 0) {
                upStr.add(gson.toJson(s));
            } else if (s.getIsDelete() == 0) {
                addStr.add(gson.toJson(s));
            }
        }
        result.setDelList(delStr);
        result.setUpList(upStr);
        result.setAddList(addStr);
        return result;
    }

    @Override
    public void localSync(Datas data) {
        Gson gson = new Gson();
        List<String> all = new ArrayList<>();
        if (data.getAddList() != null) all.addAll(data.getAddList());
        if (data.getDelList() != null) all.addAll(data.getDelList());
        if (data.getUpList() != null) all.addAll(data.getUpList());
        for (String ss : all) {
            Schedule s = gson.fromJson(ss, Schedule.class);
            // Each echoed row is written back whole, marked as synced.
            s.setIsSync(1);
            scheduleStore.scheduleDao.update(s);
        }
    }

    @Override
    public void saveSyncData(Datas data) {
        // The class lock serializes saves across all instances.
        synchronized (DateConverter.class) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.setDateFormat("MMM d, yyyy h:mm:ss aa").create();
            // The same builder is reconfigured after gson was created, so the two differ only by
            // the am/pm marker.
            Gson aGson = builder.setDateFormat("MMM d, yyyy h:mm:ss").create();
            List<String> incoming = new ArrayList<>();
            if (data.getAddList() != null) incoming.addAll(data.getAddList());
            if (data.getUpList() != null) incoming.addAll(data.getUpList());
            for (String ss : incoming) {
                Schedule s;
                // Dates without the am/pm marker fail this pattern and are retried without it.
                try {
                    s = gson.fromJson(ss, Schedule.class);
                } catch (Exception e) {
                    s = aGson.fromJson(ss, Schedule.class);
                }
                s.setIsSync(1);
                Schedule d = scheduleStore.scheduleDao.getByUuid(s.getUuid());
                if (d == null) {
                    // The id is reset so the new row does not keep another device's row id.
                    s.setId(0);
                    scheduleStore.insertNetwork(s);
                } else if (d.getIsSync() == 0 && (d.getIsDelete() == 1 || d.getVersion() > s.getVersion())) {
                    // A pending local delete or a newer local edit wins and is uploaded later.
                    continue;
                } else {
                    // The local row id is kept so the save overwrites the matched row.
                    s.setId(d.getId());
                    scheduleStore.saveLocalTeen(s);
                }
            }
            // Deletes run after adds and updates, so a uuid in both lists ends up deleted.
            if (data.getDelList() != null) {
                for (String ss : data.getDelList()) {
                    // Delete entries are bare uuids, not JSON rows like the other lists.
                    Schedule d = scheduleStore.scheduleDao.getByUuid(ss);
                    if (d != null) {
                        d.setIsSync(1);
                        d.setIsDelete(1);
                        // The row is kept with isDelete 1, and its alarm is cancelled.
                        scheduleStore.cancelAlarm(d);
                        scheduleStore.saveLocalTeen(d);
                    }
                }
            }
        }
    }
}
