/*
 * Defines the UI model for one live broadcast and the mappers that build it from the domain
 * entity. toLiveModel copies the entity's program, schedule, item and benefit fields and converts
 * items to UI models. It then parses the start, end and next-start texts into Long values with
 * TextFormatter.parseMillis. convertBroadcastDisplayChnGbCd maps a channel code string to the
 * enum.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data

import app.date.TextFormatter
import com.velbenor.cjmall.domain.broadcast.entity.BroadcastLiveItemEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.convertBroadcastChannelType
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants

/**
 * 주요 정보를 표시하는 방송 모델
 */
data class BroadcastLiveModel(
    var contId: String? = null,
    var pgmTpCd: String = "ALL",
    var pgmCd: String? = null,
    var pgmNm: String? = null,
    var m3u8Url: String? = null,
    var scrnTpCd: String? = null,
    var bdDt: String? = null,
    var bdStrDtm: String? = null,
    var bdEndDtm: String? = null,
    var nextBdStrDtm: String? = null,
    var itvPgmCd: String? = null,
    var repItem: ItemInfoUiModel? = null,       // 모듈의 첫번째 아이템
    var otherItemList: List<ItemInfoUiModel>? = null,   // 모듈의 첫번째 아이템을 제외한 상품 목록
    var serverTime : String? = null,

    var bdCd : String? = null,  // 방송코드
    var bdTit : String? = null, // 방송제목
    var bdTpCd : String? = null,    // 방송 유형 코드 (특수방송 구분값)
    var benefitTag : String? = null,    // 혜택 정보
    var slotCd : String? = null,
    var otherItemCnt : String? = null,  // 대상 상품 수
    var linkUrl : String? = null,   // 이동 url
    var bdRepImg : String? = null,  // 방송 대표 이미지
    var mlcImgUse : String? = null,   // 멀티 대표 이미지 사용 여부

    var displayBroadType: BroadcastLiveConstants.ChannelType? = null,
    var bdStartTimeLongType : Long = 0L, // 방송 시작 시간 Long 타입
    var bdEndTimeLongType: Long = 0L,   // 방송 종료 시간 Long 타입
    var displayBdNextStrDtm : Long = 0L,    // 표시중인 다음 방송 시작 시간 Long 타입

    /**
     * 방송아이템별 혜택 플래그
     */
    var benefitFlagList: List<BroadcastLiveItemBenefitFlag>? = null
)

/**
 * Matching is exact and case-sensitive: "TV" gives TV, while "tv" or any unknown code falls back
 * to ALL.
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
        // Inside also, it is the new model and the bare names read the entity. contId and pgmTpCd
        // are not copied, so they keep null and "ALL".
        BroadcastLiveModel().also {
            // displayBroadType stays null when the entity has no broadType.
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
            // Items are mapped one by one, so otherItemList keeps the entity's order and size. A
            // null list stays null.
            it.otherItemList = otherItemList?.map { item ->
                item.toUiModel()
            }

            // Parses the values already copied above, so these steps must come after those copies.
            // A null time string gives 0L, and the text is read with the yyyy-MM-dd'T'HH:mm:ss
            // pattern.
            it.bdStartTimeLongType = it.bdStrDtm?.let { dtm ->
                TextFormatter.parseMillis(dtm, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L
            it.bdEndTimeLongType = it.bdEndDtm?.let { dtm ->
                TextFormatter.parseMillis(dtm, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L
            it.displayBdNextStrDtm = it.nextBdStrDtm?.let { dtm ->
                TextFormatter.parseMillis(dtm, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L

            // Null entries are not dropped: each becomes a flag with both fields null, so the list
            // keeps the entity's length.
            it.benefitFlagList = benefitFlagList?.map { item ->
                BroadcastLiveItemBenefitFlag(
                    favrTpCd = item?.favrTpCd,
                    favrVal = item?.favrVal
                )
            }
        }
    }
