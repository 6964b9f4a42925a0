/*
 * Contract for fetching the brand coupon list: a MEVT09Parameter goes in and an ApiResponse
 * wrapping MEVT09AAsyncEntity comes back, suspending until done.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.MEVT09Parameter

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.MEVT09AAsyncEntity
import network.ApiResponse

interface MEVT09RemoteDataSource {
    suspend fun getBrandCouponList(parameter: MEVT09Parameter): ApiResponse<MEVT09AAsyncEntity>
}
