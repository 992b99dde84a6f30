/*
 * Callback receiving the wheel, its adapter and the chosen position after a selection.
 */
package com.torlevia.commonlib.widget.wheel

import com.torlevia.commonlib.widget.WheelView

/**
 * 滚轮选中项的回调
 */
fun interface OnItemSelectedListener {
    fun onItemSelected(view: WheelView, adapter: WheelAdapter<*>, validPosition: Int)
}
