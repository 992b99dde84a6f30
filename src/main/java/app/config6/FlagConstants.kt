/*
 * Holds bit-flag constants; FLAG_A is zero, so it sets no bit.
 */
package app.config6

/**
 * Flag常量接口
 */
interface FlagConstants {

    companion object {

        const val FLAG_A = 0b00000

        const val FLAG_B = 0b00010

        const val FLAG_C = 0b00100

    }

}
