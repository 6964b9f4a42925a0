/*
 * Turns an MRNKAsyncSearchDto into an MRNK11AsyncSearchEntity through BaseMapper's convert
 * override. A fresh entity is created and its properties are set inside apply, so each field of
 * the result is read from the single DTO passed in.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.dto.MRNKAsyncSearchDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity.MRNK11AsyncSearchEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity.MRNK11AsyncSearchItemEntity

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MRNK11Mapper : BaseMapper<MRNKAsyncSearchDto, MRNK11AsyncSearchEntity>() {
    override fun convert(from: MRNKAsyncSearchDto): MRNK11AsyncSearchEntity {
        return MRNK11AsyncSearchEntity().apply {
            // A null item list becomes an empty list, never null. Each DTO item's six values go to
            // the item entity constructor by position, so their order must match that
            // constructor's parameters.
            items = from.items?.map {
                MRNK11AsyncSearchItemEntity(
                    it.rank,
                    it.itemCd,
                    it.itemInfo,
                    it.reviewNo,
                    it.reviewKindCd,
                    it.reviewSumryCnts
                )
            } ?: emptyList()
            recomId = from.recomId
            dataSource = from.dataSource
            recomTitle1 = from.recomTitle1
            recomTitle2 = from.recomTitle2
            recomType = from.recomType
            tooltipUseYn = from.tooltipUseYn
            tooltipContents = from.tooltipContents
        }
    }
}
