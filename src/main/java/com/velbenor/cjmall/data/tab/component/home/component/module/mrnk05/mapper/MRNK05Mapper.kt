/*
 * Turns an MRNK05 response DTO into the domain content entity. convert writes the DTO's JSON rank
 * array back out as text and lets Gson parse it into RankItemEntity objects. It then copies the
 * module's display fields from the constructor parameter onto the entity. An empty parsed list
 * also clears the matching disk cache, so an empty ranking is not served again from cache.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.dto.MRNK05Dto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.param.MRNK05Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.RankItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MRNK05Mapper(private val apiParams: MRNK05Parameter): BaseMapper<MRNK05Dto, MRNK05ContentEntity>() {

    /**
     * 캐시데이터 삭제
     */
    private fun deleteDiskCache(requestUrl: String) {
        // The request URL becomes the key filter, so every cached entry matching it is removed; if
        // getInstance returns null, nothing is deleted.
        val keyFilterPattern = ApiDiskCache.KeyFilterPattern(requestUrl)
        ApiDiskCache.getInstance()?.deleteWithFilter(keyFilterPattern)
    }

    override fun convert(from: MRNK05Dto): MRNK05ContentEntity {

        val type = object : TypeToken<ArrayList<RankItemEntity>>() {}.type
        val orderList =
            Gson().fromJson<MutableList<RankItemEntity>>("${from.rankList}", type)

        val data = MRNK05ContentEntity().apply {
            moduleBaseInfo = apiParams.moduleBaseInfoEntity
            srttbId = apiParams.srttbId
            srttbNm = apiParams.srttbNm
            srttbSubTit = apiParams.srttbSubTit
            tooltipCnts = apiParams.tooltipCnts
            dpSeq = apiParams.dpSeq

            this.rankList = orderList as ArrayList<RankItemEntity>
        }
        if (orderList.isEmpty()) {
            deleteDiskCache(from.requestUrl)
        }

        return data
    }
}
