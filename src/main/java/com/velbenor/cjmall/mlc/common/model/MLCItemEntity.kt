package com.velbenor.cjmall.mlc.common.model

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

data class MLCItemEntity(
    val itemMlcInfo: ItemMLCInfo? = null
) : ItemInfoEntity() {

    // 상위 클래스의 상품 정보까지 포함해 출력
    override fun toString(): String {
        // A data class toString covers only constructor properties, so without this override the
        // inherited item fields would not appear.
        return "MLCItemEntity(itemMlcInfo=$itemMlcInfo, itemBaseInfo=$itemBaseInfo, moCodeInfo=$moCodeInfo" +
            ", itemReviewInfo=$itemReviewInfo, basicFlagList=$basicFlagList" +
            ", benefitFlagList=$benefitFlagList, h1ImgUrl=$h1ImgUrl, shortsInfo=$shortsInfo" +
            ", kbfList=$kbfList, imgTagUrl=$imgTagUrl)"
    }

    /** MLC용 Item 정보 **/
    data class ItemMLCInfo(
        val mainYn: String? = null, // 대표상품 여부

        val isDirectDetail: String? = null // 쇼핑라이브 > 쇼핑라이브 > 이 라이브 방송 > 라이브 토글 > 상품 정보 > 상품 클릭시 바로 진입 여부
    )
}
