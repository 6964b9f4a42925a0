/*
 * Turns an MRNK06A response DTO into a content entity. Gson decodes the ranking array, and the
 * display fields are copied from the request parameters the mapper was built with. An empty
 * ranking also removes the disk-cache entries keyed by the request URL.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.dto.MRNK06AItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.param.MRNK06AParam
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.BrandRankEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06AContentEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MRNK06AItemListMapper(
    private val apiParams: MRNK06AParam
): BaseMapper<MRNK06AItemListDto, MRNK06AContentEntity>() {

    override fun convert(from: MRNK06AItemListDto): MRNK06AContentEntity {
        val requestUrl = from.requestUrl
        // String templating turns the JSONArray into its JSON text, so Gson can decode it into
        // BrandRankEntity objects.
        val rankListString = "${from.rankList}"
        val rankList = Gson().fromJson<ArrayList<BrandRankEntity>>(rankListString, object: TypeToken<ArrayList<BrandRankEntity>>() {}.type)

        val entity = MRNK06AContentEntity()
        entity.moduleBaseInfo = apiParams.moduleBaseInfoEntity
        entity.ctgId = apiParams.ctgId
        entity.ctgNm = apiParams.ctgNm
        entity.dpSeq = apiParams.dpSeq
        entity.rankList = rankList

        // Example: a result whose rankList is [] gives an empty list; the entity is still
        // returned, but the cached responses for this URL are cleared.
        if(rankList.isEmpty()) {
            deleteDiskCache(requestUrl = requestUrl)
        }

        return entity
    }

    private fun deleteDiskCache(requestUrl: String) {
        // requestUrl 키 필터 패턴 생성
        val filterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)

        //저장된 파일중에 키가 requestUrl과 일치 하는 파일 삭제
        ApiDiskCache.getInstance()?.deleteWithFilter(filterPattern)

    }

}
