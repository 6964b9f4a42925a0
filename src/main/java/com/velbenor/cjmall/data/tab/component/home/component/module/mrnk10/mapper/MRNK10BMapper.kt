/*
 * Turns an MRNK10 DTO into the MRNK10B response: the JSON rank array is parsed with Gson, entries
 * whose item info is not valid are dropped, and the rest are padded to an even count and stamped
 * with values from the MRNK10Parameter given at construction. Positions and display ranks are
 * numbered from 1 in list order, and the first two slots are marked as the first row. An empty
 * parsed list clears disk-cached responses matching the request URL.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.dto.MRNK10Dto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10BResponseEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MRNK10B Mapper
 */
class MRNK10BMapper(
    private val apiParams: MRNK10Parameter
) : BaseMapper<MRNK10Dto, MRNK10BResponseEntity>() {

    private fun deleteDiskCache(requestUrl: String) {
        ApiDiskCache.getInstance()?.deleteWithFilter(ApiDiskCache.KeyFilterPattern(requestUrl))
    }

    override fun convert(from: MRNK10Dto): MRNK10BResponseEntity {
        val rankListString = from.rankList.toString()

        // rankList: 랭킹 아이템 정보
        val listType = object : TypeToken<ArrayList<MRNK10BContentEntity>>() {}.type
        val rankList: ArrayList<MRNK10BContentEntity> = Gson().fromJson(rankListString, listType)

        // 유효한 아이템만 남기고, 홀수 개이면 빈 아이템으로 짝을 맞춘다.
        val validRankList: ArrayList<MRNK10BContentEntity> = arrayListOf()
        val filterList = rankList.filter {
            it.itemInfo?.isValid() == true
        }
        validRankList.addAll(filterList)
        // Example: 5 valid items get one empty item appended, giving 6.
        if ((validRankList.size % 2) == 1) {
            validRankList.add(MRNK10BContentEntity(isEmpty = true))
        }
        var pos = 0
        validRankList.forEach { item ->
            pos++
            item.entity = this.apiParams.entity
            item.filterMap = this.apiParams.filters
            // With dispRankStart 10, the third item gets dispRank 13; without it, dispRank equals
            // the position, 3.
            item.dispRank = this.apiParams.dispRankStart.takeIf { it != null }?.let {
                it + pos
            } ?: pos
            item.srttbId = this.apiParams.srttbId
            item.srttbNm = this.apiParams.srttbNm
            item.dpSeq = this.apiParams.dpSeq
            item.dataSource = this.apiParams.dataSource
            item.position = pos
            item.tgtItemTpCd = this.apiParams.tgtItemTpCd
            item.nextToken = from.nextToken
            item.dispCnt = this.apiParams.dispCnt
            item.moduleBaseInfo = apiParams.moduleBaseInfo
            item.firstRow = when(pos) {
                1, 2 -> true
                else -> false
            }
        }

        // Checks the raw parsed list, not the filtered one, so a response whose items are all
        // invalid keeps its cache.
        if (rankList.isEmpty()) {
            this.deleteDiskCache(from.requestUrl)
        }
        return MRNK10BResponseEntity(
            nextToken = from.nextToken,
            rankList = validRankList,
            requestUrl = from.requestUrl,
        )
    }
}
