package com.velbenor.cjmall.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.network.HttpManager
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * 변환 유틸 (dp/px, 숫자, 날짜, 문자열)
 */
object ConvertUtil {

    private const val DEFAULT_DAY_FORMAT = "yyyyMMdd"
    private const val TEN_THOUSAND = 10000

    @JvmStatic
    fun dpToPixel(context: Context?, dp: Int): Int = dpToPixel(context, dp.toFloat())

    @JvmStatic
    fun dpToPixel(context: Context?, dp: Float): Int = (dp * density(context)).roundToInt()

    @JvmStatic
    fun pxToDp(context: Context?, px: Int): Int = (px / density(context)).roundToInt()

    private fun density(context: Context?): Float =
        (context ?: CJmallApplication.instance).resources.displayMetrics.density

    /**
     * ContextWrapper 를 벗겨 Activity 를 찾는다. 없으면 받은 context 그대로 (null 이면 null).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Context?> getActivityContext(context: T): T {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current as T
            current = current.baseContext
        }
        return context
    }

    @JvmStatic
    fun resourceToString(context: Context?, resId: Int): String = context?.getString(resId) ?: ""

    /** null, 공백, "0" 이 아니면 true */
    @JvmStatic
    fun isNotEmpty(value: String?): Boolean = !value.isNullOrBlank() && value.trim() != "0"

    @JvmStatic
    fun isNumber(value: String?): Boolean = !value.isNullOrEmpty() && value.all { it.isDigit() }

    @JvmStatic
    fun getStringValue(value: Any?, defaultValue: String): String {
        val text = value?.toString()
        return if (text.isNullOrEmpty()) defaultValue else text
    }

    /** "05" -> "5" */
    @JvmStatic
    fun getStringNum(value: String?): String = value?.trim()?.toIntOrNull()?.toString() ?: (value ?: "")

    @JvmStatic
    @JvmOverloads
    fun convertToInt(value: Any?, defaultValue: Int = 0): Int = when (value) {
        null -> defaultValue
        is Number -> value.toInt()
        else -> value.toString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: defaultValue
    }

    @JvmStatic
    @JvmOverloads
    fun convertToLong(value: Any?, defaultValue: Long = 0L): Long = when (value) {
        null -> defaultValue
        is Number -> value.toLong()
        else -> value.toString().trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: defaultValue
    }

    @JvmStatic
    @JvmOverloads
    fun convertToFloat(value: Any?, defaultValue: Float = 0f): Float = when (value) {
        null -> defaultValue
        is Number -> value.toFloat()
        else -> value.toString().trim().toFloatOrNull() ?: defaultValue
    }

    @JvmStatic
    fun convertToString(value: Any?): String = value?.toString() ?: ""

    @JvmStatic
    fun convertToString(map: Map<*, *>?, key: String?): String = convertToString(map?.get(key))

    @JvmStatic
    fun getIntegerParse(value: String?, defaultValue: Int): Int = convertToInt(value, defaultValue)

    @JvmStatic
    fun stringToLong(value: String?): Long = convertToLong(value)

    /** 색상 문자열("#RRGGBB", "#AARRGGBB")을 색으로, 실패하면 defaultColor */
    @JvmStatic
    fun stringToColor(color: String?, defaultColor: Int): Int = try {
        Color.parseColor(color?.trim())
    } catch (e: Exception) {
        defaultColor
    }

    /** "1234567" -> "1,234,567". 숫자가 아니면 그대로. */
    @JvmStatic
    fun getCommaString(value: String?): String {
        if (value.isNullOrBlank()) return ""
        val number = value.trim().replace(",", "").toBigDecimalOrNull() ?: return value
        return DecimalFormat("#,###.##").format(number)
    }

    @JvmStatic
    fun formatNumber(value: Any?, pattern: String): String {
        val number: Any = when (value) {
            null -> return ""
            is Number -> value
            else -> value.toString().trim().toBigDecimalOrNull() ?: return value.toString()
        }
        return DecimalFormat(pattern).format(number)
    }

    /** 만 단위 미만은 콤마, 이상은 "1.2만" */
    @JvmStatic
    fun getPVCountString(context: Context?, count: String?): String {
        val number = convertToLong(count)
        if (number < TEN_THOUSAND) return getCommaString(number.toString())
        val unit = resourceToString(context ?: CJmallApplication.instance, R.string.number_ten_thousand)
        return DecimalFormat("#,###.#").format(number / TEN_THOUSAND.toDouble()) + unit
    }

    @JvmStatic
    fun convertHangul(count: Int): String = getPVCountString(null, count.toString())

    @JvmStatic
    fun convertHangul(count: String?): String = if (count.isNullOrEmpty()) "" else getPVCountString(null, count)

    /** 공백을 줄바꿈되지 않는 공백으로 */
    @JvmStatic
    fun getNoWordWrapString(value: String?): String = value?.replace(' ', '\u00A0') ?: ""

    @JvmStatic
    @JvmOverloads
    fun removeNewLineCharacter(value: String?, isReplaceSpace: Boolean = false): String =
        value?.replace("\r\n", "\n")?.replace("\n", if (isReplaceSpace) " " else "") ?: ""

    @JvmStatic
    fun removeNewLineCharacter(resId: Int, isReplaceSpace: Boolean): String =
        removeNewLineCharacter(resourceToString(CJmallApplication.instance, resId), isReplaceSpace)

    /** HTML 특수문자 복원 */
    @JvmStatic
    fun checkSpecialCharacters(value: String?): String = value
        ?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&quot;", "\"")
        ?.replace("&#39;", "'")?.replace("&apos;", "'")?.replace("&amp;", "&") ?: ""

    @JvmStatic
    fun encodeSpecialCharacters(value: String?): String = value
        ?.replace(" ", "%20")?.replace("\"", "%22")?.replace("<", "%3C")?.replace(">", "%3E") ?: ""

    /** "//host/a.jpg" 같은 주소에 스킴을 붙인다. 비어 있으면 null. */
    @JvmStatic
    fun convertUrl(url: String?): String? {
        val value = url?.trim()
        if (value.isNullOrEmpty()) return null
        return if (value.startsWith("//")) "https:$value" else value
    }

    /** 단축 URL 이면 리다이렉트 주소를, 아니면 받은 주소를 돌려준다. */
    @JvmStatic
    fun convertExpandShortUrl(url: String?): String? {
        if (url.isNullOrEmpty() || !url.startsWith("http")) return url
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "HEAD"
            val location = if (connection.responseCode / 100 == 3) connection.getHeaderField("Location") else null
            connection.disconnect()
            location ?: url
        } catch (e: Exception) {
            url
        }
    }

    @JvmStatic
    fun convertHttpResponseToString(response: HttpManager.SimpleHttpResponse?): String? =
        response?.httpResponseBodyAsString

    @JvmStatic
    fun getImageNameToUri(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    // ----- 날짜 -----

    /** Dates in Korea's time, as the served times are read (TextFormatter, TimeUtil); durations in UTC. */
    private fun formatter(format: String?, utc: Boolean = false, locale: Locale = Locale.KOREA) =
        SimpleDateFormat(if (format.isNullOrEmpty()) DEFAULT_DAY_FORMAT else format, locale).apply {
            timeZone = TimeZone.getTimeZone(if (utc) "UTC" else "Asia/Seoul")
        }

    @JvmStatic
    fun getCurrentFormatDay(format: String?): String = formatter(format).format(Date())

    /** 파싱에 실패하면 Date(0) */
    @JvmStatic
    fun getStringtoDate(date: String?, format: String?): Date =
        parseDate(date, format) ?: Date(0)

    private fun parseDate(date: String?, format: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            formatter(format).parse(date)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getDatetoString(date: Date?, format: String?): String = getDateToString(date, format)

    @JvmStatic
    fun getDateToString(date: Date?, format: String?): String =
        if (date == null) "" else formatter(format).format(date)

    /** 시간 길이(ms)를 표시할 때 쓰도록 UTC 로 변환 */
    @JvmStatic
    fun getDateToStringTimeZone(date: Date?, format: String?): String =
        if (date == null) "" else formatter(format, true).format(date)

    @JvmStatic
    fun getLongDateToString(time: Long, format: String?): String = formatter(format).format(Date(time))

    @JvmStatic
    fun getLongDateToStringTimeZone(time: Long, format: String?): String = formatter(format, true).format(Date(time))

    @JvmStatic
    fun getLongDateToStringTimeZoneWithoutLocale(time: Long, format: String?): String =
        formatter(format, true, Locale.getDefault()).format(Date(time))

    @JvmStatic
    fun getLongtoDate(time: Long): Date = Date(time)

    @JvmStatic
    fun getLongToDate(time: Long): Date = Date(time)

    @JvmStatic
    fun getLongToCalendar(time: Long): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul")).apply { timeInMillis = time }

    @JvmStatic
    fun getLongTimeInMillisToCalendar(time: Long): Calendar = getLongToCalendar(time)

    /** 파싱에 실패하면 null */
    @JvmStatic
    fun getStringToCalendarWithFormat(date: String?, format: String?): Calendar? =
        parseDate(date, format)?.let { getLongToCalendar(it.time) }

    /** 파싱에 실패하면 현재 시각 */
    @JvmStatic
    fun getStringToCalendar(date: String?, format: String?): Calendar =
        getStringToCalendarWithFormat(date, format) ?: Calendar.getInstance()

    /** 파싱에 실패하면 0 */
    @JvmStatic
    fun getStringDateToLong(date: String?, format: String?): Long = parseDate(date, format)?.time ?: 0L

    /** 시간대가 붙은 문자열(예: +0900)도 그 형식 그대로 파싱. 실패하면 0 */
    @JvmStatic
    fun getStringDateWithTimeZoneToLongTime(strScheduleDate: String?, dateFormat: String?): Long =
        getStringDateToLong(strScheduleDate, dateFormat)

    @JvmStatic
    fun getMonthDay(time: Long): String = formatter("M월 d일").format(Date(time))

    @JvmStatic
    fun getMonthDayShort(time: Long): String = formatter("M.d").format(Date(time))

    /** Calendar.DAY_OF_WEEK(1 = 일요일) -> 요일 약칭 */
    @JvmStatic
    fun getWeek(context: Context?, dayOfWeek: Int): String =
        (context ?: CJmallApplication.instance).resources.getStringArray(R.array.day_of_week_shorts)[dayOfWeek - 1]

    @JvmStatic
    fun getDayOfWeek(context: Context?, dayOfWeek: Int): String =
        (context ?: CJmallApplication.instance).resources.getStringArray(R.array.day_of_week)[dayOfWeek - 1]

    /** 방송 시각 "HH:mm" */
    @JvmStatic
    fun getElapsedTime(time: Long): String = getLongDateToString(time, "HH:mm")

    /** 남은 시간을 "d:HH:mm:ss"(하루 이상) 또는 "HH:mm:ss" 로 */
    @JvmStatic
    fun getElapsedTimeDay(currentTime: Long, endTime: Long, separator: String?): String {
        val sep = separator ?: ":"
        val (day, hour, minute, second) = splitTime(endTime - currentTime)
        val hms = String.format(Locale.KOREA, "%02d%s%02d%s%02d", hour, sep, minute, sep, second)
        return if (day > 0) "$day$sep$hms" else hms
    }

    private fun splitTime(ms: Long): List<Long> {
        val totalSeconds = maxOf(ms, 0L) / 1000
        return listOf(totalSeconds / 86400, totalSeconds % 86400 / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
    }

    /** "mm:ss", 한 시간 이상이거나 isHour 이면 "HH:mm:ss" */
    @JvmStatic
    @JvmOverloads
    fun getMsToString(ms: Long, isHour: Boolean = false): String {
        val (day, hour, minute, second) = splitTime(ms)
        val hours = day * 24 + hour
        return if (isHour || hours > 0) String.format(Locale.KOREA, "%02d:%02d:%02d", hours, minute, second)
        else String.format(Locale.KOREA, "%02d:%02d", minute, second)
    }

    /** 하루 이상 남으면 "D-n HH:mm:ss", 아니면 "HH:mm:ss" */
    @JvmStatic
    fun getMsToDDayString(ms: Long): String {
        val (day, hour, minute, second) = splitTime(ms)
        val hms = String.format(Locale.KOREA, "%02d:%02d:%02d", hour, minute, second)
        return if (day > 0) "D-$day $hms" else hms
    }

    /** [D-Day 문구, "HH:mm:ss"]. 하루 미만이면 D-Day 문구는 "" (isShowToday 이면 "오늘") */
    @JvmStatic
    @JvmOverloads
    fun getMsToDDayAndTimeString(ms: Long, isShowToday: Boolean = false): List<String> {
        val (day, hour, minute, second) = splitTime(ms)
        val dDay = if (day > 0) "D-$day" else if (isShowToday) "오늘" else ""
        return listOf(dDay, String.format(Locale.KOREA, "%02d:%02d:%02d", hour, minute, second))
    }

    /** 밀리초 문자열을 "mm:ss" (한 시간 이상이면 "HH:mm:ss") 로 */
    @JvmStatic
    fun milsecToTimeFormat(ms: String?): String = getMsToString(convertToLong(ms))

    @JvmStatic
    fun milsecToTimeFormat(ms: String?, isHour: Boolean): String =
        milsecToTimeFormat(ms, if (isHour) "HH:mm:ss" else "mm:ss", true)

    @JvmStatic
    fun milsecToTimeFormat(ms: String?, format: String, isUtc: Boolean): String =
        formatter(format, isUtc).format(Date(maxOf(convertToLong(ms), 0L)))

    @JvmStatic
    fun convertTimerFormat(ms: Long, format: String?): String = getLongDateToStringTimeZone(maxOf(ms, 0L), format)

    /** 분이 다르면 true */
    @JvmStatic
    fun getCalculatorMin(date: Date?, prevDate: Date?): Boolean =
        date == null || prevDate == null || date.time / 60000 != prevDate.time / 60000

    /** 날짜가 다르면 true */
    @JvmStatic
    fun getCalculatorDay(date: Date?, prevDate: Date?): Boolean =
        date == null || prevDate == null || getDateToString(date, DEFAULT_DAY_FORMAT) != getDateToString(prevDate, DEFAULT_DAY_FORMAT)

    /** 오늘과 months 개월 뒤(앞) 날짜 [오늘, 그 날짜] */
    @JvmStatic
    fun getCalculatorMonth(format: String?, months: Int): ArrayList<String> {
        val calendar = Calendar.getInstance()
        val today = getDateToString(calendar.time, format)
        calendar.add(Calendar.MONTH, months)
        return arrayListOf(today, getDateToString(calendar.time, format))
    }

    /** "HH:mm" 에 분을 더한다 */
    @JvmStatic
    fun getCalculatorNewChattingCenterTime(time: String?, minutes: Int): String {
        val date = parseDate(time, "HH:mm") ?: return time ?: ""
        return getDateToString(Date(date.time + minutes * 60000L), "HH:mm")
    }

    /** 서버 시각이 start("HH:mm") 이상 end("HH:mm") 미만이면 true */
    @JvmStatic
    fun getCalculatorCenterRunningTime(startTime: String?, endTime: String?, serverTime: String?): Boolean {
        val digits = serverTime?.filter { it.isDigit() } ?: return false
        val now = (if (digits.length >= 12) digits.substring(8, 12) else digits.take(4)).toIntOrNull() ?: return false
        val start = startTime?.filter { it.isDigit() }?.toIntOrNull() ?: return false
        val end = endTime?.filter { it.isDigit() }?.toIntOrNull() ?: return false
        return now in start until end
    }

    /** 방송 중 "HH:mm ~ HH:mm" */
    @JvmStatic
    fun convertBroadcastOnAirScheduleTime(startTime: Long, endTime: Long): String =
        getLongDateToString(startTime, "HH:mm") + " ~ " + getLongDateToString(endTime, "HH:mm")

    @JvmStatic
    fun convertItemBroadcastScheduleTime(context: Context, date: String?, format: String?): String =
        convertBroadcastScheduleTime(context, date, format)

    /** 방송 예정 시각 문구 (오늘/내일/월.일(요일)) */
    @JvmStatic
    fun convertBroadcastScheduleTime(context: Context, date: String?, format: String?): String {
        val calendar = getStringToCalendarWithFormat(date, format) ?: return ""
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = String.format(Locale.KOREA, "%02d", calendar.get(Calendar.MINUTE))
        return when {
            CommonUtil.isToday(calendar.timeInMillis, context) ->
                String.format(context.getString(R.string.item_braodcast_schedule_today), hour, minute)
            CommonUtil.isTomorrow(calendar.timeInMillis, context) ->
                String.format(context.getString(R.string.item_braodcast_schedule_tomorrow), hour, minute)
            else -> String.format(
                context.getString(R.string.item_braodcast_schedule),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                getWeek(context, calendar.get(Calendar.DAY_OF_WEEK)),
                hour,
                minute
            )
        }
    }
}
