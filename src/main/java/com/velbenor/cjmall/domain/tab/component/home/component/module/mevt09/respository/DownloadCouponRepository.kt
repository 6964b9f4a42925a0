/*
 * Declares the suspending call that asks for a download of the coupons named in a
 * DownloadCouponParameter, returning an ApiResult.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.respository

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.param.DownloadCouponParameter

import result.ApiResult

interface DownloadCouponRepository {

    /**
     * 다운로드 가능한 쿠폰 다운로드 요청
     *
     * @return ApiResult
     */
    suspend fun requestDownloadCoupon(parameter: DownloadCouponParameter): ApiResult<*>
}
