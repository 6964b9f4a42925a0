package com.velbenor.cjmall.common.util

import android.content.Context
import android.os.Build

import com.velbenor.cjmall.common.utils.CommonUtil

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Input times are parsed as Asia/Seoul local time whatever the device zone is.
 */
object TimeUtil {

    /**
     * 두 시간 차이 구하는 공통 메서드
     *
     * @param targetTimeString 비교할 대상
     * @param baseTimeString 기준 시간
     * @param pattern     시간 포맷
     *
     * @return targetTimeString - baseTimeString (ms)
     */
    fun calculateTimeDifferenceInMs(targetTimeString: String, baseTimeString: String, pattern: String): Long {
        val dateTime2: Long
        val dateTime1: Long

        // On API 26 and up, java.time is used. In both branches, text that does not match the
        // pattern throws out of this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val formatter = DateTimeFormatter.ofPattern(pattern)
            val targetDateTime = LocalDateTime.parse(targetTimeString, formatter)

            dateTime2 = LocalDateTime.parse(baseTimeString, formatter)
                .atZone(ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli()

            dateTime1 = targetDateTime
                .atZone(ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli()

        } else {
            val formatter = SimpleDateFormat(pattern, Locale.KOREA)
            formatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            val targetDate = formatter.parse(targetTimeString)
            dateTime2 = formatter.parse(baseTimeString)?.time ?: 0L
            dateTime1 = targetDate?.time ?: 0L
        }
        // Positive when the target is later than the base. For example, 10:00:00 against 09:59:00
        // gives 60000.
        return dateTime1 - dateTime2
    }


    /**
     * 대상 시간과 서버 기준 현재 시간의 차이를 ms 단위로 구하는 메서드
     *
     * @param targetTimeString 시간 비교할 대상
     * @param pattern 시간 포맷
     *
     * @return targetTimeString - now , Long 값 리턴
     */
    fun getTimeSinceInMs(context: Context, targetTimeString: String, pattern: String): Long {
        // Any parse or server-time failure is printed and returns 0. That is the same value as a
        // target equal to the server time.
        try {
            val targetLong: Long

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                targetLong = LocalDateTime.parse(targetTimeString, DateTimeFormatter.ofPattern(pattern))
                    .atZone(ZoneId.of("Asia/Seoul")).toInstant().toEpochMilli()

            } else {
                val formatter = SimpleDateFormat(pattern, Locale.KOREA)
                formatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                targetLong = formatter.parse(targetTimeString)?.time ?: 0L
            }

            // Negative when the target is already before the server-corrected current time.
            return targetLong - CommonUtil.getFixedTimeMillisWithServer(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L
    }

    /**
     * 두개의 시간을 받아 날짜만 비교한다(년월일)
     *
     * @param standardDate standard time
     * @param targetDate target time
     * @return standardDate와 targetDate가 같은 날짜인지 비교해 여부에 따라 boolean 값 리턴
     */
    fun isSameDate(standardDate: Long, targetDate: Long): Boolean {
        // Calendar uses the device's default time zone here, not Asia/Seoul, so the day boundary
        // follows the device.
        val calendar = Calendar.getInstance()
        calendar.time = Date(standardDate)
        val checkYear = calendar[Calendar.YEAR]
        val checkMonth = calendar[Calendar.MONTH]
        val checkDay = calendar[Calendar.DAY_OF_MONTH]

        calendar.time = Date(targetDate)
        val todayYear = calendar[Calendar.YEAR]
        val todayMonth = calendar[Calendar.MONTH]
        val todayDay = calendar[Calendar.DAY_OF_MONTH]

        return checkYear == todayYear && checkMonth == todayMonth && checkDay == todayDay
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss 형식의 날짜를 Long Type 으로 형 변환
     *
     * @param isoDateTime
     */
    fun parseToMillis(isoDateTime: String?): Long {
        // Null or empty input gives 0. Text that cannot be parsed throws ParseException.
        var dateTime: Long = 0
        if(!isoDateTime.isNullOrEmpty()) {
            // Parsing stops after the seconds, so trailing fractions or an offset are ignored. The
            // time is still read as Seoul time.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)
            format.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            dateTime = format.parse(isoDateTime)?.time ?: 0L
        }
        return dateTime
    }


    /**
     * 날짜 포맷 재정의 하는 메서드
     *
     * @param originDateStr 수정할 대상 날짜
     * @param originFormat 기존 포맷
     * @param newDateFormat 새롭게 만들 포맷
     * @param newLocale 포맷 Locale
     * @param timeZoneId TimeZone Id
     *
     * @return 재정의된 날짜 포맷 String 리턴
     */
    fun reformatDateString(
        originDateStr: String,
        originFormat: String,
        newDateFormat: String,
        newLocale: Locale = Locale.KOREA,
        timeZoneId: String = "Asia/Seoul"
    ): String {

        // Stays empty when parsing fails or gives null.
        var newDateStr = ""

        try {
            // The input is always read with Korean locale in Seoul time. Only the output follows
            // newLocale and timeZoneId, so a different zone shifts the printed time.
            val originDateFormat = SimpleDateFormat(originFormat, Locale.KOREA)
            originDateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            val originDate = originDateFormat.parse(originDateStr) ?: return ""

            val newFormat = SimpleDateFormat(newDateFormat, newLocale)
            newFormat.timeZone = TimeZone.getTimeZone(timeZoneId)
            newDateStr = newFormat.format(originDate)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return newDateStr

    }
}
