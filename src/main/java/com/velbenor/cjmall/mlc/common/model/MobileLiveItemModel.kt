/*
 * Holds one product entry's display and pricing fields as nullable strings, each defaulting to
 * null so any subset can be supplied; the benefit and delivery lists share one name/code pair
 * type.
 */
package com.velbenor.cjmall.mlc.common.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Only isDirectDetail and samenssPrcYn are var, so they can change after construction, which also
 * changes this data class's equals and hashCode.
 */
data class MobileLiveItemModel(
    val dpSeq: String? = null,  // 전시순번
    val itemCd: String? = null,  // 상품코드
    val itemImgUrl: String? = null,  // 상품이미지 URL
    val itemNm: String? = null,  // 상품명
    val itemUrl: String? = null,  // 상품URL
    val salePrice: String? = null,  // 판매가격
    val customerPrice: String? = null,  // 고객판매가격
    val launchPrice: String? = null,  // 런칭가격
    val discountRate: String? = null,  // 할인율
    val saleCls: String? = null,  // 판매상태
    val isCounselItem: String? = null,  // 상담 상품 여부
    var isDirectDetail: String? = null,
    val channelCode: String? = null,  // 채널코드
    val itemTypeCode: String? = null,
    val marketCd: String? = null,
    val onlyUnitYn: String? = null,
    var samenssPrcYn: String? = null,
    val contact2ndYn: String? = null,
    val contact2ndTxtDispYn: String? = null,
    val harmGrade: String? = null,
    val hpSalePrice: String? = null,
    val benefitList: ArrayList<MobileLiveBenefitModel>? = null,
    val deliveryList: ArrayList<MobileLiveBenefitModel>? = null

) {

    /**
     * Serializable element type for both benefitList and deliveryList.
     */
    data class MobileLiveBenefitModel(
        val name: String? = null,
        val code: String? = null
    ) : Serializable


}
