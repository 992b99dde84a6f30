package com.obtezo.zmcalendar.feature.main.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtezo.zmcalendar.feature.main.news.adapter.NewsAdapter
import com.obtezo.zmcalendar.feature.main.news.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import news.model.NewsItem

/**
 * The news of one channel: the first page on start, the next page when the list is scrolled to its
 * end; a tap opens the article.
 */
@AndroidEntryPoint
class NewsListFragment : Hilt_NewsListFragment() {

    /**
     * Scoped to this fragment, so each channel page has its own view model.
     */
    val viewModel: SouhuNewsViewModel by viewModels()

    private lateinit var adapter: NewsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        // A new adapter comes with each view. onViewCreated observes again and reloads from the
        // first page.
        adapter = NewsAdapter(requireActivity())
        adapter.setOnItemClickListener { _, _, position ->
            val link = adapter.getItem(position)?.h5Link
            if (!link.isNullOrEmpty()) {
                WebActivity.open(requireContext(), link)
            }
        }
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Asks for the next page only once scrolling has stopped and the list cannot move
                // further down; direction 1 means downward.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    viewModel.load(activity, ACTION_NEXT_PAGE)
                }
            }
        })
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setChannelId(arguments?.getString(ARG_CHANNEL_ID))
        viewModel.result.observe(viewLifecycleOwner) { result ->
            val items: List<NewsItem> = result.data ?: return@observe
            // A next page is appended; any other action replaces the whole list.
            if (result.action == ACTION_NEXT_PAGE) {
                adapter.addData(items)
            } else {
                adapter.setNewData(items.toMutableList())
            }
        }
        // The first page is requested each time the view is created, after the channel id has been
        // handed over.
        viewModel.load(activity, ACTION_REFRESH)
    }

    companion object {
        const val ARG_CHANNEL_ID = "channel_id"
        /**
         * Compared with result.action in the observer. Only ACTION_NEXT_PAGE appends.
         */
        const val ACTION_REFRESH = 0
        const val ACTION_NEXT_PAGE = 1

        fun newInstance(channelId: String): NewsListFragment =
            NewsListFragment().apply { arguments = bundleOf(ARG_CHANNEL_ID to channelId) }
    }
}
