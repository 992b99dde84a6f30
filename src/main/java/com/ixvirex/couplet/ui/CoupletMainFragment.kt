/*
 * Shows a two-column grid of couplet categories on the home screen. Tapping a category, the banner
 * or the search box opens the search screen and logs an analytics event. The category list lives
 * in the view model's LiveData. The fragment observes it each time a view is created and passes
 * each list to the adapter. The binding is created once and kept, so a recreated view reuses the
 * same root. While extraItemEnabled is true, the item at position 4 spans both columns; closing it
 * clears the flag and removes index 4 from the list.
 */
package com.ixvirex.couplet.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.couplet.R
import com.ixvirex.couplet.data.AdController
import com.ixvirex.couplet.data.AnalyticsEvents
import com.ixvirex.couplet.data.CoupletCategory
import com.ixvirex.couplet.databinding.FragmentCoupletMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CoupletMainFragment : Hilt_CoupletMainFragment(R.layout.fragment_couplet_main) {

    val viewModelDelegate by viewModels<CoupletMainViewModel>()

    lateinit var binding: FragmentCoupletMainBinding

    @Inject
    lateinit var statistics: AnalyticsEvents

    @Inject
    lateinit var ad: AdController

    /**
     * Built with the fragment, so it survives view recreation along with the binding. query
     * navigates with the tapped category's id, then logs its name; close hides the extra item.
     */
    val categoryAdapter = CategoryAdapter(
        query = { category ->
            findNavController().navigate(
                R.id.action_coupletMainFragment_to_searchFragment,
                bundleOf("categoryId" to category.id)
            )
            statistics.logEvent("duilian_homepage_click", category.name)
        },
        close = {
            viewModelDelegate.extraItemEnabled = false
            (binding.rcData.adapter as CategoryAdapter).apply {
                viewModelDelegate.categories.value?.let {
                    // Publishes a copy without index 4 instead of editing the current list; the
                    // observer then passes it to the adapter.
                    viewModelDelegate.categories.value =
                        it.toMutableList().apply {
                            removeAt(4)
                        }
                }
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than per view, so a view rebuilt from the back stack does not
        // reload the list.
        viewModelDelegate.loadCategories()
        statistics.logEvent("duilian_homepage_event", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the kept root instead of inflating again, so the listeners and RecyclerView
        // setup from initBinding stay attached.
        if (this::binding.isInitialized) {
            return binding.root
        }
        // First creation: super inflates the layout given to the constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the binding is kept across view recreation, so bind only once
        if (!this::binding.isInitialized) {
            initBinding(view)
        }
        // Called on every view creation because each view gets a new viewLifecycleOwner, and the
        // old observer was removed with the old view.
        observeCategories()
    }

    fun initBinding(view: View) {
        // The ad controller is handed to the adapter before the adapter is attached to the
        // RecyclerView.
        categoryAdapter.ad = ad
        binding = FragmentCoupletMainBinding.bind(view).apply {
            root.isSaveEnabled = false
            ivBack.setOnClickListener {
                onBackClick()
            }
            banner.setOnClickListener {
                onSearchCategoryClick()
            }
            searchView.setOnClickListener {
                onSearchClick()
            }
            rcData.apply {
                adapter = categoryAdapter
                // Two spans per row. For example, with nine items and the extra item at 4, rows
                // are 0–1, 2–3, 4 alone, 5–6, 7–8.
                layoutManager = GridLayoutManager(rcData.context, 2).also {
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // while the extra item is shown, the item at position 4 spans both columns
                            return if (position == 4 && viewModelDelegate.extraItemEnabled) {
                                2
                            } else {
                                1
                            }
                        }
                    }
                }
                // set margins for every item
                addItemDecoration(object :RecyclerView.ItemDecoration(){
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val dis1 = rcData.context.resources.getDimension(R.dimen.left1).toInt()
                        val dis2 = rcData.context.resources.getDimension(R.dimen.top1).toInt()
                        // Every side gets an inset, so two neighbouring items are separated by
                        // twice dis1 horizontally and twice dis2 vertically.
                        outRect.set(dis1, dis2, dis1, dis2)
                    }
                })
            }
        }
    }

    private fun onBackClick() {
        // Ends the whole activity rather than popping the navigation back stack.
        requireActivity().finish()
    }

    private fun onSearchCategoryClick() {
        // The banner always opens the SPRING category.
        findNavController().navigate(
            R.id.action_coupletMainFragment_to_searchFragment,
            bundleOf("categoryId" to CoupletCategory.SPRING.id)
        )
        statistics.logEvent(
            "duilian_homepage_click",
            CoupletCategory.SPRING.name
        )
    }

    private fun onSearchClick() {
        // Opens search without a categoryId argument.
        findNavController().navigate(
            MainFragmentDirections.actionToSearchFragment()
        )
        statistics.logEvent("duilian_homepage_search", "")
    }

    fun observeCategories() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and no observers
        // pile up across recreations.
        viewModelDelegate.categories.observe(viewLifecycleOwner) {
            updateCategories(it)
        }
    }

    private fun updateCategories(categories: List<CoupletCategory>) {
        categoryAdapter.submitList(categories)
    }

}
