/*
 * Turns the raw MADS01A response DTO into the domain MADS01AItemEntity by copying each field one
 * to one onto a freshly created entity.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.dto.MADS01AItemListDto
import com.velbenor.cjmall.domain.tab.component.home.entity.mads01.MADS01AItemEntity
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MADS01AItemListMapper : BaseMapper<MADS01AItemListDto, MADS01AItemEntity>() {
    override fun convert(from: MADS01AItemListDto): MADS01AItemEntity {
        return MADS01AItemEntity().apply {
            this.renewalDate = from.renewalDate
            this.adTpCd = from.adTpCd
            this.dataSource = from.dataSource
            this.recomModelId = from.recomModelId
            this.adRequestId = from.adRequestId
            // toList builds a new list, so the entity does not share the DTO's list object, though
            // the items inside are the same objects; a null list stays null rather than becoming
            // empty.
            this.itemInfoList = from.itemInfoList?.toList()
        }
    }
}
