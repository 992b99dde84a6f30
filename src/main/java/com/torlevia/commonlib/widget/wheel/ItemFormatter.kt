/*
 * Single-method contract WheelAdapter tries first to turn an item into display text.
 */
package com.torlevia.commonlib.widget.wheel

/**
 * 将数据项格式化为显示字符串的接口
 */
fun interface ItemFormatter {
    fun format(item: Any?): String
}
