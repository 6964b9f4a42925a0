package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity
import com.velbenor.common.util.OShoppingLog

/**
 * 데이터 새로고침 Timer에서 에러를 처리할 때 null 을 반환
 */
internal object DataRefreshTimerErrorFallback : (Throwable) -> Long? {
    override fun invoke(e: Throwable): Long? {
        OShoppingLog.e(MLCDetailActivity.TAG, "registerDataRefreshTimer() onErrorReturn")
        // Swallows the error, so downstream receives a null value instead of a failure.
        return null
    }
}
