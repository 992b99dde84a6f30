/*
 * Strategy that lets WheelAdapter.indexOf return a custom position for an item.
 */
package com.torlevia.commonlib.widget.wheel

/**
 * 索引匹配器：查找数据项对应的索引
 */
fun interface IndexMatcher {
    fun matchIndex(adapter: WheelAdapter<*>, item: Any?): Int
}
