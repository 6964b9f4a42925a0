/*
 * Turns the raw sorting JSON of an MSRT07AItemDto into MSRT07ASortingContent with Gson. When the
 * result is null or its item list is empty, it deletes the disk cache entries that match the
 * request URL. The content is returned either way.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.dto.MSRT07AItemDto
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07ASortingContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MSRT07AItemListMapper : BaseMapper<MSRT07AItemDto, MSRT07ASortingContent>() {

    private fun deleteDiskCache(requestUrl: String) {
        val filterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        ApiDiskCache.getInstance()?.deleteWithFilter(filterPattern)
    }

    override fun convert(from: MSRT07AItemDto): MSRT07ASortingContent? {
        // A null msrt07Srttb becomes the string "null", which Gson parses to null, so that case
        // goes to the cache-delete branch.
        val sortingContent = Gson().fromJson(
            from.msrt07Srttb.toString(),
            object : TypeToken<MSRT07ASortingContent>() {}.type
        ) as MSRT07ASortingContent?

        // sortingContent가 null 이거나 itemInfoList가 비어있으면 캐시 삭제
        if (sortingContent == null) {
            deleteDiskCache(from.requestUrl)
        } else if (sortingContent.itemInfoList?.isEmpty() == true) {
            deleteDiskCache(from.requestUrl)
        }
        // Content with an empty list is still returned; only the cache is cleared.
        return sortingContent
    }
}
