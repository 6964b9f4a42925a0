package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01

/**
 * Description : 추천영역 Loading Entity 공통 인터페이스
 *
 *
 */
interface RecommendEntity {

    /**
     * Recommendation type code of a loading entity; null when none has been assigned.
     */
    val typeCode: String?
}
