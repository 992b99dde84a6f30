/*
 * An EditText that shows a clear icon in its right compound-drawable slot only while it is focused
 * and holds text, and empties itself when that icon is tapped. At construction it takes the icon
 * from the right drawable set in attributes, or falls back to a library drawable. It then
 * registers itself as its own focus listener and text watcher. Focus changes and text changes both
 * toggle the icon through setClearIconVisible, and onTouchEvent turns a tap in the right padding
 * band into a clear.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.ixvirex.unionvipfusionclientlib.R

open class UnionClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.editTextStyle) : AppCompatEditText(context, attrs,
    defStyle), View.OnFocusChangeListener, TextWatcher {

    /**
     * Mirrors the last focus state, so text changes only reveal the icon while the field is
     * focused.
     */
    private var focused = false

    /**
     * Kept even while hidden, so the same icon can be put back into the right slot.
     */
    private var clearIcon: Drawable? = null

    init {
        initClearIcon()
    }

    private fun setClearIconVisible(show: Boolean) {
        val compoundDrawables = this.compoundDrawables
        // Only index 2 (right) is swapped; left, top and bottom drawables are passed back
        // unchanged.
        val clear = if (show) clearIcon else null

        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], clear, compoundDrawables[3])
    }

     private fun initClearIcon() {
        clearIcon = compoundDrawables[2]
        if (clearIcon == null) {
            clearIcon = ResourcesCompat.getDrawable(resources, R.drawable.vip_edit_close, null)
        }
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would have
        // zero size.
        clearIcon?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        setClearIconVisible(false)
        // Any focus listener set on this view later replaces this one, and the icon then stops
        // reacting to focus.
        onFocusChangeListener = this
        addTextChangedListener(this)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.focused = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Also fires for the setText("") done by a tap, so clearing hides the icon while focused.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (focused) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    /**
     * Clicking on the x in the EditText should clear the text of the EditText
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_UP inside the band from width - totalPaddingRight to width - paddingRight
        // counts; e.g. width 500, paddingRight 20, totalPaddingRight 80 gives x strictly between
        // 420 and 480. The vertical position is not checked.
        if (event.action == MotionEvent.ACTION_UP
            && compoundDrawables[2] != null
            && event.x > width - totalPaddingRight
            && event.x < width - paddingRight) {
            setText("")
        }
        // The event is passed on even after a clear, so normal cursor and focus handling still
        // runs.
        return super.onTouchEvent(event)
    }

    override fun afterTextChanged(s: Editable) {
    }

}
