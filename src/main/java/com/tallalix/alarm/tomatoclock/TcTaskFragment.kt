/*
 * A fragment that runs a focus timer held by an activity-scoped view model, showing the remaining
 * time, a progress bar and a task count, and letting the user pause, resume or quit. onCreate
 * takes the clock from the view model and fixes the mode from the page state. onViewCreated then
 * launches the flow collectors and wires the buttons. Setting emissions either start the clock or
 * show the rest time, and clock-state emissions drive the display and call finishFocus. The paused
 * field keeps onResume from restarting a clock the user paused, and onDestroyView stops the clock.
 */
package com.tallalix.alarm.tomatoclock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tallalix.alarm.R
import com.tallalix.alarm.databinding.FragmentTcTaskBinding
import kotlinx.coroutines.launch

class TcTaskFragment : Fragment() {

    private lateinit var binding: FragmentTcTaskBinding

    private val viewModel: TcViewModel by activityViewModels()

    /**
     * Set once in onCreate from the view model; while null, every clock helper does nothing and
     * both clock-state collectors return without collecting.
     */
    private var tomatoClock: TomatoClock? = null
    /**
     * Changed only by the pause and resume buttons and by initViews, and read in onResume so
     * coming back to the foreground does not restart a paused clock.
     */
    private var paused = false
    /**
     * True when the page state was Content at creation; it chooses between starting the clock and
     * only showing the rest minutes.
     */
    private var isTomatoClockMode = true

    private fun initFlow() {
        // 番茄钟开启或关闭，更新时间显示
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collector alive while the fragment is stopped, so a new setting
            // still starts the clock in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.settingFlow.collect {
                    if (it != null) {
                        if (isTomatoClockMode) {
                            startClock(it.task)
                        } else {
                            binding.tcTime.text = tomatoClock?.formatMinutes(it.rest)
                        }
                    }
                }
            }
        }
        // 番茄个数更新
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.taskFlow.collect {
                    if (it != null) {
                        binding.tcTvIndex.text = String.format(getString(R.string.tc_task_index), it.count)
                    }
                }
            }
        }
        // 番茄钟更新显示
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The clock is read once each time RESUMED is entered; if it is null, nothing is
                // collected until the next resume.
                val clockFlow = tomatoClock?.clockState ?: return@repeatOnLifecycle
                clockFlow.collect {
                    if (it != null) {
                        binding.tcTime.text = it.showText
                        binding.progress.max = it.total.toInt()
                        // The bar shows the part still to run: with total 1500 and progress 300
                        // the bar sits at 1200 of 1500.
                        binding.progress.progress = it.total.toInt() - it.progress.toInt()
                    }
                }
            }
        }
        // 番茄钟结束或者开始时间归零，准备结束番茄任务
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED lets finish detection keep running while the fragment is not visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val clockFlow = tomatoClock?.clockState ?: return@repeatOnLifecycle
                clockFlow.collect {
                    if (it != null) {
                        binding.progress.progress = it.total.toInt() - it.progress.toInt()
                        // The total > 0 check stops a zero state (progress 0, total 0) from
                        // counting as finished.
                        if (it.progress >= it.total && it.total > 0) {
                            viewModel.finishFocus()
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        if (isTomatoClockMode) {
            showRunningUi()
        } else {
            // The bar starts full at rest times 60; for example, rest 5 gives max 300 and progress
            // 300. The !! throws if settingFlow holds null in this mode.
            binding.progress.max = viewModel.settingFlow.value!!.rest * 60
            binding.progress.progress = viewModel.settingFlow.value!!.rest * 60
            showRunningUi()
            // Cleared so that onResume schedules ticking for the rest countdown.
            paused = false
        }
        binding.tcTaskPause.setOnClickListener(::onPauseClick)
        binding.tcTaskResume.setOnClickListener(::onResumeClick)
        binding.tcTaskJump.setOnClickListener(::onExitClick)
        binding.tcCall.setOnClickListener(::onCallClick)
        binding.tcSms.setOnClickListener(::onSmsClick)
    }

    /**
     * Running state: only the pause button is visible, and the start button, the tcTaskLl group,
     * call and SMS are hidden.
     */
    private fun showRunningUi() {
        binding.tcTaskStart.visibility = View.GONE
        binding.tcTaskPause.visibility = View.VISIBLE

        binding.tcTaskLl.visibility = View.GONE
        binding.tcCall.visibility = View.GONE
        binding.tcSms.visibility = View.GONE
    }

    /**
     * 界面状态-暂停
     */
    private fun showPausedUi() {
        binding.tcTaskStart.visibility = View.GONE
        binding.tcTaskPause.visibility = View.GONE

        binding.tcTaskLl.visibility = View.VISIBLE
        binding.tcCall.visibility = View.VISIBLE
        binding.tcSms.visibility = View.VISIBLE
    }

    /**
     * 界面状态-UI初始化
     */
    private fun showIdleUi() {
        binding.tcTaskStart.visibility = View.VISIBLE
        binding.tcTaskPause.visibility = View.GONE

        binding.tcTaskLl.visibility = View.GONE
        binding.tcCall.visibility = View.GONE
        binding.tcSms.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are read only once, so later page-state changes do not switch the mode of
        // this fragment.
        tomatoClock = viewModel.focusClock
        isTomatoClockMode = viewModel.pageStateFlow.value == PageState.Content
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTcTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the clock together with the view, so no ticks keep updating a binding that is
        // gone.
        releaseClock()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the first showing also schedules ticking unless
        // the user paused.
        if (!paused) {
            resumeClock()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFlow()
        initViews()
    }

    private fun onPauseClick(it: View?) {
        pauseClock()
        showPausedUi()
        paused = true
    }

    private fun onResumeClick(it: View?) {
        resumeClock()
        showRunningUi()
        paused = false
    }

    private fun onExitClick(it: View?) {
        val context = requireContext()
        // 弹出停止番茄任务询问框
        NormalBottomSheetDialog(context, null, getString(R.string.tc_exit_task_ask)) {
            // it is true only when the user confirms; the toast reports repeatCount and finishing
            // the activity leads to onDestroyView stopping the clock.
            if (it) {
                val msg = String.format(getString(R.string.tc_once_tc_count), viewModel.repeatCount)
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
                requireActivity().finish()
            }
        }.show()
    }

    private fun onCallClick(it: View?) {
        viewModel.dialCall()
    }

    private fun onSmsClick(it: View?) {
        viewModel.sendSms()
    }

    private fun pauseClock() {
        // Only cancels the scheduled ticks, leaving the clock state in place so scheduleTick can
        // continue from it.
        tomatoClock?.cancelTick()
    }

    private fun resumeClock() {
        tomatoClock?.scheduleTick()
    }

    private fun startClock(time: Int) {
        // Called with the task length from each non-null setting emission in clock mode.
        tomatoClock?.start(requireContext(), time)
    }

    private fun releaseClock() {
        tomatoClock?.stop()
    }

    companion object {
        @JvmStatic
        fun newInstance() = TcTaskFragment()
    }
}
