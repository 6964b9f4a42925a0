/*
 * Contract for the grade-updating query, a suspending call that returns an ApiResult with an Any
 * payload.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.repository

import com.velbenor.cjmall.domain.common.entity.RequiredParameter

import result.ApiResult

interface MMEM01AIsGradeUpdatingRepository {

    /**
     * Takes any RequiredParameter rather than its own parameter type.
     */
    suspend fun isGradeUpdating(
        parameter: RequiredParameter
    ): ApiResult<Any>
}
