/*
 * Keeps the nucleic-test service entries, booking ids and city in memory, and copies them into a
 * Preferences DataStore as JSON strings and numbers. On construction it fills three lateinit
 * services with hard-coded defaults. It then launches a coroutine that reads the saved ids and two
 * JSON blobs back from the store. New CityNucleic data comes in through
 * updateLatestNucleicService. That method serializes it with Gson and, by the isMediumPage flag,
 * routes it to applyServices or applyMediumService and one of two keys. Both apply methods pick
 * entries out of serviceList by their numeric type, so stored and fresh data take the same path.
 */
package com.obtezo.zmcalendar.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.torlevia.commonlib.network.bean.NucleicServiceResp
import com.torlevia.commonlib.network.bean.NucleicServiceResp.CityNucleic
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Used both as the DataStore file name and as the name of the SharedPreferences file migrated into
 * it.
 */
const val DATASTORE_NAME = "nucleic_service"

/**
 * On first access, the migration copies the entries of the same-named SharedPreferences file into
 * the store before any read sees the data.
 */
val Context.nucleicDataStore: DataStore<Preferences> by preferencesDataStore(
    name = DATASTORE_NAME,
    produceMigrations = { context ->
        listOf(SharedPreferencesMigration(context, DATASTORE_NAME))
    }
)

/**
 * Takes a Context only to reach nucleicDataStore; the getters serve the in-memory copies, while
 * every read and write of the store suspends.
 */
class NucleicRepository constructor(private val appContext: Context) {

    // 核酸检测接口保存本地的key
    private val NUCLEIC_EVENT_ID = "nucleic_event_id" // 预约核酸的事件id
    private val NUCLEIC_SCHEDULE_ID = "nucleic_schedule_id" // 预约核酸在今日的id
    private val NUCLEIC_SERVICE_KEY = "nucleic_service"
    // The medium page saves under its own key, so a medium update never overwrites the main
    // service JSON and the reverse.
    private val NUCLEIC_SERVICE_KEY_MEDIUM = "nucleic_service_medium"

    // 核酸预约
    private var _checkEventId: Long? = null
    // Null until a saved or updated id arrives; checkScheduleId turns null into -1.
    private var _checkScheduleId: Int? = null

    // 核酸检测结果查询服务
    lateinit var nucleicRecord: NucleicServiceResp.NucleicService

    // 核酸点查询服务
    private var _service: NucleicServiceResp.NucleicService? = null
    // 核酸点查询服务-medium页面的
    private var _mediumService: NucleicServiceResp.NucleicService? = null

    // 核酸服务所在城市
    private var _city = ""

    // 行程码相关服务
    lateinit var tripCode: NucleicServiceResp.NucleicService

    // 健康码相关服务
    lateinit var trainCode: NucleicServiceResp.NucleicService

    init {
        // Defaults go in first, before the constructor returns, so that the saved services restored
        // below can replace them, not the other way round.
        initDefaultServices()
        // These reads run after init returns, so until the coroutine finishes the ids are null and
        // the services hold their defaults or null. A missing key reads as null, and Gson parses a
        // null string to null, which the apply methods ignore.
        GlobalScope.launch {
            _checkEventId = readLong(NUCLEIC_EVENT_ID)
            _checkScheduleId = readInt(NUCLEIC_SCHEDULE_ID)
            applyNucleicJson(readString(NUCLEIC_SERVICE_KEY))
            applyMediumNucleicJson(readString(NUCLEIC_SERVICE_KEY_MEDIUM))
        }
    }

    val checkEventId: Long? get() = _checkEventId

    val checkScheduleId get() = _checkScheduleId ?: -1

    val service get() = _service

    val mediumService get() = _mediumService

    val city get() = _city

    fun setCity(city: String) {
        this._city = city
    }

    fun setService(service: NucleicServiceResp.NucleicService?) {
        this._service = service
    }

    fun setMediumService(mediumService: NucleicServiceResp.NucleicService?) {
        this._mediumService = mediumService
    }

    /**
     * 更新预约事件id
     */
    fun updateNucleicCheckEventId(eventId: Long?) {
        // A null id is ignored, so this method cannot clear a stored id; the field changes at once
        // and the write to the store follows in the background.
        eventId?.let {
            _checkEventId = it
            GlobalScope.launch {
                saveLong(NUCLEIC_EVENT_ID, it)
            }
        }
    }

    /**
     * 更新今日预约id
     */
    fun updateNucleicCheckScheduleId(scheduleId: Int?) {
        // Same pattern as the event id: null is skipped, the field updates at once and the save
        // runs later.
        scheduleId?.let {
            _checkScheduleId = it
            GlobalScope.launch {
                saveInt(NUCLEIC_SCHEDULE_ID, it)
            }
        }
    }


    /**
     * 应用最新的核酸服务数据并保存到本地
     */
    fun updateLatestNucleicService(
        cityNucleic: CityNucleic?, isMediumPage: Boolean? = false
    ) {
        // Null input does nothing. Both the in-memory update and the save run inside the
        // coroutine, so getters see the new services only after it has run; an isMediumPage of
        // null counts as false.
        cityNucleic?.let {
            GlobalScope.launch {
                val jsonData = Gson().toJson(it)
                if (isMediumPage == true) {
                    // 如果更换查询的是medium页面的数据
                    applyMediumService(it)
                    saveString(NUCLEIC_SERVICE_KEY_MEDIUM, jsonData)
                } else {
                    applyServices(it)
                    saveString(NUCLEIC_SERVICE_KEY, jsonData)
                }

            }
        }
    }

    /**
     * 应用 核酸点数据（json字符串解析操作）
     */
    private fun applyNucleicJson(data: String?) {
        // Malformed JSON throws inside runCatching and is dropped, which leaves the defaults in
        // place.
        runCatching {
            val nucleic = Gson().fromJson(data, CityNucleic::class.java)
            applyServices(nucleic)
        }
    }

    private fun applyServices(nucleic: CityNucleic?) {
        // Types other than 1, 7, 8 and 10 are ignored, and when one type appears twice the later
        // entry wins. Example: entries of types 7 and 8 set _service and tripCode, while
        // nucleicRecord keeps its default.
        nucleic?.serviceList?.forEach { service ->
            when (service.type) {
                //核酸检测结果查询
                1 -> nucleicRecord = service
                //核酸点查询
                7 -> _service = service
                //行程码相关服务
                8 -> tripCode = service
                //健康码相关服务
                10 -> trainCode = service
            }
        }
    }

    // Only three of the four types get defaults; _service has none and stays null until type 7
    // data arrives.
    private fun initDefaultServices() {
        // 行程码
        tripCode = NucleicServiceResp.NucleicService().also {
            it.originalId = "gh_0ed5d82fd775"
            it.pagePath = "pages/index"
        }
        // 核酸检测结果查询服务
        nucleicRecord = NucleicServiceResp.NucleicService().also {
            it.originalId = "gh_d4acc9de8978"
            it.pagePath = "pages/hesuan/hesuan.html"
        }
        // 健康码
        trainCode = NucleicServiceResp.NucleicService().also {
            it.originalId = "gh_3cf62f4f1d52"
            it.pagePath = "pages/qrcode/index.html"
        }
    }


    /**
     * 应用 核酸点数据（json字符串解析操作）
     */
    private fun applyMediumNucleicJson(data: String?) {
        runCatching {
            val nucleic = Gson().fromJson(data, CityNucleic::class.java)
            applyMediumService(nucleic)
        }
    }

    private fun applyMediumService(nucleic: CityNucleic?) {
        nucleic?.serviceList?.let { serviceList ->
            serviceList.forEach { service ->
                when (service.type) {
                    //核酸点查询
                    7 -> _mediumService = service
                }
            }
            // The city is set whenever serviceList is non-null, even without a type 7 entry, and a
            // null city becomes an empty string; a null serviceList leaves the city unchanged.
            this._city = nucleic.city ?: ""
        }
    }


    suspend fun saveString(key: String, value: String) {
        val dataStoreKey = stringPreferencesKey(key)
        // edit applies the change atomically and suspends until it has been written.
        appContext.nucleicDataStore.edit {
            it[dataStoreKey] = value
        }
    }

    suspend fun saveInt(key: String, value: Int?) {
        // A null value writes nothing and leaves any earlier entry in place.
        value?.let {
            val dataStoreKey = intPreferencesKey(key)
            appContext.nucleicDataStore.edit {
                it[dataStoreKey] = value
            }
        }
    }

    suspend fun saveLong(key: String, value: Long?) {
        value?.let {
            val dataStoreKey = longPreferencesKey(key)
            appContext.nucleicDataStore.edit {
                it[dataStoreKey] = value
            }
        }
    }

    suspend fun readString(key: String): String? {
        val dataStoreKey = stringPreferencesKey(key)
        // first() takes the current snapshot of the data flow and stops collecting, so each read
        // returns one value rather than following later changes.
        return appContext.nucleicDataStore.data.first()[dataStoreKey]
    }

    suspend fun readInt(key: String): Int? {
        val dataStoreKey = intPreferencesKey(key)
        return appContext.nucleicDataStore.data.first()[dataStoreKey]
    }

    suspend fun readLong(key: String): Long? {
        val dataStoreKey = longPreferencesKey(key)
        return appContext.nucleicDataStore.data.first()[dataStoreKey]
    }
}
