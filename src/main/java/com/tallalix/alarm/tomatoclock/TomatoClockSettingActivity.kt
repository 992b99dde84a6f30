/*
 * Edits one TCSetting that arrives in the launch intent: a name, task and rest values, and repeat,
 * ring and vibrate switches. It writes the setting back to the tcSettingsData store each time the
 * screen pauses. The task and rest values are kept as Int in the tags of their value views.
 * bindSetting sets these tags first, the picker callback replaces them, and saveSetting reads them
 * back, so the tags must hold an Int before any picker opens or any save runs. After each write
 * the widget is asked to refresh, and the held setting becomes the saved copy.
 */
package com.tallalix.alarm.tomatoclock

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.datastore.tcSettingsData
import com.tallalix.alarm.R
import com.tallalix.alarm.ThemeBaseActivity
import com.tallalix.alarm.databinding.ActivityTomatoClockSettingBinding
import com.tallalix.alarm.model.TCSetting
import com.tallalix.alarm.tomatoclock.widget.TcWidgetManager
import kotlinx.coroutines.launch

class TomatoClockSettingActivity : ThemeBaseActivity() {
    private lateinit var binding: ActivityTomatoClockSettingBinding

    private var setting: TCSetting? = null
    companion object {
        val SETTING_EXTRA_KEY = "tc_setting"
        fun startWithDefault(context: Context) {
            val intent = Intent(context, TomatoClockSettingActivity::class.java)
            // -1 is no stored id, so saving appends the new setting under a free id.
            val emptySetting  = TCSetting(id = -1, name=context.getString(R.string.tc_task_defult_name))
            intent.putExtra(SETTING_EXTRA_KEY, emptySetting)
            context.startActivity(intent)
        }

        fun startWithSetting(context: Context, tcs: TCSetting) {
            val intent = Intent(context, TomatoClockSettingActivity::class.java)
            intent.putExtra(SETTING_EXTRA_KEY, tcs)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTomatoClockSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The typed getSerializableExtra exists from API 33; older versions use the untyped call
        // and a cast.
        val setting = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(SETTING_EXTRA_KEY, TCSetting::class.java)
        } else {
            intent.getSerializableExtra(SETTING_EXTRA_KEY) as TCSetting
        }

        initView()
        this.setting = setting
        if(setting != null) {
            bindSetting(setting)
        }

    }

    private fun bindSetting(setting: TCSetting) {
        // A null or empty stored name falls back to the default task name.
        val name = if (setting.name.isNullOrEmpty()) { getString(R.string.tc_task_defult_name) } else setting.name
        binding.tcSettingName.text =  Editable.Factory.getInstance().newEditable(name)
        // The label joins the number with the time suffix, while the tag keeps the bare Int. For a
        // task of 25, the label reads 25 followed by the suffix and the tag is 25.
        binding.tcSettingTaskTimeValue.text = "${setting.task}${getString(R.string.tc_setting_time)}"
        binding.tcSettingTaskTimeValue.tag = setting.task
        binding.tcSettingRestTimeValue.text = "${setting.rest}${getString(R.string.tc_setting_time)}"
        binding.tcSettingRestTimeValue.tag = setting.rest
        binding.tcSettingTaskRepeatValue.isChecked = setting.isRepeat
        binding.tcSettingTaskRingValue.isChecked = setting.ring
        binding.tcSettingTaskVibrateValue.isChecked = setting.vibrate
    }

    private fun initView() {
        binding.tcTaskMore.setOnClickListener(::onWorkSlotClick)
        binding.tcSettingTaskTimeValue.setOnClickListener (::onTaskTimeClick)

        binding.tcRestMore.setOnClickListener (::onBreakSlotClick)
        binding.tcSettingRestTimeValue.setOnClickListener (::onRestTimeClick)

        binding.tcToolbarBack.setOnClickListener (::onCloseClick)


    }

    private fun onWorkSlotClick(v:View) {
        showDurationPicker(NumberPickerDialog.focusType)
    }

    private fun onTaskTimeClick(v:View) {
        showDurationPicker(NumberPickerDialog.focusType)
    }

    private fun onBreakSlotClick(v:View) {
        showDurationPicker(NumberPickerDialog.breakType)
    }

    private fun onRestTimeClick(v:View) {
        showDurationPicker(NumberPickerDialog.breakType)
    }

    private fun onCloseClick(v:View) {
        finish()
    }

    private fun showDurationPicker(type: Int) {
        // The type decides which value view gives the picker its starting number.
        val target = if (type == NumberPickerDialog.focusType) binding.tcSettingTaskTimeValue else binding.tcSettingRestTimeValue
        val time = target.tag as Int
        // The callback gets the type back, and only the view of the matching type is updated; any
        // other type value changes nothing.
        NumberPickerDialog(this, type, time) { type, value ->
            if (type == NumberPickerDialog.focusType) {
                binding.tcSettingTaskTimeValue.text = "${value}${getString(R.string.tc_setting_time)}"
                binding.tcSettingTaskTimeValue.tag = value
            } else if (type == NumberPickerDialog.breakType) {
                binding.tcSettingRestTimeValue.text = "${value}${getString(R.string.tc_setting_time)}"
                binding.tcSettingRestTimeValue.tag = value

            }
        }.show()
    }

    /**
     * The stored id is kept from the setting that opened this screen, and the entry to replace is
     * found through that id; a setting not stored yet gets the next free id.
     */
    private fun saveSetting() {
        lifecycleScope.launch {
            val name = binding.tcSettingName.text.toString()
            val task = binding.tcSettingTaskTimeValue.tag as Int
            val rest = binding.tcSettingRestTimeValue.tag as Int
            val isRepeat = binding.tcSettingTaskRepeatValue.isChecked
            val ring = binding.tcSettingTaskRingValue.isChecked
            val vibrate = binding.tcSettingTaskVibrateValue.isChecked
            // With no held setting the id falls back to 0; otherwise the held id decides which
            // stored entry is replaced.
            var s = TCSetting(setting?.id ?: 0, name, task, rest, isRepeat, ring, vibrate)
            println("ccc seting save s :$s")
            // An empty store gets the edited setting as its only entry. Otherwise the entry whose
            // id matches is replaced, and a setting with an unknown id is appended.
            this@TomatoClockSettingActivity.tcSettingsData.updateData {data ->
                if (data.data.none { it.id == s.id }) {
                    // For stored ids 0, 1 and 4 and an edited id of -1, nothing matches, so the
                    // new id is 4 + 1 = 5. With an empty list the maximum is absent and the id
                    // becomes -1 + 1 = 0.
                    s = s.copy(id = (data.data.maxOfOrNull { it.id } ?: -1) + 1)
                }
                // Replace the stored entry whose id matches the edited setting
                val newSetting = mutableListOf<TCSetting>()
                if (data.data.isEmpty()) {
                    newSetting.add(s)
                } else {
                    data.data.forEach {
                        if (it.id == s.id) {
                            newSetting.add(s)
                        } else {
                            newSetting.add(it)
                        }
                    }
                    // A renumbered id is one above the largest stored id and so cannot match,
                    // which makes this append it at the end. A matching id was already replaced in
                    // the loop and adds nothing here.
                    if (data.data.none { it.id == s.id }) {
                        newSetting.add(s)
                    }
                }
                // Only the list is swapped; copy keeps the store object's other fields.
                data.copy(data = newSetting)
            }
            // A later pause then replaces this entry instead of adding another.
            setting = s
            // updateData suspends until the write finishes, so the widget refresh reads the saved
            // entry.
            TcWidgetManager.sendUpdateBroadcast(this@TomatoClockSettingActivity)

        }

    }

    /**
     * Because saving happens on pause rather than on a button, leaving by back, by the toolbar's
     * finish or by switching apps all keep the edits.
     */
    override fun onPause() {
        super.onPause()
        saveSetting()
    }
}
