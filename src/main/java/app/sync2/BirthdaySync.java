/*
 * Moves a user's unsynced birthdays between the local BirthdayRepository and the sync payload.
 * getSyncData splits the unsynced birthdays into delete, update and add JSON lists, and localSync
 * marks the uploaded ones as synced. saveSyncData applies downloaded adds, deletes and updates in
 * that order, writing each record as it goes rather than in batches. Downloaded adds first pass
 * through BirthdayMerger, which folds pending local birthdays tied to the same system calendar
 * entry into them. Most reads and writes go through the repository's birthdayDao field.
 */
package app.sync2;

import app.mood.BirthdayRepository;
import com.tallalix.others.sync.model.Datas;
import com.tallalix.schedule.entity.Birthday;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class BirthdaySync implements SyncHandler {

    public BirthdayRepository birthdayStore;

    public BirthdaySync( BirthdayRepository birthdayRepository) {
        this.birthdayStore = birthdayRepository;
    }

    /**
     * Returns null when the user has nothing unsynced. A deleted birthday goes only into the
     * delete list, a live one at version 0 into the add list, and a live one at a higher version
     * into the update list.
     */
    @Override
    public Datas getSyncData(Integer sysCal, String user) {
        List<Birthday>  birthdays = birthdayStore.birthdayDao.getUnsyncedByUser(user);

        for (Birthday b:birthdays){
            DebugLog.d("SyncBiz","birthday getSyncData:"+b.toString());
        }
        Datas result = new Datas();
        result.setType(sysCal);
        if(birthdays.size()>0) {
            Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss aa").create();

            List<Birthday> dels = filterDeleted(birthdays);
            List<String> delStr = new ArrayList<>();
            for (Birthday d : dels) {
                delStr.add(gson.toJson(d));
            }
            result.setDelList(delStr);

            List<Birthday> ups = filterUpdated(birthdays);
            List<String> upStr = new ArrayList<>();
            for (Birthday d : ups) {
                upStr.add(gson.toJson(d));
            }
            result.setUpList(upStr);

            List<Birthday> adds = filterNew(birthdays);
            List<String> addStr = new ArrayList<>();
            for (Birthday d : adds) {
                addStr.add(gson.toJson(d));
            }
            result.setAddList(addStr);
        }else {
            DebugLog.d("SyncBiz","getSyncData birth is null");
            result = null;
        }
        return result;
    }

    /**
     * Each uploaded birthday is decoded with a plain Gson, flagged isSync 1 and written back with
     * birthdayDao.update. An empty add list is skipped, while the delete and update lists are
     * skipped only when null.
     */
    @Override
    public void localSync(Datas data) {
        DebugLog.d("SyncBiz","ScheduleSync localSync");
        Gson gson = new Gson();

        if(data.getAddList()!=null && data.getAddList().size()>0){

            for(String ss:data.getAddList()){
                DebugLog.d("SyncBiz","ss:"+ss);
                Birthday bis  = gson.fromJson(ss, Birthday.class);
                bis.setIsSync(1);
                DebugLog.d("SyncBiz","birthday:"+bis.toString());
                birthdayStore.birthdayDao.update(bis);
            }
        }

        if(data.getDelList()!=null ){

            for(String ss:data.getDelList()){
                Birthday bis  = gson.fromJson(ss, Birthday.class);
                bis.setIsSync(1);
                birthdayStore.birthdayDao.update(bis);
                DebugLog.d("SyncBiz","birthday del:"+bis.toString());
            }
        }

        if(data.getUpList()!=null ){

            for(String ss:data.getUpList()){
                Birthday bis  = gson.fromJson(ss, Birthday.class);
                bis.setIsSync(1);
                birthdayStore.birthdayDao.update(bis);
                DebugLog.d("SyncBiz","birthday update:"+bis.toString());
            }
        }
    }

    @Override
    public void saveSyncData(Datas data) {
        // The lock on BirthdaySync.class makes merges run one at a time across instances of this
        // class only.
        synchronized (BirthdaySync.class) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.setDateFormat("MMM d, yyyy h:mm:ss aa").create();
            // gson keeps the AM/PM pattern because it was created before the builder changed, and
            // aGson handles dates without the marker. A failure in the fallback parse stops the
            // merge.
            Gson aGson = gsonBuilder.setDateFormat("MMM d, yyyy h:mm:ss").create();

            if(data.getAddList() !=null && data.getAddList().size()>0) {
                List<Birthday> sbLst = new ArrayList<>();
                for (int i = 0; i < data.getAddList().size(); i++) {
                    String day = data.getAddList().get(i);

                    Birthday s = null;
                    try {
                        s = gson.fromJson(day, Birthday.class);
                    } catch (Exception e) {
                        s = aGson.fromJson(day, Birthday.class);
                    }

                    s.setIsSync(1);
                    sbLst.add(s);
                }

                // The incoming adds, already marked as synced, are matched against every locally
                // unsynced birthday. When a local one has the same sysCalId but a different id,
                // its name, date, note and reminder are copied onto the incoming one, which is
                // reset to unsynced with its version raised by one. For example, incoming X at
                // version 2 and local Y on the same calendar entry leave X at version 3 with Y's
                // fields, and Y in the changed list.
                List<Birthday> locals = birthdayStore.getUnsyncedBirthdays();
                BirthdayMerger merger = new BirthdayMerger(sbLst, locals);
                List<Birthday> results = merger.merge();
                List<Birthday> changed = merger.getChanged();
                // Each incoming birthday is refreshed if its id already exists locally and
                // inserted otherwise. Merged ones are stored unsynced, so they will be uploaded.
                for (Birthday s : results) {
                    if(birthdayStore.birthdayDao.countById(s.getId())>0){
                        birthdayStore.refreshBirthday(s);
                    }else {
                        birthdayStore.insertBirthday(s);
                    }

                }
                // The local birthdays whose fields were copied onto incoming ones are passed to
                // saveBirthdayAsync.
                if(changed.size()>0){
                    for(Birthday b:changed){
                        birthdayStore.saveBirthdayAsync(b);
                    }
                }
            }

            // Delete entries are ids. A known birthday is kept as a row but flagged as deleted and
            // synced, and an unknown id is ignored.
            if (data.getDelList() != null) {

                for (String ss : data.getDelList()) {

                    if (birthdayStore.birthdayDao.countById(ss) > 0) {
                        Birthday dd = birthdayStore.birthdayDao.getById(ss);
                        dd.setIsSync(1);
                        dd.setIsDelete(1);
                        birthdayStore.refreshBirthday(dd);
                    }
                }
            }

            // Each update is written at once. An unknown id is inserted as synced and a synced
            // local copy is overwritten. If a local edit is pending, a local delete blocks the
            // update; otherwise the higher version wins.
            if (data.getUpList() != null) {
                for (String day : data.getUpList()) {

                    Birthday s = null;
                    try {
                        s = gson.fromJson(day, Birthday.class);
                    } catch (Exception e) {
                        s = aGson.fromJson(day, Birthday.class);
                    }

                    if (birthdayStore.birthdayDao.countById(s.getId()) > 0) {
                        Birthday d = birthdayStore.birthdayDao.getById(s.getId());
                        if (d.getIsSync() == 0) { // has unsync item
                            if (d.getIsDelete() == 1) {
                                continue;
                            }

                            // For incoming version 5 over local version 3, the incoming birthday
                            // is saved as synced through updateAsync, while the other branches use
                            // refreshBirthday.
                            if (s.getVersion() > d.getVersion()) {
                                s.setIsSync(1);

                                birthdayStore.updateAsync(s);

                            } else if (s.getVersion() == d.getVersion()) {
                                // With equal versions above 0, the local copy is kept: it goes
                                // from 3 to 4, for example, and stays unsynced, so its next upload
                                // carries a version above the server's. At version 0 the incoming
                                // copy is taken as synced.
                                if (d.getVersion() > 0) {
                                    d.setVersion(d.getVersion()+1);

                                    birthdayStore.refreshBirthday(d);

                                }else {
                                    s.setIsSync(1);

                                    birthdayStore.refreshBirthday(s);

                                }
                            } else {
                                // The local copy is newer; it stays unsynced for upload.
                                birthdayStore.refreshBirthday(d);

                            }
                        } else {
                            s.setIsSync(1);

                            birthdayStore.refreshBirthday(s);

                        }

                    } else {
                        s.setIsSync(1);

                        birthdayStore.insertBirthday(s);

                    }
                }
            }
        }
    }

    public final List<Birthday> filterDeleted(List<Birthday> list){
        List<Birthday> result =  new ArrayList<>();
        for(Birthday s:list){
            if(s.getIsDelete()==1){
                result.add(s);
            }
        }
        return result;
    }

    public final List<Birthday> filterNew(List<Birthday> list){
        List<Birthday> result =  new ArrayList<>();
        for(Birthday s:list){
            if(s.getVersion()==0 && s.getIsDelete()==0){
                result.add(s);
            }
        }
        return result;
    }

    public final List<Birthday> filterUpdated(List<Birthday> list){
        List<Birthday> result =  new ArrayList<>();
        for(Birthday s:list){
            if(s.getVersion()>0 && s.getIsDelete()==0){
                result.add(s);
            }
        }
        return result;
    }

}
