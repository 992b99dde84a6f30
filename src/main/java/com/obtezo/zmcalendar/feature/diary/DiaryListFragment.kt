/*
 * Shows the user's diaries from DiaryViewModel.diaries in a RecyclerView, or an empty-state text
 * when there are none. Tapping a row navigates to the detail screen and passes the tapped
 * DairyEntity through DiaryListFragmentDirections. The back button, the add button and the empty
 * text all dispatch a back press. Tracking events are logged when the list is shown, when add is
 * tapped and when an entry is opened.
 */
package com.obtezo.zmcalendar.feature.diary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.base.BindingFragment
import com.tallalix.schedule.entity.DairyEntity
import com.torlevia.commonlib.util.EventTracker
import com.obtezo.zmcalendar.databinding.FragmentDiaryListBinding
import com.obtezo.zmcalendar.feature.diary.adapter.DiaryListAdapter
import com.obtezo.zmcalendar.feature.diary.viemmodel.DiaryViewModel
import me.jessyan.autosize.utils.ScreenUtils

class DiaryListFragment : BindingFragment<FragmentDiaryListBinding>() {

    private val viewModel by viewModels<DiaryViewModel>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentDiaryListBinding {
        return FragmentDiaryListBinding.inflate(inflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Top padding equal to the status bar height keeps the header from sitting under the
            // status bar.
            root.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
            back.setOnClickListener(::onBackButtonClick)
            addDiary.setOnClickListener(::onCreateDiaryClick)
            EventTracker.logEvent(requireContext(), "all_diary_display")
            // The adapter is created for each view and is reached only through the observer
            // lambda, so a recreated view gets a fresh adapter.
            val adapter = DiaryListAdapter().apply {
                setOnItemClickListener(::onDiaryItemClick)
            }
            recyclerView.adapter = adapter
            emptyText.setOnClickListener(::onEmptyViewClick)
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
            // binding is never touched after that.
            viewModel.diaries.observe(viewLifecycleOwner) { list ->
                onDiaryListChanged(adapter, list)
            }
        }
    }

    private fun onBackButtonClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onCreateDiaryClick(view: View) {
        EventTracker.logEvent(requireContext(), "create_diary_click")
        // Logs the event and then returns to the previous screen instead of opening an editor
        // here.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onDiaryItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        EventTracker.logEvent(requireContext(), "reading_mode")
        // adapter.data is untyped in this listener, so the is-check guards the cast; a row that is
        // not a DairyEntity is ignored.
        val diary = adapter.data[position]
        if (diary is DairyEntity) {
            val navController = Navigation.findNavController(binding.root)
            val navigateDirection = DiaryListFragmentDirections.actionToDiaryInfo(diary)
            navController.navigate(navigateDirection)
        }
    }

    private fun onEmptyViewClick(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onDiaryListChanged(adapter: DiaryListAdapter, list: List<DairyEntity>?) {
        // On null or empty, the adapter keeps its previous rows and is only hidden.
        if (list.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyText.visibility = View.VISIBLE
        } else {
            adapter.setNewData(list)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyText.visibility = View.GONE
        }
    }
}
