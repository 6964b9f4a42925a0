/*
 * Logs any Throwable under the activity's tag and returns a null Long, turning a like timer error
 * into a null value.
 */
package com.velbenor.cjmall.mobilelive.legacy

import com.velbenor.common.util.OShoppingLog

/**
 * 좋아요 타이머 에러 핸들러
 */
internal object MobileLiveActivityLikeRefreshTimerErrorHandler : (Throwable) -> Long? {
    override fun invoke(throwable: Throwable): Long? {
        OShoppingLog.e(MobileLiveActivity.TAG, "registerLikeRefreshTimer() onErrorReturn")
        return null
    }

}
