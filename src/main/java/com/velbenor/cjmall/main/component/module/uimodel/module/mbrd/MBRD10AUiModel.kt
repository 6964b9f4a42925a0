/*
 * Builds MBRD10A UI models from a BroadcastLiveModel. toModuleUiModel first picks the model
 * subclass from displayBroadType and adds MLC-only benefit and slot fields. It then fills a single
 * content item with the broadcast's program, schedule, stream and product data.
 * toModuleUIModelWidthBaseModel calls it with the display settings of an existing model's first
 * content item, so a rebuilt model keeps that module info, sequence, background, channel and
 * other-items setting.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastDisplayChnGbCd
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastLiveModel
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants
import app.date.TextFormatter

/**
 * BroadcastLiveModel > MBRD10ABaseUiModel 변환 함수
 *
 * @param baseModel 변환 모델의 기반이 되는 UiModel
 */
fun BroadcastLiveModel.toModuleUIModelWidthBaseModel(baseModel: MBRD10ABaseUiModel): MBRD10ABaseUiModel {
    // Without a base content item, the defaults are sequence 0, no background, no other items and
    // the ALL channel.
    val baseContentItem = baseModel.contentList?.firstOrNull()
    return this.toModuleUiModel(
        baseModel.moduleBaseInfo,
        baseContentItem?.displaySequence ?: 0,
        baseContentItem?.enabledBackground ?: false,
        baseContentItem?.enableDisplayOtherItems ?: false,
        baseContentItem?.dispChnGbCd ?: BroadcastDisplayChnGbCd.ALL
    )
}

/**
 * BroadcastLiveModel > MBRD10ABaseUiModel 변환 함수
 *
 * @param moduleBaseInfoUiModel 모듈 기본 정보
 * @param displaySequence 컨텐츠 순번
 * @param enabledBackground 컨텐츠 배경 사용 여부
 * @param enableDisplayOtherItems 다른 상품 노출 여부
 * @param dispChnGbCd 컨텐츠 채널
 *
 */
fun BroadcastLiveModel.toModuleUiModel(
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
    displaySequence: Int,
    enabledBackground: Boolean,
    enableDisplayOtherItems: Boolean,
    dispChnGbCd: BroadcastDisplayChnGbCd
): MBRD10ABaseUiModel {

    val baseUIModel = when (this.displayBroadType) {
        // MLC channels receive the benefit text, the benefit flags, the description and the slot
        // code. The flags map one to one from benefitFlagList and are null when it is null. When a
        // representative item exists, it also receives the stream URL, screen type and
        // representative image.
        BroadcastLiveConstants.ChannelType.MLC -> {
            MBRD10AMLCUiModel().apply {
                benefitText = benefitTag
                mlcBenefitFlags = this@toModuleUiModel.benefitFlagList?.map {
                    MBRD10AMLCBenefitFlag(it.favrTpCd, it.favrVal)
                }
                broadcastDescription = bdTit
                slotCode = slotCd
                repItem?.let {
                    it.liveStreamUrl = m3u8Url
                    it.scrnTpCd = scrnTpCd
                    it.bannerImageUrl = bdRepImg
                }
            }
        }
        // TV, TVPLUS and TVCABLE all share MBRD10ATvUiModel, which supplies the module type and
        // equality check. Any other type, including null, gets the base model.
        BroadcastLiveConstants.ChannelType.TV -> MBRD10ATvUiModel()
        BroadcastLiveConstants.ChannelType.TVPLUS -> MBRD10ATvUiModel()
        BroadcastLiveConstants.ChannelType.TVCABLE -> MBRD10ATvUiModel()
        else -> {
            MBRD10ABaseUiModel()
        }
    }
    baseUIModel.apply {
        this.moduleBaseInfo = moduleBaseInfoUiModel

        // contentList always holds exactly one item, built from this broadcast.
        this.contentList = listOf(MBRD10ABaseContentListItemUiModel().apply {
            this.contsId = contId
            this.displaySequence = displaySequence
            this.enabledBackground = enabledBackground
            this.dispChnGbCd = dispChnGbCd
            this.enableDisplayOtherItems = enableDisplayOtherItems

            this.displayedItemInfo = repItem

            // Each other item is reduced to its first image URL and its name. A null otherItemList
            // gives an empty list, which isEqualsProgram treats as size 0.
            this.itemList = otherItemList?.map {
                val image = it.itemBaseInfo?.imgUrlList?.firstOrNull()
                val name = ProductPriceInfoManager.getItemName(it, false)
                MBRD10ABaseUiModel.MBRD10AProductItem(image, name)
            } ?: emptyList()

            this.otherItemCnt = this@toModuleUiModel.otherItemCnt

            // displayBroadType must be non-null here. A null value that reached the base model
            // above throws at this point.
            this.broadcastType = this@toModuleUiModel.displayBroadType!!
            this.pgmCd = this@toModuleUiModel.pgmCd
            this.pgmNm = this@toModuleUiModel.pgmNm
            this.bdTit = this@toModuleUiModel.bdTit
            this.bdCd = this@toModuleUiModel.bdCd
            this.bdDt = this@toModuleUiModel.bdDt
            this.bdStrDtm = this@toModuleUiModel.bdStrDtm
            this.bdEndDtm = this@toModuleUiModel.bdEndDtm
            this.nextBdStrDtm = this@toModuleUiModel.nextBdStrDtm
            this.m3u8Url = this@toModuleUiModel.m3u8Url
            this.scrnTpCd = this@toModuleUiModel.scrnTpCd
            this.linkUrl = this@toModuleUiModel.linkUrl
            this.bdRepImg = this@toModuleUiModel.bdRepImg
            // Start and end times are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss, and a null
            // time is stored as 0L.
            this.bdStartTimeLongType = this@toModuleUiModel.bdStrDtm?.let {
                TextFormatter.parseMillis(it, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L
            this.bdEndTimeLongType = this@toModuleUiModel.bdEndDtm?.let {
                TextFormatter.parseMillis(it, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: 0L
            // TV, TVPLUS and TVCABLE fall back to the representative item's link when linkUrl is
            // null. MLC uses linkUrl alone, and other types get no landing URL.
            this.itemLandingUrl = when (this@toModuleUiModel.displayBroadType) {
                BroadcastLiveConstants.ChannelType.TV -> this@toModuleUiModel.linkUrl
                        ?: this@toModuleUiModel.repItem?.itemBaseInfo?.itemLink
                BroadcastLiveConstants.ChannelType.TVPLUS -> this@toModuleUiModel.linkUrl
                        ?: this@toModuleUiModel.repItem?.itemBaseInfo?.itemLink
                BroadcastLiveConstants.ChannelType.TVCABLE -> this@toModuleUiModel.linkUrl
                        ?: this@toModuleUiModel.repItem?.itemBaseInfo?.itemLink
                BroadcastLiveConstants.ChannelType.MLC -> this@toModuleUiModel.linkUrl
                else -> null
            }
        })
    }

    return baseUIModel
}
