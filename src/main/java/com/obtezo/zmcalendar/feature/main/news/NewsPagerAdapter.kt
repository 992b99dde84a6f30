package com.obtezo.zmcalendar.feature.main.news

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.sh_news.ChannelDto

/**
 * One news list page per channel, in the order of the channel list.
 */
class NewsPagerAdapter(
    private val channels: List<ChannelDto>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = channels.size

    /**
     * The channel id goes to each page in its arguments, so it survives page recreation; pages map
     * to channel positions.
     */
    override fun createFragment(position: Int): Fragment =
        NewsListFragment.newInstance(channels[position].id)
}
