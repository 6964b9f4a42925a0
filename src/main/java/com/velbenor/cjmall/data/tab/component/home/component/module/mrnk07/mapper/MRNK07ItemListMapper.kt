/*
 * Turns a MRNK07 DTO into a content entity. Gson reads the rank list JSON, and the header fields
 * are copied from the request parameters. An empty list also clears the disk cache entries for the
 * request URL.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.dto.MRNK07ItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.param.MRNK07ItemListParameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.RankItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MRNK07 아이템 리스트 매퍼
 */
internal class MRNK07ItemListMapper(private val apiParams: MRNK07ItemListParameter) :
    BaseMapper<MRNK07ItemListDto, MRNK07ContentEntity>() {

    private fun deleteDiskCache(requestUrl: String) {
        /*
        컴포넌트 데이터 디스크 캐싱 한 후 응답값이 비정상일 경우 디스크 캐시 삭제
         */
        val keyFilterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        // When there is no cache instance, the call is skipped and nothing is deleted.
        ApiDiskCache.getInstance()?.deleteWithFilter(keyFilterPattern)
    }

    override fun convert(from: MRNK07ItemListDto): MRNK07ContentEntity {

        val entity = MRNK07ContentEntity()

        val rankList = Gson().fromJson<ArrayList<RankItemEntity>>(
            from.rankList.toString(),
            object : TypeToken<ArrayList<RankItemEntity>>() {}.type
        )

        with(entity) {
            moduleBaseInfo = apiParams.moduleBaseInfoEntity
            ctgId = apiParams.ctgId
            // ctgNm takes srttbNm from the parameters, not a value from the response.
            ctgNm = apiParams.srttbNm
            dpSeq = apiParams.dpSeq
            this.rankList = rankList
        }

        // An empty list is still returned in the entity, and clearing the cache does not change
        // the result.
        if (rankList.isEmpty()) {
            deleteDiskCache(from.requestUrl)
        }

        return entity
    }
}
