package com.velbenor.cjmall.mobilelive.common.model

import java.io.Serializable

/**
 * Every field defaults to null, so a partly filled instance is valid; prices and flags are kept as
 * strings. isDirectDetail and samenssPrcYn are var, so changing them changes equals and hashCode.
 */
data class MobileLiveItemModel(
        val dpSeq: String? = null,                // 노출 순서
        val itemCd: String? = null,               // 상품코드
        val itemImgUrl: String? = null,           // 이미지 URL
        val itemNm: String? = null,               // 상품명
        val itemUrl: String? = null,              // 상품 URL
        val salePrice: String? = null,            // 판매가
        val customerPrice: String? = null,        // 소비자 가격
        val launchPrice: String? = null,          // 론칭가
        val discountRate: String? = null,         // 할인율
        val saleCls: String? = null,              // 현재 판매 구분(LIVE/HOMESHOPPING)
        val isCounselItem: String? = null,        // 상담 상품 여부
        var isDirectDetail: String? = null,        // 가상경험 여부
        val channelCode: String? = null,          // 상품 채널 코드
        val itemTypeCode: String? = null,         // 상품 유형 코드
        val marketCd: String? = null,             // 마켓 코드
        val onlyUnitYn: String? = null,           // 단품 전용 여부
        var samenssPrcYn: String? = null,          // 동일 판매가 여부
        val contact2ndYn: String? = null,         // 2차예측 여부
        val harmGrade: String? = null,            // 주의사용 등급
        val hpSalePrice: String? = null,          // 개인화 가격 노출 여부
        val benefitList: ArrayList<MobileLiveBenefitModel>? = null,  // 상품 혜택 리스트
        val deliveryList: ArrayList<MobileLiveBenefitModel>? = null

) {
    /**
     * 상품 혜택 Model
     */
    data class MobileLiveBenefitModel (
            val name: String? = null,    // 혜택명
            val code: String? = null     // 혜택코드
    ) : Serializable

    /**
     * Compared as a string against MobileLiveBenefitModel.code, so only the exact value "11"
     * counts.
     */
    companion object {
        // 내일도착 혜택 코드
        const val BENEFIT_CODE_TOMORROW_ARRIVAL = "11"
    }
}
