/*
 * Concrete wheel adapter that turns items into display text and maps values back to positions.
 * Text comes from formatter, then textFormatter, then toString. Lookups go through indexMatcher,
 * then indexFinder, then a linear scan of the displayed list. selectedIndex is plain state set by
 * callers, and the Notified getters fire changeListener before reading it, so the read sees
 * anything the listener changed.
 */
package com.torlevia.commonlib.widget.wheel

open class WheelAdapter<T: Any> @JvmOverloads constructor(data: List<T>? = null) : BaseWheelAdapter<T>(data) {
    var formatter: ItemFormatter? = null  // 文本格式化器
    var textFormatter: ((Any?) -> String)? = null  // 文本格式化函数
    var changeListener: ChangeListener? = null  // 数据变更监听器
    var selectedIndex: Int = 0

    var indexMatcher: IndexMatcher? = null  // 索引匹配器
    var indexFinder: ((WheelAdapter<*>, Any?) -> Int)? = null  // 索引查找函数

    override fun formatItem(item: Any?): String {
        formatter?.format(item)?.let { return it }
        textFormatter?.invoke(item)?.let { return it }
        return item?.toString() ?: ""
    }

    override fun getItemText(index: Int): String {
        val displayCount = getDisplayCount()
        if (displayCount == 0) return ""  // 空数据源返回空字符串
        if (isCircular) {
            // In circular mode the index wraps. For example, with 5 items, index -1 gives
            // remainder -1, which is shifted to 4, and index 7 maps to 2.
            val reName = index % displayCount
            return formatItem(getItem(if (reName < 0) reName + displayCount else reName))
        } else {
            return if (index < 0 || index >= displayCount) "" else formatItem(getItem(index))
        }
    }

    fun <V: Any> getSelectedItemNotified(): V? {
        changeListener?.onChanged()
        return getItemAt(selectedIndex)
    }

    fun getSelectedIndexNotified(): Int {
        changeListener?.onChanged()
        return selectedIndex
    }

    @JvmOverloads
    fun indexOf(item: Any?, isCompareFormatText: Boolean = false): Int {
        return when {
            indexMatcher != null -> indexMatcher!!.matchIndex(this, item)
            indexFinder != null -> indexFinder!!(this, item)
            else -> findIndex(item, isCompareFormatText)
        }
    }

    fun findIndex(item: Any?, isCompareFormatText: Boolean): Int {
        // Matches either on formatted text or on equality against the displayed list, so positions
        // are relative to any active range. Returns -1 when nothing matches.
        getDisplayItems().indices.forEach { i ->
            if (isCompareFormatText) {
                if (getItemText(i) == item) return i
            } else if (getDisplayItems()[i] == item) return i
        }
        return -1
    }

    fun <V: Any> getItemAt(position: Int): V? {
        return getItem(position) as? V
    }

    fun <V: Any> getItemList(): MutableList<V>? {
        return getDisplayItems() as? MutableList<V>
    }

    interface ChangeListener {
        fun onChanged()
    }
}
