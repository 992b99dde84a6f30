/*
 * Declares two Context-scoped DataStore delegates, one for settings and one for tasks. Each is
 * stored in its own JSON file and serialized by BaseSerializer with a default instance.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStore
import com.tallalix.alarm.model.TCSettingStore
import com.tallalix.alarm.model.TcTaskStore
import com.tallalix.alarm.store.BaseSerializer

val Context.tcSettingsData by dataStore(fileName = "TcSettingsData.json",
    serializer = BaseSerializer(TCSettingStore(), TCSettingStore.serializer()))

val Context.tcTaskData by dataStore(fileName = "TcTaskData.json",
    serializer = BaseSerializer(TcTaskStore(), TcTaskStore.serializer()))
