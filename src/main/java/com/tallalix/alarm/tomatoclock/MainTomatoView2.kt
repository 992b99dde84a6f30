/*
 * Home-screen panel for a tomato-clock timer that shows the current TCSetting and TcTask, which it
 * collects from TCManager flows. Every constructor inflates the layout and wires the clicks. Data
 * appears only after bind supplies a lifecycle owner. Collection runs only while that owner is
 * resumed. Both buttons act only once a setting has arrived, and each opens an activity with that
 * setting.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tallalix.alarm.R
import com.tallalix.alarm.databinding.ViewTomatoClockMainBinding
import com.tallalix.alarm.model.TCSetting
import com.tallalix.alarm.model.TcTask
import com.torlevia.commonlib.util.EventTracker
import kotlinx.coroutines.launch

class MainTomatoView2 : LinearLayout {
    /**
     * Each constructor stores the context and inflates the layout, so the binding exists whichever
     * constructor the inflater picks.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        mContext = context
        inflateBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mContext = context
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        inflateBinding()
    }

    constructor(context: Context) : super(context) {
        mContext = context
        inflateBinding()
    }

    /**
     * The click handlers test only whether a Checker was passed to bind.
     */
    interface Checker {
        fun check(): Boolean
    }

    private lateinit var binding: ViewTomatoClockMainBinding
    private lateinit var mContext: Context

    private fun inflateBinding() {
        // Attaching to this with true makes the inflated layout a child of this LinearLayout;
        // listeners can be set right after because binding now exists.
        binding = ViewTomatoClockMainBinding.inflate(LayoutInflater.from(context), this, true)
        bindClickListeners()
    }

    /**
     * Last non-null setting received; it stays null until the first emission, so clicks before
     * then do nothing.
     */
    private var setting: TCSetting? = null
    private var owner: LifecycleOwner? = null
    private var checker: Checker? = null

    /**
     * The owner must be non-null despite its type, since initData dereferences it with !!; calling
     * bind again launches another set of collectors.
     */
    fun bind(
        owner: LifecycleOwner?, checker: Checker? = null
    ) {
        this.owner = owner
        this.checker = checker
        initData()
    }

    private fun initData() {
        owner!!.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the owner leaves RESUMED and restarts
            // it on the next resume.
            owner!!.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                TCManager.getSettingFlow().collect {
                    bindSetting(it)
                }
            }
        }

        owner!!.lifecycleScope.launch {
            owner!!.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                TCManager.getTaskFlow().collect {
                    bindTask(it)
                }
            }
        }

        owner!!.lifecycleScope.launch {
            owner!!.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs on every entry into RESUMED, not just once.
                TCManager.onResume(mContext)
            }
        }

        TCManager.init(mContext)
    }

    private fun bindSetting(setting: TCSetting?) {
        // Null emissions are ignored, keeping the values already on screen and the stored setting.
        if (setting == null) return
        this.setting = setting
        binding.tcMainTask.text = setting.name
        // Plain concatenation: a task of 25 shows as 25 followed directly by the tc_setting_time
        // string.
        binding.tcMainTaskValue.text =
            "${setting.task}${mContext.getString(R.string.tc_setting_time)}"
        binding.tcMainRestValue.text =
            "${setting.rest}${mContext.getString(R.string.tc_setting_time)}"
    }

    private fun bindTask(task: TcTask?) {
        if (task == null) return
        binding.tcMainIndex.text = task.count.toString()
    }

    private fun bindClickListeners() {
        binding.tcMainStart.setOnClickListener { onStartClicked(it) }
        binding.tcSettings.setOnClickListener { onSettingsClicked(it) }
    }

    private fun onStartClicked(v: View) {
        // Logged before the null check, so the click counts even when no setting has arrived.
        EventTracker.logClickEvent(context, "home_tomato_start")
        setting?.run {
            // Both branches currently open the same screen.
            if (checker != null) {
                TomatoClockActivity.start(mContext, this)
            } else {
                TomatoClockActivity.start(mContext, this)
            }
        }
    }

    private fun onSettingsClicked(v: View) {
        setting?.run {
            // Unlike the start event, this one is logged only when a setting exists.
            EventTracker.logClickEvent(context, "home_tomato_settings")
            // Both branches currently open the same screen.
            if (checker != null) {
                TomatoClockSettingActivity.startWithSetting(mContext, this)
            } else {
                TomatoClockSettingActivity.startWithSetting(mContext, this)
            }
        }
    }
}
