/*
 * Contract for fetching the MDPL04A item list, returning an untyped ApiResponse built from the
 * request parameter.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.model.MDPL04AItemParam

import network.ApiResponse

/**
 * MDPL04A 상품 목록 원격 데이터 소스
 */
interface MDPL04AItemListRemoteDataSource {

    suspend fun getMDPL04AItemList(parameter: MDPL04AItemParam): ApiResponse<*>
}
