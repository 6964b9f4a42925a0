package com.velbenor.cjmall.module.model

import java.io.Serializable

/**
 * 상품정보 미리보기 레이어 정보 인터페이스
 */
interface ProductPreviewInfo : Serializable {

    /**
     * title 명
     * (미리보기 레이어에서 노출 된다)
     *
     */
    fun getProductPreviewItemName(): String?

    /**
     * 우선적으로 노출하는 이름.
     *
     */
    fun getPriorityName(): String?

    /**
     * 우선 노출 Title 셋업.
     *
     */
    fun setPriorityName(priorityName: String?)

    /**
     * 이미지
     * (미리보기 레이어에서 노출 된다)
     *
     */
    fun getRepItemImageUrl(): String?

    /**
     * 상품 최대 혜택 및 쿠폰
     * (미리보기 레이어에서 노출 된다)
     *
     */

    fun getMarkCd(): String?

    /**
     * 미리보기 레이어 진입 가능 여부 (기본값 false)
     *
     */
    fun enableProductPreview(): Boolean {
        // Implementers must override this to open the preview layer; otherwise it stays
        // unavailable.
        return false
    }

    /**
     * 링크 URL
     */
    fun getLinkUrl(): String?

    /**
     * 번들상품 여부 (기본값 false)
     *
     */
    fun isBundleItem(): Boolean {
        // Items count as non-bundle unless an implementer overrides this.
        return false
    }
}
