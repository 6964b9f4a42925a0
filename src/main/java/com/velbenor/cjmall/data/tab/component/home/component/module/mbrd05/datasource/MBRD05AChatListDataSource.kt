/*
 * Declares the single suspend call that loads the MBRD05A chat list for a parameter and returns an
 * untyped ApiResponse.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.param.MBRD05AChatListParam
import network.ApiResponse

/**
 * MBRD05A 채팅 목록 조회 데이터 소스
 */
interface MBRD05AChatListDataSource {

    suspend fun getMBRD05AChatList(parameter: MBRD05AChatListParam) : ApiResponse<*>
}
