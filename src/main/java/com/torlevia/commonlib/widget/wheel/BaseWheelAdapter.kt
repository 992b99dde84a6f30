/*
 * Stores the wheel's items and an optional contiguous sub-range, and decides which list the wheel
 * displays. setRange copies items[start..end] into rangeDataList and sets ranged. getItem and
 * getDisplayItems read that copy only when the wheel is not circular, so circular mode always
 * shows the full list. The range is a snapshot: setItems does not refresh rangeDataList until
 * setRange runs again.
 */
package com.torlevia.commonlib.widget.wheel

abstract class BaseWheelAdapter<T: Any>(data: List<T>? = null) {
    val items: MutableList<T> = mutableListOf()
    var ranged = false
    val rangeDataList by lazy {
        mutableListOf<T>()
    }
    var isCircular = false

    init {
        data?.let {
            setItems(it)
        }
    }

    abstract fun formatItem(item: Any?): String

    abstract fun getItemText(index: Int): String

    fun getItem(position: Int): T? {
        return if (isCircular || !ranged) {
            if (isValidPosition(position, items))
                items[position] else null
        } else {
            if (isValidPosition(position, rangeDataList))
                rangeDataList[position] else null
        }
    }

    fun isValidPosition(position: Int, dataList: List<T>): Boolean {
        return !dataList.isEmpty() && position in dataList.indices
    }

    fun getItemCount(): Int = items.size

    fun setItems(data: List<T>) {
        items.clear()
        items.addAll(data)
    }

    fun setRange(start: Int, end: Int) {
        // Any negative, inverted or out-of-bounds range clears ranging rather than clamping it.
        // For example, with 5 items, setRange(1, 7) turns the range off.
        if (start < 0 || end < 0 || start > end ||
            !isValidPosition(start, items) || !isValidPosition(end, items)
        ) {
            ranged = false
            rangeDataList.clear()
            return
        }

        ranged = true
        rangeDataList.clear()

        // 复制范围内的数据项
        for (i in start..end) {
            rangeDataList.add(items[i])
        }
    }

    fun getDisplayItems(): MutableList<T> {
        return if (!isCircular && ranged) {
            rangeDataList
        } else {
            items
        }
    }

    fun getDisplayCount(): Int {
        return getDisplayItems().size
    }
}
