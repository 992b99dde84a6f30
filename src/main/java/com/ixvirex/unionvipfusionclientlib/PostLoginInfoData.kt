/*
 * Starts a checked request whose callback posts this login info for vipPkg.
 */
package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo

internal class PostLoginInfoData(private val vipPkg: String,private val loginInfo: LoginInfo){
    fun run(){
        CommunicationManager.requestWithCheck(action = PostLoginInfoCallback(vipPkg, loginInfo))
    }
}
