package com.ixvirex.unionvipfusionclientlib.data

import androidx.annotation.Keep

/**
 * 会员类型
 */
@Keep
enum class VipType {
    /**
     * Order matters if ordinal values are stored or compared elsewhere.
     */
    unlogin,
    newType,
    tryOut,     //试用
    normal,     //普通
    lifelong,   //终身
    expiration, //曾经有会员 即试用过期 或 普通过期
    NotHaveVip  //没有会员
}
