/*
 * Mutable holder of an item's image URL, link URL and harm grade plus module and tab click data.
 * It can be filled by hand after the empty constructor, or from an ItemInfo through the other
 * constructors.
 */
package com.velbenor.cjmall.module.model

import java.util.ArrayList

class CommonItemImageInfo {

    var moduleType: String? = null
    var homeTabId: String? = null
    var homeTabClickCd: String? = null

    var clickCd: String? = null
    var itemImageUrl: String? = null
    var itemLinkUrl: String? = null
    var harmGrade: String? = null
    var liveLogCons: String? = null
    var ratio: String? = null
    /**
     * No constructor sets this or leftTopTagFlag, so both stay null until assigned.
     */
    var productPreviewInfo: ProductPreviewInfo? = null
    var leftTopTagFlag: ArrayList<TagFlagModel.LeftTagFlagTuple>? = null

    constructor()

    /**
     * 상품 정보만으로 Image Info 객체 생성
     */
    constructor(itemInfo: ItemInfo?) : this(null, null, null, null, itemInfo, null, null)

    /**
     * 상품 정보로 Image Info 객체 생성
     * @param ratio 이미지 비율
     */
    constructor(
        moduleType: String?,
        homeTabId: String?,
        homeTabClickCd: String?,
        clickCd: String?,
        info: ItemInfo?,
        liveLogCons: String?,
        ratio: String?
    ) {
        this.moduleType = moduleType
        this.homeTabId = homeTabId
        this.homeTabClickCd = homeTabClickCd
        this.clickCd = clickCd
        // A null info leaves these three URL and grade fields null.
        this.itemImageUrl = info?.getRepItemImageUrl()
        this.itemLinkUrl = info?.getLinkUrl()
        // Harm grade also stays null when info has no price info.
        this.harmGrade = info?.getItemPriceInfo()?.getHarmGrade()
        this.liveLogCons = liveLogCons
        this.ratio = ratio
    }
}
