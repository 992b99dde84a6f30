/*
 * Runs a pomodoro-style countdown screen: a work countdown, then a rest countdown, then a dialog
 * that offers another round or a return to the caller. Two PausableCountDownTimer instances share
 * one progress bar and one time label. The listener on the work timer switches the screen to the
 * rest phase and starts the rest timer with a second listener, and that listener's completion
 * opens the finish dialog. The flags workPhase and finished decide which timer the pause button
 * drives, which exit title is shown, and whether leaving hands back the position and elapsed
 * minutes as a result.
 */
package com.obtezo.zmcalendar.feature.teen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.tallalix.schedule.utils.AlarmPlayer
import com.tallalix.schedule.utils.NotificationSettingPreference
import com.torlevia.commonlib.util.EventTracker
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.ActivityTomatoMainBinding
import com.obtezo.zmcalendar.widget.dialog.ExitTomatoDialog
import timer.CountDownTimerListener
import timer.PausableCountDownTimer
import me.jessyan.autosize.utils.ScreenUtils
import java.util.HashMap

class TomatoActivity : BaseActivity() {

    companion object {
        const val KEY_WORK_DURATION = "key_work_duration"
        const val KEY_REST_DURATION = "key_rest_duration"
        const val KEY_POSITION = "key_position"
        const val KEY_REAL_TIME = "key_real_time"

        /**
         * Durations are in minutes, because onCreate multiplies them by 60 * 1000. The position is
         * only echoed back to the caller in the result Intent. A null activity makes this a no-op.
         */
        fun start(activity: Activity?, workDuration: Long, restDuration: Long, position: Int) {
            val intent = Intent(activity, TomatoActivity::class.java)
            intent.putExtra(KEY_WORK_DURATION, workDuration)
            intent.putExtra(KEY_REST_DURATION, restDuration)
            intent.putExtra(KEY_POSITION, position)
            activity?.startActivityForResult(intent, REQUEST_CODE)
        }

        const val REQUEST_CODE = 0
    }

    private lateinit var binding: ActivityTomatoMainBinding
    private lateinit var workTimer: PausableCountDownTimer
    private lateinit var restTimer: PausableCountDownTimer

    /**
     * Both durations are held in milliseconds. The progress bar uses them as its maximum through
     * toInt(), so the default 25 minutes becomes 1,500,000.
     */
    private var workDurationMillis = 0L
    private var restDurationMillis = 0L
    /**
     * This flag is false while the countdown is ticking, so the first tap on the suspend button
     * pauses the timer. After that tap it stays true for as long as the timer is paused.
     */
    private var running = false
    private var workPhase = true
    private var keepScreenOn = false
    /**
     * Set once a countdown ends normally. It selects the result-returning branch of the exit
     * dialog and the "to_the_end" tracking value.
     */
    private var finished = false
    private var position = -1
    /**
     * The elapsed minutes reported under KEY_REAL_TIME are measured from this moment, not from
     * when the timer was last restarted.
     */
    private var startTime = 0L

    var exitDialog: ExitTomatoDialog? = null
    var finishDialog: ExitTomatoDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTomatoMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startTime = System.currentTimeMillis()
        binding.clRoot.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)

        binding.tomatoBack.setOnClickListener(this::onExitClick)
        binding.highlight.setOnClickListener(this::onKeepScreenOnClick)
        binding.over.setOnClickListener(this::onCloseClick)

        // Missing extras fall back to 25 minutes of work and 5 minutes of rest.
        workDurationMillis = intent.getLongExtra(KEY_WORK_DURATION, 25L) * 60 * 1000
        restDurationMillis = intent.getLongExtra(KEY_REST_DURATION, 5L) * 60 * 1000
        position = intent.getIntExtra(KEY_POSITION, -1)

        // The progress bar counts down: each tick sets progress to the remaining milliseconds, so
        // the bar drains from max to zero.
        binding.progress.max = workDurationMillis.toInt()

        // This listener is attached only to restTimer, and only in restListener.onFinish, so its
        // callbacks belong to the rest phase.
        val finishListener = object : CountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 1,499,900 ms left becomes 1499 s, which formats as "24:59".
                binding.countDown.text = formatTime(millisUntilFinished / 1000)
                binding.progress.progress = millisUntilFinished.toInt()
            }

            override fun onCancel() {
                ToastUtils.showShort("计时暂停")
            }

            // The finish dialog is created once and shown again on later rounds. It cannot be
            // dismissed by touching outside it or pressing back, so one of its two buttons must be
            // used.
            override fun onFinish() {
                disableNotificationIfEnabled()
                finished = true
                trackFinished()
                ToastUtils.showShort("已完成番茄钟")
                if (finishDialog != null) {
                    finishDialog?.show()
                } else {
                    finishDialog = ExitTomatoDialog(this@TomatoActivity, R.style.CustomDialog, ::onDialogClick, "本次作业完成，是否再次完成？")
                    finishDialog?.setCanceledOnTouchOutside(false)
                    finishDialog?.setCancelable(false)
                    finishDialog?.show()
                }
            }

            private fun onDialogClick(view: View) {
                when (view.id) {
                    R.id.agree -> {
                        finished = false
                        finishDialog?.dismiss()
                        // Restarting only the work timer; it still carries restListener, so
                        // another rest phase follows, and progress max goes back to the work span.
                        binding.progress.max = workDurationMillis.toInt()
                        workTimer.reset()
                        workTimer.start()
                        binding.state.text = "学习中"
                        workPhase = true
                    }
                    R.id.cancel -> {
                        finishDialog?.dismiss()
                        val intent = Intent()
                        intent.putExtra(KEY_POSITION, position)
                        // Integer division truncates the result to whole minutes; 1,530,000 ms
                        // elapsed reports 25.
                        intent.putExtra(KEY_REAL_TIME, (System.currentTimeMillis() - startTime) / (60 * 1000))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }

        // Despite its name, this listener drives the work timer. Its ticks update the UI during
        // work, and its onFinish switches to rest.
        val restListener = object : CountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                binding.countDown.text = formatTime(millisUntilFinished / 1000)
                binding.progress.progress = millisUntilFinished.toInt()
            }

            override fun onFinish() {
                disableNotificationIfEnabled()
                ToastUtils.showShort("已完成作业时间,开始休息")
                binding.progress.max = restDurationMillis.toInt()
                binding.state.text = "休息中"
                // finished is set before trackFinished below, so the end of a work phase is logged
                // as "to_the_end".
                finished = true
                workPhase = false
                // The listener is attached here rather than at construction, so the same instance
                // is reused each time a rest phase starts.
                restTimer.setOnCountDownTimerListener(finishListener)
                restTimer.start()
                trackFinished()
            }

            override fun onCancel() {
            }
        }

        // Both timers tick every 100 ms. The rest timer is built now but only started when work
        // ends.
        workTimer = PausableCountDownTimer(workDurationMillis, 100L)
        workTimer.setOnCountDownTimerListener(restListener)

        restTimer = PausableCountDownTimer(restDurationMillis, 100L)

        workTimer.start()

        binding.suspend.setOnClickListener(this::onPauseResumeClick)
    }

    /**
     * workPhase picks the timer to pause or resume, so the button acts on whichever countdown is
     * currently shown.
     */
    private fun onPauseResumeClick(view: View) {
        if (!running) {
            binding.ivSuspend.setImageResource(R.drawable.ic_tomato_start)
            if (workPhase) {
                workTimer.pause()
            } else {
                restTimer.pause()
            }
            binding.state.text = "暂停中"
            ToastUtils.showShort("暂停中")
        } else {
            binding.ivSuspend.setImageResource(R.drawable.ic_tomato_suspend)
            if (workPhase) {
                workTimer.resume()
                binding.state.text = "学习中"
                ToastUtils.showShort("学习中")
            } else {
                restTimer.resume()
                binding.state.text = "休息中"
                ToastUtils.showShort("继续休息")
            }
        }
        running = !running
    }

    /**
     * Both timers are stopped even if the rest timer was never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        workTimer.stop()
        restTimer.stop()
    }

    private fun onCloseClick(view: View) {
        showExitDialog()
    }

    /**
     * Toggles FLAG_KEEP_SCREEN_ON on this window only. keepScreenOn mirrors whether the flag is
     * currently added.
     */
    private fun onKeepScreenOnClick(view: View) {
        if (keepScreenOn) {
            ToastUtils.showShort("已关闭屏幕常亮")
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            ToastUtils.showShort("已开启屏幕常亮")
        }
        keepScreenOn = !keepScreenOn
    }

    private fun onExitClick(view: View) {
        showExitDialog()
    }

    private fun onExitDialogClick(view: View) {
        when (view.id) {
            R.id.agree -> {
                exitDialog?.dismiss()
                // After a completed countdown, leaving returns RESULT_OK with the position and
                // elapsed minutes. Otherwise the quit is tracked as "disrupt" and no result is
                // set, so the caller sees the default cancelled result.
                if (finished) {
                    val intent = Intent()
                    intent.putExtra(KEY_POSITION, position)
                    intent.putExtra(KEY_REAL_TIME, (System.currentTimeMillis() - startTime) / (60 * 1000))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    trackFinished()
                    finish()
                }
            }

            R.id.cancel -> {
                exitDialog?.dismiss()
            }
        }
    }

    private fun trackFinished() {
        val p = HashMap<String, Any>()
        // Reads finished at call time, so callers must update that flag before calling this.
        p["quit_method"] = if (finished) "to_the_end" else "disrupt"
        EventTracker.logEventWithParams(this, "pomodoro_finished", p)
    }

    private fun getExitTitle(): String {
        return if (workPhase) getString(R.string.exit_cancel_title_text) else getString(R.string.exit_cancel_rest_title_text)
    }

    /**
     * Seconds are split into zero-padded minutes and seconds. For example, 125 gives "02:05" and
     * 600 gives "10:00". Minutes are not capped, so 6000 seconds gives "100:00".
     */
    fun formatTime(second: Long): String {
        if (second < 10) {
            return "00:0$second"
        }
        if (second < 60) {
            return "00:$second"
        }
        val minute = second / 60
        val remainSecond = second - minute * 60
        return if (minute < 10) {
            if (remainSecond < 10) {
                "0$minute:0$remainSecond"
            } else {
                "0$minute:$remainSecond"
            }
        } else {
            if (remainSecond < 10) {
                "$minute:0$remainSecond"
            } else {
                "$minute:$remainSecond"
            }
        }
    }

    private fun showExitDialog() {
        // Returning early keeps a second tap from showing the same dialog twice.
        if (exitDialog?.isShowing == true) {
            return
        }
        if (exitDialog != null) {
            // The single dialog is reused, and its title is refreshed because the phase may have
            // changed since it was last shown.
            exitDialog?.setExitTitle(getExitTitle())
            exitDialog?.show()
        } else {
            exitDialog = ExitTomatoDialog(this, R.style.CustomDialog, this::onExitDialogClick, getExitTitle())
            exitDialog?.setCanceledOnTouchOutside(false)
            exitDialog?.setCancelable(false)
            exitDialog?.show()
        }
    }

    private fun disableNotificationIfEnabled() {
        // Calls AlarmPlayer.vibrate with false only when the stored notification setting has
        // vibration turned on.
        if (NotificationSettingPreference.getInstance(this).isVibrate) {
            AlarmPlayer.vibrate(this, false)
        }
    }

    /**
     * Back never closes the screen directly; it always goes through the exit dialog, like the two
     * exit buttons.
     */
    override fun onBackPressed() {
        showExitDialog()
    }
}
