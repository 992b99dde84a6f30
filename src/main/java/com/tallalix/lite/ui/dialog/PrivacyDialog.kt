/*
 * A non-cancelable privacy consent dialog whose style, texts, buttons and permission list come
 * from a PrivacyDialogConfig found at attach time on itself, its parent fragment or its activity.
 * A config that only implements PrivacyConfig is wrapped in PrivacyConfigDelegate. onAttach must
 * set the config before onCreate reads its style and onViewCreated fills the views. Each
 * occurrence of each jump text in the content becomes a clickable span that opens WebActivity with
 * that entry's url and title. The agree and disagree buttons ask the config whether to dismiss.
 */
package com.tallalix.lite.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.View.VISIBLE
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.tallalix.lite.privacy.R
import com.tallalix.lite.privacy.databinding.PrivacyDialogPrivacyBinding
import com.tallalix.lite.ui.activity.WebActivity
import com.tallalix.lite.ui.adapter.PermissionAdapter
import kotlin.math.min
import privacy.PrivacyConfig
import privacy.PrivacyConfigDelegate
import privacy.PrivacyDialogConfig

/**
 * @see R.layout.privacy_dialog_privacy
 */
open class PrivacyDialog : BaseDialogFragment(R.layout.privacy_dialog_privacy) {


	// default UI private info
	private lateinit var privacyInterface: PrivacyDialogConfig


	private var mCallBack: ((Boolean) -> Unit)? = null


	/**
	 * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var mBinding: PrivacyDialogPrivacyBinding

	override fun onAttach(context: Context) {
		super.onAttach(context)
		val configInterface =
				when {
					// The checks run in order, so the dialog itself wins over its parent fragment,
					// which wins over the activity; if none matches, attaching fails with the
					// exception.
					this is PrivacyConfig -> this
					parentFragment is PrivacyConfig -> parentFragment as PrivacyConfig
					activity is PrivacyConfig -> activity as PrivacyConfig
					else -> throw  Exception(
							"Please implement PrivacyInterface or PrivacyInterface2 on this/parentFragment/activity ")
				}
		privacyInterface = configInterface.toPrivacyInterface2()
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		// The style has to be set before the dialog is built, and privacyInterface is ready here
		// because onAttach runs before onCreate.
		setStyle(STYLE_NORMAL, privacyInterface.style())
		super.onCreate(savedInstanceState)
	}


	override fun onDestroyView() {
		super.onDestroyView()
		mCallBack = null
	}


	/**
	 * Uses requireContext, so icons can only be resolved while attached; they are tinted with the
	 * privacy_bg_agree theme color.
	 */
	private val permissionAdapter= object: PermissionAdapter() {
		override fun resolveIconDrawable(@DrawableRes iconId: Int): Drawable? {
			return requireContext().getDrawable(iconId)!!.mutateDrawable(R.attr.privacy_bg_agree)
		}
	}
	override fun onStart() {
		super.onStart()
		// super.onStart already applied the default layout, and this call overrides it. Width is
		// min(screen width minus 50dp, privacy_dialog_width); for example, a 1080px screen at
		// density 3 gives 1080 - 150 = 930, so a 900px dimen wins.
		setWindowLayout(
				0, Gravity.CENTER,
				min(resources.displayMetrics.widthPixels - getDp(50),
						resources.getDimensionPixelSize(R.dimen.privacy_dialog_width))
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val binding = PrivacyDialogPrivacyBinding.bind(view).also {
			mBinding = it
		}
		binding.run {

			cbAgree.isChecked = privacyInterface.defAutoDownloadApk()
			cbAgree.visibility = if (privacyInterface.needAutoDownload()) VISIBLE else View.GONE
			if (privacyInterface.needAutoDownload()) {
				// A repeat limit of -1 repeats the marquee forever, and a TextView only scrolls
				// its marquee while it is selected.
				binding.cbAgree.marqueeRepeatLimit = -1
				binding.cbAgree.isSelected = true
			}

			vSpace.visibility = if (privacyInterface.needAutoDownload()) VISIBLE else View.GONE

			if (privacyInterface.titleIsCenterAligned()) {
				tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
				tvSecondTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
			}

			sv.isScrollbarFadingEnabled = privacyInterface.fadeScrollbars()
			binding.rvPermissionInfos.adapter = permissionAdapter
			permissionAdapter.submitList(privacyInterface.permissionInfos)


			tvAgree.setOnClickListener {
				// The checkbox state is passed even when the box is hidden, in which case it still
				// holds defAutoDownloadApk; the dialog dismisses only when the config returns
				// true.
				if (privacyInterface.onPrivacyAgree(binding.cbAgree.isChecked)) dismiss()
			}

			tvDisagree.setOnClickListener {
				if (privacyInterface.onPrivacyDisagree()) dismiss()
			}

			val privacyString = privacyInterface.getPrivacyContent(resources)
			val contentState = SpannableString(privacyString).also { state ->
				var search: CharSequence
				for (info in privacyInterface.getResolvedJumpInfos(resources)) {
					search = info.jumpText
					var indexStart = 0
					// indexOf's result is stored in indexStart before the -1 check, so each match
					// becomes the start of its span. For example, "Terms and Terms" with jump text
					// "Terms" gets spans at 0..5 and 10..15.
					while (privacyString.indexOf(search.toString(),
									indexStart).also { indexStart = it } != -1) {

						state.setSpan(
								object : ClickableSpan() {
									override fun onClick(widget: View) {
										// Each span captures its own info, so a link opens the url
										// and title of the entry that produced it.
										WebActivity.start(requireContext(), info.url, info.title)
									}

									override fun updateDrawState(ds: TextPaint) {
										// The data field of the resolved privacy_link attribute is
										// used as the color int for the link text.
										ds.color = getResourceId(R.attr.privacy_link)
										ds.isUnderlineText = info.isUnderlineText
									}
								}, indexStart, indexStart + search.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
						)

						// Searching resumes after the match, so spans for one jump text never
						// overlap.
						indexStart += search.length

					}
				}
			}

			tvContent.text = contentState
			// ClickableSpan receives taps only with LinkMovementMethod, and the transparent
			// highlight hides the pressed-link background.
			tvContent.movementMethod = LinkMovementMethod.getInstance()
			tvContent.highlightColor = Color.TRANSPARENT

			tvTitle.text = privacyInterface.getTitle(resources)
			tvSecondTitle.text=privacyInterface.getSecondTitle(resources)
			val agreeString = privacyInterface.getAgreeText(resources)
			// A null or empty label hides the button, and only a visible button gets its text set.
			tvAgree.visibility = if (agreeString.isNullOrEmpty()) View.GONE else VISIBLE
			if (tvAgree.isVisible) {
				tvAgree.text = agreeString
			}
			val disagreeString =
					privacyInterface.getDisagreeText(resources)
			tvDisagree.visibility = if (disagreeString.isNullOrEmpty()) View.GONE else VISIBLE
			if (tvDisagree.isVisible) {
				tvDisagree.text = disagreeString
			}

		}
	}

	/**
	 * Both overrides are read in the base onStart, so back presses and outside touches cannot
	 * close this dialog.
	 */
	override fun canBeCancel(): Boolean = false

	override fun isCancelableOutside(): Boolean = false

	/**
	 * Converts dp to pixels with the system display metrics rather than the fragment's own
	 * resources.
	 */
	private fun getDp(dp: Int): Int {
		return TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp
				.toFloat(),
				Resources.getSystem().displayMetrics
		).toInt()
	}

	/**
	 * A config that already implements PrivacyDialogConfig is used as is; otherwise the delegate
	 * adapts it.
	 */
	private fun PrivacyConfig.toPrivacyInterface2(): PrivacyDialogConfig =
			if (this is PrivacyDialogConfig) this else PrivacyConfigDelegate(this)

	/**
	 * Resolves through the dialog's theme, with references followed; a fresh TypedValue is used by
	 * default, so an unresolved attribute returns data 0.
	 */
	private fun getResourceId(@AttrRes attr: Int, typedValue: TypedValue = TypedValue()): Int {
		requireDialog().context.theme.resolveAttribute(attr, typedValue, true)
		return typedValue.data
	}


	private fun Drawable.mutateDrawable(@AttrRes tint: Int): Drawable{
		// Wrapping and mutating give this drawable its own state, so the tint does not spread to
		// other users of the same resource.
		return DrawableCompat.wrap(this).mutate().apply {
			setTint(getResourceId(tint))
		}
	}

}
