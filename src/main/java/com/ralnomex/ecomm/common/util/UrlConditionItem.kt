/*
 * Describes one URL matching rule and tests a target URL against it. compareCondition parses the
 * target, then checks the host, falling back to the caller's default host, checks the path as a
 * full-match regex, and checks the query through compareQuery; all three must pass. A "*" accepts
 * any host, any path, or any value of a required query key.
 */
package com.ralnomex.ecomm.common.util

import android.net.Uri

data class UrlConditionItem(
    val host: String? = null,
    val path: String? = null,
    val query: Map<String, String>? = null,
    val options: Map<String, String?>? = null
) {
    companion object {
        const val CACHE_EXPIRE_TIME_INTERVAL = "expireTimeInterval"
        const val CACHE_IGNORE_AUTO_CLEAR = "ignoreAutoClear"
        const val CACHE_TARGET = "targetCache"
        const val CACHE_TARGET_DISK = "disk"
    }

    /**
     * targetUrl과 condition의 query 파싱 결과를 비교.
     */
    private fun compareQuery(targetUrl: Uri): Boolean {
        // A null or empty query map matches any target; otherwise a target with no query
        // parameters fails at once, and every condition key must be present.
        query?.let { conditionQuery ->
            if (conditionQuery.isEmpty()) return true

            val targetNames = targetUrl.queryParameterNames
            if (targetNames.isEmpty()) return false

            return try {
                conditionQuery.all {
                    val key = it.key
                    val valueFromCondition = it.value // asterisk 허용함.
                    if (!targetNames.contains(key)) {
                        return false
                    }

                    val valueTarget = targetUrl.getQueryParameter(key) ?: return false
                    val decodedTargetValue = Uri.decode(valueTarget)
                    // Both sides are decoded before comparing, so "%2A" in a condition still acts
                    // as the "*" wildcard.
                    val decodedConditionValue = Uri.decode(valueFromCondition)

                    decodedConditionValue == "*" || decodedConditionValue == decodedTargetValue
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } ?: return true
    }

    fun compareCondition(targetUrl: String?, defaultHost : String): Boolean { //host, path
        // A null target, or one with no host such as a bare relative path, never matches.
        val targetUri = targetUrl?.let { Uri.parse(targetUrl) } ?: return  false
        val targetHost = targetUri.host ?:return  false
        //없어서는 안되는 조건
        if (host.isNullOrEmpty() && path.isNullOrEmpty()) {
            return false
        }
        //host 매칭
        val hostCompare = (if (host.isNullOrEmpty()) defaultHost else host).let {
            if (it != "*") {
                targetHost.equals(it, true)
            } else {
                true
            }
        }
        //path 매칭
        val pathCompare = if (path.isNullOrEmpty() || path == "*") {
            true
        } else {
            targetUri.path?.let { targetPath ->
                val pathRegex = Regex(path)
                pathRegex.matches(targetPath)
            } ?: false
        }
        // query 매칭
        val queryCompare = compareQuery(targetUri)

        return hostCompare && pathCompare && queryCompare
    }
}
