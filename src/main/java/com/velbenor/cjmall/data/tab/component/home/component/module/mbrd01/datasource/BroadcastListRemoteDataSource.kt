package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.datasource

import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd01.MBRD01Parameter
import network.ApiResponse

/**
 * 생방송 정보 API를 호출하는 데이터 소스
 */
interface BroadcastListRemoteDataSource {
    /**
     * 생방송 정보를 가져온다.
     * 서버에서 에러가 난경우 ApiResponse에 에러에 대한 정보를 담아서 리턴한다.
     *
     * @param parameter MBRD01Parameter
     * @return ApiResponse
     */
    suspend fun getBroadcastListItems(parameter: MBRD01Parameter): ApiResponse<*>
}
