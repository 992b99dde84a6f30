/*
 * Pair of callbacks that bracket a wheel scroll, each receiving the wheel and an integer value.
 */
package com.torlevia.commonlib.widget.wheel

import com.torlevia.commonlib.widget.WheelView

interface OnWheelScrollListener {

    /**
     * 当滚轮开始滚动时回调
     */
    fun onScrollingStarted(wheel: WheelView, newValue: Int)

    /**
     * 当滚轮结束滚动时回调
     */
    fun onScrollingFinished(wheel: WheelView, newValue: Int)
}
