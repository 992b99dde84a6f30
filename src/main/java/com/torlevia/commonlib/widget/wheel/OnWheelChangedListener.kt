/*
 * Change callback for WheelView, passing both the old and new positions.
 */
package com.torlevia.commonlib.widget.wheel

import com.torlevia.commonlib.widget.WheelView

interface OnWheelChangedListener {

    /**
     * 当前滚轮的值改变时会被调用
     */
    fun onChanged(wheel: WheelView, oldIndex: Int, newIndex: Int)
}
