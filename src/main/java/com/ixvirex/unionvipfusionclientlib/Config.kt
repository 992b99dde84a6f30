/*
 * Holds shared constants: content paths, preference and extra keys, intent actions, package and
 * class names, and numeric type and state codes. Several of them equal literals written out
 * elsewhere. VIP_SERVICE_START_ACTION and VIP_FUNCTION_ENABLE_ACTION match the receiver's action
 * strings in CommunicationManager, and VIP_DIALOG_ACTION and the dialog extra keys match
 * showExpirationVipDialog. Changing a value here therefore leaves those call sites unchanged.
 */
package com.ixvirex.unionvipfusionclientlib

object Config {
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2

    @Deprecated("1.0.7", ReplaceWith("SecurityProviderVipPath"))
    const val VIP_STATE_PATH = "vip/state"

    const val LOGIN_STATE_PATH = "login/state"
    const val CLIENT_TIME_PATH = "client/time"
    const val SIGN_STATE_PATH = "sign/state"

    const val USER_DEVICE_VIP_STATE_PATH = "userAndDeviceVip/state"
    const val SUPPORT_FUNCTIONS_KEY = "unionvip.support.functions"
    const val VIP_FUNCTION_ENABLE_KEY = "VipFunctionEnableV2"
    const val VIP_PKG_EXTRA = "vipPkg"
    const val VIP_DIALOG_TYPE_EXTRA = "vipDialogTypeExtra"
    /**
     * MEAL_EXPIRE_NAME_KEY and key_mealExpireName hold the same string; VipConfigService reads the
     * extra through key_mealExpireName.
     */
    const val MEAL_EXPIRE_NAME_KEY = "mealExpireName"
    const val VIP_DIALOG_ACTION = "com.tallalix.vip.DIALOG"
    const val SECURE_GUARD_PACKAGE = "com.tallalix.miratra"
    const val VIP_SERVICE_CLASS = "com.ixvirex.unionvipfusionclientlib.VipConfigService"
    const val FREEMEOS_LABEL_PROP = "ro.build.freemeos_label"
    const val HUAWEI_ID_PACKAGE = "com.huawei.hwid"
    const val ABOUT_ACCOUNT_ACTION = "com.tallalix.miratra.ACTION_ABOUT_ACOUNT_NEW"
    const val ABOUT_CALLBACK_ACTION = "com.tallalix.miratra.ACTION_ABOUT_CALLBACK"
    const val REQUEST_MEAL_EXPIRE_TIME_KEY = "vip_request_mealExpire_time"
    const val SERVER_REQUEST_MEAL_EXPIRE_TIME_KEY = "vip_server_request_mealExpire_time"
    const val REQUEST_LOGIN_TIME_KEY = "vip_request_Login_time"
    const val SERVER_REQUEST_LOGIN_TIME_KEY = "vip_server_request_Login_time"
    const val VIP_SERVICE_START_ACTION = "ACTION_VIP_SERVICE_START"
    const val VIP_FUNCTION_ENABLE_ACTION = "ACTION_VIP_FUNCTION_ENABLE"
    const val REQUEST_RECEIVE_VIP_KEY = "requestReceiveVip"
    const val REQUEST_LOCAL_HUAWEI_OPENID_KEY = "requestLocalHuaweiOpenId"
    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 milliseconds, which fits in Int.
     */
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000
    const val STATE_ONE = 1
    const val STATE_TWO = 2
    const val STATE_THREE = 3
    const val STATE_FOUR = 4
    const val STATE_FIVE = 5
    const val PHONE_LOGIN_KEY = "phoneLogin"
    const val PRIVACY_AGREED_KEY = "isAgreePrivacy"
    const val GOTO_VIP_CENTER_EXTRA = "goto.vip.center.page"
    const val key_mealExpireName = "mealExpireName"
}
