/*
 * Reads and writes typed values and Gson-serialized objects in one MMKV store, opened by STORE_ID
 * in multi-process mode. Each call reopens the store by that id. init must run first so
 * MMKV.initialize has set MMKV up before any read or write. Objects are saved as JSON strings and
 * read back either by class or by a reflective Type.
 */
package app.helper

import android.content.Context
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type

object CardListStore {

    /** MMKV的id */
    const val STORE_ID = "zm_MMKV"

    /** 读取 boolean */
    fun getBoolean(key: String, def: Boolean): Boolean {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // The key is checked first so that a missing key returns def rather than whatever
        // decodeBool would give for an absent key.
        if (kv.containsKey(key)) {
            return kv.decodeBool(key)
        }
        return def
    }

    /** 读取 Int */
    fun getInt(key: String, def: Int): Int {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        if (kv.containsKey(key)) {
            return kv.decodeInt(key)
        }
        return def
    }

    /** 读取 Long */
    fun getLong(key: String, def: Long?): Long {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // Unlike the other getters, this one has no containsKey check: a missing key returns def,
        // or 0 when def is null.
        return kv.decodeLong(key, def ?: 0L.also { 0L })
    }

    /** 读取 Object */
    fun <T : Any> getObject(key: String?, clazz: Class<T>?): T? {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        val json = kv.decodeString(key, null)
        // A missing key or an empty stored string returns null. Gson parse errors on a malformed
        // string are not caught here.
        if (!TextUtils.isEmpty(json)) {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, clazz)
        }
        return null
    }

    /**
     * 读取 Object
     *
     * @param type new TypeToken<T>()
     */
    fun <T : Any> getObjectByType(key: String?, type: Type?): T? {
        val mmkv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        val json = mmkv.decodeString(key, null)
        if (!TextUtils.isEmpty(json)) {
            val gson = GsonBuilder().create()
            return gson.fromJson(json, type)
        }
        return null
    }

    /** 读取 String */
    fun getString(key: String, def: String? = null): String? {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        if (kv.containsKey(key)) {
            return kv.decodeString(key)
        }
        return def
    }

    /** 读取 StringSet */
    fun getStringSet(key: String, def: Set<String>? = null): Set<String>? {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        if (kv.containsKey(key)) {
            return kv.decodeStringSet(key)
        }
        return def
    }

    /** 初始化 */
    fun init(context: Context) {
        MMKV.initialize(context)
    }

    /** 移除 */
    fun remove(key: String) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        kv.removeValueForKey(key)
    }

    /** 储存Boolean */
    fun putBoolean(key: String, data: Boolean?) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // Null is stored as false, so the key then exists. A later getBoolean(key, true) returns
        // false rather than its def.
        kv.encode(key, data ?: false.also { false })
    }

    /** 储存Int */
    fun putInt(key: String, data: Int?) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // Null is stored as 0, so a later getInt(key, 5) returns 0 rather than 5.
        kv.encode(key, data ?: 0.also { 0 })
    }

    fun putLong(key: String, data: Long?) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // Null is stored as 0L, which getLong returns as a real value.
        kv.encode(key, data ?: 0L.also { 0L })
    }

    /** 储存object */
    fun putObject(key: String?, value: Any?) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        val gson = GsonBuilder().create()
        // The value is serialized with a fresh default Gson, the same setup that getObject and
        // getObjectByType use to read it back.
        val json = gson.toJson(value)
        kv.encode(key, json)
    }

    /** 储存String */
    fun putString(key: String, value: String?) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // Null is stored as an empty string. getString then returns "" rather than def, while
        // getObject treats "" as absent and returns null.
        kv.encode(key, value ?: "".also { "" })
    }

    /** 储存StringSet */
    fun putStringSet(key: String, set: Set<String>?) {
        val kv = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE)
        // The set is passed to MMKV as given, including null.
        kv.encode(key, set)
    }


}
