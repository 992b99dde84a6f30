/*
 * Holds a couplet's three text parts, background URL and ids, which default to 0.
 */
package com.ixvirex.couplet.data

import androidx.annotation.Keep

@Keep
data class Couplet(
    val horizontalScroll: String,
    val leftRoll: String,
    val rightRoll: String,
    val backgroundURL: String,
    val id: Int = 0,
    val parentId: Int = 0,
    val categoryId: Int = 0,
)
