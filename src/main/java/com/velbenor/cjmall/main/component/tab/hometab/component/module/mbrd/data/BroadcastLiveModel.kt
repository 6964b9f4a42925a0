package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

import app.date.TextFormatter
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveItemEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.convertBroadcastChannelType

/**
 * Matching is exact and case-sensitive. Any other string, empty included, maps to ALL.
 */
internal fun String.convertBroadcastDisplayChnGbCd(): BroadcastDisplayChnGbCd =
    when (this) {
        BroadcastDisplayChnGbCd.TV.code -> BroadcastDisplayChnGbCd.TV
        BroadcastDisplayChnGbCd.MLC.code -> BroadcastDisplayChnGbCd.MLC
        else -> BroadcastDisplayChnGbCd.ALL
    }

/**
 * 해당 데이터 LiveModel로 변환처리
 */
internal fun BroadcastLiveItemEntity?.toLiveModel(): BroadcastLiveModel? =
    this?.run {
        BroadcastLiveModel().also {
            // A null broadType leaves displayBroadType null.
            it.displayBroadType = broadType?.convertBroadcastChannelType()
            it.pgmCd = pgmCd
            it.pgmNm = pgmNm
            it.m3u8Url = m3u8Url
            it.bdDt = bdDt
            it.bdStrDtm = bdStrDtm
            it.bdEndDtm = bdEndDtm
            it.nextBdStrDtm = nextBdStrDtm
            it.itvPgmCd = itvPgmCd

            it.repItem = repItem?.toUiModel()

            it.serverTime = serverTime
            it.bdCd = bdCd
            it.bdTit = bdTit
            it.bdTpCd = bdTpCd
            it.benefitTag = benefitTag
            it.slotCd = slotCd
            it.otherItemCnt = otherItemCnt

            it.m3u8Url = m3u8Url
            it.scrnTpCd = scrnTpCd
            it.linkUrl = linkUrl
            it.bdRepImg = bdRepImg
            it.mlcImgUse = isMlcImgUse
            it.otherItemList = otherItemList?.map { item ->
                item.toUiModel()
            }

            // These read the fields copied above, so they must stay after those assignments. A
            // missing time string gives 0L.
            it.bdStartTimeLongType = it.bdStrDtm?.let { dtm ->
                TextFormatter.parseToMillis(dtm, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L
            it.bdEndTimeLongType = it.bdEndDtm?.let { dtm ->
                TextFormatter.parseToMillis(dtm, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L
            it.displayBdNextStrDtm = it.nextBdStrDtm?.let { dtm ->
                TextFormatter.parseToMillis(dtm, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L

            // Null items are not dropped. They become flags with null fields, so the list size
            // matches the source.
            it.benefitFlagList = benefitFlagList?.map { item ->
                BroadcastLiveItemBenefitFlag(
                    favrTpCd = item?.favrTpCd,
                    favrVal = item?.favrVal
                )
            }
        }
    }
