/*
 * Checks a splash or other ad load request before any work starts, testing in fixed order the
 * context, the request config, the SDK app ID and the slot key. It returns the first failing
 * error, or null when every check passes, so callers must treat null as success.
 */
package cn.evvitra.ad.inland.core;

import android.content.Context;
import android.text.TextUtils;

import cn.evvitra.ad.inland.base.util.config.EvvitraAdBaseError;
import cn.evvitra.ad.inland.core.config.EvvitraAdError;
import cn.evvitra.ad.inland.core.init.EvvitraSDk;

/**
 * 广告请求校验工具类：统一处理请求参数校验逻辑
 */
public final class AdRequestChecker {

    /**
     * 校验广告请求参数有效性
     *
     * @param context   上下文
     * @param adRequest 广告请求配置
     * @return 错误信息（null表示校验通过）
     */
    public static EvvitraAdError validate(Context context, AdRequestConfig adRequest) {
        // 校验上下文
        if (context == null) {
            // Each error pairs a code and a message read from the same EvvitraAdBaseError
            // constant.
            return new EvvitraAdError(EvvitraAdBaseError.LOAD_AD_CONTEXT_IS_NULL.getErrorCode(), EvvitraAdBaseError.LOAD_AD_CONTEXT_IS_NULL.getErrorMessage());
        }

        // 校验广告配置
        if (adRequest == null) {
            return new EvvitraAdError(EvvitraAdBaseError.LOAD_AD_SLOT_IS_NULL.getErrorCode(), EvvitraAdBaseError.LOAD_AD_SLOT_IS_NULL.getErrorMessage());
        }

        // 校验应用ID
        if (TextUtils.isEmpty(EvvitraSDk.getAppId())) {
            // The app ID comes from static SDK state, so it must be set before loading; null and
            // "" both fail.
            return new EvvitraAdError(EvvitraAdBaseError.AD_APP_ID_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.AD_APP_ID_IS_EMPTY.getErrorMessage());
        }

        // 校验广告位ID
        if (TextUtils.isEmpty(adRequest.getKey())) {
            return new EvvitraAdError(EvvitraAdBaseError.AD_TAG_ID_IS_EMPTY.getErrorCode(), EvvitraAdBaseError.AD_TAG_ID_IS_EMPTY.getErrorMessage());
        }
        // Null signals that all four checks passed.
        return null;
    }
}
