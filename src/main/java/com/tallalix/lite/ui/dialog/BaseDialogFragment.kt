/*
 * Base dialog fragment that can inflate a given content layout, applies cancel rules and window
 * layout each time it starts, and shows itself under a tag taken from its class name. onStart
 * first sets cancelability and a transparent window background on the dialog, then calls
 * setWindowLayout, so subclasses that override canBeCancel, isCancelableOutside or setWindowLayout
 * take effect on every start. Both dismiss paths remove the dialog's dismiss and key listeners
 * before dismissing.
 */
package com.tallalix.lite.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.tallalix.lite.privacy.R

abstract class BaseDialogFragment @JvmOverloads constructor(@LayoutRes private val contentLayoutId: Int = 0) :
		AppCompatDialogFragment() {

	/**
	 * A contentLayoutId of 0, the default, means no layout, so the superclass decides the view
	 * instead.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
			if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false)
			else super.onCreateView(inflater, container, savedInstanceState)

	/**
	 * Every instance of the same subclass shares this tag, so a tag lookup in a FragmentManager
	 * cannot tell two of them apart.
	 */
	val fragmentTag = javaClass.simpleName

	open fun canBeCancel(): Boolean {
		return true
	}

	open fun isCancelableOutside(): Boolean {
		return true
	}

	override fun dismiss() {
		// Clearing the listeners first means they are not invoked for this dismissal.
		dialog?.setOnDismissListener(null)
		dialog?.setOnKeyListener(null)
		super.dismiss()
	}

	override fun dismissAllowingStateLoss() {
		dialog?.setOnDismissListener(null)
		dialog?.setOnKeyListener(null)
		super.dismissAllowingStateLoss()
	}

	override fun onStart() {
		super.onStart()
		dialog?.apply {
			setCanceledOnTouchOutside(isCancelableOutside())
			setCancelable(canBeCancel())
			// The transparent window background leaves only the content layout's own drawing
			// visible.
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
		setWindowLayout()
	}

	/**
	 * Defaults give the dialog_animation style, centered placement, full width, wrapped height,
	 * half dim and no bottom padding; for example, setWindowLayout(width = 600) gives a centered
	 * 600px-wide window with every other default.
	 */
	open fun setWindowLayout(
			@StyleRes windowAnimations: Int = R.style.dialog_animation,
			gravity: Int = Gravity.CENTER,
			width: Int = LayoutParams.MATCH_PARENT,
			height: Int = LayoutParams.WRAP_CONTENT,
			dimAmount: Float = 0.5f,
			paddingBottom: Int = 0
	) {
		// Does nothing while the fragment has no dialog or the dialog has no window.
		dialog?.window?.apply {
			setDimAmount(dimAmount)
			setWindowAnimations(windowAnimations)
			this.setGravity(gravity)
			setLayout(width, height)
			// Horizontal decor padding is forced to 0 so the requested width is not narrowed by
			// the window's inset; the top padding is kept.
			decorView.setPadding(0, decorView.paddingTop, 0, paddingBottom)

			Log.d("PrivacyDialog", "${decorView.paddingLeft} ${decorView.paddingRight} " +
					"$width")
		}
	}

	fun show(fragmentManager: FragmentManager) {
		show(fragmentManager, fragmentTag)
	}
}
