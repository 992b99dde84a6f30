/*
 * Shows a bottom-sheet prompt with an optional title and a message, and reports the choice to the
 * callback as true for OK and false for Cancel. The constructor inflates the layout, builds the
 * dialog and wires the buttons, so show can be called as soon as construction returns. Dragging
 * the sheet fully down dismisses it without calling the callback.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tallalix.alarm.R
import com.tallalix.alarm.databinding.NormalDialogBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class NormalBottomSheetDialog(
    private val context: Context,
    private val title: String?,
    val content:String,
    private val listener:(Boolean) -> Unit) {

    private var dialog: BottomSheetDialog? = null
    private lateinit var binding: NormalDialogBottomsheetBinding

    init {
        setupDialog()
        bindViews()

    }

    private fun computePeekHeight():Int {
        val displayMetrics = context.resources.displayMetrics
        // Integer division gives a quarter of the screen height, and the peek is the remaining
        // three quarters: on a 2000-pixel-tall display, 2000 / 4 = 500, so the sheet opens 1500
        // pixels tall.
        val usableHeight = displayMetrics.heightPixels / 4
        val peekHeight = displayMetrics.heightPixels - usableHeight
        return peekHeight
    }

    private fun setupDialog() {

        val layoutInflater = LayoutInflater.from(context)
        binding = NormalDialogBottomsheetBinding.inflate(layoutInflater,null,false)
        val root = binding.root
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            setContentView(root)
        }
        // setContentView wraps the root in the sheet's container, so the behavior can only be
        // looked up on the root's parent after that call has run.
        val parent = root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = computePeekHeight()
        behavior.setBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(p0: View, p1: Int) {
                if (p1 == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog!!.dismiss()
                    // The state goes back to collapsed so the sheet is not left hidden for a later
                    // show.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onSlide(p0: View, p1: Float) {

            }
        })
    }
    private fun bindViews() {
        // Only null hides the title; an empty string keeps the view visible with no text.
        if (title == null) {
            binding.normalDlgTitle.visibility = View.GONE
        } else {
            binding.normalDlgTitle.text = title
            binding.normalDlgTitle.visibility = View.VISIBLE
        }

        binding.normalDlgContent.text = content

        binding.normalDlgCancel.setOnClickListener(::onCancelClick)

        binding.normalDlgOk.setOnClickListener(::onConfirmClick)

    }

    private fun onCancelClick(v:View) {
        dialog?.dismiss()
        listener(false)

    }

    private fun onConfirmClick(v:View) {
        // The dialog closes before the callback runs, so a callback that opens another screen does
        // not have this sheet left on top.
        dialog?.dismiss()
        listener(true)
    }

    fun show() {
        dialog?.show()
    }
}
