/*
 * Assembles one ad request as JSON. Device facts, location, device identifiers with their MD5
 * hashes, and app and user info are gathered from SDK singletons and combined with a single
 * impression slot built from the adapter config. The whole request object is then serialized with
 * Gson. If an exception occurs while gathering, the request is left partly filled but is still
 * serialized, so callers get JSON back rather than an error unless the config is null.
 */
package cn.evvitra.ad.inland.ad;

import android.app.Application;
import android.text.TextUtils;

import cn.evvitra.ad.inland.ad.javabean.EvvitraAdRequest;
import cn.evvitra.ad.inland.base.javabean.EvvitraAdapterADConfig;
import cn.evvitra.ad.inland.base.util.app.EvvitraAppInfo;
import cn.evvitra.ad.inland.base.util.device.EvvitraDeviceInfo;
import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.base.util.md5.MD5Utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 工具类，用于构建广告请求的JSON数据
 * 该类封装了广告请求的构建逻辑，提供了一个静态方法来生成请求的JSON字符串
 */
public final class AdRequestBuilder {

    /**
     * 构建广告请求的JSON字符串
     *
     * @param adConfig 广告配置信息，包含广告相关的参数
     * @param atType 曝光类型
     * @return 构建好的JSON请求字符串，如果adConfig为null则返回空字符串
     */
    public static String buildRequestJson(EvvitraAdapterADConfig adConfig, int atType) {
        // 如果传入的广告配置为null，则直接返回空字符串
        if (adConfig == null) {
            // Callers must check for this empty result before treating the return value as JSON.
            return "";
        }

        // 创建广告请求对象
        EvvitraAdRequest adRequest = new EvvitraAdRequest();

        // 初始化用于构建请求数据的各个对象
        EvvitraAdRequest.DeviceBean deviceBean;
        EvvitraAdRequest.AppBean appBean;
        EvvitraAdRequest.UserBean userBean;
        //应用上下文
        Application application;
        // Each hash holder stays empty when its identifier is missing and is only used for its own
        // setter call below.
        String didmd5 ="";;
        String oaIdMd5="";;
        String androidIdMd5="";;
        String gaIdMd5 ="";
        // All the gathering sits in one try block, so a failure in any lookup stops the remaining
        // fields from being filled, while fields already set stay in the request.
        try {
            // 获取应用上下文
            application = EvvitraSDkManager.getInstance().getApplication();

            // 构建设备信息对象
            deviceBean = new EvvitraAdRequest.DeviceBean();
            EvvitraDeviceInfo evvitraDeviceInfo = EvvitraDeviceInfo.getInstance();
            deviceBean.setOs(evvitraDeviceInfo.getOs());
            deviceBean.setOsv(evvitraDeviceInfo.getOsv());
            deviceBean.setIp(evvitraDeviceInfo.getIp(application));
            deviceBean.setUa(evvitraDeviceInfo.getUserAgent());
            deviceBean.setW(evvitraDeviceInfo.getWidth(application));
            deviceBean.setH(evvitraDeviceInfo.getHeight(application));
            deviceBean.setMake(evvitraDeviceInfo.getMake());
            deviceBean.setModel(evvitraDeviceInfo.getModel());
            deviceBean.setDevicetype(evvitraDeviceInfo.getDevicetype(application));
            deviceBean.setConnectiontype(evvitraDeviceInfo.getConnectiontype(application));
            deviceBean.setCarrier(evvitraDeviceInfo.getCarrier(application));

            // 构建地理位置信息对象
            EvvitraAdRequest.DeviceBean.GeoBean geoBean = new EvvitraAdRequest.DeviceBean.GeoBean();
            double[] location = evvitraDeviceInfo.getLocation(application);
            // Latitude and longitude are only set when the array has at least two entries;
            // otherwise the geo object is still attached, but empty.
            if (location != null && location.length > 1) {
                geoBean.setLat(location[0]);
                geoBean.setLon(location[1]);
            }
            deviceBean.setGeo(geoBean);

            // 设置设备标识符（IMEI、OAID、Android ID、GAID）
            String did = evvitraDeviceInfo.getImei(application);
            // Each identifier is sent both raw and as its MD5 hash, and only when non-empty;
            // TextUtils.isEmpty treats null and "" alike, so an absent identifier leaves both of
            // its fields unset.
            if (!TextUtils.isEmpty(did)) {
                deviceBean.setDid(did);
                didmd5 = MD5Utils.getMD5Code(did);
                deviceBean.setDidmd5(didmd5);
            }

            String oaId = evvitraDeviceInfo.getOaid();
            if (!TextUtils.isEmpty(oaId)) {
                deviceBean.setOaId(oaId);
                oaIdMd5 = MD5Utils.getMD5Code(oaId);
                deviceBean.setOaIdMd5(oaIdMd5);
            }

            String androidId = evvitraDeviceInfo.getAndroidId(application);
            if (!TextUtils.isEmpty(androidId)) {
                deviceBean.setAndroidId(androidId);
                androidIdMd5 = MD5Utils.getMD5Code(androidId);
                deviceBean.setAndroidIdMd5(androidIdMd5);
            }

            String gaId = evvitraDeviceInfo.getGaid(application);
            if (!TextUtils.isEmpty(gaId)) {
                deviceBean.setGaid(gaId);
                gaIdMd5 = MD5Utils.getMD5Code(gaId);
                deviceBean.setGaidMd5(gaIdMd5);
            }

            // 构建应用信息对象
            appBean = new EvvitraAdRequest.AppBean();
            appBean.setId(EvvitraSDkManager.getInstance().getStoreId());
            appBean.setName(EvvitraAppInfo.getInstance().getAppName(application));
            appBean.setBundle(EvvitraAppInfo.getInstance().getPackageName(application));
            appBean.setVer(EvvitraAppInfo.getInstance().getVersionName(application));

            // 构建用户信息对象
            userBean = new EvvitraAdRequest.UserBean();
            userBean.setId(EvvitraSDkManager.getInstance().getUserId());

            // 构建曝光位置信息对象
            ArrayList<EvvitraAdRequest.ImpBean> impBeans = new ArrayList<>();
            EvvitraAdRequest.ImpBean impBean = new EvvitraAdRequest.ImpBean();
            // The impression gets its own random UUID, separate from the request-level ID
            // generated below.
            impBean.setId(UUID.randomUUID().toString());
            impBean.setTagid(adConfig.getSlotID());
            // The int casts drop any fractional part of the configured width, height and bid
            // floor, so a floor of 1.9 would be sent as 1.
            impBean.setWidth((int) adConfig.getWidth());
            impBean.setHeight((int) adConfig.getHeight());
            impBean.setBidfloor((int) adConfig.getBidfloor());
            impBean.setDeepLink(1);
            impBean.setAdx_tagid(adConfig.getAdxTagId());
            impBean.setSecure(1);
            // The caller's atType is stored as a string on the impression, whereas the
            // request-level at field set below is always 2.
            impBean.setImpType(String.valueOf(atType));
            impBeans.add(impBean);

            // 设置广告请求的ID、曝光位置信息、应用信息、设备信息和用户信息
            adRequest.setId(UUID.randomUUID().toString());
            adRequest.setImp(impBeans);
            adRequest.setApp(appBean);
            adRequest.setDevice(deviceBean);
            adRequest.setUser(userBean);
            adRequest.setTest(EvvitraSDkManager.getInstance().getIsTestMode());
            // 设置广告请求的类型
            adRequest.setAt(2);
            //广告请求的最大响应等待时间
            adRequest.setTmax(500);

            // Template IDs are only copied when the config supplies them; otherwise the field
            // keeps its default.
            if (adConfig.getStyleFeedArray() != null) {
                adRequest.setTemplateids(adConfig.getStyleFeedArray());
            }
        }catch (Exception exception){
            exception.printStackTrace();
            LogEvvitra.e("====请求参数=====Exception=" + exception.getMessage());
        }
        // 使用Gson将广告请求对象转换为JSON字符串
        String requestJson = new Gson().toJson(adRequest);
        LogEvvitra.e("====请求参数=====" + requestJson);

        return requestJson;
    }
}
