/*
 * String keys naming the home page modules whose state is managed, plus one key for a schedule
 * creation time. They are plain constants with no behavior.
 */
package com.torlevia.commonlib;

public class ModuleKeys {
    //首页模块状态管理
    public static final String SHOW_MODULE = "show_module";
    public static final String SCHEDULE_MODULE = "schedule_module";
    public static final String BILL_MODULE = "bill_module";
    public static final String MEMO_MODULE = "memo_module";
    public static final String BIRTHDAY_MODULE = "birthday_module";
    public static final String ANNIVERSARY_MODULE = "anniversary_module";
    public static final String CREATE_SCHEDULE_TIME = "create_schedule_time";
}
