/*
 * Turns a fetched MRNK04 rank-list DTO into the domain content entity. It copies the module and
 * tab identifiers from the request parameters and parses the JSON items with Gson. When the parsed
 * list is empty, disk-cache entries matching the request URL are removed so that an empty answer
 * is not kept.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.dto.MRNK04ItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.param.MRNK04Param
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.RankItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MRNK04 맞춤카테고리 아이템 정보 매퍼
*/
class MRNK04ItemListMapper (private val apiParams: MRNK04Param):
    BaseMapper<MRNK04ItemListDto, MRNK04ContentEntity>() {

    private fun deleteDiskCache(requestUrl: String) {
        // Entries are chosen by a key filter built from the URL; when ApiDiskCache has no
        // instance, nothing is deleted.
        val keyFilterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        ApiDiskCache.getInstance()?.deleteWithFilter(keyFilterPattern)
    }

    override fun convert(from: MRNK04ItemListDto): MRNK04ContentEntity {
        // The JSONArray is rendered to text through the string template and read back by Gson into
        // RankItemEntity objects; the anonymous TypeToken keeps the generic element type.
        val itemList: ArrayList<RankItemEntity> = Gson().fromJson(
            "${from.rankList}",
            object : TypeToken<ArrayList<RankItemEntity>>() {}.type
        )

        val mrnk04ContentEntity = MRNK04ContentEntity()
        // These identifiers come from the request parameters, not from the response.
        mrnk04ContentEntity.moduleBaseInfo = apiParams.moduleBaseInfoEntity
        mrnk04ContentEntity.srttbId = apiParams.srttbId
        mrnk04ContentEntity.srttbNm = apiParams.srttbNm
        mrnk04ContentEntity.dpSeq = apiParams.dpSeq
        mrnk04ContentEntity.rankList = itemList

        if (itemList.isEmpty()) {
            deleteDiskCache(from.requestUrl)
        }
        return mrnk04ContentEntity
    }
}
