/*
 * Holds a fixed table of thirteen mood emojis with ids 0 to 12, each pairing a mipmap drawable
 * with a short description.
 */
package app.mood

import com.tallalix.schedule.R

object EmojiData {
    data class EmojiItem(var id: Long, var resId: Int, var desc: String) {
        override fun toString(): String {
            return "Emoji(id=$id, resId=$resId, desc=$desc)"
        }
    }

    val emojiMap = linkedMapOf<Long, EmojiItem>(
        0L to EmojiItem(0, R.mipmap.ej2, "非常棒"),
        1L to EmojiItem(1, R.mipmap.ej1, "担心"),
        2L to EmojiItem(2, R.mipmap.ej3, "惊恐"),
        3L to EmojiItem(3, R.mipmap.ej4, "无感"),
        4L to EmojiItem(4, R.mipmap.ej5, "忧郁"),
        5L to EmojiItem(5, R.mipmap.ej6, "平静"),
        6L to EmojiItem(6, R.mipmap.ej7, "心动"),
        7L to EmojiItem(7, R.mipmap.ej8, "累"),
        8L to EmojiItem(8, R.mipmap.ej9, "开心"),
        9L to EmojiItem(9, R.mipmap.ej10, "困觉"),
        10L to EmojiItem(10, R.mipmap.ej11, "气坏了"),
        11L to EmojiItem(11, R.mipmap.ej12, "上头"),
        12L to EmojiItem(12, R.mipmap.ej13, "颓废"),

    )

    /**
     * linkedMapOf keeps insertion order, so this list runs from id 0 to id 12.
     */
    val emojiList = emojiMap.values.toList()

    /**
     * Null, or any id not in the map such as 13, gives null.
     */
    fun getEmoji(id: Long?): EmojiItem? = if (id == null) null else emojiMap[id]
}
