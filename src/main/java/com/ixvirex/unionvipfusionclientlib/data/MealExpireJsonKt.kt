/*
 * Decrypts an encrypted meal-expiry payload and maps its JSON fields onto a MealExpire. Blank
 * input returns MealExpire() directly. Otherwise each field is read only when its key exists:
 * missing numbers become -1, missing strings become "" and a missing packageNames becomes an empty
 * list. If decryption yields null, every field takes its default.
 */
package com.ixvirex.unionvipfusionclientlib.data

import com.ixvirex.unionvipfusionclientlib.util.decryptString
import org.json.JSONObject

/**
 * 传入的是加密后的Json String 需要解密并转成JSONObject
 */
fun String.toMealExpire(): MealExpire {
    val mealExpireStr = this
    // Checking for blank input before decrypting means whitespace-only input never reaches the
    // decrypt call.
    if (mealExpireStr.isBlank()) return MealExpire()
    val jsonStr = mealExpireStr.decryptString()
    // Unlike the login parser, there is no empty-string guard here: an empty decrypted string
    // makes JSONObject throw, as does malformed text.
    val jsonObject = jsonStr?.let { JSONObject(it) }
    val mId = if (jsonObject != null && jsonObject.has("id")) jsonObject.getInt("id") else -1
    val mOpenId = if (jsonObject != null && jsonObject.has("openId")) jsonObject.getString("openId") ?: "" else ""
    val mAppId = if (jsonObject != null && jsonObject.has("appId")) jsonObject.getString("appId") ?: "" else ""
    val mMealType = if (jsonObject != null && jsonObject.has("mealType")) jsonObject.getInt("mealType") else -1
    val mTryoutTime = if (jsonObject != null && jsonObject.has("tryoutTime")) jsonObject.getLong("tryoutTime") else -1
    val mVipExpireTime = if (jsonObject != null && jsonObject.has("vipExpireTime")) jsonObject.getLong("vipExpireTime") else -1
    val mCreatedAt = if (jsonObject != null && jsonObject.has("createdAt")) jsonObject.getLong("createdAt") else -1
    val mUpdatedAt = if (jsonObject != null && jsonObject.has("updatedAt")) jsonObject.getLong("updatedAt") else -1
    val mNowTime = if (jsonObject != null && jsonObject.has("serverNowTime")) jsonObject.getLong("serverNowTime") else -1
    val mIsReceiveVip = if (jsonObject != null && jsonObject.has("isReceiveVip")) jsonObject.getInt("isReceiveVip") else -1
    val mVipType = if (jsonObject != null && jsonObject.has("vipType")) jsonObject.getInt("vipType") else -1
    // Each array element is read with getString, so ["a","b"] becomes listOf("a","b").
    val mPackageNames =
        if (jsonObject != null && jsonObject.has("packageNames")) jsonObject.getJSONArray("packageNames").let { ja -> (0 until ja.length()).map { ja.getString(it) } }
        else emptyList()

    return MealExpire(
        id = mId,
        openId = mOpenId,
        appId = mAppId,
        mealType = mMealType,
        tryoutTime = mTryoutTime,
        vipExpireTime = mVipExpireTime,
        createdAt = mCreatedAt,
        updatedAt = mUpdatedAt,
        serverNowTime = mNowTime,
        isReceiveVip = mIsReceiveVip,
        vipType = mVipType,
        packageNames = mPackageNames
    )
}
