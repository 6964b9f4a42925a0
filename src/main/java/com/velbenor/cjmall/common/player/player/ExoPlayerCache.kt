/*
 * Keeps one shared Media3 SimpleCache for the process and reports whether a URI's content is held
 * in it. getInstance creates the cache on the first call that passes both a context and a size
 * limit. The cache lives in an "exoVideoCache" folder under the app cache directory and evicts
 * least recently used content first. Later calls return that same instance. isCacheHit reads this
 * shared instance, so it returns false until getInstance has created it.
 */
package com.velbenor.cjmall.common.player.player

import android.content.Context
import android.net.Uri
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@UnstableApi
class ExoPlayerCache private constructor() {

    companion object {
        val TAG = ExoPlayerCache::class.java.simpleName
        private const val CACHE_DIRECTORY_NAME = "exoVideoCache"
        const val CACHE_TAG = "[Cache]"

        /**
         * Stays null until getInstance gets a non-null context and limit.
         */
        private var sCache: SimpleCache? = null

        /**
         * A later call with a different cacheMaxBytes keeps the old limit, because the existing
         * instance is returned unchanged.
         */
        fun getInstance(context: Context?, cacheMaxBytes: Long?): SimpleCache? {
            if (context != null && cacheMaxBytes != null) {
                if (sCache == null) {
                    sCache = SimpleCache(
                        File(context.cacheDir, CACHE_DIRECTORY_NAME),
                        LeastRecentlyUsedCacheEvictor(cacheMaxBytes),
                        StandaloneDatabaseProvider(context)
                    )
                }
            }
            return sCache
        }

        fun isCacheHit(
            uri: Uri?,
            cacheDataSourceFactory: CacheDataSource.Factory?,
            partially: Boolean? = false
        ): Boolean {
            return try {
                if (uri == null || cacheDataSourceFactory == null) return false

                // The key comes from the factory's own key factory, so it matches entries written
                // through data sources built by that factory.
                val cacheKey = cacheDataSourceFactory
                    .cacheKeyFactory
                    .buildCacheKey(DataSpec(uri))

                val contentMetaData: ContentMetadata? =
                    sCache?.getContentMetadata(cacheKey)

                if (contentMetaData != null) {
                    val contentLength = ContentMetadata.getContentLength(contentMetaData)
                    // A negative length means the full size is unknown, so the content is not
                    // treated as a hit.
                    if (contentLength < 0) return false

                    // Counts the cached bytes in the range from 0 to contentLength. For example,
                    // with 1000 bytes of content and 400 cached, a partial check returns true and
                    // a full check returns false.
                    val cachedBytesLength = sCache?.getCachedBytes(
                        cacheKey,
                        0,
                        contentLength
                    ) ?: 0L

                    // A null partially falls into else and gets the full-length check.
                    when (partially) {
                        true -> cachedBytesLength > 0
                        else -> contentLength == cachedBytesLength
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }
    }
}
