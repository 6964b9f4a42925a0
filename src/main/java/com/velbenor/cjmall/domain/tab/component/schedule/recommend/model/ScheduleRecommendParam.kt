package com.velbenor.cjmall.domain.tab.component.schedule.recommend.model

import com.velbenor.cjmall.domain.common.entity.RequiredParameter
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.BaseSchedulePgmEntity

/**
 * 편성표 추천 더보기 데이터 파라미터
 */
class ScheduleRecommendParam(
    override val userAgent: String,
    val itemCds: List<String>?,
    val employeeYn: String,
    val employeeDiscountRate: String,
    val apiType: ApiType,
    val appVersion: String
) : RequiredParameter {
    /**
     * 대응 가능한 API Type 을 정의하기 위한 열거형
     */
    enum class ApiType : BaseSchedulePgmEntity.ApiType {
        /**
         * Implementing BaseSchedulePgmEntity.ApiType lets these values go wherever the shared
         * schedule API type is expected. Only these two kinds are handled.
         */
        RELATED,
        POPULAR,
    }
}
