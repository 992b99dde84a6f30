/*
 * Shows a banner card for the first theme held by MainActivityViewModel and opens that theme's
 * detail page when tapped. Every constructor stores the context and inflates the binding, so
 * binding exists before any property is assigned. Assigning activityViewModel then reloads the
 * banner image. A click logs an event and starts UserAgreementActivity with a URL carrying the
 * theme's id.
 */
package com.obtezo.zmcalendar.widget.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.torlevia.commonlib.util.EventTracker
import com.torlevia.commonlib.util.ImageLoader
import com.obtezo.zmcalendar.databinding.ViewCollegeEntranceExamBinding
import com.obtezo.zmcalendar.feature.setting.UserAgreementActivity
import com.obtezo.zmcalendar.viewModel.MainActivityViewModel

class ThemeListView : LinearLayout, View.OnClickListener {
    lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = context
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        initView()
    }

    /**
     * The setter reloads the banner on every assignment, including null. In that case the image
     * source given to ImageLoader is null.
     */
    var activityViewModel: MainActivityViewModel? = null
        set(value) {
            field = value
            loadBanner()
        }
    var lifecycleOwner: LifecycleOwner? = null

    lateinit var binding: ViewCollegeEntranceExamBinding

    /**
     * Attaches the inflated layout to this view and makes the whole card the click target handled
     * by onClick.
     */
    fun initView() {
        binding = ViewCollegeEntranceExamBinding.inflate(LayoutInflater.from(mContext), this, true)
        this.setOnClickListener(this)
    }

    fun loadBanner() {
        ImageLoader.getInstance()
            .loadSimple(mContext, activityViewModel?.themes?.get(0)?.banner, binding.iv1)
    }


    /**
     * The theme id is read at click time rather than cached. A view model assigned after
     * construction therefore still determines the opened page.
     */
    override fun onClick(v: View) {
        EventTracker.logEvent(mContext, "topic_card_click")
        val integer = activityViewModel?.themes?.get(0)?.id
        UserAgreementActivity.start(
            mContext,
            UserAgreementActivity.networkIconKey,
            "专题详情",
            "https://topics.example/soso/theme/index.html#/?id=${integer}",
            true,
            false
        )

    }
}
