/*
 * Keeps one report entry per verify id while it is live, then ends entries and sends them as
 * strings in batches. obtainEntry, updateEntry and handleResult fill entries in entryMap.
 * removeEntry parks an ended entry as lastEntry, while cacheEntry moves one into pendingEntries
 * and schedules a single delayed flush. Every use of the static fields happens under the
 * ReportManager.class lock, since flushReports runs on a Timer thread.
 */
package cn.com.chinatelecom.account.api.report;

import android.content.Context;

import cn.com.chinatelecom.account.api.report.upload.ReportSender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class ReportManager extends Object {
    /**
     * Live entries keyed by verify id; an id leaves the map once removeEntry or cacheEntry ends
     * it.
     */
    private static Map         entryMap        = new HashMap();
    /**
     * Ended entries waiting for the next timed flush; only flushReports clears them.
     */
    private static List        pendingEntries  = new ArrayList();
    /**
     * Holds one entry only, so a second removeEntry before a flush overwrites the first.
     */
    private static ReportEntry lastEntry       = null;
    /**
     * Set to 1 while a flush is scheduled, so cacheEntry starts no second timer; flushReports
     * resets it to 0.
     */
    private static int         requestPending  = 0;

    /**
     * Returns the live entry, creating and registering one if absent; if anything throws, the
     * fresh entry returned is not stored.
     */
    public static synchronized ReportEntry obtainEntry(String verifyId)
    {
        try {
            ReportEntry entry = null;
            if (entryMap.containsKey(verifyId)) {
                entry = (ReportEntry) entryMap.get(verifyId);
            }
            if (entry == null) {
                entry = new ReportEntry(verifyId);
                entryMap.put(verifyId,entry);
            }
            return entry;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return new ReportEntry(verifyId);
    }

    /**
     * A null context does nothing. Pending strings are taken and the queues cleared under the
     * lock, but the send runs outside it; with nothing queued, no send happens.
     */
    public static void flushReports(Context context)
    {
        if (null != context) {
            try {
                List reportList = new ArrayList();

                // do pending
                synchronized (ReportManager.class) {
                    if (lastEntry != null) {
                        reportList.add(lastEntry.toString());
                        lastEntry = null;
                    }

                    Iterator it = pendingEntries.iterator();
                    while (it.hasNext()) {
                        ReportEntry entry = (ReportEntry) it.next();
                        reportList.add(entry.toString());
                    }
                    requestPending = 0;
                    pendingEntries.clear();
                }

                if (!reportList.isEmpty()) {
                    ReportSender.sendReports(context,reportList);
                }

                return;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static void reportOne(Context context, String body)
    {
        ReportSender.sendReport(context,body);
    }

    /**
     * A live id gets t appended. Otherwise every pending entry with that id gets json without its
     * "data" key, then t; with a null json, pending entries stay untouched. The caller's json
     * loses "data" in place.
     */
    public static synchronized void updateEntry(String verifyId, JSONObject json, String t)
    {
        try {
            if (entryMap.containsKey(verifyId)) {
                ReportEntry entry = (ReportEntry) entryMap.get(verifyId);
                entry.appendInfo(t);
            } else {
                // otherwise look among the pending entries
                if (pendingEntries.size()>0){
                    Iterator it = pendingEntries.iterator();
                    while(it.hasNext()){
                        ReportEntry entry = (ReportEntry) it.next();
                        if (entry.getVerifyId()!=null&&entry.getVerifyId().equals(verifyId)){
                            if (json!=null){
                                json.remove("data");
                                entry.appendInfo(json.toString());
                                entry.appendInfo(t);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    /**
     * Ends the entry and keeps it for the next flush but schedules none itself; an unknown id is
     * ignored.
     */
    public static synchronized void removeEntry(String verifyId)
    {
        try {
            if (entryMap.containsKey(verifyId)) {
                ReportEntry entry = (ReportEntry) entryMap.get(verifyId);
                lastEntry = entry;
                entry.end();
                entryMap.remove(verifyId);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing result key reads as 0, and dat is stored only for a nonzero result. A null json is
     * caught by the Exception handler.
     */
    public static void handleResult(final String verifyId, JSONObject json, String dat)
    {
        try {
            int result = json.optInt("result");
            String msg = json.optString("msg");
            if (result != 0) {
                obtainEntry(verifyId).setResult(result).setMessage(msg).setData(dat);
            } else {
                obtainEntry(verifyId).setResult(result).setMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is scheduled when a flush is already pending or the pending list is empty.
     */
    public static void cacheEntry(String verifyId)
    {
        try {
            synchronized (ReportManager.class) {
                if (entryMap.containsKey(verifyId)) {
                    ReportEntry entry = (ReportEntry) entryMap.get(verifyId);
                    entry.end();
                    pendingEntries.add(entry);
                    entryMap.remove(verifyId);
                }

                if (requestPending == 1) {
                    return;
                }
                if (pendingEntries.isEmpty()) {
                    return;
                }
                requestPending = 1;
            }

            // start flush
            TimerTask task = new ReportFlushTask();
            Timer timer = new Timer();
            // schedule to run after sometime
            timer.schedule(task, 8000);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
