/*
 * Builds a web-facing copy of a mobile live item, reading every field of MobileLiveItemModel once
 * in the constructor. Numeric strings become Int, flag strings become Boolean, and other text and
 * both lists pass through unchanged.
 */
package com.velbenor.cjmall.mlc.model

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import java.util.ArrayList

/**
 * 역할: 모바일 모델의 String 값을 웹에서 쓰는 타입으로 맞춰 주기 위해
 *            기존 데이터에서 필요한 아이템만 가져와 사용한다.
 */
class MobileLiveItemModelForWeb (itemInfo: MobileLiveItemModel) {
    companion object {
        /**
         * The only text treated as a true flag; the match is case-sensitive, so "TRUE" or "Y"
         * gives false.
         */
        const val TRUE = "true"
    }

    var dpSeq : Int?
    var itemCd : String?
    var itemImgUrl : String?
    var itemNm : String?
    var itemUrl : String?
    var salePrice : Int?
    var customerPrice : Int?
    var launchPrice : Int?
    var discountRate : Int?
    var saleCls : String?
    var isCounselItem : Boolean?
    var isDirectDetail : Boolean?
    var channelCode : Int?
    var itemTypeCode : String?
    var marketCd : String?
    var onlyUnitYn : Boolean?
    var samenssPrcYn : String?
    var contact2ndYn : Boolean?
    var harmGrade : String?
    var hpSalePrice : Int?
    var benefitList : ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?
    var deliveryList : ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?

    init {
        // toIntOrNull gives null for non-numeric or out-of-range text, e.g. "12a" gives null while
        // "007" gives 7.
        dpSeq = itemInfo.dpSeq?.toIntOrNull()
        itemCd = itemInfo.itemCd
        itemImgUrl = itemInfo.itemImgUrl
        itemNm = itemInfo.itemNm
        itemUrl = itemInfo.itemUrl
        salePrice = itemInfo.salePrice?.toIntOrNull()
        customerPrice = itemInfo.customerPrice?.toIntOrNull()
        launchPrice = itemInfo.launchPrice?.toIntOrNull()
        discountRate = itemInfo.discountRate?.toIntOrNull()
        saleCls = itemInfo.saleCls
        // A null source stays null here; any non-null text other than "true" gives false.
        isCounselItem = itemInfo.isCounselItem?.equals(TRUE)
        isDirectDetail = itemInfo.isDirectDetail?.equals(TRUE)
        channelCode = itemInfo.channelCode?.toIntOrNull()
        itemTypeCode = itemInfo.itemTypeCode
        marketCd = itemInfo.marketCd
        onlyUnitYn = itemInfo.onlyUnitYn?.equals(TRUE)
        samenssPrcYn = itemInfo.samenssPrcYn
        // Without the safe call, this flag is never null: a missing source value gives false.
        contact2ndYn = itemInfo.contact2ndYn.equals(TRUE)
        harmGrade = itemInfo.harmGrade
        hpSalePrice = itemInfo.hpSalePrice?.toIntOrNull()
        // Both lists are the source's own objects, so changes made through either model show in
        // the other.
        benefitList = itemInfo.benefitList
        deliveryList = itemInfo.deliveryList
    }
}
