/*
 * Caches raw API response text on disk for selected URLs, keyed by hashes of each URL's host, path
 * and query. A target list decides which URLs are cached and may give each its own expiry, with a
 * shared default age as fallback. Responses are stored through DiskLruCache and can be tagged with
 * a group, so a whole group can be dropped at once. One instance is created by init and fetched
 * with getInstance, which returns null until init runs. Reads and writes are skipped while caching
 * is disabled.
 */
package com.velbenor.cjmall.data.cache

import android.net.Uri
import com.ralnomex.ecomm.common.util.UrlConditionItem
import com.velbenor.cjmall.data.cache.disk.DiskCacheRecord
import com.velbenor.cjmall.data.cache.disk.DiskLruCache
import java.io.File

class ApiDiskCache private constructor(dir: File, cacheSize: Long) {
    /**
     * Group tagging is optional: a null group name records nothing.
     */
    private val addGroup: (String?, DiskCacheRecord) -> Unit = { groupName, record ->
        if(groupName != null) {
            apiCacheGroup.put(groupName, record)
        }
    }

    private val diskCache = DiskLruCache.create(dir, cacheSize)
    private val apiCacheGroup = ApiDiskCacheGroup(diskCache)
    private var enableCache = true

    private var cacheAgeMillis: Long = 0

    /**
     * A negative per-URL age means no target supplied one, so the shared default applies. A
     * per-URL value of 0 is kept and turns caching off for that URL.
     */
    private val getCacheAge = { url: String ->
        getSelfCacheAgeMillis(url).let { return@let if (it < 0) cacheAgeMillis else it }
    }

    /**
     * Keys take the form hostHash_pathHash_queryHash, with 0 when there is no query. An empty URL,
     * or one without a host or path, yields null and is never cached.
     */
    private val getKey = { url: String ->
        if (url.isEmpty()) {
            null
        } else {
            val uri = Uri.parse(url)
            uri.host?.hashCode()?.let { host ->
                uri.path?.hashCode()?.let { path ->
                    "${host}_${path}_${(uri.query?.hashCode() ?: 0)}"
                }
            }
        }
    }

    private val apiTargetList = mutableListOf<UrlConditionItem>()

    private fun getSelfCacheAgeMillis(url: String): Long {
        // Only the first matching target counts. Its expireTimeInterval is in seconds, so "30"
        // becomes 30000 ms. A missing or non-numeric value gives -1.
        return apiTargetList.toList().firstOrNull { item ->
            item.compareCondition(url, ".shop.example")
        }?.options?.get("expireTimeInterval")?.toLongOrNull()?.let { 1000 * it } ?: -1
    }

    /**
     * Any read error is printed and becomes null, which callers treat as a cache miss.
     */
    private val readResponse: (File) -> String? = { cacheFile ->
        try {
            cacheFile.inputStream().bufferedReader().use {
                it.readText()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun clearCache() {
        // Builds one key pattern for each target whose ignoreAutoClear option is "true". Each
        // pattern matches any host and query hash combined with that target's path hash.
        // forceClearCache passes an empty list instead.
        diskCache.clear(
            apiTargetList
                .filter { item -> item.options?.get("ignoreAutoClear") == "true" }
                .map { item -> "[+-]?\\d*(\\.?\\d*)?_${(item.path ?: "").hashCode()}_[+-]?\\d*(\\.?\\d*)?" }
                .toList()
        )
    }

    fun forceClearCache() {
        diskCache.clear(listOf())
    }

    fun clearGroup(groupName: String?) {
        if(groupName == null) {
            return
        }
        apiCacheGroup.remove(groupName)
    }

    fun deleteWithFilter(pattern: KeyFilterPattern){
        diskCache.deleteWithFilter(pattern.toKeyPattern())
    }

    internal fun getCachedApiResponse(url: String): String? {
        return if (enableCache) {
            // Nothing is read when the effective age is zero or less, or when no key can be built.
            // Otherwise the key and the age are both handed to diskCache.get.
            if (getCacheAge(url) <= 0) {
                null
            } else {
                val key = getKey(url)
                if (key == null) {
                    null
                } else {
                    diskCache.get(key, getCacheAge(url))?.let { file ->
                        readResponse(file)
                    }
                }
            }
        } else {
            null
        }
    }

    internal fun isTargetApi(url: String): Boolean {
        return if (!enableCache) {
            false
        } else {
            // getCacheAge always uses the first matching target, so this is true exactly when that
            // first match yields a positive age.
            apiTargetList.toList().any { item ->
                item.compareCondition(url, ".shop.example") && getCacheAge(url) > 0
            }
        }
    }

    internal fun putApiResponse(url: String, response: String, homeTabId : String?) {
        if (!enableCache) {
            return
        } else {
            val key = getKey(url)

            key?.let {
                // Any existing entry for the key is deleted first. Then the file is rewritten, put
                // again, and its record added to the home tab's group when one is given.
                diskCache.delete(key)
                diskCache.fileManager.get(key).also { targetFile ->
                    diskCache.fileManager.writeFile(targetFile, response)

                    val record = diskCache.put(key, targetFile)
                    addGroup(homeTabId, record)
                }
            }

        }
    }

    fun setApiTargetList(list: List<UrlConditionItem>) {
        apiTargetList.clear()
        apiTargetList.addAll(list)
    }

    fun setCacheAgeMillis(millis: Long?) {
        // A null default becomes 0, which disables caching for targets that have no expiry of
        // their own.
        cacheAgeMillis = millis ?: 0
    }

    fun setEnableCache(enable: Boolean) {
        enableCache = enable
    }

    /**
     * Builds a key regex in the same hostHash_pathHash_queryHash form as getKey. Each notCorrect
     * call swaps one part for TOKEN_PATTERN, which matches any signed number, and clears the
     * memoized pattern so it is rebuilt. For example, notCorrectQuery matches that URL with any
     * query.
     */
    class KeyFilterPattern(private val url: String) {
        companion object {
            const val TOKEN_PATTERN = "[+-]?\\d*(\\.?\\d*)?"
        }

        private var exactHost = true
        private var exactPath = true
        private var exactQuery = true
        private var keyPattern = ""

        fun notCorrectHost() {
            exactHost = false
            keyPattern = ""
        }

        fun notCorrectPath() {
            exactPath = false
            keyPattern = ""
        }

        fun notCorrectQuery() {
            exactQuery = false
            keyPattern = ""
        }

        /**
         * Filters are equal when they produce the same pattern string, which keeps equals
         * consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (other is KeyFilterPattern) {
                return toKeyPattern() == other.toKeyPattern()
            }
            return super.equals(other)
        }

        override fun hashCode(): Int {
            return toKeyPattern().hashCode()
        }

        internal fun toKeyPattern(): String {

            if(keyPattern.isNotEmpty()) {
                return keyPattern
            }

            val uri = Uri.parse(url)
            val result = StringBuilder()

            if (exactHost) {
                result.append(uri.host?.hashCode())
            } else {
                result.append(TOKEN_PATTERN)
            }

            result.append("_")

            if (exactPath) {
                result.append(uri.path?.hashCode())
            } else {
                result.append(TOKEN_PATTERN)
            }

            result.append("_")

            if (exactQuery) {
                // A missing query becomes 0, as in getKey, so exact patterns line up with stored
                // keys.
                result.append(uri.query?.hashCode() ?: 0)
            } else {
                result.append(TOKEN_PATTERN)
            }

            keyPattern = result.toString()

            return keyPattern
        }
    }

    companion object {
        private const val ONE_MEGABYTE = 1024 * 1024L

        private var instance: ApiDiskCache? = null

        @JvmStatic
        fun init(cacheDir: String, cacheCapacity: Int) {
            if (instance == null) {
                instance = ApiDiskCache(File("${cacheDir}/api"), cacheCapacity * ONE_MEGABYTE)
            }
        }

        @JvmStatic
        fun getInstance(): ApiDiskCache? {
            return instance
        }
    }
}
