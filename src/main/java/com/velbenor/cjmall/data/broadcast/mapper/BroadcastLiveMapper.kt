/*
 * Turns a live-broadcast DTO into its domain entity by copying each field across. Each broadcast
 * entry becomes one item entity, and each entry's benefit flags are rebuilt as flag entities.
 */
package com.velbenor.cjmall.data.broadcast.mapper

import com.velbenor.cjmall.data.broadcast.dto.BroadcastLiveDto
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveBenefitFlagsEntity
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveEntity
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveItemEntity

import com.velbenor.cjmall.data.hmb.mapper.BaseMapper

class BroadcastLiveMapper: BaseMapper<BroadcastLiveDto, BroadcastLiveEntity>() {

    /**
     * Builds a fresh entity on each call. A null broadcastList or null benefitFlagList stays null
     * rather than becoming an empty list, so readers must still null-check both.
     */
    override fun convert(from: BroadcastLiveDto): BroadcastLiveEntity {
        return BroadcastLiveEntity().apply {
            mlcNextBdStrDtm = from.mlcNextBdStrDtm
            broadcastList = from.broadcastList?.map { broadcastLiveItem ->
                BroadcastLiveItemEntity().apply {
                    broadType = broadcastLiveItem.broadType
                    pgmCd = broadcastLiveItem.pgmCd
                    pgmNm = broadcastLiveItem.pgmNm
                    m3u8Url = broadcastLiveItem.m3u8Url
                    scrnTpCd = broadcastLiveItem.scrnTpCd
                    bdDt = broadcastLiveItem.bdDt
                    bdStrDtm = broadcastLiveItem.bdStrDtm
                    bdEndDtm = broadcastLiveItem.bdEndDtm
                    nextBdStrDtm = broadcastLiveItem.nextBdStrDtm

                    itvPgmCd = broadcastLiveItem.itvPgmCd
                    // repItem and otherItemList are assigned without any conversion, unlike
                    // benefitFlagList below.
                    repItem = broadcastLiveItem.repItem
                    otherItemList = broadcastLiveItem.otherItemList
                    serverTime = broadcastLiveItem.serverTime
                    bdCd = broadcastLiveItem.bdCd
                    bdTit = broadcastLiveItem.bdTit
                    bdTpCd = broadcastLiveItem.bdTpCd
                    benefitTag = broadcastLiveItem.benefitTag
                    slotCd = broadcastLiveItem.slotCd
                    otherItemCnt = broadcastLiveItem.otherItemCnt
                    linkUrl = broadcastLiveItem.linkUrl
                    bdRepImg = broadcastLiveItem.bdRepImg
                    isMlcImgUse = broadcastLiveItem.isMlcImgUse
                    // Each flag is built positionally from its type code and then its value, so
                    // this argument order must match the entity constructor's order.
                    benefitFlagList = broadcastLiveItem.benefitFlagList?.map { benefit ->
                        BroadcastLiveBenefitFlagsEntity(benefit.favrTpCd, benefit.favrVal)
                    }
                }
            }
        }
    }
}
