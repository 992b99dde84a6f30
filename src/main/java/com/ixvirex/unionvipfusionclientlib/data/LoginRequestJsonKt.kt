/*
 * Serializes a LoginRequest's five properties into a JSON object string, using keys named after
 * the properties.
 */
package com.ixvirex.unionvipfusionclientlib.data

import org.json.JSONObject

fun LoginRequest.toJson(): String {
    return JSONObject()
        .put("autoLogin", autoLogin)
        .put("giveTryOut", giveTryOut)
        .put("vipPkg", vipPkg)
        .put("mealExpireName", mealExpireName)
        .put("isUseUnion", isUseUnion)
        .toString()
}
