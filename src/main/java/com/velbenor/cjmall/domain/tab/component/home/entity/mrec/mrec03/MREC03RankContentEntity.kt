package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 홈 - MREC03 - 상품 정보 엔티티
 */
data class MREC03RankContentEntity(
    val rank: Int = 0,

    val itemCd: String? = null,

    val pgmCd: String? = null,

    val pgmUrl: String? = null,

    val pgmNm: String? = null,

    val pgmBannerImgUrl: String? = null,

    val pgmTypeCd: String? = null,

    val linkTpCd: String? = null,  // 프로그램 url 의 타입

    val linkVal: String? = null,  // 프로그램 url 의 값

    val linkMatrNm: String? = null,  // 프로그램 url 의 명칭

    val itemInfo: ItemInfoEntity? = null
) {
    /**
     * These are the codes pgmTypeCd is meant to be compared against; as a nullable String, a null
     * pgmTypeCd equals none of them.
     */
    companion object {
        // 타입 코드.

        const val TV_PGM_TYPE_CODE = "TV"
        const val MLC_PGM_TYPE_CODE = "MLC"
        /**
         * Check TVPLUS on its own, because an equality test against TV never matches it.
         */
        const val TV_PLUS_PGM_TYPE_CODE = "TVPLUS"
    }
}
