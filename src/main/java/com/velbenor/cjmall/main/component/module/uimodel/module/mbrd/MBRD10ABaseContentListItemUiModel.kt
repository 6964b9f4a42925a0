/*
 * Holds mutable UI state for one MBRD10A content entry: broadcast program and timing fields,
 * links, a displayed item and product items. infoViewText derives a label from broadcastType, and
 * copy() builds a new instance field by field, duplicating nested item data rather than sharing
 * it.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mbrd

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd.data.BroadcastDisplayChnGbCd
import com.velbenor.cjmall.module.common.compoent.item.component.broadcast.BroadcastLiveConstants.ChannelType

class MBRD10ABaseContentListItemUiModel : BaseContentListItemUiModel() {
    var dispChnGbCd: BroadcastDisplayChnGbCd? = null
    var enabledBackground = true
    /**
     * A quoted literal T separates date and time, with no zone or fractional seconds; because this
     * is a constant val, copy() need not assign it.
     */
    val dtmFormat = "yyyy-MM-dd'T'HH:mm:ss"
    var displaySequence = 0

    var displayedItemInfo: ItemInfoUiModel? = null
    var itemList: List<MBRD10ABaseUiModel.MBRD10AProductItem> = listOf()
    var otherItemCnt: String? = null
    var broadcastType = ChannelType.TV
    var pgmCd: String? = null
    var pgmNm: String? = null
    var bdTit: String? = null
    var bdCd: String? = null
    var bdDt: String? = null
    var bdStrDtm: String? = null
    var bdEndDtm: String? = null
    var nextBdStrDtm: String? = null
    var bdStartTimeLongType = 0L // StartTime Long Type
    var bdEndTimeLongType = 0L // EndTime Long Type
    var enableDisplayOtherItems = false
    var linkUrl: String? = null
    var m3u8Url: String? = null // 라이브스트리밍 주소
    var scrnTpCd: String? = null // 스크린유형코드
    var bdRepImg: String? = null
    var itemLandingUrl: String? = null

    val infoViewText: String
        get() = when (broadcastType) {
            ChannelType.TV -> "TV"
            ChannelType.TVPLUS, ChannelType.TVCABLE -> "TV+"
            ChannelType.MLC -> "라이브쇼"
            ChannelType.NONE -> ""
        }

    fun copy() : MBRD10ABaseContentListItemUiModel {
        val new =  MBRD10ABaseContentListItemUiModel()
        new.contsId = contsId
        new.dispChnGbCd = dispChnGbCd
        new.enabledBackground = enabledBackground
        // Null stays null; otherwise the nested info is duplicated through its own copy().
        new.displayedItemInfo = displayedItemInfo?.copy()
        // Each product item is rebuilt from its image and name, so neither the new list nor its
        // elements are shared with the original.
        new.itemList = itemList.map {
            MBRD10ABaseUiModel.MBRD10AProductItem(image = it.image, name = it.name)
        }
        new.otherItemCnt = otherItemCnt
        new.broadcastType = broadcastType
        new.pgmCd = pgmCd
        new.pgmNm = pgmNm
        new.bdTit = bdTit
        new.bdCd = bdCd
        new.bdDt = bdDt
        new.bdStrDtm = bdStrDtm
        new.bdEndDtm = bdEndDtm
        new.nextBdStrDtm = nextBdStrDtm
        new.bdStartTimeLongType = bdStartTimeLongType
        new.bdEndTimeLongType = bdEndTimeLongType
        new.enableDisplayOtherItems = enableDisplayOtherItems
        new.linkUrl = linkUrl
        new.m3u8Url = m3u8Url
        new.scrnTpCd = scrnTpCd
        new.bdRepImg = bdRepImg
        new.itemLandingUrl = itemLandingUrl

        return new
    }
}
