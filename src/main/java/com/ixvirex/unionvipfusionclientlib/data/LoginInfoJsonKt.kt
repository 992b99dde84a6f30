/*
 * Turns an encrypted login payload into a LoginInfo: the string is decrypted, parsed with
 * org.json, and each field is read only when its key is present, otherwise given a default. A null
 * input, or a decrypted result that is null or empty, yields a default LoginInfo().
 */
package com.ixvirex.unionvipfusionclientlib.data

import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtil
import com.ixvirex.unionvipfusionclientlib.util.decryptString
import org.json.JSONObject

/**
 * 传入的是加密后的Json String 需要解密并转成JSONObject
 */
fun fromJson(loginInfo: String?): LoginInfo {
    val jsonStr = loginInfo?.decryptString()
    UnionVipUtil.logDebug("createLoginFromJson: decrypt=$jsonStr")
    // Malformed non-empty text makes the JSONObject constructor throw JSONException, which is not
    // caught here.
    val jsonObject = if (jsonStr.isNullOrEmpty()) null else JSONObject(jsonStr)
    return jsonObject?.run {
        val displayName = if (has("displayName")) getString("displayName") ?: "" else ""
        val openID = if (has("openID")) getString("openID") ?: "" else ""
        val headPictureUrl = if (has("headPictureUrl")) getString("headPictureUrl") ?: "" else ""
        val email = if (has("email")) getString("email") ?: "" else ""
        val isReceiveVip = if (has("isReceiveVip")) getString("isReceiveVip") ?: "" else ""
        // A missing key gives true, but a present value that is neither a boolean nor
        // "true"/"false" text makes getBoolean throw.
        val isNotifyMealExpire = if (has("isNotifyMealExpire")) getBoolean("isNotifyMealExpire") else true//默认值为true
        LoginInfo(
            displayName = displayName,
            openID = openID,
            headPictureUrl = headPictureUrl,
            email = email,
            isReceiveVip = isReceiveVip,
            isNotifyMealExpire = isNotifyMealExpire
        )
    } ?: LoginInfo()
}
