/*
 * Parses decimal strings to Int or Long and returns 0 instead of throwing on any parse failure.
 */
package app.helper

/**
 * 转型工具类
 */
object SafeParser {

    /**
     * 安全转整型
     */
    fun parseIntOrZero(strNumber: String): Int {
        var result = 0
        // Non-numeric or out-of-range input, such as "12a" or "3000000000" for Int, leaves result
        // at 0. The caller cannot tell that from a parsed "0".
        try {
            result = Integer.parseInt(strNumber)
        } catch (e: Exception) {

        }
        return result
    }

    /**
     * 安全转长整型
     */
    fun parseLongOrZero(strNumber: String): Long {
        var result: Long = 0
        try {
            result = java.lang.Long.parseLong(strNumber)
        } catch (e: Exception) {
        }
        return result
    }

}
