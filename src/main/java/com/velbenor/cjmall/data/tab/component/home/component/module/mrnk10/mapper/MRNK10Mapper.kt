/*
 * Turns an MRNK10 DTO into one MRNK10ContentEntity: the JSON rank array is parsed with Gson into
 * rank items, items without valid item info are dropped, and the kept list plus module settings
 * from the MRNK10Parameter given at construction are set on the entity. Unlike MRNK10BMapper,
 * items are not numbered or padded. When no valid item remains, disk-cached responses matching the
 * request URL are deleted.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.mapper

import com.velbenor.cjmall.data.cache.ApiDiskCache
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.dto.MRNK10Dto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.entity.MRNK10ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.common.RankItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MRNK10 Mapper
 */
class MRNK10Mapper(
    private val apiParams: MRNK10Parameter
) : BaseMapper<MRNK10Dto, MRNK10ContentEntity>() {

    override fun convert(from: MRNK10Dto): MRNK10ContentEntity {
        val rankListString = from.rankList.toString()

        // rankList: 랭킹 아이템 정보
        val listType = object : TypeToken<ArrayList<RankItemEntity>>() {}.type
        val rankList: ArrayList<RankItemEntity> = Gson().fromJson(rankListString, listType)
        // 유효한 데이터만 남긴다.
        val validRankList = convertValidData(rankList)
        // API 파라미터 값을 모듈 엔티티에 대입한다.
        val headContent = MRNK10ContentEntity().also {
            it.moduleBaseInfo = this.apiParams.moduleBaseInfo
            it.srttbId = this.apiParams.srttbId
            it.srttbNm = this.apiParams.srttbNm
            it.dpSeq = this.apiParams.dpSeq
            it.rankList = validRankList
            it.dataSource = this.apiParams.dataSource
            it.tgtItemTpCd = this.apiParams.tgtItemTpCd
            it.nextToken = from.nextToken
            it.dispCnt = this.apiParams.dispCnt
        }

        // Checks the filtered list, so a response whose items are all invalid also clears its
        // cache.
        if (validRankList.isEmpty()) {
            this.deleteDiskCache(from.requestUrl)
        }
        return headContent
    }

    /**
     * 유효한 데이터만 파싱한다.
     *
     * @param rankList 레퍼런스 리스트
     * @return 유효한 아이템만 담은 리스트
     */
    private fun convertValidData(rankList: ArrayList<RankItemEntity>): ArrayList<RankItemEntity> {
        // Items with null item info are dropped along with those failing isValid.
        val validRankList: List<RankItemEntity> = rankList.filter {
            it.itemInfo?.isValid() == true
        }
        return ArrayList(validRankList)
    }

    /**
     * Deletes every cache entry whose key matches the request URL pattern; does nothing when no
     * cache instance is available.
     */
    private fun deleteDiskCache(requestUrl: String) {
        ApiDiskCache.getInstance()?.deleteWithFilter(ApiDiskCache.KeyFilterPattern(requestUrl))
    }
}
