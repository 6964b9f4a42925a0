/*
 * Contract for a suspending remote call that takes an ApplyEventParameter and yields an
 * ApiResponse wrapping an ApplyEventDto.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.ApplyEventParameter
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto.ApplyEventDto
import network.ApiResponse

interface ApplyEventRemoteDataSource {
    suspend fun getApplyEventItems(parameter: ApplyEventParameter): ApiResponse<ApplyEventDto>
}
