package com.velbenor.cjmall.liveshowtab.todayspecial.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel
import com.velbenor.cjmall.module.model.CommonItemTypeCd
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.model.MocodeItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

/**
 * Data Model 클래스
 */
class LiveShowTodaySpecialModel: LiveShowBaseModel() {

    // 데이터 본문
    var todaySpecInfo: TodaySpecialInfo? = null

    // 오늘의 특가 정보
    class TodaySpecialInfo(
        val dispDt: String? = null  // 전시 날짜
        , val itemList: List<Item>
    ): LiveShowBaseModel()

    // 오늘의 특가 정보 모델
    class Item: LiveShowBaseModel() {
        /**
         * Only mutable field, and it stays -1 until something assigns it; nothing in this class
         * sets it.
         */
        var index: Int = -1 // 인덱스
        val bdNo: String? = null    // 방송 번호
        val dispSeq: String? = null // 전시 순서
        val bdTit: String? = null   // 방송 제목
        val itemCd: String? = null
        val itemLinkUrl: String? = null
        val itemImgUrl: String? = null
        val itemTpCd: CommonItemTypeCd? = null
        val itemPriceInfo: ItemPriceInfo? = null
        val tagFlagInfo: TagFlagInfo? = null
        val isDirectDetail: String? = null
        val moCdInfo: MocodeItemInfo? = null
        val imgGbImage1Url: String? = null   // 이미지기비 1안 이미지
        val imgGbImage2Url: String? = null   // 이미지기비 2안 이미지
    }


    /**
     * Fixed key that identifies this model as the Today Special module, so it must not change
     * while other code matches on it.
     */
    override fun getModuleType(): String {
        return "LiveShow-TodaySpecial"
    }
}
