/*
 * Builds and caches a JSON block describing the device, which reports use as their shared base.
 * One lazily created instance hands out a static JSONObject. The first call fills it from Build
 * fields, network and device helpers and system properties. Later calls reuse it and only refresh
 * its time entry.
 */
package app.report;

import android.content.Context;
import android.os.Build;

import app.util.DeviceUtils;
import app.util.NetworkUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {

    public static DeviceInfo instance;

    public static DeviceInfo getInstance(){

        if (instance==null){
            instance = new DeviceInfo();
        }


        return instance;
    }


    /**
     * Static cache shared by every caller; once it is non-null it is never rebuilt, so the device
     * values always reflect the first call.
     */
    public static JSONObject baseInfo;

    public JSONObject getBaseInfo(Context appCtx){

        // The cache is assigned before the puts, so if one put throws, the keys after it stay
        // missing and that partial object is kept for all later calls.
        if (baseInfo==null){
            baseInfo = new JSONObject();

            try {
                baseInfo.put("hMan", Build.MANUFACTURER);// 设备品牌
                baseInfo.put("hType", Build.MODEL);// 设备机型
                baseInfo.put("osVer", Build.VERSION.RELEASE);// 系统版本
                baseInfo.put("sdkApiVer", Build.VERSION.SDK_INT);// sdk版本
                baseInfo.put("netType", NetworkUtils2.getNetworkGeneration(appCtx));
                baseInfo.put("chidId", DeviceUtils.getChannelId(appCtx));//渠道号

                baseInfo.put("cpu", Build.HARDWARE);//处理器型号
                baseInfo.put("cpuDigit", DeviceUtils.getCpuDigit(appCtx));//处理器位数
                baseInfo.put("romSize", DeviceUtils.getRomSize());// 内部存储空间
                baseInfo.put("ramSize", DeviceUtils.getRamSize());// 运行内存
                baseInfo.put("customerNo", DeviceUtils.getSystemProperty(appCtx,"ro.build.freemeos_customer_no",""));// 客户号
                baseInfo.put("channelNo", DeviceUtils.getSystemProperty(appCtx,"ro.build.freemeos_channel_no",""));// 渠道号
                baseInfo.put("customerBr", DeviceUtils.getSystemProperty(appCtx,"ro.build.freemeos_customer_br",""));// 品牌属性

                // Set when the cache is filled and refreshed below on every call, so it is the
                // time of each report.
                baseInfo.put("time", System.currentTimeMillis());// 当前时间戳


            }catch (JSONException e){
                e.printStackTrace();
            }

        }

        try {
            baseInfo.put("time", System.currentTimeMillis());// 当前时间戳
        }catch (JSONException e){
            e.printStackTrace();
        }

        // Returns the cached object itself, so every caller holds the same instance, and its time
        // entry changes on each call.
        return baseInfo;
    }

}
