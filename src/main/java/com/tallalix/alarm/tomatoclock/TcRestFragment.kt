package com.tallalix.alarm.tomatoclock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tallalix.alarm.R
import com.tallalix.alarm.databinding.FragmentTcRestBinding
import kotlinx.coroutines.launch

/**
 * Rest page of the pomodoro clock: counts the rest clock down, then lets the view model start the
 * next focus round (or end the screen).
 */
class TcRestFragment : Fragment() {

    /**
     * Set in onCreateView; every collector runs on the view lifecycle, after it is set.
     */
    private lateinit var binding: FragmentTcRestBinding

    private val viewModel: TcViewModel by activityViewModels()

    /**
     * Kept so that onResume does not restart the tick the user paused.
     */
    private var paused = false

    private fun initFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The task index updates only while the page is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.taskFlow.collect {
                    if (it != null) {
                        binding.tcTvIndex.text = String.format(getString(R.string.tc_task_index), it.count)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps this collector active while the page is stopped, so the end of the
            // rest is still handled off screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.restClock.clockState.collect {
                    if (it != null) {
                        binding.tcRestTime.text = it.showText
                        binding.progress.max = it.total.toInt()
                        // The bar shows the time left: total 300 and progress 120 give 180.
                        binding.progress.progress = it.total.toInt() - it.progress.toInt()
                        // total > 0 keeps an empty starting state from ending the rest at once.
                        // The clock is stopped before onRestEnd so it ticks no further.
                        if (it.progress >= it.total && it.total > 0) {
                            viewModel.restClock.stop()
                            viewModel.onRestEnd()
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        viewModel.settingFlow.value?.let {
            binding.tcRestName.text = it.name
            // rest * 60, so 5 gives 300. The bar starts full until the first clock state arrives.
            binding.progress.max = it.rest * 60
            binding.progress.progress = it.rest * 60
        }
        showRunningUi()
        binding.tcRestPause.setOnClickListener {
            // Pausing only cancels the tick, and resume schedules it again. The paused flag tells
            // onResume which of the two is current.
            viewModel.restClock.cancelTick()
            showPausedUi()
            paused = true
        }
        binding.tcRestResume.setOnClickListener {
            viewModel.restClock.scheduleTick()
            showRunningUi()
            paused = false
        }
        binding.tcRestJump.setOnClickListener {
            // The clock is stopped before skipping, in the same order as a natural end.
            viewModel.restClock.stop()
            viewModel.skipRest()
        }
        binding.tcCall.setOnClickListener { viewModel.dialCall() }
        binding.tcSms.setOnClickListener { viewModel.sendSms() }
    }

    private fun showRunningUi() {
        binding.tcRestStart.visibility = View.GONE
        binding.tcRestPause.visibility = View.VISIBLE
        binding.tcRestLl.visibility = View.GONE
        binding.tcCall.visibility = View.GONE
        binding.tcSms.visibility = View.GONE
    }

    /**
     * The paused page trades the pause button for the resume group and the call and SMS buttons.
     */
    private fun showPausedUi() {
        binding.tcRestStart.visibility = View.GONE
        binding.tcRestPause.visibility = View.GONE
        binding.tcRestLl.visibility = View.VISIBLE
        binding.tcCall.visibility = View.VISIBLE
        binding.tcSms.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTcRestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFlow()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // After a pause by the user the tick stays off until resume is tapped.
        if (!paused) {
            viewModel.restClock.scheduleTick()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TcRestFragment()
    }
}
