/*
 * Passes each TCSettingStore emitted by a Flow to TomatoClockListActivity, which redraws its list
 * from the store's data.
 */
package com.tallalix.alarm.tomatoclock

import com.tallalix.alarm.model.TCSettingStore
import kotlinx.coroutines.flow.FlowCollector

/**
 *  接收配置数据并更新列表显示
 */
class SettingsCollector(private val activity: TomatoClockListActivity) :
    FlowCollector<TCSettingStore> {
    override suspend fun emit(value: TCSettingStore) {
        activity.showSettingList(value.data)
    }
}
