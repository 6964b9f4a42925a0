/*
 * Declares the suspending schedule fetch that the schedule use case delegates to; it returns an
 * untyped ApiResult for the given parameters.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.repository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam

import result.ApiResult

interface MBRD07AScheduleRepository {

    /**
     * 스케줄 정보 가져오기
     */
    suspend fun getSchedule(parameter: MBRD07AScheduleParam): ApiResult<*>

}
