/*
 * Tracks which disk cache records belong to each named group, so that removing a group deletes all
 * of its entries from the DiskLruCache.
 */
package com.velbenor.cjmall.data.cache

import com.velbenor.cjmall.data.cache.disk.DiskCacheRecord
import com.velbenor.cjmall.data.cache.disk.DiskLruCache

class ApiDiskCacheGroup(private val diskLruCache: DiskLruCache) {

    // groupCode/groupName -> 캐쉬
    private val cacheGroupingMap = mutableMapOf<String, ArrayList<DiskCacheRecord>>()

    fun put(groupCode: String, record: DiskCacheRecord) {
        cacheGroupingMap[groupCode]?.add(record) ?: ArrayList<DiskCacheRecord>().also {
            it.add(record)
            cacheGroupingMap[groupCode] = it
        }
    }


    fun remove(removeGroup: String) {
        // An unknown group returns at once. Otherwise each recorded key is deleted, including
        // duplicates put more than once.
        val removeArrayList = cacheGroupingMap.remove(removeGroup) ?: return
        removeArrayList.forEach {
            diskLruCache.delete(it.key)
        }
    }
}
