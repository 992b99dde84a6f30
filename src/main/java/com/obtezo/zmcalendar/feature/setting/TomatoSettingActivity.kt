/*
 * Lets the user toggle two notification switches and edit the tomato work and rest durations,
 * writing each change straight into the shared NotificationSettingPreference. onCreate loads the
 * preference, shows the stored switch states and durations, and only then attaches the listeners.
 * Both duration rows share one lazily created SetTomatoTimeDialog. workMode is set by whichever
 * row was tapped before showTimeDialog, and on confirm it decides which key and label receive the
 * chosen minutes.
 */
package com.obtezo.zmcalendar.feature.setting

import android.os.Bundle
import android.view.View
import com.tallalix.schedule.utils.NotificationSettingPreference
import com.suke.widget.SwitchButton
import com.obtezo.zmcalendar.R
import com.obtezo.zmcalendar.base.BaseActivity
import com.obtezo.zmcalendar.databinding.ActivitySettingTomatoBinding
import com.obtezo.zmcalendar.widget.dialog.SetTomatoTimeDialog

class TomatoSettingActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingTomatoBinding
    lateinit var preference: NotificationSettingPreference
    var dialog: SetTomatoTimeDialog? = null
    // 为 true 时弹窗修改工作时长，为 false 时修改休息时长
    var workMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingTomatoBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Pushes the content down by the status bar height so the layout starts below that area.
        binding.getRoot().setPadding(0, getStatusBarHeight(), 0, 0)

        preference = NotificationSettingPreference.getInstance(this)
        // Runs after binding is assigned because it reads the switches. It also runs before the
        // listeners below exist, so restoring the stored states is never routed into setSound or
        // setVibrate by these handlers.
        syncSwitches(preference)
        // The sound switch goes through onWorkAlertChanged to setSound, and the vibrate switch
        // through onRestAlertChanged to setVibrate.
        binding.sound.setOnCheckedChangeListener { button, isChecked ->
            this@TomatoSettingActivity.onWorkAlertChanged(
                button,
                isChecked
            )
        }
        binding.vibrate.setOnCheckedChangeListener { button, isChecked ->
            this@TomatoSettingActivity.onRestAlertChanged(
                button,
                isChecked
            )
        }

        // Durations are kept as minute counts under these two keys, with 25 and 5 passed as
        // fallbacks; a value of 25 renders as "25 min".
        val workTime = preference.getLongPref("tomato_work_time_key", 25L)
        val restTime = preference.getLongPref("tomato_rest_time_key", 5L)
        binding.work.setRightText("$workTime min")
        binding.rest.setRightText("$restTime min")

        binding.work.setOnClickListener { v -> this@TomatoSettingActivity.onWorkTimeClick(v) }
        binding.rest.setOnClickListener { v -> this@TomatoSettingActivity.onRestTimeClick(v) }
    }

    private fun onWorkAlertChanged(button: SwitchButton?, isChecked: Boolean) {
        preference.setSound(isChecked)
    }

    private fun onRestAlertChanged(button: SwitchButton?, isChecked: Boolean) {
        preference.setVibrate(isChecked)
    }

    private fun onWorkTimeClick(v: View?) {
        workMode = true
        showTimeDialog()
    }

    private fun onRestTimeClick(v: View?) {
        workMode = false
        showTimeDialog()
    }

    /**
     * Cancel closes the dialog without saving. Agree reads getTime, converts it with toLong, and
     * writes it to the work or rest key according to workMode, updating the matching label the
     * same way onCreate formats it.
     */
    private fun onDialogButtonClick(v: View) {
        when (v.getId()) {
            R.id.cancel -> dialog?.dismiss()
            R.id.agree -> {
                if (dialog != null) {
                    val time = dialog!!.getTime()
                    if (time != null) {
                        val minutes = time.toLong()
                        if (workMode) {
                            preference.putLongPref("tomato_work_time_key", minutes)
                            binding.work.setRightText("$minutes min")
                        } else {
                            preference.putLongPref("tomato_rest_time_key", minutes)
                            binding.rest.setRightText("$minutes min")
                        }
                    }
                    // Dismisses even when getTime returned null, in which case nothing is saved.
                    dialog?.dismiss()
                }
            }
        }
    }

    fun syncSwitches(pref: NotificationSettingPreference) {
        binding.sound.setChecked(pref.isSound())
        binding.vibrate.setChecked(pref.isVibrate())
    }

    /**
     * Reuses the single dialog instance after the first call. The first call builds it with the
     * CustomDialog style, routes its button clicks to onDialogButtonClick, and lets back presses
     * and outside touches cancel it.
     */
    fun showTimeDialog() {
        if (dialog != null) {
            dialog!!.show()
        } else {
            dialog =
                SetTomatoTimeDialog(
                    this,
                    R.style.CustomDialog
                ) { v -> this@TomatoSettingActivity.onDialogButtonClick(v) }
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.setCancelable(true)
            dialog!!.show()
        }
    }
}
