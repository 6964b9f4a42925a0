/*
 * Contract for fetching the MBRD07A schedule list; results come back as an untyped ApiResponse for
 * the caller to interpret.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.model.MBRD07AScheduleParam
import network.ApiResponse

interface MBRD07AScheduleListRemoteDataSource {
    suspend fun getMBRD07AScheduleList(parameter: MBRD07AScheduleParam): ApiResponse<*>
}
