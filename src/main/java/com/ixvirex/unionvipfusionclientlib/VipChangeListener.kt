package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.ixvirex.unionvipfusionclientlib.data.MealExpire

/**
 * 用来监听vip数据变化
 */
abstract class VipChangeListener(val vipPkg: String) {
    /**
     * 服务端已经废弃该接口, 新接口请参考 @See onMealExpire
     */
    @Deprecated("服务端已经废弃该接口")
    open fun onGivingTryOutInfo(success: Boolean) {

    }

    /**
     * 用于获取登录窗口信息
     * @param loginInfo 登录窗口样式信息包括登录窗口背景图和协议相关信息
     */
    open fun onLoginInfo(loginInfo: LoginInfo?) {}

    /**
     * 套餐过期状态回调
     * 注意不要在 onMealExpire() 中执行耗时操作
     *
     * @param mealExpire 存储了对应过期状态数据
     */
    open fun onMealExpire(mealExpire: MealExpire?) {}
}
