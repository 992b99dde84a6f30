/*
 * Packages a user's unsynced memos for upload and merges downloaded memo lists into the local
 * MemoDao. getSyncData sorts the unsynced memos into delete, update and add JSON lists, and
 * localSync writes the uploaded ones back marked as synced. saveSyncData handles the downloaded
 * adds, deletes and updates in that order, queueing each phase and writing it with insertAll and
 * updateAll before the next phase begins. containsId stops an id from being queued twice in a
 * phase but lets a deleted memo replace a queued live one. Conflicts with pending local edits are
 * settled by comparing version numbers.
 */
package app.sync2;

import app.memo.dao.MemoDao;
import com.tallalix.memo.entity.Memo;
import com.tallalix.others.sync.model.Datas;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.torlevia.commonlib.log.DebugLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only the store is held, and saveSyncData locks on the class, so concurrent merges from any
 * MemoSync instances run in turn.
 */
public class MemoSync implements SyncHandler {

    public MemoDao memoStore;

    public MemoSync(MemoDao memoStore) {
        this.memoStore = memoStore;
    }

    /**
     * When the user has no unsynced memos the result is null rather than an empty Datas. A memo
     * flagged as deleted appears only in the delete list, while live memos split by version: 0
     * goes to the add list, anything higher to the update list.
     */
    @Override
    public Datas getSyncData(Integer sysCal, String user) {

        List<Memo> memos = memoStore.getUnsyncedByUser(user);

        for (Memo b:memos){
            DebugLog.d("SyncBiz","MemoSync getSyncData:"+b.toString());
        }
        Datas result = new Datas();
        result.setType(sysCal);
        if(memos.size()>0) {
            Gson gson = new GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss aa").create();

            List<Memo> dels = filterDeleted(memos);
            List<String> delStr = new ArrayList<>();
            for (Memo d : dels) {
                delStr.add(gson.toJson(d));
            }
            result.setDelList(delStr);

            List<Memo> ups = filterUpdated(memos);
            List<String> upStr = new ArrayList<>();
            for (Memo d : ups) {
                upStr.add(gson.toJson(d));
            }
            result.setUpList(upStr);

            List<Memo> adds = filterNew(memos);
            List<String> addStr = new ArrayList<>();
            for (Memo d : adds) {
                addStr.add(gson.toJson(d));
            }
            result.setAddList(addStr);
        }else {
            DebugLog.d("SyncBiz","getSyncData MemoSync is null");
            result = null;
        }
        return result;
    }

    /**
     * Every uploaded memo is decoded with a default Gson, given isSync 1 and stored through
     * updateMemo. An empty add list is skipped, while the delete and update lists are skipped only
     * when null.
     */
    @Override
    public void localSync(Datas data) {
        DebugLog.d("SyncBiz","MemoSync localSync");
        Gson gson = new Gson();

        if(data.getAddList()!=null && data.getAddList().size()>0){

            for(String ss:data.getAddList()){
                DebugLog.d("SyncBiz","ss:"+ss);
                Memo bis  = gson.fromJson(ss, Memo.class);
                bis.setIsSync(1);
                DebugLog.d("SyncBiz","birthday:"+bis.toString());
                memoStore.updateMemo(bis);
            }
        }

        if(data.getDelList()!=null ){

            for(String ss:data.getDelList()){
                Memo bis  = gson.fromJson(ss, Memo.class);
                bis.setIsSync(1);
                memoStore.updateMemo(bis);
                DebugLog.d("SyncBiz","MemoSync del:"+bis.toString());
            }
        }

        if(data.getUpList()!=null ){

            for(String ss:data.getUpList()){
                Memo bis  = gson.fromJson(ss, Memo.class);
                bis.setIsSync(1);
                memoStore.updateMemo(bis);
                DebugLog.d("SyncBiz","MemoSync update:"+bis.toString());
            }
        }
    }

    @Override
    public void saveSyncData(Datas data) {
        synchronized (MemoSync.class) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.setDateFormat("MMM d, yyyy h:mm:ss aa").create();
            // Because gson was created before the pattern was reset, it still parses dates with
            // the AM/PM marker, and aGson covers dates without it. An exception from aGson ends
            // the whole merge.
            Gson aGson = builder.setDateFormat("MMM d, yyyy h:mm:ss").create();
            List<Memo> dbUps = new ArrayList<>();
            List<Memo> dbList = new ArrayList<>();

            if(data.getAddList() !=null && data.getAddList().size()>0) {
                for (int i = 0; i < data.getAddList().size(); i++) {
                    String anni = data.getAddList().get(i);
                    Memo s = null;
                    try {
                        s = gson.fromJson(anni, Memo.class);
                    } catch (Exception e) {
                        s = aGson.fromJson(anni, Memo.class);
                    }

                    // Adds are marked synced before they are queued, so both the insert batch and
                    // the update batch store them as synced.
                    s.setIsSync(1);
                    DebugLog.d("SyncBiz","start MemoSync:"+s.toString());
                    // An incoming add for an existing id becomes an update; repeats of an id in
                    // the batch are dropped, except a deleted entry, which replaces a live one.
                    if (memoStore.countById(s.getId()) > 0) {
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
                    memoStore.insertAll(dbList);
                }

                if (dbUps.size() > 0) {
                    memoStore.updateAll(dbUps);
                }
            }
            // Emptying both queues here stops the add phase's memos from being written again by
            // the delete phase's batch calls.
            dbUps.clear();
            dbList.clear();

            // The delete list holds ids only. A memo found locally is flagged as deleted and
            // synced and queued for updateAll, and ids missing locally are skipped.
            if (data.getDelList() != null) {

                for (String anni : data.getDelList()) {
                    DebugLog.d("SyncBiz","start del MemoSync:"+anni.toString());
                    if (memoStore.countById(anni) > 0) {
                        Memo dd = memoStore.getMemoById(anni);
                        dd.setIsSync(1);
                        dd.setIsDelete(1);
                        if (!containsId(dd, dbUps)) {
                            dbUps.add(dd);
                        }
                    }
                }
                if (dbList.size() > 0) {
                    memoStore.insertAll(dbList);
                }

                if (dbUps.size() > 0) {
                    memoStore.updateAll(dbUps);
                }
            }
            dbUps.clear();
            dbList.clear();

            // A memo missing locally is queued for insert as synced, and a synced local memo is
            // replaced by the incoming one. If the local memo has a pending edit, a pending delete
            // keeps it untouched; otherwise versions decide.
            if (data.getUpList() != null) {
                for (String anni : data.getUpList()) {
                    DebugLog.d("SyncBiz","start up MemoSync:"+anni.toString());
                    Memo s = null;
                    try {
                        s = gson.fromJson(anni, Memo.class);
                    } catch (Exception e) {
                        s = aGson.fromJson(anni, Memo.class);
                    }

                    if (memoStore.countById(s.getId()) > 0) {
                        Memo d = memoStore.getMemoById(s.getId());
                        if (d.getIsSync() == 0) { // has unsync item
                            if (d.getIsDelete() == 1) {
                                continue;
                            }

                            // A higher incoming version, say 4 against local 2, replaces the
                            // pending local edit with the incoming memo, marked as synced.
                            if (s.getVersion() > d.getVersion()) {
                                s.setIsSync(1);
                                if (!containsId(s, dbUps)) {
                                    dbUps.add(s);
                                }
                            } else if (s.getVersion() == d.getVersion()) {
                                // Equal versions above 0 keep the local memo, raised from 2 to 3
                                // for example and left unsynced, so it is uploaded again ahead of
                                // the server copy. Equal versions of 0 accept the incoming memo as
                                // synced.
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
                    memoStore.insertAll(dbList);
                }

                if (dbUps.size() > 0) {
                    memoStore.updateAll(dbUps);
                }
            }
        }
    }

    public final List<Memo> filterDeleted(List<Memo> list){
        List<Memo> result =  new ArrayList<>();
        for(Memo s:list){
            if(s.getIsDelete()==1){
                result.add(s);
            }
        }
        return result;
    }

    public final List<Memo> filterNew(List<Memo> list){
        List<Memo> result =  new ArrayList<>();
        for(Memo s:list){
            if(s.getVersion()==0 && s.getIsDelete()==0){
                result.add(s);
            }
        }
        return result;
    }

    public final List<Memo> filterUpdated(List<Memo> list){
        List<Memo> result =  new ArrayList<>();
        for(Memo s:list){
            if(s.getVersion()>0 && s.getIsDelete()==0){
                result.add(s);
            }
        }
        return result;
    }

    // True if an entry with the same id is already queued; a queued non-deleted
    // entry is removed when the given one is marked deleted.
    public final boolean  containsId(Memo s,List<Memo> list){
        // The ids are compared with equals, which needs a non-null id on the given memo; only the
        // first queued match is examined.
        Iterator<Memo> it = list.iterator();
        while (it.hasNext()){
            Memo tmp = it.next();
            // When a deleted entry meets a queued live entry for the same id, the live one is
            // removed and false is returned, so the caller queues the deleted entry in its place.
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
