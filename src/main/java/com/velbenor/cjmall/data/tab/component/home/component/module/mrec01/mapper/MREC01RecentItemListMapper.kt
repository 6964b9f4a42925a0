/*
 * Turns an MREC01 response DTO into its domain entity. convert copies the plain fields, takes
 * rankCode from the request param, and passes the grouped JSON array to parseMREC01 as text.
 * parseMREC01 reads that text with Gson into rank categories and hands them to convertValidData.
 * convertValidData trims each category's ranks in place, then drops the categories left too short,
 * so each returned category holds 6 to 20 valid ranks.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.dto.MREC01RecentItemListDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RankListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.param.MREC01Param
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MREC01RecentItemListMapper {

    companion object {
        /**
         * Only the first 20 valid ranks of a category are kept.
         */
        private const val ITEM_MAX_SIZE = 20
        /**
         * A category with fewer valid ranks than this is removed from the result.
         */
        private const val ITEM_MIN_SIZE = 6
    }

    /**
     * Replaces rankList on each entity of the passed list, then returns a new list of only the
     * categories that still hold at least ITEM_MIN_SIZE ranks.
     */
    private fun convertValidData(list: ArrayList<RankCategoryListEntity>): ArrayList<RankCategoryListEntity> {

        list.map { entity ->
        
            // 최대 20개 컬럼만.
            val rankList = entity.rankList?.filter { rank ->
                rank.itemInfo?.let {
                    
                    val info = it.isValid()
                    
                    return@let info
                } ?: run {
                    
                    // A rank with no itemInfo is treated as invalid and dropped.
                    return@run false
                }
                
                
            }
            if(rankList == null) {
                
                entity.rankList = null
            } else {
                val maxItem = rankList.size
                // For example, 25 valid ranks give minCount 20, and 8 give 8, with order kept.
                val minCount = if (maxItem >= ITEM_MAX_SIZE) ITEM_MAX_SIZE else maxItem
                
                // Copied into a new ArrayList because subList is only a view of the filtered list.
                entity.rankList = ArrayList<MREC01RankListEntity>(rankList.subList(0, minCount))
            }
            
        }

        // 컬럼이 6개 이상인 차수만 필터링 후 리턴.
        return list.filter{ it.rankList?.size ?: 0 >= ITEM_MIN_SIZE }.let {
            // A null rankList counts as size 0, so that category is dropped, and so is one with 5
            // valid ranks.
            ArrayList<RankCategoryListEntity>(it)
        }
    }

    private fun parseMREC01(json: String,  param: MREC01Param): ArrayList<RankCategoryListEntity> {
        val gson = Gson()
        // The anonymous TypeToken carries the generic element type so Gson builds
        // RankCategoryListEntity objects.
        val justparse= gson.fromJson<ArrayList<RankCategoryListEntity>>(json, object : TypeToken<ArrayList<RankCategoryListEntity>>() {}.type)
        
        return convertValidData(justparse)
    }

    fun convert(from: MREC01RecentItemListDto, param: MREC01Param): MREC01RecentItemListEntity {
        return MREC01RecentItemListEntity().apply {
            this.recomTpCd = from.recomTpCd
            this.renewalDate = from.renewalDate
            this.dataSource = from.dataSource
            this.rankCode = param.rankCode
            
            this.supplementLogicType = from.supplementLogicType
            this.recomModelId = from.recomModelId
            
            // When the DTO has no groupedResults, the entity keeps its own default for that field.
            from.groupedResults?.toString()?.let { groupJson ->
                
                this.groupedResults = parseMREC01(groupJson, param)
            }
            
        }
    }
}
