/*
 * Turns an API result into the nullable coupon listener. Success passes the coupon entity and any
 * other outcome passes null. Exceptions thrown by the listener are printed and swallowed.
 */
package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import result.ApiResult

internal class RequestDownloadCouponCallback(
        private val isLoaded: (DownloadCouponEntity?) -> Unit
) : (ApiResult<DownloadCouponEntity>) -> Unit {

    override fun invoke(it: ApiResult<DownloadCouponEntity>) {
        try {
            if (it is ApiResult.Success) {
                isLoaded.invoke(it.data)
            } else {
                isLoaded.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
