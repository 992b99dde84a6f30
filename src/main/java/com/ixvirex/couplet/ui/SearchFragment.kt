/*
 * Search screen for couplets: the user enters a keyword and picks a category and a word count,
 * SearchViewModel runs the search, and the paged results, search history, empty and error panels
 * are shown here. Input comes from the search button, the keyboard action, history taps, the
 * category popup, the spinner and the hint link, and all of it ends in viewModel.search.
 * viewModel.pagingData then emits a Flow, which is collected into resultAdapter. The adapter's
 * load states decide which of the list, error and empty panels is visible. The binding field is
 * assigned only at the end of onViewCreated, so callbacks that read it must not run before then.
 */
package com.ixvirex.couplet.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.filter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvirex.couplet.R
import com.ixvirex.couplet.data.AdController
import com.ixvirex.couplet.data.AnalyticsEvents
import com.ixvirex.couplet.data.CoupletCategory
import com.ixvirex.couplet.data.CoupletCategoryInfo
import com.ixvirex.couplet.databinding.FragmentSearchBinding
import com.ixvirex.couplet.databinding.SearchResultFooterBinding
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
@InternalCoroutinesApi
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search) {
    val viewModel : SearchViewModel by viewModels()
    lateinit var binding: FragmentSearchBinding
    /**
     * This adapter is built when the fragment is constructed, before any view exists, so the
     * tapped history text is written into the field only once binding is set. Setting the text
     * also fires afterTextChanged, which hides clDrop because the text then equals
     * viewModel.keyword.
     */
    val historyAdapter = SearchHistoryAdapter {
        viewModel.search(it)
        if (::binding.isInitialized) {
            binding.searchView.setText(it)
        }
    }
    private val gson = Gson()
    /**
     * Holds the coroutine collecting the current pagingData flow, so that a newer flow can cancel
     * it first; without that, two flows would submit into the same adapter.
     */
    private var pagingJob: Job? = null
    private val resultAdapter: SearchResultAdapter =
        SearchResultAdapter {
            // Only a CoupletState opens the style screen; a VisibleState click is ignored.
            when (it) {
                is UiState.CoupletState -> {
                    val bundle = Bundle()
                    // The couplet goes across as a JSON String under "couplet", so the receiving
                    // activity must parse that JSON back.
                    bundle.putSerializable("couplet", gson.toJson(it.couplet))
                    val intent = Intent(requireContext(), CoupletStyleActivity::class.java)
                    intent.putExtras(bundle)
                    intent.putExtra("isFromActivity",true)
                    startActivity(intent)
                    statistics.logEvent(
                        "duilian_results_click",
                        it.couplet.id.toString()
                    )
                }
                is UiState.VisibleState -> {
                }
            }
        }
    /**
     * The footer is shown only after paging ends with at least one item; a search with zero
     * results shows clEmpty instead of a footer.
     */
    private val concatAdapter = resultAdapter.withLoadStateFooter(object :
        LoadStateAdapter<SearchResultFooterVH>() {
        override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
            return loadState is LoadState.NotLoading && loadState.endOfPaginationReached && resultAdapter.itemCount > 0
        }

        override fun onBindViewHolder(holder: SearchResultFooterVH, loadState: LoadState) {
            holder.bindLoadState(loadState)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            loadState: LoadState
        ): SearchResultFooterVH {
            val binding = SearchResultFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SearchResultFooterVH(binding)
        }
    })
    @Inject
    lateinit var statistics: AnalyticsEvents
    @Inject
    lateinit var ad: AdController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var categoryId = arguments?.get("categoryId")
        // A specific category passed in the arguments is preselected, and its search starts in
        // onCreate, before the view exists. When present it must be an Int. The "all" category
        // starts nothing here, and onViewCreated focuses the search box instead.
        if (categoryId != null && categoryId != CoupletCategoryInfo.getAllCategory().id) {
            viewModel.selectedCategoryId.value = categoryId as Int
            viewModel.search()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchBinding.bind(view)
        binding.ivBack.setOnClickListener {

            findNavController().popBackStack()
        }
        binding.tvSearch.setOnClickListener {
            var keyword = binding.searchView.text.toString()
            // A blank keyword is replaced by CoupletCategory.SPRING.name and written back into the
            // field, so the visible text matches the query that was run.
            if (keyword.isBlank()) {
                keyword = CoupletCategory.SPRING.name
                binding.searchView.setText(keyword)
            }
            viewModel.search(keyword)
            binding.searchView.clearFocus()
            setKeyboardVisible(false)
            statistics.logEvent("duilian_search_click", "")
        }
        binding.icClear.setOnClickListener {
            binding.searchView.setText("")
            setKeyboardVisible(false)
            // Emptying the field brings back the clDrop panel that a search hides.
            binding.clDrop.visibility = View.VISIBLE
        }
        val searchView = binding.searchView
        val selectedCategoryId = viewModel.selectedCategoryId.value
        if (selectedCategoryId != null && selectedCategoryId == CoupletCategoryInfo.getAllCategory().id) {
            searchView.requestFocus()
        }
        // Every editor action runs the search button's click, but only IME_ACTION_SEARCH is
        // reported as handled.
        searchView.setOnEditorActionListener { v, actionId, event ->
            val handled = actionId == EditorInfo.IME_ACTION_SEARCH
            binding.tvSearch.performClick()
            handled
        }
        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.icClear.visibility = if (s != null && s.length > 0) View.VISIBLE else View.GONE
                s?.let {
                    // clDrop is hidden only while the text equals viewModel.keyword; any edit away
                    // from it shows the panel again.
                    binding.clDrop.visibility = if (it.toString() == viewModel.keyword) View.GONE else View.VISIBLE
                }
            }
        })
        binding.btTryAgain.setOnClickListener{
            // Retrying repeats the search button's click, so it uses whatever is currently in the
            // field.
            binding.tvSearch.performClick()
        }
        val rcHistory = binding.rcHistory
        rcHistory.adapter = historyAdapter
        rcHistory.layoutManager = GridLayoutManager(rcHistory.context, 3)
        rcHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val left = rcHistory.context.resources.getDimension(R.dimen.left1).toInt()
                val top = rcHistory.context.resources.getDimension(R.dimen.top1).toInt()
                // Each history cell gets the same inset on both sides, so the gap between two
                // neighbours in the three-column grid is twice left1.
                outRect.set(left, top, left, top)
            }
        })

        setupCategoryMenu(binding)

        setupSpinner(binding)

        binding.tvEmpty.run {
            text = HtmlCompat.fromHtml(
                context.getString(R.string.couplet_empty),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            setOnClickListener {
                // Tapping the empty message behaves like tapping the tvCunlian hint.
                binding.tvCunlian.performClick()
            }
        }

        binding.tvCunlian.run {
            text = HtmlCompat.fromHtml(
                context.getString(R.string.cunlian_hint),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            setOnClickListener {
                // The hint switches the category to SPRING, shows its name in the field and
                // searches again.
                viewModel.selectedCategoryId.value = CoupletCategory.SPRING.id
                binding.searchView.setText(CoupletCategory.SPRING.name)
                viewModel.search()
                statistics.logEvent("duilian_results_tips", "")
            }
        }

        viewModel.selectedCategoryId.observe(viewLifecycleOwner) { categoryId ->
            if (viewModel.categoryIdToName.containsKey(categoryId)) {
                binding.tvCategory.text = viewModel.categoryIdToName[categoryId]
            }

            binding.tvCunlian.visibility =
                if (categoryId != null && categoryId == CoupletCategory.SPRING.id) View.GONE else View.VISIBLE
        }
        val rcResult = binding.rcResult
        rcResult.layoutManager = LinearLayoutManager(rcResult.context, RecyclerView.VERTICAL, false)
        rcResult.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val top = rcResult.context.resources.getDimension(R.dimen.top3).toInt()
                outRect.set(0, top, 0, 0)
            }
        })
        resultAdapter.ad = ad
        // Sets canSearch to false, reads the current pagingData flow, and resubmits its first
        // emission without items whose isAd is true. cancel() then ends the coroutine, so later
        // emissions are not collected here.
        resultAdapter.close = {
            viewModel.canSearch = false
            // Resubmit the current results without ad items, then stop collecting
            lifecycleScope.launchWhenCreated {
                viewModel.pagingData.value?.collectLatest {
                    binding.swipeRefresh.isRefreshing = false
                    val filter = it.filter { !it.isAd }
                    resultAdapter.submitData(filter)
                    cancel()
                }
            }
        }
        rcResult.adapter = concatAdapter
        // Pull to refresh reloads through the adapter's paging source and does not go through
        // viewModel.search.
        binding.swipeRefresh.setOnRefreshListener { resultAdapter.refresh() }
        viewModel.searchHistory.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it.list)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            resultAdapter.loadStateFlow.collect { combinedLoadStates ->
                combinedLoadStates.toString()
                val refreshLoadState = combinedLoadStates.refresh
                // The refresh spinner follows only the refresh load state.
                binding.swipeRefresh.isRefreshing = refreshLoadState is LoadState.Loading
                when (refreshLoadState) {
                    is LoadState.Error -> {
                        combinedLoadStates.refresh.toString()
                        // An error keeps results already shown; the error panel replaces the list
                        // only when the adapter is empty.
                        if (resultAdapter.itemCount == 0) {
                            binding.clError.visibility = View.VISIBLE
                            binding.rcResult.visibility = View.GONE
                        }
                    }
                    is LoadState.NotLoading -> {
                        // Finishing with items leaves visibility as the Loading branch set it.
                        // Finishing with zero items switches to the empty panel: Loading shows the
                        // list, then NotLoading with itemCount 0 hides it.
                        if (resultAdapter.itemCount == 0) {
                            binding.rcResult.visibility = View.GONE
                            binding.clError.visibility = View.GONE
                            binding.clEmpty.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        binding.clError.visibility = View.GONE
                        binding.clEmpty.visibility = View.GONE
                        binding.rcResult.visibility = View.VISIBLE
                    }
                }

            }

        }
        viewModel.pagingData.observe(viewLifecycleOwner) {
            // Each new flow cancels the previous collector before starting its own, and
            // collectLatest drops a PagingData still being submitted when a newer one arrives.
            pagingJob?.cancel()
            pagingJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                it.collectLatest { pagingData ->
                    binding.swipeRefresh.isRefreshing = false
                    pagingData.toString()
                    resultAdapter.submitData(pagingData)
                }
            }

        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // When true, the spinner is shown and the value is reset to false. That reset fires
            // this observer again, and only the panel switch below runs a second time.
            if (it) {
                binding.swipeRefresh.isRefreshing = true
                viewModel.loading.value = false
            }
            // Any emission, true or false, swaps clDrop for clResult and hides the keyboard.
            binding.clDrop.visibility = View.GONE
            binding.clResult.visibility = View.VISIBLE
            setKeyboardVisible(false)
        }
        // Must stay before setKeyboardVisible(true), which reads this.binding; the listeners above
        // read it only when they fire later.
        this.binding = binding
        setKeyboardVisible(true)
    }

    fun setupSpinner(binding: FragmentSearchBinding) {
        var sp = binding.spWordCount
        sp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The spinner reports its initial selection once it is laid out. This check keeps
                // that from starting a search when wordCount already matches the position.
                if (viewModel.wordCount != position) {
                    viewModel.wordCount = position
                    viewModel.search(viewModel.keyword)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Losing the selection resets wordCount to 0 without searching.
                viewModel.wordCount = 0
            }
        }
        // wordCount is the item's position, so the order of word_count_list must match what the
        // view model expects for each index.
        var adapter = ArrayAdapter.createFromResource(
            sp.context, R.array.word_count_list,
            R.layout.spinner_dropdown_item
        )
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        sp.adapter = adapter
    }

    /**
     * Set only after categoryInfo first emits; until then, tapping the category label shows a
     * short toast instead of the menu.
     */
    lateinit var categoryPopupMenu: PopupMenu
    fun setupCategoryMenu(binding: FragmentSearchBinding) {
        var tvCategory = binding.tvCategory
        
        viewModel.categoryInfo.observe(viewLifecycleOwner) {
            var popupMenu = PopupMenu(requireContext(), binding.tvCategory)
            // Each emission builds a new menu. A category without children becomes an item with
            // its own id. A category with children becomes a submenu named after it, holding only
            // its children, so the parent id itself cannot be picked.
            for (s in it) {
                if (s.children.isNullOrEmpty()) {
                    popupMenu.menu.add(Menu.NONE, s.id, Menu.NONE, s.name)
                    continue
                }
                var subMenu = popupMenu.menu.addSubMenu(s.name)
                for (ss in s.children) {
                    subMenu.add(Menu.NONE, ss.id, Menu.NONE, ss.name)
                }
            }
            // Only ids present in categoryMap change the category and rerun the search with the
            // stored keyword. The click is consumed either way.
            popupMenu.setOnMenuItemClickListener { item ->
                if (viewModel.categoryMap.containsKey(item.itemId)) {
                    viewModel.selectedCategoryId.value = item.itemId
                    viewModel.search(viewModel.keyword)
                    binding.tvCategory.text =
                        viewModel.categoryMap[viewModel.selectedCategoryId.value]
                }
                true
            }

            categoryPopupMenu = popupMenu
            // When the selected id is missing from categoryMap, the label falls back to the
            // all-category name.
            if (viewModel.hasCategoryMap) {
                binding.tvCategory.text = viewModel.categoryMap[viewModel.selectedCategoryId.value]
                    ?: CoupletCategoryInfo.getAllCategory().name
            }
        }

        tvCategory.setOnClickListener {
            if (::categoryPopupMenu.isInitialized) {
                categoryPopupMenu.show()
            } else {
                Toast.makeText(it.context, "等待数据加载", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setKeyboardVisible(visible: Boolean) {
        var inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (visible) {
            // The keyboard is shown only while the input method is active for searchView; hiding
            // uses the field's window token. Both paths need binding to be set.
            if (inputMethodManager.isActive(binding.searchView)) {
                inputMethodManager.showSoftInput(binding.searchView, 0)
            }
        } else {
            inputMethodManager.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }
    }
}
