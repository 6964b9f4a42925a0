/*
 * Converts an MREC05 response DTO into its domain entity, copying the top-level recommendation
 * fields and rebuilding each group and each item within it. Nested lists are built with safe-call
 * map, so a null groups or items list stays null rather than becoming empty.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.dto.MREC05AsyncDto
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncGroupEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MREC05AsyncItemEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECFlagInfoEntity
import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

/**
 * MREC05 모듈 Mapper
 */
class MREC05Mapper : BaseMapper<MREC05AsyncDto, MREC05AsyncEntity>() {

    override fun convert(from: MREC05AsyncDto): MREC05AsyncEntity {

        val groups = from.groups?.map {
            val items = it.items?.map {
                // A MRECFlagInfoEntity is always created, even when the item's flagInfo is null;
                // in that case both of its fields are null. itemInfo is passed through as it is.
                MREC05AsyncItemEntity(
                    rank = it.rank,
                    itemCd = it.itemCd,
                    flagInfo = MRECFlagInfoEntity(
                        flagValue = it.flagInfo?.flagValue,
                        flagType = it.flagInfo?.flagType,
                    ),
                    itemInfo = it.itemInfo
                )
            }

            MREC05AsyncGroupEntity(
                groupId = it.groupId,
                groupName = it.groupName,
                groupImgUrl = it.groupImgUrl,
                items = items
            )
        }

        // The title and tooltip fields are copied from the DTO unchanged, with no defaults filled
        // in.
        val result = MREC05AsyncEntity(
            recomId = from.recomId,
            dataSource = from.dataSource,
            recomType = from.recomType,

            recomTitle1 = from.recomTitle1,
            recomTitle2 = from.recomTitle2,
            recomSubTitle1 = from.recomSubTitle1,

            tooltipUseYn = from.tooltipUseYn,
            tooltipContents = from.tooltipContents,
            tooltipType = from.tooltipType,

            groups = groups,
        )

        return result
    }
}
