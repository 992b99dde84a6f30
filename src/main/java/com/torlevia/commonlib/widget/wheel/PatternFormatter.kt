/*
 * Formats an item with String.format under the default locale, and a null item gives an empty
 * string. Subclasses override toFormatArg to convert the item before it is substituted into
 * pattern.
 */
package com.torlevia.commonlib.widget.wheel

import java.util.Locale

/**
 * 基于模式的格式化器基类，使用String.format()格式化
 */
open class PatternFormatter<T> @JvmOverloads constructor(val pattern: String = "%s") : ItemFormatter {
    override fun format(item: Any?): String {
        return item?.let {
            @Suppress("UNCHECKED_CAST")
            String.format(Locale.getDefault(), pattern, toFormatArg(it as T))
        } ?: ""
    }

    /**
     * 将泛型对象转换为适合 String.format() 的格式化参数
     */
    open fun toFormatArg(item: T): Any {
        return item as Any
    }
}
