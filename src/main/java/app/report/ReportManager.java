/*
 * Assembles an update event as JSON and posts it to a fixed HTTP endpoint off the calling thread.
 * A single lazily created instance builds the payload from the shared device block and one event
 * item. The item holds only the supplied non-empty or positive fields; the payload adds the source
 * and an empty extra. The send is then handed to ThreadPools.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import app.util.HttpUtils;
import app.util.ThreadPools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.Logger;

public class ReportManager {

    // 上报地址
    public static final String URL_IEV_REPORT = "http://report.example:8600/send?file=selfUpdateSdk";


    public static ReportManager instance;

    public static ReportManager getInstance(){

        if (instance==null){
            instance = new ReportManager();
        }


        return instance;
    }

    /**
     * 组装更新事件并异步上报
     */
    public void report(final Context context, String source, String channel, String updateResult, int updateType, String apkPackage, String apkVer, long oldVersion, long newVersion, boolean isDownloadByMarket, boolean isAutoDownload){

        try {
            final JSONObject json = new JSONObject();
            // The base block is built once per process by DeviceInfo and reused; only its time is
            // refreshed for each report.
            json.put("base", DeviceInfo.getInstance().getBaseInfo(context));
            JSONArray array = new JSONArray();
            JSONObject activeItem = new JSONObject();

            // Each optional field is left out entirely when it is empty or not positive, so the
            // server sees no key at all rather than a blank or a zero.
            if (!TextUtils.isEmpty(channel)){

                activeItem.put("channel", channel);
            }

            if (!TextUtils.isEmpty(updateResult)){
                activeItem.put("updateResult", updateResult);
            }

            if (updateType>0){
                activeItem.put("updateType", updateType);
            }

            if (!TextUtils.isEmpty(apkPackage)){

                activeItem.put("packageName", apkPackage);
            }

            if (!TextUtils.isEmpty(apkVer)){

                activeItem.put("verName", apkVer);
            }

            if (oldVersion>0){

                activeItem.put("oldVer", oldVersion);
            }

            // The two download flags are only sent together with a new version; with newVersion 0
            // both booleans are dropped whatever their values.
            if (newVersion>0){

                activeItem.put("newVer", newVersion);
                activeItem.put("isDownloadByMarket",isDownloadByMarket);
                activeItem.put("isAutoDownload",isAutoDownload);
            }

            array.put(activeItem);
            json.put("active",array);
            json.put("source",source);
            json.put("extra","");


            // Only the POST and its logging run on the pool; the payload is built on the caller's
            // thread, so a JSONException is caught below and then nothing is sent.
            ThreadPools.execute(new Runnable() {
                @Override
                public void run() {

            Logger.d("ReportManager", "req = " + json.toString());
            String rep = HttpUtils.post(URL_IEV_REPORT, json.toString());
            // An empty reply is not logged, and the result is otherwise ignored; nothing is
            // retried.
            if (!TextUtils.isEmpty(rep)){
                Logger.d("ReportManager", "rep = " + rep);
            }

                }
            });



        }catch (JSONException e){
            e.printStackTrace();
        }


    }

}
