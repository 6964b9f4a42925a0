package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.entity.DownloadCouponEntity
import kotlin.jvm.internal.Lambda

internal class HomeDisplayFragmentRequestModuleApiMevt09ADownloadCoupon(
    private val listener: (Any?) -> Unit
) : Lambda<Unit>(1), (DownloadCouponEntity?) -> Unit {

    /**
     * Forwards the coupon download result, possibly null, to the listener with nothing else done.
     */
    override fun invoke(downloadCouponEntity: DownloadCouponEntity?) {
        listener(downloadCouponEntity)
    }
}
