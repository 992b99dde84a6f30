/*
 * Holds integer mode constants; MODE_AUTO is MODE_ON or 2, which gives 3.
 */
package app.config6

/** 模式常量类 */
class ModeConstants {

    companion object {
        /** 关闭 */
        @Suppress("unused")
        const val MODE_OFF = 0

        /** 开启 */
        const val MODE_ON = 1

        /** 自动 */
        @Suppress("unused")
        const val MODE_AUTO = MODE_ON or 2
    }

}
