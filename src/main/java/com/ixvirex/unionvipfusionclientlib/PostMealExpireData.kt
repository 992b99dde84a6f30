/*
 * Starts a checked request whose callback handles this meal expiry for vipPkg.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire

internal class PostMealExpireData(
    private val vipPkg: String,
    private val mealExpire: MealExpire,
) {
    fun run() {
        CommunicationManager.requestWithCheck(action = PostMealExpireCallback(vipPkg, mealExpire))
    }
}
