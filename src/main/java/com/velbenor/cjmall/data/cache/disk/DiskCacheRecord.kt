/*
 * One journal entry; hitTime is mutable so reads can refresh recency.
 */
package com.velbenor.cjmall.data.cache.disk

data class DiskCacheRecord (
        val key: String,
        val fileName: String,
        val timeStamp: Long,
        var hitTime: Long,
        val fileSize: Long // byte
)
