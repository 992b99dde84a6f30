/*
 * Lists the saved TCSetting entries and keeps the list in step with the tcSettingsData store.
 * While the screen is resumed, each store emission rebuilds the adapter. A delete writes a
 * filtered store back, and that write comes round again through the same collector to refresh the
 * list.
 */
package com.tallalix.alarm.tomatoclock

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.datastore.tcSettingsData
import com.tallalix.alarm.ThemeBaseActivity
import com.tallalix.alarm.databinding.ActivityTomatoClockListBinding
import com.tallalix.alarm.model.TCSetting
import kotlinx.coroutines.launch

class TomatoClockListActivity : ThemeBaseActivity() {
    private lateinit var binding: ActivityTomatoClockListBinding

    /**
     * 初始化UI
     */
    private fun initView() {
        binding.addButton.setOnClickListener {
            TomatoClockSettingActivity.startWithDefault(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTomatoClockListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeSettings()
        initView()
    }

    /**
     * 更新列表显示
     */
    fun showSettingList(settingList: List<TCSetting>) {
        // A new layout manager and adapter are set on every emission, so the whole list is
        // replaced rather than updated in place.
        val ml = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = ml
        // The adapter gets its own mutable copy, so changes it makes do not alter the emitted
        // store list.
        val adapter = object : TCAdapter(this, settingList.toMutableList()) {
            override fun onNameClick(tcs: TCSetting) {
                TomatoClockActivity.start(binding.recyclerView.context, tcs)
            }

            override fun onDelete(tcs: TCSetting) {
                removeSetting(tcs)
            }

            override fun onEdit(tcs: TCSetting) {
                TomatoClockSettingActivity.startWithSetting(this@TomatoClockListActivity, tcs)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 从数据存储中删除配置
     */
    private fun removeSetting(setting: TCSetting) {
        // Nothing is changed in the list here; the shown list updates only when the store emits
        // its new value.
        lifecycleScope.launch {
            this@TomatoClockListActivity.tcSettingsData.updateData { store ->
                val settings = store.data.filter {
                    // Every entry sharing the deleted id is dropped; for example, ids [1, 2, 1]
                    // minus 1 leave [2].
                    setting.id != it.id
                }
                store.copy(
                    data = settings
                )
            }
        }
    }

    /**
     * 从数据存储系统中获取配置列表
     */
    private fun observeSettings() {
        lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, rereading the current store and
            // rebuilding the list.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val dataStore = this@TomatoClockListActivity.tcSettingsData
                dataStore.data.collect(SettingsCollector(this@TomatoClockListActivity))
            }
        }
    }
}
