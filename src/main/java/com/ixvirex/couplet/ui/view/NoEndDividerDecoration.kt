package com.ixvirex.couplet.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider between the items of a list, none after the last one. Starts with the theme's
 * listDivider; setDrawable replaces it.
 */
class NoEndDividerDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * A theme without listDivider yields null, and then no space is reserved and nothing is drawn.
     * The typed array must be recycled before returning.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    /**
     * The change shows at the next layout and draw; offsets already measured keep the old size.
     */
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private fun hasDividerAfter(parent: RecyclerView, child: View): Boolean {
        val position = parent.getChildAdapterPosition(child)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, positions 0–3 get a divider. Items being removed report NO_POSITION, and
        // having no adapter makes last -1, so neither case gets one.
        return position != RecyclerView.NO_POSITION && position < last
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider
        if (d == null || !hasDividerAfter(parent, view)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            // Space is reserved only after the item, below it or to its right. onDraw fills
            // exactly that gap.
            outRect.set(0, 0, 0, d.intrinsicHeight)
        } else {
            outRect.set(0, 0, d.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerAfter(parent, child)) continue
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom
                // Bounds start at the child's laid-out edge. Translation during animations is not
                // followed.
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + d.intrinsicHeight)
            } else {
                val left = child.right
                d.setBounds(left, parent.paddingTop, left + d.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
