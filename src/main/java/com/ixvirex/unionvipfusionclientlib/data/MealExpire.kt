/*
 * Holds one account's meal and VIP timing record, where -1 marks an unset number, and sorts it
 * into a VipType. Both classifiers build a "now" from the device clock and serverNowTime via
 * TimeUtils.laterOf, then test cases in a fixed order where the first match wins.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.annotation.Keep

import com.ixvirex.unionvipfusionclientlib.CommunicationManager

import util.TimeUtils

@Keep
data class MealExpire(
    val id: Int = -1,
    val openId: String = "",
    val appId: String = "",
    val mealType: Int = -1,
    val tryoutTime: Long = -1,
    val vipExpireTime: Long = -1,
    val createdAt: Long = -1L,
    val updatedAt: Long = -1L,
    val serverNowTime: Long = -1L,
    val isReceiveVip: Int = -1,
    val vipType: Int = 0,
    val packageNames: List<String> = emptyList()
) {

    @Deprecated("1.0.7", ReplaceWith("vipTypeNotCheckLogin"))
    fun vipType(): VipType {
        // A blank openId returns unlogin before any time check.
        if (openId.isBlank()) return VipType.unlogin
        val serverNow =
            TimeUtils.laterOf(System.currentTimeMillis(), serverNowTime)

        return when {
            mealType == 1 -> VipType.lifelong
            // Lifelong beats everything, and isReceiveVip 0 beats expiry, so a future expiry with
            // isReceiveVip 0 still gives newType.
            isReceiveVip == 0 -> VipType.newType //拿从来没有拿过新人包

            // Trial means expiry equals tryoutTime: both 5000 with now 4000 gives tryOut; with now
            // 6000 it falls to expiration.
            vipExpireTime == tryoutTime && vipExpireTime > serverNow -> VipType.tryOut //试用
            vipExpireTime > serverNow -> VipType.normal //包月会员
            else -> VipType.expiration // 会员过期
        }
    }

    fun vipTypeNotCheckLogin(): VipType {
        val serverNow = TimeUtils.laterOf(System.currentTimeMillis(), serverNowTime)

        return when {
            mealType == 1 -> VipType.lifelong
            vipExpireTime == tryoutTime && tryoutTime > serverNow -> VipType.tryOut //试用
            vipExpireTime > serverNow -> VipType.normal   //包月会员
            // Only vipType 1 counts as a lapsed member; any other value with no future expiry
            // gives NotHaveVip.
            vipType == 1 -> VipType.expiration
            else -> VipType.NotHaveVip //未购买过会员
        }
    }
}
