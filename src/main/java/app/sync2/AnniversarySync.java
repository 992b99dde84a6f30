/*
 * Moves anniversary records between the local store and a sync payload in both directions.
 * getSyncData splits unsynced local records into delete, update and add lists of JSON strings.
 * localSync writes back the records the server accepted, with their sync flag set. saveSyncData
 * applies server changes under a class-wide lock and uses record versions to settle conflicts with
 * unsynced local edits. Records are serialized with a date pattern that saveSyncData also tries
 * first when parsing.
 */
package app.sync2;

import app.mood.AnniversaryRepository;

import com.tallalix.others.sync.model.Datas;
import com.tallalix.schedule.entity.Anniversary;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 纪念日数据同步部分，都是增删改查
 */
public class AnniversarySync implements SyncHandler {
    public AnniversaryRepository anniversaryDao;
    public AnniversarySync(AnniversaryRepository repository) {
        this.anniversaryDao= repository;
    }



    @Override
    public Datas getSyncData(Integer type, String sDate) {

        List<Anniversary> items = anniversaryDao.anniversaryDao.getUnsyncedByUser(sDate);
        for (Anniversary n
                : items) {
            DebugLog.d("SyncBiz","anniversary getSyncData:" +n.toString());
        }
        Datas datas = new Datas();
        datas.setType(type);
        // With no unsynced records the method returns null instead of an empty Datas, so callers
        // must check for null before sending.
        if (items.size()>0) {
            Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss aa").create();
            // The three filters split records by their flags. Deleted ones go to the delete list
            // whatever their version, live ones at version 0 go to the add list, and live ones
            // above 0 go to the update list. For example, version 0 with isDelete 1 lands only in
            // the delete list.
            List<Anniversary> listDef = getDeletedItems(items);
            List<String> listItemDef = new ArrayList<>();
            for (Anniversary n
                    : listDef) {
                String s = gson.toJson(n);
                listItemDef.add(s);

            }
            datas.setDelList(listItemDef);
            List<Anniversary> listUp = getUpdatedItems(items);
            List<String> listItemUp = new ArrayList<>();
            for (Anniversary n
                    : listUp) {
                String s = gson.toJson(n);
                listItemUp.add(s);
            }
            datas.setUpList(listItemUp);
            List<Anniversary> listAdd = getAddedItems(items);
            List<String> listItemAdd = new ArrayList<>();
            for (Anniversary n
                    : listAdd) {
                String s = gson.toJson(n);
                listItemAdd.add(s);
            }
            datas.setAddList(listItemAdd);
        }else {
            datas= null;
            DebugLog.d("SyncBiz","getSyncData anniversync is null" );
        }
        return datas;

    }

    @Override
    public void localSync(Datas datas) {
        DebugLog.d("SyncBiz","ScheduleSync localSync");
        Gson gson = new Gson();
        // Each returned entry is decoded and written back through update with isSync set to 1,
        // whichever list it came in; no insert happens here.
        if (datas.getAddList()!= null && datas.getAddList().size()>0){

            for (String ss
                    :datas.getAddList()) {
                DebugLog.d("SyncBiz","ss:"+ss);
                Anniversary birsday = gson.fromJson(ss,Anniversary.class);
                birsday.setIsSync(1);
                DebugLog.d("SyncBiz","birthday:"+birsday.toString());
                anniversaryDao.anniversaryDao.update(birsday);
            }
        }



        // Unlike the add list, the delete and update lists get no size check; an empty list simply
        // skips its loop.
        if (datas.getDelList()!= null ){

            for (String s
                    :datas.getDelList()) {
                Anniversary n = gson.fromJson(s,Anniversary.class);
                n.setIsSync(1);
                anniversaryDao.anniversaryDao.update(n);
                DebugLog.d("SyncBiz","anniversary del:"+n.toString());
            }
        }

        if (datas.getUpList()!= null ){

            for (String ss
                    :datas.getUpList()) {
                Anniversary n = gson.fromJson(ss,Anniversary.class);
                n.setIsSync(1);
                anniversaryDao.anniversaryDao.update(n);
                DebugLog.d("SyncBiz","anniversary update:"+n.toString());
            }
        }

    }

    @Override
    public void saveSyncData(Datas datas) {

        // Locking on the class object serialises saveSyncData across every AnniversarySync
        // instance, so two payloads cannot interleave their reads and writes.
        synchronized (AnniversarySync.class) {
            Gson gson = new GsonBuilder()
                    .setDateFormat("MMM d, yyyy h:mm:ss aa")
                    .create();
            // Fallback parser for dates that lack the AM/PM marker; if it also throws, the
            // exception leaves saveSyncData with the earlier entries already written.
            Gson aGson = new GsonBuilder()
                    .setDateFormat("MMM d, yyyy h:mm:ss")
                    .create();
            if (datas.getAddList()!= null && datas.getAddList().size()>0){

                for (int i = 0 ; i< datas.getAddList().size();i++) {
                    String s = datas.getAddList().get(i);
                    Anniversary n;
                    try {
                        n= gson.fromJson(s, Anniversary.class);
                    }catch (Exception e){
                        n = aGson.fromJson(s, Anniversary.class);
                    }
                    n.setIsSync(1);

                    DebugLog.d("SyncBiz","start anniversary:"+n.toString());
                    // Add entries act as an upsert: an id already stored is refreshed, and any
                    // other is inserted, both marked synced.
                    if(anniversaryDao.anniversaryDao.countById(n.getId())>0){
                        anniversaryDao.refreshAnniversary(n);
                    }else {
                        anniversaryDao.insertAnniversary(n);
                    }
                }


            }


            if (datas.getDelList()!= null ){

                for (String s
                        :datas.getDelList()) {

                    // Delete entries are used directly as ids here, not parsed as JSON. Ids absent
                    // locally are skipped, and a found record is kept but flagged deleted and
                    // synced.
                    if(anniversaryDao.anniversaryDao.countById(s)>0){
                        Anniversary n =anniversaryDao.anniversaryDao.getById(s);
                        n.setIsSync(1);
                        n.setIsDelete(1);
                        anniversaryDao.refreshAnniversary(n);
                    }
                }
            }

            if (datas.getUpList()!= null ){

                for (String s
                        :datas.getUpList()) {
                    Anniversary n;
                    try {
                        n= gson.fromJson(s, Anniversary.class);
                    }catch (Exception e){
                        n = aGson.fromJson(s, Anniversary.class);
                    }
                    // Conflict rules: an unknown id is inserted as synced, and a local record that
                    // is already synced is overwritten by the server copy. An unsynced local
                    // record is settled by version below.
                    if(anniversaryDao.anniversaryDao.countById(n.getId())>0){
                        Anniversary local =anniversaryDao.anniversaryDao.getById(n.getId());
                        if (local.getIsSync()==0){
                            if(local.getIsDelete()==1){
                                // 本地已删除且未同步，忽略
                            }else {
                                // A higher server version wins and is stored as synced. On equal
                                // versions above 0 the local copy is bumped so it wins the next
                                // upload: local and server both at 3 leave local at 4 and
                                // unsynced. At version 0 the server copy is taken.
                                if (n.getVersion()>local.getVersion()){
                                    n.setIsSync(1);
                                    anniversaryDao.refreshAnniversary(n);
                                }else if (n.getVersion()==local.getVersion()){
                                    if (local.getVersion()>0){
                                        local.setVersion(local.getVersion()+1);
                                        anniversaryDao.refreshAnniversary(local);
                                    }else{
                                       n.setIsSync(1);
                                       anniversaryDao.refreshAnniversary(n);
                                    }
                                }else {
                                    // The local copy is newer; it stays unsynced for upload.
                                    anniversaryDao.refreshAnniversary(local);
                                }
                            }
                        }else {
                           n.setIsSync(1);
                            anniversaryDao.refreshAnniversary(n);
                        }

                    }else {
                        n.setIsSync(1);
                        anniversaryDao.insertAnniversary(n);
                    }
                }
            }
        }
    }



    /**
     * Selects records with isDelete 1, regardless of version.
     */
    public final List<Anniversary> getDeletedItems(List<Anniversary> allItems) {
        List<Anniversary> list = new ArrayList<>();
        for (Anniversary item : allItems
        ) {
            if (item.getIsDelete() == 1) {
                list.add(item);
            }

        }
        return list;
    }


    /**
     * Selects live records at version 0; a deleted record at version 0 goes to the delete list
     * instead.
     */
    public final List<Anniversary> getAddedItems(List<Anniversary> allItems)
    {
        List<Anniversary> list = new ArrayList<>();
        for (Anniversary item : allItems
        ) {
            if (item.getVersion() == 0 && item.getIsDelete() == 0) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Selects every record with version above 0 that is not deleted; a deleted one goes out in
     * the delete list only.
     */
    public final List<Anniversary> getUpdatedItems(List<Anniversary> allItems) {
        List<Anniversary> list = new ArrayList<>();
        for (Anniversary item : allItems
        ) {
            if ( item.getVersion()>0 && item.getIsDelete()==0) {
                list.add(item);
            }
        }
        return list;
    }
}
