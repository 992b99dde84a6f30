/*
 * Shows a card whose root view is clickable. A tap opens CoupletActivity and records an analytics
 * event through the injected statistics object.
 */
package com.ixvirex.couplet.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvirex.couplet.R
import com.ixvirex.couplet.data.AnalyticsEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoupletCardFragment: Hilt_CoupletCardFragment(R.layout.fragment_couplet_card) {
    @Inject lateinit var statistics:AnalyticsEvents
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            onCardClick(this,it)
        }
    }

    companion object {
        /**
         * Builds an explicit intent from the tapped view's context, then logs
         * duilian_appcard_click with an empty detail string.
         */
        private fun onCardClick(mFragment : CoupletCardFragment , view : View){
            Intent().let {
                it.setClass(view.context, CoupletActivity::class.java)
                mFragment.startActivity(it)
            }
            mFragment.statistics.logEvent("duilian_appcard_click","")
        }
    }

}
