package app.config5

import almanac.AlmanacText
import entity.DailyAlmanac
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/** Lucky days of the home calendar: the almanac rows whose yi holds the chosen word, cached by (jx, gz). */
object HolidayUtils {

    private val huangLiCache = ConcurrentHashMap<String, Set<Int>>()

    @JvmField
    val holidayChecker: HolidayUtils = this

    fun cacheHuangLi(word: String, data: List<DailyAlmanac>?) {
        // Keys pack (jx, gz) into one int, which stays unique while gz is in 0..59; null data
        // caches an empty set, so lookups for the word then give false.
        huangLiCache[word] = data.orEmpty().map { it.jx * 60 + it.gz }.toSet()
    }

    /** Whether the day's almanac row is among the cached rows for the word; false before they are cached. */
    fun isLuckyDay(date: Date, word: String): Boolean {
        val keys = huangLiCache[word] ?: return false
        val lunar = AlmanacText.getInstance().getLunarDate(date)
        // Reduced modulo 60 so the key has the same form as the cached jx * 60 + gz.
        val dayCycle = lunar[5].toInt() % 60
        return keys.contains(AlmanacText.jianChuIndex(lunar[4].toInt(), dayCycle) * 60 + dayCycle)
    }

    fun isHolidayOn(date: Date, word: String): Boolean = isLuckyDay(date, word)
}
