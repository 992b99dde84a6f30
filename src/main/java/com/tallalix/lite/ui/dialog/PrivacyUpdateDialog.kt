/*
 * Shows a bottom-anchored privacy update dialog that is filled in and styled by a
 * PrivacyDialogStyle. onAttach must resolve that style first, because onCreate and onViewCreated
 * both read it. onViewCreated sets the title and the agree and disagree buttons. It also turns
 * each occurrence of every jump text in the body into a link that opens WebActivity. Both buttons
 * close the dialog only when the style's handler returns true, and both cancel checks return
 * false.
 */
package com.tallalix.lite.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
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
import androidx.annotation.AttrRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.tallalix.lite.privacy.R
import com.tallalix.lite.privacy.databinding.PrivacyDialogPrivacyUpdateBinding
import com.tallalix.lite.ui.activity.WebActivity
import privacy.PrivacyDialogStyle
import privacy.PrivacyDialogStyleProvider
import kotlin.math.min

open class PrivacyUpdateDialog :
    BaseDialogFragment(R.layout.privacy_dialog_privacy_update) {
    lateinit var mBinding: PrivacyDialogPrivacyUpdateBinding
    lateinit var privacyUpdateInterface: PrivacyDialogStyle
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The dialog itself is checked first, then its parent fragment, then its activity. The
        // first provider found wins, and if there is none, attaching fails with an exception.
        privacyUpdateInterface = (when {
            this is PrivacyDialogStyleProvider -> this
            parentFragment != null && parentFragment is PrivacyDialogStyleProvider -> parentFragment
            activity is PrivacyDialogStyleProvider -> activity
            else -> throw Exception("Please implement PrivacyUpdate on this/parentFragment/activity ")
        } as PrivacyDialogStyleProvider).getDialogStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Relies on privacyUpdateInterface, which onAttach sets before onCreate runs. The style is
        // set before super.onCreate is called.
        setStyle(STYLE_NORMAL, privacyUpdateInterface.style())
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultCallback = null
    }

    override fun isCancelableOutside(): Boolean = false

    override fun canBeCancel(): Boolean = false

    override fun onStart() {
        super.onStart()
        // Width is the screen width minus 50dp, capped at privacy_dialog_width. For example, at
        // density 1 with a 720px screen and a 600px dimen, min(670, 600) gives 600.
        val width = min(resources.displayMetrics.widthPixels - getDp(50),
            resources.getDimensionPixelSize(R.dimen.privacy_dialog_width))
        // Vertical offset from the bottom edge
        val height = min((resources.displayMetrics.heightPixels - getDp(56 + 116 + 26 + 29)) / 2, getDp(183))

        setWindowLayout(0, Gravity.BOTTOM, width, dimAmount = 0.6f, paddingBottom = height)
    }

    /**
     * Uses the system display metrics rather than this fragment's resources and truncates the
     * result, so 4.5 becomes 4.
     */
    fun getDp(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * Returns the attribute's resolved data, which for a color attribute is the color itself.
     * requireDialog throws if the dialog does not exist yet.
     */
    fun getResourceId(@AttrRes attrId: Int, typedValue: TypedValue = TypedValue()): Int {
        requireDialog().context.theme.resolveAttribute(attrId, typedValue, true)
        return typedValue.data
    }

    fun mutateDrawable(drawable: Drawable, @AttrRes attrId: Int): Drawable {
        // Mutating first keeps the tint from reaching other drawables that share the same state.
        val mutateDrawable = DrawableCompat.wrap(drawable).mutate()
        mutateDrawable.setTint(getResourceId(attrId))
        return mutateDrawable
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = PrivacyDialogPrivacyUpdateBinding.bind(view)
        if (privacyUpdateInterface.titleIsCenterAligned()) {
            mBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        val scrollView = mBinding.sv

        scrollView.isScrollbarFadingEnabled = privacyUpdateInterface.fadeScrollbars()

        // The handler's return value decides whether the dialog closes, so false keeps it open.
        mBinding.tvAgree.setOnClickListener {
            if (privacyUpdateInterface.onPrivacyAgree()) {
                dismiss()
            }
        }
        mBinding.tvDisagree.setOnClickListener {
            if (privacyUpdateInterface.onPrivacyDisagree()) {
                dismiss()
            }
        }


        val content = privacyUpdateInterface.getPrivacyContent(resources)
        val spannableString = SpannableString(content)

        // Each match is spanned, then a case-sensitive search resumes right after it. In "A and
        // A", the text "A" gets spans at 0–1 and 6–7.
        for (jumpInfo in privacyUpdateInterface.getResolvedJumpInfos(resources)) {
            val chars = jumpInfo.jumpText
            var startIndex = 0
            while (true) {
                val indexOf = content.indexOf(chars, startIndex, ignoreCase = false)
                if (indexOf == -1) break
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebActivity.start(requireContext(), jumpInfo.url, jumpInfo.title)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = getResourceId(R.attr.privacy_link)
                        ds.isUnderlineText = jumpInfo.isUnderlineText
                    }
                }, indexOf, indexOf + chars.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                startIndex = indexOf + chars.length
            }
        }

        mBinding.tvContent.apply {
            text = spannableString
            // Without LinkMovementMethod, the clickable spans would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        mBinding.tvTitle.text = privacyUpdateInterface.getTitle(resources)

        privacyUpdateInterface.getAgreeText(resources).let {
            // Null or empty text hides the button, and the text is only set when the button is
            // shown.
            mBinding.tvAgree.isVisible = !it.isNullOrEmpty()
            if (mBinding.tvAgree.isVisible) {
                mBinding.tvAgree.text = it
            }
        }
        privacyUpdateInterface.getDisagreeText(resources).let {
            mBinding.tvDisagree.isVisible = !it.isNullOrEmpty()
            if (mBinding.tvDisagree.isVisible) {
                mBinding.tvDisagree.text = it
            }
        }
    }
}
