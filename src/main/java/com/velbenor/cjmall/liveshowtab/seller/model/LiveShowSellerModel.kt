/*
 * Module model for the channel seller list. sellerList carries the SellerItem rows the seller
 * adapter shows, and getModuleType returns the tag naming this module.
 */
package com.velbenor.cjmall.liveshowtab.seller.model

import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel

/**
 *
 * 라이브쇼 > 채널 > 셀러
 *
 */
class LiveShowSellerModel : LiveShowBaseModel() {

    /**
     * index and dpTemplNo are the only mutable fields, and index stays -1 until it is set.
     */
    data class SellerItem(
            var index: Int = -1,
            var dpTemplNo: String? = null, // 전시 템플릿번호
            val shNm: String? = null,  // 채널명
            val shCd: String? = null,  // 채널코드
            val mobIconImgNm: String? = null, // 모바일이미지
            val contsVal: String? = null, // 소개
            val linkUrl: String? = null,  // 링크
            val dispSseq: String? = null  // 전시그룹코드
    )

    override fun getModuleType(): String {
        return "LiveShow-Seller"
    }

    var sellerList: List<SellerItem>? = null
}
