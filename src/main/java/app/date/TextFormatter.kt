/*
 * Static helpers reached through the companion object: making text breakable at every character,
 * turning $$-marked runs into colored spans, converting dp to pixels, and formatting or parsing
 * dates. Each date method builds its own SimpleDateFormat with the Korean locale and the
 * Asia/Seoul zone, so results do not depend on the device zone and no formatter is shared between
 * calls. Parse failures are printed and reported as null or 0 instead of being thrown.
 */
package app.date

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import java.text.BreakIterator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

abstract class TextFormatter {
    companion object Formatter2 {
        // 글자마다 뒤에 zero width char 삽입
        fun insertWordBreaks(text: String?): String? {
            if (text == null) return null
            val result = StringBuilder()
            val boundary = BreakIterator.getCharacterInstance()
            boundary.setText(text)
            var start = boundary.first()
            var end = boundary.next()
            while (end != BreakIterator.DONE) {
                for (i in start until end) {
                    result.append(text[i])
                }
                result.append('\u200B')
                start = end
                end = boundary.next()
            }
            if (!result.isEmpty()) result.deleteCharAt(result.length - 1)
            return result.toString()
        }

        fun colorMarkedText(text: String, color: Int): SpannableString {
            val regex = "\\$\\$".toRegex()
            val indices = regex.findAll(text).map { it.range.start }.toMutableList()
            // Markers pair in order, so with an odd count the last $$ stays in the text uncolored.
            var intBound = if (indices.size % 2 == 0) indices.size else indices.size - 1

            var newText = text
            var i = 0
            var deletedChars = 0
            // Removing each pair shifts later positions. The opening offset moves by the four
            // characters cut so far, and the closing offset moves by two more for its own opening
            // marker. For "a$$bc$$d" the markers are at 1 and 5, the text becomes "abcd" and the
            // span covers 1 to 3, coloring "bc".
            while (i < intBound) {
                indices[i] = indices[i] + deletedChars
                indices[i + 1] = indices[i + 1] + deletedChars - 2 // 2번 삭제니까 -2 하고 들어가야함
                newText =
                    newText.removeRange(indices[i], indices[i] + 2).removeRange(indices[i + 1], indices[i + 1] + 2)
                deletedChars -= 4
                i += 2
            }

            val spannable = SpannableString(newText)

            i = 0
            while (i < intBound) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    indices[i],
                    indices[i + 1],
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                i += 2
            }

            return spannable
        }

        fun dpToPx(context: Context, dp: Int): Int {
            // The result is truncated, so 3 dp at density 1.5 gives 4 px.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics).toInt()
        }

        fun formatDate(date: Date?, dateFormat: String?): String? {
            if (date == null) return null
            val sdf = SimpleDateFormat(dateFormat, Locale.KOREA)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            return sdf.format(date)
        }

        fun getKoreanDayName(dateStr: String?, dateFormat: String?): String? {
            val sdf = SimpleDateFormat(dateFormat, Locale.KOREA)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            if (dateStr != null) {
                try {
                    val date = sdf.parse(dateStr)
                    if (date != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        // The calendar uses the same Seoul zone as the parse, so a moment near
                        // midnight is not moved to a neighboring weekday by the device zone. The
                        // result is the short Korean day name.
                        calendar.timeZone = sdf.timeZone
                        return calendar.getDisplayName(Calendar.DAY_OF_WEEK,
                            Calendar.SHORT,
                            Locale.KOREAN)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return null
        }

        fun parseMillis(dateStr: String?, dateFormat: String?): Long {
            return try {
                val sdf = SimpleDateFormat(dateFormat, Locale.KOREA)
                sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                // A null or unparseable string throws inside the try and yields 0, so a failure
                // cannot be told apart from the epoch itself.
                val date = sdf.parse(dateStr)
                date.time
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        fun parseMillisOrZero(dateStr: String?, dateFormat: String?): Long {
            return try {
                val sdf = SimpleDateFormat(dateFormat, Locale.KOREA)
                sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
                // Same steps and 0 fallback as parseMillis.
                val date = sdf.parse(dateStr)
                date.time
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        fun parseDate(dateStr: String?, dateFormat: String?): Date? {
            val sdf = SimpleDateFormat(dateFormat, Locale.KOREA)
            sdf.timeZone = TimeZone.getTimeZone("Asia/Seoul")
            try {
                // Null or empty input returns null without parsing, and a parse failure also ends
                // in null.
                return if (!TextUtils.isEmpty(dateStr)) {
                    sdf.parse(dateStr)
                } else null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        // 서버 문구의 줄바꿈 표기(\\n)를 개행으로 바꾼다
        fun convert(text: String?): String? = text?.replace("\\n", "\n")
    }
}
