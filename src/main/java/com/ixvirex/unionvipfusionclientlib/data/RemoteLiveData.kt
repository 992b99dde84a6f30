package com.ixvirex.unionvipfusionclientlib.data

import androidx.lifecycle.MutableLiveData

/**
 * 统一封装vipFusion库所要操作的远程数据Livedata
 */
class RemoteLiveData{
    /**
     * 云端登录账号信息
     */
    var loginInfo = MutableLiveData<LoginInfo>()

    /**
     * 云端会员服务信息
     */
    var mealExpire = MutableLiveData<MealExpire>()

    /**
     * 云端支持操作是否支持的信息
     */
    var supported = MutableLiveData<Boolean>()

    /**
     * 云端信息
     */
    var message = MutableLiveData<String>()
}
