package com.ixvirex.unionvipfusionclientlib.data

/**
 * 常用操作Result code
 * @property SUCCESS 成功，所有成功对应结果code
 * @property FAILURE 失败，所有失败对应结果code
 */
object ResultCode {
    /**
     * Specific errors are negative like FAILURE, so a check for < 0 covers all of them.
     */
    const val SUCCESS = 0
    const val FAILURE = -1
    const val ERROR_NETWORK = -101
    const val ERROR_SERVER = -102
    const val ERROR_TIMEOUT = -103
}
