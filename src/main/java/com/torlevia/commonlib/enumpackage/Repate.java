/*
 * Declares eight constants with no fields or behaviour of their own.
 */
package com.torlevia.commonlib.enumpackage;

public enum Repate {
    不重复,
    法定工作日,
    法定节假日,
    每天,
    每周,
    每月,
    每年,
    自定义
}
