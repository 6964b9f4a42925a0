/*
 * Contract for the coupon download call: a DownloadCouponParameter goes in and an ApiResponse
 * wrapping DownloadCouponEntity comes back, suspending until done.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.datasource

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import network.ApiResponse

interface DownloadCouponRemoteDataSource {
    suspend fun requestDownloadCoupon(parameter: DownloadCouponParameter): ApiResponse<DownloadCouponEntity>
}
