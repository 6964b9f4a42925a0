/*
 * Stateless helpers: copying a content URI into the app cache, adding a scheme to bare URLs, two
 * string comparators, reading screen width, taking a response's Date header as the clock and
 * testing for an all-zero time. The methods share no state, and only compareByCharClass calls
 * another one (charClass).
 */
package app.date

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.webkit.URLUtil
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream

object AppUtils {

    private val tag = AppUtils::class.java.simpleName

    /**
     * conver uri to cache file
     *
     * @param c[Context]
     * @param uri[Uri]
     * @return[File]
     */
    @JvmStatic
    fun downloadToCache(c: Context, uri: Uri, fileName: String?): File? {
        var fileName = fileName
        try {
            if (TextUtils.isEmpty(fileName)) {
                // With no name given, the part after the first colon in the last path segment is
                // used, so "image:42" names the file "42"; a segment without a colon leaves the
                // name unset.
                val s = uri.lastPathSegment?.split(":")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                if (s != null && s.size > 1) fileName = s[1]
            }
            val cachefile = File(c.cacheDir, fileName!!)
            // Copies in 1 KB chunks until read returns -1, and use closes both streams. Any
            // exception, including an unset name, is printed and gives null.
            c.contentResolver.openInputStream(uri).use { inputstream ->
                FileOutputStream(cachefile).use { fileoutputstream ->
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = inputstream!!.read(buffer)
                        if (read <= 0) break
                        fileoutputstream.write(buffer, 0, read)
                    }
                }
            }
            return cachefile
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * fix url
     */
    fun normalizeUrl(url: String, patterns: ArrayList<String>? = null): String {
        if (url.isEmpty()) return url
        if (url.startsWith("javascript")) return url
        if (patterns != null) {
            for (pattern in patterns) {
                if (url.startsWith(pattern)) return url
            }
        }
        return if (!(url.startsWith("http:") || url.startsWith("https:"))) {
            if (url.startsWith("//")) "https:$url" else "https://$url"
        } else if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) url
        else "https://$url"
    }

    fun compareByCharClass(a: String?, b: String?): Int {
        // Null or empty strings compare equal to anything. Otherwise the order is digits, upper
        // case, lower case, Hangul syllables, then the rest, with plain string order within a
        // class, so "9z" precedes "Abc".
        if (a == null || a.isEmpty() || b == null || b.isEmpty()) return 0
        val ca = charClass(a[0])
        val cb = charClass(b[0])
        return if (ca != cb) ca.compareTo(cb) else a.compareTo(b)
    }

    fun charClass(c: Char): Int = when {
        Character.isDigit(c) -> 1
        Character.isUpperCase(c) -> 2
        Character.isLowerCase(c) -> 3
        Character.UnicodeBlock.of(c) == Character.UnicodeBlock.HANGUL_SYLLABLES -> 4
        else -> 5
    }

    fun compareVersions(version1: String, version2: String): Int {
        val v1 = version1.split(".")
        val v2 = version2.split(".")
        val len = minOf(v1.size, v2.size)

        // A non-numeric segment counts as 0, so "1.10" beats "1.9". If all shared segments match,
        // the longer version wins, so "1.2.0" beats "1.2".
        for (i in 0 until len) {
            val num1 = v1[i].toIntOrNull() ?: 0
            val num2 = v2[i].toIntOrNull() ?: 0
            if (num1 < num2) return -1
            if (num1 > num2) return 1
        }
        return v1.size.compareTo(v2.size)
    }

    /**
     * display screen width
     *
     * @param c[Context]
     * @return int pixel
     */
    fun getScreenWidth(c: Context): Int {
        val displaymetrics = DisplayMetrics()
        // Only an Activity fills the metrics; any other context gets the width of a blank
        // DisplayMetrics.
        if (c is Activity) {
            (c as Activity).windowManager.defaultDisplay.getMetrics(displaymetrics)
        }
        return displaymetrics.widthPixels
    }

    // 응답 헤더의 Date 시간 가져오기, 없으면 현재 시간
    fun getResponseTime(response: Response<*>?): Long {
        try {
            if (response == null) return System.currentTimeMillis()

            val header = response.headers().getDate("Date") ?: return System.currentTimeMillis()
            return header.time
        } catch (e: Exception) {
        }
        return System.currentTimeMillis()
    }

    fun isZeroTime(time : String?) : Boolean{
        if(time.isNullOrEmpty()) return true
        // Each field may have one or two zeros, so "0:00" and "00:00:00" match but "00:00:01" does
        // not.
        return Regex("^0{0,1}0:0{0,1}0(:0{0,1}0)?\$").matches(time!!)
    }
}
