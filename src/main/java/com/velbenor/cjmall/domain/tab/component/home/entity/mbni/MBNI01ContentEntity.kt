/*
 * Holds one single-image banner entry: link type code, link targets, image, text, an optional item
 * list and a display sequence that defaults to 1. It classifies the link by comparing linkTpCd
 * with "R" or "P".
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbni

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.BannerContentListItem

/**
 *  단일 이미지
 */
class MBNI01ContentEntity(
        val linkTpCd: String? = null,
        val linkVal: String? = null,
        val linkUrl: String? = null,
        val linkMatrNm: String? = null,
        val linkImgUrl: String? = null,
        val linkTextCnts: String? = null,
        var itemInfoList: List<ItemInfoEntity>? = null,
        var frontDpSeq: Int = 1
) : BannerContentListItem() {

    /**
     * 브랜드상품 데이터인지 여부
     */
    fun isBrandItem(): Boolean {
        // A null linkTpCd compares unequal, so this returns false rather than throwing.
        return linkTpCd == "R"
    }

    /**
     * 기획전 상품 데이터인지 여부
     */
    fun isPlanItem(): Boolean {
        return linkTpCd == "P"
    }
}
