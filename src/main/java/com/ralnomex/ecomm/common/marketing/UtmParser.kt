/*
 * Collects utm_ query parameters from a URI into a map. Null or empty input gives an empty map.
 */
package com.ralnomex.ecomm.common.marketing

import android.net.Uri
import java.net.URLDecoder

internal object UtmParser {
    /**
     * Group 1 is a key starting with utm_ that appears at the start of the string or after ? or &.
     * Group 2 is the value, which runs up to the next &.
     */
    private val utmRegex = Regex("(?:\\?|&|^)(utm_[^=]+)=([^&]*)")

    @JvmStatic
    fun parse(uri: Uri?): Map<String, String> {
        val uriString = uri?.toString().orEmpty()
        if (uriString.isEmpty()) return emptyMap()

        val map = mutableMapOf<String, String>()
        // The whole string is decoded before matching. If it holds malformed percent escapes, the
        // raw string is used instead.
        val decodedUriString = try {
            URLDecoder.decode(uriString, "UTF-8")
        } catch (e: IllegalArgumentException) {
            uriString
        }
        utmRegex.findAll(decodedUriString).forEach { matchResult ->
            val key = matchResult.groups[1]?.value
            val value = matchResult.groups[2]?.value
            if (key != null && value != null) {
                // With a duplicated key the last match wins, so "?utm_source=a&utm_source=b" gives
                // b.
                map[key] = value
            }
        }
        return map
    }
}
