package com.velbenor.cjmall.domain.purpledot.async.relateditem.content.pram

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

/**
 * 퍼플닷 연관상품 목록 API 호출시 필요한 파라미터 목록
 *
 */
data class PPDRelatedItemListParam(
    /**
     * userAgent
     */
    override val userAgent: String,

    /**
     * 프로그램 ID 값(퍼플닷쪽 contentId)
     */
    val contentId: String?,

    /**
     * 프로그램 platformType 값
     */
    val platformType: String?,

    /**
     * 임직원 여부
     */
    val isEmployee: Boolean = false,

    /**
     * 임직원일 경우 할인률
     */
    val employeeDiscountRate: String? = null

    ) : RequiredParameter
