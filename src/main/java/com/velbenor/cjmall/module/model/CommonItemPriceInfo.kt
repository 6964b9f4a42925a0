package com.velbenor.cjmall.module.model

import java.io.Serializable

/**
 * api Model - 상품 가격에 대한 공통 정보
 *
 * @see ItemPriceInfo
 */
class CommonItemPriceInfo : Serializable {
    var isCounselItem: Boolean? = false     //알뜰폰서비스상품여부

    var itemTypeCode: String? = null        //상품 유형 코드

    var hpSalePrice: String? = null         //휴대폰 실 판매가

    var onlyUnitYn: Boolean = false         //일시불 상품 여부

    var customerPrice: String? = null       //소비자가 정보

    var launchPrice: String? = null         //출시 가격

    var salePrice: String? = null           //판매가 정보

    var discountRate: String? = null        //할인율

    var itemTpCode: String? = null

    constructor() {}
    /**
     * A null source leaves the field defaults: isCounselItem and onlyUnitYn stay false, and every
     * String field stays null.
     */
    public constructor(itemPriceInfo: ItemPriceInfo?) {
        if (itemPriceInfo == null) {
            return
        }
        // Every field is copied one to one. A field added to this class must also be copied here,
        // or it stays at its default.
        isCounselItem = itemPriceInfo.isCounselItem
        itemTypeCode = itemPriceInfo.itemTypeCode
        hpSalePrice = itemPriceInfo.hpSalePrice
        onlyUnitYn = itemPriceInfo.onlyUnitYn
        customerPrice = itemPriceInfo.customerPrice
        launchPrice = itemPriceInfo.launchPrice
        salePrice = itemPriceInfo.salePrice
        discountRate = itemPriceInfo.discountRate
        itemTpCode = itemPriceInfo.itemTpCode
    }
}
