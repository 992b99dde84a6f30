/*
 * Builds a bottom-sheet dialog with a number wheel for choosing a time value, then hands the
 * chosen value back to the caller. The constructor creates the sheet first and then configures the
 * wheel. A local variable captured by the click and wheel listeners carries the selection from the
 * wheel to the OK button. `show()` displays the sheet. OK dismisses it and calls the listener with
 * the type and the selected value, while Cancel only dismisses it.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.tallalix.alarm.R
import com.tallalix.alarm.databinding.NumDialogBottomsheetBinding
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class NumberPickerDialog(
    private val context: Context,
    private val type: Int,
    private val current: Int,
    private val listener: (type: Int, time: Int) -> Unit
) {
    private lateinit var binding: NumDialogBottomsheetBinding
    private var dialog: BottomSheetDialog? = null

    /**
     * `setupPicker` reads `binding`, which `setupDialog` assigns, so this order must stay.
     */
    init {
        setupDialog()
        setupPicker()
    }

    // Three quarters of the screen height.
    private fun getPeekHeight(): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // Integer arithmetic, so with a 2000 px screen this gives 2000 - 500 = 1500 px.
        return (screenHeight - (screenHeight / 4))
    }

    private fun setupDialog() {
        val inflater = LayoutInflater.from(context)
        binding = NumDialogBottomsheetBinding.inflate(inflater, null, false)
        val view = binding.root
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialog).apply {
            setCanceledOnTouchOutside(true)
            setContentView(view)
        }
        // The content view gets a parent only after `setContentView` above, and the behavior is
        // looked up on that parent container.
        val parentView = view.parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.peekHeight = getPeekHeight()
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dismiss when swiped away and reset the sheet for the next show.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog!!.dismiss()
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupPicker() {
        println("ccc initView current:" + current)
        // Starts at `current` so that pressing OK without scrolling returns it unchanged. The
        // wheel callback overwrites it, and the OK click reads the captured variable at click
        // time.
        var selectedTime = current
        binding.numDlgCancel.setOnClickListener {
            onCancelClicked(it)
        }
        binding.numDlgOk.setOnClickListener {
            onConfirmClicked(it, selectedTime)
        }
        binding.numberpicker.setOnNumberSelectedListener(ItemSelectedListener {
            selectedTime = it
        })
        // Focus allows 1 to 180 and break allows 1 to 50. Any other type leaves the wheel's range
        // as it is.
        if (type == TYPE_FOCUS) {
            binding.numberpicker.setRange(1, 180, 1)
        } else if (type == TYPE_BREAK) {
            binding.numberpicker.setRange(1, 50, 1)
        }
        binding.numberpicker.apply {
            // Set after the range so the default falls inside the bounds chosen above.
            setDefaultValue(current)
            labelView.text = context.getString(R.string.tc_setting_time)
            setIndicatorEnabled(false)
            setTextSize(dpToPx(18))
            setSelectedTextSize(dpToPx(24))
            setTextColor(ContextCompat.getColor(context, R.color.tc_black))
            setSelectedTextColor(ContextCompat.getColor(context, R.color.tc_black2))
            setVisibleItemCount(3)
        }
    }

    private fun onCancelClicked(v: View) {
        dialog?.dismiss()
    }

    private fun onConfirmClicked(v: View, time: Int) {
        // The sheet is dismissed before the listener runs.
        dialog?.dismiss()
        listener(type, time)
    }

    class ItemSelectedListener(private val onSelected: (position: Int) -> Unit) :
        OnNumberSelectedListener {
        override fun onNumberSelected(position: Int, item: Number) {
            // Passes the selected number itself as an Int, not its position in the wheel.
            onSelected(item.toInt())
        }
    }

    private fun dpToPx(dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel; 18 dp at density 2.75 gives 49.5 + 0.5 = 50 px.
        return (dp * scale + 0.5f).toInt()
    }

    fun show() {
        dialog?.show()
    }

    fun getCurrent(): Int = current

    companion object {
        /**
         * Public read-only access to the private type codes, so callers can pass a valid `type`.
         */
        val focusType: Int
            get() = TYPE_FOCUS

        val breakType: Int
            get() = TYPE_BREAK

        private val TYPE_FOCUS = 1
        private val TYPE_BREAK = 2
    }
}
