/*
 * Moves monthly bill records between the local store and a sync payload. It uses the same delete,
 * update and add split and the same version rules as the anniversary sync. getSyncData and
 * localSync serialize and acknowledge records one by one. saveSyncData runs its add, delete and
 * update phases in order under a class-wide lock. Each phase gathers records into insert and
 * update lists and writes them in batches, and the lists are cleared between phases. containsMonth
 * keeps those lists free of repeated ids, letting a deleted record displace a live one.
 */
package app.sync2;

import app.bill.dao.BillMonthDao;

import com.tallalix.bill.entity.BillMonth;
import com.tallalix.others.sync.model.Datas;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 月账单数据同步部分，都是增删改查
 */
public class BillMonthSync implements SyncHandler {
    public BillMonthDao billDao;
    public BillMonthSync(BillMonthDao billDao) {
        this.billDao= billDao;
    }



    @Override
    public Datas getSyncData(Integer type, String sDate) {

        List<BillMonth> items = billDao.getUnsyncedBillMonths(sDate);
        for (BillMonth n
                : items) {
            DebugLog.d("SyncBiz","anniversary getSyncData:" +n.toString());
        }
        Datas datas = new Datas();
        datas.setType(type);
        // Returns null rather than an empty Datas when the DAO reports no unsynced months, so
        // callers must check before sending.
        if (items.size()>0) {
            Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss aa").create();
            // Deleted records go to the delete list whatever their version; live ones split by
            // version into adds at 0 and updates above 0.
            List<BillMonth> listDef = getDeletedItems(items);
            List<String> listItemDef = new ArrayList<>();
            for (BillMonth n
                    : listDef) {
                String s = gson.toJson(n);
                listItemDef.add(s);

            }
            datas.setDelList(listItemDef);
            List<BillMonth> listUp = getUpdatedItems(items);
            List<String> listItemUp = new ArrayList<>();
            for (BillMonth n
                    : listUp) {
                String s = gson.toJson(n);
                listItemUp.add(s);
            }
            datas.setUpList(listItemUp);
            List<BillMonth> listAdd = getAddedItems(items);
            List<String> listItemAdd = new ArrayList<>();
            for (BillMonth n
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
        // Every acknowledged entry is written back with updateBillMonth and isSync 1, one record
        // per call, whichever list it arrives in.
        if (datas.getAddList()!= null && datas.getAddList().size()>0){

            for (String ss
                    :datas.getAddList()) {
                DebugLog.d("SyncBiz","ss:"+ss);
                BillMonth birsday = gson.fromJson(ss,BillMonth.class);
                birsday.setIsSync(1);
                DebugLog.d("SyncBiz","birthday:"+birsday.toString());
                billDao.updateBillMonth(birsday);
            }
        }



        if (datas.getDelList()!= null ){

            for (String s
                    :datas.getDelList()) {
                BillMonth n = gson.fromJson(s,BillMonth.class);
                n.setIsSync(1);
                billDao.updateBillMonth(n);
                DebugLog.d("SyncBiz","anniversary del:"+n.toString());
            }
        }

        if (datas.getUpList()!= null ){

            for (String ss
                    :datas.getUpList()) {
                BillMonth n = gson.fromJson(ss,BillMonth.class);
                n.setIsSync(1);
                billDao.updateBillMonth(n);
                DebugLog.d("SyncBiz","anniversary update:"+n.toString());
            }
        }

    }

    @Override
    public void saveSyncData(Datas datas) {

        // The class-wide lock keeps two payloads from interleaving their DAO reads and batch
        // writes.
        synchronized (BillMonthSync.class) {
            Gson gson = new GsonBuilder()
                    .setDateFormat("MMM d, yyyy h:mm:ss aa")
                    .create();
            // Second parser for dates without the AM/PM marker; if both parsers fail, the
            // exception propagates and stops the remaining phases.
            Gson aGson = new GsonBuilder()
                    .setDateFormat("MMM d, yyyy h:mm:ss")
                    .create();

            // containsMonth keeps these lists unique by id, so the first occurrence of an id in
            // the payload wins, unless a later deleted entry replaces a live one.
            List<BillMonth> updateBills = new ArrayList<>();
            List<BillMonth> insertBills = new ArrayList<>();
            if (datas.getAddList()!= null && datas.getAddList().size()>0){

                for (int i = 0 ; i< datas.getAddList().size();i++) {
                    String s = datas.getAddList().get(i);
                    BillMonth n;
                    try {
                        n= gson.fromJson(s, BillMonth.class);
                    }catch (Exception e){
                        n = aGson.fromJson(s, BillMonth.class);
                    }
                    n.setIsSync(1);

                    DebugLog.d("SyncBiz","start BillMonthSync:"+n.toString());
                    // The existence check reads the database, not the pending batch, so a repeated
                    // new id is caught only by containsMonth on insertBills.
                    if(billDao.countById(n.getId())>0){

                        if(!containsMonth(n,updateBills))
                            updateBills.add(n);
                    }else {
                        if(!containsMonth(n,insertBills))
                            insertBills.add(n);
                    }
                }
                // Inserts are written before updates, and both batches are written only once the
                // whole add list has been sorted.
                if(insertBills.size()>0){
                    billDao.insertBillMonths(insertBills);
                }
                if(updateBills.size()>0){
                    billDao.updateBillMonths(updateBills);
                }


            }
            // Clearing here keeps the add phase records from being written again by the later
            // batches.
            insertBills.clear();
            updateBills.clear();

            if (datas.getDelList()!= null ){

                for (String s
                        :datas.getDelList()) {

                    // Delete entries are plain ids. Unknown ids are skipped, and found records are
                    // reloaded, then flagged deleted and synced.
                    if(billDao.countById(s)>0){
                        BillMonth n =billDao.getBillMonthById(s);
                        n.setIsSync(1);
                        n.setIsDelete(1);
                        // A repeated id in the delete list is queued only once, since the queued
                        // copy is already marked deleted.
                        if(!containsMonth(n,updateBills))
                            updateBills.add(n);
                    }
                }
                if(insertBills.size()>0){
                    billDao.insertBillMonths(insertBills);
                }
                if(updateBills.size()>0){
                    billDao.updateBillMonths(updateBills);
                }
            }
            // Reset again so the update phase batches hold only its own records.
            insertBills.clear();
            updateBills.clear();
            if (datas.getUpList()!= null ){

                for (String s
                        :datas.getUpList()) {
                    BillMonth n;
                    try {
                        n= gson.fromJson(s, BillMonth.class);
                    }catch (Exception e){
                        n = aGson.fromJson(s, BillMonth.class);
                    }
                    DebugLog.d("SyncBiz","start update BillMonthSync:"+n.toString());
                    // Same conflict rules as the anniversary sync: unknown ids are inserted as
                    // synced, a synced local record takes the server copy, and an unsynced one is
                    // decided by version.
                    if(billDao.countById(n.getId())>0){
                        BillMonth local =billDao.getBillMonthById(n.getId());
                        if (local.getIsSync()==0){
                            if(local.getIsDelete()==1){
                                // 本地已删除且未同步，忽略
                            }else {
                                // Example: a server copy at 5 over a local 4 is queued as synced.
                                // Both at 2 bump local to 3 and keep it unsynced. Both at 0 take
                                // the server copy.
                                if (n.getVersion()>local.getVersion()){
                                    n.setIsSync(1);
                                    if(!containsMonth(n,updateBills))
                                        updateBills.add(n);
                                }else if (n.getVersion()==local.getVersion()){
                                    if (local.getVersion()>0){
                                        local.setVersion(local.getVersion()+1);
                                        if(!containsMonth(local,updateBills))
                                            updateBills.add(local);
                                    }else{
                                        n.setIsSync(1);
                                        if(!containsMonth(n,updateBills))
                                            updateBills.add(n);
                                    }
                                }else {
                                    // The local copy is newer; it stays unsynced for upload.
                                    if(!containsMonth(local,updateBills))
                                        updateBills.add(local);
                                }
                            }
                        }else {
                            n.setIsSync(1);
                            if(!containsMonth(n,updateBills))
                                updateBills.add(n);
                        }

                    }else {
                        // A later entry with the same id is dropped by containsMonth, so the first
                        // server copy is the one inserted.
                        n.setIsSync(1);
                        if(!containsMonth(n,insertBills))
                            insertBills.add(n);

                    }
                }
                // The update phase writes its batches only after every entry has been resolved,
                // inserts first.
                if(insertBills.size()>0){
                    billDao.insertBillMonths(insertBills);
                }
                if(updateBills.size()>0){
                    billDao.updateBillMonths(updateBills);
                }
            }
        }
    }



    /**
     * Selects records with isDelete 1, regardless of version.
     */
    public final List<BillMonth> getDeletedItems(List<BillMonth> allItems) {
        List<BillMonth> list = new ArrayList<>();
        for (BillMonth item : allItems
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
    public final List<BillMonth> getAddedItems(List<BillMonth> allItems)
    {
        List<BillMonth> list = new ArrayList<>();
        for (BillMonth item : allItems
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
    public final List<BillMonth> getUpdatedItems(List<BillMonth> allItems) {
        List<BillMonth> list = new ArrayList<>();
        for (BillMonth item : allItems
        ) {
            if ( item.getVersion()>0 && item.getIsDelete()==0) {
                list.add(item);
            }
        }
        return list;
    }
    // 列表中已有同 id 的记录时返回 true；新记录为删除状态时移除列表中未删除的旧记录并返回 false
    public final boolean containsMonth( BillMonth monthDetail, List<BillMonth> monthDetails) {

        // Returns true when an id is already present, so the caller does not add the record
        // passed in, unless a live entry was replaced. A match also ends the scan early.
        Iterator<BillMonth> iterator = monthDetails.iterator();
        while (iterator.hasNext()) {
            BillMonth c = iterator.next();
            // The incoming record's id must be non-null, since equals is called on it.
            if (monthDetail.getId().equals(c.getId())) {
                    // This removes the earlier live entry and returns false, so the caller
                    // adds the deleted record in its place.
                    if (monthDetail.getIsDelete()==1 && c.getIsDelete()==0){
                        iterator.remove();
                        return false;
                    }
                // Any other match means skip: a live record arriving after a deleted one with the
                // same id, or two in the same state, returns true.
                return true;
            }
        }
        // No entry shares the id, so the caller adds the record; for example, queuing ids A then B
        // leaves both in the list.
        return false;
    }
}
