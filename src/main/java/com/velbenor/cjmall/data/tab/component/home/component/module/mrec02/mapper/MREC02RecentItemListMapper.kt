/*
 * Turns an MREC02 response DTO into its domain entity. convert copies the plain fields and takes
 * rankCode from the request param. When groupedResults is present, it is turned into JSON text,
 * parsed into category entities with Gson and filtered. The filter trims each category to its
 * valid items, at most twenty, then keeps only categories with at least six.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.dto.MREC02RecentItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.entity.MREC02RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.param.MREC02Param
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MREC02RecentItemListMapper {

    companion object {
        private const val ITEM_MAX_SIZE = 20
        private const val ITEM_MIN_SIZE = 6
    }   // Companion

    /**
     * 데이터 파싱
     */
    private fun parseMREC02(json: String, param: MREC02Param): ArrayList<RankCategoryListEntity> {
        // The TypeToken keeps the generic element type, so Gson builds RankCategoryListEntity
        // objects.
        val entities: ArrayList<RankCategoryListEntity> = Gson().fromJson<ArrayList<RankCategoryListEntity>>(json, object : TypeToken<ArrayList<RankCategoryListEntity>>() {}.type)!!
        return convertValidData(entities)

    }   // parseMREC02

    /**
     * 조건에 따라 아이템 분리
     */
    private fun convertValidData(list: ArrayList<RankCategoryListEntity>): ArrayList<RankCategoryListEntity> {
        // Each entity's rankList is replaced in place, so the caller's entity objects are changed
        // as well.
        list.mapIndexed { _, rankCategoryListEntity ->
            val result = rankCategoryListEntity.rankList?.filter {
                it.itemInfo != null && it.itemInfo!!.isValid()
            }

            // 유효한 아이템만 남기고 최대 ITEM_MAX_SIZE개까지 사용한다.
            rankCategoryListEntity.rankList = if (result == null) {
                null
            } else {
                // For example, 25 valid items are cut to the first 20, while 4 valid items stay as
                // 4.
                val size = if (result.size >= ITEM_MAX_SIZE) ITEM_MAX_SIZE else result.size
                ArrayList(result.subList(0, size))
            }
        }

        // ValidProduct가 N개 이상인 카테고리만 사용한다.
        return list.filter {
            // The elvis operator binds tighter than >=, so a null rankList counts as 0 and its
            // category is dropped. A category with 4 valid items is dropped too.
            it.rankList?.size ?: 0 >= ITEM_MIN_SIZE
        }.let {
            ArrayList(it)
        }
    }   // convertValidData

    /**
     * DTO -> Entity
     */
    fun convert(from: MREC02RecentItemListDto, param: MREC02Param): MREC02RecentItemListEntity {
        val result = MREC02RecentItemListEntity()

        result.recomTpCd = from.recomTpCd
        result.renewalDate = from.renewalDate
        result.supplementLogicType = from.supplementLogicType
        result.rankCode = param.rankCode
        result.dataSource = from.dataSource
        result.recomModelId = from.recomModelId
        // When groupedResults is null, the entity keeps whatever value its constructor gives.
        from.groupedResults?.toString()?.let {
            result.groupedResults = parseMREC02(it, param)
        }

        return result

    }   // convert

}   // MREC02RecentItemListMapper
