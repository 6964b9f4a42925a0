/*
 * Contract for a suspending remote call that loads event application info for a
 * GetEventApplyInfoParameter and returns an ApiResponse wrapping a GetEventApplyInfoDto.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.param.GetEventApplyInfoParameter
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto.GetEventApplyInfoDto
import network.ApiResponse

interface GetEventApplyInfoRemoteDataSource {
    suspend fun getGetEventApplyInfoItems(parameter: GetEventApplyInfoParameter): ApiResponse<GetEventApplyInfoDto>
}
