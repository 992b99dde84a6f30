/*
 * Shows news as tabs: once the view exists, it asks the view model for the channel list and
 * observes it, and each list it gets becomes a pager with one page per channel, with tabs titled
 * by channel name. A helper sets a tab label's size in pixels based on whether it is selected.
 */
package com.obtezo.zmcalendar.feature.main.news

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.tallalix.sh_news.ChannelDto
import com.google.android.material.tabs.TabLayoutMediator
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.databinding.FragmentNewsHostBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsHostFragment : Hilt_NewsHostFragment<FragmentNewsHostBinding>() {

    val viewModel: SouhuNewsViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentNewsHostBinding = FragmentNewsHostBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle stops updates once the view is destroyed, so
        // bindChannels never touches a released binding.
        viewModel.loadChannels()
            .observe(viewLifecycleOwner) { bindChannels(it) }
    }

    fun bindChannels(channels: List<ChannelDto>) {
        // Each new list replaces the adapter, rebuilding every page.
        binding.viewPager.adapter = NewsPagerAdapter(channels, this)
        // The mediator needs the adapter set first; pos indexes channels, so the adapter's page
        // count must match channels.size.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.setCustomView(R.layout.tab_layout_custom_view)
            // The custom tab layout's root view is the TextView itself
            (tab.customView as TextView).text = channels[pos].name
        }.attach()
    }

    // Sets the text size in pixels depending on the selection state
    fun applyTextSize(
        textView: TextView?,
        isSelected: Boolean,
        selectedSize: Float,
        normalSize: Float
    ) {
        textView?.let {
            if (isSelected) {
                // Sizes are raw pixels, not scaled by screen density or the user's font scale.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize)
            } else {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize)
            }
        }
    }

    companion object {
        fun newInstance(): NewsHostFragment {
            return NewsHostFragment()
        }
    }
}
