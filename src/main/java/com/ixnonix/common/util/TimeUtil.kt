/*
 * Formats and compares times in the default locale and time zone. Server strings go through one
 * parser that tries several patterns in turn, and the relative-time methods measure against local
 * midnight from startOfDay. A new SimpleDateFormat is made on each call rather than kept in a
 * field.
 */
package com.ixnonix.common.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式化与计算
 */
object TimeUtil {

    private const val DAY_PATTERN = "yyyy-MM-dd"

    /**
     * 服务器时间字符串可能的格式，依次尝试
     */
    private val PARSE_PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, because Sunday is 1 there.
     */
    private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    @JvmStatic
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * 日期，yyyy-MM-dd
     */
    @JvmStatic
    fun getTime(date: Date): String = SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(date)

    /**
     * 毫秒时间戳对应的日期，yyyy-MM-dd
     */
    @JvmStatic
    fun getDay(millis: Long): String = getTime(Date(millis))

    /**
     * 按 pattern 格式化当前时间
     */
    @JvmStatic
    fun formatCurrentDate(pattern: String = DAY_PATTERN): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /**
     * 某月第一天，yyyy-MM-dd；month 为 1~12
     */
    @JvmStatic
    fun getSupportBeginDayofMonth(year: Int, month: Int): String {
        // clear resets the time fields so the result is midnight, and month - 1 converts to
        // Calendar's 0-based months.
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return getTime(calendar.time)
    }

    /**
     * 某月最后一天，yyyy-MM-dd；month 为 1~12
     */
    @JvmStatic
    fun getSupportEndDayofMonth(year: Int, month: Int): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        // getActualMaximum gives the month's length, such as 30 for April or 29 for a leap-year
        // February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return getTime(calendar.time)
    }

    /**
     * 由生日（yyyy-MM-dd）算周岁；生日为空或无法解析时为 "0"
     */
    @JvmStatic
    fun getAgeByBirth(birthday: String?): String {
        val birth = parse(birthday) ?: return "0"
        val now = Calendar.getInstance()
        val born = Calendar.getInstance()
        born.time = birth
        // A birthday in the future counts as age 0.
        if (born.after(now)) return "0"
        // Someone born on the 10th of month 5 and checked on the 30th of month 3 thirty years
        // later starts at 30, then drops to 29.
        var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
        // One less until this year's birthday has come.
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == born.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age.toString()
    }

    /**
     * 星座；date 按 pattern 解析，无法解析时为空字符串
     */
    @JvmStatic
    fun getZodiac(date: String?, pattern: String): String {
        // Unlike parse below, this uses the caller's pattern with default leniency.
        if (date.isNullOrEmpty()) return ""
        val parsed = try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)
        } catch (e: ParseException) {
            null
        } ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = parsed
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // The first day of each sign, from January on: the sign changes on that day of the month.
        val startDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
        // The list has 13 entries, so index month can reach 12 and late December wraps back to
        // Capricorn.
        val signs = arrayOf(
            "摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
        )
        // Month 3, day 20 is below 21 and gives signs[2], 双鱼座, while day 21 gives signs[3], 白羊座.
        return if (day < startDays[month - 1]) signs[month - 1] else signs[month]
    }

    /**
     * 与现在相比的友好时间：刚刚、x秒前、x分钟前、今天 HH:mm、昨天 HH:mm，更早显示日期；
     * 无法解析时原样返回
     */
    @JvmStatic
    fun getFriendlyTimeSpanByNow(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        // A string of digits is taken as epoch milliseconds. Anything else goes through parse, and
        // if that also fails the input is returned unchanged.
        val millis = time.toLongOrNull() ?: parse(time)?.time ?: return time
        val now = System.currentTimeMillis()
        val span = now - millis
        // A time in the future shows only its date.
        if (span < 0) return SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(Date(millis))
        if (span < 1000) return "刚刚"
        if (span < 60 * 1000L) return "${span / 1000}秒前"
        // A span of 90,000 ms passes the seconds check and shows as "1分钟前".
        if (span < 60 * 60 * 1000L) return "${span / 60000}分钟前"
        val hourMinute = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
        val todayStart = startOfDay(now)
        return when {
            millis >= todayStart -> "今天 $hourMinute"
            // "Yesterday" covers the 24 hours before today's local midnight.
            millis >= todayStart - 24 * 60 * 60 * 1000L -> "昨天 $hourMinute"
            else -> SimpleDateFormat(DAY_PATTERN, Locale.getDefault()).format(Date(millis))
        }
    }

    /**
     * 消息列表的时间显示：今天显示 HH:mm，昨天显示“昨天”，本周显示星期，今年显示 M月d日，更早显示 yyyy年M月d日；
     * abbreviate 为 false 时昨天及更早的日期后面也带上 HH:mm
     */
    @JvmStatic
    fun getTimeShowString(milliseconds: Long, abbreviate: Boolean): String {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance()
        target.timeInMillis = milliseconds
        val hourMinute = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(milliseconds))
        val todayStart = startOfDay(now.timeInMillis)
        val dayText = when {
            // A time from today returns bare HH:mm at once, whatever abbreviate says.
            milliseconds >= todayStart -> return hourMinute
            milliseconds >= todayStart - 24 * 60 * 60 * 1000L -> "昨天"
            // The weekday name is used only for a time within the last 7 days, in the same year
            // and WEEK_OF_YEAR as now. The week's first day follows the default locale.
            now.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                    now.timeInMillis - milliseconds < 7 * 24 * 60 * 60 * 1000L &&
                    now.get(Calendar.WEEK_OF_YEAR) == target.get(Calendar.WEEK_OF_YEAR) ->
                WEEK_DAYS[target.get(Calendar.DAY_OF_WEEK) - 1]
            now.get(Calendar.YEAR) == target.get(Calendar.YEAR) ->
                SimpleDateFormat("M月d日", Locale.getDefault()).format(Date(milliseconds))
            else -> SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(Date(milliseconds))
        }
        // With abbreviate false, a time from yesterday reads "昨天 HH:mm".
        return if (abbreviate) dayText else "$dayText $hourMinute"
    }

    /**
     * Returns local midnight of the day that contains millis, in the default time zone.
     */
    private fun startOfDay(millis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    private fun parse(time: String?): Date? {
        if (time.isNullOrEmpty()) return null
        for (pattern in PARSE_PATTERNS) {
            try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                // Strict parsing rejects values such as month 13 instead of rolling them into the
                // next year.
                format.isLenient = false
                return format.parse(time) ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }
}
