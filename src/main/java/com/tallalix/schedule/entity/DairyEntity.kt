/*
 * Describes one diary record that Room stores in the dairy table and that @Parcelize makes
 * Parcelable. Its date text comes from Format, and only timeStamp is required to be non-null.
 */
package com.tallalix.schedule.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A null id lets Room assign the key on insert. formatDate is computed from timeStamp once, at
 * construction, so a later change to timeStamp leaves formatDate unchanged unless it is set as
 * well.
 */
@Keep
@Parcelize
@Entity(tableName = "dairy")
data class DairyEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    // 当前时间戳
    @ColumnInfo(name = "timeStamp")
    var timeStamp: Long,
    // 心情
    @ColumnInfo(name = "moodId")
    var moodId: Long?,
    // 天气
    @ColumnInfo(name = "weather")
    var weather: String?,
    // 格式化时间
    @ColumnInfo(name = "formatDate")
    var formatDate: String? = Format.format(timeStamp),
    // 日记内容
    @ColumnInfo(name = "content")
    var content: String?,
) : Parcelable
