/*
 * Holds cloud-side state: LiveData for server time and support, plus a plain supported flag that
 * postSupportValue sets alongside supportedLiveData.
 */
package com.ixvirex.unionvipfusionclientlib.data

import androidx.lifecycle.MutableLiveData

/**
 * 统一封装远程云端数据
 */
class ServerData {

    /**
     * 服务器时间
     */
    var serverTimeLiveData = MutableLiveData<Long>()

    /**
     * 是否支持
     */
    var supportedLiveData = MutableLiveData<Boolean>()

    /**
     * 是否支持
     */
    var supported: Boolean = false

    var label: String = ""

    /**
     * 数据状态码
     */
    var code: Int? = 1

    /**
     * 数据创建时间
     */
    var timestamp: Long = -1L
}
