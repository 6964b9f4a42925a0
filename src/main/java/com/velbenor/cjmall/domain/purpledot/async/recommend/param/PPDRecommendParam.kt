package com.velbenor.cjmall.domain.purpledot.async.recommend.param

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.constants.PPDComponentType

/**
 * 퍼플닷 추천 API 호출시 필요한 파라미터 목록
 *
 */
data class PPDRecommendParam(
    /**
     * userAgent
     */
    override val userAgent: String,

    /**
     * 추천 컴포넌트 타입
     */
    val componentType: PPDComponentType?,

    /**
     * 추천군 파라미터
     */
    val type: String,

    /**
     * 임직원 여부
     */
    val isEmployee: Boolean,

    /**
     * 임직원일 경우 할인률
     */
    val employeeDiscountRate: String?,
   
    /**
     * 추천군 부가정보 Map<위치, 불러올 상품 수>
     */
    val sequenceInfo: Map<Int, Int>?,

    ) : RequiredParameter
