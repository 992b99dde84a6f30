/*
 * Packages a user's unsynced bills as JSON lists for upload and applies downloaded bill lists to
 * the local BillDao. getSyncData splits the unsynced bills into delete, update and add lists, and
 * localSync writes the uploaded records back marked as synced. saveSyncData merges server data in
 * three phases, adds, then deletes, then updates, and writes each phase in its own batch before
 * the next phase starts. Within a phase, containsId keeps one queued entry per id and lets a
 * deleted entry take the place of a live one. When a local edit is still pending, the version
 * number and the isSync flag decide which copy wins.
 */
package app.sync2;

import app.bill.dao.BillDao;
import com.tallalix.bill.entity.Bill;
import com.tallalix.others.sync.model.Datas;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state between calls apart from the store; the only shared state is the class-wide lock
 * taken in saveSyncData.
 */
public class BillSync implements SyncHandler {

    public BillDao billStore;

    public BillSync(BillDao billStore) {
        this.billStore = billStore;
    }

    /**
     * Returns null, not an empty Datas, when the user has no unsynced bills, so callers must check
     * for null. Otherwise all three lists are set, though some may be empty, and sysCal is stored
     * only as the type tag.
     */
    @Override
    public Datas getSyncData(Integer sysCal, String user) {

        List<Bill>  bills = billStore.getUnsyncedBills(user);

        for (Bill b:bills){
            DebugLog.d("SyncBiz","anniversary getSyncData:"+b.toString());
        }
        Datas result = new Datas();
        result.setType(sysCal);
        if(bills.size()>0) {
            // The pattern includes the AM/PM marker, and saveSyncData tries this same pattern
            // first when it reads.
            Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss aa").create();

            // A bill with isDelete 1 goes only into the delete list, whatever its version. A live
            // bill at version 0 goes to the add list, and one at a higher version goes to the
            // update list. For example, a live version 0, a live version 2 and a deleted version 0
            // give one add, one update and one delete.
            List<Bill> dels = filterDeleted(bills);
            List<String> delStr = new ArrayList<>();
            for (Bill d : dels) {
                delStr.add(gson.toJson(d));
            }
            result.setDelList(delStr);

            List<Bill> ups = filterUpdated(bills);
            List<String> upStr = new ArrayList<>();
            for (Bill d : ups) {
                upStr.add(gson.toJson(d));
            }
            result.setUpList(upStr);

            List<Bill> adds = filterNew(bills);
            List<String> addStr = new ArrayList<>();
            for (Bill d : adds) {
                addStr.add(gson.toJson(d));
            }
            result.setAddList(addStr);
        }else {
            DebugLog.d("SyncBiz","getSyncData anniversync is null");
            result = null;
        }
        return result;
    }

    /**
     * Decodes each record in the given lists, sets isSync to 1 and writes it back through
     * updateBill. An empty add list is skipped as well as a null one, while the delete and update
     * lists are skipped only when null.
     */
    @Override
    public void localSync(Datas data) {
        DebugLog.d("SyncBiz","ScheduleSync localSync");
        // This is a plain Gson, built without the date pattern that getSyncData sets.
        Gson gson = new Gson();

        if(data.getAddList()!=null && data.getAddList().size()>0){

            for(String ss:data.getAddList()){
                DebugLog.d("SyncBiz","ss:"+ss);
                Bill bill  = gson.fromJson(ss, Bill.class);
                bill.setIsSync(1);
                DebugLog.d("SyncBiz","birthday:"+bill.toString());
                billStore.updateBill(bill);
            }
        }

        if(data.getDelList()!=null ){

            for(String ss:data.getDelList()){
                Bill bill  = gson.fromJson(ss, Bill.class);
                bill.setIsSync(1);
                billStore.updateBill(bill);
                DebugLog.d("SyncBiz","anniversary del:"+bill.toString());
            }
        }

        if(data.getUpList()!=null ){

            for(String ss:data.getUpList()){
                Bill bill  = gson.fromJson(ss, Bill.class);
                bill.setIsSync(1);
                billStore.updateBill(bill);
                DebugLog.d("SyncBiz","anniversary update:"+bill.toString());
            }
        }
    }

    @Override
    public void saveSyncData(Datas data) {
        // Locking on BillSync.class makes merges from every BillSync instance run one at a time,
        // so their count-then-write steps cannot interleave. It does not block the handlers for
        // other record types.
        synchronized (BillSync.class) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.setDateFormat("MMM d, yyyy h:mm:ss aa").create();
            // gson was created before the builder's pattern changed, so the two instances hold
            // different patterns, and aGson is the fallback for dates without the AM/PM marker. If
            // both parses fail, the fallback's exception leaves the method and stops the rest of
            // the merge.
            Gson aGson = builder.setDateFormat("MMM d, yyyy h:mm:ss").create();
            List<Bill> dbUps = new ArrayList<>();
            List<Bill> dbList = new ArrayList<>();

            if(data.getAddList() !=null && data.getAddList().size()>0) {
                for (int i = 0; i < data.getAddList().size(); i++) {
                    String anni = data.getAddList().get(i);
                    Bill s = null;
                    try {
                        s = gson.fromJson(anni, Bill.class);
                    } catch (Exception e) {
                        s = aGson.fromJson(anni, Bill.class);
                    }

                    // Every incoming add is stored as already synced, whether it ends up inserted
                    // or updated.
                    s.setIsSync(1);
                    DebugLog.d("SyncBiz","start BillSync:"+s.toString());
                    // Incoming adds whose id already exists are treated as updates; within one
                    // batch only the first entry for an id is kept, unless a later deleted entry
                    // replaces a live one.
                    if (billStore.countById(s.getId()) > 0) {
                        if (!containsId(s, dbUps)) {
                            dbUps.add(s);
                        }
                    } else {
                        if (!containsId(s, dbList)) {
                            dbList.add(s);
                        }
                    }
                }

                if (dbList.size() > 0) {
                    billStore.insertBills(dbList);
                }

                if (dbUps.size() > 0) {
                    billStore.updateBills(dbUps);
                }
            }
            // Clearing the lists between phases keeps one phase's bills from being written again
            // by the next phase's batch calls.
            dbList.clear();
            dbUps.clear();

            // Entries in the delete list are bare ids, not JSON, and an id that is not stored
            // locally is ignored. A known bill is loaded, flagged as deleted and synced, and
            // updated in place rather than removed.
            if (data.getDelList() != null) {

                for (String anni : data.getDelList()) {

                    if (billStore.countById(anni) > 0) {
                        Bill dd = billStore.getBillById(anni);
                        dd.setIsSync(1);
                        dd.setIsDelete(1);
                        if (!containsId(dd, dbUps)) {
                            dbUps.add(dd);
                        }
                    }
                }
                if (dbList.size() > 0) {
                    billStore.insertBills(dbList);
                }

                if (dbUps.size() > 0) {
                    billStore.updateBills(dbUps);
                }
            }
            dbList.clear();
            dbUps.clear();

            // An id that is not stored locally is inserted, and a local bill that is already
            // synced is overwritten by the incoming one. If the local bill still has a pending
            // edit, a pending local delete wins and nothing is written; otherwise the higher
            // version wins.
            if (data.getUpList() != null) {
                for (String anni : data.getUpList()) {

                    Bill s = null;
                    try {
                        s = gson.fromJson(anni, Bill.class);
                    } catch (Exception e) {
                        s = aGson.fromJson(anni, Bill.class);
                    }

                    if (billStore.countById(s.getId()) > 0) {
                        Bill d = billStore.getBillById(s.getId());
                        if (d.getIsSync() == 0) { // has unsync item
                            if (d.getIsDelete() == 1) {
                                continue;
                            }

                            // Incoming version 5 over local version 3 writes the incoming bill as
                            // synced and discards the pending local edit.
                            if (s.getVersion() > d.getVersion()) {
                                s.setIsSync(1);
                                if (!containsId(s, dbUps)) {
                                    dbUps.add(s);
                                }
                            } else if (s.getVersion() == d.getVersion()) {
                                // Both sides have the same version while a local edit is pending.
                                // At version 3 the local bill becomes version 4 and stays
                                // unsynced, so it goes out again as an update with a version above
                                // the server's. At version 0 the incoming bill is taken as synced
                                // instead.
                                if (d.getVersion() > 0) {
                                    d.setVersion(d.getVersion()+1);
                                    if (!containsId(d, dbUps)) {
                                        dbUps.add(d);
                                    }
                                }else {
                                    s.setIsSync(1);
                                    if (!containsId(s, dbUps)) {
                                        dbUps.add(s);
                                    }
                                }
                            } else {
                                // The local copy is newer; it stays unsynced for upload.
                                if (!containsId(d, dbUps)) {
                                    dbUps.add(d);
                                }
                            }
                        } else {
                            s.setIsSync(1);
                            if (!containsId(s, dbUps)) {
                                dbUps.add(s);
                            }
                        }

                    } else {
                        s.setIsSync(1);
                        if (!containsId(s, dbList)) {
                            dbList.add(s);
                        }
                    }
                }
                if (dbList.size() > 0) {
                    billStore.insertBills(dbList);
                }
                if (dbUps.size() > 0) {
                    billStore.updateBills(dbUps);
                }
            }
        }
    }

    public final List<Bill> filterDeleted(List<Bill> list){
        List<Bill> result =  new ArrayList<>();
        for(Bill s:list){
            if(s.getIsDelete()==1){
                result.add(s);
            }
        }
        return result;
    }

    public final List<Bill> filterNew(List<Bill> list){
        List<Bill> result =  new ArrayList<>();
        for(Bill s:list){
            if(s.getVersion()==0 && s.getIsDelete()==0){
                result.add(s);
            }
        }
        return result;
    }

    public final List<Bill> filterUpdated(List<Bill> list){
        List<Bill> result =  new ArrayList<>();
        for(Bill s:list){
            // Any version above 0 counts as an update unless deleted; a deleted bill goes out in
            // the delete list only.
            if(s.getVersion()>0 && s.getIsDelete()==0){
                result.add(s);
            }
        }
        return result;
    }

    // True if an entry with the same id is already queued; a queued non-deleted
    // entry is removed when the given one is marked deleted.
    public final boolean  containsId(Bill s,List<Bill> list){
        Iterator<Bill> it = list.iterator();
        while (it.hasNext()){
            // Returning false after removing the queued entry lets the caller queue the deleted
            // entry in its place, so the delete is written in this batch.
            Bill tmp = it.next();
            // Ids are compared with equals, so the given bill's id must not be null, and the
            // search ends at the first match.
            if (s.getId().equals(tmp.getId())){
                if(s.getIsDelete()==1 && tmp.getIsDelete()==0) {
                    it.remove();
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
