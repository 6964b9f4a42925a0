/*
 * Turns an MSRT05A API response into a content list entity. Gson decodes the raw JSON array into
 * items, and each item is cleaned, indexed and wrapped in its own content entity stamped with the
 * constructor parameter's category fields. When no items result, matching disk cache entries for
 * the request URL are deleted.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.mapper

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.dto.MSRT05AContentListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.entity.MSRT05AContentListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.model.MSRT05AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MSRT05 모듈 Mapper class
 * dto -> entity
 * @param parameter MSRT05 모듈에 필요한 Parameter model
 */
internal class MSRT05AContentListMapper(
    private val parameter: MSRT05AParam
) : BaseMapper<MSRT05AContentListDto, MSRT05AContentListEntity>() {

    private fun removeDiskCache(requestUrl: String?) {
        // A null URL leaves the cache untouched, and a null cache instance is skipped as well.
        requestUrl ?: return
        val filterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        ApiDiskCache.getInstance()?.deleteWithFilter(filterPattern)
    }

    override fun convert(from: MSRT05AContentListDto): MSRT05AContentListEntity {
        // 모든 모듈이 하나의 RecycledViewPool을 공유
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // The array is turned back into JSON text and parsed as MSRT05AItem objects; the pool
        // above is made per call, so sharing spans one response only.
        val moduleEntityList = Gson().fromJson<ArrayList<MSRT05AItem>>(
            from.contentList.toString(),
            object : TypeToken<ArrayList<MSRT05AItem>>() {
            }.type
        ).mapIndexed { contentIndex, contentItem ->
            MSRT05AContentEntity(
                parameter.categoryName,
                parameter.categoryId,
                parameter.categoryPosition,
                recycledViewPool
            ).also {
                // ItemInfoList item들이 여러개가 비어서 들어올 경우, item들을 그냥 그리지 않음.
                contentItem.itemInfoList = contentItem.itemInfoList?.filter { itemInfo -> itemInfo.isValid() }
                // Numbers videos within this item only, so three videos get videoPosition 0, 1 and
                // 2.
                contentItem.videoContentList?.onEachIndexed { index, itemInfo ->
                    itemInfo.videoPosition = index
                }
                // Position in the decoded array, so the third item gets 2.
                contentItem.contentIndex = contentIndex
                it.moduleBaseInfo = parameter.moduleBaseInfoEntity
                // Each entity wraps exactly one item.
                it.contentList = listOf(contentItem)
            }
        }
        // An empty list still returns a normal entity; only the cache cleanup differs.
        if (moduleEntityList.isEmpty()){
            removeDiskCache(from.requestUrl)
        }

        return MSRT05AContentListEntity(moduleEntityList, from.nextToken, from.liveshowTabLinkUrl)
    }
}
