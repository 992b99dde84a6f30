/*
 * Formats integers through PatternFormatter, zero-padding to two digits by default, so 8 becomes
 * 08.
 */
package com.torlevia.commonlib.widget.wheel

class IntegerFormatter @JvmOverloads constructor(pattern: String = PADDED_FORMAT) : PatternFormatter<Int>(pattern) {
    companion object {
        const val PADDED_FORMAT = "%02d"  // 2位数字前补0，例如：08
        const val INTEGER_FORMAT = "%d"    // 整数格式
    }
}
