/*
 * Turns the asynchronous MREC06 response DTO into its domain entity, field by field, with no
 * checks. The top-level recommendation fields are copied as they are. Each group, and each content
 * item within a group, is rebuilt as a domain object. A null groups or contents list stays null
 * rather than becoming an empty list. Every item always gets a flag info object and a media info
 * object, even when the DTO's matching part is null; their fields are then all null.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.mapper

import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.dto.MREC06AsyncDto
import com.velbenor.cjmall.domain.common.entity.MediaInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity.MRECFlagInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncGroupEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity.MREC06AsyncItemEntity

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class MREC06Mapper : BaseMapper<MREC06AsyncDto, MREC06AsyncEntity>() {

    override fun convert(from: MREC06AsyncDto): MREC06AsyncEntity {

        // Nothing is filtered, sorted or merged, so the entity's lists keep the DTO's sizes and
        // order.
        return MREC06AsyncEntity(
            recomId = from.recomId,
            dataSource = from.dataSource,
            recomType = from.recomType,
            recomTitle1 = from.recomTitle1,
            recomTitle2 = from.recomTitle2,
            recomSubTitle1 = from.recomSubTitle1,
            tooltipUseYn = from.tooltipUseYn,
            tooltipContents = from.tooltipContents,
            tooltipType = from.tooltipType,
            groups = from.groups?.map {
                // One group entity is made per group DTO, and itemInfo is passed through
                // unchanged. Contents map one to one into item entities, and rank is copied
                // without renumbering.
                MREC06AsyncGroupEntity(
                    groupId = it.groupId,
                    groupName = it.groupName,
                    groupImgUrl = it.groupImgUrl,
                    flagValue = it.flagValue,
                    itemInfo = it.itemInfo,
                    contents = it.contents?.map { content ->
                        MREC06AsyncItemEntity(
                            rank = content.rank,
                            flagInfo = MRECFlagInfoEntity(
                                flagValue = content.flagInfo?.flagValue,
                                flagType = content.flagInfo?.flagType
                            ),
                            mediaInfo = MediaInfoEntity().apply {
                                // The entity comes from the no-argument constructor and its
                                // properties are then assigned. When content.mediaInfo is null,
                                // all ten properties are set to null, overwriting whatever the
                                // constructor put there.
                                this.contsCnts = content.mediaInfo?.contsCnts
                                this.contsId = content.mediaInfo?.contsId
                                this.itemInfoList = content.mediaInfo?.itemInfoList
                                this.mediaType = content.mediaInfo?.mediaType
                                this.mediaUrl = content.mediaInfo?.mediaUrl
                                this.playerTm = content.mediaInfo?.playerTm
                                this.playerUrl = content.mediaInfo?.playerUrl
                                this.shortsNm = content.mediaInfo?.shortsNm
                                this.thumbnailUrl = content.mediaInfo?.thumbnailUrl
                                this.platformType = content.mediaInfo?.platformType
                            }
                        )
                    }
                )
            }
        )
    }
}
