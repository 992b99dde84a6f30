/*
 * Builds the signed query string for an ad request from the app id, slot key, device OAID and
 * request count, with an MD5 over those values plus the app key.
 */
package cn.evvitra.ad.inland.core;

import cn.evvitra.ad.inland.base.util.init.EvvitraSDkManager;
import cn.evvitra.ad.inland.base.util.log.LogEvvitra;
import cn.evvitra.ad.inland.base.util.md5.MD5Utils;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * description:将请求参数拼接成字符串并附加签名
 */
public final class RequestParamUtil {
    public static String buildRequestParams(AdRequestConfig request) {
        String str = "";
        if (null == request) {
            return str;
        }
        try {
            String appId = EvvitraSDk.getAppId();
            String appKey = EvvitraSDk.getAppKey();
            String slotId = request.getKey();
            // The OAID stays empty when no private controller is set, and the empty value still
            // goes into both the query and the signature.
            String oaid = "";
            if (null != EvvitraSDkManager.getInstance().getPrivateController()) {
                oaid = EvvitraSDkManager.getInstance().getPrivateController().getOaid();
            }
            int imp_type = request.getCount();
            //校验参数
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append(appId);
            stringBuffer.append(slotId);
            stringBuffer.append(oaid);
            stringBuffer.append(imp_type);
            stringBuffer.append(appKey);
            // For appId A1, slot S2, OAID O3, count 1 and key K4, the signed text is A1S2O31K4 and
            // the query is app=A1&placement=S2&ifa=O3&imp_type=1&sign= followed by its MD5.
            str = "app=" + appId + "&" + "placement=" + slotId +
                    "&" + "ifa=" + oaid +
                    "&" + "imp_type=" + imp_type +
                    "&" + "sign=" + MD5Utils.getMD5Code(stringBuffer.toString());
        } catch (Exception e) {
            // str is only assigned at the end of the try, so any exception returns an empty
            // string.
            LogEvvitra.e("ParameterCoreUtil ====请求参数=====Exception=" + e);
            e.printStackTrace();
        }
        LogEvvitra.e("ParameterCoreUtil ====请求参数=====" + str);
        return str;
    }
}
