/*
 * Declares the suspending remote call that fetches mobile-live items for the given parameters and
 * returns the raw ApiResponse, without domain mapping.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.param.MBRD02AParam
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.dto.MBRD02AMobileLiveDto
import network.ApiResponse

interface MBRD02AMobileLiveRemoteDataSource {

    suspend fun getMobileLiveItems(parameter: MBRD02AParam): ApiResponse<MBRD02AMobileLiveDto>
}
