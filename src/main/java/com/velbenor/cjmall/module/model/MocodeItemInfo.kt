package com.velbenor.cjmall.module.model

import java.io.Serializable

/**
 * 모코드 상품 정보
 */
class MocodeItemInfo : Serializable {
    /**
     * A non-null instance makes ItemInfo treat the item as a bundle and take its code, name, link,
     * ornament and image from here.
     */
    var moCdInfo: MoCdInfo? = null       // 모코드 상품 기본 정보
    var moCdLinkUrl: String? = null      // 모코드 링크 URL
    var moOrnament: String? = null       // 모코드 부가 텍스트
    var moRepImgUrl: String? = null      // 모코드 상품 이미지 URL

    /**
     * 모코드 기본 정보 모델
     */
    class MoCdInfo : Serializable {
        /**
         * ItemInfo.getChannelCode returns null for mocode items instead of reading this.
         */
        var chnCd: Long? = null             // 업체코드
        var moCdNm: String? = null          // 모코드명
        var dispYn: String? = null          // 전시 여부
        var orderQty: String? = null        // 주문가능수량
        var img1Url: String? = null         // 이미지1
        var img2Url: String? = null         // 이미지2
        var introImgUrl: String? = null     // 인트로이미지
        var outroImgUrl: String? = null     // 아웃트로이미지
        var keyword: String? = null         // 검색키워드
        /**
         * ItemInfo.getItemCode reads moCd, not this field.
         */
        var moItemCd: String? = null        // 온라인모코드
        var moCd: String? = null            // 모코드
    }
}
