/*
 * Declares three plain constants that carry no fields, constructors or methods.
 */
package com.tallalix.userinfo.biz;

// 登录状态
public enum ELStatus {
    UNlOGIN,
    LOGINED,
    NICKNAME;
}
