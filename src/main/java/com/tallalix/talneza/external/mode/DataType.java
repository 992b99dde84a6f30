/*
 * Gives each feature module a fixed int code from 0 to 10; getByCode maps a code back to its
 * constant.
 */
package com.tallalix.talneza.external.mode;

/**
 * 功能模块的Type类型 例如：应用管理，黑名单，联系人管理
 */
public enum DataType {
    TYPE_CONTACT(0),
    TYPE_FORBIND_APP(1),
    TYPE_TIMEOUT_APP(2),
    TYPE_TEEN_MODE(3),
    TYPE_WEB_URI(4),
    TYPE_NEGATIVE_SCREEN(5),
    TYPE_GLOBAL_SEARCH(6),
    TYPE_INSTALL_APP(7),
    TYPE_UNINSTALL_APP(8),
    TYPE_WHITELIST_APP(9),
    TYPE_DEVICE_BOUND(10);
    public int value;

    DataType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 通过值获取类型
     *
     * @param code 类型值
     * @return 获取类型 没有匹配时返回null
     */
    public static DataType getByCode(int code) {
        // Scans all constants in order; a code outside 0 to 10, such as 11, matches none and
        // yields null, so callers must check for it.
        for (DataType dataType : values()) {
            if (dataType.getValue() == code) {
                return dataType;
            }
        }
        return null;
    }

}
